/*
 * Maps AttendanceDivisionList objects to and from the SQLite table `AttendanceDivisionList` for
 * DBFlow. It follows the same column, binding and key scheme as the class-list adapter, but with
 * six text columns instead of five. Property constants serve as query handles. Insert binding and
 * insert SQL skip the auto-increment IdVal, while the compiled insert, update and delete paths
 * include it or match on it. Any change to the column list must be made in the constants, every
 * bind method, loadFromCursor and all five SQL strings together, or placeholder indexes will pair
 * the wrong values.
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

public final class AttendanceDivisionList_Table extends ModelAdapter<AttendanceDivisionList> {

  /**
   * The Property names must match the column names in getCreationQuery, since getProperty and
   * loadFromCursor resolve columns by that text.
   */
  public static final Property<String> DivisionTitle = new Property<String>(AttendanceDivisionList.class, "DivisionTitle");

  public static final Property<String> OrderIndex = new Property<String>(AttendanceDivisionList.class, "OrderIndex");

  public static final Property<String> DivisionId = new Property<String>(AttendanceDivisionList.class, "DivisionId");

  public static final Property<String> UserId = new Property<String>(AttendanceDivisionList.class, "UserId");

  public static final Property<String> OrgId = new Property<String>(AttendanceDivisionList.class, "OrgId");

  public static final Property<String> ClassId = new Property<String>(AttendanceDivisionList.class, "ClassId");

  public static final Property<Integer> IdVal = new Property<Integer>(AttendanceDivisionList.class, "IdVal");

  /**
   * Listed in the same order as the column list of getCompiledStatementQuery, with IdVal last.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{DivisionTitle, OrderIndex, DivisionId, UserId, OrgId, ClassId, IdVal};

  public AttendanceDivisionList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AttendanceDivisionList> getModelClass() {
    return AttendanceDivisionList.class;
  }

  @Override
  public final AttendanceDivisionList newInstance() {
    return new AttendanceDivisionList();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Bare names are wrapped in backticks before the switch, so "ClassId" and "`ClassId`" both
    // match; any other name, including a column of a different table, throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`OrderIndex`": {
        return OrderIndex;
      }
      case "`ClassId`": {
        return ClassId;
      }
      case "`DivisionTitle`": {
        return DivisionTitle;
      }
      case "`DivisionId`": {
        return DivisionId;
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
   * Stores the key SQLite generated for a new row on the model as an int, so later updates,
   * deletes and exists calls refer to that row.
   */
  @Override
  public final void updateAutoIncrement(AttendanceDivisionList model, Number id) {
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(AttendanceDivisionList model) {
    return model.getIdVal();
  }

  /**
   * An auto-increment saver fits IdVal being assigned by SQLite rather than by the caller.
   */
  @Override
  public final ModelSaver<AttendanceDivisionList> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AttendanceDivisionList model) {
    // IdVal is omitted so an insert from these values lets AUTOINCREMENT choose the key.
    values.put("`DivisionTitle`", model.getDivisionTitle());
    values.put("`OrderIndex`", model.getOrderIndex());
    values.put("`DivisionId`", model.getDivisionId());
    values.put("`UserId`", model.getUserId());
    values.put("`OrgId`", model.getOrgId());
    values.put("`ClassId`", model.getClassId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, AttendanceDivisionList model) {
    // The key goes in first, then the six insert columns are added by bindToInsertValues.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
                                           AttendanceDivisionList model, int start) {
    // With start 0 these six values fill every placeholder of getInsertStatementQuery; a larger
    // start shifts them after earlier parameters.
    statement.bindStringOrNull(start + 1, model.getDivisionTitle());
    statement.bindStringOrNull(start + 2, model.getOrderIndex());
    statement.bindStringOrNull(start + 3, model.getDivisionId());
    statement.bindStringOrNull(start + 4, model.getUserId());
    statement.bindStringOrNull(start + 5, model.getOrgId());
    statement.bindStringOrNull(start + 6, model.getClassId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AttendanceDivisionList model) {
    // Passing start = 0 puts the six text columns at indexes 1 through 6, and IdVal takes index
    // 7.
    bindToInsertStatement(statement, model, 0);
    statement.bindLong(7, model.getIdVal());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
                                          AttendanceDivisionList model) {
    // Indexes 1 to 7 fill the SET list and index 8 the WHERE clause; both receive IdVal, so an
    // update never moves a row to another key, e.g. IdVal 3 gives "SET ... `IdVal`=3 WHERE
    // `IdVal`=3".
    statement.bindStringOrNull(1, model.getDivisionTitle());
    statement.bindStringOrNull(2, model.getOrderIndex());
    statement.bindStringOrNull(3, model.getDivisionId());
    statement.bindStringOrNull(4, model.getUserId());
    statement.bindStringOrNull(5, model.getOrgId());
    statement.bindStringOrNull(6, model.getClassId());
    statement.bindLong(7, model.getIdVal());
    statement.bindLong(8, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
                                          AttendanceDivisionList model) {
    // Binds the single placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AttendanceDivisionList model) {
    // Values are read by column name, so the result does not depend on the order of columns in the
    // query that produced the cursor.
    model.setDivisionTitle(cursor.getStringOrDefault("DivisionTitle"));
    model.setOrderIndex(cursor.getStringOrDefault("OrderIndex"));
    model.setDivisionId(cursor.getStringOrDefault("DivisionId"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setClassId(cursor.getStringOrDefault("ClassId"));
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
  }

  @Override
  public final boolean exists(AttendanceDivisionList model, DatabaseWrapper wrapper) {
    // A non-positive IdVal short-circuits to false with no query; otherwise the model exists only
    // if a row with the same IdVal is counted, e.g. IdVal 7 with row 7 deleted gives false.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(AttendanceDivisionList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AttendanceDivisionList model) {
    OperatorGroup clause = OperatorGroup.clause();
    // IdVal alone forms the primary key, so the clause has just this one equality.
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Unquoted, while ContentValues keys and getTableName use backticks.
    return "IdVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Seven placeholders, IdVal last, matching bindToStatement's use of index 7 for the key.
    return "INSERT INTO `AttendanceDivisionList`(`DivisionTitle`,`OrderIndex`,`DivisionId`,`UserId`,`OrgId`,`ClassId`,`IdVal`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run on every open without failing; text columns allow NULL, as
    // bindStringOrNull may write it.
    return "CREATE TABLE IF NOT EXISTS `AttendanceDivisionList`(`DivisionTitle` TEXT, `OrderIndex` TEXT, `DivisionId` TEXT, `UserId` TEXT, `OrgId` TEXT, `ClassId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AttendanceDivisionList` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Six placeholders without IdVal, matching bindToInsertStatement at start 0.
    return "INSERT INTO `AttendanceDivisionList`(`DivisionTitle`,`OrderIndex`,`DivisionId`,`UserId`,`OrgId`,`ClassId`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`AttendanceDivisionList`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Eight placeholders: seven SET values then the WHERE key, filled in that order by
    // bindToUpdateStatement.
    return "UPDATE `AttendanceDivisionList` SET `DivisionTitle`=?,`OrderIndex`=?,`DivisionId`=?,`UserId`=?,`OrgId`=?,`ClassId`=?,`IdVal`=? WHERE `IdVal`=?";
  }
}
