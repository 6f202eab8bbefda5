// Stand-in for com.google.android.gms.internal.firebase_auth_api.zze of firebase-auth, which no
// registry here serves: a Handler on a given looper (the token refresher posts to it).
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Handler;
import android.os.Looper;

public class zze extends Handler {
    public zze(Looper looper) {
        super(looper);
    }
}
