/*
 * Maps AttendanceClassList objects to and from the SQLite table `AttendanceClassList` for DBFlow.
 * Static Property constants name the six columns for queries. The bind methods copy model getters
 * into statement slots or ContentValues in the same column order as the SQL strings at the end,
 * and loadFromCursor makes the reverse trip. IdVal is the INTEGER PRIMARY KEY AUTOINCREMENT key:
 * plain inserts leave it out so SQLite picks it, updateAutoIncrement writes it back, and update,
 * delete and existence checks all match rows on it. Placeholder indexes in every bind method must
 * stay in step with the matching query string.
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

public final class AttendanceClassList_Table extends ModelAdapter<AttendanceClassList> {

  /**
   * Each Property is a typed column handle for building queries; its name text must equal the
   * column name in getCreationQuery, because getProperty and loadFromCursor look columns up by
   * that same text.
   */
  public static final Property<String> ClassId = new Property<String>(AttendanceClassList.class, "ClassId");

  public static final Property<String> OrderIndex = new Property<String>(AttendanceClassList.class, "OrderIndex");

  public static final Property<String> ClassTitle = new Property<String>(AttendanceClassList.class, "ClassTitle");

  public static final Property<String> OrgId = new Property<String>(AttendanceClassList.class, "OrgId");

  public static final Property<String> UserId = new Property<String>(AttendanceClassList.class, "UserId");

  public static final Property<Integer> IdVal = new Property<Integer>(AttendanceClassList.class, "IdVal");

  /**
   * The order here, five text columns then IdVal, is the same order used by
   * getCompiledStatementQuery and bindToStatement.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ClassId, OrderIndex, ClassTitle, OrgId, UserId, IdVal};

  public AttendanceClassList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AttendanceClassList> getModelClass() {
    return AttendanceClassList.class;
  }

  @Override
  public final AttendanceClassList newInstance() {
    return new AttendanceClassList();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "OrderIndex" and "`OrderIndex`" reach the
    // same case; matching stays case-sensitive, and any other name falls to the exception.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`OrderIndex`": {
        return OrderIndex;
      }
      case "`ClassId`": {
        return ClassId;
      }
      case "`ClassTitle`": {
        return ClassTitle;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`IdVal`": {
        return IdVal;
      }
      case "`OrgId`": {
        return OrgId;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * Receives the row id SQLite generated for an insert and stores it on the model as an int, so a
   * later update or delete on the same object targets that row.
   */
  @Override
  public final void updateAutoIncrement(AttendanceClassList model, Number id) {
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(AttendanceClassList model) {
    return model.getIdVal();
  }

  /**
   * An auto-increment saver fits this table, where IdVal is assigned by SQLite rather than set by
   * the caller.
   */
  @Override
  public final ModelSaver<AttendanceClassList> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AttendanceClassList model) {
    // IdVal is left out here so an insert through these values lets AUTOINCREMENT assign the key;
    // bindToContentValues adds it when the whole row is wanted.
    values.put("`ClassId`", model.getClassId());
    values.put("`OrderIndex`", model.getOrderIndex());
    values.put("`ClassTitle`", model.getClassTitle());
    values.put("`OrgId`", model.getOrgId());
    values.put("`UserId`", model.getUserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, AttendanceClassList model) {
    // Puts the key in first and then reuses bindToInsertValues, so the full row is the insert
    // columns plus IdVal.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AttendanceClassList model,
                                           int start) {
    // Slots are offset by start so these five values can follow earlier parameters; with start 0
    // they fill the five placeholders of getInsertStatementQuery.
    statement.bindStringOrNull(start + 1, model.getClassId());
    statement.bindStringOrNull(start + 2, model.getOrderIndex());
    statement.bindStringOrNull(start + 3, model.getClassTitle());
    statement.bindStringOrNull(start + 4, model.getOrgId());
    statement.bindStringOrNull(start + 5, model.getUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AttendanceClassList model) {
    // Passing start = 0 puts the five text columns at indexes 1 through 5, and IdVal takes index
    // 6, matching getCompiledStatementQuery.
    bindToInsertStatement(statement, model, 0);
    statement.bindLong(6, model.getIdVal());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
                                          AttendanceClassList model) {
    // Indexes 1 to 6 fill the SET list and index 7 fills the WHERE clause of
    // getUpdateStatementQuery; binding the same IdVal to both keeps the key unchanged, e.g. IdVal
    // 12 gives "SET ... `IdVal`=12 WHERE `IdVal`=12".
    statement.bindStringOrNull(1, model.getClassId());
    statement.bindStringOrNull(2, model.getOrderIndex());
    statement.bindStringOrNull(3, model.getClassTitle());
    statement.bindStringOrNull(4, model.getOrgId());
    statement.bindStringOrNull(5, model.getUserId());
    statement.bindLong(6, model.getIdVal());
    statement.bindLong(7, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
                                          AttendanceClassList model) {
    // Index 1 is the only placeholder in getDeleteStatementQuery.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AttendanceClassList model) {
    // Columns are read by name, not position, so the cursor's column order need not match the
    // table's.
    model.setClassId(cursor.getStringOrDefault("ClassId"));
    model.setOrderIndex(cursor.getStringOrDefault("OrderIndex"));
    model.setClassTitle(cursor.getStringOrDefault("ClassTitle"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
  }

  @Override
  public final boolean exists(AttendanceClassList model, DatabaseWrapper wrapper) {
    // An IdVal of 0 or below means no key was ever assigned, so the check returns false without
    // touching the database; otherwise a count on the primary condition decides, e.g. IdVal 5 is
    // true only while row 5 is present.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(AttendanceClassList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AttendanceClassList model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The whole primary key is the single IdVal column, so one equality is enough.
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Returned unquoted, unlike the backtick-quoted names used in ContentValues and getTableName.
    return "IdVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Carries IdVal as the sixth placeholder, filled by bindToStatement when the key is already
    // known.
    return "INSERT INTO `AttendanceClassList`(`ClassId`,`OrderIndex`,`ClassTitle`,`OrgId`,`UserId`,`IdVal`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes a repeated creation a no-op; the text columns accept NULL, matching the
    // bindStringOrNull calls.
    return "CREATE TABLE IF NOT EXISTS `AttendanceClassList`(`ClassId` TEXT, `OrderIndex` TEXT, `ClassTitle` TEXT, `OrgId` TEXT, `UserId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AttendanceClassList` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits IdVal so SQLite assigns it; the five placeholders line up with bindToInsertStatement
    // at start 0.
    return "INSERT INTO `AttendanceClassList`(`ClassId`,`OrderIndex`,`ClassTitle`,`OrgId`,`UserId`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`AttendanceClassList`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Seven placeholders: six SET values followed by the WHERE key, in the order
    // bindToUpdateStatement fills them.
    return "UPDATE `AttendanceClassList` SET `ClassId`=?,`OrderIndex`=?,`ClassTitle`=?,`OrgId`=?,`UserId`=?,`IdVal`=? WHERE `IdVal`=?";
  }
}
