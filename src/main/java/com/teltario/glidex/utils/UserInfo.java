package com.teltario.glidex.utils;

import com.teltario.glidex.billing.AsusBillingInfo;

/**
 * The signed-in user and the state of the user's subscription, held for the whole process.
 * Empty until a sign-in or a billing query fills them in.
 */
public final class UserInfo {
    public static String sUserId = "";
    public static String sUserAccount = "";
    public static String sUserToken = "";
    public static String userId = "";
    public static String email = "";
    /** Region of the account, as the sign-in server reports it. */
    public static String sRegionCode = "";
    /** "1" or "0" once the server has said whether the region can subscribe; "N" until then. */
    public static String sIsRegionCanSubscribe = "N";
    public static AsusBillingInfo sBillingInfo = new AsusBillingInfo();
    /** Debug switches of the billing screens; the settings screen can turn them off. */
    public static boolean sBillingTestDBEnable = false;
    public static boolean debugBillingDb = false;

    private UserInfo() {
    }

    /** The kind of client this app reports itself as to the relay and sign-in servers. */
    public enum AppType {
        AndroidClient(3);

        private final int numericType;

        AppType(int numericType) {
            this.numericType = numericType;
        }

        public int getNumericType() {
            return numericType;
        }
    }

    /** The kinds of log file the app writes; the number is part of the file name. */
    public enum logType {
        Normal(0),
        Crash(1),
        BI(2);

        private final int numericType;

        logType(int numericType) {
            this.numericType = numericType;
        }

        public int getNumericType() {
            return numericType;
        }
    }
}
