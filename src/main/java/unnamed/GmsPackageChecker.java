/*
 * Tells whether the package com.google.android.gms is being installed or is present and enabled:
 * an installer session naming it answers true first, otherwise the enabled flag of its application
 * info decides.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class GmsPackageChecker {
    public static boolean gmsEnabledCached;
    public static boolean gmsInstallCached;
    public static final int NO_STATE = 0;

    public static final AtomicBoolean checkInFlight = new AtomicBoolean();
    public static final AtomicBoolean installInFlight = new AtomicBoolean();

    public static boolean hasGmsPackage(Context context) {
        List<PackageInstaller.SessionInfo> allSessions;
        try {
            // Any failure reading the installer sessions returns false without trying the package
            // lookup.
            allSessions = context.getPackageManager().getPackageInstaller().getAllSessions();
        } catch (Exception e) {
            return false;
        }
        for (PackageInstaller.SessionInfo sessionInfo : allSessions) {
            if ("com.google.android.gms".equals(sessionInfo.getAppPackageName())) {
                return true;
            }
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // A package that is not found raises NameNotFoundException, which also yields false.
            return packageManager.getApplicationInfo("com.google.android.gms", 8192).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
