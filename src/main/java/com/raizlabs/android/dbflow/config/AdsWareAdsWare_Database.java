/*
 * Describes one DBFlow database and registers three model table adapters with the holder, each
 * bound to this definition. The getters give its name, version 1 and the class tied to it, with
 * backup, foreign key support and consistency checks all turned off.
 */
package com.raizlabs.android.dbflow.config;

import sollebex.nikunj.nikads.view.model.AdsResponce_Table;
import sollebex.nikunj.nikads.view.model.AdsWare;
import sollebex.nikunj.nikads.view.model.ExtraCoins_Table;
import sollebex.nikunj.nikads.view.model.ReedeemModel_Table;

public final class AdsWareAdsWare_Database extends DatabaseDefinition {
    public AdsWareAdsWare_Database(DatabaseHolder databaseHolder) {
        // Each adapter receives this definition, so its table belongs to this database and not to
        // another one sharing the holder.
        addModelAdapter(new AdsResponce_Table(this), databaseHolder);
        addModelAdapter(new ExtraCoins_Table(this), databaseHolder);
        addModelAdapter(new ReedeemModel_Table(this), databaseHolder);
    }

    @Override
    public final Class<?> getAssociatedDatabaseClassFile() {
        return AdsWare.class;
    }

    @Override
    public final boolean backupEnabled() {
        return false;
    }

    @Override
    public final String getDatabaseName() {
        return "Adsware";
    }

    @Override
    public final int getDatabaseVersion() {
        // DBFlow compares this number with the version stored on the device to decide whether
        // migrations run, so schema changes need it raised.
        return 1;
    }

    @Override
    public final boolean isForeignKeysSupported() {
        return false;
    }

    @Override
    public final boolean areConsistencyChecksEnabled() {
        return false;
    }
}
