/*
 * DBFlow model adapter that maps EmployeeTimeTable_Table objects to a SQLite table keyed by an
 * auto-incrementing IdVal, with a lecture number, six weekday text columns and a user id. The
 * static Property objects are typed column references for queries. The bind methods copy model
 * getters into statements or ContentValues in the same column order as the SQL strings, and
 * loadFromCursor copies a row back through the setters. An insert can leave IdVal out so SQLite
 * assigns it; updateAutoIncrement then stores the new key on the model. Updates, deletes and
 * existence checks all find the row by IdVal.
 */
package com.bravonia.marketing.response.employeetimetable;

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

public final class EmployeeTimeTable_Table_Table extends ModelAdapter<EmployeeTimeTable_Table> {

  /**
   * Primary key column, declared INTEGER PRIMARY KEY AUTOINCREMENT in getCreationQuery.
   */
  public static final Property<Integer> IdVal = new Property<Integer>(EmployeeTimeTable_Table.class, "IdVal");

  public static final Property<Integer> LectureNo = new Property<Integer>(EmployeeTimeTable_Table.class, "LectureNo");

  public static final Property<String> Monday = new Property<String>(EmployeeTimeTable_Table.class, "Monday");

  public static final Property<String> Tuesday = new Property<String>(EmployeeTimeTable_Table.class, "Tuesday");

  public static final Property<String> Wednesday = new Property<String>(EmployeeTimeTable_Table.class, "Wednesday");

  public static final Property<String> Thursday = new Property<String>(EmployeeTimeTable_Table.class, "Thursday");

  public static final Property<String> Friday = new Property<String>(EmployeeTimeTable_Table.class, "Friday");

  public static final Property<String> Saturday = new Property<String>(EmployeeTimeTable_Table.class, "Saturday");

  public static final Property<String> UserId = new Property<String>(EmployeeTimeTable_Table.class, "UserId");

