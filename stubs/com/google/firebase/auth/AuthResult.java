// Stand-in for Firebase Auth's AuthResult (the result of a sign-in; no member of it is used).
package com.google.firebase.auth;

public interface AuthResult {
}
