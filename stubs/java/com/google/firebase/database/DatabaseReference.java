// Stand-in for the Firebase Realtime Database, which no registry here serves: the tree is the JSON
// file named by the system property "firebase.database.file" (empty when it is unset), read anew
// for each listener and delivered on the main looper, unless the listener was removed by then.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DatabaseReference {
    /** The listeners added at each path and not removed: only they hear that path's data. */
    private static final Map<String, Set<ValueEventListener>> LISTENERS = new HashMap<>();
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String key) {
        return new DatabaseReference(path + "/" + key);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Set<ValueEventListener> listeners = LISTENERS.computeIfAbsent(path, key -> new HashSet<>());
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!listeners.contains(listener)) {
                return;
            }
            Object node;
            try {
                node = read();
            } catch (Exception e) {
                listener.onCancelled(new DatabaseError("Cannot read the database: " + e));
                return;
            }
            listener.onDataChange(new DataSnapshot(node));
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        Set<ValueEventListener> listeners = LISTENERS.get(path);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    private Object read() throws Exception {
        String file = System.getProperty(FirebaseDatabase.FILE_PROPERTY);
        if (file == null) {
            return null;
        }
        Object node = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        for (String key : path.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        }
        return node;
    }
}
