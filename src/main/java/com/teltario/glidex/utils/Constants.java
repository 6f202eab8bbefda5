package com.teltario.glidex.utils;

/**
 * The app's shared enums. Where a number goes to a peer or into stored data, the values are
 * plain sequential numbers in the order listed (the first one 0), as no caller reveals others.
 */
public final class Constants {
    private Constants() {
    }

    public enum TargetDeviceStatus {
        None, Connecting, Accepted, Refused, Complete, UserCancel, ConnectionFailed, NoResponse, IntroNotResponded, BleCheckInternet, BleNoResponse, InternetProblem, FileInaccessible, StorageUnavailable, NotificationDisabled, DataSizeExceed, DataTrafficExceed, Refreshing, UpdateLocalDevice, UpdateTargetDevice
    }

    public enum CloudTransferHintType {
        None, NoInternet, EnableBluetooth, Permission, Occupied, UploadUpperLimit, DataTrafficLimit, Upgrade, Refreshable, Refreshing
    }

    public enum IntroDirectType {
        None(0),
        QrCode(1),
        BindCodeByUser(2),
        Account(3),
        Existing(4),
        RememberedDevice(5),
        USB(6),
        MultiChannel(7);

        public final int value;

        IntroDirectType(int value) {
            this.value = value;
        }
    }

    public enum IntroStatusType {
        Accepted(0),
        Refused(1),
        Busy(2),
        Occupied(3),
        Untrusted(4);

        public final int value;

        IntroStatusType(int value) {
            this.value = value;
        }
    }

    public enum NSDDeviceType {
        None(0),
        Mobile(1),
        Pad(2),
        Laptop(3);

        public final int type;

        NSDDeviceType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    public enum NSDPlatformType {
        None(0),
        Android(1),
        Windows(2),
        iOS(3),
        Mac(4);

        public final int type;

        NSDPlatformType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    public enum NSDConnectionType {
        Unknown(0),
        mDNS(1),
        BT(2),
        USB(3);

        public final int type;

        NSDConnectionType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    public enum DevicePlanType {
        General("General"),
        Exclusive("Exclusive"),
        SuperPhone("SuperPhone");

        public final String planType;

        DevicePlanType(String planType) {
            this.planType = planType;
        }
    }

    public enum RdpOperateMode {
        Cursor(0),
        TouchDirectly(1),
        TouchZoomInClient(2);

        public final int type;

        RdpOperateMode(int type) {
            this.type = type;
        }
    }

    public enum EdgeType {
        None(0),
        Left(1),
        Up(2),
        Right(3),
        Down(4);

        public final int type;

        EdgeType(int type) {
            this.type = type;
        }
    }

    public enum MediaSourceResultType {
        None(0),
        Success(1),
        CreateFailed(2),
        AppClose(3),
        AppNotSupported(4),
        Overheated(5);

        public final int type;

        MediaSourceResultType(int type) {
            this.type = type;
        }
    }

    public enum CloudTransferStatus {
        available(0),
        gettingBindCode(1),
        getBindCodeFailed(2),
        noRelay(3),
        noTurnOnBt(4),
        noLocationPermission(5),
        uploadUpperLimit(6),
        transferSenderExceed(7);

        public final int type;

        CloudTransferStatus(int type) {
            this.type = type;
        }
    }

    public enum MirrorStopReasonType {
        None(0);

        public final int type;

        MirrorStopReasonType(int type) {
            this.type = type;
        }
    }

    public enum AnnouncementElementType {
        ElementTypeText("text"),
        ElementTypeImage("image"),
        ElementTypeUrl("url");

        public final String type;

        AnnouncementElementType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    public enum AnnouncementCategoryType {
        CategoryTypeServerMaintenance("server_maintenance"),
        CategoryTypeServiceChange("service_change"),
        CategoryTypeFeatureWithdrawal("feature_withdrawal"),
        CategoryTypeProductPromotion("product_promotion"),
        CategoryTypeMktPromotion("mkt_promotion");

        public final String type;

        AnnouncementCategoryType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
