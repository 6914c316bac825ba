// Stand-in for firebase-functions' FirebaseFunctions (not served): callables answered on this machine.
package com.google.firebase.functions;

public class FirebaseFunctions {
    public static FirebaseFunctions getInstance() {
        return new FirebaseFunctions();
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(name);
    }
}
