// Stand-in for Room's runtime (a table's schema, as expected or as read back from SQLite), under the minified name the generated code calls.
package c1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public record b_2(String name, Map<String, a_2> columns, Set<b_3> foreignKeys, Set<d_2> indices) {

    public record a_2(String name, String type, boolean notNull, int primaryKeyPosition) {
    }

    public record b_3(String referenceTable, String onDelete, String onUpdate, List<String> columns, List<String> referenceColumns) {
    }

    public record d_2(String name, boolean unique, List<String> columns) {
    }

    /** Reads the table as it stands in the database. */
    public static b_2 a(d1.b_2 db, String table) {
        SQLiteDatabase sql = ((e1.a_2) db).p;
        Map<String, a_2> columns = new HashMap<>();
        try (Cursor c = sql.rawQuery("SELECT name, type, \"notnull\", pk FROM pragma_table_info(?)", new String[]{table})) {
            while (c.moveToNext()) {
                columns.put(c.getString(0), new a_2(c.getString(0), c.getString(1), c.getInt(2) != 0, c.getInt(3)));
            }
        }
        Map<Integer, b_3> keys = new HashMap<>();
        try (Cursor c = sql.rawQuery("SELECT id, \"table\", on_delete, on_update, \"from\", \"to\" FROM pragma_foreign_key_list(?) ORDER BY id, seq",
                new String[]{table})) {
            while (c.moveToNext()) {
                b_3 key = keys.computeIfAbsent(c.getInt(0), id -> new b_3(c.getString(1), c.getString(2), c.getString(3), new ArrayList<>(), new ArrayList<>()));
                key.columns().add(c.getString(4));
                key.referenceColumns().add(c.getString(5));
            }
        }
        Set<d_2> indices = new HashSet<>();
        try (Cursor c = sql.rawQuery("SELECT name, \"unique\" FROM pragma_index_list(?) WHERE origin = 'c'", new String[]{table})) {
            while (c.moveToNext()) {
                List<String> indexed = new ArrayList<>();
                try (Cursor i = sql.rawQuery("SELECT name FROM pragma_index_info(?) ORDER BY seqno", new String[]{c.getString(0)})) {
                    while (i.moveToNext()) indexed.add(i.getString(0));
                }
                indices.add(new d_2(c.getString(0), c.getInt(1) != 0, indexed));
            }
        }
        return new b_2(table, columns, new HashSet<>(keys.values()), indices);
    }
}
