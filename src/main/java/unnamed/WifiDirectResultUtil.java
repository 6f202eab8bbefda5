/*
 * Turns a Wi-Fi Direct result code into a string. The code is compared with each Result constant's
 * numeric value in turn, and the first match returns that constant's StringDecoder string. A code
 * that matches no constant comes back as its decimal digits. If anything inside the checks throws
 * an Exception, it is logged and a fallback string is returned. The static block decodes one
 * string when the class loads and discards it.
 */
package unnamed;

import com.teltario.glidex.wifidirect.WifiDirectResultEnum.Result;

/**
 * Maps a numeric Result code to its text.
 */
public abstract class WifiDirectResultUtil {
    /**
     * If two constants shared a numeric value, the earlier check would win. Example: an unmatched
     * code 999 returns "999".
     */
    public static String getResultMessage(int result) {
        // This is decoded before the try, so a failure here reaches the caller instead of being
        // caught below.
        String fallback = StringDecoder.decode(-1101958291877971464L);
        try {
            if (Result.None.getNumericType() == result) {
                return StringDecoder.decode(-1101958296172938760L);
            }

            if (Result.Success.getNumericType() == result) {
                return StringDecoder.decode(-1101958317647775240L);
            }

            if (Result.WifiDisable.getNumericType() == result) {
                return StringDecoder.decode(-1101958352007513608L);
            }

            if (Result.LocationPermission.getNumericType() == result) {
                return StringDecoder.decode(-1101958403547121160L);
            }

            if (Result.InitFailed.getNumericType() == result) {
                return StringDecoder.decode(-1101958485151499784L);
            }

            if (Result.DiscoveryTimeout.getNumericType() == result) {
                return StringDecoder.decode(-1101958532396140040L);
            }

            if (Result.DiscoveryFailed.getNumericType() == result) {
                return StringDecoder.decode(-1101958605410584072L);
            }

            if (Result.AdvertisementFailed.getNumericType() == result) {
                return StringDecoder.decode(-1101958674130060808L);
            }

            if (Result.AdvertisementTimeout.getNumericType() == result) {
                return StringDecoder.decode(-1101958760029406728L);
            }

            if (Result.ConnectingFailed.getNumericType() == result) {
                return StringDecoder.decode(-1101958850223719944L);
            }

            if (Result.ConnectingTimeout.getNumericType() == result) {
                return StringDecoder.decode(-1101958923238163976L);
            }

            if (Result.PairingFailed.getNumericType() == result) {
                return StringDecoder.decode(-1101959000547575304L);
            }

            if (Result.TCPCreateServerFailed.getNumericType() == result) {
                return StringDecoder.decode(-1101959060677117448L);
            }

            if (Result.TCPAcceptTimeout.getNumericType() == result) {
                return StringDecoder.decode(-1101959155166397960L);
            }

            if (Result.TCPConnectingTimeout.getNumericType() == result) {
                return StringDecoder.decode(-1101959228180841992L);
            }

            if (Result.TCPConnectingFailed.getNumericType() == result) {
                return StringDecoder.decode(-1101959318375155208L);
            }

            if (Result.InterruptByP2p.getNumericType() == result) {
                return StringDecoder.decode(-1101959404274501128L);
            }

            if (Result.GetDeviceNameFailed.getNumericType() == result) {
                return StringDecoder.decode(-1101959468699010568L);
            }

            if (Result.WifiDirectExist.getNumericType() == result) {
                return StringDecoder.decode(-1101959554598356488L);
            }

            if (Result.AndroidVersionFailed.getNumericType() == result) {
                return StringDecoder.decode(-1101959623317833224L);
            }

            if (Result.TargetDeviceFailed.getNumericType() == result) {
                return StringDecoder.decode(-1101959713512146440L);
            }

            if (Result.Exception.getNumericType() == result) {
                return StringDecoder.decode(-1101959795116525064L);
            }

            return Integer.toString(result);
        } catch (Exception e) {
            // Only Exception is caught; Errors thrown by the enum or the decoder still propagate.
            Logger2.logException(StringDecoder.decode(-1101959838066198024L), StringDecoder.decode(-1101959928260511240L), e);
        }

        return fallback;
    }


    static {
        StringDecoder.decode(-1101960069994432008L);
    }
}
