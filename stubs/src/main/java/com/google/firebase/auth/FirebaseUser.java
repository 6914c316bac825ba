// Stand-in for firebase-auth's FirebaseUser (not served): a local e-mail/password user.
package com.google.firebase.auth;

import android.net.Uri;

public class FirebaseUser {
    private final String uid, email;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Always null; Firebase returns any name set on the profile.
     */
    public String getDisplayName() {
        return null;
    }

    public String getPhoneNumber() {
        return null;
    }

    public Uri getPhotoUrl() {
        return null;
    }
}
