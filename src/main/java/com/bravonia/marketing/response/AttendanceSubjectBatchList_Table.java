/*
 * Maps AttendanceSubjectBatchList objects to and from an SQLite table through DBFlow. The table
 * has five text columns and an integer key, IdVal, that the database assigns. Plain inserts list
 * only the five text columns so SQLite picks IdVal, while the compiled insert, update and delete
 * statements also carry IdVal, read through getIdVal and written back through setIdVal. The slot
 * numbers in every bind method must line up with the matching query string. A column added or
 * reordered therefore has to change the property array, the queries, the bind methods and
 * loadFromCursor together.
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

public final class AttendanceSubjectBatchList_Table extends ModelAdapter<AttendanceSubjectBatchList> {
  public static final Property<String> SubjectBatchId = new Property<String>(AttendanceSubjectBatchList.class, "SubjectBatchId");

  public static final Property<String> SubjectBatchTitle = new Property<String>(AttendanceSubjectBatchList.class, "SubjectBatchTitle");

  public static final Property<String> BatchId = new Property<String>(AttendanceSubjectBatchList.class, "BatchId");

  public static final Property<String> DivisionId = new Property<String>(AttendanceSubjectBatchList.class, "DivisionId");

  public static final Property<String> SubjectId = new Property<String>(AttendanceSubjectBatchList.class, "SubjectId");

  public static final Property<Integer> IdVal = new Property<Integer>(AttendanceSubjectBatchList.class, "IdVal");

  /**
   * Same order as the columns in the compiled insert, and getAllColumnProperties returns this one
   * array on every call.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{SubjectBatchId,SubjectBatchTitle,BatchId,DivisionId,SubjectId,IdVal};

  public AttendanceSubjectBatchList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AttendanceSubjectBatchList> getModelClass() {
    return AttendanceSubjectBatchList.class;
  }

  @Override
  public final AttendanceSubjectBatchList newInstance() {
    return new AttendanceSubjectBatchList();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so BatchId and `BatchId` reach the same case;
    // any other name, including a column of another table, falls to the exception.
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`SubjectBatchId`": {
        return SubjectBatchId;
      }
      case "`SubjectBatchTitle`": {
        return SubjectBatchTitle;
      }
      case "`BatchId`": {
        return BatchId;
      }
      case "`DivisionId`": {
        return DivisionId;
      }
      case "`SubjectId`": {
        return SubjectId;
      }
      case "`IdVal`": {
        return IdVal;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(AttendanceSubjectBatchList model, Number id) {
    // Stores the key SQLite produced for a new row; intValue narrows the Number to the int field.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(AttendanceSubjectBatchList model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Six slots including IdVal: bindToStatement fills 1 to 5 through bindToInsertStatement and
    // then 6 with the model's IdVal.
    return "INSERT INTO `AttendanceSubjectBatchList`(`SubjectBatchId`,`SubjectBatchTitle`,`BatchId`,`DivisionId`,`SubjectId`,`IdVal`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final ModelSaver<AttendanceSubjectBatchList> createSingleModelSaver() {
    // Saver for a table whose key comes from an autoincrement column, working through
    // getAutoIncrementingId and updateAutoIncrement above.
    return new AutoIncrementModelSaver<AttendanceSubjectBatchList>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getTableName() {
    return "`AttendanceSubjectBatchList`";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AttendanceSubjectBatchList model, int start) {
    // Slots are shifted by start. With start 0 they fill the five-column insert as 1 to 5.
    statement.bindStringOrNull(1 + start, model.getSubjectBatchId());
    statement.bindStringOrNull(2 + start, model.getSubjectBatchTitle());
    statement.bindStringOrNull(3 + start, model.getBatchId());
    statement.bindStringOrNull(4 + start, model.getDivisionId());
    statement.bindStringOrNull(5 + start, model.getSubjectId());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AttendanceSubjectBatchList model) {
    // IdVal is left out, matching the five-column insert, and the keys carry backticks like the
    // column names in the queries.
    values.put("`SubjectBatchId`", model.getSubjectBatchId());
    values.put("`SubjectBatchTitle`", model.getSubjectBatchTitle());
    values.put("`BatchId`", model.getBatchId());
    values.put("`DivisionId`", model.getDivisionId());
    values.put("`SubjectId`", model.getSubjectId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, AttendanceSubjectBatchList model) {
    // Puts IdVal ahead of the five text values, giving a full row for writes that name the key.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AttendanceSubjectBatchList model) {
    bindToInsertStatement(statement, model, 0);
    // Slot 6 is the IdVal column, the last entry of getCompiledStatementQuery.
    statement.bindLong(6 , model.getIdVal());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AttendanceSubjectBatchList model) {
    statement.bindStringOrNull(1, model.getSubjectBatchId());
    statement.bindStringOrNull(2, model.getSubjectBatchTitle());
    statement.bindStringOrNull(3, model.getBatchId());
    statement.bindStringOrNull(4, model.getDivisionId());
    statement.bindStringOrNull(5, model.getSubjectId());
    // Slot 6 is the SET target and slot 7 the WHERE key, both read from the same getIdVal, so a
    // row keeps its key: a model with IdVal 12 runs SET …,IdVal=12 WHERE IdVal=12.
    statement.bindLong(6 , model.getIdVal());
    statement.bindLong(7 , model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AttendanceSubjectBatchList model) {
    // The single slot is the WHERE key of getDeleteStatementQuery.
    statement.bindLong(1 , model.getIdVal());
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `AttendanceSubjectBatchList` SET `SubjectBatchId`=?,`SubjectBatchTitle`=?,`BatchId`=?,`DivisionId`=?,`SubjectId`=?,`IdVal`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // IdVal is left out so SQLite assigns it; bindToInsertStatement with start 0 fills these five
    // slots.
    return "INSERT INTO `AttendanceSubjectBatchList`(`SubjectBatchId`,`SubjectBatchTitle`,`BatchId`,`DivisionId`,`SubjectId`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes running this again a no-op, and AUTOINCREMENT stops SQLite from reusing
    // the key of a deleted row.
    return "CREATE TABLE IF NOT EXISTS `AttendanceSubjectBatchList`(`SubjectBatchId` TEXT, `SubjectBatchTitle` TEXT, `BatchId` TEXT, `DivisionId` TEXT, `SubjectId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AttendanceSubjectBatchList` WHERE `IdVal`=?";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AttendanceSubjectBatchList model) {
    // Columns are read by name, so cursor column order does not matter; a text column that is
    // missing or NULL gives null, and IdVal gives 0 in that case.
    model.setSubjectBatchId(cursor.getStringOrDefault("SubjectBatchId"));
    model.setSubjectBatchTitle(cursor.getStringOrDefault("SubjectBatchTitle"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
    model.setDivisionId(cursor.getStringOrDefault("DivisionId"));
    model.setSubjectId(cursor.getStringOrDefault("SubjectId"));
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
  }

  @Override
  public final boolean exists(AttendanceSubjectBatchList model, DatabaseWrapper wrapper) {
    // SQLite's AUTOINCREMENT hands out keys from 1 up, so IdVal 0 or below counts as never saved
    // and returns false without a query; otherwise a count by key decides, e.g. IdVal 7 is true
    // only while row 7 is present.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(AttendanceSubjectBatchList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AttendanceSubjectBatchList model) {
    OperatorGroup clause = OperatorGroup.clause();
    // IdVal is the only key column, so this one equality is the whole clause that exists relies
    // on.
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }
}
