// Stand-in for DBFlow's @Database (library not served by any registry): names a database class.
package com.raizlabs.android.dbflow.annotation;

public @interface Database {
    String name();

    int version();
}
