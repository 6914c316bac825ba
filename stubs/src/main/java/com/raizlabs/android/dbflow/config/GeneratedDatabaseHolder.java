// Stand-in for the holder class DBFlow's annotation processor generates: registers the project's two databases.
package com.raizlabs.android.dbflow.config;

public final class GeneratedDatabaseHolder extends DatabaseHolder {
    public GeneratedDatabaseHolder() {
        putDatabase(new AdsWareAdsWare_Database(this));
        putDatabase(new NikDataBaseNikDataBase_Database(this));
    }
}
