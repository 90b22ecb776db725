// Stand-in for Firebase's Realtime Database (not served here): a small in-memory JSON tree that the
// app reads and that a run or a test writes. Nothing reaches a server.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.firebase.database.core.DatabaseConfig;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {
    public static FirebaseDatabase instance;

    /** The settings, frozen on first use. */
    public final DatabaseConfig config = new DatabaseConfig();
    /** The tree, made on first use. */
    public Map<String, JsonElement> repo;
    public final Gson gson = new Gson();

    /**
     * Firebase's getInstance needs an initialized default FirebaseApp and throws otherwise; this
     * stub needs no app.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public synchronized void write(String path, Object value) {
        tree().put(path, gson.toJsonTree(value));
    }

    /** The value stored at path as the given type, or null when there is none. */
    public synchronized <T> T read(String path, Type type) {
        return gson.fromJson(tree().get(path), type);
    }

    private Map<String, JsonElement> tree() {
        if (repo == null) {
            config.frozen = true;
            repo = new HashMap<>();
        }
        return repo;
    }
}
