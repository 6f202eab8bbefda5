// Stand-in for com.google.firebase.auth.internal.zzaf of firebase-auth (the signed-in user), which
// no registry here serves. Only its second-factor holder (U, as the code names it) is read.
package com.google.firebase.auth.internal;

public class zzaf {
    public zzbj U;
}
