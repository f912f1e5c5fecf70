/*
 * Maps QueryQueueList_Table objects to and from the SQLite table `QueryQueueList_Table` for
 * DBFlow, using the text column QueryId as the key. The static Property fields name each column
 * for query building, and getProperty resolves a column name back to one of them. Writes go
 * through either ContentValues or prepared statements, and the placeholder order of those
 * statements must match the SQL strings at the end of the class. Reads go through loadFromCursor,
 * and exists, the update WHERE clause and the delete statement all find a row by QueryId alone.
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

/**
 * Every column is bound and read as a String. No column is auto-incremented, so the model must
 * already hold its QueryId before it is written.
 */
public final class QueryQueueList_Table_Table extends ModelAdapter<QueryQueueList_Table> {
/**
 * Each Property pairs the bare column name with the model class, and queries such as
 * QueryId.eq(...) in getPrimaryConditionClause build their SQL from it.
 */
public static final Property<String> QueryCategoryId = new Property<String>(QueryQueueList_Table.class, "QueryCategoryId");

  public static final Property<String> SourceName = new Property<String>(QueryQueueList_Table.class, "SourceName");

  public static final Property<String> QueryCreatedDateTime = new Property<String>(QueryQueueList_Table.class, "QueryCreatedDateTime");

  public static final Property<String> QueryTitle = new Property<String>(QueryQueueList_Table.class, "QueryTitle");

  public static final Property<String> SourceType = new Property<String>(QueryQueueList_Table.class, "SourceType");

  public static final Property<String> ClasDivOrDept = new Property<String>(QueryQueueList_Table.class, "ClasDivOrDept");

  public static final Property<String> QueryStatus = new Property<String>(QueryQueueList_Table.class, "QueryStatus");

  public static final Property<String> QueryStatusId = new Property<String>(QueryQueueList_Table.class, "QueryStatusId");

  public static final Property<String> QueryId = new Property<String>(QueryQueueList_Table.class, "QueryId");

  public static final Property<String> QueryRemark = new Property<String>(QueryQueueList_Table.class, "QueryRemark");

  public static final Property<String> OrgTitle = new Property<String>(QueryQueueList_Table.class, "OrgTitle");

  public static final Property<String> QueryCategoryTitle = new Property<String>(QueryQueueList_Table.class, "QueryCategoryTitle");

  public static final Property<String> Login_UserId = new Property<String>(QueryQueueList_Table.class, "Login_UserId");

  public static final Property<String> BatchId = new Property<String>(QueryQueueList_Table.class, "BatchId");

