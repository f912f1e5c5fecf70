/*
 * DBFlow adapter that maps Circular_New_Table objects to the Circular_New_Table SQLite table. It
 * declares one typed Property per column, holds the SQL for create, insert, update and delete, and
 * has binders that fill those statements' placeholders from a model or fill a model from a cursor.
 * IdVal is the autoincrement primary key: inserts leave it out so SQLite picks it, the saver
 * writes the new id back through updateAutoIncrement, and updates, deletes and exists() all find
 * the row by it. Each binder's column order must stay in step with its matching SQL string below.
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

public final class Circular_New_Table_Table extends ModelAdapter<Circular_New_Table> {
  /**
   * Typed column handles for building queries such as where clauses. Each name must match a column
   * in getCreationQuery.
   */
  public static final Property<Integer> IdVal = new Property<>(Circular_New_Table.class, "IdVal");

  public static final Property<Long> circularId = new Property<>(Circular_New_Table.class, "circularId");

  public static final Property<String> title = new Property<>(Circular_New_Table.class, "title");

  public static final Property<String> remark = new Property<>(Circular_New_Table.class, "remark");

  public static final Property<String> startDate = new Property<>(Circular_New_Table.class, "startDate");

  public static final Property<String> createdUserName = new Property<>(Circular_New_Table.class, "createdUserName");

  public static final Property<Long> assigneeId = new Property<>(Circular_New_Table.class, "assigneeId");

  public static final Property<String> assignee = new Property<>(Circular_New_Table.class, "assignee");

  public static final Property<String> circularTypeTitle = new Property<>(Circular_New_Table.class, "circularTypeTitle");

  public static final Property<String> heighlightColor = new Property<>(Circular_New_Table.class, "heighlightColor");

  public static final Property<Long> circularTypeId = new Property<>(Circular_New_Table.class, "circularTypeId");

  public static final Property<String> UserId = new Property<>(Circular_New_Table.class, "UserId");

  public static final Property<Integer> isRead = new Property<>(Circular_New_Table.class, "isRead");

  /**
   * Listed in the same order as the columns in getCompiledStatementQuery and getCreationQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,circularId,title,remark,startDate,createdUserName,assigneeId,assignee,circularTypeTitle,heighlightColor,circularTypeId,UserId,isRead};

  public Circular_New_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Circular_New_Table> getModelClass() {
    return Circular_New_Table.class;
  }

  @Override
  public final Circular_New_Table newInstance() {
    return new Circular_New_Table();
  }

  /**
   * Looks up a column by name after backtick-quoting it, so both title and `title` resolve to the
   * title property. Any other name, including one in the wrong case such as Title, throws
   * IllegalArgumentException.
   */
  @Override
  public final Property getProperty(String name) {
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted)
      {
        case "`circularTypeTitle`":
        {
          return circularTypeTitle;
        }
        case "`title`":
        {
          return title;
        }
        case "`circularId`":
        {
          return circularId;
        }
        case "`circularTypeId`":
        {
          return circularTypeId;
        }
        case "`assignee`":
        {
          return assignee;
        }
        case "`createdUserName`":
        {
          return createdUserName;
        }
        case "`remark`":
        {
          return remark;
        }
        case "`assigneeId`":
        {
          return assigneeId;
        }
        case "`UserId`":
        {
          return UserId;
        }
        case "`IdVal`":
        {
          return IdVal;
        }
        case "`heighlightColor`":
        {
          return heighlightColor;
        }
        case "`isRead`":
        {
          return isRead;
        }
        case "`startDate`":
        {
          return startDate;
        }
        default:
        {
          throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
      }
  }

  /**
   * Receives the row id SQLite assigned after an insert. intValue() narrows it to an int, so an id
   * above Integer.MAX_VALUE would wrap.
   */
  @Override
  public final void updateAutoIncrement(Circular_New_Table model, Number id) {
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(Circular_New_Table model) {
    return model.getIdVal();
  }

  /**
   * Saving uses DBFlow's saver for tables with an autoincrement key, which relies on
   * getAutoIncrementingId and updateAutoIncrement above.
   */
  @Override
  public final ModelSaver<Circular_New_Table> createSingleModelSaver() {
    return new AutoIncrementModelSaver<Circular_New_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Leaves IdVal out so that SQLite assigns it. Keys are backtick-quoted to match the quoted
   * column names in the SQL.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, Circular_New_Table model) {
    values.put("`circularId`", model.getCircularId());
    values.put("`title`", model.getTitle());
    values.put("`remark`", model.getRemark());
    values.put("`startDate`", model.getStartDate());
    values.put("`createdUserName`", model.getCreatedUserName());
    values.put("`assigneeId`", model.getAssigneeId());
    values.put("`assignee`", model.getAssignee());
    values.put("`circularTypeTitle`", model.getCircularTypeTitle());
    values.put("`heighlightColor`", model.getHeighlightColor());
    values.put("`circularTypeId`", model.getCircularTypeId());
    values.put("`UserId`", model.getUserId());
    values.put("`isRead`", model.getIsRead());
  }

  /**
   * Same as the insert values plus the existing IdVal, for writes that must keep the current key.
   */
  @Override
  public final void bindToContentValues(ContentValues values, Circular_New_Table model) {
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  /**
   * Fills the twelve non-key columns at placeholders start+1 to start+12. With start 0 these are
   * placeholders 1 to 12 of getInsertStatementQuery. With start 1, as called from bindToStatement,
   * they are 2 to 13 of getCompiledStatementQuery, after IdVal at 1. A null string binds SQL NULL;
   * the long and int fields can never be null.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Circular_New_Table model,
      int start) {
    statement.bindLong(1 + start, model.getCircularId());
    statement.bindStringOrNull(2 + start, model.getTitle());
    statement.bindStringOrNull(3 + start, model.getRemark());
    statement.bindStringOrNull(4 + start, model.getStartDate());
    statement.bindStringOrNull(5 + start, model.getCreatedUserName());
    statement.bindLong(6 + start, model.getAssigneeId());
    statement.bindStringOrNull(7 + start, model.getAssignee());
    statement.bindStringOrNull(8 + start, model.getCircularTypeTitle());
    statement.bindStringOrNull(9 + start, model.getHeighlightColor());
    statement.bindLong(10 + start, model.getCircularTypeId());
    statement.bindStringOrNull(11 + start, model.getUserId());
    statement.bindLong(12 + start, model.getIsRead());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Circular_New_Table model) {
    // Placeholder 1 takes the key, so every other column shifts up by one.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Binds the 13 SET placeholders in column order, then binds IdVal again at 14 for the WHERE, so
   * the row is matched by its current key.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Circular_New_Table model) {
    statement.bindLong(1, model.getIdVal());
    statement.bindLong(2, model.getCircularId());
    statement.bindStringOrNull(3, model.getTitle());
    statement.bindStringOrNull(4, model.getRemark());
    statement.bindStringOrNull(5, model.getStartDate());
    statement.bindStringOrNull(6, model.getCreatedUserName());
    statement.bindLong(7, model.getAssigneeId());
    statement.bindStringOrNull(8, model.getAssignee());
    statement.bindStringOrNull(9, model.getCircularTypeTitle());
    statement.bindStringOrNull(10, model.getHeighlightColor());
    statement.bindLong(11, model.getCircularTypeId());
    statement.bindStringOrNull(12, model.getUserId());
    statement.bindLong(13, model.getIsRead());
    statement.bindLong(14, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Circular_New_Table model) {
    // The only placeholder is the IdVal in the WHERE of getDeleteStatementQuery.
    statement.bindLong(1, model.getIdVal());
  }

  /**
   * Reads each column by name. A missing column or an SQL NULL gives 0 for the numbers and null
   * for the strings instead of throwing.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, Circular_New_Table model) {
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setCircularId(cursor.getLongOrDefault("circularId"));
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setRemark(cursor.getStringOrDefault("remark"));
    model.setStartDate(cursor.getStringOrDefault("startDate"));
    model.setCreatedUserName(cursor.getStringOrDefault("createdUserName"));
    model.setAssigneeId(cursor.getLongOrDefault("assigneeId"));
    model.setAssignee(cursor.getStringOrDefault("assignee"));
    model.setCircularTypeTitle(cursor.getStringOrDefault("circularTypeTitle"));
    model.setHeighlightColor(cursor.getStringOrDefault("heighlightColor"));
    model.setCircularTypeId(cursor.getLongOrDefault("circularTypeId"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setIsRead(cursor.getIntOrDefault("isRead"));
  }

  @Override
  public final boolean exists(Circular_New_Table model, DatabaseWrapper wrapper) {
    // A model with IdVal 0 or below is reported absent without running a query, since SQLite
    // autoincrement keys start at 1. Otherwise it counts the rows that match the key. For example,
    // IdVal 0 returns false at once, while IdVal 7 runs a count WHERE IdVal=7 and returns whether
    // any row came back.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(Circular_New_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Circular_New_Table model) {
    // Matches on IdVal alone; exists() uses this clause to find the row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Insert that also sets IdVal, bound by bindToStatement. Its 13 placeholders follow the order
    // of ALL_COLUMN_PROPERTIES.
    return "INSERT INTO `Circular_New_Table`(`IdVal`,`circularId`,`title`,`remark`,`startDate`,`createdUserName`,`assigneeId`,`assignee`,`circularTypeTitle`,`heighlightColor`,`circularTypeId`,`UserId`,`isRead`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op when the table is already there, so changing a column here
    // does not alter an existing table.
    return "CREATE TABLE IF NOT EXISTS `Circular_New_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `circularId` INTEGER, `title` TEXT, `remark` TEXT, `startDate` TEXT, `createdUserName` TEXT, `assigneeId` INTEGER, `assignee` TEXT, `circularTypeTitle` TEXT, `heighlightColor` TEXT, `circularTypeId` INTEGER, `UserId` TEXT, `isRead` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Circular_New_Table` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Insert without IdVal, bound by bindToInsertStatement with start 0, so SQLite picks the key.
    return "INSERT INTO `Circular_New_Table`(`circularId`,`title`,`remark`,`startDate`,`createdUserName`,`assigneeId`,`assignee`,`circularTypeTitle`,`heighlightColor`,`circularTypeId`,`UserId`,`isRead`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`Circular_New_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The WHERE placeholder is the 14th one, which bindToUpdateStatement binds to the same IdVal
    // as the first.
    return "UPDATE `Circular_New_Table` SET `IdVal`=?,`circularId`=?,`title`=?,`remark`=?,`startDate`=?,`createdUserName`=?,`assigneeId`=?,`assignee`=?,`circularTypeTitle`=?,`heighlightColor`=?,`circularTypeId`=?,`UserId`=?,`isRead`=? WHERE `IdVal`=?";
  }
}
