/*
 * Maps CallLog_Table objects to the SQLite table `CallLog_Table` for DBFlow. It supplies the SQL
 * for create, insert, update and delete, binds a model's fields to those statements' placeholders,
 * and reads rows back from a cursor. IdVal is the autoincrementing primary key: the short insert
 * leaves it out so SQLite assigns it, and the new id is written back through updateAutoIncrement.
 * Update, delete and exists locate a row by IdVal alone. The column order in the statement strings
 * and in the bind methods must agree position by position, or values land in the wrong columns.
 */
package com.bravonia.marketing.Fragments.Marketing;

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

public final class CallLog_Table_Table extends ModelAdapter<CallLog_Table> {

  /**
   * Typed column handles used to build queries against this table, for example LeadId.eq(someId)
   * in a where clause.
   */
  public static final Property<Integer> IdVal = new Property<Integer>(CallLog_Table.class, "IdVal");

  public static final Property<String> OrgId = new Property<String>(CallLog_Table.class, "OrgId");

  public static final Property<String> CallDuration = new Property<String>(CallLog_Table.class, "CallDuration");

  public static final Property<String> CallSchool = new Property<String>(CallLog_Table.class, "CallSchool");

  public static final Property<String> ContactNumber = new Property<String>(CallLog_Table.class, "ContactNumber");

  public static final Property<String> ContactPerson = new Property<String>(CallLog_Table.class, "ContactPerson");

  public static final Property<String> EmployeeId = new Property<String>(CallLog_Table.class, "EmployeeId");

  public static final Property<String> LeadId = new Property<String>(CallLog_Table.class, "LeadId");

  public static final Property<String> UpdatedDateTime = new Property<String>(CallLog_Table.class, "UpdatedDateTime");

  public static final Property<String> UpdatedUserId = new Property<String>(CallLog_Table.class, "UpdatedUserId");

