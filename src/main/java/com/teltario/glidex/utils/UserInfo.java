package com.teltario.glidex.utils;

import com.teltario.glidex.billing.AsusBillingInfo;

/**
 * The signed-in user and the state of the subscription, held for the whole process. Texts start
 * empty and flags false; with nothing bought, the billing info is a fresh (unpaid) one.
 */
public final class UserInfo {
    private UserInfo() {
    }

    /** The kinds of client that the app reports itself as; plain sequential values. */
    public enum AppType {
        AndroidClient(0);

        private final int numericType;

        AppType(int numericType) {
            this.numericType = numericType;
        }

        public int getNumericType() {
            return numericType;
        }
    }

    /** The kinds of log file (see AppUtils.getLogFilePath); plain sequential values. */
    public enum logType {
        Crash(0),
        Normal(1),
        BI(2);

        private final int numericType;

        logType(int numericType) {
            this.numericType = numericType;
        }

        public int getNumericType() {
            return numericType;
        }
    }

    public static AsusBillingInfo sBillingInfo = new AsusBillingInfo();
    public static String sUserId = "";
    public static String sUserAccount = "";
    public static String sUserToken = "";
    public static String userId = "";
    public static String email = "";
    public static String sRegionCode = "";
    /** "1" when the user's region may subscribe. */
    public static String sIsRegionCanSubscribe = "";
    public static boolean sBillingTestDBEnable = false;
    public static boolean debugBillingDb = false;
}
