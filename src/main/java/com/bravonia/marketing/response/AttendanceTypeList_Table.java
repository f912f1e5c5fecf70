/*
 * Maps AttendanceTypeList objects to and from the AttendanceTypeList SQLite table for DBFlow. The
 * table has three text columns plus the auto-incremented integer key IdVal. The static Property
 * fields name columns for typed queries, and each bind method fills placeholders in the exact
 * column order of its matching query string. Plain inserts leave IdVal out so SQLite assigns it,
 * while the compiled insert, update, delete and existence check all key on the model's IdVal.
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

/**
 * This is generated code. Please do not modify.
 */
public final class AttendanceTypeList_Table extends ModelAdapter<AttendanceTypeList> {
  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<Integer>(AttendanceTypeList.class, "IdVal");

  public static final Property<String> AttendanceType = new Property<String>(AttendanceTypeList.class, "AttendanceType");

  public static final Property<String> AttendanceTypeId = new Property<String>(AttendanceTypeList.class, "AttendanceTypeId");

  public static final Property<String> OrgId = new Property<String>(AttendanceTypeList.class, "OrgId");

  /**
   * IdVal comes last here, as it does in the creation query and the compiled insert, so code that
   * walks all columns sees the three text columns first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {AttendanceType,AttendanceTypeId,OrgId,IdVal};

  public AttendanceTypeList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AttendanceTypeList> getModelClass() {
    return AttendanceTypeList.class;
  }

  @Override
  public final AttendanceTypeList newInstance() {
    return new AttendanceTypeList();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets a bare name such as IdVal and the backquoted `IdVal` reach the same case.
    // Matching is case-sensitive, and any other name, including a column of another table, throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`AttendanceType`": {
        return AttendanceType;
      }
      case "`AttendanceTypeId`": {
        return AttendanceTypeId;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`IdVal`": {
        return IdVal;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
   public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

   @Override
  public final Number getAutoIncrementingId(AttendanceTypeList model) {
    return model.getIdVal();
  }

   @Override
  public final void updateAutoIncrement(AttendanceTypeList model, Number id) {
    // The key arrives as a Number and intValue narrows it to the int the model stores, so a
    // generated row id of 7L becomes 7.
    model.setIdVal(id.intValue());
  }

   @Override
  public final void bindToInsertValues(ContentValues values, AttendanceTypeList model) {
    // IdVal is omitted here, so a row inserted from these values gets its key from SQLite.
    values.put("`AttendanceType`", model.getAttendanceType());
    values.put("`AttendanceTypeId`", model.getAttendanceTypeId());
    values.put("`OrgId`", model.getOrgId());
  }

   @Override
  public final void bindToContentValues(ContentValues values, AttendanceTypeList model) {
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

   @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AttendanceTypeList model, int start) {
    // Each position is start plus the column's rank. With start 0, the three strings fill
    // placeholders 1 to 3 of the insert query, and a null getter value binds SQL NULL.
    statement.bindStringOrNull((start + 1),model.getAttendanceType());
    statement.bindStringOrNull((start + 2),model.getAttendanceTypeId());
    statement.bindStringOrNull((start + 3),model.getOrgId());
  }

   @Override
  public final void bindToStatement(DatabaseStatement statement, AttendanceTypeList model) {
    // The data columns take 1 to 3 and IdVal then takes 4, which matches the compiled insert
    // query, where IdVal is listed last.
    bindToInsertStatement(statement, model, 0);
    statement.bindLong(4,model.getIdVal());
  }

   @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AttendanceTypeList model) {
    statement.bindStringOrNull(1,model.getAttendanceType());
    statement.bindStringOrNull(2,model.getAttendanceTypeId());
    statement.bindStringOrNull(3,model.getOrgId());
    // IdVal is bound twice: placeholder 4 writes it in the SET list and placeholder 5 selects the
    // row in the WHERE clause, so an update keeps the model's key unchanged.
    statement.bindLong(4, model.getIdVal());
    statement.bindLong(5, model.getIdVal());
  }

   @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AttendanceTypeList model) {
    statement.bindLong(1, model.getIdVal());
  }

   @Override
  public final boolean exists(AttendanceTypeList model, DatabaseWrapper wrapper) {
    // A key of 0 or less marks a model that was never saved, so the count query is skipped and
    // false is returned. Otherwise a row with the same IdVal must already be stored.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(AttendanceTypeList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

   @Override
  public final OperatorGroup getPrimaryConditionClause(AttendanceTypeList model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

   @Override
  public final void loadFromCursor(FlowCursor cursor, AttendanceTypeList model) {
    model.setAttendanceType(cursor.getStringOrDefault("AttendanceType"));
    model.setAttendanceTypeId(cursor.getStringOrDefault("AttendanceTypeId"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    // Each value is read by column name, so a column that is missing from the cursor or holds NULL
    // yields the cursor's default instead of failing.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
  }

   @Override
  public final ModelSaver<AttendanceTypeList> createSingleModelSaver() {
    return new AutoIncrementModelSaver<AttendanceTypeList>();
  }

   @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AttendanceTypeList` WHERE `IdVal`=?";
  }

   @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `AttendanceTypeList`(`AttendanceType`,`AttendanceTypeId`,`OrgId`) VALUES (?,?,?)";
  }

   @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `AttendanceTypeList` SET `AttendanceType`=?,`AttendanceTypeId`=?,`OrgId`=?,`IdVal`=? WHERE `IdVal`=?";
  }

   @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `AttendanceTypeList`(`AttendanceType`,`AttendanceTypeId`,`OrgId`,`IdVal`) VALUES (?,?,?,?)";
  }

   @Override
  public final String getTableName() {
    return "`AttendanceTypeList`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT on IdVal stops SQLite from reusing keys of deleted rows, and IF NOT EXISTS
    // makes repeated creation harmless.
    return "CREATE TABLE IF NOT EXISTS `AttendanceTypeList`(`AttendanceType` TEXT, `AttendanceTypeId` TEXT, `OrgId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT)";
  }
}
