/*
 * Maps LeaveType objects to the LeaveType SQLite table, keyed by the text column LeaveTypeId. The
 * key is supplied by the caller rather than generated, so it goes into every insert and identifies
 * the row for update, delete and exists. getProperty resolves column names to the static Property
 * handles used in queries. Each binding method fills placeholders in the exact order of the SQL
 * string it serves, so adding or reordering a column means changing the SQL and every binder
 * together.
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

public final class LeaveType_Table extends ModelAdapter<LeaveType> {
  public static final Property<String> LeaveTypeId = new Property<String>(LeaveType.class, "LeaveTypeId");

  public static final Property<String> LeaveTypeTitle = new Property<String>(LeaveType.class, "LeaveTypeTitle");

  public static final Property<String> OrgId = new Property<String>(LeaveType.class, "OrgId");

  /**
   * Order matches getCompiledStatementQuery and getCreationQuery: LeaveTypeId, LeaveTypeTitle,
   * OrgId.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{LeaveTypeId,LeaveTypeTitle,OrgId};

  public LeaveType_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<LeaveType> getModelClass() {
    return LeaveType.class;
  }

  @Override
  public final LeaveType newInstance() {
    return new LeaveType();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks when they are absent, so OrgId and `OrgId` both match; an unknown name throws
    // instead of returning null.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`LeaveTypeId`": {
        return LeaveTypeId;
      }
      case "`LeaveTypeTitle`": {
        return LeaveTypeTitle;
      }
      case "`OrgId`": {
        return OrgId;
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
  public final void bindToInsertValues(ContentValues values, LeaveType model) {
    // Keys carry backticks to match the quoted column names used in the SQL strings.
    values.put("`LeaveTypeId`", model.getLeaveTypeId());
    values.put("`LeaveTypeTitle`", model.getLeaveTypeTitle());
    values.put("`OrgId`", model.getOrgId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, LeaveType model, int start) {
    // With start 0 these fill placeholders 1 to 3 of getCompiledStatementQuery in column order.
    statement.bindStringOrNull(1 + start, model.getLeaveTypeId());
    statement.bindStringOrNull(2 + start, model.getLeaveTypeTitle());
    statement.bindStringOrNull(3 + start, model.getOrgId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, LeaveType model) {
    // Positions 1 to 3 are the SET list and 4 is the WHERE key. The same current id goes in both
    // places, so an update never moves a row to another key.
    statement.bindStringOrNull(1, model.getLeaveTypeId());
    statement.bindStringOrNull(2, model.getLeaveTypeTitle());
    statement.bindStringOrNull(3, model.getOrgId());
    statement.bindStringOrNull(4, model.getLeaveTypeId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, LeaveType model) {
    // Only the key is bound, matching the single placeholder of getDeleteStatementQuery.
    statement.bindStringOrNull(1, model.getLeaveTypeId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, LeaveType model) {
    // Each column is looked up by name, and a missing or null column yields a default instead of
    // an exception.
    model.setLeaveTypeId(cursor.getStringOrDefault("LeaveTypeId"));
    model.setLeaveTypeTitle(cursor.getStringOrDefault("LeaveTypeTitle"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
  }

  @Override
  public final boolean exists(LeaveType model, DatabaseWrapper wrapper) {
    // There is no numeric pre-check here; every call runs a COUNT filtered on LeaveTypeId.
    return SQLite.selectCountOf()
    .from(LeaveType.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(LeaveType model) {
    OperatorGroup clause = OperatorGroup.clause();
    // LeaveTypeId is the only key column, so this single equality identifies the row.
    clause.and(LeaveTypeId.eq(model.getLeaveTypeId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `LeaveType`(`LeaveTypeId`,`LeaveTypeTitle`,`OrgId`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The table-level PRIMARY KEY on LeaveTypeId makes a repeated id fail on insert instead of
    // creating a second row.
    return "CREATE TABLE IF NOT EXISTS `LeaveType`(`LeaveTypeId` TEXT, `LeaveTypeTitle` TEXT, `OrgId` TEXT, PRIMARY KEY(`LeaveTypeId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `LeaveType` WHERE `LeaveTypeId`=?";
  }

  @Override
  public final String getTableName() {
    return "`LeaveType`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `LeaveType` SET `LeaveTypeId`=?,`LeaveTypeTitle`=?,`OrgId`=? WHERE `LeaveTypeId`=?";
  }
}
