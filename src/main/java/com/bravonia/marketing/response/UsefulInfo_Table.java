/*
 * Maps UsefulInfo objects to a SQLite table whose IdVal key SQLite assigns through AUTOINCREMENT.
 * The insert query and its bindings leave IdVal out, and updateAutoIncrement writes the new row id
 * back onto the object; the compiled insert query and bindToStatement include IdVal for writes
 * that name the row. Update, delete and exists all match by IdVal, and exists treats an IdVal of 0
 * or less as not stored.
 */
package com.bravonia.marketing.response;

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

public final class UsefulInfo_Table extends ModelAdapter<UsefulInfo> {
  public static final Property<String> Detail = new Property<String>(UsefulInfo.class, "Detail");

  public static final Property<String> Title = new Property<String>(UsefulInfo.class, "Title");

  public static final Property<String> OrgId = new Property<String>(UsefulInfo.class, "OrgId");

  /**
   * The only non-text column; it holds the auto-increment key.
   */
  public static final Property<Integer> IdVal = new Property<Integer>(UsefulInfo.class, "IdVal");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Detail,Title,OrgId,IdVal};

  public UsefulInfo_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<UsefulInfo> getModelClass() {
    return UsefulInfo.class;
  }

  @Override
  public final UsefulInfo newInstance() {
    return new UsefulInfo();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Bare or backticked names both reach the quoted case labels.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`Detail`": {
        return Detail;
      }
      case "`Title`": {
        return Title;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`IdVal`": {
        return IdVal;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(UsefulInfo model, Number id) {
    // Stores the id the insert produced; intValue truncates a long id beyond int range, e.g.
    // 2147483648 becomes -2147483648.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(UsefulInfo model) {
    // Boxes IdVal; 0 marks an object not yet saved, which exists relies on.
    return model.getIdVal();
  }

  @Override
  public final ModelSaver<UsefulInfo> createSingleModelSaver() {
    // Uses the saver that handles the auto-increment key, so updateAutoIncrement is called after
    // inserts.
    return new AutoIncrementModelSaver<UsefulInfo>();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, UsefulInfo model) {
    // IdVal is left out so SQLite picks the key; bindToContentValues adds it when the row must be
    // named.
    values.put("`Detail`", model.getDetail());
    values.put("`Title`", model.getTitle());
    values.put("`OrgId`", model.getOrgId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, UsefulInfo model) {
    // Puts the key first, then reuses the three data columns from bindToInsertValues.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UsefulInfo model,
      int start) {
    // Fills ?1 to ?3 of getInsertStatementQuery when start is 0; start shifts them after values
    // already bound.
    statement.bindStringOrNull(1 + start, model.getDetail());
    statement.bindStringOrNull(2 + start, model.getTitle());
    statement.bindStringOrNull(3 + start, model.getOrgId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, UsefulInfo model) {
    // Reuses the three data bindings at offset 0, then binds IdVal as the 4th value to match the
    // four columns of getCompiledStatementQuery.
    bindToInsertStatement(statement, model, 0);
    statement.bindLong(4, model.getIdVal());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UsefulInfo model) {
    statement.bindStringOrNull(1, model.getDetail());
    statement.bindStringOrNull(2, model.getTitle());
    statement.bindStringOrNull(3, model.getOrgId());
    // Index 4 sets IdVal to its own value and index 5 is the WHERE key, so an update never changes
    // the row's id.
    statement.bindLong(4, model.getIdVal());
    statement.bindLong(5, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UsefulInfo model) {
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, UsefulInfo model) {
    model.setDetail(cursor.getStringOrDefault("Detail"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    // getIntOrDefault yields 0 for a missing or NULL column, which exists then treats as not
    // stored.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
  }

  @Override
  public final boolean exists(UsefulInfo model, DatabaseWrapper wrapper) {
    // Short-circuits: with IdVal 0, a value AUTOINCREMENT does not hand out, the object counts as
    // missing and no query runs.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(UsefulInfo.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UsefulInfo model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // With AUTOINCREMENT, SQLite does not reuse the ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `UsefulInfo`(`Detail` TEXT, `Title` TEXT, `OrgId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT)";
  }

  @Override
  public final String getTableName() {
    return "`UsefulInfo`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Five placeholders: four SET values followed by the WHERE key, in the order
    // bindToUpdateStatement binds them.
    return "UPDATE `UsefulInfo` SET `Detail`=?,`Title`=?,`OrgId`=?,`IdVal`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Three columns only; SQLite supplies IdVal.
    return "INSERT INTO `UsefulInfo`(`Detail`,`Title`,`OrgId`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Four columns including IdVal, bound by bindToStatement.
    return "INSERT INTO `UsefulInfo`(`Detail`,`Title`,`OrgId`,`IdVal`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Its one placeholder is filled by bindToDeleteStatement with IdVal.
    return "DELETE FROM `UsefulInfo` WHERE `IdVal`=?";
  }
}
