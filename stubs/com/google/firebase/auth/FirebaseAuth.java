package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Authentication, a sign-in service that is not rebuilt here. It signs in the
 * account this machine names in the system property "auth.account" (an e-mail address), with
 * "auth.name" and "auth.phone" as its display name and number. With no account named, sign-in fails.
 */
public class FirebaseAuth {
    private static FirebaseAuth instance;
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<Void> signIn() {
        currentUser = null;
        String account = System.getProperty("auth.account", "");
        if (account.isEmpty()) {
            return Tasks.forException(new IllegalStateException("No account to sign in with"));
        }
        currentUser = new FirebaseUser(account, System.getProperty("auth.name", account), System.getProperty("auth.phone", ""));
        return Tasks.forResult(null);
    }
}
