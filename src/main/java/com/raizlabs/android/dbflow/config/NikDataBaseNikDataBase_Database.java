/*
 * Describes the DBFlow database behind the app's frame, lens, template, sticker and background
 * models, registering twelve table adapters with the holder. Each adapter is built with this
 * definition, which ties its table to this database. The getters fix the database name, version 1
 * and the class tied to it, and turn off backup, foreign key support and consistency checks.
 */
package com.raizlabs.android.dbflow.config;

import sollebex.nikunj.nikssmanager2.db.NikDataBase;
import sollebex.nikunj.nikssmanager2.model.BaseBGModel_Table;
import sollebex.nikunj.nikssmanager2.model.BaseFrameModel_Table;
import sollebex.nikunj.nikssmanager2.model.BaseLenseResponse_Table;
import sollebex.nikunj.nikssmanager2.model.BaseNewFrameModel_Table;
import sollebex.nikunj.nikssmanager2.model.BaseStickerModel_Table;
import sollebex.nikunj.nikssmanager2.model.BaseTemplateModel_Table;
import sollebex.nikunj.nikssmanager2.model.DownloadedLenseResponse_Table;
import sollebex.nikunj.nikssmanager2.model.DownloadedTemplateModel_Table;
import sollebex.nikunj.nikssmanager2.model.FramesResponse_Table;
import sollebex.nikunj.nikssmanager2.model.ThumbBGModel_Table;
import sollebex.nikunj.nikssmanager2.model.ThumbFrameModel_Table;
import sollebex.nikunj.nikssmanager2.model.ThumbStickerModel_Table;

public final class NikDataBaseNikDataBase_Database extends DatabaseDefinition {
    /**
     * Adding a model table means adding a matching adapter line here; a model left out has no
     * adapter in this database.
     */
    public NikDataBaseNikDataBase_Database(DatabaseHolder databaseHolder) {
        addModelAdapter(new BaseBGModel_Table(this), databaseHolder);
        addModelAdapter(new BaseFrameModel_Table(this), databaseHolder);
        addModelAdapter(new BaseLenseResponse_Table(this), databaseHolder);
        addModelAdapter(new BaseNewFrameModel_Table(this), databaseHolder);
        addModelAdapter(new BaseStickerModel_Table(this), databaseHolder);
        addModelAdapter(new BaseTemplateModel_Table(this), databaseHolder);
        addModelAdapter(new DownloadedLenseResponse_Table(this), databaseHolder);
        addModelAdapter(new DownloadedTemplateModel_Table(this), databaseHolder);
        addModelAdapter(new FramesResponse_Table(this), databaseHolder);
        addModelAdapter(new ThumbBGModel_Table(this), databaseHolder);
        addModelAdapter(new ThumbFrameModel_Table(this), databaseHolder);
        addModelAdapter(new ThumbStickerModel_Table(this), databaseHolder);
    }

    @Override
    public final Class<?> getAssociatedDatabaseClassFile() {
        return NikDataBase.class;
    }

    @Override
    public final boolean backupEnabled() {
        return false;
    }

    @Override
    public final String getDatabaseName() {
        // DBFlow opens its database file under this name, so changing it points the app at a
        // different, empty database.
        return "NikssManager";
    }

    @Override
    public final int getDatabaseVersion() {
        // DBFlow compares this with the version stored on the device to decide whether migrations
        // run; any schema change to the twelve tables needs it raised.
        return 1;
    }

    @Override
    public final boolean isForeignKeysSupported() {
        // With this false, links between these tables are not enforced by SQLite, so removing a
        // parent row leaves dependent rows in place.
        return false;
    }

    @Override
    public final boolean areConsistencyChecksEnabled() {
        // No integrity check of the database is requested when it is opened.
        return false;
    }
}
