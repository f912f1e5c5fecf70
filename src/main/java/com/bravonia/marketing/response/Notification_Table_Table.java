/*
 * Maps Notification_Table objects to and from the SQLite table `Notification_Table`, pairing each
 * SQL string with code that binds the object's fields to its placeholders or to ContentValues
 * keys. Values go in by position, so each binder must list columns in the same order as its query.
 * The plain insert leaves out IdVal so SQLite assigns it, while the compiled insert and the update
 * put it first, and update and delete find rows by IdVal. After an insert the new key is written
 * back into the object, and exists, update and delete all depend on that key being set.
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

public final class Notification_Table_Table extends ModelAdapter<Notification_Table> {
  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<>(Notification_Table.class, "IdVal");

  public static final Property<String> DocumentId = new Property<>(Notification_Table.class, "DocumentId");

  public static final Property<String> Message = new Property<>(Notification_Table.class, "Message");

  public static final Property<String> CreatedDateTime = new Property<>(Notification_Table.class, "CreatedDateTime");

  public static final Property<String> MessageTitle = new Property<>(Notification_Table.class, "MessageTitle");

  public static final Property<String> EventId = new Property<>(Notification_Table.class, "EventId");

  public static final Property<String> NotificationId = new Property<>(Notification_Table.class, "NotificationId");

  public static final Property<String> UserId = new Property<>(Notification_Table.class, "UserId");

  public static final Property<String> BatchId = new Property<>(Notification_Table.class, "BatchId");

  /**
   * Lists the columns in table order, and getAllColumnProperties hands out this same array
   * instance to every caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,DocumentId,Message,CreatedDateTime,MessageTitle,EventId,NotificationId,UserId,BatchId};

  public Notification_Table_Table(DatabaseDefinition database) {
    super(database);
  }

  @Override
  public final Class<Notification_Table> getModelClass() {
    return Notification_Table.class;
  }

  @Override
  public final Notification_Table newInstance() {
    return new Notification_Table();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so "Message" reaches the `Message` case below.
    // Any name that isn't one of these nine columns, such as a column of another table, ends in
    // the IllegalArgumentException.
    final String quote = QueryBuilder.quoteIfNeeded(name);
    switch (quote) {
      case "`Message`": {
        return Message;
      }
      case "`MessageTitle`": {
        return MessageTitle;
      }
      case "`EventId`": {
        return EventId;
      }
      case "`CreatedDateTime`": {
        return CreatedDateTime;
      }
      case "`NotificationId`": {
        return NotificationId;
      }
      case "`BatchId`": {
        return BatchId;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`IdVal`": {
        return IdVal;
      }
      case "`DocumentId`": {
        return DocumentId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(Notification_Table model, Number id) {
    // Called with the row id SQLite returned after an insert. intValue narrows it to an int, so
    // only ids within int range are kept exactly.
    model.IdVal= id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(Notification_Table model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getTableName() {
    return "`Notification_Table`";
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Notification_Table model) {
    // Fills the single placeholder of getDeleteStatementQuery with the key.
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Notification_Table model, int start) {
    // start shifts every index. With 0, as for the eight placeholders of getInsertStatementQuery,
    // DocumentId lands at 1 and BatchId at 8; bindToStatement passes 1, so they land at 2 and 9
    // behind IdVal.
    statement.bindStringOrNull(1 + start, model.getDocumentId());
    statement.bindStringOrNull(2 + start, model.getMessage());
    statement.bindStringOrNull(3 + start, model.getCreatedDateTime());
    statement.bindStringOrNull(4 + start, model.getMessageTitle());
    statement.bindStringOrNull(5 + start, model.getEventId());
    statement.bindStringOrNull(6 + start, model.getNotificationId());
    statement.bindStringOrNull(7 + start, model.getUserId());
    statement.bindStringOrNull(8 + start, model.getBatchId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Notification_Table model) {
    // Indexes 1 to 9 follow the SET list of getUpdateStatementQuery and index 10 is its WHERE.
    // IdVal is bound to both with the same value, so the row is found by its key and keeps it.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getDocumentId());
    statement.bindStringOrNull(3, model.getMessage());
    statement.bindStringOrNull(4, model.getCreatedDateTime());
    statement.bindStringOrNull(5, model.getMessageTitle());
    statement.bindStringOrNull(6, model.getEventId());
    statement.bindStringOrNull(7, model.getNotificationId());
    statement.bindStringOrNull(8, model.getUserId());
    statement.bindStringOrNull(9, model.getBatchId());
    statement.bindLong(10, model.IdVal);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Notification_Table model) {
    // IdVal is left out so that an insert built from these values lets SQLite pick the key.
    values.put("`DocumentId`", model.getDocumentId());
    values.put("`Message`", model.getMessage());
    values.put("`CreatedDateTime`", model.getCreatedDateTime());
    values.put("`MessageTitle`", model.getMessageTitle());
    values.put("`EventId`", model.getEventId());
    values.put("`NotificationId`", model.getNotificationId());
    values.put("`UserId`", model.getUserId());
    values.put("`BatchId`", model.getBatchId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, Notification_Table model) {
    // Adds the key first and then reuses bindToInsertValues, so both methods bind the other eight
    // columns the same way.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Notification_Table model) {
    // IdVal takes index 1 to match getCompiledStatementQuery, which is why the remaining columns
    // are bound with an offset of 1.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final boolean exists(Notification_Table model, DatabaseWrapper wrapper) {
    // An IdVal of 0 or less counts as never saved and returns false without touching the database.
    // Otherwise a count query on the primary key decides.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(Notification_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Notification_Table model) {
    // The key alone identifies a row, and exists builds its lookup from this clause.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Notification_Table model) {
    // Each value is fetched by column name, so the cursor's column order does not have to match
    // the table's.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setDocumentId(cursor.getStringOrDefault("DocumentId"));
    model.setMessage(cursor.getStringOrDefault("Message"));
    model.setCreatedDateTime(cursor.getStringOrDefault("CreatedDateTime"));
    model.setMessageTitle(cursor.getStringOrDefault("MessageTitle"));
    model.setEventId(cursor.getStringOrDefault("EventId"));
    model.setNotificationId(cursor.getStringOrDefault("NotificationId"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against an existing database without error, but it also leaves
    // an older table's columns unchanged. AUTOINCREMENT keeps SQLite from reusing the ids of
    // deleted rows.
    return "CREATE TABLE IF NOT EXISTS `Notification_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `DocumentId` TEXT, `Message` TEXT, `CreatedDateTime` TEXT, `MessageTitle` TEXT, `EventId` TEXT, `NotificationId` TEXT, `UserId` TEXT, `BatchId` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Notification_Table`(`DocumentId`,`Message`,`CreatedDateTime`,`MessageTitle`,`EventId`,`NotificationId`,`UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final ModelSaver<Notification_Table> createSingleModelSaver() {
    // Inserts through this saver pass the new row id to updateAutoIncrement, so the object holds
    // its key straight after saving.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same as the insert query but with IdVal as the first of nine placeholders, matching
    // bindToStatement.
    return "INSERT INTO `Notification_Table`(`IdVal`,`DocumentId`,`Message`,`CreatedDateTime`,`MessageTitle`,`EventId`,`NotificationId`,`UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Notification_Table` SET `IdVal`=?,`DocumentId`=?,`Message`=?,`CreatedDateTime`=?,`MessageTitle`=?,`EventId`=?,`NotificationId`=?,`UserId`=?,`BatchId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Rows are removed by key only; bindToDeleteStatement fills the one placeholder.
    return "DELETE FROM `Notification_Table` WHERE `IdVal`=?";
  }
}
