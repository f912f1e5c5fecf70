/*
 * Maps Get_Organization_List_Response_Table objects to and from their SQLite table for DBFlow. The
 * three Property constants name the columns and feed getProperty, ALL_COLUMN_PROPERTIES and the
 * key clause. Each bind method fills the ? placeholders of one of the SQL strings below, in
 * matching order. Id is the only key, so exists, update and delete all find a row through it.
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

public final class Get_Organization_List_Response_Table_Table extends ModelAdapter<Get_Organization_List_Response_Table> {
  public static final Property<String> DisplayTitle = new Property<String>(Get_Organization_List_Response_Table.class, "DisplayTitle");

  /**
   * OrderIndex is a TEXT column, so ordering by it compares strings: "10" sorts before "9".
   */
  public static final Property<String> OrderIndex = new Property<String>(Get_Organization_List_Response_Table.class, "OrderIndex");

  /**
   * Primary Key
   */
  public static final Property<String> Id = new Property<String>(Get_Organization_List_Response_Table.class, "Id");

  /**
   * Same order as the insert SQL columns: DisplayTitle, OrderIndex, Id.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{DisplayTitle,OrderIndex,Id};

  public Get_Organization_List_Response_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Get_Organization_List_Response_Table> getModelClass() {
    return Get_Organization_List_Response_Table.class;
  }

  @Override
  public final Get_Organization_List_Response_Table newInstance() {
    return new Get_Organization_List_Response_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks to a bare name, so "Id" and "`Id`" both match. Unknown names
    // reach the default case and throw.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`DisplayTitle`": {
        return DisplayTitle;
      }
      case "`OrderIndex`": {
        return OrderIndex;
      }
      case "`Id`": {
        return Id;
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
  public final void bindToInsertValues(ContentValues values, Get_Organization_List_Response_Table model) {
    values.put("`DisplayTitle`", model.getDisplayTitle());
    values.put("`OrderIndex`", model.getOrderIndex());
    // All three values are strings, so they go in as they are. A null getter result becomes a NULL
    // column.
    values.put("`Id`", model.getId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Get_Organization_List_Response_Table model, int start) {
    // start shifts every position. With start 0 the values fill the three ? of
    // getCompiledStatementQuery as DisplayTitle, OrderIndex, Id.
    statement.bindStringOrNull(1 + start, model.getDisplayTitle());
    statement.bindStringOrNull(2 + start, model.getOrderIndex());
    statement.bindStringOrNull(3 + start, model.getId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Get_Organization_List_Response_Table model) {
    // Positions 1 to 3 are the SET list of getUpdateStatementQuery. Position 4 is its WHERE Id,
    // bound from the same getter as position 3.
    statement.bindStringOrNull(1, model.getDisplayTitle());
    statement.bindStringOrNull(2, model.getOrderIndex());
    statement.bindStringOrNull(3, model.getId());
    statement.bindStringOrNull(4, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Get_Organization_List_Response_Table model) {
    // Fills the one ? in WHERE Id of the delete query.
    statement.bindStringOrNull(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Get_Organization_List_Response_Table model) {
    // Each column is read by name, so the cursor's column order does not matter here.
    model.setDisplayTitle(cursor.getStringOrDefault("DisplayTitle"));
    model.setOrderIndex(cursor.getStringOrDefault("OrderIndex"));
    model.setId(cursor.getStringOrDefault("Id"));
  }

  @Override
  public final boolean exists(Get_Organization_List_Response_Table model, DatabaseWrapper wrapper) {
    // True when a count over rows matching Id = model's Id finds data.
    return SQLite.selectCountOf()
    .from(Get_Organization_List_Response_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Get_Organization_List_Response_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Id alone is the primary key, so one equality condition identifies the row.
    clause.and(Id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Id is TEXT and the primary key. IF NOT EXISTS keeps the statement from failing when the
    // table already exists.
    return "CREATE TABLE IF NOT EXISTS `Get_Organization_List_Response_Table`(`DisplayTitle` TEXT, `OrderIndex` TEXT, `Id` TEXT, PRIMARY KEY(`Id`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Get_Organization_List_Response_Table`(`DisplayTitle`,`OrderIndex`,`Id`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Get_Organization_List_Response_Table` SET `DisplayTitle`=?,`OrderIndex`=?,`Id`=? WHERE `Id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Get_Organization_List_Response_Table` WHERE `Id`=?";
  }

  @Override
  public final String getTableName() {
    // Backtick-quoted so it can go directly into SQL text.
    return "`Get_Organization_List_Response_Table`";
  }
}
