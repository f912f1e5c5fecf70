/*
 * Maps BehaviourSearchList_Table objects to the SQLite table of the same name for DBFlow. Each
 * column is a Property constant. The insert and update binders fill placeholders in the same
 * column order as the SQL strings at the end of the class. loadFromCursor reads a row back by
 * column name into a model. BehaviourId is the only primary key, so exists, delete and the update
 * WHERE clause all match rows by it alone.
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

public final class BehaviourSearchList_Table_Table extends ModelAdapter<BehaviourSearchList_Table> {

  /**
   * These typed column handles are used in query conditions, such as BehaviourId.eq in
   * getPrimaryConditionClause.
   */
  public static final Property<String> BehaviourDate = new Property<String>(BehaviourSearchList_Table.class, "BehaviourDate");

  public static final Property<String> BehaviourId = new Property<String>(BehaviourSearchList_Table.class, "BehaviourId");

  public static final Property<String> IdNo = new Property<String>(BehaviourSearchList_Table.class, "IdNo");

  public static final Property<String> BehaviourTitle = new Property<String>(BehaviourSearchList_Table.class, "BehaviourTitle");

  public static final Property<String> StudentName = new Property<String>(BehaviourSearchList_Table.class, "StudentName");

  public static final Property<String> BehaviourRemark = new Property<String>(BehaviourSearchList_Table.class, "BehaviourRemark");

  public static final Property<String> BehaviourTypeId = new Property<String>(BehaviourSearchList_Table.class, "BehaviourTypeId");

  public static final Property<String> BehaviourTypeTitle = new Property<String>(BehaviourSearchList_Table.class, "BehaviourTypeTitle");

  public static final Property<String> ClassDiv = new Property<String>(BehaviourSearchList_Table.class, "ClassDiv");

  public static final Property<String> LoginUserId = new Property<String>(BehaviourSearchList_Table.class, "LoginUserId");

  /**
   * Holds the same ten columns in table order and is returned by getAllColumnProperties.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{BehaviourDate,BehaviourId,IdNo,BehaviourTitle,StudentName,BehaviourRemark,BehaviourTypeId,BehaviourTypeTitle,ClassDiv,LoginUserId};

  public BehaviourSearchList_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<BehaviourSearchList_Table> getModelClass() {
    return BehaviourSearchList_Table.class;
  }

  @Override
  public final BehaviourSearchList_Table newInstance(){
    return new BehaviourSearchList_Table();
  }

  /**
   * Accepts a bare or a back-quoted name, because quoteIfNeeded turns "IdNo" into "`IdNo`", which
   * matches its case. The switch is case-sensitive, so "idno" reaches default and throws
   * IllegalArgumentException.
   */
  @Override
  public final Property getProperty(String name) {
    name = QueryBuilder.quoteIfNeeded(name);
    switch(name) {
    case "`BehaviourDate`": {
      return BehaviourDate;
    }
    case "`BehaviourId`": {
      return BehaviourId;
    }
    case "`IdNo`": {
      return IdNo;
    }
    case "`BehaviourTitle`": {
      return BehaviourTitle;
    }
    case "`StudentName`": {
      return StudentName;
    }
    case "`BehaviourRemark`": {
      return BehaviourRemark;
    }
    case "`BehaviourTypeId`": {
      return BehaviourTypeId;
    }
    case "`BehaviourTypeTitle`": {
      return BehaviourTypeTitle;
    }
    case "`ClassDiv`": {
      return ClassDiv;
    }
    case "`LoginUserId`": {
      return LoginUserId;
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

  /**
   * Keys carry back-quotes to match the quoted column names in the SQL. A null getter value is
   * stored as NULL.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, BehaviourSearchList_Table model) {
    values.put("`BehaviourDate`", model.getBehaviourDate());
    values.put("`BehaviourId`", model.getBehaviourId());
    values.put("`IdNo`", model.getIdNo());
    values.put("`BehaviourTitle`", model.getBehaviourTitle());
    values.put("`StudentName`", model.getStudentName());
    values.put("`BehaviourRemark`", model.getBehaviourRemark());
    values.put("`BehaviourTypeId`", model.getBehaviourTypeId());
    values.put("`BehaviourTypeTitle`", model.getBehaviourTypeTitle());
    values.put("`ClassDiv`", model.getClassDiv());
    values.put("`LoginUserId`", model.getLoginUserId());
  }

  /**
   * Positions 1 to 10 follow the column list in getCompiledStatementQuery, and start is added to
   * each one. With start 0, BehaviourDate goes to 1 and LoginUserId to 10; with start 2 they go to
   * 3 and 12.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BehaviourSearchList_Table model, int start) {
    statement.bindStringOrNull(1 + start, model.getBehaviourDate());
    statement.bindStringOrNull(2 + start, model.getBehaviourId());
    statement.bindStringOrNull(3 + start, model.getIdNo());
    statement.bindStringOrNull(4 + start, model.getBehaviourTitle());
    statement.bindStringOrNull(5 + start, model.getStudentName());
    statement.bindStringOrNull(6 + start, model.getBehaviourRemark());
    statement.bindStringOrNull(7 + start, model.getBehaviourTypeId());
    statement.bindStringOrNull(8 + start, model.getBehaviourTypeTitle());
    statement.bindStringOrNull(9 + start, model.getClassDiv());
    statement.bindStringOrNull(10 + start, model.getLoginUserId());
  }

  /**
   * Binds the ten SET values at 1 to 10, then binds BehaviourId again at 11 for the WHERE clause
   * of getUpdateStatementQuery.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, BehaviourSearchList_Table model) {
    statement.bindStringOrNull(1, model.getBehaviourDate());
    statement.bindStringOrNull(2, model.getBehaviourId());
    statement.bindStringOrNull(3, model.getIdNo());
    statement.bindStringOrNull(4, model.getBehaviourTitle());
    statement.bindStringOrNull(5, model.getStudentName());
    statement.bindStringOrNull(6, model.getBehaviourRemark());
    statement.bindStringOrNull(7, model.getBehaviourTypeId());
    statement.bindStringOrNull(8, model.getBehaviourTypeTitle());
    statement.bindStringOrNull(9, model.getClassDiv());
    statement.bindStringOrNull(10, model.getLoginUserId());
    // The key comes from the model as it is now. After setBehaviourId, the update targets the row
    // with the new id and leaves the old row untouched.
    statement.bindStringOrNull(11, model.getBehaviourId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, BehaviourSearchList_Table model) {
    // This is the only placeholder in getDeleteStatementQuery, so rows are deleted by BehaviourId
    // alone.
    statement.bindStringOrNull(1, model.getBehaviourId());
  }

  /**
   * Reads by unquoted column name. getStringOrDefault returns the default instead of throwing when
   * a column is missing or null, so a partial projection gives default values for the other fields
   * rather than failing.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, BehaviourSearchList_Table model) {
    model.setBehaviourDate(cursor.getStringOrDefault("BehaviourDate"));
    model.setBehaviourId(cursor.getStringOrDefault("BehaviourId"));
    model.setIdNo(cursor.getStringOrDefault("IdNo"));
    model.setBehaviourTitle(cursor.getStringOrDefault("BehaviourTitle"));
    model.setStudentName(cursor.getStringOrDefault("StudentName"));
    model.setBehaviourRemark(cursor.getStringOrDefault("BehaviourRemark"));
    model.setBehaviourTypeId(cursor.getStringOrDefault("BehaviourTypeId"));
    model.setBehaviourTypeTitle(cursor.getStringOrDefault("BehaviourTypeTitle"));
    model.setClassDiv(cursor.getStringOrDefault("ClassDiv"));
    model.setLoginUserId(cursor.getStringOrDefault("LoginUserId"));
  }

  /**
   * Counts rows whose BehaviourId equals the model's and reports whether any exist. A model with a
   * new id reports false even if its other fields match a stored row.
   */
  @Override
  public final boolean exists(BehaviourSearchList_Table model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(BehaviourSearchList_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Matches on BehaviourId only, the table's single primary key, and exists filters by this
   * clause.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(BehaviourSearchList_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(BehaviourId.eq(model.getBehaviourId()));
    return clause;
  }

  /**
   * A plain INSERT with no conflict clause, so inserting a second model with an existing
   * BehaviourId breaks the primary key constraint instead of replacing the row.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `BehaviourSearchList_Table`(`BehaviourDate`,`BehaviourId`,`IdNo`,`BehaviourTitle`,`StudentName`,`BehaviourRemark`,`BehaviourTypeId`,`BehaviourTypeTitle`,`ClassDiv`,`LoginUserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Every column is TEXT. IF NOT EXISTS keeps the statement harmless when the table is already
   * present, but it also means added or changed columns are not applied to an existing table.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `BehaviourSearchList_Table`(`BehaviourDate` TEXT, `BehaviourId` TEXT, `IdNo` TEXT, `BehaviourTitle` TEXT, `StudentName` TEXT, `BehaviourRemark` TEXT, `BehaviourTypeId` TEXT, `BehaviourTypeTitle` TEXT, `ClassDiv` TEXT, `LoginUserId` TEXT, PRIMARY KEY(`BehaviourId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BehaviourSearchList_Table` WHERE `BehaviourId`=?";
  }

  /**
   * Back-quoted so that generated SQL uses the name as a literal identifier.
   */
  @Override
  public final String getTableName() {
    return "`BehaviourSearchList_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `BehaviourSearchList_Table` SET `BehaviourDate`=?,`BehaviourId`=?,`IdNo`=?,`BehaviourTitle`=?,`StudentName`=?,`BehaviourRemark`=?,`BehaviourTypeId`=?,`BehaviourTypeTitle`=?,`ClassDiv`=?,`LoginUserId`=? WHERE `BehaviourId`=?";
  }
}
