package app.cache;

import core.MapHolder;
import util.Tasks;

import java.util.Map;

/**
 * Visits a map of {@link CacheEntry}s and evicts the ones that are not dirty from a {@link CacheStore}.
 */
public class FlushCallback implements Tasks.Handler {
    public final CacheStore owner;

    public FlushCallback(CacheStore owner) {
        this.owner = owner;
    }

    @Override
    public Object flushEntries(MapHolder h, Object container, Object value) {
        @SuppressWarnings("unchecked")
        final Map<Object, CacheEntry> keyToEntry = (Map<Object, CacheEntry>) container;
        // Each entry is visited once, and an empty map evicts nothing. The result is always null.
        for (Map.Entry<Object, CacheEntry> each : keyToEntry.entrySet()) {
            CacheEntry entry = each.getValue();
            // Dirty entries are skipped and never evicted by this pass.
            if (!entry.dirty) {
                owner.evict(entry.getValue());
            }
        }
        return null;
    }
}
