// Stand-in for com.google.firebase.auth.SignInMethodQueryResult of firebase-auth, which no registry
// here serves. The code only implements it as a type and calls none of its members.
package com.google.firebase.auth;

public interface SignInMethodQueryResult {
}
