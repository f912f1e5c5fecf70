/*
 * Maps Fees objects to and from the SQLite table Fees for DBFlow. It supplies the table's SQL,
 * binds model fields to statement placeholders, reads cursor rows back into Fees, and writes the
 * auto-increment id into the model after an insert. Each query string fixes a placeholder order,
 * and every bind method must fill positions in that same order. Adding a column therefore means
 * changing, together, the properties, the column array, the getProperty switch, each bind and load
 * method, and each query string.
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

public final class Fees_Table extends ModelAdapter<Fees> {
  /**
   * Primary Key
   */
  public static final Property<Integer> idVal = new Property<Integer>(Fees.class, "idVal");

  public static final Property<String> UserId = new Property<String>(Fees.class, "UserId");

  public static final Property<String> PendingAmount = new Property<String>(Fees.class, "PendingAmount");

  public static final Property<String> Status = new Property<String>(Fees.class, "Status");

  public static final Property<String> Amount = new Property<String>(Fees.class, "Amount");

  public static final Property<String> EndDate = new Property<String>(Fees.class, "EndDate");

  public static final Property<String> StartDate = new Property<String>(Fees.class, "StartDate");

  public static final Property<String> FeeName = new Property<String>(Fees.class, "FeeName");
  public static final Property<String> FeeDuration = new Property<String>(Fees.class, "FeeDuration");

  /**
   * Lists the columns in table order. getAllColumnProperties returns this same array, so all
   * callers share it.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal, UserId, PendingAmount, Status, Amount, EndDate, StartDate, FeeName, FeeDuration};

  public Fees_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Fees> getModelClass() {
    return Fees.class;
  }

  @Override
  public final Fees newInstance() {
    return new Fees();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks when they are missing, so both "UserId" and "`UserId`" reach
    // the same case. The switch compares exact text, so "userid" falls through to the exception.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`idVal`": {
        return idVal;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`PendingAmount`": {
        return PendingAmount;
      }
      case "`Status`": {
        return Status;
      }
      case "`Amount`": {
        return Amount;
      }
      case "`EndDate`": {
        return EndDate;
      }
      case "`StartDate`": {
        return StartDate;
      }
      case "`FeeName`": {
        return FeeName;
      }
      case "`FeeDuration`":{
        return FeeDuration;

      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(Fees model, Number id) {
    // Stores the new row id back in the model, so later updates and deletes target that row.
    model.idVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(Fees model) {
    return model.idVal;
  }

  @Override
  public final ModelSaver<Fees> createSingleModelSaver() {
    // Pairs with getInsertStatementQuery, which leaves idVal out so that SQLite assigns it.
    return new AutoIncrementModelSaver<Fees>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, Fees model) {
    // idVal is left out here so SQLite picks the key. bindToContentValues adds it when the full
    // row is needed.
    contentValues.put("`UserId`", model.getUserId());
    contentValues.put("`PendingAmount`", model.getPendingAmount());
    contentValues.put("`Status`", model.getStatus());
    contentValues.put("`Amount`", model.getAmount());
    contentValues.put("`EndDate`", model.getEndDate());
    contentValues.put("`StartDate`", model.getStartDate());
    contentValues.put("`FeeName`", model.getFeeName());
    contentValues.put("`FeeDuration`", model.getFeeDuration());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, Fees model) {
    contentValues.put("`idVal`", model.idVal);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, Fees model,
      int start) {
    // The pre-increment makes the first bind land at start + 1. With start 0 the eight strings
    // fill positions 1 to 8 of the insert query; with start 1 they fill 2 to 9. Null strings bind
    // as SQL NULL.
    databaseStatement.bindStringOrNull(++start, model.getUserId());
    databaseStatement.bindStringOrNull(++start, model.getPendingAmount());
    databaseStatement.bindStringOrNull(++start, model.getStatus());
    databaseStatement.bindStringOrNull(++start, model.getAmount());
    databaseStatement.bindStringOrNull(++start, model.getEndDate());
    databaseStatement.bindStringOrNull(++start, model.getStartDate());
    databaseStatement.bindStringOrNull(++start, model.getFeeName());
    databaseStatement.bindStringOrNull(++start, model.getFeeDuration());
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement, Fees model) {
    // Puts idVal at position 1 of the compiled query, then passes start 1 so the eight string
    // columns take positions 2 to 9, matching its nine placeholders.
    databaseStatement.bindLong(1, model.idVal);
    bindToInsertStatement(databaseStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, Fees model) {
    // Positions 1 to 9 are the SET values and position 10 is the WHERE key. Both get the same
    // idVal, so an update never moves a row to another id.
    databaseStatement.bindLong(1, model.idVal);
    databaseStatement.bindStringOrNull(2, model.getUserId());
    databaseStatement.bindStringOrNull(3, model.getPendingAmount());
    databaseStatement.bindStringOrNull(4, model.getStatus());
    databaseStatement.bindStringOrNull(5, model.getAmount());
    databaseStatement.bindStringOrNull(6, model.getEndDate());
    databaseStatement.bindStringOrNull(7, model.getStartDate());
    databaseStatement.bindStringOrNull(8, model.getFeeName());
    databaseStatement.bindStringOrNull(9, model.getFeeDuration());
    databaseStatement.bindLong(10, model.idVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement, Fees model) {
    // Fills the only placeholder in the delete query.
    databaseStatement.bindLong(1, model.idVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Fees model) {
    // Columns are looked up by name, so the cursor's column order does not matter. A missing or
    // null idVal reads as 0, and missing strings read as null.
    model.idVal = cursor.getIntOrDefault("idVal");
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setPendingAmount(cursor.getStringOrDefault("PendingAmount"));
    model.setStatus(cursor.getStringOrDefault("Status"));
    model.setAmount(cursor.getStringOrDefault("Amount"));
    model.setEndDate(cursor.getStringOrDefault("EndDate"));
    model.setStartDate(cursor.getStringOrDefault("StartDate"));
    model.setFeeName(cursor.getStringOrDefault("FeeName"));
    model.setFeeDuration(cursor.getStringOrDefault("FeeDuration"));
  }

  @Override
  public final boolean exists(Fees model, DatabaseWrapper wrapper) {
    // A model whose idVal is 0 or less has never been saved, so the check returns false without
    // querying. Otherwise it counts the rows that match the key.
    return model.idVal > 0 && SQLite.selectCountOf()
    .from(Fees.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Fees model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Matches on idVal alone, the single primary key column.
    clause.and(idVal.eq(model.idVal));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Fees`(`idVal`,`UserId`,`PendingAmount`,`Status`,`Amount`,`EndDate`,`StartDate`,`FeeName`,`FeeDuration`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against an existing table without error. All non-key columns are
    // TEXT, matching the String fields in Fees.
    return "CREATE TABLE IF NOT EXISTS `Fees`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `PendingAmount` TEXT, `Status` TEXT, `Amount` TEXT, `EndDate` TEXT, `StartDate` TEXT, `FeeName` TEXT, `FeeDuration` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Fees` WHERE `idVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Has eight placeholders, filled by bindToInsertStatement with start 0.
    return "INSERT INTO `Fees`(`UserId`,`PendingAmount`,`Status`,`Amount`,`EndDate`,`StartDate`,`FeeName`,`FeeDuration`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`Fees`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Has ten placeholders, filled by bindToUpdateStatement.
    return "UPDATE `Fees` SET `idVal`=?,`UserId`=?,`PendingAmount`=?,`Status`=?,`Amount`=?,`EndDate`=?,`StartDate`=?,`FeeName`=?,`FeeDuration`=? WHERE `idVal`=?";
  }
}
