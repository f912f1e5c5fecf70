/*
 * Maps AssignTaskToMeTable objects to rows of one SQLite table for the DBFlow library, with IdVal
 * as the auto-incremented primary key. The static Property fields name the fifteen columns for
 * typed queries, and getProperty resolves a column name back to one of them. Every write runs
 * through a fixed SQL string whose ? slots the bind methods fill in the same column order, so
 * adding or moving a column means changing the query strings and the bind positions together.
 * Reads copy cursor columns into a model, and inserts go through AutoIncrementModelSaver, which
 * writes the generated id back through updateAutoIncrement.
 */
package com.bravonia.marketing.response.myTask;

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

/** This is generated code. Please do not modify */
public final class AssignTaskToMeTable_Table extends ModelAdapter<AssignTaskToMeTable> {
  /**
   * Primary key column, filled by SQLite on insert; every lookup, update and delete below matches
   * rows on this column alone.
   */
  public static final Property<Long> IdVal = new Property<Long>(AssignTaskToMeTable.class, "IdVal");

  public static final Property<Long> userId = new Property<Long>(AssignTaskToMeTable.class, "userId");

  public static final Property<Long> orgId = new Property<Long>(AssignTaskToMeTable.class, "orgId");

  public static final Property<Long> orgGroupId = new Property<Long>(AssignTaskToMeTable.class, "orgGroupId");

  public static final Property<String> assignedToName = new Property<String>(AssignTaskToMeTable.class, "assignedToName");

  public static final Property<String> assignedToCode = new Property<String>(AssignTaskToMeTable.class, "assignedToCode");

  public static final Property<Long> assignedToSourceId = new Property<Long>(AssignTaskToMeTable.class, "assignedToSourceId");

  public static final Property<Long> assignedToSourceTypeId = new Property<Long>(AssignTaskToMeTable.class, "assignedToSourceTypeId");

  public static final Property<Long> assignTaskId = new Property<Long>(AssignTaskToMeTable.class, "assignTaskId");

  public static final Property<String> startDate = new Property<String>(AssignTaskToMeTable.class, "startDate");

  public static final Property<String> dueDate = new Property<String>(AssignTaskToMeTable.class, "dueDate");

  public static final Property<String> remark = new Property<String>(AssignTaskToMeTable.class, "remark");

  public static final Property<String> completed = new Property<String>(AssignTaskToMeTable.class, "completed");

  public static final Property<String> closed = new Property<String>(AssignTaskToMeTable.class, "closed");

  public static final Property<String> deleted = new Property<String>(AssignTaskToMeTable.class, "deleted");

