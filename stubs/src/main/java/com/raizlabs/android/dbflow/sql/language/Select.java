// Stand-in for DBFlow's Select (library not served by any registry): the column list of a SELECT.
package com.raizlabs.android.dbflow.sql.language;

public class Select {
    static final String COUNT = "COUNT(*)";
    private final String columns;

    Select(String columns) {
        this.columns = columns;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(columns, table);
    }
}
