// Stand-in for DBFlow's @Column (library not served by any registry): marks a stored field.
package com.raizlabs.android.dbflow.annotation;

public @interface Column {
}
