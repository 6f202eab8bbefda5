// Stand-in for com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider of
// firebase-appcheck-interop, which no registry here serves. The code only holds it as a type.
package com.google.firebase.appcheck.interop;

public interface InteropAppCheckTokenProvider {
}
