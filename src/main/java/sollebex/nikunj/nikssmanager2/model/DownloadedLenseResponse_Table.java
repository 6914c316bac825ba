/*
 * Maps DownloadedLenseResponse objects to and from a SQLite table with three text columns: thumb,
 * src and src_path. The Property constants name those columns for query building. The bind methods
 * fill the placeholders of the fixed SQL strings below, in the same column order. The src column
 * is the primary key, so updates, deletes, exists checks and the primary clause all find a row by
 * its src value. Reading goes the other way through loadFromCursor, which copies each column back
 * through the model's setters.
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

/**
 * This is generated code. Please do not modify
 */
public final class DownloadedLenseResponse_Table extends ModelAdapter<DownloadedLenseResponse> {

  public static final Property<String> thumb = new Property<String>(DownloadedLenseResponse.class, "thumb");

  public static final Property<String> src = new Property<String>(DownloadedLenseResponse.class, "src");

  public static final Property<String> src_path = new Property<String>(DownloadedLenseResponse.class, "src_path");

  /**
   * The order thumb, src, src_path is the order used by the insert query and by the insert and
   * update bind methods.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{thumb,src,src_path};

  public DownloadedLenseResponse_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DownloadedLenseResponse> getModelClass() {
    return DownloadedLenseResponse.class;
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both "src" and "`src`" reach the same case.
    // A name for any other column throws.
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`thumb`": {
        return thumb;
      }
      case "`src`": {
        return src;
      }
      case "`src_path`": {
        return src_path;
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
    return "`DownloadedLenseResponse`";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DownloadedLenseResponse model) {
    values.put("`thumb`", model.getThumb());
    values.put("`src`", model.getSrc());
    values.put("`src_path`", model.getSrc_path());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DownloadedLenseResponse model, int startBindIndex) {
    // Slots are shifted by startBindIndex. With 0, thumb binds to placeholder 1, src to 2 and
    // src_path to 3, which matches the INSERT column list. A null getter result binds as SQL NULL.
    statement.bindStringOrNull(1 + startBindIndex, model.getThumb());
    statement.bindStringOrNull(2 + startBindIndex, model.getSrc());
    statement.bindStringOrNull(3 + startBindIndex, model.getSrc_path());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DownloadedLenseResponse model) {
    statement.bindStringOrNull(1, model.getThumb());
    statement.bindStringOrNull(2, model.getSrc());
    statement.bindStringOrNull(3, model.getSrc_path());
    // The fourth placeholder is the WHERE src=? of the update query. It takes the model's current
    // src, so a model whose src was changed updates the row keyed by the new value, not the old
    // one.
    statement.bindStringOrNull(4, model.getSrc());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DownloadedLenseResponse model) {
    // Fills the only placeholder of the delete query, WHERE src=?.
    statement.bindStringOrNull(1, model.getSrc());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DownloadedLenseResponse model) {
    // Values are looked up by column name, so the column order of the cursor does not matter.
    model.setThumb(cursor.getStringOrDefault("thumb"));
    model.setSrc(cursor.getStringOrDefault("src"));
    model.setSrc_path(cursor.getStringOrDefault("src_path"));
  }

  @Override
  public final boolean exists(DownloadedLenseResponse model, DatabaseWrapper wrapper) {
    // Counts rows whose src equals the model's src, so the result depends only on the key column
    // and not on thumb or src_path.
    return SQLite.selectCountOf()
    .from(DownloadedLenseResponse.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DownloadedLenseResponse model) {
    OperatorGroup clause = OperatorGroup.clause();
    // A single equality on src is the whole key, matching PRIMARY KEY(src) in the creation query.
    clause.and(src.eq(model.getSrc()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `DownloadedLenseResponse`(`thumb`,`src`,`src_path`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `DownloadedLenseResponse` SET `thumb`=?,`src`=?,`src_path`=? WHERE `src`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `DownloadedLenseResponse` WHERE `src`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run on every open without error. The PRIMARY KEY on src stops a
    // second row with the same src from being inserted.
    return "CREATE TABLE IF NOT EXISTS `DownloadedLenseResponse`(`thumb` TEXT, `src` TEXT, `src_path` TEXT, PRIMARY KEY(`src`))";
  }

  @Override
  public final DownloadedLenseResponse newInstance() {
    return new DownloadedLenseResponse();
  }
}
