/*
 * Maps AlertPopupTable objects to and from the SQLite table `AlertPopupTable` through DBFlow. The
 * table has four columns: an auto-incremented integer key, IdVal, and three text columns. The
 * static Property constants name the columns for queries, and getProperty turns a column name back
 * into one of them. The bind methods copy model fields into ContentValues or statement
 * placeholders in the exact column order of the matching SQL strings at the end of the class, and
 * loadFromCursor copies a read row back into a model. Inserts leave IdVal out so SQLite assigns
 * it, and the saver then writes the new key back into the model through updateAutoIncrement.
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

public final class AlertPopupTable_Table extends ModelAdapter<AlertPopupTable> {

  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<Integer>(AlertPopupTable.class, "IdVal");

  public static final Property<String> UserId = new Property<String>(AlertPopupTable.class, "UserId");

  public static final Property<String> AlertText = new Property<String>(AlertPopupTable.class, "AlertText");

  public static final Property<String> flagRmider = new Property<String>(AlertPopupTable.class, "flagRmider");

  /**
   * The array keeps the column order of getCreationQuery and the compiled insert, with IdVal
   * first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,UserId,AlertText,flagRmider};

  public AlertPopupTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AlertPopupTable> getModelClass() {
    return AlertPopupTable.class;
  }

  @Override
  public final AlertPopupTable newInstance() {
    return new AlertPopupTable();
  }

  /**
   * Quoting first lets both UserId and `UserId` resolve to the same constant; any other name,
   * including a column of another table, throws IllegalArgumentException.
   */
  @Override
  public final Property getProperty(String name) {
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case '`' + "IdVal" + '`': {
        return IdVal;
      }
      case '`' + "UserId" + '`': {
        return UserId;
      }
      case '`' + "AlertText" + '`': {
        return AlertText;
      }
      case '`' + "flagRmider" + '`': {
        return flagRmider;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * Called after an insert with the row id SQLite assigned; intValue() narrows it to fit the int
   * field.
   */
  @Override
  public final void updateAutoIncrement(AlertPopupTable model, Number id) {
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(AlertPopupTable model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  /**
   * The saver inserts through getInsertStatementQuery, which omits IdVal, and hands the resulting
   * row id to updateAutoIncrement.
   */
  @Override
  public final ModelSaver<AlertPopupTable> createSingleModelSaver() {
    return new AutoIncrementModelSaver<AlertPopupTable>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Leaves IdVal out so SQLite assigns the key on insert; bindToContentValues adds the key for
   * writes that name it.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues, AlertPopupTable model) {

    contentValues.put("`UserId`",  model.getUserId());
    contentValues.put("`AlertText`",  model.getAlertText());
    contentValues.put("`flagRmider`",  model.getFlagRmider());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, AlertPopupTable model) {

    contentValues.put("`IdVal`",  model.IdVal);
    bindToInsertValues(contentValues, model);
  }

  /**
   * Every position is offset by start: with start 0 the values fill the three placeholders of
   * getInsertStatementQuery, and with start 1 they fill places 2 to 4 after IdVal.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AlertPopupTable model, int start) {

    statement.bindStringOrNull(1 + start,  model.getUserId());
    statement.bindStringOrNull(2 + start,  model.getAlertText());
    statement.bindStringOrNull(3 + start,  model.getFlagRmider());
  }

  /**
   * Fills the four placeholders of getCompiledStatementQuery: IdVal goes at 1, then the shared
   * insert binder puts UserId at 2, AlertText at 3 and flagRmider at 4.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, AlertPopupTable model) {

    statement.bindLong(1,  model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Index 1 sets IdVal in the SET list and index 5 feeds the WHERE clause, so the row is matched
   * and rewritten with the same key; a model with IdVal 7 binds 7 twice.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AlertPopupTable model) {

    statement.bindLong(1,  model.IdVal);
    statement.bindStringOrNull(2,  model.getUserId());
    statement.bindStringOrNull(3,  model.getAlertText());
    statement.bindStringOrNull(4,  model.getFlagRmider());
    statement.bindLong(5,  model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AlertPopupTable model) {

    statement.bindLong(1,  model.IdVal);
  }

  /**
   * Columns absent from the cursor fall back to defaults instead of failing, so a partial row
   * leaves IdVal at 0 and the strings null.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, AlertPopupTable model) {
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setAlertText(cursor.getStringOrDefault("AlertText"));
    model.setFlagRmider(cursor.getStringOrDefault("flagRmider"));
  }

  /**
   * An unsaved model keeps the int default 0, so the > 0 test answers false without running the
   * count query; otherwise the model counts as present when a row with its IdVal is found.
   */
  @Override
  public final boolean exists(AlertPopupTable model, DatabaseWrapper wrapper) {
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(AlertPopupTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AlertPopupTable model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  /**
   * IF NOT EXISTS makes repeated calls harmless when the table already exists.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `AlertPopupTable`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `AlertText` TEXT, `flagRmider` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`AlertPopupTable`";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `AlertPopupTable`(`UserId`,`AlertText`,`flagRmider`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `AlertPopupTable`(`IdVal`,`UserId`,`AlertText`,`flagRmider`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `AlertPopupTable` SET `IdVal`=?,`UserId`=?,`AlertText`=?,`flagRmider`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AlertPopupTable` WHERE `IdVal`=?";
  }
}
