// Stand-in for the Firebase Realtime Database, which no registry here serves: the tree is the JSON
// file named by the system property "firebase.database.file" (empty when it is unset), read anew
// for each listener and delivered on the main looper.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
