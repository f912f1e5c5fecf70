/*
 * Maps Behaviour_Table onto an eight-column SQLite table for DBFlow's ModelAdapter, with
 * BehaviourId as the primary key. The static Property fields are the column handles for typed
 * queries. The bind methods copy getters into ContentValues or statement slots in the column order
 * of the INSERT and UPDATE strings, and loadFromCursor fills a model through its setters.
 * getPrimaryConditionClause provides the BehaviourId filter used by exists. The update and delete
 * statements bind the same key as their last parameter, so the slot numbers in each bind method
 * and the ? positions in the matching query string have to stay in step.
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

public final class Behaviour_Table_Table extends ModelAdapter<Behaviour_Table> {
  /**
   * Primary key column. getPrimaryConditionClause and the WHERE clauses of the update and delete
   * statements all filter on it.
   */
  public static final Property<String> BehaviourId = new Property<String>(Behaviour_Table.class, "BehaviourId");

  public static final Property<String> BehaviourIndicatorTitle = new Property<String>(Behaviour_Table.class, "BehaviourIndicatorTitle");

  public static final Property<String> BehaviourDate = new Property<String>(Behaviour_Table.class, "BehaviourDate");

  public static final Property<String> BehaviourTitle = new Property<String>(Behaviour_Table.class, "BehaviourTitle");

  public static final Property<String> BehaviourRemark = new Property<String>(Behaviour_Table.class, "BehaviourRemark");

  public static final Property<String> BehaviourTypeTitle = new Property<String>(Behaviour_Table.class, "BehaviourTypeTitle");

  /**
   * Matches the Login_UserId field of Behaviour_Table. It is unrelated to the Login_user_id column
   * of the behaviour type table.
   */
  public static final Property<String> Login_UserId = new Property<String>(Behaviour_Table.class, "Login_UserId");

  public static final Property<String> BatchId = new Property<String>(Behaviour_Table.class, "BatchId");

  /**
   * Listed in the same order as every column list in this adapter's SQL strings.
   * getAllColumnProperties returns this shared array as is.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{BehaviourId,BehaviourIndicatorTitle,BehaviourDate,BehaviourTitle,BehaviourRemark,BehaviourTypeTitle,Login_UserId,BatchId};

  public Behaviour_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Behaviour_Table> getModelClass() {
    return Behaviour_Table.class;
  }

  @Override
  public final Behaviour_Table newInstance() {
    return new Behaviour_Table();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both "BatchId" and "`BatchId`" select the
    // BatchId case. Names are matched case-sensitively.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`BehaviourId`":{
        return BehaviourId;
      }
      case "`BehaviourIndicatorTitle`":{
        return BehaviourIndicatorTitle;
      }
      case "`BehaviourDate`":{
        return BehaviourDate;
      }
      case "`BehaviourTitle`":{
        return BehaviourTitle;
      }
      case "`BehaviourRemark`":{
        return BehaviourRemark;
      }
      case "`BehaviourTypeTitle`":{
        return BehaviourTypeTitle;
      }
      case "`Login_UserId`":{
        return Login_UserId;
      }
      case "`BatchId`":{
        return BatchId;
      }
      default:
      // Reached for any name not among the eight columns above.
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, Behaviour_Table model) {
    // Keys carry backticks to match the quoted column names. A null getter value is stored as a
    // null entry.
    contentValues.put("`BehaviourId`",model.getBehaviourId());
    contentValues.put("`BehaviourIndicatorTitle`",model.getBehaviourIndicatorTitle());
    contentValues.put("`BehaviourDate`",model.getBehaviourDate());
    contentValues.put("`BehaviourTitle`",model.getBehaviourTitle());
    contentValues.put("`BehaviourRemark`",model.getBehaviourRemark());
    contentValues.put("`BehaviourTypeTitle`",model.getBehaviourTypeTitle());
    contentValues.put("`Login_UserId`",model.getLogin_UserId());
    contentValues.put("`BatchId`",model.getBatchId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, Behaviour_Table model,
                                          int startIndex) {
    // Slots are startIndex plus 1 to 8. For example, startIndex 2 binds BehaviourId to slot 3 and
    // BatchId to slot 10. With startIndex 0 they fill the eight ? of getCompiledStatementQuery in
    // order.
    databaseStatement.bindStringOrNull(startIndex + 1,model.getBehaviourId());
    databaseStatement.bindStringOrNull(startIndex + 2,model.getBehaviourIndicatorTitle());
    databaseStatement.bindStringOrNull(startIndex + 3,model.getBehaviourDate());
    databaseStatement.bindStringOrNull(startIndex + 4,model.getBehaviourTitle());
    databaseStatement.bindStringOrNull(startIndex + 5,model.getBehaviourRemark());
    databaseStatement.bindStringOrNull(startIndex + 6,model.getBehaviourTypeTitle());
    databaseStatement.bindStringOrNull(startIndex + 7,model.getLogin_UserId());
    databaseStatement.bindStringOrNull(startIndex + 8,model.getBatchId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, Behaviour_Table model) {
    // Slots 1 to 8 follow the SET list of getUpdateStatementQuery.
    databaseStatement.bindStringOrNull(1,model.getBehaviourId());
    databaseStatement.bindStringOrNull(2,model.getBehaviourIndicatorTitle());
    databaseStatement.bindStringOrNull(3,model.getBehaviourDate());
    databaseStatement.bindStringOrNull(4,model.getBehaviourTitle());
    databaseStatement.bindStringOrNull(5,model.getBehaviourRemark());
    databaseStatement.bindStringOrNull(6,model.getBehaviourTypeTitle());
    databaseStatement.bindStringOrNull(7,model.getLogin_UserId());
    databaseStatement.bindStringOrNull(8,model.getBatchId());
    // Slot 9 is the WHERE key. It is read from the same model as slot 1, so the row updated is the
    // one whose BehaviourId equals the model's current value.
    databaseStatement.bindStringOrNull(9,model.getBehaviourId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement, Behaviour_Table model) {
    // Fills the single ? of getDeleteStatementQuery, so only the row with this BehaviourId is
    // removed.
    databaseStatement.bindStringOrNull(1,model.getBehaviourId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Behaviour_Table model) {
    // Columns are found by name, not position. getStringOrDefault yields a default rather than
    // throwing when a column is missing or holds null, so a partial projection still loads.
    model.setBehaviourId(cursor.getStringOrDefault("BehaviourId"));
    model.setBehaviourIndicatorTitle(cursor.getStringOrDefault("BehaviourIndicatorTitle"));
    model.setBehaviourDate(cursor.getStringOrDefault("BehaviourDate"));
    model.setBehaviourTitle(cursor.getStringOrDefault("BehaviourTitle"));
    model.setBehaviourRemark(cursor.getStringOrDefault("BehaviourRemark"));
    model.setBehaviourTypeTitle(cursor.getStringOrDefault("BehaviourTypeTitle"));
    model.setLogin_UserId(cursor.getStringOrDefault("Login_UserId"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
  }

  @Override
  public final boolean exists(Behaviour_Table model, DatabaseWrapper wrapper) {
    // Issues SELECT COUNT filtered on the model's BehaviourId. The result is true when the count
    // is not zero.
    return SQLite.selectCountOf()
    .from(Behaviour_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Behaviour_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key is the single column BehaviourId, so one equality identifies a row.
    clause.and(BehaviourId.eq(model.getBehaviourId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Behaviour_Table`(`BehaviourId`,`BehaviourIndicatorTitle`,`BehaviourDate`,`BehaviourTitle`,`BehaviourRemark`,`BehaviourTypeTitle`,`Login_UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // All eight columns are TEXT. With IF NOT EXISTS, calling this against an existing table
    // leaves it unchanged.
    return "CREATE TABLE IF NOT EXISTS `Behaviour_Table`(`BehaviourId` TEXT, `BehaviourIndicatorTitle` TEXT, `BehaviourDate` TEXT, `BehaviourTitle` TEXT, `BehaviourRemark` TEXT, `BehaviourTypeTitle` TEXT, `Login_UserId` TEXT, `BatchId` TEXT, PRIMARY KEY(`BehaviourId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Keyed on BehaviourId only, so the other seven values play no part in which row is deleted.
    return "DELETE FROM `Behaviour_Table` WHERE `BehaviourId`=?";
  }

  @Override
  public final String getTableName() {
    // Quoted the same way as the table name in each statement above.
    return "`Behaviour_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The SET list also assigns BehaviourId. Because slots 1 and 9 come from the same getter, the
    // key value written is the one matched.
    return "UPDATE `Behaviour_Table` SET `BehaviourId`=?,`BehaviourIndicatorTitle`=?,`BehaviourDate`=?,`BehaviourTitle`=?,`BehaviourRemark`=?,`BehaviourTypeTitle`=?,`Login_UserId`=?,`BatchId`=? WHERE `BehaviourId`=?";
  }
}
