/*
 * Maps QueryQueueCategoryRespo_Table objects to a three-column TEXT table for DBFlow, with
 * QueryCategoryId as the primary key. The bind methods fill statement parameters by position in
 * the same order as the Property array and the SQL texts, so the three must change together. In
 * every bind and load step the title goes through the public field rather than through its
 * accessors.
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

public final class QueryQueueCategoryRespo_Table_Table extends ModelAdapter<QueryQueueCategoryRespo_Table> {

  public static final Property<String> QueryCategoryId = new Property<String>(QueryQueueCategoryRespo_Table.class, "QueryCategoryId");

  public static final Property<String> QueryCategoryTitle = new Property<String>(QueryQueueCategoryRespo_Table.class, "QueryCategoryTitle");

  public static final Property<String> Login_UserId = new Property<String>(QueryQueueCategoryRespo_Table.class, "Login_UserId");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{QueryCategoryId,QueryCategoryTitle,Login_UserId};

  public QueryQueueCategoryRespo_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<QueryQueueCategoryRespo_Table> getModelClass() {
    return QueryQueueCategoryRespo_Table.class;
  }

  @Override
  public final QueryQueueCategoryRespo_Table newInstance() {
    return new QueryQueueCategoryRespo_Table();
  }

  @Override
  public final Property getProperty(String name) {
    // Backticks are added when absent, so QueryCategoryTitle and `QueryCategoryTitle` both
    // resolve; any other name throws instead of returning null.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`QueryCategoryId`": {
        return QueryCategoryId;
      }
      case "`QueryCategoryTitle`": {
        return QueryCategoryTitle;
      }
      case "`Login_UserId`": {
        return Login_UserId;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, QueryQueueCategoryRespo_Table model) {
    values.put("`QueryCategoryId`", model.getQueryCategoryId());
    // Reads the public field directly; a null title is stored as SQL NULL.
    values.put("`QueryCategoryTitle`", model.QueryCategoryTitle);
    values.put("`Login_UserId`", model.getLogin_UserId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, QueryQueueCategoryRespo_Table model, int start) {
    // Positions are 1-based and offset by start, matching the column order of
    // getCompiledStatementQuery; with start 0 the title fills ? 2.
    statement.bindStringOrNull(start + 1, model.getQueryCategoryId());
    statement.bindStringOrNull(start + 2, model.QueryCategoryTitle);
    statement.bindStringOrNull(start + 3, model.getLogin_UserId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, QueryQueueCategoryRespo_Table model) {
    statement.bindStringOrNull(1, model.getQueryCategoryId());
    statement.bindStringOrNull(2, model.QueryCategoryTitle);
    statement.bindStringOrNull(3, model.getLogin_UserId());
    // The fourth ? is the WHERE key and uses the same current id as the first, so changing a
    // model's QueryCategoryId makes update target the row with the new id, not the one it was
    // loaded from.
    statement.bindStringOrNull(4, model.getQueryCategoryId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, QueryQueueCategoryRespo_Table model) {
    // Deletes by category id alone; Login_UserId plays no part in finding the row.
    statement.bindStringOrNull(1, model.getQueryCategoryId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, QueryQueueCategoryRespo_Table model) {
    model.setQueryCategoryId(cursor.getStringOrDefault("QueryCategoryId"));
    // Assigned straight to the field, bypassing the setter; a missing or NULL column leaves it
    // null.
    model.QueryCategoryTitle = cursor.getStringOrDefault("QueryCategoryTitle");
    model.setLogin_UserId(cursor.getStringOrDefault("Login_UserId"));
  }

  @Override
  public final boolean exists(QueryQueueCategoryRespo_Table model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(QueryQueueCategoryRespo_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(QueryQueueCategoryRespo_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only QueryCategoryId identifies a row, so rows with the same category id but different
    // Login_UserId values share one key, and a second insert with that id conflicts with the
    // first.
    clause.and(QueryCategoryId.eq(model.getQueryCategoryId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `QueryQueueCategoryRespo_Table`(`QueryCategoryId`,`QueryCategoryTitle`,`Login_UserId`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table untouched, so a changed column list is not applied to
    // it.
    return "CREATE TABLE IF NOT EXISTS `QueryQueueCategoryRespo_Table`(`QueryCategoryId` TEXT, `QueryCategoryTitle` TEXT, `Login_UserId` TEXT, PRIMARY KEY(`QueryCategoryId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `QueryQueueCategoryRespo_Table` WHERE `QueryCategoryId`=?";
  }

  @Override
  public final String getTableName() {
    return "`QueryQueueCategoryRespo_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The key column appears in both SET and WHERE; bindToUpdateStatement fills both from
    // getQueryCategoryId.
    return "UPDATE `QueryQueueCategoryRespo_Table` SET `QueryCategoryId`=?,`QueryCategoryTitle`=?,`Login_UserId`=? WHERE `QueryCategoryId`=?";
  }
}
