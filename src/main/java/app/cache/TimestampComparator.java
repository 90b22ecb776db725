/*
 * Sorts CacheEntry objects by their long timestamp field.
 */
package app.cache;

import java.util.Comparator;

/**
 * Orders entries by timestamp, oldest first.
 */
public class TimestampComparator implements Comparator<CacheEntry> {
    public TimestampComparator(final CacheStore owner) {

    }

    @Override
    public int compare(CacheEntry e1, CacheEntry e2) {
        final long ts1 = e1.timestamp;
        final long ts2 = e2.timestamp;
        // Comparing avoids subtraction overflow; timestamps 5 and 9 give -1.
        return ts1 < ts2 ? -1 : ts1 == ts2 ? 0 : 1;
    }
}
