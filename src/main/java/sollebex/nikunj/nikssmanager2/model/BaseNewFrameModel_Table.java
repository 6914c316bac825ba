/*
 * Maps BaseNewFrameModel objects to and from the `BaseNewFrameModel` SQLite table for DBFlow, with
 * frame_path as the primary key. Inserts pair bindToInsertStatement with
 * getCompiledStatementQuery, updates pair bindToUpdateStatement with getUpdateStatementQuery,
 * deletes pair bindToDeleteStatement with getDeleteStatementQuery, and reads go through
 * loadFromCursor. Each bind method's placeholder positions must follow the column order of its SQL
 * string, and the model's fields are read directly because the adapter shares the model's package.
 */
package sollebex.nikunj.nikssmanager2.model;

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

public final class BaseNewFrameModel_Table extends ModelAdapter<BaseNewFrameModel> {

    /**
     * Property reference mapping for the column thumb_path
     */
    public static final Property<String> thumb_path = new Property<String>(BaseNewFrameModel.class, "thumb_path");

    /**
     * Property reference mapping for the column frame_path
     */
    public static final Property<String> frame_path = new Property<String>(BaseNewFrameModel.class, "frame_path");

    /**
     * Property reference mapping for the column thumb_url
     */
    public static final Property<String> thumb_url = new Property<String>(BaseNewFrameModel.class, "thumb_url");

    /**
     * Property reference mapping for the column frame_url
     */
    public static final Property<String> frame_url = new Property<String>(BaseNewFrameModel.class, "frame_url");

    /**
     * Property reference mapping for the column isdownload
     */
    public static final Property<Integer> isdownload = new Property<Integer>(BaseNewFrameModel.class, "isdownload");

    /**
     * Column references for each column in the table
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{thumb_path, frame_path, thumb_url, frame_url, isdownload};

    public BaseNewFrameModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<BaseNewFrameModel> getModelClass() {
        return BaseNewFrameModel.class;
    }

    @Override
    public final BaseNewFrameModel newInstance() {
        return new BaseNewFrameModel();
    }

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded wraps a bare name in backticks, so both "thumb_path" and "`thumb_path`"
        // reach the same case; a name from another table falls to the exception.
        switch (QueryBuilder.quoteIfNeeded(name)) {
            case "`thumb_path`":
                return thumb_path;
            case "`frame_path`":
                return frame_path;
            case "`thumb_url`":
                return thumb_url;
            case "`frame_url`":
                return frame_url;
            case "`isdownload`":
                return isdownload;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * All five columns are written, including frame_path, because the key is supplied by the model
     * rather than generated by SQLite.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, BaseNewFrameModel model) {

        contentValues.put("`thumb_path`", model.thumb_path);
        contentValues.put("`frame_path`", model.frame_path);
        contentValues.put("`thumb_url`", model.thumb_url);
        contentValues.put("`frame_url`", model.frame_url);
        contentValues.put("`isdownload`", model.isdownload);
    }

    /**
     * start shifts every position, so the same method can fill a statement whose earlier slots are
     * already used; with start 0, thumb_path goes to position 1 and isdownload to 5, matching the
     * VALUES order of getCompiledStatementQuery.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, BaseNewFrameModel model, int start) {
        statement.bindStringOrNull(1 + start, model.thumb_path);
        statement.bindStringOrNull(2 + start, model.frame_path);
        statement.bindStringOrNull(3 + start, model.thumb_url);
        statement.bindStringOrNull(4 + start, model.frame_url);
        statement.bindLong(5 + start, model.isdownload);
    }

    /**
     * Six placeholders: five for SET and a sixth for WHERE, both frame_path ones taken from the
     * model's current value, so the row updated is the one whose frame_path equals what the model
     * holds now.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, BaseNewFrameModel model) {
        statement.bindStringOrNull(1, model.thumb_path);
        statement.bindStringOrNull(2, model.frame_path);
        statement.bindStringOrNull(3, model.thumb_url);
        statement.bindStringOrNull(4, model.frame_url);
        statement.bindLong(5, model.isdownload);
        statement.bindStringOrNull(6, model.frame_path);
    }

    /**
     * Only the key is needed, matching the single placeholder in getDeleteStatementQuery.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, BaseNewFrameModel model) {
        statement.bindStringOrNull(1, model.frame_path);
    }

    /**
     * Looks columns up by name, so cursor column order does not matter; absent or NULL values fall
     * back to the cursor's defaults instead of throwing.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, BaseNewFrameModel model) {
        model.thumb_path = cursor.getStringOrDefault("thumb_path");
        model.frame_path = cursor.getStringOrDefault("frame_path");
        model.thumb_url = cursor.getStringOrDefault("thumb_url");
        model.frame_url = cursor.getStringOrDefault("frame_url");
        model.isdownload = cursor.getIntOrDefault("isdownload");
    }

    /**
     * Counts rows matching the frame_path clause; any matching row makes the model count as
     * already stored.
     */
    @Override
    public final boolean exists(BaseNewFrameModel model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf()
                .from(BaseNewFrameModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * The key condition is frame_path alone, so two models with the same frame_path refer to the
     * same row.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(BaseNewFrameModel model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(frame_path.eq(model.frame_path));
        return clause;
    }

    /**
     * IF NOT EXISTS means running this against a database that already has the table leaves it
     * untouched; column order matches ALL_COLUMN_PROPERTIES.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `BaseNewFrameModel`(`thumb_path` TEXT, `frame_path` TEXT, `thumb_url` TEXT, `frame_url` TEXT, `isdownload` INTEGER, PRIMARY KEY(`frame_path`))";
    }

    /**
     * Placeholder order here is the order bindToInsertStatement binds in.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `BaseNewFrameModel`(`thumb_path`,`frame_path`,`thumb_url`,`frame_url`,`isdownload`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `BaseNewFrameModel` SET `thumb_path`=?,`frame_path`=?,`thumb_url`=?,`frame_url`=?,`isdownload`=? WHERE `frame_path`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `BaseNewFrameModel` WHERE `frame_path`=?";
    }

    @Override
    public final String getTableName() {
        return "`BaseNewFrameModel`";
    }
}
