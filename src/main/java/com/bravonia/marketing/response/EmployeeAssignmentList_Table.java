/*
 * Maps EmployeeAssignmentList objects to and from the SQLite table of the same name for DBFlow.
 * The static Property fields name its ten columns for building queries. The SQL strings define
 * creation, insert, update and delete, and the bind methods fill each statement's placeholders in
 * the order those strings list the columns, which differs from the model's field order.
 * loadFromCursor reads a row back by column name. idVal is the autoincrement key, read and written
 * directly on the model's field, and delete, update and exists locate a row by it.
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

public final class EmployeeAssignmentList_Table extends ModelAdapter<EmployeeAssignmentList> {
  /**
   * The lower-case idVal is the column name used in every SQL string and cursor lookup below.
   */
  public static final Property<Integer> idVal = new Property<>(EmployeeAssignmentList.class, "idVal");

  public static final Property<String> SubjectId = new Property<>(EmployeeAssignmentList.class, "SubjectId");

  public static final Property<String> AssignmentId = new Property<>(EmployeeAssignmentList.class, "AssignmentId");

  public static final Property<String> AttachmentCount = new Property<>(EmployeeAssignmentList.class, "AttachmentCount");

  public static final Property<String> AssignedDate = new Property<>(EmployeeAssignmentList.class, "AssignedDate");

  public static final Property<String> DueDate = new Property<>(EmployeeAssignmentList.class, "DueDate");

  public static final Property<String> Remark = new Property<>(EmployeeAssignmentList.class, "Remark");

  public static final Property<String> SubjectTitle = new Property<>(EmployeeAssignmentList.class, "SubjectTitle");

  public static final Property<String> Title = new Property<>(EmployeeAssignmentList.class, "Title");

  public static final Property<String> UserId = new Property<>(EmployeeAssignmentList.class, "UserId");

  /**
   * Same order as the compiled insert and the update's SET list: idVal first, UserId last.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal, SubjectId, AssignmentId, AttachmentCount, AssignedDate, DueDate, Remark, SubjectTitle, Title, UserId};

  public EmployeeAssignmentList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<EmployeeAssignmentList> getModelClass() {
    return EmployeeAssignmentList.class;
  }

  @Override
  public final EmployeeAssignmentList newInstance() {
    return new EmployeeAssignmentList();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first makes "Title" and "`Title`" reach the same case. The match is case-sensitive,
    // so "IdVal" or "title" fall to the default and throw.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`idVal`":
        return idVal;
      case "`SubjectId`":
        return SubjectId;
      case "`AssignmentId`":
        return AssignmentId;
      case "`AttachmentCount`":
        return AttachmentCount;
      case "`AssignedDate`":
        return AssignedDate;
      case "`DueDate`":
        return DueDate;
      case "`Remark`":
        return Remark;
      case "`SubjectTitle`":
        return SubjectTitle;
      case "`Title`":
        return Title;
      case "`UserId`":
        return UserId;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(EmployeeAssignmentList model, Number id) {
    // Writes back the id SQLite assigned on insert, narrowed to int by intValue.
    model.idVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(EmployeeAssignmentList model) {
    return model.idVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Full insert with idVal at placeholder 1 and UserId at 10, filled by bindToStatement; the
    // insert below omits idVal so SQLite assigns it.
    return "INSERT INTO `EmployeeAssignmentList`(`idVal`,`SubjectId`,`AssignmentId`,`AttachmentCount`,`AssignedDate`,`DueDate`,`Remark`,`SubjectTitle`,`Title`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `EmployeeAssignmentList`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `SubjectId` TEXT, `AssignmentId` TEXT, `AttachmentCount` TEXT, `AssignedDate` TEXT, `DueDate` TEXT, `Remark` TEXT, `SubjectTitle` TEXT, `Title` TEXT, `UserId` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `EmployeeAssignmentList` WHERE `idVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Nine placeholders, SubjectId at 1 through UserId at 9, filled by bindToInsertStatement with
    // start 0.
    return "INSERT INTO `EmployeeAssignmentList`(`SubjectId`,`AssignmentId`,`AttachmentCount`,`AssignedDate`,`DueDate`,`Remark`,`SubjectTitle`,`Title`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`EmployeeAssignmentList`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Eleven placeholders: ten SET values with idVal first, and idVal again at 11 in WHERE.
    return "UPDATE `EmployeeAssignmentList` SET `idVal`=?,`SubjectId`=?,`AssignmentId`=?,`AttachmentCount`=?,`AssignedDate`=?,`DueDate`=?,`Remark`=?,`SubjectTitle`=?,`Title`=?,`UserId`=? WHERE `idVal`=?";
  }

  @Override
  public final ModelSaver<EmployeeAssignmentList> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, EmployeeAssignmentList model) {
    // idVal is left out so an insert from these values gets a new key; bindToContentValues adds it
    // for the full set.
    values.put("`SubjectId`", model.getSubjectId());
    values.put("`AssignmentId`", model.getAssignmentId());
    values.put("`AttachmentCount`", model.getAttachmentCount());
    values.put("`AssignedDate`", model.getAssignedDate());
    values.put("`DueDate`", model.getDueDate());
    values.put("`Remark`", model.getRemark());
    values.put("`SubjectTitle`", model.getSubjectTitle());
    values.put("`Title`", model.getTitle());
    values.put("`UserId`", model.getUserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, EmployeeAssignmentList model) {
    values.put("`idVal`", model.idVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      EmployeeAssignmentList model, int start) {
    // Each index is offset by start. Start 0 suits the insert query, and start 1 from
    // bindToStatement moves SubjectId to 2 and UserId to 10, behind the id. Null strings bind as
    // SQL NULL.
    statement.bindStringOrNull(1 + start, model.getSubjectId());
    statement.bindStringOrNull(2 + start, model.getAssignmentId());
    statement.bindStringOrNull(3 + start, model.getAttachmentCount());
    statement.bindStringOrNull(4 + start, model.getAssignedDate());
    statement.bindStringOrNull(5 + start, model.getDueDate());
    statement.bindStringOrNull(6 + start, model.getRemark());
    statement.bindStringOrNull(7 + start, model.getSubjectTitle());
    statement.bindStringOrNull(8 + start, model.getTitle());
    statement.bindStringOrNull(9 + start, model.getUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, EmployeeAssignmentList model) {
    statement.bindLong(1, model.idVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      EmployeeAssignmentList model) {
    // Positions 1 to 10 follow the SET list and 11 is the WHERE key, so the id is bound at both
    // ends; any shift here would put values into the wrong columns.
    statement.bindLong(1, model.idVal);
    statement.bindStringOrNull(2, model.getSubjectId());
    statement.bindStringOrNull(3, model.getAssignmentId());
    statement.bindStringOrNull(4, model.getAttachmentCount());
    statement.bindStringOrNull(5, model.getAssignedDate());
    statement.bindStringOrNull(6, model.getDueDate());
    statement.bindStringOrNull(7, model.getRemark());
    statement.bindStringOrNull(8, model.getSubjectTitle());
    statement.bindStringOrNull(9, model.getTitle());
    statement.bindStringOrNull(10, model.getUserId());
    statement.bindLong(11, model.idVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      EmployeeAssignmentList model) {
    statement.bindLong(1, model.idVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EmployeeAssignmentList model) {
    // Values are looked up by column name, so cursor column order does not matter; a missing or
    // NULL column yields the cursor's default.
    model.idVal = cursor.getIntOrDefault("idVal");
    model.setSubjectId(cursor.getStringOrDefault("SubjectId"));
    model.setAssignmentId(cursor.getStringOrDefault("AssignmentId"));
    model.setAttachmentCount(cursor.getStringOrDefault("AttachmentCount"));
    model.setAssignedDate(cursor.getStringOrDefault("AssignedDate"));
    model.setDueDate(cursor.getStringOrDefault("DueDate"));
    model.setRemark(cursor.getStringOrDefault("Remark"));
    model.setSubjectTitle(cursor.getStringOrDefault("SubjectTitle"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
  }

  @Override
  public final boolean exists(EmployeeAssignmentList model, DatabaseWrapper wrapper) {
    // A model whose idVal is 0, as after newInstance, is never queried and counts as absent; a
    // positive id is checked by counting rows that match it.
    return model.idVal > 0 && SQLite.selectCountOf()
    .from(EmployeeAssignmentList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(EmployeeAssignmentList model) {
    OperatorGroup clause = OperatorGroup.clause();
    // WHERE idVal equals the model's id, the only key condition, which exists uses.
    clause.and(idVal.eq(model.idVal));
    return clause;
  }
}
