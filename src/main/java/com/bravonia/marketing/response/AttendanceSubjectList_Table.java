/*
 * Maps AttendanceSubjectList objects onto an SQLite table through DBFlow, with seven text columns
 * plus an integer key IdVal that the database assigns. Every query, bind method, the property
 * array and loadFromCursor use one column order: SubjectId, OrderIndex, SubjectTitle, OrgId,
 * ClassId, UserSourceId, UserSourceTypeId, then IdVal. That order differs from the model's field
 * order, and all of these must change together. Plain inserts leave IdVal out for SQLite to fill.
 * Compiled inserts, updates and deletes name it, reading it from getIdVal.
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

public final class AttendanceSubjectList_Table extends ModelAdapter<AttendanceSubjectList> {
  public static final Property<String> SubjectId = new Property<String>(AttendanceSubjectList.class, "SubjectId");

  public static final Property<String> OrderIndex = new Property<String>(AttendanceSubjectList.class, "OrderIndex");

  public static final Property<String> SubjectTitle = new Property<String>(AttendanceSubjectList.class, "SubjectTitle");

  public static final Property<String> OrgId = new Property<String>(AttendanceSubjectList.class, "OrgId");

  public static final Property<String> ClassId = new Property<String>(AttendanceSubjectList.class, "ClassId");

  public static final Property<String> UserSourceId = new Property<String>(AttendanceSubjectList.class, "UserSourceId");

  public static final Property<String> UserSourceTypeId = new Property<String>(AttendanceSubjectList.class, "UserSourceTypeId");

  public static final Property<Integer> IdVal = new Property<Integer>(AttendanceSubjectList.class, "IdVal");

  /**
   * Follows the statement column order rather than the model's field order, and
   * getAllColumnProperties returns this array as is.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{SubjectId,OrderIndex,SubjectTitle,OrgId,ClassId,UserSourceId,UserSourceTypeId,IdVal};

  public AttendanceSubjectList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AttendanceSubjectList> getModelClass() {
    return AttendanceSubjectList.class;
  }

  @Override
  public final AttendanceSubjectList newInstance() {
    return new AttendanceSubjectList();
  }

  @Override
  public final Property getProperty(String name) {
    // Accepts a name with or without backticks, since quoteIfNeeded adds them when absent:
    // "ClassId" becomes `ClassId` and matches. Names outside these eight throw.
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`SubjectId`": {
        return SubjectId;
      }
      case "`OrderIndex`": {
        return OrderIndex;
      }
      case "`SubjectTitle`": {
        return SubjectTitle;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`ClassId`": {
        return ClassId;
      }
      case "`UserSourceId`": {
        return UserSourceId;
      }
      case "`UserSourceTypeId`": {
        return UserSourceTypeId;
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
  public final void updateAutoIncrement(AttendanceSubjectList model, Number id) {
    // Takes the key SQLite chose for a new row and stores it narrowed to int.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(AttendanceSubjectList model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Eight slots: bindToStatement fills 1 to 7 through bindToInsertStatement with start 0, then
    // slot 8 with IdVal.
    return "INSERT INTO `AttendanceSubjectList`(`SubjectId`,`OrderIndex`,`SubjectTitle`,`OrgId`,`ClassId`,`UserSourceId`,`UserSourceTypeId`,`IdVal`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final ModelSaver<AttendanceSubjectList> createSingleModelSaver() {
    // Saver for an autoincrement key, working through getAutoIncrementingId and
    // updateAutoIncrement above.
    return new AutoIncrementModelSaver<AttendanceSubjectList>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getTableName() {
    return "`AttendanceSubjectList`";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AttendanceSubjectList model, int start) {
    // Slots are shifted by start. With start 0 they fill the seven-column insert as 1 to 7.
    statement.bindStringOrNull(1 + start, model.getSubjectId());
    statement.bindStringOrNull(2 + start, model.getOrderIndex());
    statement.bindStringOrNull(3 + start, model.getSubjectTitle());
    statement.bindStringOrNull(4 + start, model.getOrgId());
    statement.bindStringOrNull(5 + start, model.getClassId());
    statement.bindStringOrNull(6 + start, model.getUserSourceId());
    statement.bindStringOrNull(7 + start, model.getUserSourceTypeId());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AttendanceSubjectList model) {
    // Keys are the backticked column names, and IdVal is absent, mirroring the seven-column
    // insert.
    values.put("`SubjectId`", model.getSubjectId());
    values.put("`OrderIndex`", model.getOrderIndex());
    values.put("`SubjectTitle`", model.getSubjectTitle());
    values.put("`OrgId`", model.getOrgId());
    values.put("`ClassId`", model.getClassId());
    values.put("`UserSourceId`", model.getUserSourceId());
    values.put("`UserSourceTypeId`", model.getUserSourceTypeId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, AttendanceSubjectList model) {
    // Adds IdVal ahead of the seven text values, giving a full row for writes that name the key.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AttendanceSubjectList model) {
    bindToInsertStatement(statement, model, 0);
    // Slot 8 is IdVal, the last column of getCompiledStatementQuery.
    statement.bindLong(8 , model.getIdVal());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AttendanceSubjectList model) {
    statement.bindStringOrNull(1, model.getSubjectId());
    statement.bindStringOrNull(2, model.getOrderIndex());
    statement.bindStringOrNull(3, model.getSubjectTitle());
    statement.bindStringOrNull(4, model.getOrgId());
    statement.bindStringOrNull(5, model.getClassId());
    statement.bindStringOrNull(6, model.getUserSourceId());
    statement.bindStringOrNull(7, model.getUserSourceTypeId());
    // Slot 8 rewrites IdVal with its current value and slot 9 is the WHERE key, so the row keeps
    // its key: a model with IdVal 3 runs SET …,IdVal=3 WHERE IdVal=3.
    statement.bindLong(8 , model.getIdVal());
    statement.bindLong(9 , model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AttendanceSubjectList model) {
    // Binds the only slot in getDeleteStatementQuery, its WHERE key.
    statement.bindLong(1 , model.getIdVal());
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `AttendanceSubjectList` SET `SubjectId`=?,`OrderIndex`=?,`SubjectTitle`=?,`OrgId`=?,`ClassId`=?,`UserSourceId`=?,`UserSourceTypeId`=?,`IdVal`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Seven slots with no IdVal, so SQLite assigns the key on insert.
    return "INSERT INTO `AttendanceSubjectList`(`SubjectId`,`OrderIndex`,`SubjectTitle`,`OrgId`,`ClassId`,`UserSourceId`,`UserSourceTypeId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Every data column is TEXT, including OrderIndex, so ordering on it compares strings: "10"
    // sorts before "9". IF NOT EXISTS makes a repeat run a no-op, and AUTOINCREMENT never reuses a
    // deleted row's key.
    return "CREATE TABLE IF NOT EXISTS `AttendanceSubjectList`(`SubjectId` TEXT, `OrderIndex` TEXT, `SubjectTitle` TEXT, `OrgId` TEXT, `ClassId` TEXT, `UserSourceId` TEXT, `UserSourceTypeId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AttendanceSubjectList` WHERE `IdVal`=?";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AttendanceSubjectList model) {
    // Reads by column name; a missing or NULL text column yields null and a missing IdVal yields
    // 0, so a cursor holding only some columns still loads.
    model.setSubjectId(cursor.getStringOrDefault("SubjectId"));
    model.setOrderIndex(cursor.getStringOrDefault("OrderIndex"));
    model.setSubjectTitle(cursor.getStringOrDefault("SubjectTitle"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setClassId(cursor.getStringOrDefault("ClassId"));
    model.setUserSourceId(cursor.getStringOrDefault("UserSourceId"));
    model.setUserSourceTypeId(cursor.getStringOrDefault("UserSourceTypeId"));
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
  }

  @Override
  public final boolean exists(AttendanceSubjectList model, DatabaseWrapper wrapper) {
    // An unsaved model's IdVal of 0 returns false with no query, since AUTOINCREMENT hands out
    // keys from 1 up. A positive IdVal is true only while a row with that key exists.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(AttendanceSubjectList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AttendanceSubjectList model) {
    OperatorGroup clause = OperatorGroup.clause();
    // IdVal alone identifies a row, so this single equality is the whole primary clause.
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }
}
