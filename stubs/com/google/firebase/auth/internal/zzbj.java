// Stand-in for com.google.firebase.auth.internal.zzbj of firebase-auth, which no registry here
// serves: a user's second factors, phone ones in a and TOTP ones in b.
package com.google.firebase.auth.internal;

import java.util.ArrayList;
import java.util.List;

public class zzbj {
    public List a = new ArrayList();
    public List b = new ArrayList();
}
