/*
 * Maps Get_Host_URL_Response_Table objects to and from the SQLite table of the same name for
 * DBFlow. The static Property constants name the three columns and are shared by getProperty,
 * ALL_COLUMN_PROPERTIES and getPrimaryConditionClause. The binding methods fill the ? placeholders
 * of the SQL strings returned further down, in the same column order. OrgGroupId is the only key
 * column, so exists, update and delete all find a row by it.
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

public final class Get_Host_URL_Response_Table_Table extends ModelAdapter<Get_Host_URL_Response_Table> {
  public static final Property<String> apihosturl = new Property<String>(Get_Host_URL_Response_Table.class, "apihosturl");

  /**
   * Primary Key
   */
  public static final Property<String> OrgGroupId = new Property<String>(Get_Host_URL_Response_Table.class, "OrgGroupId");

  /**
   * Stored in an INTEGER column as 1 or 0 by the binding methods below.
   */
  public static final Property<Boolean> IsCurrentUser = new Property<Boolean>(Get_Host_URL_Response_Table.class, "IsCurrentUser");

  /**
   * The order here is the column order of the insert SQL: apihosturl, OrgGroupId, IsCurrentUser.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{apihosturl,OrgGroupId,IsCurrentUser};

  public Get_Host_URL_Response_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Get_Host_URL_Response_Table> getModelClass() {
    return Get_Host_URL_Response_Table.class;
  }

  @Override
  public final Get_Host_URL_Response_Table newInstance() {
    return new Get_Host_URL_Response_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "apihosturl" and "`apihosturl`" both reach
    // the first case. Any other name, including a column of another table, falls to the default
    // and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`apihosturl`": {
        return apihosturl;
      }
      case "`OrgGroupId`": {
        return OrgGroupId;
      }
      case "`IsCurrentUser`": {
        return IsCurrentUser;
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
  public final void bindToInsertValues(ContentValues values, Get_Host_URL_Response_Table model) {
    values.put("`apihosturl`", model.getApihosturl());
    values.put("`OrgGroupId`", model.getOrgGroupId());
    // SQLite has no boolean type, so true is written as 1 and false as 0 to match the INTEGER
    // column.
    values.put("`IsCurrentUser`", model.isCurrentUser()? 1 : 0);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Get_Host_URL_Response_Table model, int start) {
    // Positions are offset by start so the same values can fill placeholders that begin after
    // others. With start 0 they fill the three ? of getCompiledStatementQuery in column order.
    statement.bindStringOrNull(1 + start, model.getApihosturl());
    statement.bindStringOrNull(2 + start, model.getOrgGroupId());
    statement.bindLong(3 + start, model.isCurrentUser() ? 1L : 0L);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Get_Host_URL_Response_Table model) {
    // Positions 1 to 3 fill the SET list of getUpdateStatementQuery and position 4 fills its WHERE
    // OrgGroupId. The row changed is therefore the one whose key equals the model's current
    // OrgGroupId.
    statement.bindStringOrNull(1, model.getApihosturl());
    statement.bindStringOrNull(2, model.getOrgGroupId());
    statement.bindLong(3, model.isCurrentUser() ? 1L : 0L);
    statement.bindStringOrNull(4, model.getOrgGroupId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Get_Host_URL_Response_Table model) {
    // Fills the single ? of the delete query's WHERE OrgGroupId.
    statement.bindStringOrNull(1, model.getOrgGroupId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Get_Host_URL_Response_Table model) {
    model.setApihosturl(cursor.getStringOrDefault("apihosturl"));
    model.setOrgGroupId(cursor.getStringOrDefault("OrgGroupId"));
    // getColumnIndex returns -1 when the cursor has no IsCurrentUser column. That case and a NULL
    // value both leave the flag false rather than failing.
    int index_IsCurrentUser = cursor.getColumnIndex("IsCurrentUser");
    if(index_IsCurrentUser != -1 && !cursor.isNull(index_IsCurrentUser)) {
      model.setCurrentUser(cursor.getBoolean(index_IsCurrentUser));
    } else {
      model.setCurrentUser(false);
    }
  }

  @Override
  public final boolean exists(Get_Host_URL_Response_Table model, DatabaseWrapper wrapper) {
    // Counts rows that match the key clause, so the result is true when a row with this OrgGroupId
    // is already stored.
    return SQLite.selectCountOf()
    .from(Get_Host_URL_Response_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Get_Host_URL_Response_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // A single condition is enough because OrgGroupId alone is the primary key.
    clause.and(OrgGroupId.eq(model.getOrgGroupId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS turns the statement into a no-op when the table is already present. OrgGroupId
    // is declared TEXT and is the key.
    return "CREATE TABLE IF NOT EXISTS `Get_Host_URL_Response_Table`(`apihosturl` TEXT, `OrgGroupId` TEXT, `IsCurrentUser` INTEGER, PRIMARY KEY(`OrgGroupId`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Get_Host_URL_Response_Table`(`apihosturl`,`OrgGroupId`,`IsCurrentUser`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Get_Host_URL_Response_Table` SET `apihosturl`=?,`OrgGroupId`=?,`IsCurrentUser`=? WHERE `OrgGroupId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Get_Host_URL_Response_Table` WHERE `OrgGroupId`=?";
  }

  @Override
  public final String getTableName() {
    // Returned with backticks so it can be placed straight into SQL text.
    return "`Get_Host_URL_Response_Table`";
  }
}
