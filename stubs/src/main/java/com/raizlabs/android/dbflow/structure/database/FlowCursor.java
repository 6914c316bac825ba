// Stand-in for DBFlow's FlowCursor (library not served by any registry): reads a column by name, or its default
// when the row lacks the column or holds NULL.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

public class FlowCursor extends CursorWrapper {
    public FlowCursor(Cursor cursor) {
        super(cursor);
    }

    private int column(String name) {
        int index = getColumnIndex(name);
        return index != -1 && !isNull(index) ? index : -1;
    }

    public String getStringOrDefault(String name) {
        int i = column(name);
        return i == -1 ? null : getString(i);
    }

    public int getIntOrDefault(String name) {
        int i = column(name);
        return i == -1 ? 0 : getInt(i);
    }

    public long getLongOrDefault(String name) {
        int i = column(name);
        return i == -1 ? 0 : getLong(i);
    }
}
