// Stand-in for firebase-database's DatabaseReference (not served): a path into the local tree.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class DatabaseReference {
    private final FirebaseDatabase db;
    private final String path;

    DatabaseReference(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    /**
     * No check for '.', '#', '$', '[' or ']', which Firebase rejects with an exception.
     */
    public DatabaseReference child(String pathString) {
        return new DatabaseReference(db, FirebaseDatabase.join(path, pathString));
    }

    public DatabaseReference push() {
        return child(db.pushKey());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Returns void, unlike Firebase's setValue, which returns a Task<Void>.
     */
    public void setValue(Object value) {
        db.write(path, Collections.singletonMap("", value));
    }

    public void updateChildren(Map<String, Object> update) {
        db.write(path, update);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.listen(path, listener, true);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        db.listen(path, listener, false);
    }

    public void removeEventListener(ValueEventListener listener) {
        db.unlisten(path, listener);
    }

    public void runTransaction(Transaction.Handler handler) {
        db.transact(path, handler);
    }
}