  /**
   * Same order as the columns in getCreationQuery and the compiled insert, with the key first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, LectureNo, Monday, Tuesday, Wednesday, Thursday, Friday, Saturday, UserId};

  @Override
  public final Class<EmployeeTimeTable_Table> getModelClass() {
    return EmployeeTimeTable_Table.class;
  }

  @Override
  public final EmployeeTimeTable_Table newInstance() {
    return new EmployeeTimeTable_Table();
  }

  @Override
  public final Property getProperty(String name) {
    // Wraps the name in backticks if needed, so "Monday" and "`Monday`" both reach the Monday
    // case. Any name not listed falls to the default and throws.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`Tuesday`": {
        return Tuesday;
      }
      case "`Monday`": {
        return Monday;
      }
      case "`LectureNo`": {
        return LectureNo;
      }
      case "`Saturday`": {
        return Saturday;
      }
      case "`Friday`": {
        return Friday;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`IdVal`": {
        return IdVal;
      }
      case "`Wednesday`": {
        return Wednesday;
      }
      case "`Thursday`": {
        return Thursday;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(EmployeeTimeTable_Table model, Number id) {
    // Receives the row id SQLite generated on insert. intValue drops the upper bits of any id
    // beyond int range.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(EmployeeTimeTable_Table model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final void bindToContentValues(ContentValues values, EmployeeTimeTable_Table model) {
    // Adds the key before the other columns, for writes that carry an explicit IdVal.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, EmployeeTimeTable_Table model) {
    values.put("`LectureNo`", model.getLectureNo());
    values.put("`Monday`", model.getMonday());
    values.put("`Tuesday`", model.getTuesday());
    values.put("`Wednesday`", model.getWednesday());
    values.put("`Thursday`", model.getThursday());
    values.put("`Friday`", model.getFriday());
    values.put("`Saturday`", model.getSaturday());
    values.put("`UserId`", model.getUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, EmployeeTimeTable_Table model) {
    // Puts IdVal at index 1 and passes start = 1, so LectureNo lands at 2 and UserId at 9. That
    // matches the nine placeholders of getCompiledStatementQuery.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      EmployeeTimeTable_Table model, int start) {
    // With start = 0, LectureNo binds at 1 and UserId at 8, matching the eight placeholders of
    // getInsertStatementQuery, which omits IdVal.
    statement.bindLong(1 + start, model.getLectureNo());
    statement.bindStringOrNull(2 + start, model.getMonday());
    statement.bindStringOrNull(3 + start, model.getTuesday());
    statement.bindStringOrNull(4 + start, model.getWednesday());
    statement.bindStringOrNull(5 + start, model.getThursday());
    statement.bindStringOrNull(6 + start, model.getFriday());
    statement.bindStringOrNull(7 + start, model.getSaturday());
    statement.bindStringOrNull(8 + start, model.getUserId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      EmployeeTimeTable_Table model) {
    // Indexes 1 to 9 fill the SET list in column order. Index 10 is the WHERE key, so the current
    // IdVal both rewrites and locates the row.
    statement.bindLong(1, model.getIdVal());
    statement.bindLong(2, model.getLectureNo());
    statement.bindStringOrNull(3, model.getMonday());
    statement.bindStringOrNull(4, model.getTuesday());
    statement.bindStringOrNull(5, model.getWednesday());
    statement.bindStringOrNull(6, model.getThursday());
    statement.bindStringOrNull(7, model.getFriday());
    statement.bindStringOrNull(8, model.getSaturday());
    statement.bindStringOrNull(9, model.getUserId());
    statement.bindLong(10, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      EmployeeTimeTable_Table model) {
    // Sole placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EmployeeTimeTable_Table model) {
    // The OrDefault getters give 0 for an int column and null for a text column when the column is
    // absent or NULL.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setLectureNo(cursor.getIntOrDefault("LectureNo"));
    model.setMonday(cursor.getStringOrDefault("Monday"));
    model.setTuesday(cursor.getStringOrDefault("Tuesday"));
    model.setWednesday(cursor.getStringOrDefault("Wednesday"));
    model.setThursday(cursor.getStringOrDefault("Thursday"));
    model.setFriday(cursor.getStringOrDefault("Friday"));
    model.setSaturday(cursor.getStringOrDefault("Saturday"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
  }

  @Override
  public final boolean exists(EmployeeTimeTable_Table model, DatabaseWrapper wrapper) {
    // An IdVal of 0 or below counts as never saved and returns false without querying. Otherwise a
    // count query on the key decides.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(EmployeeTimeTable_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(EmployeeTimeTable_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // IdVal alone identifies a row, so it is the only condition.
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `EmployeeTimeTable_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `LectureNo` INTEGER, `Monday` TEXT, `Tuesday` TEXT, `Wednesday` TEXT, `Thursday` TEXT, `Friday` TEXT, `Saturday` TEXT, `UserId` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves IdVal out so SQLite assigns the next key. Pairs with bindToInsertStatement at start =
    // 0.
    return "INSERT INTO `EmployeeTimeTable_Table`(`LectureNo`,`Monday`,`Tuesday`,`Wednesday`,`Thursday`,`Friday`,`Saturday`,`UserId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes IdVal, so the key is written as given. Pairs with bindToStatement.
    return "INSERT INTO `EmployeeTimeTable_Table`(`IdVal`,`LectureNo`,`Monday`,`Tuesday`,`Wednesday`,`Thursday`,`Friday`,`Saturday`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `EmployeeTimeTable_Table` SET `IdVal`=?,`LectureNo`=?,`Monday`=?,`Tuesday`=?,`Wednesday`=?,`Thursday`=?,`Friday`=?,`Saturday`=?,`UserId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `EmployeeTimeTable_Table` WHERE `IdVal`=?";
  }

  @Override
  public final String getTableName() {
    return "`EmployeeTimeTable_Table`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final ModelSaver<EmployeeTimeTable_Table> createSingleModelSaver() {
    // DBFlow's auto-increment saver works with updateAutoIncrement and getAutoIncrementingId to
    // handle the generated key.
    return new AutoIncrementModelSaver<EmployeeTimeTable_Table>();
  }

  /**
   * The database definition is passed to the base adapter, which uses it for this table's
   * statements.
   */
  public EmployeeTimeTable_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
