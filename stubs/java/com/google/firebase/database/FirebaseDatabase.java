// Stand-in for the Firebase Realtime Database, which no registry here serves: the tree is the JSON
// file named by the system property "firebase.database.file" (empty when it is unset), read anew
// for each listener and delivered on the main looper.
package com.google.firebase.database;

public class FirebaseDatabase {
    public static final String FILE_PROPERTY = "firebase.database.file";
    private static FirebaseDatabase instance;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
