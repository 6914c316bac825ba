/*
 * Maps BaseTemplateModel objects to and from the `BaseTemplateModel` SQLite table for DBFlow, with
 * zipUrl as the primary key. Because the model's fields are private, every bind and load step goes
 * through its getters and setters rather than direct field access. Inserts pair
 * bindToInsertStatement with getCompiledStatementQuery, updates pair bindToUpdateStatement with
 * getUpdateStatementQuery, deletes pair bindToDeleteStatement with getDeleteStatementQuery, and
 * placeholder positions must follow each query's column order. Only five columns are mapped, so
 * download_id on the model is never written or read here.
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

public final class BaseTemplateModel_Table extends ModelAdapter<BaseTemplateModel> {

  /**
   * Property reference mapping for the column demoUrl
   */
  public static final Property<String> demoUrl = new Property<String>(BaseTemplateModel.class, "demoUrl");

  /**
   * Property reference mapping for the column demoUrl_url
   */
  public static final Property<String> demoUrl_url = new Property<String>(BaseTemplateModel.class, "demoUrl_url");

  /**
   * Property reference mapping for the column zipUrl
   */
  public static final Property<String> zipUrl = new Property<String>(BaseTemplateModel.class, "zipUrl");

  /**
   * Property reference mapping for the column name
   */
  public static final Property<String> name = new Property<String>(BaseTemplateModel.class, "name");

  /**
   * Property reference mapping for the column lock
   */
  public static final Property<Integer> lock = new Property<Integer>(BaseTemplateModel.class, "lock");

  /**
   * Column references for each column in the table
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{demoUrl, demoUrl_url, zipUrl, name, lock};

  public BaseTemplateModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<BaseTemplateModel> getModelClass() {
    return BaseTemplateModel.class;
  }

  @Override
  public final BaseTemplateModel newInstance() {
    return new BaseTemplateModel();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded makes bare and backticked names match the same case; the case for name
    // qualifies the field because the parameter of the same name shadows it.
    switch (QueryBuilder.quoteIfNeeded(name)) {
      case "`demoUrl`":
        return demoUrl;
      case "`demoUrl_url`":
        return demoUrl_url;
      case "`zipUrl`":
        return zipUrl;
      case "`name`":
        return BaseTemplateModel_Table.name;
      case "`lock`":
        return lock;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * zipUrl is written like any other column because the key comes from the model, not from SQLite.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues, BaseTemplateModel model) {

    contentValues.put("`demoUrl`", model.getDemoUrl());
    contentValues.put("`demoUrl_url`", model.getDemoUrl_url());
    contentValues.put("`zipUrl`", model.getZipUrl());
    contentValues.put("`name`", model.getName());
    contentValues.put("`lock`", model.getLock());
  }

  /**
   * With start 0, demoUrl goes to position 1 and lock to 5, the same order as the VALUES list of
   * getCompiledStatementQuery.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BaseTemplateModel model, int start) {
    statement.bindStringOrNull(1 + start, model.getDemoUrl());
    statement.bindStringOrNull(2 + start, model.getDemoUrl_url());
    statement.bindStringOrNull(3 + start, model.getZipUrl());
    statement.bindStringOrNull(4 + start, model.getName());
    statement.bindLong(5 + start, model.getLock());
  }

  /**
   * The sixth value is zipUrl again for the WHERE clause, so the row updated is the one whose
   * zipUrl equals the model's current value.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, BaseTemplateModel model) {
    statement.bindStringOrNull(1, model.getDemoUrl());
    statement.bindStringOrNull(2, model.getDemoUrl_url());
    statement.bindStringOrNull(3, model.getZipUrl());
    statement.bindStringOrNull(4, model.getName());
    statement.bindLong(5, model.getLock());
    statement.bindStringOrNull(6, model.getZipUrl());
  }

  /**
   * Only the key is bound, filling the one placeholder of getDeleteStatementQuery.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, BaseTemplateModel model) {
    statement.bindStringOrNull(1, model.getZipUrl());
  }

  /**
   * Columns are looked up by name, and absent or NULL values fall back to the cursor's defaults.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, BaseTemplateModel model) {
    model.setDemoUrl(cursor.getStringOrDefault("demoUrl"));
    model.setDemoUrl_url(cursor.getStringOrDefault("demoUrl_url"));
    model.setZipUrl(cursor.getStringOrDefault("zipUrl"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setLock(cursor.getIntOrDefault("lock"));
  }

  /**
   * Any row with the same zipUrl makes the model count as already stored.
   */
  @Override
  public final boolean exists(BaseTemplateModel model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
        .from(BaseTemplateModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * zipUrl alone identifies a row, so two templates with the same zipUrl share one row.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(BaseTemplateModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(zipUrl.eq(model.getZipUrl()));
    return clause;
  }

  /**
   * IF NOT EXISTS leaves an existing table as it is; there is no download_id column.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `BaseTemplateModel`(`demoUrl` TEXT, `demoUrl_url` TEXT, `zipUrl` TEXT, `name` TEXT, `lock` INTEGER, PRIMARY KEY(`zipUrl`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `BaseTemplateModel`(`demoUrl`,`demoUrl_url`,`zipUrl`,`name`,`lock`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `BaseTemplateModel` SET `demoUrl`=?,`demoUrl_url`=?,`zipUrl`=?,`name`=?,`lock`=? WHERE `zipUrl`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BaseTemplateModel` WHERE `zipUrl`=?";
  }

  @Override
  public final String getTableName() {
    return "`BaseTemplateModel`";
  }
}
