// Stand-in for firebase-common's FirebaseNetworkException (not served). The local stand-ins never throw it.
package com.google.firebase;

public class FirebaseNetworkException extends Exception {
    public FirebaseNetworkException(String message) {
        super(message);
    }
}
