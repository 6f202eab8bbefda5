// Stand-in for com.google.android.gms.internal.firebase_auth_api.zzaem of firebase-auth, which no
// registry here serves. zzb is called when no browser can open the sign-in page: with no sign-in
// service to report to, the activity that asked is closed (the user stays signed out).
package com.google.android.gms.internal.firebase_auth_api;

import android.app.Activity;
import android.content.Context;

public final class zzaem {
    private zzaem() {
    }

    public static void zzb(Context context, String apiKey) {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
