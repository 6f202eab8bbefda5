package unnamed;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

public abstract class BITrackingProto {
    public static final Descriptors.Descriptor eventDataSetDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable eventDataSetAccessorTable;
    public static final Descriptors.Descriptor configSetDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable configSetAccessorTable;
    public static final Descriptors.Descriptor clientReportDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable clientReportAccessorTable;
    public static final Descriptors.Descriptor encryptedDataDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable encryptedDataAccessorTable;

    static {
        String[] descriptorData = {
                "\n\u0011ProtoDataBI.proto\u0012\u000fcom.asus.glidex\u001a\u0015ProtoDataDefine.pro",
                "to\"\u00a0\u0002\n\u0016BITrackingEventDataSet\u0012\u0014\n\fEventSubject\u0018\u0001 \u0001",
                "(\u0005\u0012\u0015\n\rEventCategory\u0018\u0002 \u0001(\t\u0012\u0012\n\nEventAppID\u0018\u0003",
                " \u0001(\u0005\u0012\u0013\n\u000bEventAction\u0018\u0004 \u0001(\u0005\u0012\u0011\n\tEventPage",
                "\u0018\u0005 \u0001(\u0005\u0012\u0012\n\nEventCount\u0018\u0006 \u0001(\u0005\u0012\u0012\n\nEventLabel\u0018\u0007 \u0001",
                "(\t\u0012\u0013\n\u000bmyFormatVer\u0018\b \u0001(\u0005\u0012\f\n\u0004GUID\u0018\t \u0001(\t\u00122\n\u000fE",
                "ventClientTime\u0018\n \u0001(\u000b2\u0019.com.asus.glidex.DateTime",
                "\u0012\u0010\n\bReserved\u0018\u000b \u0001(\t\u0012\f\n\u0004Ecid\u0018\f \u0001(\u0005\"\u00cb\u0001\n\u0018BITrack",
                "ingEventConfigSet\u0012\u0013\n\u000bUI_Language\u0018\u0001 \u0001(\t\u0012\u0013",
                "\n\u000bUAP_Version\u0018\u0002 \u0001(\t\u0012\u0017\n\u000fService_Version\u0018\u0003 \u0001(",
                "\t\u0012\u0017\n\u000fCallerOSVersion\u0018\u0004 \u0001(\t\u0012>\n\rClient_E",
                "vents\u0018\u0005 \u0003(\u000b2'.com.asus.glidex.BITrackingEventData",
                "Set\u0012\u0013\n\u000bmyFormatVer\u0018\u0006 \u0001(\u0005\"\u0096\u0004\n\u001aBITrackingCli",
                "entReportData\u0012\u0010\n\bTrack_ID\u0018\u0001 \u0001(\t\u0012\u0019\n\u0011Track_Pr",
                "otocolVer\u0018\u0002 \u0001(\t\u0012\u001a\n\u0012Track_Serial_Count\u0018\u0003 \u0001",
                "(\u0003\u00125\n\u0012Client_utcDateTime\u0018\u0004 \u0001(\u000b2\u0019.com.asus",
                ".glidex.DateTime\u0012\u0014\n\fSerialNumber\u0018\u0005 \u0001(\t\u0012\u0019\n\u0011Cl",
                "ient_RandomUUID\u0018\u0006 \u0001(\t\u0012\u001a\n\u0012Client_DeviceModel\u0018\u0007",
                " \u0001(\t\u0012 \n\u0018Client_DeviceProductType\u0018\b \u0001(\u0005\u0012\u001c\n\u0014",
                "Client_CallerAppName\u0018\t \u0001(\t\u0012;\n\u0018Client_ManufacturingDa",
                "te\u0018\n \u0001(\u000b2\u0019.com.asus.glidex.DateTime\u0012H\n\u0015",
                "BITrackingEventGroups\u0018\u000b \u0003(\u000b2).com.asus.glidex.BIT",
                "rackingEventConfigSet\u0012\u0013\n\u000bmyFormatVer\u0018\f \u0001(\u0005\u0012\f\n\u0004Cod",
                "e\u0018\r \u0001(\f\u0012\r\n\u0005Code2\u0018\u000e \u0001(\t\u0012\r\n\u0005Code3\u0018\u000f \u0001(\t\u0012",
                "\u0013\n\u000bBiosVersion\u0018\u0010 \u0001(\t\u0012\u000e\n\u0006IsAsus\u0018\u0011 \u0001(\u0005\"\u0080",
                "\u0001\n\u001dBITrackingClientEncryptedData\u0012\u0010\n\bTrack_ID\u0018\u0001 ",
                "\u0001(\t\u0012\u0019\n\u0011Track_ProtocolVer\u0018\u0002 \u0001(\t\u0012\f\n\u0004Code\u0018\u0003 \u0001",
                "(\t\u0012\u000f\n\u0007Package\u0018\u0004 \u0001(\t\u0012\u0013\n\u000bmyFormatVer\u0018\u0005 \u0001(\u0005"
        };
        Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {ProtoDataDefineDescriptors.fileDescriptor});
        eventDataSetDescriptor = fileDescriptor.getMessageTypes().get(0);
        String[] eventData = {"EventSubject", "EventCategory", "EventAppID", "EventAction", "EventPage", "EventCount", "EventLabel", "MyFormatVer", "GUID", "EventClientTime", "Reserved", "Ecid"};
        eventDataSetAccessorTable = new GeneratedMessageV3.FieldAccessorTable(eventDataSetDescriptor, eventData);
        configSetDescriptor = fileDescriptor.getMessageTypes().get(1);
        String[] config = {"UILanguage", "UAPVersion", "ServiceVersion", "CallerOSVersion", "ClientEvents", "MyFormatVer"};
        configSetAccessorTable = new GeneratedMessageV3.FieldAccessorTable(configSetDescriptor, config);
        clientReportDescriptor = fileDescriptor.getMessageTypes().get(2);
        String[] clientReport = {"TrackID", "TrackProtocolVer", "TrackSerialCount", "ClientUtcDateTime", "SerialNumber", "ClientRandomUUID", "ClientDeviceModel", "ClientDeviceProductType", "ClientCallerAppName", "ClientManufacturingDate", "BITrackingEventGroups", "MyFormatVer", "Code", "Code2", "Code3", "BiosVersion", "IsAsus"};
        clientReportAccessorTable = new GeneratedMessageV3.FieldAccessorTable(clientReportDescriptor, clientReport);
        encryptedDataDescriptor = fileDescriptor.getMessageTypes().get(3);
        String[] encrypted = {"TrackID", "TrackProtocolVer", "Code", "Package", "MyFormatVer"};
        encryptedDataAccessorTable = new GeneratedMessageV3.FieldAccessorTable(encryptedDataDescriptor, encrypted);
    }
}