  /**
   * Kept in the same order as the columns in getCreationQuery and getCompiledStatementQuery, with
   * IdVal first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, userId, orgId, orgGroupId, assignedToName, assignedToCode, assignedToSourceId, assignedToSourceTypeId, assignTaskId, startDate, dueDate, remark, completed, closed, deleted};

  public AssignTaskToMeTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AssignTaskToMeTable> getModelClass() {
    return AssignTaskToMeTable.class;
  }

  @Override
  public final AssignTaskToMeTable newInstance() {
    return new AssignTaskToMeTable();
  }

  @Override
  public final Property getProperty(String name) {
    // Backticks are added when missing, so both "userId" and "`userId`" reach the `userId` case;
    // matching is case-sensitive.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`IdVal`": {
        return IdVal;}
      case "`userId`": {
        return userId;}
      case "`orgId`": {
        return orgId;}
      case "`orgGroupId`": {
        return orgGroupId;}
      case "`assignedToName`": {
        return assignedToName;}
      case "`assignedToCode`": {
        return assignedToCode;}
      case "`assignedToSourceId`": {
        return assignedToSourceId;}
      case "`assignedToSourceTypeId`": {
        return assignedToSourceTypeId;}
      case "`assignTaskId`": {
        return assignTaskId;}
      case "`startDate`": {
        return startDate;}
      case "`dueDate`": {
        return dueDate;}
      case "`remark`": {
        return remark;}
      case "`completed`": {
        return completed;}
      case "`closed`": {
        return closed;}
      case "`deleted`": {
        return deleted;}
      // A name from another table, or one with different letter case, ends up here instead of
      // returning null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(AssignTaskToMeTable model,
      Number id) {
    // Called with the row id SQLite generated for a new insert, so the model then carries its
    // stored key.
    model.setIdVal(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(AssignTaskToMeTable model) {
    return model.getIdVal();
  }

  @Override
  public final ModelSaver<AssignTaskToMeTable> createSingleModelSaver() {
    // This saver type drives the auto-increment path, so inserts leave IdVal out and read the new
    // id back afterwards.
    return new AutoIncrementModelSaver<AssignTaskToMeTable>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AssignTaskToMeTable model) {
    // IdVal is left out so SQLite assigns it; bindToContentValues adds it for writes that must
    // keep an existing key.
    values.put("`userId`", model.getUserId());
    values.put("`orgId`", model.getOrgId());
    values.put("`orgGroupId`", model.getOrgGroupId());
    values.put("`assignedToName`", model.getAssignedToName());
    values.put("`assignedToCode`", model.getAssignedToCode());
    values.put("`assignedToSourceId`", model.getAssignedToSourceId());
    values.put("`assignedToSourceTypeId`", model.getAssignedToSourceTypeId());
    values.put("`assignTaskId`", model.getAssignTaskId());
    values.put("`startDate`", model.getStartDate());
    values.put("`dueDate`", model.getDueDate());
    values.put("`remark`", model.getRemark());
    values.put("`completed`", model.getCompleted());
    values.put("`closed`", model.getClosed());
    values.put("`deleted`", model.getDeleted());
  }

  @Override
  public final void bindToContentValues(ContentValues values, AssignTaskToMeTable model) {
    // Adds the key first, then reuses the insert binding for the other fourteen columns.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AssignTaskToMeTable model,
      int start) {
    // Slots are one-based and offset by start: with start 0 they fill ?1..?14 of
    // getInsertStatementQuery, and with start 1 they fill ?2..?15 of getCompiledStatementQuery.
    statement.bindLong(start + 1, model.getUserId());
    statement.bindLong(start + 2, model.getOrgId());
    statement.bindLong(start + 3, model.getOrgGroupId());
    statement.bindStringOrNull(start + 4, model.getAssignedToName());
    statement.bindStringOrNull(start + 5, model.getAssignedToCode());
    statement.bindLong(start + 6, model.getAssignedToSourceId());
    statement.bindLong(start + 7, model.getAssignedToSourceTypeId());
    statement.bindLong(start + 8, model.getAssignTaskId());
    statement.bindStringOrNull(start + 9, model.getStartDate());
    statement.bindStringOrNull(start + 10, model.getDueDate());
    statement.bindStringOrNull(start + 11, model.getRemark());
    statement.bindStringOrNull(start + 12, model.getCompleted());
    statement.bindStringOrNull(start + 13, model.getClosed());
    statement.bindStringOrNull(start + 14, model.getDeleted());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AssignTaskToMeTable model) {
    // Slot 1 takes IdVal, then the call with start 1 shifts the other columns to slots 2 through
    // 15, matching the fifteen placeholders of getCompiledStatementQuery.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AssignTaskToMeTable model) {
    // Slots 1 to 15 are the SET values in getUpdateStatementQuery order, including IdVal itself.
    statement.bindLong(1, model.getIdVal());
    statement.bindLong(2, model.getUserId());
    statement.bindLong(3, model.getOrgId());
    statement.bindLong(4, model.getOrgGroupId());
    statement.bindStringOrNull(5, model.getAssignedToName());
    statement.bindStringOrNull(6, model.getAssignedToCode());
    statement.bindLong(7, model.getAssignedToSourceId());
    statement.bindLong(8, model.getAssignedToSourceTypeId());
    statement.bindLong(9, model.getAssignTaskId());
    statement.bindStringOrNull(10, model.getStartDate());
    statement.bindStringOrNull(11, model.getDueDate());
    statement.bindStringOrNull(12, model.getRemark());
    statement.bindStringOrNull(13, model.getCompleted());
    statement.bindStringOrNull(14, model.getClosed());
    statement.bindStringOrNull(15, model.getDeleted());
    // Slot 16 is the WHERE `IdVal`=? key, so the update touches only the row with this model's id.
    statement.bindLong(16, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AssignTaskToMeTable model) {
    // Fills the single placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AssignTaskToMeTable model) {
    // The OrDefault getters return a default instead of failing when a column is null or missing
    // from the cursor, so a partial projection still loads.
    model.setIdVal(cursor.getLongOrDefault("IdVal"));
    model.setUserId(cursor.getLongOrDefault("userId"));
    model.setOrgId(cursor.getLongOrDefault("orgId"));
    model.setOrgGroupId(cursor.getLongOrDefault("orgGroupId"));
    model.setAssignedToName(cursor.getStringOrDefault("assignedToName"));
    model.setAssignedToCode(cursor.getStringOrDefault("assignedToCode"));
    model.setAssignedToSourceId(cursor.getLongOrDefault("assignedToSourceId"));
    model.setAssignedToSourceTypeId(cursor.getLongOrDefault("assignedToSourceTypeId"));
    model.setAssignTaskId(cursor.getLongOrDefault("assignTaskId"));
    model.setStartDate(cursor.getStringOrDefault("startDate"));
    model.setDueDate(cursor.getStringOrDefault("dueDate"));
    model.setRemark(cursor.getStringOrDefault("remark"));
    model.setCompleted(cursor.getStringOrDefault("completed"));
    model.setClosed(cursor.getStringOrDefault("closed"));
    model.setDeleted(cursor.getStringOrDefault("deleted"));
  }

  @Override
  public final boolean exists(AssignTaskToMeTable model, DatabaseWrapper databaseWrapper) {
    // An id of 0 or less is treated as not stored without querying, so such a model is inserted
    // rather than updated; otherwise a count query checks for a row with that id.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(AssignTaskToMeTable.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AssignTaskToMeTable model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key condition is only IdVal equal to the model's id, shared by exists and by DBFlow's
    // lookups of one row.
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike getInsertStatementQuery, this insert includes IdVal, so it writes the model's own key
    // instead of letting SQLite choose one.
    return "INSERT INTO `AssignTaskToMeTable`(`IdVal`,`userId`,`orgId`,`orgGroupId`,`assignedToName`,`assignedToCode`,`assignedToSourceId`,`assignedToSourceTypeId`,`assignTaskId`,`startDate`,`dueDate`,`remark`,`completed`,`closed`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table and its rows untouched; changing a column here does
    // not alter a table already on the device.
    return "CREATE TABLE IF NOT EXISTS `AssignTaskToMeTable`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER, `orgId` INTEGER, `orgGroupId` INTEGER, `assignedToName` TEXT, `assignedToCode` TEXT, `assignedToSourceId` INTEGER, `assignedToSourceTypeId` INTEGER, `assignTaskId` INTEGER, `startDate` TEXT, `dueDate` TEXT, `remark` TEXT, `completed` TEXT, `closed` TEXT, `deleted` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AssignTaskToMeTable` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Fourteen placeholders without IdVal, bound by bindToInsertStatement with start 0.
    return "INSERT INTO `AssignTaskToMeTable`(`userId`,`orgId`,`orgGroupId`,`assignedToName`,`assignedToCode`,`assignedToSourceId`,`assignedToSourceTypeId`,`assignTaskId`,`startDate`,`dueDate`,`remark`,`completed`,`closed`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Returned with backticks, ready to drop into SQL as is.
    return "`AssignTaskToMeTable`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Sixteen placeholders: fifteen SET values, then the WHERE key, bound by
    // bindToUpdateStatement.
    return "UPDATE `AssignTaskToMeTable` SET `IdVal`=?,`userId`=?,`orgId`=?,`orgGroupId`=?,`assignedToName`=?,`assignedToCode`=?,`assignedToSourceId`=?,`assignedToSourceTypeId`=?,`assignTaskId`=?,`startDate`=?,`dueDate`=?,`remark`=?,`completed`=?,`closed`=?,`deleted`=? WHERE `IdVal`=?";
  }
}
