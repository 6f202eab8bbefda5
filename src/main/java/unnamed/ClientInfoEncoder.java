package unnamed;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/** Writes a ClientInfo: its client type and Android client info. */
public final class ClientInfoEncoder implements ObjectEncoder {

	public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
	private static final FieldDescriptor CLIENT_TYPE = FieldDescriptor.of("clientType");
	private static final FieldDescriptor ANDROID_CLIENT_INFO = FieldDescriptor.of("androidClientInfo");

	@Override
	public void encode(Object obj, Object obj2) throws IOException {
		ClientInfo info = (ClientInfo) obj;
		ObjectEncoderContext context = (ObjectEncoderContext) obj2;
		context.add(CLIENT_TYPE, info.getClientType());
		context.add(ANDROID_CLIENT_INFO, info.getAndroidClientInfo());
	}
}
