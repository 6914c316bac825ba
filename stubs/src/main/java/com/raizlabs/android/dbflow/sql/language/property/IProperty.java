// Stand-in for DBFlow's IProperty (library not served by any registry): a column as it appears in SQL.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
    String getQuery();
}
