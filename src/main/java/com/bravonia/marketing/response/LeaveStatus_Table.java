/*
 * Maps LeaveStatus objects to the LeaveStatus SQLite table, keyed by the text column
 * Leave_status_id. There is no autoincrement, so the caller-supplied id is written on insert and
 * is the key for update, delete and exists. getProperty turns a column name into one of the two
 * static Property handles. Each binding method fills placeholders in the order of the SQL string
 * it serves.
 */
package com.bravonia.marketing.response;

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

public final class LeaveStatus_Table extends ModelAdapter<LeaveStatus> {
  public static final Property<String> Leave_status_id = new Property<String>(LeaveStatus.class, "Leave_status_id");

  public static final Property<String> Leave_status_name = new Property<String>(LeaveStatus.class, "Leave_status_name");

  /**
   * Order matches getCompiledStatementQuery: id first, then name.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Leave_status_id,Leave_status_name};

  public LeaveStatus_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<LeaveStatus> getModelClass() {
    return LeaveStatus.class;
  }

  @Override
  public final LeaveStatus newInstance() {
    return new LeaveStatus();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks when they are absent, so plain and quoted names both match the case labels;
    // any other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`Leave_status_id`": {
        return Leave_status_id;
      }
      case "`Leave_status_name`": {
        return Leave_status_name;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, LeaveStatus model) {
    values.put("`Leave_status_id`", model.getLeave_status_id());
    values.put("`Leave_status_name`", model.getLeave_status_name());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, LeaveStatus model,
      int start) {
    // With start 0 these fill both placeholders of getCompiledStatementQuery, the id first and the
    // name second.
    statement.bindStringOrNull(1 + start, model.getLeave_status_id());
    statement.bindStringOrNull(2 + start, model.getLeave_status_name());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, LeaveStatus model) {
    // Positions 1 and 2 are the SET list and 3 is the WHERE key. Every id position takes the
    // model's current id, so an update rewrites the name but never moves a row to another id.
    statement.bindStringOrNull(1, model.getLeave_status_id());
    statement.bindStringOrNull(2, model.getLeave_status_name());
    statement.bindStringOrNull(3, model.getLeave_status_id());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, LeaveStatus model) {
    // A delete matches on the id alone, so the name plays no part in choosing the row.
    statement.bindStringOrNull(1, model.getLeave_status_id());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, LeaveStatus model) {
    // A missing or null column falls back to a default instead of throwing.
    model.setLeave_status_id(cursor.getStringOrDefault("Leave_status_id"));
    model.setLeave_status_name(cursor.getStringOrDefault("Leave_status_name"));
  }

  @Override
  public final boolean exists(LeaveStatus model, DatabaseWrapper wrapper) {
    // This table has no numeric key to pre-check, so every call runs a COUNT filtered on the id.
    return SQLite.selectCountOf()
    .from(LeaveStatus.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(LeaveStatus model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The id is the only key column, so this single equality identifies the row for exists.
    clause.and(Leave_status_id.eq(model.getLeave_status_id()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `LeaveStatus`(`Leave_status_id`,`Leave_status_name`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The table-level PRIMARY KEY makes a second insert with the same id fail on the constraint
    // instead of adding a duplicate row.
    return "CREATE TABLE IF NOT EXISTS `LeaveStatus`(`Leave_status_id` TEXT, `Leave_status_name` TEXT, PRIMARY KEY(`Leave_status_id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `LeaveStatus` WHERE `Leave_status_id`=?";
  }

  @Override
  public final String getTableName() {
    return "`LeaveStatus`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `LeaveStatus` SET `Leave_status_id`=?,`Leave_status_name`=? WHERE `Leave_status_id`=?";
  }
}
