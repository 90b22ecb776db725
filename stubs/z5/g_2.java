// Stand-in for Firebase's Realtime Database (not served here): a small in-memory JSON tree that the
// app reads and that a run or a test writes. Nothing reaches a server.
package z5;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class g_2 {
    public static g_2 instance;

    /** The settings, frozen on first use. */
    public final e6.d_2 b = new e6.d_2();
    /** The tree, made on first use. */
    public Map<String, JsonElement> c;
    public final Gson gson = new Gson();

    public static synchronized g_2 a() {
        if (instance == null) instance = new g_2();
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
        if (c == null) {
            b.l = true;
            c = new HashMap<>();
        }
        return c;
    }
}
