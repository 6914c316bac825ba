// Stand-in for DBFlow's SQLOperator (library not served by any registry): a condition that writes itself
// into a WHERE clause and adds its values to the bound arguments.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {
    void appendTo(StringBuilder sql, List<Object> args);
}
