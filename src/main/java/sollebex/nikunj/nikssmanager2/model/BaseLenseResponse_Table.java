/*
 * DBFlow adapter that maps BaseLenseResponse to a four-column table keyed by the src string rather
 * than a generated number. The model's fields are private, so every bind and load goes through its
 * getters and setters. A single insert query with all four columns serves every insert, src
 * included, since the caller supplies the key. Update and delete find the row by src, and exists
 * always runs a count query.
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

public final class BaseLenseResponse_Table extends ModelAdapter<BaseLenseResponse> {
  public static final Property<String> thumb = new Property<String>(BaseLenseResponse.class,
      "thumb");

  public static final Property<String> thumb_path = new Property<String>(BaseLenseResponse.class,
      "thumb_path");

  /**
   * Primary Key
   */
  public static final Property<String> src = new Property<String>(BaseLenseResponse.class,
      "src");

  public static final Property<Integer> lock = new Property<Integer>(BaseLenseResponse.class,
      "lock");

  /**
   * Column order here matches the creation and insert queries: thumb, thumb_path, src, lock.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{thumb,thumb_path,src,lock};

  public BaseLenseResponse_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<BaseLenseResponse> getModelClass() {
    return BaseLenseResponse.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final BaseLenseResponse newInstance() {
    return new BaseLenseResponse();
  }

  @SuppressWarnings("unchecked")
  public final Property getProperty(String columnName) {
    // Backtick quoting lets "src" and "`src`" resolve alike.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`thumb`": {
        return thumb;
      }
      case "`thumb_path`": {
        return thumb_path;
      }
      case "`src`": {
        return src;
      }
      case "`lock`": {
        return lock;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getTableName() {
    return "`BaseLenseResponse`";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, BaseLenseResponse model) {
    // src is written with the other values because this table generates no key.
    values.put("`thumb`", model.getThumb());
    values.put("`thumb_path`", model.getThumb_path());
    values.put("`src`", model.getSrc());
    values.put("`lock`", model.getLock());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BaseLenseResponse model,
      int start) {
    // With start 0 these fill placeholders 1 to 4 of the compiled insert in column order.
    statement.bindStringOrNull(1 + start, model.getThumb());
    statement.bindStringOrNull(2 + start, model.getThumb_path());
    statement.bindStringOrNull(3 + start, model.getSrc());
    statement.bindLong(4 + start, model.getLock());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, BaseLenseResponse model) {
    statement.bindStringOrNull(1 , model.getThumb());
    statement.bindStringOrNull(2 , model.getThumb_path());
    statement.bindStringOrNull(3 , model.getSrc());
    statement.bindLong(4, model.getLock());
    // src is bound at 3 for SET and again here at 5 for WHERE. Both come from the same getter, so
    // an update keeps the row under its existing key.
    statement.bindStringOrNull(5, model.getSrc());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, BaseLenseResponse model) {
    // Matches the single src placeholder in the delete query.
    statement.bindStringOrNull(1, model.getSrc());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BaseLenseResponse model) {
    // Absent or null columns read as defaults, so lock comes back as 0.
    model.setThumb(cursor.getStringOrDefault("thumb"));
    model.setThumb_path(cursor.getStringOrDefault("thumb_path"));
    model.setSrc(cursor.getStringOrDefault("src"));
    model.setLock(cursor.getIntOrDefault("lock"));
  }

  @Override
  public final boolean exists(BaseLenseResponse model, DatabaseWrapper wrapper) {
    // There is no positive-id check here, so each call queries the table by src.
    return SQLite.selectCountOf()
        .from(BaseLenseResponse.class).where(getPrimaryConditionClause(model))
        .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BaseLenseResponse model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key condition compares src only; thumb, thumb_path and lock play no part in identity.
    clause.and(src.eq(model.getSrc()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The key is declared as a table constraint on src, so inserting a second row with the same
    // src violates it.
    return "CREATE TABLE IF NOT EXISTS `BaseLenseResponse`(`thumb` TEXT, `thumb_path` TEXT, `src` TEXT, `lock` INTEGER, PRIMARY KEY(`src`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `BaseLenseResponse`(`thumb`,`thumb_path`,`src`,`lock`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Five placeholders, with src in both SET and WHERE.
    return "UPDATE `BaseLenseResponse` SET `thumb`=?,`thumb_path`=?,`src`=?,`lock`=? WHERE `src`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BaseLenseResponse` WHERE `src`=?";
  }
}
