/*
 * Maps ReedeemModel to the ReedeemModel SQLite table for DBFlow, keyed by an auto-incrementing
 * integer id. The static Property fields name the six columns for building queries. Two insert
 * forms exist: getInsertStatementQuery leaves id out so SQLite assigns it, while
 * getCompiledStatementQuery includes it. updateAutoIncrement writes the new row id back into the
 * model after an insert. exists, update and delete all find a row by id.
 */
package sollebex.nikunj.nikads.view.model;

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

public final class ReedeemModel_Table extends ModelAdapter<ReedeemModel> {

    public ReedeemModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Property getProperty(String name) {
        // Quoting first lets both points and `points` reach the backticked cases; an unknown name
        // throws rather than returning null.
        String quoteName = QueryBuilder.quoteIfNeeded(name);
        switch (quoteName) {
            case "`id`":
                return id;
            case "`points`":
                return points;
            case "`start_time`":
                return start_time;
            case "`type`":
                return type;
            case "`end_time`":
                return end_time;
            case "`block`":
                return block;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    public final static Property<Integer> id = new Property<>(ReedeemModel.class, "id");

    public final static Property<Long> points = new Property<>(ReedeemModel.class, "points");

    public final static Property<String> start_time = new Property<>(ReedeemModel.class, "start_time");

    public final static Property<String> type = new Property<>(ReedeemModel.class, "type");

    public final static Property<String> end_time = new Property<>(ReedeemModel.class, "end_time");

    public final static Property<Integer> block = new Property<>(ReedeemModel.class, "block");

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Static initializers run in the order they appear, so this array must stay below the six
     * Property fields it lists.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, points, start_time, type, end_time, block};

    /**
     * Stores the row id assigned by SQLite after an insert; intValue narrows it to int, so a row
     * id of 5 gives id 5 but one above 2147483647 would wrap.
     */
    @Override
    public final void updateAutoIncrement(ReedeemModel reedeemModel, Number number) {
        reedeemModel.id = number.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(ReedeemModel reedeemModel) {
        return reedeemModel.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    /**
     * Leaves id out so the values fit getInsertStatementQuery and SQLite can assign the key.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, ReedeemModel reedeemModel) {
        contentValues.put("`points`", reedeemModel.points);
        contentValues.put("`start_time`", reedeemModel.start_time);
        contentValues.put("`type`", reedeemModel.type);
        contentValues.put("`end_time`", reedeemModel.end_time);
        contentValues.put("`block`", reedeemModel.block);
    }

    /**
     * Adds id first and then reuses bindToInsertValues for the other five columns.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, ReedeemModel reedeemModel) {
        contentValues.put("`id`", reedeemModel.id);
        bindToInsertValues(contentValues, reedeemModel);
    }

    /**
     * With start 0 these fill placeholders 1 to 5 of getInsertStatementQuery; bindToStatement
     * passes 1 so they land on 2 to 6 after the id.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, ReedeemModel reedeemModel, int start) {
        databaseStatement.bindLong(1 + start, reedeemModel.points);
        databaseStatement.bindStringOrNull(2 + start, reedeemModel.start_time);
        databaseStatement.bindStringOrNull(3 + start, reedeemModel.type);
        databaseStatement.bindStringOrNull(4 + start, reedeemModel.end_time);
        databaseStatement.bindLong(5 + start, reedeemModel.block);
    }

    /**
     * id takes placeholder 1 and the shifted insert bindings take 2 to 6, matching the six columns
     * of getCompiledStatementQuery.
     */
    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, ReedeemModel reedeemModel) {
        databaseStatement.bindLong(1, reedeemModel.id);
        bindToInsertStatement(databaseStatement, reedeemModel, 1);
    }

    /**
     * Placeholders 1 to 6 fill SET in column order, including id, and placeholder 7 repeats id for
     * WHERE, so the row changed is the one whose id equals the model's current id.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, ReedeemModel reedeemModel) {

        databaseStatement.bindLong(1, reedeemModel.id);
        databaseStatement.bindLong(2, reedeemModel.points);
        databaseStatement.bindStringOrNull(3, reedeemModel.start_time);
        databaseStatement.bindStringOrNull(4, reedeemModel.type);
        databaseStatement.bindStringOrNull(5, reedeemModel.end_time);
        databaseStatement.bindLong(6, reedeemModel.block);
        databaseStatement.bindLong(7, reedeemModel.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, ReedeemModel reedeemModel) {
        databaseStatement.bindLong(1, reedeemModel.id);
    }

    /**
     * Each column is read by name; a missing or NULL column gives 0 for id, points and block and
     * null for the strings.
     */
    @Override
    public final void loadFromCursor(FlowCursor flowCursor, ReedeemModel reedeemModel) {
        reedeemModel.id = flowCursor.getIntOrDefault("id");
        reedeemModel.points = flowCursor.getLongOrDefault("points");
        reedeemModel.start_time = flowCursor.getStringOrDefault("start_time");
        reedeemModel.type = flowCursor.getStringOrDefault("type");
        reedeemModel.end_time = flowCursor.getStringOrDefault("end_time");
        reedeemModel.block = flowCursor.getIntOrDefault("block");
    }

    @Override
    public final boolean exists(ReedeemModel reedeemModel, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper databaseWrapper) {
        // An id of 0 or below returns false without querying, so a model whose id is 0 counts as
        // new; with id 7 it runs a COUNT for id = 7.
        return (reedeemModel.id > 0 && SQLite.selectCountOf()
                .from(ReedeemModel.class).where(getPrimaryConditionClause(reedeemModel)).hasData(databaseWrapper));
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ReedeemModel reedeemModel) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(reedeemModel.id));
        return clause;
    }

    @Override
    public final Class<ReedeemModel> getModelClass() {
        return ReedeemModel.class;
    }

    @Override
    public final ReedeemModel newInstance() {
        return new ReedeemModel();
    }

    @Override
    public final String getTableName() {
        return "`ReedeemModel`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `ReedeemModel` SET `id`=?,`points`=?,`start_time`=?,`type`=?,`end_time`=?,`block`=? WHERE `id`=?";
    }

    /**
     * Uses an auto-increment saver, which works with getInsertStatementQuery and
     * updateAutoIncrement so an inserted model receives the id SQLite assigned.
     */
    @Override
    public final ModelSaver<ReedeemModel> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    /**
     * Five placeholders without id, bound by bindToInsertStatement with start 0.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `ReedeemModel`(`points`,`start_time`,`type`,`end_time`,`block`) VALUES (?,?,?,?,?)";
    }

    /**
     * Six placeholders including id, bound by bindToStatement.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ReedeemModel`(`id`,`points`,`start_time`,`type`,`end_time`,`block`) VALUES (?,?,?,?,?,?)";
    }

    /**
     * AUTOINCREMENT makes SQLite choose the id when none is supplied; IF NOT EXISTS keeps an
     * existing table's columns as they are if this string changes.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `ReedeemModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `points` INTEGER, `start_time` TEXT, `type` TEXT, `end_time` TEXT, `block` INTEGER)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ReedeemModel` WHERE `id`=?";
    }
}
