/*
 * DBFlow adapter that maps StudentTimeTable models to the StudentTimeTable SQLite table with
 * columns lectId, lectName and userId, keyed by lectId. The library calls the bind methods to fill
 * the placeholders of the query strings below, calls loadFromCursor to rebuild a model from a row,
 * and uses getPrimaryConditionClause wherever a single row must be found, so the column order in
 * each query and each bind method has to stay in step. The key comes from the model itself; the
 * table declares no auto-increment.
 */
package com.bravonia.marketing.response.studentTimeTable;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class StudentTimeTable_Table extends ModelAdapter<StudentTimeTable> {
  public static final Property<Integer> lectId = new Property<>(StudentTimeTable.class, "lectId");

  public static final Property<String> lectName = new Property<>(StudentTimeTable.class, "lectName");

  public static final Property<String> userId = new Property<>(StudentTimeTable.class, "userId");

  /**
   * Column order here matches the order used by the insert query and the bind methods.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{lectId,lectName,userId};

  public StudentTimeTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<StudentTimeTable> getModelClass() {
    return StudentTimeTable.class;
  }

  @Override
  public final StudentTimeTable newInstance() {
    return new StudentTimeTable();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, StudentTimeTable model) {
    values.put("`lectId`", model.getLectId());
    values.put("`lectName`", model.getLectName());
    values.put("`userId`", model.getUserId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, StudentTimeTable model,
      int start) {
    // Placeholders are offset by start, so with start 0 lectId fills the first ? of the insert
    // query and userId the third.
    statement.bindLong(1 + start, model.getLectId());
    statement.bindStringOrNull(2 + start, model.getLectName());
    statement.bindStringOrNull(3 + start, model.getUserId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, StudentTimeTable model) {
    // Binds the three SET values, then the key again for the WHERE clause; both come from the same
    // getter, so an update rewrites name and user of the row with the model's current lectId and
    // never moves it to another key.
    statement.bindLong(1, model.getLectId());
    statement.bindStringOrNull(2, model.getLectName());
    statement.bindStringOrNull(3, model.getUserId());
    statement.bindLong(4, model.getLectId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, StudentTimeTable model) {
    statement.bindLong(1, model.getLectId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, StudentTimeTable model) {
    // A missing or null column yields 0 for lectId and null for the strings.
    model.setLectId(cursor.getIntOrDefault("lectId"));
    model.setLectName(cursor.getStringOrDefault("lectName"));
    model.setUserId(cursor.getStringOrDefault("userId"));
  }

  @Override
  public final boolean exists(StudentTimeTable model, DatabaseWrapper wrapper) {
    // Runs a count query on the key with no shortcut, so even a model with lectId 0 is looked up.
    return SQLite.selectCountOf()
    .from(StudentTimeTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(StudentTimeTable model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(lectId.eq(model.getLectId()));
    return clause;
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `StudentTimeTable` SET `lectId`=?,`lectName`=?,`userId`=? WHERE `lectId`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `StudentTimeTable`(`lectId`,`lectName`,`userId`) VALUES (?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `StudentTimeTable` WHERE `lectId`=?";
  }

  @Override
  public final String getTableName() {
    return "`StudentTimeTable`";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS keeps repeated creation from failing on an existing table.
    return "CREATE TABLE IF NOT EXISTS `StudentTimeTable`(`lectId` INTEGER, `lectName` TEXT, `userId` TEXT, PRIMARY KEY(`lectId`))";
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first lets callers pass either lectId or `lectId`; any other name falls through to
    // the exception.
    String column = QueryBuilder.quoteIfNeeded(name);
    switch (column) {
      case "`lectId`": {
        return lectId;
      }
      case "`lectName`": {
        return lectName;
      }
      case "`userId`": {
        return userId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
