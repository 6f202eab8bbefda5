// Stand-in for com.google.firebase.auth.PhoneMultiFactorInfo of firebase-auth, which no registry here serves.
// The code only reads such factors out of a user's factor lists; no sign-in runs here, so no
// user and no factor is ever made.
package com.google.firebase.auth;

public class PhoneMultiFactorInfo {
}
