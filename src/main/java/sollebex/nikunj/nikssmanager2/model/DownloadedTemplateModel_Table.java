/*
 * Maps DownloadedTemplateModel objects to and from a five-column SQLite table of text values, with
 * zipUrl as the primary key. The Property constants name the columns for queries. The insert,
 * update and delete bind methods fill the placeholders of the fixed SQL strings below, in the
 * column order demoUrl, zipUrl, demoUrl_path, zipUrl_path, name. Rows are matched by zipUrl for
 * update, delete and exists. loadFromCursor rebuilds a model from a row by name through the
 * setters.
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
public final class DownloadedTemplateModel_Table extends ModelAdapter<DownloadedTemplateModel> {

  public static final Property<String> demoUrl = new Property<String>(DownloadedTemplateModel.class, "demoUrl");

  public static final Property<String> zipUrl = new Property<String>(DownloadedTemplateModel.class, "zipUrl");

  public static final Property<String> demoUrl_path = new Property<String>(DownloadedTemplateModel.class, "demoUrl_path");

  public static final Property<String> zipUrl_path = new Property<String>(DownloadedTemplateModel.class, "zipUrl_path");

  public static final Property<String> name = new Property<String>(DownloadedTemplateModel.class, "name");

  /**
   * This order is the placeholder order of the insert and update queries, and the bind methods
   * below follow it.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{demoUrl,zipUrl,demoUrl_path,zipUrl_path,name};

  public DownloadedTemplateModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DownloadedTemplateModel> getModelClass() {
    return DownloadedTemplateModel.class;
  }

  @Override
  public final Property getProperty(String column) {
    // Bare or backticked names both match, for example "zipUrl" and "`zipUrl`". Any name that is
    // not one of the five columns throws.
    final String columnName = QueryBuilder.quoteIfNeeded(column);
    switch (columnName) {
      case "`demoUrl`": {
        return demoUrl;
      }
      case "`zipUrl`": {
        return zipUrl;
      }
      case "`demoUrl_path`": {
        return demoUrl_path;
      }
      case "`zipUrl_path`": {
        return zipUrl_path;
      }
      case "`name`": {
        return name;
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
    return "`DownloadedTemplateModel`";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DownloadedTemplateModel model) {
    values.put("`demoUrl`", model.getDemoUrl());
    values.put("`zipUrl`", model.getZipUrl());
    values.put("`demoUrl_path`", model.getDemoUrl_path());
    values.put("`zipUrl_path`", model.getZipUrl_path());
    values.put("`name`", model.getName());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DownloadedTemplateModel model, int startBindIndex) {
    // With startBindIndex 0, demoUrl binds to placeholder 1 and name to 5, which lines up with the
    // five-value INSERT. A null value binds as SQL NULL.
    statement.bindStringOrNull(1 + startBindIndex, model.getDemoUrl());
    statement.bindStringOrNull(2 + startBindIndex, model.getZipUrl());
    statement.bindStringOrNull(3 + startBindIndex, model.getDemoUrl_path());
    statement.bindStringOrNull(4 + startBindIndex, model.getZipUrl_path());
    statement.bindStringOrNull(5 + startBindIndex, model.getName());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DownloadedTemplateModel model) {
    statement.bindStringOrNull(1, model.getDemoUrl());
    statement.bindStringOrNull(2, model.getZipUrl());
    statement.bindStringOrNull(3, model.getDemoUrl_path());
    statement.bindStringOrNull(4, model.getZipUrl_path());
    statement.bindStringOrNull(5, model.getName());
    // Placeholder 6 is WHERE zipUrl=?. Because the current zipUrl is used, changing zipUrl on a
    // model and then updating targets the row with the new key.
    statement.bindStringOrNull(6, model.getZipUrl());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DownloadedTemplateModel model) {
    // The single placeholder of the delete query is the key zipUrl, so the other four fields have
    // no effect on which row is removed.
    statement.bindStringOrNull(1, model.getZipUrl());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DownloadedTemplateModel model) {
    // Columns are read by name, so the model is filled correctly whatever order the cursor's
    // columns come in.
    model.setDemoUrl(cursor.getStringOrDefault("demoUrl"));
    model.setZipUrl(cursor.getStringOrDefault("zipUrl"));
    model.setDemoUrl_path(cursor.getStringOrDefault("demoUrl_path"));
    model.setZipUrl_path(cursor.getStringOrDefault("zipUrl_path"));
    model.setName(cursor.getStringOrDefault("name"));
  }

  @Override
  public final boolean exists(DownloadedTemplateModel model, DatabaseWrapper wrapper) {
    // Finds a row by zipUrl alone. The name and path fields play no part in whether the model
    // counts as stored.
    return SQLite.selectCountOf()
    .from(DownloadedTemplateModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DownloadedTemplateModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    // zipUrl alone forms the key, matching PRIMARY KEY(zipUrl) in the creation query.
    clause.and(zipUrl.eq(model.getZipUrl()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `DownloadedTemplateModel`(`demoUrl`,`zipUrl`,`demoUrl_path`,`zipUrl_path`,`name`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `DownloadedTemplateModel` SET `demoUrl`=?,`zipUrl`=?,`demoUrl_path`=?,`zipUrl_path`=?,`name`=? WHERE `zipUrl`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `DownloadedTemplateModel` WHERE `zipUrl`=?";
  }

  @Override
  public final String getCreationQuery() {
    // Every column is TEXT. The PRIMARY KEY on zipUrl rejects a second insert with the same
    // zipUrl.
    return "CREATE TABLE IF NOT EXISTS `DownloadedTemplateModel`(`demoUrl` TEXT, `zipUrl` TEXT, `demoUrl_path` TEXT, `zipUrl_path` TEXT, `name` TEXT, PRIMARY KEY(`zipUrl`))";
  }

  @Override
  public final DownloadedTemplateModel newInstance() {
    return new DownloadedTemplateModel();
  }
}
