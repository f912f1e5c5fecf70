/*
 * Maps the EmpAsgScopeList model to an SQLite table through DBFlow's ModelAdapter: it declares one
 * typed Property per column, builds the CREATE, INSERT, UPDATE and DELETE SQL, and binds model
 * getters to those statements' placeholders. IdVal is the auto-increment primary key, so the plain
 * insert path leaves it out and SQLite assigns it. The new id is then written back through
 * updateAutoIncrement. Update, delete and exists all locate a row by IdVal alone. Every bind
 * method must list columns in the same order as the SQL string it pairs with, or values land in
 * the wrong columns.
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

public final class EmpAsgScopeList_Table extends ModelAdapter<EmpAsgScopeList> {
  /**
   * Column handles used to build typed queries and conditions, for example IdVal.eq(5) as in
   * getPrimaryConditionClause; all are String-typed except IdVal.
   */
  public static final Property<String> SourceTypeId = new Property<String>(EmpAsgScopeList.class, "SourceTypeId");

  public static final Property<String> OrderIndex = new Property<String>(EmpAsgScopeList.class, "OrderIndex");

  public static final Property<String> SourceTypeTitle = new Property<String>(EmpAsgScopeList.class, "SourceTypeTitle");

  public static final Property<String> SourceTitle = new Property<String>(EmpAsgScopeList.class, "SourceTitle");

  public static final Property<String> IsChecked = new Property<String>(EmpAsgScopeList.class, "IsChecked");

  public static final Property<String> SourceId = new Property<String>(EmpAsgScopeList.class, "SourceId");

  public static final Property<Integer> IdVal = new Property<Integer>(EmpAsgScopeList.class, "IdVal");

  public static final Property<String> OrgId = new Property<String>(EmpAsgScopeList.class, "OrgId");

  public static final Property<String> EmployeeId = new Property<String>(EmpAsgScopeList.class, "EmployeeId");

  public static final Property<String> AssignmentId = new Property<String>(EmpAsgScopeList.class, "AssignmentId");

  /**
   * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{SourceTypeId,OrderIndex,SourceTypeTitle,SourceTitle,IsChecked,SourceId,IdVal,OrgId,EmployeeId,AssignmentId};

  public EmpAsgScopeList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<EmpAsgScopeList> getModelClass() {
    return EmpAsgScopeList.class;
  }

  @Override
  public final EmpAsgScopeList newInstance() {
    return new EmpAsgScopeList();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks when they are absent, so both "IdVal" and "`IdVal`" reach the
    // same case below.
    String $name = QueryBuilder.quoteIfNeeded(name);
    switch($name) {
      case "`SourceTypeId`": {
        return SourceTypeId;
      }
      case "`OrderIndex`": {
        return OrderIndex;
      }
      case "`SourceTypeTitle`": {
        return SourceTypeTitle;
      }
      case "`SourceTitle`": {
        return SourceTitle;
      }
      case "`IsChecked`": {
        return IsChecked;
      }
      case "`SourceId`": {
        return SourceId;
      }
      case "`IdVal`": {
        return IdVal;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`EmployeeId`": {
        return EmployeeId;
      }
      case "`AssignmentId`": {
        return AssignmentId;
      }
      // Any name that is not one of this table's ten columns ends here rather than returning null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(EmpAsgScopeList model, Number id) {
    // The id arrives as a Number and intValue narrows it to the model's int field.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(EmpAsgScopeList model) {
    return model.getIdVal();
  }

  @Override
  public final ModelSaver<EmpAsgScopeList> createSingleModelSaver() {
    // This saver inserts without an id and then calls updateAutoIncrement with the row id SQLite
    // generated.
    return new AutoIncrementModelSaver<EmpAsgScopeList>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, EmpAsgScopeList model) {
    // IdVal is left out so SQLite assigns the key; bindToContentValues is the variant that
    // includes it.
    values.put("`SourceTypeId`", model.getSourceTypeId());
    values.put("`OrderIndex`", model.getOrderIndex());
    values.put("`SourceTypeTitle`", model.getSourceTypeTitle());
    values.put("`SourceTitle`", model.getSourceTitle());
    values.put("`IsChecked`", model.getIsChecked());
    values.put("`SourceId`", model.getSourceId());
    values.put("`OrgId`", model.getOrgId());
    values.put("`EmployeeId`", model.getEmployeeId());
    values.put("`AssignmentId`", model.getAssignmentId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, EmpAsgScopeList model) {
    // Adds the key first and then reuses the nine insert values, giving all ten columns.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, EmpAsgScopeList model,
      int start) {
    // The nine placeholders follow getInsertStatementQuery, which has no IdVal; start shifts every
    // index, so with start 0 SourceTypeId goes to placeholder 1.
    statement.bindStringOrNull(1 + start, model.getSourceTypeId());
    statement.bindStringOrNull(2 + start, model.getOrderIndex());
    statement.bindStringOrNull(3 + start, model.getSourceTypeTitle());
    statement.bindStringOrNull(4 + start, model.getSourceTitle());
    statement.bindStringOrNull(5 + start, model.getIsChecked());
    statement.bindStringOrNull(6 + start, model.getSourceId());
    statement.bindStringOrNull(7 + start, model.getOrgId());
    statement.bindStringOrNull(8 + start, model.getEmployeeId());
    statement.bindStringOrNull(9 + start, model.getAssignmentId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, EmpAsgScopeList model) {
    statement.bindStringOrNull(1, model.getSourceTypeId());
    statement.bindStringOrNull(2, model.getOrderIndex());
    statement.bindStringOrNull(3, model.getSourceTypeTitle());
    statement.bindStringOrNull(4, model.getSourceTitle());
    statement.bindStringOrNull(5, model.getIsChecked());
    statement.bindStringOrNull(6, model.getSourceId());
    // Position 7 holds IdVal here because getCompiledStatementQuery lists it between SourceId and
    // OrgId.
    statement.bindLong(7, model.getIdVal());
    statement.bindStringOrNull(8, model.getOrgId());
    statement.bindStringOrNull(9, model.getEmployeeId());
    statement.bindStringOrNull(10, model.getAssignmentId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, EmpAsgScopeList model) {
    statement.bindStringOrNull(1, model.getSourceTypeId());
    statement.bindStringOrNull(2, model.getOrderIndex());
    statement.bindStringOrNull(3, model.getSourceTypeTitle());
    statement.bindStringOrNull(4, model.getSourceTitle());
    statement.bindStringOrNull(5, model.getIsChecked());
    statement.bindStringOrNull(6, model.getSourceId());
    statement.bindLong(7, model.getIdVal());
    statement.bindStringOrNull(8, model.getOrgId());
    statement.bindStringOrNull(9, model.getEmployeeId());
    statement.bindStringOrNull(10, model.getAssignmentId());
    // Placeholders 1 to 10 fill the SET list and 11 is the WHERE key, so an update matches rows by
    // the model's current IdVal.
    statement.bindLong(11, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, EmpAsgScopeList model) {
    // The only placeholder in getDeleteStatementQuery is the IdVal in its WHERE clause.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EmpAsgScopeList model) {
    // Columns are read by name, so the cursor's column order does not matter; the OrDefault
    // getters fall back to a default when a column is absent or NULL, which for IdVal is 0.
    model.setSourceTypeId(cursor.getStringOrDefault("SourceTypeId"));
    model.setOrderIndex(cursor.getStringOrDefault("OrderIndex"));
    model.setSourceTypeTitle(cursor.getStringOrDefault("SourceTypeTitle"));
    model.setSourceTitle(cursor.getStringOrDefault("SourceTitle"));
    model.setIsChecked(cursor.getStringOrDefault("IsChecked"));
    model.setSourceId(cursor.getStringOrDefault("SourceId"));
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setEmployeeId(cursor.getStringOrDefault("EmployeeId"));
    model.setAssignmentId(cursor.getStringOrDefault("AssignmentId"));
  }

  @Override
  public final boolean exists(EmpAsgScopeList model, DatabaseWrapper wrapper) {
    // An IdVal of 0 or less is taken as never saved and returns false without querying; otherwise
    // a COUNT query filtered on IdVal decides.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(EmpAsgScopeList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(EmpAsgScopeList model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The primary condition is the IdVal equality alone; no other column takes part in identifying
    // a row.
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Ten-column insert that includes IdVal, with parameters in the order bindToStatement uses.
    return "INSERT INTO `EmpAsgScopeList`(`SourceTypeId`,`OrderIndex`,`SourceTypeTitle`,`SourceTitle`,`IsChecked`,`SourceId`,`IdVal`,`OrgId`,`EmployeeId`,`AssignmentId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS keeps repeated creation from failing; IdVal INTEGER PRIMARY KEY AUTOINCREMENT
    // is the only constraint, so the other nine TEXT columns accept NULL and duplicates.
    return "CREATE TABLE IF NOT EXISTS `EmpAsgScopeList`(`SourceTypeId` TEXT, `OrderIndex` TEXT, `SourceTypeTitle` TEXT, `SourceTitle` TEXT, `IsChecked` TEXT, `SourceId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `OrgId` TEXT, `EmployeeId` TEXT, `AssignmentId` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `EmpAsgScopeList` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Nine-column insert without IdVal, paired with bindToInsertStatement.
    return "INSERT INTO `EmpAsgScopeList`(`SourceTypeId`,`OrderIndex`,`SourceTypeTitle`,`SourceTitle`,`IsChecked`,`SourceId`,`OrgId`,`EmployeeId`,`AssignmentId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`EmpAsgScopeList`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Eleven placeholders in total: ten SET values plus the WHERE key, matching
    // bindToUpdateStatement.
    return "UPDATE `EmpAsgScopeList` SET `SourceTypeId`=?,`OrderIndex`=?,`SourceTypeTitle`=?,`SourceTitle`=?,`IsChecked`=?,`SourceId`=?,`IdVal`=?,`OrgId`=?,`EmployeeId`=?,`AssignmentId`=? WHERE `IdVal`=?";
  }
}
