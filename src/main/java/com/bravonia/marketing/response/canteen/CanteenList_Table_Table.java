/*
 * Maps CanteenList_Table objects to rows of a SQLite table with five columns, through DBFlow's
 * ModelAdapter contract. The static Property fields give typed column references for queries, the
 * bind methods push model values into ContentValues or numbered statement slots, and
 * loadFromCursor fills a model from a row. IdVal is an autoincrement primary key: the insert forms
 * omit it, while the compiled, update and delete forms carry it. Each bind method's slot order has
 * to match the SQL string it is used with, since binding is purely by position.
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

public final class CanteenList_Table_Table extends ModelAdapter<CanteenList_Table> {
  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<Integer>(CanteenList_Table.class, "IdVal");

  public static final Property<Long> CanteenId = new Property<Long>(CanteenList_Table.class, "CanteenId");

  public static final Property<String> canteenTitle = new Property<String>(CanteenList_Table.class, "canteenTitle");

  public static final Property<Long> OrgGroupId = new Property<Long>(CanteenList_Table.class, "OrgGroupId");

  public static final Property<Long> UserId = new Property<Long>(CanteenList_Table.class, "UserId");

  /**
   * Listed in the same order as the columns of the creation and compiled insert queries.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,CanteenId,canteenTitle,OrgGroupId,UserId};

  public CanteenList_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CanteenList_Table> getModelClass() {
    return CanteenList_Table.class;
  }

  @Override
  public final CanteenList_Table newInstance() {
    return new CanteenList_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks to a bare name, so "canteenTitle" and "`canteenTitle`" both
    // match; case still matters, and "CanteenTitle" would throw.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`":{
        return IdVal;
      }
      case "`CanteenId`":{
        return CanteenId;
      }
      case "`canteenTitle`":{
        return canteenTitle;
      }
      case "`OrgGroupId`":{
        return OrgGroupId;
      }
      case "`UserId`":{
        return UserId;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
  }

  @Override
  public final void updateAutoIncrement(CanteenList_Table model, Number id) {
    // Takes the database-assigned row id after an insert and narrows it with intValue to the
    // model's int field.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(CanteenList_Table model) {
    return model.getIdVal();
  }

  @Override
  public final ModelSaver<CanteenList_Table> createSingleModelSaver() {
    // With this saver DBFlow reads and writes IdVal through the two methods above around an
    // insert, so a saved model ends up holding its new key.
    return new AutoIncrementModelSaver<CanteenList_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      CanteenList_Table model) {
    // No IdVal here, which lets SQLite pick the key on insert; bindToContentValues adds it for
    // whole-row writes.
    contentValues.put("`CanteenId`", model.getCanteenId());
    contentValues.put("`canteenTitle`", model.getCanteenTitle());
    contentValues.put("`OrgGroupId`", model.getOrgGroupId());
    contentValues.put("`UserId`", model.getUserId());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      CanteenList_Table model) {
    contentValues.put("`IdVal`", model.getIdVal());
    // IdVal first, then the four insert columns, for five keys in all.
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      CanteenList_Table model, int start) {
    // Uses slots start+1 to start+4 in the order of getInsertStatementQuery; start 0 fills its
    // four placeholders.
    statement.bindLong(1 + start, model.getCanteenId());
    // A null title is bound as SQL NULL.
    statement.bindStringOrNull(2 + start, model.getCanteenTitle());
    statement.bindLong(3 + start, model.getOrgGroupId());
    statement.bindLong(4 + start, model.getUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      CanteenList_Table model) {
    // For getCompiledStatementQuery: IdVal sits in slot 1 and start 1 pushes CanteenId to slot 2
    // and UserId to slot 5.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      CanteenList_Table model) {
    // Slots 1 to 5 are the SET values of getUpdateStatementQuery and slot 6 is its WHERE key; both
    // come from the model's IdVal, so the row is selected by its own id.
    statement.bindLong(1, model.getIdVal());
    statement.bindLong(2, model.getCanteenId());
    statement.bindStringOrNull(3, model.getCanteenTitle());
    statement.bindLong(4, model.getOrgGroupId());
    statement.bindLong(5, model.getUserId());
    statement.bindLong(6, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      CanteenList_Table model) {
    // Sole placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CanteenList_Table model) {
    // Reads by column name, so column order in the cursor is irrelevant; absent or NULL columns
    // give 0 for numbers and null for the title.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setCanteenId(cursor.getLongOrDefault("CanteenId"));
    model.setCanteenTitle(cursor.getStringOrDefault("canteenTitle"));
    model.setOrgGroupId(cursor.getLongOrDefault("OrgGroupId"));
    model.setUserId(cursor.getLongOrDefault("UserId"));
  }

  @Override
  public final boolean exists(CanteenList_Table model, DatabaseWrapper wrapper) {
    // A non-positive IdVal means not saved, so false comes back without a query; otherwise it
    // checks whether any row has that key.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(CanteenList_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CanteenList_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key is the single IdVal column.
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `CanteenList_Table`(`IdVal`,`CanteenId`,`canteenTitle`,`OrgGroupId`,`UserId`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `CanteenList_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `CanteenId` INTEGER, `canteenTitle` TEXT, `OrgGroupId` INTEGER, `UserId` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CanteenList_Table` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `CanteenList_Table`(`CanteenId`,`canteenTitle`,`OrgGroupId`,`UserId`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`CanteenList_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `CanteenList_Table` SET `IdVal`=?,`CanteenId`=?,`canteenTitle`=?,`OrgGroupId`=?,`UserId`=? WHERE `IdVal`=?";
  }
}
