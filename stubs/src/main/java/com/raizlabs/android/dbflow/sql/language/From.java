// Stand-in for DBFlow's From/Where (library not served by any registry): builds one SELECT or DELETE on a model's
// table, binds the condition values as parameters and runs it on the table's database; rows come back through
// the table's ModelAdapter.loadFromCursor.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class From<T> {
    private static final Executor ASYNC = Executors.newSingleThreadExecutor();
    private final String columns;
    private final Class<T> table;
    private final OperatorGroup where = OperatorGroup.clause();
    private String groupBy = "";
    private String orderBy = "";

    From(String columns, Class<T> table) {
        this.columns = columns;
        this.table = table;
    }

    public From<T> where(SQLOperator... conditions) {
        for (SQLOperator c : conditions) {
            where.and(c);
        }
        return this;
    }

    public From<T> groupBy(IProperty... properties) {
        for (IProperty p : properties) {
            groupBy += (groupBy.isEmpty() ? " GROUP BY " : ",") + p.getQuery();
        }
        return this;
    }

    public From<T> orderBy(IProperty property, boolean ascending) {
        orderBy += (orderBy.isEmpty() ? " ORDER BY " : ",") + property.getQuery() + (ascending ? " ASC" : " DESC");
        return this;
    }

    private ModelAdapter<T> adapter() {
        return FlowManager.getModelAdapter(table);
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(table).getWritableDatabase();
    }

    private String build(List<Object> args) {
        StringBuilder sql = new StringBuilder(columns == null ? "DELETE" : "SELECT " + columns)
                .append(" FROM ").append(adapter().getTableName());
        if (!where.isEmpty()) {
            where.appendTo(sql.append(" WHERE "), args);
        }
        return sql.append(groupBy).append(orderBy).toString();
    }

    private FlowCursor query(DatabaseWrapper db, String suffix, boolean count) {
        List<Object> args = new ArrayList<>();
        String sql = build(args) + suffix;
        if (count && !Select.COUNT.equals(columns)) {
            sql = "SELECT COUNT(*) FROM (" + sql + ")";
        }
        String[] bind = new String[args.size()];
        for (int i = 0; i < bind.length; i++) {
            // Values reach the query as bound text arguments, where DBFlow writes each value into
            // the SQL string itself.
            bind[i] = String.valueOf(args.get(i));
        }
        return db.rawQuery(sql, bind);
    }

    public List<T> queryList() {
        List<T> list = new ArrayList<>();
        try (FlowCursor cursor = query(database(), "", false)) {
            ModelAdapter<T> adapter = adapter();
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        }
        return list;
    }

    public T querySingle() {
        try (FlowCursor cursor = query(database(), " LIMIT 1", false)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            T model = adapter().newInstance();
            adapter().loadFromCursor(cursor, model);
            return model;
        }
    }

    public long count() {
        return count(database());
    }

    private long count(DatabaseWrapper db) {
        try (FlowCursor cursor = query(db, "", true)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    public boolean hasData(DatabaseWrapper db) {
        return count(db) > 0;
    }

    public void execute() {
        List<Object> args = new ArrayList<>();
        String sql = build(args);
        database().execSQL(sql, args.toArray());
    }

    public Async async() {
        return new Async();
    }

    public class Async {
        public void execute() {
            // Runs on one shared background thread with no success or error callback, unlike
            // DBFlow, whose async query runs as a queued transaction that can report both.
            ASYNC.execute(From.this::execute);
        }
    }
}
