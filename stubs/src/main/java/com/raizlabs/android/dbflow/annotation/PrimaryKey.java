// Stand-in for DBFlow's @PrimaryKey (library not served by any registry): marks the key field.
package com.raizlabs.android.dbflow.annotation;

public @interface PrimaryKey {
}
