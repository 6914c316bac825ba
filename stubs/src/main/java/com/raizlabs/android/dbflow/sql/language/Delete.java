// Stand-in for DBFlow's Delete (library not served by any registry).
package com.raizlabs.android.dbflow.sql.language;

public class Delete {
    public <T> From<T> from(Class<T> table) {
        return new From<>(null, table);
    }

    public static <T> void table(Class<T> table) {
        new Delete().from(table).execute();
    }
}
