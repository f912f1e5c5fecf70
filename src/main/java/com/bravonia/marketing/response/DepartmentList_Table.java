/*
 * DBFlow adapter that maps DepartmentList to the SQLite table `DepartmentList`. It holds the
 * column Property objects used to build queries, the SQL text for create, insert, update and
 * delete, and the code that binds model values into statements and reads them back from cursors.
 * IdVal is the auto-increment primary key: the plain insert binds only the five text columns, and
 * the new row id is written back through updateAutoIncrement. Update, delete, exists and
 * getPrimaryConditionClause locate a row by IdVal alone. Bind positions must stay in the same
 * order as the column lists in the SQL strings, or values land in the wrong columns.
 */
package com.bravonia.marketing.response;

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

public final class DepartmentList_Table extends ModelAdapter<DepartmentList> {
  /**
   * Typed column handles for building queries, such as DepartmentList_Table.OrgId.eq(value).
   */
  public static final Property<String> SourceTypeId = new Property<String>(DepartmentList.class, "SourceTypeId");

  public static final Property<String> SourceTypeTitle = new Property<String>(DepartmentList.class, "SourceTypeTitle");

  public static final Property<String> SourceTitle = new Property<String>(DepartmentList.class, "SourceTitle");

  public static final Property<String> SourceId = new Property<String>(DepartmentList.class, "SourceId");

  public static final Property<String> OrgId = new Property<String>(DepartmentList.class, "OrgId");

  public static final Property<Integer> IdVal = new Property<Integer>(DepartmentList.class, "IdVal");

  /**
   * The order matches the column order of the compiled insert statement and of the creation query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{SourceTypeId,SourceTypeTitle,SourceTitle,SourceId,OrgId,IdVal};

  public DepartmentList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DepartmentList> getModelClass() {
    return DepartmentList.class;
  }

  @Override
  public final DepartmentList newInstance() {
    return new DepartmentList();
  }

  /**
   * quoteIfNeeded wraps a bare name in backticks, so "SourceId" and "`SourceId`" both resolve to
   * the same Property. Any other name, including one with different case, throws
   * IllegalArgumentException.
   */
  @Override
  public final Property getProperty(String name) {
    String quotedName = QueryBuilder.quoteIfNeeded(name);
    switch (quotedName) {
      case "`SourceTypeTitle`": {
        return SourceTypeTitle;
      }
      case "`SourceId`": {
        return SourceId;
      }
      case "`SourceTypeId`": {
        return SourceTypeId;
      }
      case "`SourceTitle`": {
        return SourceTitle;
      }
      case "`IdVal`": {
        return IdVal;
      }
      case "`OrgId`": {
        return OrgId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Called after an insert with the row id that SQLite assigned. For example, the first insert
   * into an empty table yields 1, which is stored in IdVal so that later update and delete calls
   * target that row.
   */
  @Override
  public final void updateAutoIncrement(DepartmentList model, Number id) {
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(DepartmentList model) {
    return model.getIdVal();
  }

  /**
   * Uses DBFlow's auto-increment saver, which hands the generated id to updateAutoIncrement after
   * an insert.
   */
  @Override
  public final ModelSaver<DepartmentList> createSingleModelSaver() {
    return new AutoIncrementModelSaver<DepartmentList>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Leaves IdVal out so that SQLite chooses the key; bindToContentValues adds it for cases that
   * need the full row.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, DepartmentList model) {
    values.put("`SourceTypeId`", model.getSourceTypeId());
    values.put("`SourceTypeTitle`", model.getSourceTypeTitle());
    values.put("`SourceTitle`", model.getSourceTitle());
    values.put("`SourceId`", model.getSourceId());
    values.put("`OrgId`", model.getOrgId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, DepartmentList model) {
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  /**
   * start shifts every index, so with start 0 the five text columns fill placeholders 1 to 5. A
   * getter that returns null binds SQL NULL.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DepartmentList model,
      int start) {
    statement.bindStringOrNull(1 + start, model.getSourceTypeId());
    statement.bindStringOrNull(2 + start, model.getSourceTypeTitle());
    statement.bindStringOrNull(3 + start, model.getSourceTitle());
    statement.bindStringOrNull(4 + start, model.getSourceId());
    statement.bindStringOrNull(5 + start, model.getOrgId());
  }

  /**
   * Fills all six placeholders of getCompiledStatementQuery: the five text columns at 1 to 5 and
   * IdVal at 6, so an id already on the model is kept.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, DepartmentList model) {
    bindToInsertStatement(statement, model, 0);
    statement.bindLong(6, model.getIdVal());
  }

  /**
   * Placeholders 1 to 6 are the SET values and 7 is the WHERE key. IdVal is bound to both 6 and 7,
   * so the row keeps its id while its text columns are replaced.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DepartmentList model) {
    statement.bindStringOrNull(1, model.getSourceTypeId());
    statement.bindStringOrNull(2, model.getSourceTypeTitle());
    statement.bindStringOrNull(3, model.getSourceTitle());
    statement.bindStringOrNull(4, model.getSourceId());
    statement.bindStringOrNull(5, model.getOrgId());
    statement.bindLong(6, model.getIdVal());
    statement.bindLong(7, model.getIdVal());
  }

  /**
   * Binds IdVal to the single placeholder of getDeleteStatementQuery.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DepartmentList model) {
    statement.bindLong(1, model.getIdVal());
  }

  /**
   * Reads each column by name, so the order of columns in the cursor does not matter. A column
   * that is absent or null falls back to the cursor's default value.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, DepartmentList model) {
    model.setSourceTypeId(cursor.getStringOrDefault("SourceTypeId"));
    model.setSourceTypeTitle(cursor.getStringOrDefault("SourceTypeTitle"));
    model.setSourceTitle(cursor.getStringOrDefault("SourceTitle"));
    model.setSourceId(cursor.getStringOrDefault("SourceId"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
  }

  /**
   * A model whose IdVal is 0 or negative, such as one never saved, counts as missing without
   * running any query; otherwise a count query on IdVal decides.
   */
  @Override
  public final boolean exists(DepartmentList model, DatabaseWrapper wrapper) {
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(DepartmentList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DepartmentList model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  /**
   * Includes IdVal as a sixth column, matching bindToStatement, for inserts that supply the id
   * themselves.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `DepartmentList`(`SourceTypeId`,`SourceTypeTitle`,`SourceTitle`,`SourceId`,`OrgId`,`IdVal`) VALUES (?,?,?,?,?,?)";
  }

  /**
   * With AUTOINCREMENT, SQLite hands out increasing ids that are not reused after deletes. IF NOT
   * EXISTS lets this run against an existing table without error.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `DepartmentList`(`SourceTypeId` TEXT, `SourceTypeTitle` TEXT, `SourceTitle` TEXT, `SourceId` TEXT, `OrgId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `DepartmentList` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits IdVal so that SQLite assigns it. The five placeholders line up with
    // bindToInsertStatement called with start 0.
    return "INSERT INTO `DepartmentList`(`SourceTypeId`,`SourceTypeTitle`,`SourceTitle`,`SourceId`,`OrgId`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`DepartmentList`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `DepartmentList` SET `SourceTypeId`=?,`SourceTypeTitle`=?,`SourceTitle`=?,`SourceId`=?,`OrgId`=?,`IdVal`=? WHERE `IdVal`=?";
  }
}
