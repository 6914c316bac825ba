/*
 * Maps AdsResponce objects to the AdsResponce SQLite table for DBFlow, with nine TEXT columns and
 * packagename as the primary key. The static Property fields give each column a typed handle for
 * building queries, and getProperty resolves a column name to one of them. The bind methods copy
 * the model's getter values into ContentValues or into prepared statements whose placeholder order
 * matches the INSERT, UPDATE and DELETE strings at the end of the class. loadFromCursor fills an
 * object from newInstance through its setters, and exists, update and delete all find a row by
 * packagename alone.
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

public final class AdsResponce_Table extends ModelAdapter<AdsResponce> {

    /**
     * Creates the table for the first time if it does not exist
     */
    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an existing table as it is, so changing this string does not alter
        // the columns of a table already on disk; packagename is the only key, so two objects with
        // the same packagename cannot both be inserted.
        return "CREATE TABLE IF NOT EXISTS `AdsResponce`(`banner` TEXT, `cat` TEXT, `description` TEXT" +
                ", `icon` TEXT, `json` TEXT, `name` TEXT, `packagename` TEXT, `rating` TEXT, `required` TEXT, PRIMARY KEY(`packagename`))";
    }

    /**
     * Holds the table name
     */
    @Override
    public final String getTableName() {
        return "`AdsResponce`";
    }

    /**
     * Contains the columns in this table
     */
    public final static Property<String> banner = new Property<>(AdsResponce.class, "banner");

    public final static Property<String> cat = new Property<>(AdsResponce.class, "cat");

    public final static Property<String> description = new Property<>(AdsResponce.class, "description");

    public final static Property<String> icon = new Property<>(AdsResponce.class, "icon");

    public final static Property<String> json = new Property<>(AdsResponce.class, "json");

    public final static Property<String> name = new Property<>(AdsResponce.class, "name");

    public final static Property<String> packagename = new Property<>(AdsResponce.class, "packagename");

    public final static Property<String> rating = new Property<>(AdsResponce.class, "rating");

    public final static Property<String> required = new Property<>(AdsResponce.class, "required");

    @Override
    public final Property getProperty(String name) {
        // Quoting first lets both banner and `banner` reach the backticked cases; a name that
        // matches none of them throws instead of returning null.
        String quoteName = QueryBuilder.quoteIfNeeded(name);
        switch (quoteName) {
            case "`banner`":
                return banner;
            case "`cat`":
                return cat;
            case "`description`":
                return description;
            case "`icon`":
                return icon;
            case "`json`":
                return json;
            case "`name`":
                // The String parameter is also called name and hides the static field, so
                // this.name is needed to return the name column's Property rather than the string
                // passed in.
                return this.name;
            case "`packagename`":
                return packagename;
            case "`rating`":
                return rating;
            case "`required`":
                return required;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    public AdsResponce_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Static initializers run in the order they appear, so this array must stay below the nine
     * Property fields it lists; its order matches the column order of the creation and insert
     * queries.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{banner, cat, description, icon, json, name, packagename,
            rating, required};

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, AdsResponce adsResponce) {

        // Keys keep the backticks used in the SQL strings, and each value comes from the model's
        // getter, so whatever a getter returns is what gets written.
        contentValues.put("`banner`", adsResponce.getBanner());
        contentValues.put("`cat`", adsResponce.getCat());
        contentValues.put("`description`", adsResponce.getDescription());
        contentValues.put("`icon`", adsResponce.getIcon());
        contentValues.put("`json`", adsResponce.getJson());
        contentValues.put("`name`", adsResponce.getName());
        contentValues.put("`packagename`", adsResponce.getPackagename());
        contentValues.put("`rating`", adsResponce.getRating());
        contentValues.put("`required`", adsResponce.getRequired());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, AdsResponce adsResponce, int start) {
        // Positions are shifted by start so the caller can put these values after placeholders it
        // has already used; with start 0 they fill 1 to 9 in the column order of
        // getCompiledStatementQuery.
        databaseStatement.bindStringOrNull(1 + start, adsResponce.getBanner());
        databaseStatement.bindStringOrNull(2 + start, adsResponce.getCat());
        databaseStatement.bindStringOrNull(3 + start, adsResponce.getDescription());
        databaseStatement.bindStringOrNull(4 + start, adsResponce.getIcon());
        databaseStatement.bindStringOrNull(5 + start, adsResponce.getJson());
        databaseStatement.bindStringOrNull(6 + start, adsResponce.getName());
        databaseStatement.bindStringOrNull(7 + start, adsResponce.getPackagename());
        databaseStatement.bindStringOrNull(8 + start, adsResponce.getRating());
        databaseStatement.bindStringOrNull(9 + start, adsResponce.getRequired());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, AdsResponce adsResponce) {
        // Placeholders 1 to 9 fill the SET list of getUpdateStatementQuery in column order.
        databaseStatement.bindStringOrNull(1, adsResponce.getBanner());
        databaseStatement.bindStringOrNull(2, adsResponce.getCat());
        databaseStatement.bindStringOrNull(3, adsResponce.getDescription());
        databaseStatement.bindStringOrNull(4, adsResponce.getIcon());
        databaseStatement.bindStringOrNull(5, adsResponce.getJson());
        databaseStatement.bindStringOrNull(6, adsResponce.getName());
        databaseStatement.bindStringOrNull(7, adsResponce.getPackagename());
        databaseStatement.bindStringOrNull(8, adsResponce.getRating());
        databaseStatement.bindStringOrNull(9, adsResponce.getRequired());
        // Placeholder 10 is the WHERE key and comes from the same getter as the SET value at 7, so
        // the row updated is the one whose packagename equals the model's current value.
        databaseStatement.bindStringOrNull(10, adsResponce.getPackagename());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, AdsResponce adsResponce) {
        // The single placeholder is the packagename in getDeleteStatementQuery's WHERE clause.
        databaseStatement.bindStringOrNull(1, adsResponce.getPackagename());
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, AdsResponce adsResponce) {
        // Each column is read by name, so the cursor's column order does not matter; a column that
        // is missing or NULL gives null to the setter.
        adsResponce.setBanner(flowCursor.getStringOrDefault("banner"));
        adsResponce.setCat(flowCursor.getStringOrDefault("cat"));
        adsResponce.setDescription(flowCursor.getStringOrDefault("description"));
        adsResponce.setIcon(flowCursor.getStringOrDefault("icon"));
        adsResponce.setJson(flowCursor.getStringOrDefault("json"));
        adsResponce.setName(flowCursor.getStringOrDefault("name"));
        adsResponce.setPackagename(flowCursor.getStringOrDefault("packagename"));
        adsResponce.setRating(flowCursor.getStringOrDefault("rating"));
        adsResponce.setRequired(flowCursor.getStringOrDefault("required"));
    }

    @Override
    public final boolean exists(AdsResponce adsResponce, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper databaseWrapper) {
        // Runs a SELECT COUNT restricted by getPrimaryConditionClause and reports whether any row
        // matched, so each call goes to the database.
        return SQLite.selectCountOf().from(AdsResponce.class).where(getPrimaryConditionClause(adsResponce)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(AdsResponce adsResponce) {
        OperatorGroup clause = OperatorGroup.clause();
        // The clause tests packagename alone, matching the table's single-column primary key.
        clause.and(packagename.eq(adsResponce.getPackagename()));
        return clause;
    }

    @Override
    public final Class<AdsResponce> getModelClass() {
        return AdsResponce.class;
    }

    @Override
    public final AdsResponce newInstance() {
        return new AdsResponce();
    }

    /**
     * Return the DELETE INDIVIDUAL ROW Query statement
     */
    public final String getDeleteStatementQuery() {
        // The placeholder is bound by bindToDeleteStatement with the model's packagename.
        return "DELETE FROM `AdsResponce` WHERE `packagename`=?";
    }

    /**
     * Return the INSERT Query statement
     */
    public final String getCompiledStatementQuery() {
        // Its nine placeholders follow the column order used by bindToInsertStatement and
        // ALL_COLUMN_PROPERTIES.
        return "INSERT INTO `AdsResponce`(`banner`,`cat`,`description`,`icon`,`json`,`name`,`packagename`,`rating`,`required`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Return the UPDATE Query statement
     */
    public final String getUpdateStatementQuery() {
        // Ten placeholders: nine for SET in column order and a last one for the packagename in
        // WHERE, matching bindToUpdateStatement.
        return "UPDATE `AdsResponce` SET `banner`=?,`cat`=?,`description`=?,`icon`=?,`json`=?,`name`=?,`packagename`=?,`rating`=?,`required`=? WHERE `packagename`=?";
    }
}
