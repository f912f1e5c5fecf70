/*
 * Maps EmployeeCircularAttachmentList_Table objects to and from a SQLite table of the same name
 * for DBFlow. It supplies typed column properties, SQL text, and binders that copy model fields
 * into statements or ContentValues and read them back from a cursor. Each binder must follow the
 * column order of its matching SQL string, so the insert, compiled, update and delete queries and
 * their bind methods have to change together. IdVal is the auto-increment primary key: plain
 * inserts leave it out, updateAutoIncrement writes it back afterwards, and it is the only match
 * key for exists, update and delete.
 */
package com.bravonia.marketing.response.circular_new;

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

public final class EmployeeCircularAttachmentList_Table_Table extends ModelAdapter<EmployeeCircularAttachmentList_Table> {
  /**
   * Typed column handles for building queries; each name must match the columns in
   * getCreationQuery and the cursor keys read in loadFromCursor.
   */
  public static final Property<Integer> IdVal = new Property<Integer>(EmployeeCircularAttachmentList_Table.class, "IdVal");

  public static final Property<String> FileExtension = new Property<String>(EmployeeCircularAttachmentList_Table.class, "FileExtension");

  public static final Property<String> FileName = new Property<String>(EmployeeCircularAttachmentList_Table.class, "FileName");

  public static final Property<String> FilePath = new Property<String>(EmployeeCircularAttachmentList_Table.class, "FilePath");

  public static final Property<String> FileSize = new Property<String>(EmployeeCircularAttachmentList_Table.class, "FileSize");

  public static final Property<String> FullFileName = new Property<String>(EmployeeCircularAttachmentList_Table.class, "FullFileName");

  public static final Property<String> IsTemp = new Property<String>(EmployeeCircularAttachmentList_Table.class, "IsTemp");

  public static final Property<Long> CircularId = new Property<Long>(EmployeeCircularAttachmentList_Table.class, "CircularId");

