// Stand-in for the interface com.google.firebase.auth.internal.zzbs of firebase-auth, which no
// registry here serves. The code only implements it and calls none of its members.
package com.google.firebase.auth.internal;

public interface zzbs {
}
