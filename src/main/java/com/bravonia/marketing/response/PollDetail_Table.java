/*
 * Maps PollDetail objects to and from the SQLite table `PollDetail`, pairing each SQL string with
 * code that binds the object's fields to its placeholders or to ContentValues keys. The table
 * declares IdVal third, but each query places it differently. The compiled insert puts it first,
 * the plain insert omits it so SQLite assigns it, and the update keeps it third in SET and adds it
 * again for WHERE. Every binder must therefore follow its own query's order rather than the
 * table's. All access to the key goes through getIdVal and setIdVal. The key written back after an
 * insert is what exists, update and delete use to find the row.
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

public final class PollDetail_Table extends ModelAdapter<PollDetail> {
  public static final Property<String> PollId = new Property<>(PollDetail.class, "PollId");

  public static final Property<String> UserId = new Property<>(PollDetail.class, "UserId");

  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<>(PollDetail.class, "IdVal");

  public static final Property<String> PercentagePollAnswerVote = new Property<>(PollDetail.class, "PercentagePollAnswerVote");

  public static final Property<String> PollAnswer = new Property<>(PollDetail.class, "PollAnswer");

  public static final Property<String> TotalPollAnswerVote = new Property<>(PollDetail.class, "TotalPollAnswerVote");

  public static final Property<String> PollAnswerId = new Property<>(PollDetail.class, "PollAnswerId");

  public static final Property<String> BatchId = new Property<>(PollDetail.class, "BatchId");

  /**
   * Ordered as the columns are declared in getCreationQuery, with IdVal third, and returned as the
   * same array by getAllColumnProperties.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{PollId,UserId,IdVal,PercentagePollAnswerVote,PollAnswer,TotalPollAnswerVote,PollAnswerId,BatchId};

  public PollDetail_Table(DatabaseDefinition database) {
    super(database);
  }

  @Override
  public final Class<PollDetail> getModelClass() {
    return PollDetail.class;
  }

  @Override
  public final PollDetail newInstance() {
    return new PollDetail();
  }

  @Override
  public final Property getProperty(String name) {
    // Names are compared after quoteIfNeeded adds backticks, so "PollId" matches the `PollId`
    // case. A name that isn't one of these eight columns throws IllegalArgumentException.
    final String quote = QueryBuilder.quoteIfNeeded(name);
    switch (quote) {
      case "`TotalPollAnswerVote`": {
        return TotalPollAnswerVote;
      }
      case "`PollAnswer`": {
        return PollAnswer;
      }
      case "`BatchId`": {
        return BatchId;
      }
      case "`PollId`": {
        return PollId;
      }
      case "`PollAnswerId`": {
        return PollAnswerId;
      }
      case "`PercentagePollAnswerVote`": {
        return PercentagePollAnswerVote;
      }
      case "`UserId`": {
        return UserId;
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
  public final void updateAutoIncrement(PollDetail model, Number id) {
    // Stores the row id SQLite returned after an insert; intValue narrows it to an int.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(PollDetail model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getTableName() {
    return "`PollDetail`";
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, PollDetail model) {
    // Fills the one placeholder of getDeleteStatementQuery with the key.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PollDetail model, int start) {
    // Offsets by start. With 0, for the seven placeholders of getInsertStatementQuery, PollId
    // lands at 1 and BatchId at 7; bindToStatement passes 1, so they fall at 2 to 8 after IdVal.
    statement.bindStringOrNull(1 + start, model.getPollId());
    statement.bindStringOrNull(2 + start, model.getUserId());
    statement.bindStringOrNull(3 + start, model.getPercentagePollAnswerVote());
    statement.bindStringOrNull(4 + start, model.getPollAnswer());
    statement.bindStringOrNull(5 + start, model.getTotalPollAnswerVote());
    statement.bindStringOrNull(6 + start, model.getPollAnswerId());
    statement.bindStringOrNull(7 + start, model.getBatchId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, PollDetail model) {
    // Follows the SET order of getUpdateStatementQuery, where IdVal sits at 3 as in the table.
    // Index 9 is the WHERE, bound to the same key so the row is found and keeps its id.
    statement.bindStringOrNull(1, model.getPollId());
    statement.bindStringOrNull(2, model.getUserId());
    statement.bindLong(3, model.getIdVal());
    statement.bindStringOrNull(4, model.getPercentagePollAnswerVote());
    statement.bindStringOrNull(5, model.getPollAnswer());
    statement.bindStringOrNull(6, model.getTotalPollAnswerVote());
    statement.bindStringOrNull(7, model.getPollAnswerId());
    statement.bindStringOrNull(8, model.getBatchId());
    statement.bindLong(9, model.getIdVal());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, PollDetail model) {
    // IdVal is omitted so inserts from these values get a key from SQLite.
    values.put("`PollId`", model.getPollId());
    values.put("`UserId`", model.getUserId());
    values.put("`PercentagePollAnswerVote`", model.getPercentagePollAnswerVote());
    values.put("`PollAnswer`", model.getPollAnswer());
    values.put("`TotalPollAnswerVote`", model.getTotalPollAnswerVote());
    values.put("`PollAnswerId`", model.getPollAnswerId());
    values.put("`BatchId`", model.getBatchId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, PollDetail model) {
    // Adds the key, then reuses bindToInsertValues for the other seven columns.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, PollDetail model) {
    // Index 1 is IdVal because getCompiledStatementQuery lists it first, unlike the table.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final boolean exists(PollDetail model, DatabaseWrapper wrapper) {
    // Returns false for keys of 0 or below, so an object that was never inserted costs no query.
    // Otherwise a count on the key decides.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(PollDetail.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(PollDetail model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, PollDetail model) {
    // Reads each value by column name, so the cursor's column order does not have to match.
    model.setPollId(cursor.getStringOrDefault("PollId"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setPercentagePollAnswerVote(cursor.getStringOrDefault("PercentagePollAnswerVote"));
    model.setPollAnswer(cursor.getStringOrDefault("PollAnswer"));
    model.setTotalPollAnswerVote(cursor.getStringOrDefault("TotalPollAnswerVote"));
    model.setPollAnswerId(cursor.getStringOrDefault("PollAnswerId"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run on an existing database without error, but it never alters an
    // older table. AUTOINCREMENT stops SQLite from reusing the ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `PollDetail`(`PollId` TEXT, `UserId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `PercentagePollAnswerVote` TEXT, `PollAnswer` TEXT, `TotalPollAnswerVote` TEXT, `PollAnswerId` TEXT, `BatchId` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `PollDetail`(`PollId`,`UserId`,`PercentagePollAnswerVote`,`PollAnswer`,`TotalPollAnswerVote`,`PollAnswerId`,`BatchId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final ModelSaver<PollDetail> createSingleModelSaver() {
    // Inserts through this saver pass the new row id to updateAutoIncrement, so the object holds
    // its key straight after saving.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Eight placeholders with IdVal first, matching bindToStatement.
    return "INSERT INTO `PollDetail`(`IdVal`,`PollId`,`UserId`,`PercentagePollAnswerVote`,`PollAnswer`,`TotalPollAnswerVote`,`PollAnswerId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `PollDetail` SET `PollId`=?,`UserId`=?,`IdVal`=?,`PercentagePollAnswerVote`=?,`PollAnswer`=?,`TotalPollAnswerVote`=?,`PollAnswerId`=?,`BatchId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletes by key only, with bindToDeleteStatement supplying it.
    return "DELETE FROM `PollDetail` WHERE `IdVal`=?";
  }
}
