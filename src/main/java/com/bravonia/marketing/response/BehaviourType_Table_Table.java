/*
 * Maps the BehaviourType_Table model onto a five-column SQLite table for DBFlow's ModelAdapter,
 * with BehaviourTypeId as the primary key. The static Property fields name the columns for typed
 * queries. The bind methods copy the model's getters into ContentValues or into prepared-statement
 * slots, in the same column order as the INSERT and UPDATE strings. loadFromCursor reads a row
 * back through the setters. getPrimaryConditionClause builds the key filter that exists uses, and
 * the update and delete statements key on the same column. A change to the column list must
 * therefore be made in every query string and bind method together.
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

public final class BehaviourType_Table_Table extends ModelAdapter<BehaviourType_Table> {
  /**
   * Typed column handle used to build queries, for example BehaviourIndicatorTitle.eq(value). The
   * name string must match the column name in getCreationQuery exactly.
   */
  public static final Property<String> BehaviourIndicatorTitle = new Property<String>(BehaviourType_Table.class, "BehaviourIndicatorTitle");

  public static final Property<String> BehaviourIndicatorId = new Property<String>(BehaviourType_Table.class, "BehaviourIndicatorId");

  /**
   * Primary key column. getPrimaryConditionClause filters on it, and the WHERE clauses of the
   * update and delete statements use it too.
   */
  public static final Property<String> BehaviourTypeId = new Property<String>(BehaviourType_Table.class, "BehaviourTypeId");

  public static final Property<String> BehaviourTypeTitle = new Property<String>(BehaviourType_Table.class, "BehaviourTypeTitle");

  public static final Property<String> Login_user_id = new Property<String>(BehaviourType_Table.class, "Login_user_id");

  /**
   * Same order as the column lists in the SQL strings below. getAllColumnProperties returns this
   * one shared array without copying it.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{BehaviourIndicatorTitle,BehaviourIndicatorId,BehaviourTypeId,BehaviourTypeTitle,Login_user_id};

  public BehaviourType_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<BehaviourType_Table> getModelClass() {
    return BehaviourType_Table.class;
  }

  @Override
  public final BehaviourType_Table newInstance() {
    return new BehaviourType_Table();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks to a bare name, so "BehaviourTypeId" and "`BehaviourTypeId`"
    // reach the same case. Matching is case-sensitive.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`BehaviourIndicatorTitle`":{
        return BehaviourIndicatorTitle;
      }
      case "`BehaviourIndicatorId`":{
        return BehaviourIndicatorId;
      }
      case "`BehaviourTypeId`":{
        return BehaviourTypeId;
      }
      case "`BehaviourTypeTitle`":{
        return BehaviourTypeTitle;
      }
      case "`Login_user_id`":{
        return Login_user_id;
      }
      default:
      // Any name not listed above ends here, including a valid column of a different table.
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, BehaviourType_Table model) {
    contentValues.put("`BehaviourIndicatorTitle`",model.getBehaviourIndicatorTitle());
    contentValues.put("`BehaviourIndicatorId`",model.getBehaviourIndicatorId());
    contentValues.put("`BehaviourTypeId`",model.getBehaviourTypeId());
    contentValues.put("`BehaviourTypeTitle`",model.getBehaviourTypeTitle());
    contentValues.put("`Login_user_id`",model.getLogin_user_id());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
      BehaviourType_Table model, int startIndex) {
    // Slots are offset by startIndex so these values can follow other parameters. With startIndex
    // 0 they fill the five ? of getCompiledStatementQuery as slots 1 to 5. A null getter result is
    // bound as SQL NULL.
    databaseStatement.bindStringOrNull(startIndex + 1,model.getBehaviourIndicatorTitle());
    databaseStatement.bindStringOrNull(startIndex + 2,model.getBehaviourIndicatorId());
    databaseStatement.bindStringOrNull(startIndex + 3,model.getBehaviourTypeId());
    databaseStatement.bindStringOrNull(startIndex + 4,model.getBehaviourTypeTitle());
    databaseStatement.bindStringOrNull(startIndex + 5,model.getLogin_user_id());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement,
      BehaviourType_Table model) {
    // Slots 1 to 5 line up with the SET list of getUpdateStatementQuery, in the same column order
    // as the insert.
    databaseStatement.bindStringOrNull(1,model.getBehaviourIndicatorTitle());
    databaseStatement.bindStringOrNull(2,model.getBehaviourIndicatorId());
    databaseStatement.bindStringOrNull(3,model.getBehaviourTypeId());
    databaseStatement.bindStringOrNull(4,model.getBehaviourTypeTitle());
    databaseStatement.bindStringOrNull(5,model.getLogin_user_id());
    // Slot 6 fills the WHERE key. It comes from the same model as slot 3, so the update matches
    // the row with the model's current id.
    databaseStatement.bindStringOrNull(6,model.getBehaviourTypeId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement,
      BehaviourType_Table model) {
    // Fills the single ? of getDeleteStatementQuery, so only the row whose key equals the model's
    // BehaviourTypeId is removed.
    databaseStatement.bindStringOrNull(1,model.getBehaviourTypeId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BehaviourType_Table model) {
    // Each column is looked up by name, so the cursor's column order does not matter.
    // getStringOrDefault returns a default instead of throwing when a column is absent or null.
    model.setBehaviourIndicatorTitle(cursor.getStringOrDefault("BehaviourIndicatorTitle"));
    model.setBehaviourIndicatorId(cursor.getStringOrDefault("BehaviourIndicatorId"));
    model.setBehaviourTypeId(cursor.getStringOrDefault("BehaviourTypeId"));
    model.setBehaviourTypeTitle(cursor.getStringOrDefault("BehaviourTypeTitle"));
    model.setLogin_user_id(cursor.getStringOrDefault("Login_user_id"));
  }

  @Override
  public final boolean exists(BehaviourType_Table model, DatabaseWrapper wrapper) {
    // Runs a COUNT query filtered by the model's BehaviourTypeId. The result is true when at least
    // one row matches.
    return SQLite.selectCountOf()
    .from(BehaviourType_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BehaviourType_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // A single equality is enough because the primary key is one column.
    clause.and(BehaviourTypeId.eq(model.getBehaviourTypeId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `BehaviourType_Table`(`BehaviourIndicatorTitle`,`BehaviourIndicatorId`,`BehaviourTypeId`,`BehaviourTypeTitle`,`Login_user_id`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // With IF NOT EXISTS, running this again on an existing table does nothing. Every column is
    // declared TEXT.
    return "CREATE TABLE IF NOT EXISTS `BehaviourType_Table`(`BehaviourIndicatorTitle` TEXT, `BehaviourIndicatorId` TEXT, `BehaviourTypeId` TEXT, `BehaviourTypeTitle` TEXT, `Login_user_id` TEXT, PRIMARY KEY(`BehaviourTypeId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BehaviourType_Table` WHERE `BehaviourTypeId`=?";
  }

  @Override
  public final String getTableName() {
    // Backtick-quoted to match the table name used inside each query string.
    return "`BehaviourType_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `BehaviourType_Table` SET `BehaviourIndicatorTitle`=?,`BehaviourIndicatorId`=?,`BehaviourTypeId`=?,`BehaviourTypeTitle`=?,`Login_user_id`=? WHERE `BehaviourTypeId`=?";
  }
}
