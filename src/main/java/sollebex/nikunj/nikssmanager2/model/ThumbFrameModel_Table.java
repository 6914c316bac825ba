/*
 * Stores ThumbFrameModel objects in the ThumbFrameModel table and rebuilds them from query
 * results, following DBFlow's ModelAdapter contract. The table has five columns, name, cat_name,
 * key, url and lock, and key alone is the primary key. Every bind method writes the fields in that
 * same column order. That order must match the placeholder lists in the insert and update SQL
 * returned further down. Rows are matched for update, delete and exists by comparing key only, so
 * the other four fields never take part in finding a row.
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

public final class ThumbFrameModel_Table extends ModelAdapter<ThumbFrameModel> {


  /**
   * Typed handle for the name column, used when building select and where clauses.
   */
  public static final Property<String> name = new Property<String>(ThumbFrameModel.class, "name");

  public static final Property<String> cat_name = new Property<String>(ThumbFrameModel.class, "cat_name");

  public static final Property<String> key = new Property<String>(ThumbFrameModel.class, "key");

  public static final Property<String> url = new Property<String>(ThumbFrameModel.class, "url");

  /**
   * Integer column; the model's int field is stored and read back as a whole number.
   */
  public static final Property<Integer> lock = new Property<Integer>(ThumbFrameModel.class, "lock");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{name,cat_name,key,url,lock};

  public ThumbFrameModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ThumbFrameModel> getModelClass() {
    return ThumbFrameModel.class;
  }

  @Override
  public final ThumbFrameModel newInstance() {
    return new ThumbFrameModel();
  }

  @Override
  public final Property getProperty(String name) {
    // Names are quoted first, so a caller may pass "url" or "`url`" and get the same handle; an
    // unknown name throws IllegalArgumentException.
    switch (QueryBuilder.quoteIfNeeded(name)) {
      case "`name`": {
        return ThumbFrameModel_Table.name;
      }
      case "`cat_name`": {
        return ThumbFrameModel_Table.cat_name;
      }
      case "`key`": {
        return ThumbFrameModel_Table.key;
      }
      case "`url`": {
        return ThumbFrameModel_Table.url;
      }
      case "`lock`": {
        return ThumbFrameModel_Table.lock;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ThumbFrameModel model) {
    // Used where values go through ContentValues instead of a compiled statement; the keys are
    // backtick-quoted like the table's columns.
    values.put("`name`", model.name);
    values.put("`cat_name`", model.cat_name);
    values.put("`key`", model.key);
    values.put("`url`", model.url);
    values.put("`lock`", model.lock);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ThumbFrameModel model,
      int start) {
    // The offset lets several rows or extra arguments share one statement; with start 5, name goes
    // to slot 6 and lock to slot 10.
    statement.bindStringOrNull(1 + start, model.name);
    statement.bindStringOrNull(2 + start, model.cat_name);
    statement.bindStringOrNull(3 + start, model.key);
    statement.bindStringOrNull(4 + start, model.url);
    statement.bindLong(5 + start, model.lock);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ThumbFrameModel model) {
    statement.bindStringOrNull(1, model.name);
    statement.bindStringOrNull(2, model.cat_name);
    statement.bindStringOrNull(3, model.key);
    statement.bindStringOrNull(4, model.url);
    statement.bindLong(5, model.lock);
    // Binds key a second time for the WHERE clause, six arguments in all against the six
    // placeholders of getUpdateStatementQuery.
    statement.bindStringOrNull(6, model.key);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ThumbFrameModel model) {
    // Only the key is bound, because the delete SQL filters on key alone.
    statement.bindStringOrNull(1, model.key);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ThumbFrameModel model) {
    // Missing or NULL columns fall back to null for the strings and 0 for lock.
    model.name = cursor.getStringOrDefault("name");
    model.cat_name = cursor.getStringOrDefault("cat_name");
    model.key = cursor.getStringOrDefault("key");
    model.url = cursor.getStringOrDefault("url");
    model.lock = cursor.getIntOrDefault("lock");
  }

  @Override
  public final boolean exists(ThumbFrameModel model, DatabaseWrapper wrapper) {
    // Runs SELECT COUNT over the key clause and reports true once the count is more than zero.
    return SQLite.selectCountOf()
    .from(ThumbFrameModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ThumbFrameModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Builds the single condition key = model.key that exists uses to find the row.
    clause.and(key.eq(model.key));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ThumbFrameModel`(`name`,`cat_name`,`key`,`url`,`lock`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Declares key as the primary key; IF NOT EXISTS keeps a repeat call harmless when the table
    // is already there.
    return "CREATE TABLE IF NOT EXISTS `ThumbFrameModel`(`name` TEXT, `cat_name` TEXT, `key` TEXT, `url` TEXT, `lock` INTEGER, PRIMARY KEY(`key`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ThumbFrameModel` WHERE `key`=?";
  }

  @Override
  public final String getTableName() {
    // Returned already backtick-quoted, matching the quoting in the SQL strings.
    return "`ThumbFrameModel`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ThumbFrameModel` SET `name`=?,`cat_name`=?,`key`=?,`url`=?,`lock`=? WHERE `key`=?";
  }
}
