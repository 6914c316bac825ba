// Stand-in for DBFlow's Operator (library not served by any registry): one column condition, value bound as a parameter.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Operator<T> implements SQLOperator {
    private final String sql;
    private final T value;
    private final boolean bound;

    public Operator(String sql, T value, boolean bound) {
        this.sql = sql;
        this.value = value;
        this.bound = bound;
    }

    @Override
    public void appendTo(StringBuilder out, List<Object> args) {
        out.append(sql);
        if (bound) {
            args.add(value);
        }
    }
}
