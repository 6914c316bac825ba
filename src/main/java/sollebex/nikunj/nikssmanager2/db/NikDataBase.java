/*
 * Declares the DBFlow database name and schema version that the generated table adapters belong
 * to.
 */
package sollebex.nikunj.nikssmanager2.db;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(name = NikDataBase.NAME, version = NikDataBase.VERSION)
public class NikDataBase {
    public static final String NAME = "NikssManager";

    public static final int VERSION = 1;
}
