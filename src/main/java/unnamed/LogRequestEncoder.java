/*
 * Stateless encoder, shared through INSTANCE, that writes a batched log request as one field,
 * logRequest, holding its event list. The request must be a LogRequestBatchImpl; any other
 * BatchedLogRequest fails the cast with a ClassCastException.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogRequestEncoder implements ObjectEncoder {

	public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
	public static final FieldDescriptor logRequestField = FieldDescriptor.of("logRequest");

	@Override
	public void encode(Object obj, Object obj2) throws IOException {
		BatchedLogRequest batch = (BatchedLogRequest) obj;
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
		objectEncoderContext.add(logRequestField, ((LogRequestBatchImpl) batch).events);
	}
	
}
