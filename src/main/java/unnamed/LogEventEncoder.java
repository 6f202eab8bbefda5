package unnamed;

import com.google.android.datatransport.cct.internal.LogEvent;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/** Writes one LogEvent field by field. */
public final class LogEventEncoder implements ObjectEncoder {

	public static final LogEventEncoder INSTANCE = new LogEventEncoder();
	private static final FieldDescriptor EVENT_TIME_MS = FieldDescriptor.of("eventTimeMs");
	private static final FieldDescriptor EVENT_CODE = FieldDescriptor.of("eventCode");
	private static final FieldDescriptor COMPLIANCE_DATA = FieldDescriptor.of("complianceData");
	private static final FieldDescriptor EVENT_UPTIME_MS = FieldDescriptor.of("eventUptimeMs");
	private static final FieldDescriptor SOURCE_EXTENSION = FieldDescriptor.of("sourceExtension");
	private static final FieldDescriptor SOURCE_EXTENSION_JSON_PROTO3 = FieldDescriptor.of("sourceExtensionJsonProto3");
	private static final FieldDescriptor TIMEZONE_OFFSET_SECONDS = FieldDescriptor.of("timezoneOffsetSeconds");
	private static final FieldDescriptor NETWORK_CONNECTION_INFO = FieldDescriptor.of("networkConnectionInfo");

	@Override
	public void encode(Object obj, Object obj2) throws IOException {
		LogEvent event = (LogEvent) obj;
		ObjectEncoderContext context = (ObjectEncoderContext) obj2;
		context.add(EVENT_TIME_MS, event.getEventTimeMs());
		context.add(EVENT_CODE, event.getEventCode());
		context.add(COMPLIANCE_DATA, event.getComplianceData());
		context.add(EVENT_UPTIME_MS, event.getEventUptimeMs());
		context.add(SOURCE_EXTENSION, event.getSourceExtension());
		context.add(SOURCE_EXTENSION_JSON_PROTO3, event.getSourceExtensionJsonProto3());
		context.add(TIMEZONE_OFFSET_SECONDS, event.getTimezoneOffsetSeconds());
		context.add(NETWORK_CONNECTION_INFO, event.getNetworkConnectionInfo());
	}
}
