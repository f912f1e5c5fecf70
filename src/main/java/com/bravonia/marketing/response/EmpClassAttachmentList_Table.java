/*
 * Maps EmpClassAttachmentList objects to and from a SQLite table keyed by an auto-incremented
 * IdVal, through the DBFlow overrides below. The column properties feed queries and lookups by
 * name. The bind methods fill the placeholders of the fixed SQL strings at the end, so each
 * binder's positions must match its query's column order. Inserts leave IdVal out so SQLite
 * assigns it, and the new id is written back through updateAutoIncrement. Updates, deletes and
 * exists all match rows on IdVal alone.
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

public final class EmpClassAttachmentList_Table extends ModelAdapter<EmpClassAttachmentList> {

  /**
   * Each Property names one column of the table and is used to build typed conditions such as
   * IdVal.eq in getPrimaryConditionClause.
   */
  public static final Property<String> FileSize = new Property<>(EmpClassAttachmentList.class, "FileSize");

  public static final Property<String> DownloadFile = new Property<>(EmpClassAttachmentList.class, "DownloadFile");

  public static final Property<String> ClassworkId = new Property<>(EmpClassAttachmentList.class, "ClassworkId");

  public static final Property<String> DivisionId = new Property<>(EmpClassAttachmentList.class, "DivisionId");

  public static final Property<String> SubjectId = new Property<>(EmpClassAttachmentList.class, "SubjectId");

  public static final Property<String> EmployeeId = new Property<>(EmpClassAttachmentList.class, "EmployeeId");

  public static final Property<Integer> IdVal = new Property<>(EmpClassAttachmentList.class, "IdVal");

  public static final Property<String> FileExtension = new Property<>(EmpClassAttachmentList.class, "FileExtension");

  public static final Property<String> FileName = new Property<>(EmpClassAttachmentList.class, "FileName");

  public static final Property<String> IsTemp = new Property<>(EmpClassAttachmentList.class, "IsTemp");

  public static final Property<String> FilePath = new Property<>(EmpClassAttachmentList.class, "FilePath");

  public static final Property<String> FullFileName = new Property<>(EmpClassAttachmentList.class, "FullFileName");

  /**
   * Listed in the same order as the columns in getCreationQuery, with IdVal seventh; adding a
   * column means adding it here, in getProperty, in every binder and in every query string.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{FileSize,DownloadFile,ClassworkId,DivisionId,SubjectId,EmployeeId,IdVal,FileExtension,FileName,IsTemp,FilePath,FullFileName};

  public EmpClassAttachmentList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<EmpClassAttachmentList> getModelClass() {
    return EmpClassAttachmentList.class;
  }

  @Override
  public final EmpClassAttachmentList newInstance() {
    return new EmpClassAttachmentList();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks and leaves an already quoted one alone, so both
    // "FileSize" and "`FileSize`" reach the first case; any other name, including a differently
    // cased one, throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`FileSize`": {
        return FileSize;
      }
      case "`DownloadFile`": {
        return DownloadFile;
      }
      case "`ClassworkId`": {
        return ClassworkId;
      }
      case "`DivisionId`": {
        return DivisionId;
      }
      case "`SubjectId`": {
        return SubjectId;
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
  public final void updateAutoIncrement(EmpClassAttachmentList model, Number id) {
    // Receives the row id SQLite assigned on insert; intValue keeps only the low 32 bits, so ids
    // above Integer.MAX_VALUE would not fit.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(EmpClassAttachmentList model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getTableName() {
    return "`EmpClassAttachmentList`";
  }

  @Override
  public final ModelSaver<EmpClassAttachmentList> createSingleModelSaver() {
    // The auto-increment saver pairs with the three methods above: it reads the id through
    // getAutoIncrementingId and stores the new one through updateAutoIncrement after an insert.
    return new AutoIncrementModelSaver<EmpClassAttachmentList>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, EmpClassAttachmentList model) {
    // IdVal is left out so SQLite's AUTOINCREMENT picks the key; null getters are stored as SQL
    // NULL in these TEXT columns.
    values.put("`FileSize`", model.getFileSize());
    values.put("`DownloadFile`", model.getDownloadFile());
    values.put("`ClassworkId`", model.getClassworkId());
    values.put("`DivisionId`", model.getDivisionId());
    values.put("`SubjectId`", model.getSubjectId());
    values.put("`EmployeeId`", model.getEmployeeId());
    values.put("`FileExtension`", model.getFileExtension());
    values.put("`FileName`", model.getFileName());
    values.put("`IsTemp`", model.getIsTemp());
    values.put("`FilePath`", model.getFilePath());
    values.put("`FullFileName`", model.getFullFileName());
  }

  @Override
  public final void bindToContentValues(ContentValues values, EmpClassAttachmentList model) {
    // Put first so the full set matches every column, unlike bindToInsertValues, which callers use
    // when the key must be assigned by the database.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, EmpClassAttachmentList model, int start) {
    // Positions 1+start to 11+start match the eleven placeholders of getInsertStatementQuery when
    // start is 0.
    statement.bindStringOrNull(1 + start, model.getFileSize());
    statement.bindStringOrNull(2 + start, model.getDownloadFile());
    statement.bindStringOrNull(3 + start, model.getClassworkId());
    statement.bindStringOrNull(4 + start, model.getDivisionId());
    statement.bindStringOrNull(5 + start, model.getSubjectId());
    statement.bindStringOrNull(6 + start, model.getEmployeeId());
    statement.bindStringOrNull(7 + start, model.getFileExtension());
    statement.bindStringOrNull(8 + start, model.getFileName());
    statement.bindStringOrNull(9 + start, model.getIsTemp());
    statement.bindStringOrNull(10 + start, model.getFilePath());
    statement.bindStringOrNull(11 + start, model.getFullFileName());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, EmpClassAttachmentList model) {
    // IdVal takes slot 1 of getCompiledStatementQuery and start 1 shifts the rest, so FileSize
    // lands at 1+1=2 and FullFileName at 11+1=12, matching its twelve placeholders.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, EmpClassAttachmentList model) {
    // Slots 1 to 12 follow the SET list, where IdVal sits seventh, and slot 13 is the WHERE key;
    // IdVal is therefore written back to its own value, leaving the key unchanged.
    statement.bindStringOrNull(1, model.getFileSize());
    statement.bindStringOrNull(2, model.getDownloadFile());
    statement.bindStringOrNull(3, model.getClassworkId());
    statement.bindStringOrNull(4, model.getDivisionId());
    statement.bindStringOrNull(5, model.getSubjectId());
    statement.bindStringOrNull(6, model.getEmployeeId());
    statement.bindLong(7, model.getIdVal());
    statement.bindStringOrNull(8, model.getFileExtension());
    statement.bindStringOrNull(9, model.getFileName());
    statement.bindStringOrNull(10, model.getIsTemp());
    statement.bindStringOrNull(11, model.getFilePath());
    statement.bindStringOrNull(12, model.getFullFileName());
    statement.bindLong(13, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, EmpClassAttachmentList model) {
    // The single placeholder of getDeleteStatementQuery; deleting a model whose IdVal is 0 matches
    // no AUTOINCREMENT row.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EmpClassAttachmentList model) {
    // A column absent from the cursor or holding NULL gives null for the strings and 0 for IdVal,
    // so a partial projection leaves those fields empty rather than failing.
    model.setFileSize(cursor.getStringOrDefault("FileSize"));
    model.setDownloadFile(cursor.getStringOrDefault("DownloadFile"));
    model.setClassworkId(cursor.getStringOrDefault("ClassworkId"));
    model.setDivisionId(cursor.getStringOrDefault("DivisionId"));
    model.setSubjectId(cursor.getStringOrDefault("SubjectId"));
    model.setEmployeeId(cursor.getStringOrDefault("EmployeeId"));
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setFileExtension(cursor.getStringOrDefault("FileExtension"));
    model.setFileName(cursor.getStringOrDefault("FileName"));
    model.setIsTemp(cursor.getStringOrDefault("IsTemp"));
    model.setFilePath(cursor.getStringOrDefault("FilePath"));
    model.setFullFileName(cursor.getStringOrDefault("FullFileName"));
  }

  @Override
  public final boolean exists(EmpClassAttachmentList model, DatabaseWrapper wrapper) {
    // An IdVal of 0 or below means the model was never inserted, so the short-circuit skips the
    // count query and returns false; otherwise any row with that id makes it true.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(EmpClassAttachmentList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(EmpClassAttachmentList model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `EmpClassAttachmentList`(`FileSize`,`DownloadFile`,`ClassworkId`,`DivisionId`,`SubjectId`,`EmployeeId`,`FileExtension`,`FileName`,`IsTemp`,`FilePath`,`FullFileName`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `EmpClassAttachmentList`(`IdVal`,`FileSize`,`DownloadFile`,`ClassworkId`,`DivisionId`,`SubjectId`,`EmployeeId`,`FileExtension`,`FileName`,`IsTemp`,`FilePath`,`FullFileName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Every column but the key is nullable TEXT, which is why all non-key binders use
    // bindStringOrNull.
    return "CREATE TABLE IF NOT EXISTS `EmpClassAttachmentList`(`FileSize` TEXT, `DownloadFile` TEXT, `ClassworkId` TEXT, `DivisionId` TEXT, `SubjectId` TEXT, `EmployeeId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `FileExtension` TEXT, `FileName` TEXT, `IsTemp` TEXT, `FilePath` TEXT, `FullFileName` TEXT)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `EmpClassAttachmentList` SET `FileSize`=?,`DownloadFile`=?,`ClassworkId`=?,`DivisionId`=?,`SubjectId`=?,`EmployeeId`=?,`IdVal`=?,`FileExtension`=?,`FileName`=?,`IsTemp`=?,`FilePath`=?,`FullFileName`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `EmpClassAttachmentList` WHERE `IdVal`=?";
  }
}
