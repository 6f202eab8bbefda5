package com.teltario.glidex.wifidirect;

/** Result codes of a Wi-Fi Direct connection attempt, as reported to the peer and to analytics. */
public class WifiDirectResultEnum {

    public enum Result {
        None(0),
        Success(1),
        WifiDisable(2),
        LocationPermission(3),
        AndroidVersionFailed(4),
        InitFailed(5),
        WifiDirectExist(6),
        GetDeviceNameFailed(7),
        AdvertisementFailed(8),
        AdvertisementTimeout(9),
        DiscoveryFailed(10),
        DiscoveryTimeout(11),
        ConnectingFailed(12),
        ConnectingTimeout(13),
        PairingFailed(14),
        IncorrectGroupOwner(15),
        TargetDeviceFailed(16),
        TCPCreateServerFailed(17),
        TCPAcceptTimeout(18),
        TCPConnectingFailed(19),
        TCPConnectingTimeout(20),
        InterruptByP2p(21),
        InterruptByLocalTcp(22),
        InterruptByUsbTcp(23),
        Exception(24);

        public final int type;

        Result(int type) {
            this.type = type;
        }

        public int getNumericType() {
            return type;
        }
    }
}
