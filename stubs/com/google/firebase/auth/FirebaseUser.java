package com.google.firebase.auth;

/**
 * The signed-in user of the Firebase Auth stand-in (FirebaseAuth).
 */
public class FirebaseUser {
    private final String email;
    private final String displayName;
    private final String phoneNumber;

    /**
     * Public here, whereas Firebase's FirebaseUser is abstract and apps cannot construct it.
     */
    public FirebaseUser(String email, String displayName, String phoneNumber) {
        this.email = email;
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
