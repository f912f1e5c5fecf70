/*
 * Maps HomeworkAttachments_Table objects to and from their SQLite table, where IdVal is an
 * AUTOINCREMENT integer key. Two insert forms exist. getInsertStatementQuery leaves IdVal out so
 * SQLite picks it, and bindToInsertStatement fills its five placeholders.
 * getCompiledStatementQuery includes IdVal, and bindToStatement binds IdVal first and then reuses
 * bindToInsertStatement shifted by one. updateAutoIncrement and getAutoIncrementingId let the
 * AutoIncrementModelSaver move the generated id in and out of the model's IdVal field. exists and
 * the key clause both depend on that field.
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

public final class HomeworkAttachments_Table_Table extends ModelAdapter<HomeworkAttachments_Table> {
  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<Integer>(HomeworkAttachments_Table.class, "IdVal");

  public static final Property<String> UserId = new Property<String>(HomeworkAttachments_Table.class, "UserId");

  public static final Property<String> DownloadPath = new Property<String>(HomeworkAttachments_Table.class, "DownloadPath");

  public static final Property<String> ClassworkId = new Property<String>(HomeworkAttachments_Table.class, "ClassworkId");

  public static final Property<String> FileName = new Property<String>(HomeworkAttachments_Table.class, "FileName");

  public static final Property<String> FilePath = new Property<String>(HomeworkAttachments_Table.class, "FilePath");

  /**
   * Order matches getCompiledStatementQuery: IdVal first, then the five text columns.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,UserId,DownloadPath,ClassworkId,FileName,FilePath};

  public HomeworkAttachments_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<HomeworkAttachments_Table> getModelClass() {
    return HomeworkAttachments_Table.class;
  }

  @Override
  public final HomeworkAttachments_Table newInstance() {
    return new HomeworkAttachments_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks to a bare name, so "FilePath" and "`FilePath`" both match. Any
    // other name throws.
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
      case "`ClassworkId`": {
        return ClassworkId;
      }
      case "`FileName`": {
        return FileName;
      }
      case "`FilePath`": {
        return FilePath;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(HomeworkAttachments_Table model, Number id) {
    // Writes the database-assigned id back into the model. intValue truncates a long id to int.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(HomeworkAttachments_Table model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Given unquoted, unlike the backtick-quoted names used in the SQL strings.
    return "IdVal";
  }

  @Override
  public final ModelSaver<HomeworkAttachments_Table> createSingleModelSaver() {
    // Swaps in DBFlow's auto-increment saver, which uses the methods above to read and store IdVal
    // around an insert.
    return new AutoIncrementModelSaver<HomeworkAttachments_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, HomeworkAttachments_Table model) {
    // IdVal is left out so an insert through this path lets SQLite generate the key.
    values.put("`UserId`", model.getUserId());
    values.put("`DownloadPath`", model.getDownloadPath());
    values.put("`ClassworkId`", model.getClassworkId());
    values.put("`FileName`", model.getFileName());
    values.put("`FilePath`", model.getFilePath());
  }

  @Override
  public final void bindToContentValues(ContentValues values, HomeworkAttachments_Table model) {
    // Puts IdVal first, then adds the other five columns through bindToInsertValues, giving all
    // six.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, HomeworkAttachments_Table model, int start) {
    // With start 0 these fill the five ? of getInsertStatementQuery. With start 1 they fill
    // positions 2 to 6 of getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.getUserId());
    statement.bindStringOrNull(2 + start, model.getDownloadPath());
    statement.bindStringOrNull(3 + start, model.getClassworkId());
    statement.bindStringOrNull(4 + start, model.getFileName());
    statement.bindStringOrNull(5 + start, model.getFilePath());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, HomeworkAttachments_Table model) {
    // Position 1 is IdVal. Passing start 1 shifts UserId to 2 and so on to FilePath at 6, matching
    // the six-column compiled insert.
    statement.bindLong(1 , model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, HomeworkAttachments_Table model) {
    // Positions 1 to 6 are the SET list of getUpdateStatementQuery, IdVal included. Position 7 is
    // its WHERE IdVal.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getUserId());
    statement.bindStringOrNull(3, model.getDownloadPath());
    statement.bindStringOrNull(4, model.getClassworkId());
    statement.bindStringOrNull(5, model.getFileName());
    statement.bindStringOrNull(6, model.getFilePath());
    statement.bindLong(7, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, HomeworkAttachments_Table model) {
    // Fills the one ? in WHERE IdVal of the delete query.
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, HomeworkAttachments_Table model) {
    // getIntOrDefault gives 0 when the column is missing or NULL, the same value a model has
    // before it is saved.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setDownloadPath(cursor.getStringOrDefault("DownloadPath"));
    model.setClassworkId(cursor.getStringOrDefault("ClassworkId"));
    model.setFileName(cursor.getStringOrDefault("FileName"));
    model.setFilePath(cursor.getStringOrDefault("FilePath"));
  }

  @Override
  public final boolean exists(HomeworkAttachments_Table model, DatabaseWrapper wrapper) {
    // An IdVal of 0 or less means no id has been assigned, so the method returns false without
    // querying. Only a positive id leads to the count query on IdVal.
    return model.IdVal > 0
    && SQLite.selectCountOf()
    .from(HomeworkAttachments_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(HomeworkAttachments_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows. The other columns are all TEXT.
    return "CREATE TABLE IF NOT EXISTS `HomeworkAttachments_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `DownloadPath` TEXT, `ClassworkId` TEXT, `FileName` TEXT, `FilePath` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Five columns with IdVal omitted. This is the statement bound by bindToInsertStatement with
    // start 0.
    return "INSERT INTO `HomeworkAttachments_Table`(`UserId`,`DownloadPath`,`ClassworkId`,`FileName`,`FilePath`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Six columns with IdVal explicit. This is the statement bound by bindToStatement.
    return "INSERT INTO `HomeworkAttachments_Table`(`IdVal`,`UserId`,`DownloadPath`,`ClassworkId`,`FileName`,`FilePath`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // IdVal appears both in SET and in WHERE. Both are bound from the same model field, so the key
    // value is written back unchanged.
    return "UPDATE `HomeworkAttachments_Table` SET `IdVal`=?,`UserId`=?,`DownloadPath`=?,`ClassworkId`=?,`FileName`=?,`FilePath`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `HomeworkAttachments_Table` WHERE `IdVal`=?";
  }

  @Override
  public final String getTableName() {
    return "`HomeworkAttachments_Table`";
  }
}
