package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/** Writes a NetworkConnectionInfo: network type and mobile subtype. */
public final class NetworkConnectionInfoEncoder implements ObjectEncoder {

	public static final NetworkConnectionInfoEncoder INSTANCE = new NetworkConnectionInfoEncoder();
	private static final FieldDescriptor NETWORK_TYPE = FieldDescriptor.of("networkType");
	private static final FieldDescriptor MOBILE_SUBTYPE = FieldDescriptor.of("mobileSubtype");

	@Override
	public void encode(Object obj, Object obj2) throws IOException {
		NetworkConnectionInfo info = (NetworkConnectionInfo) obj;
		ObjectEncoderContext context = (ObjectEncoderContext) obj2;
		context.add(NETWORK_TYPE, info.getNetworkType());
		context.add(MOBILE_SUBTYPE, info.getMobileSubtype());
	}
}
