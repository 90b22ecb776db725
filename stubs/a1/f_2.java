// Stand-in for Room's runtime (the change tracker), under the minified name the generated code calls.
package a1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class f_2 {
    public final androidx.room.c_2 database;
    public final Set<String> tables;
    /** Held weakly, so a live data that nobody holds any more stops being told. */
    public final Set<c_2> observers = Collections.newSetFromMap(new WeakHashMap<>());

    public f_2(androidx.room.c_2 database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.tables = new HashSet<>(Arrays.asList(tableNames));
    }

    /** Adds an observer. */
    public synchronized void b(c_2 observer) {
        observers.add(observer);
    }

    /** Tells each observer of a write to its tables. */
    public void refresh() {
        ArrayList<c_2> told;
        synchronized (this) {
            told = new ArrayList<>(observers);
        }
        for (c_2 observer : told) {
            Set<String> changed = new HashSet<>(observer.tables);
            changed.retainAll(tables);
            if (!changed.isEmpty()) observer.a(changed);
        }
    }

    public abstract static class c_2 {
        public final Set<String> tables = new HashSet<>();

        public c_2(String firstTable, String... rest) {
            tables.add(firstTable);
            tables.addAll(Arrays.asList(rest));
        }

        /** Some of the observed tables changed. */
        public abstract void a(Set<String> tables);
    }
}
