// Stand-in for firebase-auth's FirebaseAuth (not served): e-mail/password users kept on this device
// (shared preferences "firebase_auth"); the signed-in user stays signed in. Google ID tokens can't be checked here.
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private final FirebaseApp app;
    private final SharedPreferences prefs;

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
        prefs = app.getApplicationContext().getSharedPreferences("firebase_auth", Context.MODE_PRIVATE);
    }

    public static synchronized FirebaseAuth getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) instance = new FirebaseAuth(app);
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        String email = prefs.getString("current", null);
        return email == null ? null : new FirebaseUser(prefs.getString("uid:" + email, null), email);
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        // No check of e-mail form or password length, unlike Firebase, which fails with
        // ERROR_INVALID_EMAIL, or with ERROR_WEAK_PASSWORD below six characters.
        if (prefs.contains("uid:" + email))
            return fail("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.");
        String uid = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
        prefs.edit().putString("uid:" + email, uid).putString("pwd:" + email, hash(password)).commit();
        return signIn(email);
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (!prefs.contains("uid:" + email))
            return fail("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier.");
        if (!hash(password).equals(prefs.getString("pwd:" + email, null)))
            return fail("ERROR_WRONG_PASSWORD", "The password is invalid.");
        return signIn(email);
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return fail("ERROR_INVALID_CREDENTIAL", "Google ID tokens can't be checked on this machine.");
    }

    private Task<AuthResult> signIn(String email) {
        prefs.edit().putString("current", email).commit();
        return Tasks.forResult(new AuthResult() {
        });
    }

    private static Task<AuthResult> fail(String code, String message) {
        // Always a plain FirebaseAuthException, unlike Firebase, which uses subclasses such as
        // FirebaseAuthUserCollisionException or FirebaseAuthInvalidCredentialsException.
        return Tasks.forException(new FirebaseAuthException(code, message));
    }

    private static String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            return new BigInteger(1, d).toString(16);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
