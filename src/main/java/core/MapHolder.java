/*
 * Stores the given map as is, without copying it, in a final field.
 */
package core;

import java.util.Map;

/**
 * Holds a map handed to a Tasks.Handler.
 */
public class MapHolder {
    public final Map<Object, Object> map;

    public MapHolder(Map<Object, Object> map) {
        this.map = map;
    }
}