  /**
   * This order matches the column lists of getCompiledStatementQuery and getCreationQuery and the
   * bind positions 1 to 14, so a new column has to go at the same place in all of them.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{QueryCategoryId,SourceName,QueryCreatedDateTime,QueryTitle,SourceType,ClasDivOrDept,QueryStatus,QueryStatusId,QueryId,QueryRemark,OrgTitle,QueryCategoryTitle,Login_UserId,BatchId};

  public QueryQueueList_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<QueryQueueList_Table> getModelClass() {
    return QueryQueueList_Table.class;
  }

  @Override
  public final QueryQueueList_Table newInstance() {
    return new QueryQueueList_Table();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded turns a bare name such as QueryId and an already quoted `QueryId` into the
    // same backtick form the case labels use, so callers may pass either; the match is still
    // case-sensitive.
    final String $name$ = QueryBuilder.quoteIfNeeded(name);
    switch ($name$) {
      case "`QueryCategoryId`": {
        return QueryCategoryId;
      }

      case "`SourceName`": {
        return SourceName;
      }

      case "`QueryCreatedDateTime`": {
        return QueryCreatedDateTime;
      }

      case "`QueryTitle`": {
        return QueryTitle;
      }

      case "`SourceType`": {
        return SourceType;
      }

      case "`ClasDivOrDept`": {
        return ClasDivOrDept;
      }

      case "`QueryStatus`": {
        return QueryStatus;
      }

      case "`QueryStatusId`": {
        return QueryStatusId;
      }

      case "`QueryId`": {
        return QueryId;
      }

      case "`QueryRemark`": {
        return QueryRemark;
      }

      case "`OrgTitle`": {
        return OrgTitle;
      }

      case "`QueryCategoryTitle`": {
        return QueryCategoryTitle;
      }

      case "`Login_UserId`": {
        return Login_UserId;
      }

      case "`BatchId`": {
        return BatchId;
      }

      // Any name that is not one of the fourteen columns, including a column of another table,
      // ends here; the method never returns null.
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
   * Fills ContentValues keyed by the quoted column names, and a null getter is stored as SQL NULL.
   * QueryId is written like any other column because no key is generated.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, QueryQueueList_Table model) {
    values.put("`QueryCategoryId`", model.getQueryCategoryId());
    values.put("`SourceName`", model.getSourceName());
    values.put("`QueryCreatedDateTime`", model.getQueryCreatedDateTime());
    values.put("`QueryTitle`", model.getQueryTitle());
    values.put("`SourceType`", model.getSourceType());
    values.put("`ClasDivOrDept`", model.getClasDivOrDept());
    values.put("`QueryStatus`", model.getQueryStatus());
    values.put("`QueryStatusId`", model.getQueryStatusId());
    values.put("`QueryId`", model.getQueryId());
    values.put("`QueryRemark`", model.getQueryRemark());
    values.put("`OrgTitle`", model.getOrgTitle());
    values.put("`QueryCategoryTitle`", model.getQueryCategoryTitle());
    values.put("`Login_UserId`", model.getLogin_UserId());
    values.put("`BatchId`", model.getBatchId());
  }

  /**
   * Binds the fourteen values in the column order of getCompiledStatementQuery, shifted by start
   * so earlier placeholders can hold other values; with start 0 QueryId lands at position 9, with
   * start 1 at 10. bindStringOrNull binds NULL for a null field.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, QueryQueueList_Table model,
      int start) {
    statement.bindStringOrNull(1 + start, model.getQueryCategoryId());
    statement.bindStringOrNull(2 + start, model.getSourceName());
    statement.bindStringOrNull(3 + start, model.getQueryCreatedDateTime());
    statement.bindStringOrNull(4 + start, model.getQueryTitle());
    statement.bindStringOrNull(5 + start, model.getSourceType());
    statement.bindStringOrNull(6 + start, model.getClasDivOrDept());
    statement.bindStringOrNull(7 + start, model.getQueryStatus());
    statement.bindStringOrNull(8 + start, model.getQueryStatusId());
    statement.bindStringOrNull(9 + start, model.getQueryId());
    statement.bindStringOrNull(10 + start, model.getQueryRemark());
    statement.bindStringOrNull(11 + start, model.getOrgTitle());
    statement.bindStringOrNull(12 + start, model.getQueryCategoryTitle());
    statement.bindStringOrNull(13 + start, model.getLogin_UserId());
    statement.bindStringOrNull(14 + start, model.getBatchId());
  }

  /**
   * Positions 1 to 14 fill the SET list of getUpdateStatementQuery, and position 15 fills its
   * WHERE clause with the model's current QueryId. QueryId is therefore rewritten with its own
   * value, and a model whose QueryId was changed updates the row with the new key, not the old
   * one.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, QueryQueueList_Table model) {
    statement.bindStringOrNull(1, model.getQueryCategoryId());
    statement.bindStringOrNull(2, model.getSourceName());
    statement.bindStringOrNull(3, model.getQueryCreatedDateTime());
    statement.bindStringOrNull(4, model.getQueryTitle());
    statement.bindStringOrNull(5, model.getSourceType());
    statement.bindStringOrNull(6, model.getClasDivOrDept());
    statement.bindStringOrNull(7, model.getQueryStatus());
    statement.bindStringOrNull(8, model.getQueryStatusId());
    statement.bindStringOrNull(9, model.getQueryId());
    statement.bindStringOrNull(10, model.getQueryRemark());
    statement.bindStringOrNull(11, model.getOrgTitle());
    statement.bindStringOrNull(12, model.getQueryCategoryTitle());
    statement.bindStringOrNull(13, model.getLogin_UserId());
    statement.bindStringOrNull(14, model.getBatchId());
    statement.bindStringOrNull(15, model.getQueryId());
  }

  /**
   * Fills the single placeholder of getDeleteStatementQuery with the key.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, QueryQueueList_Table model) {
    statement.bindStringOrNull(1, model.getQueryId());
  }

  /**
   * Columns are looked up by name, so the cursor may list them in any order. A column that is
   * absent or NULL leaves that field null.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, QueryQueueList_Table model) {
    model.setQueryCategoryId(cursor.getStringOrDefault("QueryCategoryId"));
    model.setSourceName(cursor.getStringOrDefault("SourceName"));
    model.setQueryCreatedDateTime(cursor.getStringOrDefault("QueryCreatedDateTime"));
    model.setQueryTitle(cursor.getStringOrDefault("QueryTitle"));
    model.setSourceType(cursor.getStringOrDefault("SourceType"));
    model.setClasDivOrDept(cursor.getStringOrDefault("ClasDivOrDept"));
    model.setQueryStatus(cursor.getStringOrDefault("QueryStatus"));
    model.setQueryStatusId(cursor.getStringOrDefault("QueryStatusId"));
    model.setQueryId(cursor.getStringOrDefault("QueryId"));
    model.setQueryRemark(cursor.getStringOrDefault("QueryRemark"));
    model.setOrgTitle(cursor.getStringOrDefault("OrgTitle"));
    model.setQueryCategoryTitle(cursor.getStringOrDefault("QueryCategoryTitle"));
    model.setLogin_UserId(cursor.getStringOrDefault("Login_UserId"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
  }

  /**
   * Counts the rows that match getPrimaryConditionClause and reports whether any exist. There is
   * no shortcut for an unset QueryId, so the query always runs.
   */
  @Override
  public final boolean exists(QueryQueueList_Table model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(QueryQueueList_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * The key condition is QueryId equal to the model's value, the same column the update and delete
   * statements filter on.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(QueryQueueList_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(QueryId.eq(model.getQueryId()));
    return clause;
  }

  /**
   * Fourteen placeholders, one per column in ALL_COLUMN_PROPERTIES order, all filled by
   * bindToInsertStatement.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `QueryQueueList_Table`(`QueryCategoryId`,`SourceName`,`QueryCreatedDateTime`,`QueryTitle`,`SourceType`,`ClasDivOrDept`,`QueryStatus`,`QueryStatusId`,`QueryId`,`QueryRemark`,`OrgTitle`,`QueryCategoryTitle`,`Login_UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * IF NOT EXISTS leaves an existing table untouched, so a column added here does not reach an
   * existing database through this statement. The table-level PRIMARY KEY makes a second row with
   * the same QueryId a constraint violation.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `QueryQueueList_Table`(`QueryCategoryId` TEXT, `SourceName` TEXT, `QueryCreatedDateTime` TEXT, `QueryTitle` TEXT, `SourceType` TEXT, `ClasDivOrDept` TEXT, `QueryStatus` TEXT, `QueryStatusId` TEXT, `QueryId` TEXT, `QueryRemark` TEXT, `OrgTitle` TEXT, `QueryCategoryTitle` TEXT, `Login_UserId` TEXT, `BatchId` TEXT, PRIMARY KEY(`QueryId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `QueryQueueList_Table` WHERE `QueryId`=?";
  }

  /**
   * Returned already backtick-quoted, matching the quoting inside the SQL strings.
   */
  @Override
  public final String getTableName() {
    return "`QueryQueueList_Table`";
  }

  /**
   * Fifteen placeholders, fourteen in SET and one in WHERE, bound by bindToUpdateStatement.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `QueryQueueList_Table` SET `QueryCategoryId`=?,`SourceName`=?,`QueryCreatedDateTime`=?,`QueryTitle`=?,`SourceType`=?,`ClasDivOrDept`=?,`QueryStatus`=?,`QueryStatusId`=?,`QueryId`=?,`QueryRemark`=?,`OrgTitle`=?,`QueryCategoryTitle`=?,`Login_UserId`=?,`BatchId`=? WHERE `QueryId`=?";
  }
}
