// Stand-in for com.google.firebase.auth.internal.zzbu of firebase-auth, which no registry here
// serves: the failure the code checks for (instanceof) when reCAPTCHA is not set up.
package com.google.firebase.auth.internal;

public class zzbu extends Exception {
    public zzbu(String message) {
        super(message);
    }
}
