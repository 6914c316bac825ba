/*
 * Maps BaseStickerModel objects to and from the `BaseStickerModel` SQLite table for DBFlow, where
 * id is an auto-incrementing integer key. Two insert forms exist: one without id, letting SQLite
 * assign it, and one with id written explicitly, and the bind methods are split the same way so
 * the id-less binder can be reused after id. After an insert, the generated key is written back
 * into the model through updateAutoIncrement, and exists treats a model whose id is not positive
 * as new without querying.
 */
package sollebex.nikunj.nikssmanager2.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class BaseStickerModel_Table extends ModelAdapter<BaseStickerModel> {

    /**
     * Property reference mapping for the column id
     */
    public static final Property<Integer> id = new Property<Integer>(BaseStickerModel.class, "id");

    /**
     * Property reference mapping for the column name
     */
    public static final Property<String> name = new Property<String>(BaseStickerModel.class, "name");

    /**
     * Property reference mapping for the column cat_name
     */
    public static final Property<String> cat_name = new Property<String>(BaseStickerModel.class, "cat_name");

    /**
     * Property reference mapping for the column isdownload
     */
    public static final Property<Integer> isdownload = new Property<Integer>(BaseStickerModel.class, "isdownload");

    /**
     * Property reference mapping for the column store_path
     */
    public static final Property<String> store_path = new Property<String>(BaseStickerModel.class, "store_path");

    /**
     * Column references for each column in the table
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, name, cat_name, isdownload, store_path};

    public BaseStickerModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<BaseStickerModel> getModelClass() {
        return BaseStickerModel.class;
    }

    @Override
    public final BaseStickerModel newInstance() {
        return new BaseStickerModel();
    }

    @Override
    public final Property getProperty(String name) {
        // The parameter name shadows the static field name, which is why that case qualifies it
        // with the class.
        switch (QueryBuilder.quoteIfNeeded(name)) {
            case "`id`":
                return id;
            case "`name`":
                return BaseStickerModel_Table.name;
            case "`cat_name`":
                return cat_name;
            case "`isdownload`":
                return isdownload;
            case "`store_path`":
                return store_path;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Omits id so an insert through this path lets SQLite generate the key.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, BaseStickerModel model) {
        contentValues.put("`name`", model.name);
        contentValues.put("`cat_name`", model.cat_name);
        contentValues.put("`isdownload`", model.isdownload);
        contentValues.put("`store_path`", model.store_path);
    }

    /**
     * Adds id first, then reuses bindToInsertValues, giving the full five-column set for writes
     * that must keep the existing key.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, BaseStickerModel model) {
        contentValues.put("`id`", model.id);
        bindToInsertValues(contentValues, model);
    }

    /**
     * Binds only the four non-key columns; with start 0 this fills the four placeholders of
     * getInsertStatementQuery.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, BaseStickerModel model, int start) {
        statement.bindStringOrNull(1 + start, model.name);
        statement.bindStringOrNull(2 + start, model.cat_name);
        statement.bindLong(3 + start, model.isdownload);
        statement.bindStringOrNull(4 + start, model.store_path);
    }

    /**
     * Binds id at position 1, then calls bindToInsertStatement with start 1 so the rest shift by
     * one; for id 7, positions become 1 = 7, 2 = name, 3 = cat_name, 4 = isdownload, 5 =
     * store_path, matching the five placeholders of getCompiledStatementQuery.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, BaseStickerModel model) {
        statement.bindLong(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * id is bound both as a SET value and as the WHERE value, so the key is rewritten to itself
     * and the row is found by the model's current id.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, BaseStickerModel model) {
        statement.bindLong(1, model.id);
        statement.bindStringOrNull(2, model.name);
        statement.bindStringOrNull(3, model.cat_name);
        statement.bindLong(4, model.isdownload);
        statement.bindStringOrNull(5, model.store_path);
        statement.bindLong(6, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, BaseStickerModel model) {
        statement.bindLong(1, model.id);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, BaseStickerModel model) {
        model.id = cursor.getIntOrDefault("id");
        model.name = cursor.getStringOrDefault("name");
        model.cat_name = cursor.getStringOrDefault("cat_name");
        model.isdownload = cursor.getIntOrDefault("isdownload");
        model.store_path = cursor.getStringOrDefault("store_path");
    }

    /**
     * A model with id 0 or below, such as a fresh one with the default int value, is reported as
     * absent before any query runs, so saving it leads to an insert.
     */
    @Override
    public final boolean exists(BaseStickerModel model, DatabaseWrapper wrapper) {
        return model.id > 0 && SQLite.selectCountOf()
                .from(BaseStickerModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(BaseStickerModel model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // AUTOINCREMENT makes SQLite assign increasing ids that are not reused after deletion.
        return "CREATE TABLE IF NOT EXISTS `BaseStickerModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `cat_name` TEXT, `isdownload` INTEGER, `store_path` TEXT)";
    }

    /**
     * No id column here; this is the statement the id-less bind methods fill.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `BaseStickerModel`(`name`,`cat_name`,`isdownload`,`store_path`) VALUES (?,?,?,?)";
    }

    /**
     * Includes id, for writes that keep a key already on the model.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `BaseStickerModel`(`id`,`name`,`cat_name`,`isdownload`,`store_path`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `BaseStickerModel` SET `id`=?,`name`=?,`cat_name`=?,`isdownload`=?,`store_path`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `BaseStickerModel` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`BaseStickerModel`";
    }

    /**
     * intValue drops anything beyond int range, since the model's id is an int.
     */
    @Override
    public final void updateAutoIncrement(BaseStickerModel model, Number id) {
        model.id = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(BaseStickerModel model) {
        return model.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    /**
     * Pairs with updateAutoIncrement and getAutoIncrementingColumnName so single saves go through
     * DBFlow's auto-increment saver.
     */
    @Override
    public final ModelSaver<BaseStickerModel> createSingleModelSaver() {
        return new AutoIncrementModelSaver<BaseStickerModel>();
    }
}
