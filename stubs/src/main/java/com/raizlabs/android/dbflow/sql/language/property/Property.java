// Stand-in for DBFlow's Property (library not served by any registry): a table column and its conditions.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> implements IProperty {
    private final String query;

    public Property(Class<?> table, String columnName) {
        query = QueryBuilder.quoteIfNeeded(columnName);
    }

    @Override
    public String getQuery() {
        return query;
    }

    public IProperty distinct() {
        return () -> "DISTINCT " + query;
    }

    public Operator<T> eq(T value) {
        // Non-null values become a bound ? parameter here, whereas DBFlow writes them into the SQL
        // text.
        return value == null ? new Operator<>(query + "=NULL", null, false) : new Operator<>(query + "=?", value, true);
    }

    public Operator<T> is(T value) {
        return eq(value);
    }

    public Operator<T> isNull() {
        return new Operator<>(query + " IS NULL", null, false);
    }
}
