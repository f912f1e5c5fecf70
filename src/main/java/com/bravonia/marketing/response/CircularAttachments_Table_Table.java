/*
 * Maps CircularAttachments_Table objects to a SQLite table through DBFlow, keyed by an
 * auto-incrementing integer IdVal. There are two insert shapes: getInsertStatementQuery leaves
 * IdVal out so SQLite assigns it, and getCompiledStatementQuery includes it. The bind methods for
 * those shapes share bindToInsertStatement by shifting its start index. AutoIncrementModelSaver
 * drives saves and stores the new row id back through updateAutoIncrement, and exists, delete and
 * update all key on that IdVal.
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

public final class CircularAttachments_Table_Table extends ModelAdapter<CircularAttachments_Table> {

  /**
   * Holds all column names for use in where statements.
   * Useful to avoid typos and offers a nice way to access {@link IProperty} methods.
   */
  public static final Property<Integer> IdVal = new Property<Integer>(CircularAttachments_Table.class, "IdVal");

  public static final Property<String> UserId = new Property<String>(CircularAttachments_Table.class, "UserId");

  public static final Property<String> DownloadPath = new Property<String>(CircularAttachments_Table.class, "DownloadPath");

  public static final Property<String> FileName = new Property<String>(CircularAttachments_Table.class, "FileName");

  public static final Property<String> CircularId = new Property<String>(CircularAttachments_Table.class, "CircularId");

  public static final Property<String> FilePath = new Property<String>(CircularAttachments_Table.class, "FilePath");

  /**
   * IdVal comes first, matching the full column lists in getCompiledStatementQuery and
   * getUpdateStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,UserId,DownloadPath,FileName,CircularId,FilePath};

  public CircularAttachments_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CircularAttachments_Table> getModelClass() {
    return CircularAttachments_Table.class;
  }

  @Override
  public final CircularAttachments_Table newInstance() {
    return new CircularAttachments_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Backtick-quotes the name first, so "FileName" and "`FileName`" resolve alike; an unknown
    // name throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`DownloadPath`": {
        return DownloadPath;
      }
      case "`FileName`": {
        return FileName;
      }
      case "`CircularId`": {
        return CircularId;
      }
      case "`FilePath`": {
        return FilePath;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Narrows the Number with intValue, so a row id above Integer.MAX_VALUE would wrap to a
   * different int.
   */
  @Override
  public final void updateAutoIncrement(CircularAttachments_Table model, Number id) {
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(CircularAttachments_Table model) {
    // Boxes the int field; 0 here means no id has been assigned yet.
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Unquoted, unlike the column keys used in ContentValues.
    return "IdVal";
  }

  @Override
  public final ModelSaver<CircularAttachments_Table> createSingleModelSaver() {
    // Chooses DBFlow's auto-increment saver, which relies on the id hooks above to record the
    // generated key.
    return new AutoIncrementModelSaver<CircularAttachments_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Leaves IdVal out so an insert from these values lets SQLite generate the key.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      CircularAttachments_Table model) {
    contentValues.put("`UserId`", model.UserId);
    contentValues.put("`DownloadPath`", model.getDownloadPath());
    contentValues.put("`FileName`", model.getFileName());
    contentValues.put("`CircularId`", model.getCircularId());
    contentValues.put("`FilePath`", model.getFilePath());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      CircularAttachments_Table model) {
    // Adds IdVal before delegating, so this variant writes all six columns.
    contentValues.put("`IdVal`", model.IdVal);
    bindToInsertValues(contentValues, model);
  }

  /**
   * Binds the five non-key columns at start+1 to start+5; with start 0 they fill the five
   * placeholders of getInsertStatementQuery.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      CircularAttachments_Table model, int start) {
    statement.bindStringOrNull(1 + start, model.UserId);
    statement.bindStringOrNull(2 + start, model.getDownloadPath());
    statement.bindStringOrNull(3 + start, model.getFileName());
    statement.bindStringOrNull(4 + start, model.getCircularId());
    statement.bindStringOrNull(5 + start, model.getFilePath());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      CircularAttachments_Table model) {
    // IdVal takes placeholder 1, and start 1 pushes the other five to 2 to 6, filling the six
    // placeholders of getCompiledStatementQuery.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      CircularAttachments_Table model) {
    // Placeholders 1 to 6 are the SET values, and 7 repeats IdVal for the WHERE clause.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.UserId);
    statement.bindStringOrNull(3, model.getDownloadPath());
    statement.bindStringOrNull(4, model.getFileName());
    statement.bindStringOrNull(5, model.getCircularId());
    statement.bindStringOrNull(6, model.getFilePath());
    statement.bindLong(7, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      CircularAttachments_Table model) {
    // Fills the single key placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CircularAttachments_Table model) {
    // A missing or null IdVal column reads as the int default, which would make exists treat the
    // model as unsaved.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.UserId = cursor.getStringOrDefault("UserId");
    model.setDownloadPath(cursor.getStringOrDefault("DownloadPath"));
    model.setFileName(cursor.getStringOrDefault("FileName"));
    model.setCircularId(cursor.getStringOrDefault("CircularId"));
    model.setFilePath(cursor.getStringOrDefault("FilePath"));
  }

  @Override
  public final boolean exists(CircularAttachments_Table model, DatabaseWrapper wrapper) {
    // The IdVal > 0 check short-circuits, so a new model with IdVal 0 returns false without
    // querying, since assigned ids start at 1.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(CircularAttachments_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CircularAttachments_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // One equality test on IdVal, shared by exists.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes IdVal, for statements bound through bindToStatement.
    return "INSERT INTO `CircularAttachments_Table`(`IdVal`,`UserId`,`DownloadPath`,`FileName`,`CircularId`,`FilePath`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows, so a stale IdVal cannot
    // point at a newer row.
    return "CREATE TABLE IF NOT EXISTS `CircularAttachments_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `DownloadPath` TEXT, `FileName` TEXT, `CircularId` TEXT, `FilePath` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CircularAttachments_Table` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits IdVal so SQLite assigns it; paired with bindToInsertStatement at start 0.
    return "INSERT INTO `CircularAttachments_Table`(`UserId`,`DownloadPath`,`FileName`,`CircularId`,`FilePath`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`CircularAttachments_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Placeholder order must follow bindToUpdateStatement, with the key both set and matched.
    return "UPDATE `CircularAttachments_Table` SET `IdVal`=?,`UserId`=?,`DownloadPath`=?,`FileName`=?,`CircularId`=?,`FilePath`=? WHERE `IdVal`=?";
  }
}
