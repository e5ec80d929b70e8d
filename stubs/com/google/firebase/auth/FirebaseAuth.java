// Stand-in for Firebase Auth's FirebaseAuth: phone sign-in succeeds only with a verification id that
// PhoneAuthProvider handed out and its code PhoneAuthProvider.ISSUED_CODE.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // Only phone credentials are handled: any other AuthCredential throws ClassCastException
        // here, while real FirebaseAuth also signs in with other provider credentials.
        PhoneAuthCredential phone = (PhoneAuthCredential) credential;
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (phone.verificationId != null && phone.verificationId.startsWith("verification:")
                    && PhoneAuthProvider.ISSUED_CODE.equals(phone.smsCode)) {
                source.setResult(new AuthResult() {
                });
            } else {
                source.setException(new FirebaseException("The verification code is invalid."));
            }
        });
        return source.getTask();
    }
}
