// Stand-in for com.google.firebase.auth.internal.RecaptchaActivity of firebase-auth, which no registry here
// serves. Only its logger field (u0, as the code names it) is used. No sign-in flow runs here.
package com.google.firebase.auth.internal;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.logging.Logger;

public class RecaptchaActivity extends FragmentActivity {
    public static final Logger u0 = new Logger("RecaptchaActivity", new String[0]);
}
