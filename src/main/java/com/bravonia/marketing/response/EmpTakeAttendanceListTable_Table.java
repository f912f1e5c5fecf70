/*
 * Maps EmpTakeAttendanceListTable objects to and from the SQLite table of the same name for
 * DBFlow. The static Property fields name the nine columns for building queries. The SQL strings
 * define creation, insert, update and delete, and the bind methods fill those statements'
 * placeholders from the model's getters in the same column order. Reads go the other way through
 * loadFromCursor, which sets each field by column name. IdVal is the autoincrement key: SQLite
 * assigns it on insert, updateAutoIncrement writes it back into the model, and delete, update and
 * exists find a row by it.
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

public final class EmpTakeAttendanceListTable_Table extends ModelAdapter<EmpTakeAttendanceListTable> {
  /**
   * The only INTEGER column; every other property maps to a TEXT column, so all other values are
   * stored as strings.
   */
  public static final Property<Integer> IdVal = new Property<>(EmpTakeAttendanceListTable.class, "IdVal");

  public static final Property<String> UserId = new Property<>(EmpTakeAttendanceListTable.class, "UserId");

  public static final Property<String> ClassId = new Property<>(EmpTakeAttendanceListTable.class, "ClassId");

  public static final Property<String> DivisionId = new Property<>(EmpTakeAttendanceListTable.class, "DivisionId");

  public static final Property<String> OrgId = new Property<>(EmpTakeAttendanceListTable.class, "OrgId");

  public static final Property<String> ClassDivision = new Property<>(EmpTakeAttendanceListTable.class, "ClassDivision");

  public static final Property<String> OrganizationName = new Property<>(EmpTakeAttendanceListTable.class, "OrganizationName");

  public static final Property<String> IsTakeAttendance = new Property<>(EmpTakeAttendanceListTable.class, "IsTakeAttendance");

  public static final Property<String> WorkStartDate = new Property<>(EmpTakeAttendanceListTable.class, "WorkStartDate");

  /**
   * Same order as the compiled insert and the update's SET list, with IdVal first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, UserId, ClassId, DivisionId, OrgId, ClassDivision, OrganizationName, IsTakeAttendance, WorkStartDate};

  public EmpTakeAttendanceListTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<EmpTakeAttendanceListTable> getModelClass() {
    return EmpTakeAttendanceListTable.class;
  }

  @Override
  public final EmpTakeAttendanceListTable newInstance() {
    return new EmpTakeAttendanceListTable();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both "IdVal" and "`IdVal`" reach the same case; any name not listed, such
    // as another table's column, falls to the default and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`":
        return IdVal;
      case "`UserId`":
        return UserId;
      case "`ClassId`":
        return ClassId;
      case "`DivisionId`":
        return DivisionId;
      case "`OrgId`":
        return OrgId;
      case "`ClassDivision`":
        return ClassDivision;
      case "`OrganizationName`":
        return OrganizationName;
      case "`IsTakeAttendance`":
        return IsTakeAttendance;
      case "`WorkStartDate`":
        return WorkStartDate;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(EmpTakeAttendanceListTable model, Number id) {
    // Stores the row id SQLite assigned after an insert; intValue narrows it to the model's int
    // field, which holds ids up to Integer.MAX_VALUE unchanged.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(EmpTakeAttendanceListTable model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Insert that carries IdVal itself, with nine placeholders filled by bindToStatement; the
    // plain insert below leaves IdVal out so SQLite chooses it.
    return "INSERT INTO `EmpTakeAttendanceListTable`(`IdVal`,`UserId`,`ClassId`,`DivisionId`,`OrgId`,`ClassDivision`,`OrganizationName`,`IsTakeAttendance`,`WorkStartDate`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `EmpTakeAttendanceListTable`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `ClassId` TEXT, `DivisionId` TEXT, `OrgId` TEXT, `ClassDivision` TEXT, `OrganizationName` TEXT, `IsTakeAttendance` TEXT, `WorkStartDate` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `EmpTakeAttendanceListTable` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Eight placeholders, UserId at 1 through WorkStartDate at 8, filled by bindToInsertStatement
    // with start 0.
    return "INSERT INTO `EmpTakeAttendanceListTable`(`UserId`,`ClassId`,`DivisionId`,`OrgId`,`ClassDivision`,`OrganizationName`,`IsTakeAttendance`,`WorkStartDate`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`EmpTakeAttendanceListTable`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Ten placeholders: nine in SET with IdVal first, then IdVal again in WHERE, matching the
    // positions in bindToUpdateStatement.
    return "UPDATE `EmpTakeAttendanceListTable` SET `IdVal`=?,`UserId`=?,`ClassId`=?,`DivisionId`=?,`OrgId`=?,`ClassDivision`=?,`OrganizationName`=?,`IsTakeAttendance`=?,`WorkStartDate`=? WHERE `IdVal`=?";
  }

  @Override
  public final ModelSaver<EmpTakeAttendanceListTable> createSingleModelSaver() {
    // The autoincrement saver works with updateAutoIncrement and getAutoIncrementingId, so a newly
    // inserted model gets its id back.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      EmpTakeAttendanceListTable model) {
    // Keys are quoted column names. IdVal is left out so an insert from these values lets SQLite
    // assign the key, and bindToContentValues adds it when the full set is needed.
    values.put("`UserId`", model.getUserId());
    values.put("`ClassId`", model.getClassId());
    values.put("`DivisionId`", model.getDivisionId());
    values.put("`OrgId`", model.getOrgId());
    values.put("`ClassDivision`", model.getClassDivision());
    values.put("`OrganizationName`", model.getOrganizationName());
    values.put("`IsTakeAttendance`", model.getIsTakeAttendance());
    values.put("`WorkStartDate`", model.getWorkStartDate());
  }

  @Override
  public final void bindToContentValues(ContentValues values, EmpTakeAttendanceListTable model) {
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      EmpTakeAttendanceListTable model, int start) {
    // start shifts every index: with start 0, UserId lands on placeholder 1 of the insert query,
    // and with start 1 from bindToStatement, UserId lands on 2 and WorkStartDate on 9.
    // bindStringOrNull writes SQL NULL for a null field.
    statement.bindStringOrNull(1 + start, model.getUserId());
    statement.bindStringOrNull(2 + start, model.getClassId());
    statement.bindStringOrNull(3 + start, model.getDivisionId());
    statement.bindStringOrNull(4 + start, model.getOrgId());
    statement.bindStringOrNull(5 + start, model.getClassDivision());
    statement.bindStringOrNull(6 + start, model.getOrganizationName());
    statement.bindStringOrNull(7 + start, model.getIsTakeAttendance());
    statement.bindStringOrNull(8 + start, model.getWorkStartDate());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, EmpTakeAttendanceListTable model) {
    // IdVal takes placeholder 1 of the compiled insert, so the remaining columns are bound from
    // offset 1.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      EmpTakeAttendanceListTable model) {
    // Positions follow the update string: 1 to 9 are the SET values and 10 is the WHERE key. The
    // same id is bound at both ends, so the row keeps its key.
    statement.bindLong(1, model.getIdVal());
    statement.bindStringOrNull(2, model.getUserId());
    statement.bindStringOrNull(3, model.getClassId());
    statement.bindStringOrNull(4, model.getDivisionId());
    statement.bindStringOrNull(5, model.getOrgId());
    statement.bindStringOrNull(6, model.getClassDivision());
    statement.bindStringOrNull(7, model.getOrganizationName());
    statement.bindStringOrNull(8, model.getIsTakeAttendance());
    statement.bindStringOrNull(9, model.getWorkStartDate());
    statement.bindLong(10, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      EmpTakeAttendanceListTable model) {
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EmpTakeAttendanceListTable model) {
    // Columns are read by name, so their order in the cursor does not matter; an absent or NULL
    // column gives the cursor's default instead of failing.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setClassId(cursor.getStringOrDefault("ClassId"));
    model.setDivisionId(cursor.getStringOrDefault("DivisionId"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setClassDivision(cursor.getStringOrDefault("ClassDivision"));
    model.setOrganizationName(cursor.getStringOrDefault("OrganizationName"));
    model.setIsTakeAttendance(cursor.getStringOrDefault("IsTakeAttendance"));
    model.setWorkStartDate(cursor.getStringOrDefault("WorkStartDate"));
  }

  @Override
  public final boolean exists(EmpTakeAttendanceListTable model, DatabaseWrapper wrapper) {
    // An id of 0 or less, as on a fresh newInstance, short-circuits to false without a query;
    // otherwise a count of rows with this IdVal decides.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(EmpTakeAttendanceListTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(EmpTakeAttendanceListTable model) {
    OperatorGroup clause = OperatorGroup.clause();
    // A single condition, IdVal equal to the model's id, which exists uses to find the row.
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }
}