  /**
   * Listed in table column order, the same order in which the compiled insert binds them.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,FileExtension,FileName,FilePath,FileSize,FullFileName,IsTemp,CircularId};

  public EmployeeCircularAttachmentList_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<EmployeeCircularAttachmentList_Table> getModelClass() {
    return EmployeeCircularAttachmentList_Table.class;
  }

  @Override
  public final EmployeeCircularAttachmentList_Table newInstance() {
    return new EmployeeCircularAttachmentList_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets callers pass either FileName or `FileName`, since both then reach the
    // backtick-quoted case labels below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`FileName`": {
        return FileName;
      }
      case "`FilePath`": {
        return FilePath;
      }
      case "`FileSize`": {
        return FileSize;
      }
      case "`IsTemp`": {
        return IsTemp;
      }
      case "`CircularId`": {
        return CircularId;
      }
      case "`FileExtension`": {
        return FileExtension;
      }
      case "`IdVal`": {
        return IdVal;
      }
      case "`FullFileName`": {
        return FullFileName;
      }
      default:
        // Any name outside these eight columns, such as a column of another table, fails here
        // instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(EmployeeCircularAttachmentList_Table model, Number id) {
    // Takes the row id that the database assigned on insert and narrows it to int, because IdVal
    // is held as an int.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(EmployeeCircularAttachmentList_Table model) {
    return model.getIdVal();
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
  public final String getTableName() {
    return "`EmployeeCircularAttachmentList_Table`";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, EmployeeCircularAttachmentList_Table model) {
    // IdVal is left out so SQLite assigns it on insert; bindToContentValues adds it when the whole
    // row is needed.
    values.put("`FileExtension`", model.getFileExtension());
    values.put("`FileName`", model.getFileName());
    values.put("`FilePath`", model.getFilePath());
    values.put("`FileSize`", model.getFileSize());
    values.put("`FullFileName`", model.getFullFileName());
    values.put("`IsTemp`", model.getIsTemp());
    values.put("`CircularId`", model.getCircularId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, EmployeeCircularAttachmentList_Table model) {
    // IdVal goes in first, then the insert binder adds the other seven columns.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      EmployeeCircularAttachmentList_Table model, int start) {
    // Positions are 1-based and shifted by start: with start 0 these fill the seven placeholders
    // of getInsertStatementQuery, and with start 1 they fill slots 2 to 8 of
    // getCompiledStatementQuery. String fields may be null, but CircularId is a primitive long and
    // is always bound as a number.
    statement.bindStringOrNull(1 + start, model.getFileExtension());
    statement.bindStringOrNull(2 + start, model.getFileName());
    statement.bindStringOrNull(3 + start, model.getFilePath());
    statement.bindStringOrNull(4 + start, model.getFileSize());
    statement.bindStringOrNull(5 + start, model.getFullFileName());
    statement.bindStringOrNull(6 + start, model.getIsTemp());
    statement.bindLong(7 + start, model.getCircularId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      EmployeeCircularAttachmentList_Table model) {
    // Slot 1 takes IdVal, and start 1 moves the other seven columns to slots 2 to 8, matching the
    // eight placeholders of the compiled insert.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      EmployeeCircularAttachmentList_Table model) {
    // Slots 1 to 8 fill the SET list of getUpdateStatementQuery in column order, and slot 9
    // repeats IdVal for the WHERE clause. The row therefore keeps its key while every other column
    // is overwritten.
    statement.bindLong(1, model.getIdVal());
    statement.bindStringOrNull(2, model.getFileExtension());
    statement.bindStringOrNull(3, model.getFileName());
    statement.bindStringOrNull(4, model.getFilePath());
    statement.bindStringOrNull(5, model.getFileSize());
    statement.bindStringOrNull(6, model.getFullFileName());
    statement.bindStringOrNull(7, model.getIsTemp());
    statement.bindLong(8, model.getCircularId());
    statement.bindLong(9, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      EmployeeCircularAttachmentList_Table model) {
    // Binds the single placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EmployeeCircularAttachmentList_Table model) {
    // Columns are read by name, not position, so cursor column order does not matter; a missing or
    // null column gives the default, 0 for the numbers and null for the strings.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setFileExtension(cursor.getStringOrDefault("FileExtension"));
    model.setFileName(cursor.getStringOrDefault("FileName"));
    model.setFilePath(cursor.getStringOrDefault("FilePath"));
    model.setFileSize(cursor.getStringOrDefault("FileSize"));
    model.setFullFileName(cursor.getStringOrDefault("FullFileName"));
    model.setIsTemp(cursor.getStringOrDefault("IsTemp"));
    model.setCircularId(cursor.getLongOrDefault("CircularId"));
  }

  @Override
  public final boolean exists(EmployeeCircularAttachmentList_Table model,
      DatabaseWrapper wrapper) {
    // An IdVal of zero or less returns false without querying; otherwise a count query filtered by
    // getPrimaryConditionClause decides whether the row is present.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(EmployeeCircularAttachmentList_Table.class)
    .where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(
      EmployeeCircularAttachmentList_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // IdVal alone identifies a row, so the clause has just this one condition.
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT makes SQLite hand out increasing ids and never reuse those of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `EmployeeCircularAttachmentList_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `FileExtension` TEXT, `FileName` TEXT, `FilePath` TEXT, `FileSize` TEXT, `FullFileName` TEXT, `IsTemp` TEXT, `CircularId` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits IdVal so the database generates it; bindToInsertStatement with start 0 fills the seven
    // placeholders.
    return "INSERT INTO `EmployeeCircularAttachmentList_Table`(`FileExtension`,`FileName`,`FilePath`,`FileSize`,`FullFileName`,`IsTemp`,`CircularId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes IdVal explicitly, so bindToStatement must supply a value for all eight
    // placeholders.
    return "INSERT INTO `EmployeeCircularAttachmentList_Table`(`IdVal`,`FileExtension`,`FileName`,`FilePath`,`FileSize`,`FullFileName`,`IsTemp`,`CircularId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `EmployeeCircularAttachmentList_Table` WHERE `IdVal`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Nine placeholders: eight SET values plus the WHERE key, bound in that order by
    // bindToUpdateStatement.
    return "UPDATE `EmployeeCircularAttachmentList_Table` SET `IdVal`=?,`FileExtension`=?,`FileName`=?,`FilePath`=?,`FileSize`=?,`FullFileName`=?,`IsTemp`=?,`CircularId`=? WHERE `IdVal`=?";
  }

  @Override
  public final ModelSaver<EmployeeCircularAttachmentList_Table> createSingleModelSaver(
      ) {
    // Uses DBFlow's saver for auto-increment keys, which passes the generated row id to
    // updateAutoIncrement after an insert.
    return new AutoIncrementModelSaver<EmployeeCircularAttachmentList_Table>();
  }
}
