/*
 * Only holds the nested Handler interface and has no members of its own.
 */
package util;

import core.MapHolder;

public final class Tasks {
    /**
     * Visits a container of entries.
     */
    public interface Handler {
        Object flushEntries(MapHolder h, Object container, Object value);
    }
}
