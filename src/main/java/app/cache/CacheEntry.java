/*
 * Pairs a fixed value with a dirty flag and a timestamp, both of which can still be changed after
 * construction.
 */
package app.cache;

/**
 * A cached value with its last-use time. A dirty entry has changes not yet written.
 */
public class CacheEntry {
    public final Object value;
    public boolean dirty;
    public long timestamp;

    public CacheEntry(Object value, boolean dirty, long timestamp) {
        this.value = value;
        this.dirty = dirty;
        this.timestamp = timestamp;
    }

    public Object getValue() {
        return value;
    }
}
