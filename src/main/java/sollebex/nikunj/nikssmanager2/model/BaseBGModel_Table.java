/*
 * DBFlow adapter that maps BaseBGModel to a five-column table whose integer id is an
 * autoincrementing primary key. Writes go through either ContentValues or prepared statements,
 * whose placeholder order must match the query strings at the bottom. Reads fill a model from a
 * cursor row. Inserts leave id out so SQLite assigns it, and the new key is then stored back
 * through updateAutoIncrement. An id of zero or less marks a model that has not been saved.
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

public final class BaseBGModel_Table extends ModelAdapter<BaseBGModel> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(BaseBGModel.class,
      "id");

  public static final Property<String> name = new Property<String>(BaseBGModel.class,
      "name");

  public static final Property<String> cat_name = new Property<String>(BaseBGModel.class,
      "cat_name");

  public static final Property<Integer> isdownload = new Property<Integer>(BaseBGModel.class,
      "isdownload");

  public static final Property<String> store_path = new Property<String>(BaseBGModel.class,
      "store_path");

  /**
   * Listed in the same order as the columns in the creation query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,name,cat_name,isdownload,store_path};

  public BaseBGModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<BaseBGModel> getModelClass() {
    return BaseBGModel.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final BaseBGModel newInstance() {
    return new BaseBGModel();
  }

  @SuppressWarnings("unchecked")
  public final Property getProperty(String columnName) {
    // Wraps a bare name in backticks, so both "name" and "`name`" reach the same case.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`name`": {
        return name;
      }
      case "`cat_name`": {
        return cat_name;
      }
      case "`isdownload`": {
        return isdownload;
      }
      case "`store_path`": {
        return store_path;
      }
      default: {
        // Any name outside the five columns, including one from another table, ends here.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getTableName() {
    return "`BaseBGModel`";
  }

  @Override
  public final void updateAutoIncrement(BaseBGModel model, Number id) {
    // Narrows the row id from the insert to int; a key above Integer.MAX_VALUE would not fit.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(BaseBGModel model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, BaseBGModel model) {
    // id is left out so the autoincrement column picks the next key.
    values.put("`name`", model.name);
    values.put("`cat_name`", model.cat_name);
    values.put("`isdownload`", model.isdownload);
    values.put("`store_path`", model.store_path);
  }

  @Override
  public final void bindToContentValues(ContentValues values, BaseBGModel model) {
    // Full row: id first, then the four shared columns appended by the insert binder.
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BaseBGModel model,
      int start) {
    // Placeholders are offset by start. With 0 they fill 1 to 4 of the insert query; with 1 they
    // fill 2 to 5 of the compiled query, after id.
    statement.bindStringOrNull(1 + start, model.name);
    statement.bindStringOrNull(2 + start, model.cat_name);
    statement.bindLong(3 + start, model.isdownload);
    statement.bindStringOrNull(4 + start, model.store_path);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, BaseBGModel model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, BaseBGModel model) {
    // Six placeholders: id for the SET list at 1 and again for the WHERE clause at 6, with the
    // other columns at 2 to 5.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.name);
    statement.bindStringOrNull(3, model.cat_name);
    statement.bindLong(4, model.isdownload);
    statement.bindStringOrNull(5, model.store_path);
    statement.bindLong(6, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, BaseBGModel model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BaseBGModel model) {
    // Each column falls back to a default when it is missing or null in the cursor, so an int
    // column reads as 0.
    model.id = cursor.getIntOrDefault("id");
    model.name = cursor.getStringOrDefault("name");
    model.cat_name = cursor.getStringOrDefault("cat_name");
    model.isdownload = cursor.getIntOrDefault("isdownload");
    model.store_path = cursor.getStringOrDefault("store_path");
  }

  @Override
  public final boolean exists(BaseBGModel model, DatabaseWrapper wrapper) {
    // Short-circuits on an unsaved id, so the count query runs only for positive keys.
    return model.id > 0 && SQLite.selectCountOf()
        .from(BaseBGModel.class).where(getPrimaryConditionClause(model))
        .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BaseBGModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final ModelSaver<BaseBGModel> createSingleModelSaver() {
    // Saver for the autoincrement key; the row id it gets back from an insert is handed to
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<BaseBGModel>();
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `BaseBGModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `cat_name` TEXT, `isdownload` INTEGER, `store_path` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Four placeholders, bound by bindToInsertStatement with start 0.
    return "INSERT INTO `BaseBGModel`(`name`,`cat_name`,`isdownload`,`store_path`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Five placeholders: id at 1, then the insert binder with start 1.
    return "INSERT INTO `BaseBGModel`(`id`,`name`,`cat_name`,`isdownload`,`store_path`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `BaseBGModel` SET `id`=?,`name`=?,`cat_name`=?,`isdownload`=?,`store_path`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BaseBGModel` WHERE `id`=?";
  }
}
