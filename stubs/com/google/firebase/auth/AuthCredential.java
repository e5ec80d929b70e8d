// Stand-in for Firebase Auth's AuthCredential (phone sign-in is done by PhoneAuthProvider / FirebaseAuth here).
package com.google.firebase.auth;

public abstract class AuthCredential {
}
