/*
 * Maps CanteenDateDetail_Table objects to rows of a SQLite table through DBFlow's ModelAdapter
 * contract. The static Property fields name the six columns for building typed queries. The bind
 * methods copy model getters into ContentValues or into positional statement slots, and
 * loadFromCursor copies a row back into a model. IdVal is an autoincrement primary key, so the
 * insert forms leave it out while the compiled, update and delete forms use it. Each bind method
 * must keep its slot order in step with the SQL string it feeds, because placeholders are matched
 * only by position.
 */
package com.bravonia.marketing.response.canteen;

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

public final class CanteenDateDetail_Table_Table extends
    ModelAdapter<CanteenDateDetail_Table> {
  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<Integer>(CanteenDateDetail_Table.class, "IdVal");

  public static final Property<Long> BreakId = new Property<Long>(CanteenDateDetail_Table.class, "BreakId");

  public static final Property<Long> CanteenId = new Property<Long>(CanteenDateDetail_Table.class, "CanteenId");

  public static final Property<Long> OrgGroupId = new Property<Long>(CanteenDateDetail_Table.class, "OrgGroupId");

  public static final Property<Long> UserId = new Property<Long>(CanteenDateDetail_Table.class, "UserId");

  public static final Property<String> Menudate = new Property<String>(CanteenDateDetail_Table.class, "Menudate");

  /**
   * Same order as the columns in getCompiledStatementQuery and the creation query; DBFlow uses
   * this array when it needs every column, such as for a select of all properties.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,BreakId,CanteenId,OrgGroupId,UserId,Menudate};

  public CanteenDateDetail_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CanteenDateDetail_Table> getModelClass() {
    return CanteenDateDetail_Table.class;
  }

  @Override
  public final CanteenDateDetail_Table newInstance() {
    return new CanteenDateDetail_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "UserId" and "`UserId`" both reach the same
    // case; matching is still case-sensitive, and any other name falls to the exception.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`":{
        return IdVal;
      }
      case "`BreakId`":{
        return BreakId;
      }
      case "`CanteenId`":{
        return CanteenId;
      }
      case "`OrgGroupId`":{
        return OrgGroupId;
      }
      case "`UserId`":{
        return UserId;
      }
      case "`Menudate`":{
        return Menudate;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
  }

  @Override
  public final void updateAutoIncrement(CanteenDateDetail_Table model, Number id) {
    // Receives the row id the database assigned after an insert; intValue narrows it to the int
    // field the model stores.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(CanteenDateDetail_Table model) {
    return model.getIdVal();
  }

  @Override
  public final ModelSaver<CanteenDateDetail_Table> createSingleModelSaver() {
    // The autoincrement saver makes DBFlow use getAutoIncrementingId and updateAutoIncrement
    // around inserts, so after a save the model holds the id the database chose.
    return new AutoIncrementModelSaver<CanteenDateDetail_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      CanteenDateDetail_Table model) {
    // IdVal is left out so SQLite can assign it; bindToContentValues adds it when the full row is
    // wanted.
    contentValues.put("`BreakId`", model.getBreakId());
    contentValues.put("`CanteenId`", model.getCanteenId());
    contentValues.put("`OrgGroupId`", model.getOrgGroupId());
    contentValues.put("`UserId`", model.getUserId());
    contentValues.put("`Menudate`", model.getMenudate());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      CanteenDateDetail_Table model) {
    contentValues.put("`IdVal`", model.getIdVal());
    // IdVal is put first, then the five insert columns, giving all six keys for an update or
    // replace.
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      CanteenDateDetail_Table model, int start) {
    // Fills slots start+1 to start+5 in the column order of getInsertStatementQuery; with start 0
    // these are exactly its five placeholders.
    statement.bindLong(1 + start, model.getBreakId());
    statement.bindLong(2 + start, model.getCanteenId());
    statement.bindLong(3 + start, model.getOrgGroupId());
    statement.bindLong(4 + start, model.getUserId());
    // bindStringOrNull binds SQL NULL when the menu date is null rather than failing on a null
    // string.
    statement.bindStringOrNull(5 + start, model.getMenudate());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      CanteenDateDetail_Table model) {
    // Feeds getCompiledStatementQuery: IdVal takes slot 1 and start 1 shifts the other columns, so
    // BreakId lands in slot 2 and Menudate in slot 6.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      CanteenDateDetail_Table model) {
    // Seven slots: six for the SET list of getUpdateStatementQuery, then slot 7 for the WHERE
    // clause; both use the current IdVal, so the row is found by its own key and the key is
    // rewritten unchanged.
    statement.bindLong(1, model.getIdVal());
    statement.bindLong(2, model.getBreakId());
    statement.bindLong(3, model.getCanteenId());
    statement.bindLong(4, model.getOrgGroupId());
    statement.bindLong(5, model.getUserId());
    statement.bindStringOrNull(6, model.getMenudate());
    statement.bindLong(7, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      CanteenDateDetail_Table model) {
    // The only placeholder in getDeleteStatementQuery, so a delete removes just the row whose
    // IdVal matches.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CanteenDateDetail_Table model) {
    // Columns are looked up by name, so the cursor's column order does not matter; a missing or
    // NULL column gives the library default, 0 for numbers and null for the string.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setBreakId(cursor.getLongOrDefault("BreakId"));
    model.setCanteenId(cursor.getLongOrDefault("CanteenId"));
    model.setOrgGroupId(cursor.getLongOrDefault("OrgGroupId"));
    model.setUserId(cursor.getLongOrDefault("UserId"));
    model.setMenudate(cursor.getStringOrDefault("Menudate"));
  }

  @Override
  public final boolean exists(CanteenDateDetail_Table model, DatabaseWrapper wrapper) {
    // An IdVal of 0 or less returns false without querying, so a model never saved counts as
    // absent; otherwise it counts rows matching the primary key clause.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(CanteenDateDetail_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CanteenDateDetail_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // IdVal is the whole primary key, so one equality term identifies the row.
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `CanteenDateDetail_Table`(`IdVal`,`BreakId`,`CanteenId`,`OrgGroupId`,`UserId`,`Menudate`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `CanteenDateDetail_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `BreakId` INTEGER, `CanteenId` INTEGER, `OrgGroupId` INTEGER, `UserId` INTEGER, `Menudate` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CanteenDateDetail_Table` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `CanteenDateDetail_Table`(`BreakId`,`CanteenId`,`OrgGroupId`,`UserId`,`Menudate`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`CanteenDateDetail_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `CanteenDateDetail_Table` SET `IdVal`=?,`BreakId`=?,`CanteenId`=?,`OrgGroupId`=?,`UserId`=?,`Menudate`=? WHERE `IdVal`=?";
  }
}
