/*
 * Maps ExtraCoins to the ExtraCoins SQLite table for DBFlow, with packagename as the primary key.
 * The static Property fields name the four columns for building queries, and ALL_COLUMN_PROPERTIES
 * lists them in table order. The bind methods read the model's fields directly and write them into
 * statements whose placeholder order follows the SQL strings at the end of the class.
 * loadFromCursor writes the fields back directly, so insert, update, delete and exists all use the
 * raw packagename field as the key, not the dotted value from getPackagename().
 */
package sollebex.nikunj.nikads.view.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class ExtraCoins_Table extends ModelAdapter<ExtraCoins> {

    public ExtraCoins_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Property getProperty(String name) {
        // Quoting first lets both appname and `appname` reach the backticked cases; an unknown
        // name throws rather than returning null.
        String quoteName = QueryBuilder.quoteIfNeeded(name);
        switch (quoteName) {
            case "`appname`":
                return appname;
            case "`packagename`":
                return packagename;
            case "`extra_coin`":
                return extra_coin;
            case "`type`":
                return type;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    public final static Property<String> appname = new Property<>(ExtraCoins.class, "appname");

    public final static Property<String> packagename = new Property<>(ExtraCoins.class, "packagename");

    public final static Property<Integer> extra_coin = new Property<>(ExtraCoins.class, "extra_coin");

    public final static Property<Integer> type = new Property<>(ExtraCoins.class, "type");

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Static initializers run in the order they appear, so this array must stay below the four
     * Property fields it lists.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{appname, packagename, extra_coin, type};

    /**
     * Writes the raw packagename field, so underscores kept there, for example from
     * setPackagename, are stored as they are.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, ExtraCoins extraCoins) {
        contentValues.put("`appname`", extraCoins.appname);
        contentValues.put("`packagename`", extraCoins.packagename);
        contentValues.put("`extra_coin`", extraCoins.extra_coin);
        contentValues.put("`type`", extraCoins.type);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, ExtraCoins extraCoins, int start) {
        databaseStatement.bindStringOrNull(1 + start, extraCoins.appname);
        databaseStatement.bindStringOrNull(2 + start, extraCoins.packagename);
        databaseStatement.bindLong(3 + start, extraCoins.extra_coin);
        databaseStatement.bindLong(4 + start, extraCoins.type);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, ExtraCoins extraCoins) {

        databaseStatement.bindStringOrNull(1, extraCoins.appname);
        databaseStatement.bindStringOrNull(2, extraCoins.packagename);
        databaseStatement.bindLong(3, extraCoins.extra_coin);
        databaseStatement.bindLong(4, extraCoins.type);
        // Placeholder 5 is the WHERE key and comes from the same field as the SET value at 2, so
        // the update finds the row whose packagename equals the model's current value.
        databaseStatement.bindStringOrNull(5, extraCoins.packagename);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, ExtraCoins extraCoins) {
        databaseStatement.bindStringOrNull(1, extraCoins.packagename);
    }

    /**
     * Each column is read by name, so the cursor's column order does not matter; a missing or NULL
     * column gives null for the strings and 0 for the ints.
     */
    @Override
    public final void loadFromCursor(FlowCursor flowCursor, ExtraCoins extraCoins) {
        extraCoins.appname = flowCursor.getStringOrDefault("appname");
        extraCoins.packagename = flowCursor.getStringOrDefault("packagename");
        extraCoins.extra_coin = flowCursor.getIntOrDefault("extra_coin");
        extraCoins.type = flowCursor.getIntOrDefault("type");
    }

    @Override
    public final boolean exists(ExtraCoins extraCoins, DatabaseWrapper databaseWrapper) {
        // Runs a SELECT COUNT restricted to the model's packagename and reports whether any row
        // matched, so each call queries the database.
        return SQLite.selectCountOf().from(ExtraCoins.class).where(getPrimaryConditionClause(extraCoins)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ExtraCoins extraCoins) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(ExtraCoins_Table.packagename.eq(extraCoins.packagename));
        return clause;
    }

    @Override
    public final Class<ExtraCoins> getModelClass() {
        return ExtraCoins.class;
    }

    @Override
    public final ExtraCoins newInstance() {
        return new ExtraCoins();
    }

    @Override
    public final String getTableName() {
        return "`ExtraCoins`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `ExtraCoins` SET `appname`=?,`packagename`=?,`extra_coin`=?,`type`=? WHERE `packagename`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ExtraCoins`(`appname`,`packagename`,`extra_coin`,`type`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS keeps an existing table's columns as they are even if this string changes;
        // packagename is the only key, so a second object with the same packagename cannot be
        // inserted.
        return "CREATE TABLE IF NOT EXISTS `ExtraCoins`(`appname` TEXT, `packagename` TEXT, `extra_coin` INTEGER, `type` INTEGER, PRIMARY KEY(`packagename`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ExtraCoins` WHERE `packagename`=?";
    }
}
