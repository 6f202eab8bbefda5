package com.teltario.glidex.common;

import android.content.Context;

import unnamed.AppUtils;
import unnamed.BaseTask;

/**
 * The keys of the app's preferences and accessors for them; the values live in BaseTask's
 * preferences file, under the key's name.
 */
public final class Preference {
    private Preference() {
    }

    public enum PrefKey {
        DeviceToken,
        DoNotAskAgainLINE,
        ExtenderFullScreen,
        FavoriteDeviceList,
        FileTransFerSuccessFiles,
        GrantAccessNetwork,
        HaveLoggedInWithLINE,
        HaveOtpLoggedInWithTWPhoneNumber,
        IsAgreeToPPGlideX3,
        IsAutoBrightnessEnabled,
        IsFirstTimeAskNotification,
        IsFirstTimeOpenApp,
        IsOOBEChecked,
        IsScannerTooltipHadShownStatus,
        IsSharedCamInnerTutorialHadShown,
        IsSharedCamSupportRecordStatus,
        LastRateDialogTime,
        LastTimeQueryStunAddress,
        LatestSkippedVersion,
        StunAddress,
        SymbolicName,
        TargetProtocolVersion,
        TargetServer,
        WifiDirectDeviceName
    }

    public static boolean getBoolean(Context context, String key) {
        return BaseTask.getBoolean(context, key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        BaseTask.putBoolean(context, key, value);
    }

    /** A stored flag of the app (false when never set). */
    public static boolean getFlag(String key) {
        return BaseTask.getBoolean(AppUtils.appContext, key, false);
    }

    public static boolean isAutoBrightnessEnabled(Context context) {
        return BaseTask.getBoolean(context, PrefKey.IsAutoBrightnessEnabled, false);
    }
}
