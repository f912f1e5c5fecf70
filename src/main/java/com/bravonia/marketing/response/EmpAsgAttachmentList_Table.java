/*
 * Maps EmpAsgAttachmentList objects to the SQLite table `EmpAsgAttachmentList` for DBFlow, where
 * IdVal is an autoincrement primary key and every other column is TEXT. Each SQL string below has
 * a matching bind method, and the two must keep the same placeholder order. For a plain insert,
 * IdVal is left out so SQLite assigns it, and AutoIncrementModelSaver then passes the new id to
 * updateAutoIncrement. Update, delete and exists all find the row through IdVal alone, and
 * loadFromCursor fills a model column by column from a query result.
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

public final class EmpAsgAttachmentList_Table extends ModelAdapter<EmpAsgAttachmentList> {
  /**
   * Column handles used in typed queries such as IdVal.eq(...), and each one is matched by a
   * quoted name in getProperty.
   */
  public static final Property<String> FileSize = new Property<String>(EmpAsgAttachmentList.class, "FileSize");

  public static final Property<String> DownloadFile = new Property<String>(EmpAsgAttachmentList.class, "DownloadFile");

  public static final Property<String> AssignmentId = new Property<String>(EmpAsgAttachmentList.class, "AssignmentId");

  public static final Property<String> EmployeeId = new Property<String>(EmpAsgAttachmentList.class, "EmployeeId");

  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<Integer>(EmpAsgAttachmentList.class, "IdVal");

  public static final Property<String> FileExtension = new Property<String>(EmpAsgAttachmentList.class, "FileExtension");

  public static final Property<String> FileName = new Property<String>(EmpAsgAttachmentList.class, "FileName");

  public static final Property<String> IsTemp = new Property<String>(EmpAsgAttachmentList.class, "IsTemp");

  public static final Property<String> FilePath = new Property<String>(EmpAsgAttachmentList.class, "FilePath");

  public static final Property<String> FullFileName = new Property<String>(EmpAsgAttachmentList.class, "FullFileName");

  /**
   * Keeps the same column order as the CREATE TABLE statement, with IdVal in fifth place.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{FileSize,DownloadFile,AssignmentId,EmployeeId,IdVal,FileExtension,FileName,IsTemp,FilePath,FullFileName};

  public EmpAsgAttachmentList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override

  public final Class<EmpAsgAttachmentList> getModelClass() {
    return EmpAsgAttachmentList.class;
  }

  @Override

  public final EmpAsgAttachmentList newInstance() {
    return new EmpAsgAttachmentList();
  }

  @Override
  public final Property getProperty(String name) {
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`FileSize`": {
        return FileSize;
      }
      case "`DownloadFile`": {
        return DownloadFile;
      }
      case "`AssignmentId`": {
        return AssignmentId;
      }
      case "`EmployeeId`": {
        return EmployeeId;
      }
      case "`IdVal`": {
        return IdVal;
      }
      case "`FileExtension`": {
        return FileExtension;
      }
      case "`FileName`": {
        return FileName;
      }
      case "`IsTemp`": {
        return IsTemp;
      }
      case "`FilePath`": {
        return FilePath;
      }
      case "`FullFileName`": {
        return FullFileName;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(EmpAsgAttachmentList model, Number id) {
    // The saver hands in the row id SQLite chose; intValue() keeps only the low 32 bits, because
    // the model holds an int.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(EmpAsgAttachmentList model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<EmpAsgAttachmentList> createSingleModelSaver() {
    // This saver inserts through getInsertStatementQuery, which omits IdVal, and afterwards calls
    // updateAutoIncrement, so the model learns its key once the insert succeeds.
    return new AutoIncrementModelSaver<EmpAsgAttachmentList>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, EmpAsgAttachmentList model) {
    // Column keys are backtick-quoted to match the table definition, and IdVal is omitted here so
    // the database assigns it.
    values.put("`FileSize`", model.getFileSize());
    values.put("`DownloadFile`", model.getDownloadFile());
    values.put("`AssignmentId`", model.getAssignmentId());
    values.put("`EmployeeId`", model.getEmployeeId());
    values.put("`FileExtension`", model.getFileExtension());
    values.put("`FileName`", model.getFileName());
    values.put("`IsTemp`", model.getIsTemp());
    values.put("`FilePath`", model.getFilePath());
    values.put("`FullFileName`", model.getFullFileName());
  }

  @Override
  public final void bindToContentValues(ContentValues values, EmpAsgAttachmentList model) {
    // Puts IdVal first and then reuses the insert values, so this map covers all ten columns.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, EmpAsgAttachmentList model,
      int start) {
    // Placeholders are numbered from start+1, so the same nine bindings work on their own (start
    // 0) or after a leading IdVal (start 1). Null strings are bound as SQL NULL.
    statement.bindStringOrNull(1 + start, model.getFileSize());
    statement.bindStringOrNull(2 + start, model.getDownloadFile());
    statement.bindStringOrNull(3 + start, model.getAssignmentId());
    statement.bindStringOrNull(4 + start, model.getEmployeeId());
    statement.bindStringOrNull(5 + start, model.getFileExtension());
    statement.bindStringOrNull(6 + start, model.getFileName());
    statement.bindStringOrNull(7 + start, model.getIsTemp());
    statement.bindStringOrNull(8 + start, model.getFilePath());
    statement.bindStringOrNull(9 + start, model.getFullFileName());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, EmpAsgAttachmentList model) {
    // IdVal fills slot 1 of getCompiledStatementQuery, and the offset of 1 shifts FileSize through
    // FullFileName into slots 2 to 10, the order that query lists them.
    statement.bindLong(1 , model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, EmpAsgAttachmentList model) {
    // Slots 1 to 10 follow the SET list of getUpdateStatementQuery, which also rewrites IdVal in
    // slot 5 with its current value.
    statement.bindStringOrNull(1, model.getFileSize());
    statement.bindStringOrNull(2, model.getDownloadFile());
    statement.bindStringOrNull(3, model.getAssignmentId());
    statement.bindStringOrNull(4, model.getEmployeeId());
    statement.bindLong(5 , model.getIdVal());
    statement.bindStringOrNull(6, model.getFileExtension());
    statement.bindStringOrNull(7, model.getFileName());
    statement.bindStringOrNull(8, model.getIsTemp());
    statement.bindStringOrNull(9, model.getFilePath());
    statement.bindStringOrNull(10, model.getFullFileName());
    // Slot 11 is the WHERE `IdVal`=? key, so the update touches only the row whose key matches the
    // model.
    statement.bindLong(11 , model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, EmpAsgAttachmentList model) {
    // The only placeholder in getDeleteStatementQuery is the key.
    statement.bindLong(1 , model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EmpAsgAttachmentList model) {
    // Reads each column by name, so the order of columns in the cursor does not matter. A column
    // that is absent or NULL falls back to the cursor's default value instead of failing.
    model.setFileSize(cursor.getStringOrDefault("FileSize"));
    model.setDownloadFile(cursor.getStringOrDefault("DownloadFile"));
    model.setAssignmentId(cursor.getStringOrDefault("AssignmentId"));
    model.setEmployeeId(cursor.getStringOrDefault("EmployeeId"));
    // IdVal is read as an int, matching the model field and the INTEGER column.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setFileExtension(cursor.getStringOrDefault("FileExtension"));
    model.setFileName(cursor.getStringOrDefault("FileName"));
    model.setIsTemp(cursor.getStringOrDefault("IsTemp"));
    model.setFilePath(cursor.getStringOrDefault("FilePath"));
    model.setFullFileName(cursor.getStringOrDefault("FullFileName"));
  }

  @Override
  public final boolean exists(EmpAsgAttachmentList model, DatabaseWrapper wrapper) {
    // With the default key of 0, or any key below 1, the row counts as absent and no query runs.
    // Otherwise a SELECT COUNT filtered by IdVal decides whether the row is there.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(EmpAsgAttachmentList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(EmpAsgAttachmentList model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key is the only condition, so update, delete and exists all address rows by IdVal alone.
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getTableName() {
    return "`EmpAsgAttachmentList`";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this statement run against a database that already has the table.
    // AUTOINCREMENT on IdVal means SQLite gives each inserted row a key larger than any it has
    // handed out before.
    return "CREATE TABLE IF NOT EXISTS `EmpAsgAttachmentList`(`FileSize` TEXT, `DownloadFile` TEXT, `AssignmentId` TEXT, `EmployeeId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `FileExtension` TEXT, `FileName` TEXT, `IsTemp` TEXT, `FilePath` TEXT, `FullFileName` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // There are nine placeholders, matching the nine bindings in bindToInsertStatement when start
    // is 0.
    return "INSERT INTO `EmpAsgAttachmentList`(`FileSize`,`DownloadFile`,`AssignmentId`,`EmployeeId`,`FileExtension`,`FileName`,`IsTemp`,`FilePath`,`FullFileName`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Lists every column, IdVal first, then the rest in table order.
    return "INSERT INTO `EmpAsgAttachmentList`(`IdVal`,`FileSize`,`DownloadFile`,`AssignmentId`,`EmployeeId`,`FileExtension`,`FileName`,`IsTemp`,`FilePath`,`FullFileName`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `EmpAsgAttachmentList` SET `FileSize`=?,`DownloadFile`=?,`AssignmentId`=?,`EmployeeId`=?,`IdVal`=?,`FileExtension`=?,`FileName`=?,`IsTemp`=?,`FilePath`=?,`FullFileName`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `EmpAsgAttachmentList` WHERE `IdVal`=?";
  }
}
