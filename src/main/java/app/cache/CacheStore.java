/*
 * evict removes a value by equals and hashCode; removing a value that is not held changes nothing.
 */
package app.cache;

import java.util.HashSet;
import java.util.Set;

/**
 * The values held in memory. Their entries are kept apart, so evicting a value does not change a
 * map of entries that is being visited.
 */
public class CacheStore {
    public final Set<Object> values = new HashSet<>();

    public void evict(Object value) {
        values.remove(value);
    }
}
