/*
 * Maps ResultSheets objects to the `ResultSheets` table for DBFlow, with idVal as an
 * auto-increment integer key that SQLite assigns. There are two insert forms:
 * getInsertStatementQuery with bindToInsertValues and bindToInsertStatement leaves idVal out,
 * while getCompiledStatementQuery with bindToContentValues and bindToStatement includes it. After
 * an insert the new key comes back through updateAutoIncrement. exists, update and delete then all
 * find the row by idVal.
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

public final class ResultSheets_Table extends ModelAdapter<ResultSheets> {
public static final Property<Integer> idVal = new Property<Integer>(ResultSheets.class, "idVal");

  public static final Property<Integer> Read = new Property<Integer>(ResultSheets.class, "Read");

  public static final Property<String> ExamDate = new Property<String>(ResultSheets.class, "ExamDate");

  public static final Property<String> Id = new Property<String>(ResultSheets.class, "Id");

  public static final Property<String> FilePath = new Property<String>(ResultSheets.class, "FilePath");

  public static final Property<String> Title = new Property<String>(ResultSheets.class, "Title");

  public static final Property<String> UserId = new Property<String>(ResultSheets.class, "UserId");

  public static final Property<String> DownloadPath = new Property<String>(ResultSheets.class, "DownloadPath");

  public static final Property<String> BatchId = new Property<String>(ResultSheets.class, "BatchId");

  /**
   * This order matches the nine columns of getCompiledStatementQuery and of the table definition.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,Read,ExamDate,Id,FilePath,Title,UserId,DownloadPath,BatchId};

  public ResultSheets_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ResultSheets> getModelClass() {
    return ResultSheets.class;
  }

  @Override
  public final ResultSheets newInstance() {
    return new ResultSheets();
  }

  @Override
  public final Property getProperty(String name) {
    // Normalises idVal or `idVal` to the backtick form the case labels use; the match is
    // case-sensitive.
    final String $name$ = QueryBuilder.quoteIfNeeded(name);
    switch ($name$) {
      case "`idVal`": {
        return idVal;
      }

      case "`Read`": {
        return Read;
      }

      case "`ExamDate`": {
        return ExamDate;
      }

      case "`Id`": {
        return Id;
      }

      case "`FilePath`": {
        return FilePath;
      }

      case "`Title`": {
        return Title;
      }

      case "`UserId`": {
        return UserId;
      }

      case "`DownloadPath`": {
        return DownloadPath;
      }

      case "`BatchId`": {
        return BatchId;
      }

      // Unknown names throw rather than return null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Stores the row id produced by the insert, narrowed to int because the field is an int. Later
   * updates and deletes depend on this value being set.
   */
  @Override
  public final void updateAutoIncrement(ResultSheets model, Number id) {
    model.idVal = id.intValue();
  }

  /**
   * Returns 0 for a model that has not been inserted.
   */
  @Override
  public final Number getAutoIncrementingId(ResultSheets model) {
    return model.idVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Leaves idVal out so SQLite picks the next key. Read is put as an Integer.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, ResultSheets model) {
    values.put("`Read`", model.getRead());
    values.put("`ExamDate`", model.getExamDate());
    values.put("`Id`", model.getId());
    values.put("`FilePath`", model.getFilePath());
    values.put("`Title`", model.getTitle());
    values.put("`UserId`", model.getUserId());
    values.put("`DownloadPath`", model.getDownloadPath());
    values.put("`BatchId`", model.getBatchId());
  }

  /**
   * Adds the key to the eight values that bindToInsertValues puts. A model that has never been
   * inserted contributes 0 here.
   */
  @Override
  public final void bindToContentValues(ContentValues values, ResultSheets model) {
    values.put("`idVal`", model.idVal);
    bindToInsertValues(values, model);
  }

  /**
   * Binds the eight non-key values from position 1+start. Read goes through bindLong, and the text
   * fields go through bindStringOrNull, so a null becomes NULL. With start 0 this fills positions
   * 1 to 8 of getInsertStatementQuery.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ResultSheets model,
      int start) {
    statement.bindLong(1 + start, model.getRead());
    statement.bindStringOrNull(2 + start, model.getExamDate());
    statement.bindStringOrNull(3 + start, model.getId());
    statement.bindStringOrNull(4 + start, model.getFilePath());
    statement.bindStringOrNull(5 + start, model.getTitle());
    statement.bindStringOrNull(6 + start, model.getUserId());
    statement.bindStringOrNull(7 + start, model.getDownloadPath());
    statement.bindStringOrNull(8 + start, model.getBatchId());
  }

  /**
   * Puts idVal at position 1 and shifts the rest by one, so Read lands at 2 and BatchId at 9,
   * matching the nine placeholders of getCompiledStatementQuery.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, ResultSheets model) {
    statement.bindLong(1, model.idVal);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Position 1 rewrites idVal with its own value, and position 10 fills WHERE idVal, so only the
   * row whose key the model already holds changes. A model still at 0 matches no generated row.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ResultSheets model) {
    statement.bindLong(1, model.idVal);
    statement.bindLong(2, model.getRead());
    statement.bindStringOrNull(3, model.getExamDate());
    statement.bindStringOrNull(4, model.getId());
    statement.bindStringOrNull(5, model.getFilePath());
    statement.bindStringOrNull(6, model.getTitle());
    statement.bindStringOrNull(7, model.getUserId());
    statement.bindStringOrNull(8, model.getDownloadPath());
    statement.bindStringOrNull(9, model.getBatchId());
    statement.bindLong(10, model.idVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ResultSheets model) {
    statement.bindLong(1, model.idVal);
  }

  /**
   * Reads by column name. A missing or NULL column gives 0 for idVal and Read and null for the
   * text fields.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, ResultSheets model) {
    model.idVal = cursor.getIntOrDefault("idVal");
    model.setRead(cursor.getIntOrDefault("Read"));
    model.setExamDate(cursor.getStringOrDefault("ExamDate"));
    model.setId(cursor.getStringOrDefault("Id"));
    model.setFilePath(cursor.getStringOrDefault("FilePath"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setDownloadPath(cursor.getStringOrDefault("DownloadPath"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
  }

  /**
   * A model whose idVal is 0 or below is reported as absent without a query, because generated
   * keys start at 1. Otherwise a COUNT on the key decides.
   */
  @Override
  public final boolean exists(ResultSheets model, DatabaseWrapper wrapper) {
    return model.idVal > 0 && SQLite.selectCountOf()
    .from(ResultSheets.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ResultSheets model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(idVal.eq(model.idVal));
    return clause;
  }

  /**
   * The auto-increment saver writes the generated id back to the model through updateAutoIncrement
   * after an insert.
   */
  @Override
  public final ModelSaver<ResultSheets> createSingleModelSaver() {
    return new AutoIncrementModelSaver<ResultSheets>();
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ResultSheets`(`idVal`,`Read`,`ExamDate`,`Id`,`FilePath`,`Title`,`UserId`,`DownloadPath`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  /**
   * AUTOINCREMENT stops SQLite from reusing the ids of deleted rows. Read is INTEGER and the other
   * columns are TEXT.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `ResultSheets`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Read` INTEGER, `ExamDate` TEXT, `Id` TEXT, `FilePath` TEXT, `Title` TEXT, `UserId` TEXT, `DownloadPath` TEXT, `BatchId` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ResultSheets` WHERE `idVal`=?";
  }

  /**
   * Eight columns without idVal, filled by bindToInsertStatement with start 0.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `ResultSheets`(`Read`,`ExamDate`,`Id`,`FilePath`,`Title`,`UserId`,`DownloadPath`,`BatchId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`ResultSheets`";
  }

  /**
   * Ten placeholders, nine in SET and the key in WHERE, bound by bindToUpdateStatement.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ResultSheets` SET `idVal`=?,`Read`=?,`ExamDate`=?,`Id`=?,`FilePath`=?,`Title`=?,`UserId`=?,`DownloadPath`=?,`BatchId`=? WHERE `idVal`=?";
  }
}
