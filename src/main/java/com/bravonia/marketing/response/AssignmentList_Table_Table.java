/*
 * Maps AssignmentList_Table objects to the AssignmentList_Table SQLite table for DBFlow. The
 * static Property fields name each of the twelve columns for query building. The bind methods copy
 * model fields into ContentValues or into the positional ? slots of the SQL strings returned near
 * the end of the class, and loadFromCursor fills a model made by newInstance. IdVal is the
 * autoincrement primary key: one insert form leaves it out so SQLite assigns it and
 * updateAutoIncrement writes it back, while update, delete and exists all select the row by it.
 * Each bind method's slot order must match its SQL string.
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

public final class AssignmentList_Table_Table extends ModelAdapter<AssignmentList_Table> {
  /**
   * Column handle for the autoincrement primary key; getPrimaryConditionClause builds its WHERE
   * test from this.
   */
  public static final Property<Integer> IdVal = new Property<Integer>(AssignmentList_Table.class, "IdVal");

  public static final Property<Integer> Read = new Property<Integer>(AssignmentList_Table.class, "Read");

  public static final Property<String> EndDate = new Property<String>(AssignmentList_Table.class, "EndDate");

  public static final Property<String> SubjectName = new Property<String>(AssignmentList_Table.class, "SubjectName");

  public static final Property<String> AssignmentId = new Property<String>(AssignmentList_Table.class, "AssignmentId");

  public static final Property<String> StartDate = new Property<String>(AssignmentList_Table.class, "StartDate");

  public static final Property<String> CreatedUserName = new Property<String>(AssignmentList_Table.class, "CreatedUserName");

  public static final Property<String> UserId = new Property<String>(AssignmentList_Table.class, "UserId");

  public static final Property<String> Remark = new Property<String>(AssignmentList_Table.class, "Remark");

  public static final Property<String> Title = new Property<String>(AssignmentList_Table.class, "Title");

  public static final Property<String> AttachmentCount = new Property<String>(AssignmentList_Table.class, "AttachmentCount");

  public static final Property<String> BatchId = new Property<String>(AssignmentList_Table.class, "BatchId");

  /**
   * Lists the columns in the same order as the compiled insert and the table creation SQL;
   * getAllColumnProperties returns this same array, so every caller shares one instance.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,Read,EndDate,SubjectName,AssignmentId,StartDate,CreatedUserName,UserId,Remark,Title,AttachmentCount,BatchId};

  public AssignmentList_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AssignmentList_Table> getModelClass() {
    return AssignmentList_Table.class;
  }

  @Override
  public final AssignmentList_Table newInstance() {
    return new AssignmentList_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Wraps a bare name in backticks so that IdVal given plain or already backticked matches the
    // cases below; matching is exact and case-sensitive, so idval falls to the default and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`":
        return IdVal;

      case "`Read`":
        return Read;

      case "`EndDate`":
        return EndDate;

      case "`SubjectName`":
        return SubjectName;

      case "`AssignmentId`":
        return AssignmentId;

      case "`StartDate`":
        return StartDate;

      case "`CreatedUserName`":
        return CreatedUserName;

      case "`UserId`":
        return UserId;

      case "`Remark`":
        return Remark;

      case "`Title`":
        return Title;

      case "`AttachmentCount`":
        return AttachmentCount;

      case "`BatchId`":
        return BatchId;

      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(AssignmentList_Table model, Number id) {
    // Writes the row id SQLite assigned back into the model after an insert, so later updates and
    // deletes find that row.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(AssignmentList_Table model) {
    return model.IdVal;
  }

  @Override
  public final ModelSaver<AssignmentList_Table> createSingleModelSaver() {
    // The saver reads and writes the key through getAutoIncrementingId and updateAutoIncrement.
    return new AutoIncrementModelSaver<AssignmentList_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AssignmentList_Table model) {
    // IdVal is left out so that an insert made from these values gets its key from SQLite;
    // bindToContentValues adds it for full-row writes.
    values.put("`Read`", model.Read);
    values.put("`EndDate`", model.getEndDate());
    values.put("`SubjectName`", model.getSubjectName());
    values.put("`AssignmentId`", model.getAssignmentId());
    values.put("`StartDate`", model.getStartDate());
    values.put("`CreatedUserName`", model.getCreatedUserName());
    values.put("`UserId`", model.getUserId());
    values.put("`Remark`", model.getRemark());
    values.put("`Title`", model.getTitle());
    values.put("`AttachmentCount`", model.getAttachmentCount());
    values.put("`BatchId`", model.getBatchId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, AssignmentList_Table model) {
    // Puts the key first, then reuses the insert columns, so these values cover all twelve
    // columns.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AssignmentList_Table model,
      int start) {
    // Slots follow getInsertStatementQuery's column list offset by start: with start 0, Read takes
    // slot 1 and BatchId slot 11; bindStringOrNull binds SQL NULL when a getter returns null.
    statement.bindLong(1 + start, model.Read);
    statement.bindStringOrNull(2 + start, model.getEndDate());
    statement.bindStringOrNull(3 + start, model.getSubjectName());
    statement.bindStringOrNull(4 + start, model.getAssignmentId());
    statement.bindStringOrNull(5 + start, model.getStartDate());
    statement.bindStringOrNull(6 + start, model.getCreatedUserName());
    statement.bindStringOrNull(7 + start, model.getUserId());
    statement.bindStringOrNull(8 + start, model.getRemark());
    statement.bindStringOrNull(9 + start, model.getTitle());
    statement.bindStringOrNull(10 + start, model.getAttachmentCount());
    statement.bindStringOrNull(11 + start, model.getBatchId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AssignmentList_Table model) {
    // Fills the compiled insert, whose first column is IdVal; passing start 1 shifts the other
    // eleven values to slots 2 through 12, matching that query.
    statement.bindLong(1 , model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      AssignmentList_Table model) {
    // Slots 1 to 12 match the SET list of getUpdateStatementQuery and slot 13 is the WHERE key, so
    // IdVal is bound twice and the row keeps its own id.
    statement.bindLong(1 , model.IdVal);
    statement.bindLong(2 , model.Read);
    statement.bindStringOrNull(3 , model.getEndDate());
    statement.bindStringOrNull(4 , model.getSubjectName());
    statement.bindStringOrNull(5 , model.getAssignmentId());
    statement.bindStringOrNull(6 , model.getStartDate());
    statement.bindStringOrNull(7 , model.getCreatedUserName());
    statement.bindStringOrNull(8 , model.getUserId());
    statement.bindStringOrNull(9 , model.getRemark());
    statement.bindStringOrNull(10 , model.getTitle());
    statement.bindStringOrNull(11 , model.getAttachmentCount());
    statement.bindStringOrNull(12 , model.getBatchId());
    statement.bindLong(13 , model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AssignmentList_Table model) {
    // The only slot in getDeleteStatementQuery is the IdVal key.
    statement.bindLong(1 , model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AssignmentList_Table model) {
    // Columns are read by name, so order here does not matter; a missing or null column yields the
    // default, 0 for the ints and null for the strings.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.Read = cursor.getIntOrDefault("Read");
    model.setEndDate(cursor.getStringOrDefault("EndDate"));
    model.setSubjectName(cursor.getStringOrDefault("SubjectName"));
    model.setAssignmentId(cursor.getStringOrDefault("AssignmentId"));
    model.setStartDate(cursor.getStringOrDefault("StartDate"));
    model.setCreatedUserName(cursor.getStringOrDefault("CreatedUserName"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setRemark(cursor.getStringOrDefault("Remark"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    model.setAttachmentCount(cursor.getStringOrDefault("AttachmentCount"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
  }

  @Override
  public final boolean exists(AssignmentList_Table model, DatabaseWrapper wrapper) {
    // A model whose IdVal is 0 or negative, such as one never inserted, counts as absent and no
    // query runs; otherwise a count query on the primary key decides.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(AssignmentList_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AssignmentList_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes IdVal first, for inserts that carry their own key; bindToStatement fills its twelve
    // slots.
    return "INSERT INTO `AssignmentList_Table`(`IdVal`,`Read`,`EndDate`,`SubjectName`,`AssignmentId`,`StartDate`,`CreatedUserName`,`UserId`,`Remark`,`Title`,`AttachmentCount`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this harmless when the table is already there; AUTOINCREMENT keeps
    // SQLite from reusing the ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `AssignmentList_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Read` INTEGER, `EndDate` TEXT, `SubjectName` TEXT, `AssignmentId` TEXT, `StartDate` TEXT, `CreatedUserName` TEXT, `UserId` TEXT, `Remark` TEXT, `Title` TEXT, `AttachmentCount` TEXT, `BatchId` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AssignmentList_Table` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits IdVal so SQLite picks the key; bindToInsertStatement fills its eleven slots.
    return "INSERT INTO `AssignmentList_Table`(`Read`,`EndDate`,`SubjectName`,`AssignmentId`,`StartDate`,`CreatedUserName`,`UserId`,`Remark`,`Title`,`AttachmentCount`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`AssignmentList_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Thirteen slots: twelve SET values, then the WHERE key, all filled by bindToUpdateStatement.
    return "UPDATE `AssignmentList_Table` SET `IdVal`=?,`Read`=?,`EndDate`=?,`SubjectName`=?,`AssignmentId`=?,`StartDate`=?,`CreatedUserName`=?,`UserId`=?,`Remark`=?,`Title`=?,`AttachmentCount`=?,`BatchId`=? WHERE `IdVal`=?";
  }
}
