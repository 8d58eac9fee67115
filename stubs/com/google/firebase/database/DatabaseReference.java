// Stand-in for the Firebase Realtime Database client: a path in the tree. Each listener added reads the
// JSON file that the system property "firebase.database" names, and gets the node at the path or the error.
package com.google.firebase.database;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        String file = System.getProperty("firebase.database");
        if (file == null) {
            listener.onCancelled(new DatabaseError("The system property firebase.database names no database file"));
            return listener;
        }
        Object node;
        try {
            node = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        } catch (Exception e) {
            listener.onCancelled(new DatabaseError("Cannot read the database " + file + ": " + e));
            return listener;
        }
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
            }
        }
        listener.onDataChange(new DataSnapshot(node));
        return listener;
    }

    // Each listener got its one answer when it was added, and none is kept: nothing is left to remove.
    public void removeEventListener(ValueEventListener listener) {
    }
}
