/*
 * Maps FramesResponse objects to the FramesResponse table, where id is an INTEGER PRIMARY KEY
 * AUTOINCREMENT. There are two insert paths. getInsertStatementQuery with bindToInsertStatement
 * and bindToInsertValues leaves id out so SQLite assigns it. getCompiledStatementQuery with
 * bindToStatement and bindToContentValues writes id explicitly. The AutoIncrementModelSaver then
 * writes the new row id back into the model through updateAutoIncrement. Update, delete and exists
 * all find a row by id.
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

/**
 * This is generated code. Please do not modify
 */
public final class FramesResponse_Table extends ModelAdapter<FramesResponse> {

  public static final Property<Integer> id = new Property<Integer>(FramesResponse.class, "id");

  public static final Property<String> frameurl = new Property<String>(FramesResponse.class, "frameurl");

  public static final Property<Integer> lock = new Property<Integer>(FramesResponse.class, "lock");

  public static final Property<String> thumburl = new Property<String>(FramesResponse.class, "thumburl");

  /**
   * The order here includes id first and matches the compiled insert and the update query, but not
   * the id-less insert.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,frameurl,lock,thumburl};

  public FramesResponse_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<FramesResponse> getModelClass() {
    return FramesResponse.class;
  }

  @Override
  public final Property getProperty(String name) {
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`frameurl`": {
        return frameurl;
      }
      case "`lock`": {
        return lock;
      }
      case "`thumburl`": {
        return thumburl;
      }
      default:
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getTableName() {
    return "`FramesResponse`";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, FramesResponse model) {
    // id is left out so an insert through these values gets its id from SQLite's autoincrement.
    values.put("`frameurl`", model.getFrameurl());
    values.put("`lock`", model.getLock());
    values.put("`thumburl`", model.getThumburl());
  }

  @Override
  public final void bindToContentValues(ContentValues values, FramesResponse model) {
    // Adds id in front of the three id-less values, giving all four columns for the explicit-id
    // path.
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, FramesResponse model, int startBindIndex) {
    // With startBindIndex 0 these fill placeholders 1 to 3 of the id-less insert. lock binds as a
    // long because the column is INTEGER.
    statement.bindStringOrNull(1 + startBindIndex, model.getFrameurl());
    statement.bindLong(2 + startBindIndex, model.getLock());
    statement.bindStringOrNull(3 + startBindIndex, model.getThumburl());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, FramesResponse model) {
    // id takes placeholder 1, and the offset of 1 shifts the other three to placeholders 2 to 4.
    // This matches the four-column order of getCompiledStatementQuery.
    statement.bindLong(1 , model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, FramesResponse model) {
    // The first four placeholders are the SET list, including id itself.
    statement.bindLong(1 , model.id);
    statement.bindStringOrNull(2, model.getFrameurl());
    statement.bindLong(3, model.getLock());
    statement.bindStringOrNull(4, model.getThumburl());
    // Placeholder 5 is WHERE id=?. The same model.id is bound in the SET list and the WHERE
    // clause, so an update never moves a row to another id.
    statement.bindLong(5 , model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, FramesResponse model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void updateAutoIncrement(FramesResponse model, Number id) {
    // intValue narrows the row id that the insert produced to the model's int field. A row id
    // beyond the int range would not survive this narrowing.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(FramesResponse model) {
    // A model that has not been inserted returns its current id, 0 by default, which the saver can
    // treat as not yet inserted.
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, FramesResponse model) {
    // Columns are read by name. getIntOrDefault fills id and lock, and the string columns use
    // getStringOrDefault.
    model.id = cursor.getIntOrDefault("id");
    model.setFrameurl(cursor.getStringOrDefault("frameurl"));
    model.setLock(cursor.getIntOrDefault("lock"));
    model.setThumburl(cursor.getStringOrDefault("thumburl"));
  }

  @Override
  public final boolean exists(FramesResponse model, DatabaseWrapper wrapper) {
    // The id > 0 guard short-circuits, so a model with the default id 0, or a negative id, is
    // reported as absent without running a query.
    return model.id > 0 && SQLite.selectCountOf()
    .from(FramesResponse.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(FramesResponse model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `FramesResponse`(`id`,`frameurl`,`lock`,`thumburl`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // This is the statement that omits id, so SQLite picks the next autoincrement value.
    return "INSERT INTO `FramesResponse`(`frameurl`,`lock`,`thumburl`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `FramesResponse` SET `id`=?,`frameurl`=?,`lock`=?,`thumburl`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `FramesResponse` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT makes SQLite pick ids above any id the table has used before, so an id freed
    // by a delete is not reused.
    return "CREATE TABLE IF NOT EXISTS `FramesResponse`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `frameurl` TEXT, `lock` INTEGER, `thumburl` TEXT)";
  }

  @Override
  public final FramesResponse newInstance() {
    return new FramesResponse();
  }

  @Override
  public final ModelSaver<FramesResponse> createSingleModelSaver() {
        // This saver lets inserts use the id-less statement and copies the resulting id back
        // through updateAutoIncrement.
        return new AutoIncrementModelSaver<FramesResponse>();
  }
}
