/*
 * Maps QueryListResponse_Table objects to the SQLite table of the same name for DBFlow: static
 * Property objects name each of the eleven TEXT columns, and the bind methods copy model getters
 * into statement parameters in a fixed column order. The SQL strings at the bottom and the bind
 * methods must stay in step, because each ? is filled by position, so adding or reordering a
 * column means changing the Property list, every bind method, loadFromCursor and the CREATE,
 * INSERT and UPDATE texts together. QueryId is the primary key and is the only value used to find
 * a row for exists, update and delete.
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

public final class QueryListResponse_Table_Table extends ModelAdapter<QueryListResponse_Table> {

  public static final Property<String> QueryCategoryId = new Property<String>(QueryListResponse_Table.class, "QueryCategoryId");

  public static final Property<String> CreatedDateTime = new Property<String>(QueryListResponse_Table.class, "CreatedDateTime");

  public static final Property<String> QueryId = new Property<String>(QueryListResponse_Table.class, "QueryId");

  public static final Property<String> StatusMaster = new Property<String>(QueryListResponse_Table.class, "StatusMaster");

  public static final Property<String> Remark = new Property<String>(QueryListResponse_Table.class, "Remark");

  public static final Property<String> Title = new Property<String>(QueryListResponse_Table.class, "Title");

  public static final Property<String> QueryCategoryMaster = new Property<String>(QueryListResponse_Table.class, "QueryCategoryMaster");

  public static final Property<String> IsUserView = new Property<String>(QueryListResponse_Table.class, "IsUserView");

  public static final Property<String> Login_UserId = new Property<String>(QueryListResponse_Table.class, "Login_UserId");

  public static final Property<String> StatusId = new Property<String>(QueryListResponse_Table.class, "StatusId");

  public static final Property<String> BatchId = new Property<String>(QueryListResponse_Table.class, "BatchId");

  /**
   * Keeps the same column order as the CREATE and INSERT texts and is handed out unchanged by
   * getAllColumnProperties.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{QueryCategoryId,CreatedDateTime,QueryId,StatusMaster,Remark,Title,QueryCategoryMaster,IsUserView,Login_UserId,StatusId,BatchId};

  public QueryListResponse_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<QueryListResponse_Table> getModelClass() {
    return QueryListResponse_Table.class;
  }

  @Override
  public final QueryListResponse_Table newInstance() {
    return new QueryListResponse_Table();
  }

  @Override
  public final Property getProperty(String name) {
    // Backticks are added when the name lacks them, so both QueryId and `QueryId` reach the same
    // case; the match is case-sensitive, so queryid matches nothing.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`QueryCategoryId`": {
        return QueryCategoryId;
      }
      case "`CreatedDateTime`": {
        return CreatedDateTime;
      }
      case "`QueryId`": {
        return QueryId;
      }
      case "`StatusMaster`": {
        return StatusMaster;
      }
      case "`Remark`": {
        return Remark;
      }
      case "`Title`": {
        return Title;
      }
      case "`QueryCategoryMaster`": {
        return QueryCategoryMaster;
      }
      case "`IsUserView`": {
        return IsUserView;
      }
      case "`Login_UserId`": {
        return Login_UserId;
      }
      case "`StatusId`": {
        return StatusId;
      }
      case "`BatchId`": {
        return BatchId;
      }
      default:
        // Any name outside the eleven columns ends here instead of returning null, so a column
        // name from another table fails at once.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, QueryListResponse_Table model) {
    // Keys carry backticks to match the quoted column names; a null getter result is stored as SQL
    // NULL.
    values.put("`QueryCategoryId`", model.getQueryCategoryId());
    values.put("`CreatedDateTime`", model.getCreatedDateTime());
    values.put("`QueryId`", model.getQueryId());
    values.put("`StatusMaster`", model.getStatusMaster());
    values.put("`Remark`", model.getRemark());
    values.put("`Title`", model.getTitle());
    values.put("`QueryCategoryMaster`", model.getQueryCategoryMaster());
    values.put("`IsUserView`", model.getIsUserView());
    values.put("`Login_UserId`", model.getLogin_UserId());
    values.put("`StatusId`", model.getStatusId());
    values.put("`BatchId`", model.getBatchId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, QueryListResponse_Table model, int start) {
    // Parameters are 1-based and shifted by start, so with start 0 the first value fills ? 1; the
    // eleven positions follow the column list in getCompiledStatementQuery, and bindStringOrNull
    // binds NULL for a null field.
    statement.bindStringOrNull(start + 1, model.getQueryCategoryId());
    statement.bindStringOrNull(start + 2, model.getCreatedDateTime());
    statement.bindStringOrNull(start + 3, model.getQueryId());
    statement.bindStringOrNull(start + 4, model.getStatusMaster());
    statement.bindStringOrNull(start + 5, model.getRemark());
    statement.bindStringOrNull(start + 6, model.getTitle());
    statement.bindStringOrNull(start + 7, model.getQueryCategoryMaster());
    statement.bindStringOrNull(start + 8, model.getIsUserView());
    statement.bindStringOrNull(start + 9, model.getLogin_UserId());
    statement.bindStringOrNull(start + 10, model.getStatusId());
    statement.bindStringOrNull(start + 11, model.getBatchId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, QueryListResponse_Table model) {
    // Positions 1 to 11 fill the SET list of getUpdateStatementQuery in its column order.
    statement.bindStringOrNull(1, model.getQueryCategoryId());
    statement.bindStringOrNull(2, model.getCreatedDateTime());
    statement.bindStringOrNull(3, model.getQueryId());
    statement.bindStringOrNull(4, model.getStatusMaster());
    statement.bindStringOrNull(5, model.getRemark());
    statement.bindStringOrNull(6, model.getTitle());
    statement.bindStringOrNull(7, model.getQueryCategoryMaster());
    statement.bindStringOrNull(8, model.getIsUserView());
    statement.bindStringOrNull(9, model.getLogin_UserId());
    statement.bindStringOrNull(10, model.getStatusId());
    statement.bindStringOrNull(11, model.getBatchId());
    // The twelfth ? is the WHERE key, taken from the same getQueryId as position 3, so a model
    // whose QueryId was changed updates the row carrying the new id, if there is one, rather than
    // the row it was loaded from.
    statement.bindStringOrNull(12, model.getQueryId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, QueryListResponse_Table model) {
    // Fills the single ? of getDeleteStatementQuery, so only the row whose QueryId equals the
    // model's is removed.
    statement.bindStringOrNull(1, model.getQueryId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, QueryListResponse_Table model) {
    // Columns are looked up by name, not position, so the cursor's column order does not matter; a
    // column that is missing or NULL leaves the matching field null.
    model.setQueryCategoryId(cursor.getStringOrDefault("QueryCategoryId"));
    model.setCreatedDateTime(cursor.getStringOrDefault("CreatedDateTime"));
    model.setQueryId(cursor.getStringOrDefault("QueryId"));
    model.setStatusMaster(cursor.getStringOrDefault("StatusMaster"));
    model.setRemark(cursor.getStringOrDefault("Remark"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    model.setQueryCategoryMaster(cursor.getStringOrDefault("QueryCategoryMaster"));
    model.setIsUserView(cursor.getStringOrDefault("IsUserView"));
    model.setLogin_UserId(cursor.getStringOrDefault("Login_UserId"));
    model.setStatusId(cursor.getStringOrDefault("StatusId"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
  }

  @Override
  public final boolean exists(QueryListResponse_Table model, DatabaseWrapper wrapper) {
    // Runs a count query limited by getPrimaryConditionClause, so the answer depends on QueryId
    // alone and ignores every other field.
    return SQLite.selectCountOf()
    .from(QueryListResponse_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(QueryListResponse_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only QueryId goes into the clause, matching PRIMARY KEY(`QueryId`) in getCreationQuery.
    clause.and(QueryId.eq(model.getQueryId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `QueryListResponse_Table`(`QueryCategoryId`,`CreatedDateTime`,`QueryId`,`StatusMaster`,`Remark`,`Title`,`QueryCategoryMaster`,`IsUserView`,`Login_UserId`,`StatusId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes the statement harmless when the table is already there, but it also
    // means a changed column list is not applied to an existing table; every column is TEXT,
    // matching the String fields.
    return "CREATE TABLE IF NOT EXISTS `QueryListResponse_Table`(`QueryCategoryId` TEXT, `CreatedDateTime` TEXT, `QueryId` TEXT, `StatusMaster` TEXT, `Remark` TEXT, `Title` TEXT, `QueryCategoryMaster` TEXT, `IsUserView` TEXT, `Login_UserId` TEXT, `StatusId` TEXT, `BatchId` TEXT, PRIMARY KEY(`QueryId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `QueryListResponse_Table` WHERE `QueryId`=?";
  }

  @Override
  public final String getTableName() {
    return "`QueryListResponse_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // QueryId appears both in SET and in WHERE; bindToUpdateStatement fills the two from the same
    // getter.
    return "UPDATE `QueryListResponse_Table` SET `QueryCategoryId`=?,`CreatedDateTime`=?,`QueryId`=?,`StatusMaster`=?,`Remark`=?,`Title`=?,`QueryCategoryMaster`=?,`IsUserView`=?,`Login_UserId`=?,`StatusId`=?,`BatchId`=? WHERE `QueryId`=?";
  }
}
