/*
 * Persists AssignmentAttachments_Table objects in the SQLite table of the same name through
 * DBFlow. The table has six columns: an auto-incremented integer IdVal plus five text columns.
 * Static Property constants name the columns for query building, and getProperty maps a name back
 * to one of them. Every bind method writes the model's fields in the column order of the SQL
 * string it pairs with, so adding or reordering a column means changing the constants, the
 * binders, loadFromCursor and the query strings together. Inserts omit IdVal, and the
 * auto-increment saver copies the assigned key back into the model.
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

public final class AssignmentAttachments_Table_Table extends ModelAdapter<AssignmentAttachments_Table> {

  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<Integer>(AssignmentAttachments_Table.class, "IdVal");

  public static final Property<String> UserId = new Property<String>(AssignmentAttachments_Table.class, "UserId");

  public static final Property<String> DownloadPath = new Property<String>(AssignmentAttachments_Table.class, "DownloadPath");

  public static final Property<String> AssignmentId = new Property<String>(AssignmentAttachments_Table.class, "AssignmentId");

  public static final Property<String> FileName = new Property<String>(AssignmentAttachments_Table.class, "FileName");

  public static final Property<String> FilePath = new Property<String>(AssignmentAttachments_Table.class, "FilePath");

  /**
   * Listed in table column order with IdVal first; getAllColumnProperties hands out this same
   * array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,UserId,DownloadPath,AssignmentId,FileName,FilePath};

  public AssignmentAttachments_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AssignmentAttachments_Table> getModelClass() {
    return AssignmentAttachments_Table.class;
  }

  @Override
  public final AssignmentAttachments_Table newInstance() {
    return new AssignmentAttachments_Table();
  }

  /**
   * Quoting first lets "FileName" and "`FileName`" both find the constant; a name from any other
   * table reaches the default branch and throws IllegalArgumentException.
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
      case '`' + "DownloadPath" + '`': {
        return DownloadPath;
      }
      case '`' + "AssignmentId" + '`': {
        return AssignmentId;
      }
      case '`' + "FileName" + '`': {
        return FileName;
      }
      case '`' + "FilePath" + '`': {
        return FilePath;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * Takes the row id SQLite assigned on insert and stores it with intValue(), so the model can
   * then be updated or deleted by key.
   */
  @Override
  public final void updateAutoIncrement(AssignmentAttachments_Table model, Number id) {
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(AssignmentAttachments_Table model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  /**
   * AutoIncrementModelSaver inserts through getInsertStatementQuery, which leaves IdVal out, then
   * passes the new row id to updateAutoIncrement.
   */
  @Override
  public final ModelSaver<AssignmentAttachments_Table> createSingleModelSaver() {
    return new AutoIncrementModelSaver<AssignmentAttachments_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Binds only the five text columns; IdVal is omitted so the database chooses it, while
   * bindToContentValues adds it for writes that name the key.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues, AssignmentAttachments_Table model) {

    contentValues.put("`UserId`",  model.getUserId());
    contentValues.put("`DownloadPath`",  model.getDownloadPath());
    contentValues.put("`AssignmentId`",  model.getAssignmentId());
    contentValues.put("`FileName`",  model.getFileName());
    contentValues.put("`FilePath`",  model.getFilePath());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, AssignmentAttachments_Table model) {

    contentValues.put("`IdVal`",  model.IdVal);
    bindToInsertValues(contentValues, model);
  }

  /**
   * start shifts every index: with start 0 the five values fill placeholders 1 to 5 of
   * getInsertStatementQuery, and with start 1 they fill 2 to 6 behind IdVal.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AssignmentAttachments_Table model, int start) {

    statement.bindStringOrNull(1 + start,  model.getUserId());
    statement.bindStringOrNull(2 + start,  model.getDownloadPath());
    statement.bindStringOrNull(3 + start,  model.getAssignmentId());
    statement.bindStringOrNull(4 + start,  model.getFileName());
    statement.bindStringOrNull(5 + start,  model.getFilePath());
  }

  /**
   * Matches the six placeholders of getCompiledStatementQuery: IdVal goes at 1, then UserId,
   * DownloadPath, AssignmentId, FileName and FilePath at 2 to 6.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, AssignmentAttachments_Table model) {

    statement.bindLong(1,  model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * There are seven placeholders: 1 to 6 follow the SET list, and 7 repeats IdVal for the WHERE
   * clause, so a model with IdVal 12 rewrites row 12 and keeps its key.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AssignmentAttachments_Table model) {

    statement.bindLong(1,  model.IdVal);
    statement.bindStringOrNull(2,  model.getUserId());
    statement.bindStringOrNull(3,  model.getDownloadPath());
    statement.bindStringOrNull(4,  model.getAssignmentId());
    statement.bindStringOrNull(5,  model.getFileName());
    statement.bindStringOrNull(6,  model.getFilePath());
    statement.bindLong(7,  model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AssignmentAttachments_Table model) {

    statement.bindLong(1,  model.IdVal);
  }

  /**
   * Missing columns fall back to defaults instead of throwing, which leaves IdVal at 0 and the
   * strings null.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, AssignmentAttachments_Table model) {
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setDownloadPath(cursor.getStringOrDefault("DownloadPath"));
    model.setAssignmentId(cursor.getStringOrDefault("AssignmentId"));
    model.setFileName(cursor.getStringOrDefault("FileName"));
    model.setFilePath(cursor.getStringOrDefault("FilePath"));
  }

  /**
   * A model that was never inserted still holds 0, so the > 0 test returns false without a query;
   * otherwise a single count query on the key decides.
   */
  @Override
  public final boolean exists(AssignmentAttachments_Table model, DatabaseWrapper wrapper) {
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(AssignmentAttachments_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Matches on equality of IdVal alone; exists uses this clause as its WHERE condition.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(AssignmentAttachments_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  /**
   * IF NOT EXISTS keeps repeated creation from failing.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `AssignmentAttachments_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `DownloadPath` TEXT, `AssignmentId` TEXT, `FileName` TEXT, `FilePath` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`AssignmentAttachments_Table`";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `AssignmentAttachments_Table`(`UserId`,`DownloadPath`,`AssignmentId`,`FileName`,`FilePath`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `AssignmentAttachments_Table`(`IdVal`,`UserId`,`DownloadPath`,`AssignmentId`,`FileName`,`FilePath`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `AssignmentAttachments_Table` SET `IdVal`=?,`UserId`=?,`DownloadPath`=?,`AssignmentId`=?,`FileName`=?,`FilePath`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AssignmentAttachments_Table` WHERE `IdVal`=?";
  }
}
