package unnamed;

import com.google.android.datatransport.cct.internal.LogRequest;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/** Writes one LogRequest field by field. */
public final class SingleLogRequestEncoder implements ObjectEncoder {

	public static final SingleLogRequestEncoder INSTANCE = new SingleLogRequestEncoder();
	private static final FieldDescriptor REQUEST_TIME_MS = FieldDescriptor.of("requestTimeMs");
	private static final FieldDescriptor REQUEST_UPTIME_MS = FieldDescriptor.of("requestUptimeMs");
	private static final FieldDescriptor CLIENT_INFO = FieldDescriptor.of("clientInfo");
	private static final FieldDescriptor LOG_SOURCE = FieldDescriptor.of("logSource");
	private static final FieldDescriptor LOG_SOURCE_NAME = FieldDescriptor.of("logSourceName");
	private static final FieldDescriptor LOG_EVENT = FieldDescriptor.of("logEvent");
	private static final FieldDescriptor QOS_TIER = FieldDescriptor.of("qosTier");

	@Override
	public void encode(Object obj, Object obj2) throws IOException {
		LogRequest request = (LogRequest) obj;
		ObjectEncoderContext context = (ObjectEncoderContext) obj2;
		context.add(REQUEST_TIME_MS, request.getRequestTimeMs());
		context.add(REQUEST_UPTIME_MS, request.getRequestUptimeMs());
		context.add(CLIENT_INFO, request.getClientInfo());
		context.add(LOG_SOURCE, request.getLogSource());
		context.add(LOG_SOURCE_NAME, request.getLogSourceName());
		context.add(LOG_EVENT, request.getLogEvents());
		context.add(QOS_TIER, request.getQosTier());
	}
}
