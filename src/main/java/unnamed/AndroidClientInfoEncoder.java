package unnamed;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/** Writes an AndroidClientInfo field by field. */
public final class AndroidClientInfoEncoder implements ObjectEncoder {

	public static final AndroidClientInfoEncoder INSTANCE = new AndroidClientInfoEncoder();
	private static final FieldDescriptor SDKVERSION = FieldDescriptor.of("sdkVersion");
	private static final FieldDescriptor MODEL = FieldDescriptor.of("model");
	private static final FieldDescriptor HARDWARE = FieldDescriptor.of("hardware");
	private static final FieldDescriptor DEVICE = FieldDescriptor.of("device");
	private static final FieldDescriptor PRODUCT = FieldDescriptor.of("product");
	private static final FieldDescriptor OSBUILD = FieldDescriptor.of("osBuild");
	private static final FieldDescriptor MANUFACTURER = FieldDescriptor.of("manufacturer");
	private static final FieldDescriptor FINGERPRINT = FieldDescriptor.of("fingerprint");
	private static final FieldDescriptor LOCALE = FieldDescriptor.of("locale");
	private static final FieldDescriptor COUNTRY = FieldDescriptor.of("country");
	private static final FieldDescriptor MCCMNC = FieldDescriptor.of("mccMnc");
	private static final FieldDescriptor APPLICATIONBUILD = FieldDescriptor.of("applicationBuild");

	@Override
	public void encode(Object obj, Object obj2) throws IOException {
		AndroidClientInfo info = (AndroidClientInfo) obj;
		ObjectEncoderContext context = (ObjectEncoderContext) obj2;
		context.add(SDKVERSION, info.getSdkVersion());
		context.add(MODEL, info.getModel());
		context.add(HARDWARE, info.getHardware());
		context.add(DEVICE, info.getDevice());
		context.add(PRODUCT, info.getProduct());
		context.add(OSBUILD, info.getOsBuild());
		context.add(MANUFACTURER, info.getManufacturer());
		context.add(FINGERPRINT, info.getFingerprint());
		context.add(LOCALE, info.getLocale());
		context.add(COUNTRY, info.getCountry());
		context.add(MCCMNC, info.getMccMnc());
		context.add(APPLICATIONBUILD, info.getApplicationBuild());
	}
}
