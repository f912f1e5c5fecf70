/*
 * Maps AssignmentSubjectList objects to the AssignmentSubjectList SQLite table for DBFlow,
 * reaching the model only through its getters and setters. The Property fields name the six
 * columns for queries. The bind methods fill the positional slots of the SQL strings at the end of
 * the class, and loadFromCursor fills a model made by newInstance. idVal is the autoincrement
 * primary key and sits third in the column order, so the full-row binds list every slot by hand
 * instead of offsetting the insert binding. Update, delete and exists all find the row by idVal.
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

public final class AssignmentSubjectList_Table extends ModelAdapter<AssignmentSubjectList> {
  public static final Property<String> SubjectId = new Property<String>(AssignmentSubjectList.class, "SubjectId");

  public static final Property<String> OrderIndex = new Property<String>(AssignmentSubjectList.class, "OrderIndex");

  /**
   * Key column; its third place in ALL_COLUMN_PROPERTIES matches the compiled insert and the
   * creation SQL.
   */
  public static final Property<Integer> idVal = new Property<Integer>(AssignmentSubjectList.class, "idVal");

  public static final Property<String> UserId = new Property<String>(AssignmentSubjectList.class, "UserId");

  public static final Property<String> OrgId = new Property<String>(AssignmentSubjectList.class, "OrgId");

  public static final Property<String> SubjectTitle = new Property<String>(AssignmentSubjectList.class, "SubjectTitle");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{SubjectId,OrderIndex,idVal,UserId,OrgId,SubjectTitle};

  public AssignmentSubjectList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AssignmentSubjectList> getModelClass() {
    return AssignmentSubjectList.class;
  }

  @Override
  public final AssignmentSubjectList newInstance() {
    return new AssignmentSubjectList();
  }

  @Override
  public final Property getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`SubjectId`":
        return SubjectId;

      case "`OrderIndex`":
        return OrderIndex;

      case "`idVal`":
        return idVal;

      case "`UserId`":
        return UserId;

      case "`OrgId`":
        return OrgId;

      case "`SubjectTitle`":
        return SubjectTitle;

      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(AssignmentSubjectList model, Number id) {
    // Stores the row id SQLite assigned after an insert, so later updates and deletes target that
    // row.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(AssignmentSubjectList model) {
    return model.getIdVal();
  }

  @Override
  public final ModelSaver<AssignmentSubjectList> createSingleModelSaver() {
    return new AutoIncrementModelSaver<AssignmentSubjectList>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AssignmentSubjectList model) {
    // idVal is left out here, so an insert made from these values gets its key from SQLite.
    values.put("`SubjectId`", model.getSubjectId());
    values.put("`OrderIndex`", model.getOrderIndex());
    values.put("`UserId`", model.getUserId());
    values.put("`OrgId`", model.getOrgId());
    values.put("`SubjectTitle`", model.getSubjectTitle());
  }

  @Override
  public final void bindToContentValues(ContentValues values, AssignmentSubjectList model) {
    // Adds the key before the other columns so the values cover all six.
    values.put("`idVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      AssignmentSubjectList model, int start) {
    // With start 0 the five values take slots 1 to 5 of getInsertStatementQuery, which has no
    // idVal slot; a null string binds SQL NULL.
    statement.bindStringOrNull(1 + start, model.getSubjectId());
    statement.bindStringOrNull(2 + start, model.getOrderIndex());
    statement.bindStringOrNull(3 + start, model.getUserId());
    statement.bindStringOrNull(4 + start, model.getOrgId());
    statement.bindStringOrNull(5 + start, model.getSubjectTitle());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AssignmentSubjectList model) {
    // Binds the compiled insert, where idVal is slot 3; bindToInsertStatement with start 0 would
    // put UserId in slot 3, so each slot is written directly here.
    statement.bindStringOrNull(1 , model.getSubjectId());
    statement.bindStringOrNull(2 , model.getOrderIndex());
    statement.bindLong(3 , model.getIdVal());
    statement.bindStringOrNull(4 , model.getUserId());
    statement.bindStringOrNull(5 , model.getOrgId());
    statement.bindStringOrNull(6 , model.getSubjectTitle());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      AssignmentSubjectList model) {
    // Slots 1 to 6 follow the SET list, with idVal at 3, and slot 7 is the WHERE key.
    statement.bindStringOrNull(1 , model.getSubjectId());
    statement.bindStringOrNull(2 , model.getOrderIndex());
    statement.bindLong(3 , model.getIdVal());
    statement.bindStringOrNull(4 , model.getUserId());
    statement.bindStringOrNull(5 , model.getOrgId());
    statement.bindStringOrNull(6 , model.getSubjectTitle());
    statement.bindLong(7 , model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      AssignmentSubjectList model) {
    statement.bindLong(1 , model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AssignmentSubjectList model) {
    // Reads by column name; a missing or null column gives 0 for idVal and null for the strings.
    model.setSubjectId(cursor.getStringOrDefault("SubjectId"));
    model.setOrderIndex(cursor.getStringOrDefault("OrderIndex"));
    model.setIdVal(cursor.getIntOrDefault("idVal"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setSubjectTitle(cursor.getStringOrDefault("SubjectTitle"));
  }

  @Override
  public final boolean exists(AssignmentSubjectList model, DatabaseWrapper wrapper) {
    // An idVal of 0 or less, as on a model never saved, returns false without a query; otherwise a
    // count on the key decides.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(AssignmentSubjectList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AssignmentSubjectList model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(idVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Carries idVal third, for inserts that supply their own key; bindToStatement fills the six
    // slots.
    return "INSERT INTO `AssignmentSubjectList`(`SubjectId`,`OrderIndex`,`idVal`,`UserId`,`OrgId`,`SubjectTitle`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Uses the same column order as the compiled insert; AUTOINCREMENT stops SQLite from reusing
    // the ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `AssignmentSubjectList`(`SubjectId` TEXT, `OrderIndex` TEXT, `idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `OrgId` TEXT, `SubjectTitle` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AssignmentSubjectList` WHERE `idVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves idVal out so SQLite assigns it; bindToInsertStatement fills the five slots.
    return "INSERT INTO `AssignmentSubjectList`(`SubjectId`,`OrderIndex`,`UserId`,`OrgId`,`SubjectTitle`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`AssignmentSubjectList`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Seven slots: six SET values, then the WHERE key.
    return "UPDATE `AssignmentSubjectList` SET `SubjectId`=?,`OrderIndex`=?,`idVal`=?,`UserId`=?,`OrgId`=?,`SubjectTitle`=? WHERE `idVal`=?";
  }
}
