// Stand-in for DBFlow's FlowManager (library not served by any registry): opens the generated holder's databases
// (creating their tables) and finds databases and model adapters.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class FlowManager {
    private static Context context;
    private static DatabaseHolder holder;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        holder = new GeneratedDatabaseHolder();
        for (DatabaseDefinition database : holder.databases.values()) {
            database.getWritableDatabase();
        }
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init was not called");
        }
        return context;
    }

    public static DatabaseDefinition getDatabase(Class<?> database) {
        getContext();
        return holder.databases.get(database);
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        getContext();
        return holder.databaseForTable.get(table);
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return (ModelAdapter<T>) getDatabaseForTable(table).modelAdapters.get(table);
    }
}
