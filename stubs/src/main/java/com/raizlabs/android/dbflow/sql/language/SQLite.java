// Stand-in for DBFlow's SQLite query entry point (library not served by any registry).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class SQLite {
    public static Select select(IProperty... properties) {
        StringBuilder columns = new StringBuilder();
        for (IProperty p : properties) {
            columns.append(columns.length() == 0 ? "" : ",").append(p.getQuery());
        }
        return new Select(columns.length() == 0 ? "*" : columns.toString());
    }

    /**
     * Takes no columns, where DBFlow's version accepts properties to count.
     */
    public static Select selectCountOf() {
        return new Select(Select.COUNT);
    }

    public static Delete delete() {
        return new Delete();
    }

    public static <T> From<T> delete(Class<T> table) {
        return new Delete().from(table);
    }
}
