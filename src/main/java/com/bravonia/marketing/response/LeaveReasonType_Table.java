/*
 * Maps LeaveReasonType objects to and from the SQLite table LeaveReasonType through DBFlow's
 * ModelAdapter hooks. The key IdVal is an autoincrementing integer, so inserts leave it out and
 * SQLite assigns it. Full binds, updates, deletes and existence checks all key on IdVal. The
 * static Property constants are typed column handles for building queries, and getProperty
 * resolves a column name to one of them. Each binding method must fill placeholders in the exact
 * order of the SQL string it serves, and those strings are listed at the bottom of the class.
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

public final class LeaveReasonType_Table extends ModelAdapter<LeaveReasonType> {
  public static final Property<Integer> IdVal = new Property<Integer>(LeaveReasonType.class, "IdVal");

  public static final Property<String> LeaveReasonTitle = new Property<String>(LeaveReasonType.class, "LeaveReasonTitle");

  public static final Property<String> OrgGroupId = new Property<String>(LeaveReasonType.class, "OrgGroupId");

  public static final Property<String> LeaveReasonId = new Property<String>(LeaveReasonType.class, "LeaveReasonId");

  /**
   * Array order matches the column order of getCompiledStatementQuery and getCreationQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,LeaveReasonTitle,OrgGroupId,LeaveReasonId};

  public LeaveReasonType_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<LeaveReasonType> getModelClass() {
    return LeaveReasonType.class;
  }

  @Override
  public final LeaveReasonType newInstance() {
    return new LeaveReasonType();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks when they are absent, so both IdVal and `IdVal` match the quoted case labels.
    // Any other name, including one with different letter case, reaches the exception.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`LeaveReasonTitle`": {
        return LeaveReasonTitle;
      }
      case "`LeaveReasonId`": {
        return LeaveReasonId;
      }
      case "`IdVal`": {
        return IdVal;
      }
      case "`OrgGroupId`": {
        return OrgGroupId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(LeaveReasonType model, Number id) {
    // Receives the database-assigned row id after an insert; intValue() narrows the Number to fit
    // the int field.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(LeaveReasonType model) {
    return model.IdVal;
  }

  @Override
  public final ModelSaver<LeaveReasonType> createSingleModelSaver() {
    // This saver works with updateAutoIncrement and getAutoIncrementingId, so a saved model
    // receives the IdVal that SQLite assigned.
    return new AutoIncrementModelSaver<LeaveReasonType>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, LeaveReasonType model) {
    // IdVal is left out so SQLite picks the key; these three values match the columns of
    // getInsertStatementQuery.
    values.put("`LeaveReasonTitle`", model.getLeaveReasonTitle());
    values.put("`OrgGroupId`", model.getOrgGroupId());
    values.put("`LeaveReasonId`", model.getLeaveReasonId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, LeaveReasonType model) {
    // Unlike the insert values, this variant carries the current key, so the result can target an
    // existing row.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, LeaveReasonType model,
      int start) {
    // The start offset shifts every index. Start 0 fills placeholders 1 to 3 of
    // getInsertStatementQuery, and start 1 fills 2 to 4 after IdVal in getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.getLeaveReasonTitle());
    statement.bindStringOrNull(2 + start, model.getOrgGroupId());
    statement.bindStringOrNull(3 + start, model.getLeaveReasonId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, LeaveReasonType model) {
    // Position 1 is IdVal in getCompiledStatementQuery, so the remaining columns are bound with
    // start 1 and land at 2, 3 and 4.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, LeaveReasonType model) {
    // Positions 1 to 4 are the SET list and 5 is the WHERE key. Both take the model's current
    // IdVal, so an update never changes a row's key.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getLeaveReasonTitle());
    statement.bindStringOrNull(3, model.getOrgGroupId());
    statement.bindStringOrNull(4, model.getLeaveReasonId());
    statement.bindLong(5, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, LeaveReasonType model) {
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, LeaveReasonType model) {
    // Each getter looks up its column by name and falls back to a default when the column is
    // missing or null, so a cursor with fewer columns still loads.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setLeaveReasonTitle(cursor.getStringOrDefault("LeaveReasonTitle"));
    model.setOrgGroupId(cursor.getStringOrDefault("OrgGroupId"));
    model.setLeaveReasonId(cursor.getStringOrDefault("LeaveReasonId"));
  }

  @Override
  public final boolean exists(LeaveReasonType model, DatabaseWrapper wrapper) {
    // A key of 0 or less is treated as not yet inserted and skips the query. Otherwise the row
    // exists when a COUNT filtered on IdVal returns data.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(LeaveReasonType.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(LeaveReasonType model) {
    // The key is a single column, so the clause is only IdVal equal to the model's value.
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
    return "INSERT INTO `LeaveReasonType`(`IdVal`,`LeaveReasonTitle`,`OrgGroupId`,`LeaveReasonId`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // INTEGER PRIMARY KEY makes IdVal the rowid, and AUTOINCREMENT stops SQLite from reusing ids
    // of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `LeaveReasonType`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `LeaveReasonTitle` TEXT, `OrgGroupId` TEXT, `LeaveReasonId` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `LeaveReasonType` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `LeaveReasonType`(`LeaveReasonTitle`,`OrgGroupId`,`LeaveReasonId`) VALUES (?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`LeaveReasonType`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `LeaveReasonType` SET `IdVal`=?,`LeaveReasonTitle`=?,`OrgGroupId`=?,`LeaveReasonId`=? WHERE `IdVal`=?";
  }
}