  /**
   * Follows the same order as the full insert and update statements, with the key first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,OrgId,CallDuration,CallSchool,ContactNumber,ContactPerson,EmployeeId,LeadId,UpdatedDateTime,UpdatedUserId};

  public CallLog_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CallLog_Table> getModelClass() {
    return CallLog_Table.class;
  }

  @Override
  public final String getTableName() {
    return "`CallLog_Table`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks when they are missing, so "LeadId" and "`LeadId`" both reach
    // the same case. Any name not in the list throws.
    final String columnRootName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnRootName) {
      case "`IdVal`":
        return IdVal;
      case "`OrgId`":
        return OrgId;
      case "`CallDuration`":
        return CallDuration;
      case "`CallSchool`":
        return CallSchool;
      case "`ContactNumber`":
        return ContactNumber;
      case "`ContactPerson`":
        return ContactPerson;
      case "`EmployeeId`":
        return EmployeeId;
      case "`LeadId`":
        return LeadId;
      case "`UpdatedDateTime`":
        return UpdatedDateTime;
      case "`UpdatedUserId`":
        return UpdatedUserId;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(CallLog_Table model, Number id) {
    // Receives the id SQLite assigned after an insert. intValue narrows it to int, so an id above
    // Integer.MAX_VALUE would wrap.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(CallLog_Table model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<CallLog_Table> createSingleModelSaver() {
    // AutoIncrementModelSaver picks between the full and the short insert statement depending on
    // whether the model already carries a positive IdVal. It then copies a newly assigned id back
    // through updateAutoIncrement.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The full insert, including IdVal, has ten placeholders and is filled by bindToStatement.
    return "INSERT INTO `CallLog_Table`(`IdVal`,`OrgId`,`CallDuration`,`CallSchool`,`ContactNumber`,`ContactPerson`,`EmployeeId`,`LeadId`,`UpdatedDateTime`,`UpdatedUserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows. Every other column is
    // nullable TEXT.
    return "CREATE TABLE IF NOT EXISTS `CallLog_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `OrgId` TEXT, `CallDuration` TEXT, `CallSchool` TEXT, `ContactNumber` TEXT, `ContactPerson` TEXT, `EmployeeId` TEXT, `LeadId` TEXT, `UpdatedDateTime` TEXT, `UpdatedUserId` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CallLog_Table` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // The short insert has nine placeholders covering every column except IdVal, and
    // bindToInsertStatement fills them with start 0.
    return "INSERT INTO `CallLog_Table`(`OrgId`,`CallDuration`,`CallSchool`,`ContactNumber`,`ContactPerson`,`EmployeeId`,`LeadId`,`UpdatedDateTime`,`UpdatedUserId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Has eleven placeholders: ten new values with IdVal first, then the IdVal for the WHERE,
    // filled in that order by bindToUpdateStatement.
    return "UPDATE `CallLog_Table` SET `IdVal`=?,`OrgId`=?,`CallDuration`=?,`CallSchool`=?,`ContactNumber`=?,`ContactPerson`=?,`EmployeeId`=?,`LeadId`=?,`UpdatedDateTime`=?,`UpdatedUserId`=? WHERE `IdVal`=?";
  }

  @Override
  public final CallLog_Table newInstance() {
    return new CallLog_Table();
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, CallLog_Table value) {
    // Keys keep their backticks to match the quoted column names in the SQL above. A null getter
    // result is stored as SQL NULL.
    contentValues.put("`OrgId`", value.getOrgId());
    contentValues.put("`CallDuration`", value.getCallDuration());
    contentValues.put("`CallSchool`", value.getCallSchool());
    contentValues.put("`ContactNumber`", value.getContactNumber());
    contentValues.put("`ContactPerson`", value.getContactPerson());
    contentValues.put("`EmployeeId`", value.getEmployeeId());
    contentValues.put("`LeadId`", value.getLeadId());
    contentValues.put("`UpdatedDateTime`", value.getUpdatedDateTime());
    contentValues.put("`UpdatedUserId`", value.getUpdatedUserId());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, CallLog_Table value) {
    bindToInsertValues(contentValues, value);
    // Adds the key on top of the nine insert values, so these ContentValues cover all ten columns.
    contentValues.put("`IdVal`", value.IdVal);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CallLog_Table value,
      int start) {
    // start shifts every index. With start 0 the values fill placeholders 1 to 9 of the short
    // insert. With start 1, as passed by bindToStatement, they fill 2 to 10 after IdVal at 1.
    // bindStringOrNull binds NULL when a getter returns null.
    statement.bindStringOrNull(1 + start, value.getOrgId());
    statement.bindStringOrNull(2 + start, value.getCallDuration());
    statement.bindStringOrNull(3 + start, value.getCallSchool());
    statement.bindStringOrNull(4 + start, value.getContactNumber());
    statement.bindStringOrNull(5 + start, value.getContactPerson());
    statement.bindStringOrNull(6 + start, value.getEmployeeId());
    statement.bindStringOrNull(7 + start, value.getLeadId());
    statement.bindStringOrNull(8 + start, value.getUpdatedDateTime());
    statement.bindStringOrNull(9 + start, value.getUpdatedUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CallLog_Table value) {
    // IdVal takes placeholder 1 of the full insert, which is why the remaining nine values are
    // bound from offset 1.
    statement.bindLong(1, value.IdVal);
    bindToInsertStatement(statement, value, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CallLog_Table value) {
    // Position 1 writes IdVal back with its current value, so an update never moves the row to
    // another key. Position 11 selects the row to change.
    statement.bindLong(1, value.IdVal);
    statement.bindStringOrNull(2, value.getOrgId());
    statement.bindStringOrNull(3, value.getCallDuration());
    statement.bindStringOrNull(4, value.getCallSchool());
    statement.bindStringOrNull(5, value.getContactNumber());
    statement.bindStringOrNull(6, value.getContactPerson());
    statement.bindStringOrNull(7, value.getEmployeeId());
    statement.bindStringOrNull(8, value.getLeadId());
    statement.bindStringOrNull(9, value.getUpdatedDateTime());
    statement.bindStringOrNull(10, value.getUpdatedUserId());
    statement.bindLong(11, value.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CallLog_Table value) {
    // Fills the single placeholder of the delete query, so only the row with this IdVal is
    // removed.
    statement.bindLong(1, value.IdVal);
  }

  @Override
  public final boolean exists(CallLog_Table value, DatabaseWrapper wrapper) {
    // An IdVal of zero or less short-circuits to false without any query. Otherwise the result is
    // true only if a row with that key is present: IdVal 0 gives false, while IdVal 7 gives true
    // only when row 7 exists.
    return value.IdVal > 0 && SQLite.selectCountOf()
    .from(CallLog_Table.class).where(getPrimaryConditionClause(value)).hasData( wrapper );
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CallLog_Table value) {
    // A missing or NULL column gives a default instead of an error, which is 0 for IdVal and null
    // for the strings.
    value.IdVal = cursor.getIntOrDefault("IdVal");
    value.setOrgId(cursor.getStringOrDefault("OrgId"));
    value.setCallDuration(cursor.getStringOrDefault("CallDuration"));
    value.setCallSchool(cursor.getStringOrDefault("CallSchool"));
    value.setContactNumber(cursor.getStringOrDefault("ContactNumber"));
    value.setContactPerson(cursor.getStringOrDefault("ContactPerson"));
    value.setEmployeeId(cursor.getStringOrDefault("EmployeeId"));
    value.setLeadId(cursor.getStringOrDefault("LeadId"));
    value.setUpdatedDateTime(cursor.getStringOrDefault("UpdatedDateTime"));
    value.setUpdatedUserId(cursor.getStringOrDefault("UpdatedUserId"));
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CallLog_Table value) {
    // Builds the clause IdVal = the model's id, which exists uses to count matching rows.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(value.IdVal));
    return clause;
  }
}
