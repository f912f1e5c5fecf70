/*
 * Maps Calendar_Response_Table objects to and from a SQLite table through DBFlow, with twelve TEXT
 * columns and EventScheduleId as the primary key. The static Property constants name each column
 * for query building, and getProperty resolves a raw column name back to one of them. The bind
 * methods fill the placeholders of the SQL strings returned by the query getters, and
 * loadFromCursor copies a row back into a model. Each bind method's positional order must match
 * the column order in its SQL string, or values land in the wrong columns.
 */
package com.bravonia.marketing.response;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class Calendar_Response_Table_Table extends ModelAdapter<Calendar_Response_Table> {

  /**
   * Holds all column names for use in where statements.
   * Useful to avoid typos and offers a nice way to access {@link IProperty} methods.
   */
  public static final Property<String> Month = new Property<String>(Calendar_Response_Table.class, "Month");

  public static final Property<String> UserId = new Property<String>(Calendar_Response_Table.class, "UserId");

  public static final Property<String> ToDate = new Property<String>(Calendar_Response_Table.class, "ToDate");

  public static final Property<String> WeekOffs = new Property<String>(Calendar_Response_Table.class, "WeekOffs");

  public static final Property<String> HighlightColor = new Property<String>(Calendar_Response_Table.class, "HighlightColor");

  public static final Property<String> FromDate = new Property<String>(Calendar_Response_Table.class, "FromDate");

  public static final Property<String> IsEnrollment = new Property<String>(Calendar_Response_Table.class, "IsEnrollment");

  public static final Property<String> IsHoliday = new Property<String>(Calendar_Response_Table.class, "IsHoliday");

  public static final Property<String> IsCommonForAll = new Property<String>(Calendar_Response_Table.class, "IsCommonForAll");

  public static final Property<String> Remark = new Property<String>(Calendar_Response_Table.class, "Remark");

  public static final Property<String> Title = new Property<String>(Calendar_Response_Table.class, "Title");

  public static final Property<String> EventScheduleId = new Property<String>(Calendar_Response_Table.class, "EventScheduleId");

  /**
   * Same order as the column list in getCompiledStatementQuery and getCreationQuery, so
   * index-based consumers line up with the insert placeholders.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Month,UserId,ToDate,WeekOffs,HighlightColor,FromDate,IsEnrollment,IsHoliday,IsCommonForAll,Remark,Title,EventScheduleId};

  /**
   * The DatabaseDefinition is handed straight to ModelAdapter, which ties this adapter to its
   * database.
   */
  public Calendar_Response_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Calendar_Response_Table> getModelClass() {
    return Calendar_Response_Table.class;
  }

  @Override
  public final Calendar_Response_Table newInstance() {
    return new Calendar_Response_Table();
  }

  /**
   * The name is first wrapped in backticks when not already quoted, so "Title" and "`Title`" both
   * become "`Title`" and return Title; any name that matches no case throws
   * IllegalArgumentException.
   */
  @Override
  public final Property getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`Month`": {
        return Month;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`ToDate`": {
        return ToDate;
      }
      case "`WeekOffs`": {
        return WeekOffs;
      }
      case "`HighlightColor`": {
        return HighlightColor;
      }
      case "`FromDate`": {
        return FromDate;
      }
      case "`IsEnrollment`": {
        return IsEnrollment;
      }
      case "`IsHoliday`": {
        return IsHoliday;
      }
      case "`IsCommonForAll`": {
        return IsCommonForAll;
      }
      case "`Remark`": {
        return Remark;
      }
      case "`Title`": {
        return Title;
      }
      case "`EventScheduleId`": {
        return EventScheduleId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Keys are backtick-quoted to match the table's column names, and a null getter result is stored
   * as a null value rather than skipped.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      Calendar_Response_Table model) {
    contentValues.put("`Month`", model.getMonth());
    contentValues.put("`UserId`", model.getUserId());
    contentValues.put("`ToDate`", model.getToDate());
    contentValues.put("`WeekOffs`", model.getWeekOffs());
    contentValues.put("`HighlightColor`", model.getHighlightColor());
    contentValues.put("`FromDate`", model.getFromDate());
    contentValues.put("`IsEnrollment`", model.getIsEnrollment());
    contentValues.put("`IsHoliday`", model.getIsHoliday());
    contentValues.put("`IsCommonForAll`", model.getIsCommonForAll());
    contentValues.put("`Remark`", model.getRemark());
    contentValues.put("`Title`", model.getTitle());
    contentValues.put("`EventScheduleId`", model.getEventScheduleId());
  }

  /**
   * Binds the twelve values shifted by start, so with start 0 Month goes to placeholder 1 and
   * EventScheduleId to 12, matching getCompiledStatementQuery; bindStringOrNull binds SQL NULL for
   * a null field.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Calendar_Response_Table model,
      int start) {
    statement.bindStringOrNull(1 + start, model.getMonth());
    statement.bindStringOrNull(2 + start, model.getUserId());
    statement.bindStringOrNull(3 + start, model.getToDate());
    statement.bindStringOrNull(4 + start, model.getWeekOffs());
    statement.bindStringOrNull(5 + start, model.getHighlightColor());
    statement.bindStringOrNull(6 + start, model.getFromDate());
    statement.bindStringOrNull(7 + start, model.getIsEnrollment());
    statement.bindStringOrNull(8 + start, model.getIsHoliday());
    statement.bindStringOrNull(9 + start, model.getIsCommonForAll());
    statement.bindStringOrNull(10 + start, model.getRemark());
    statement.bindStringOrNull(11 + start, model.getTitle());
    statement.bindStringOrNull(12 + start, model.getEventScheduleId());
  }

  /**
   * Thirteen placeholders: 1 to 12 feed the SET list and 13 feeds the WHERE key, and both 12 and
   * 13 take the model's current EventScheduleId, so the key column is rewritten with its own
   * value.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      Calendar_Response_Table model) {
    statement.bindStringOrNull(1, model.getMonth());
    statement.bindStringOrNull(2, model.getUserId());
    statement.bindStringOrNull(3, model.getToDate());
    statement.bindStringOrNull(4, model.getWeekOffs());
    statement.bindStringOrNull(5, model.getHighlightColor());
    statement.bindStringOrNull(6, model.getFromDate());
    statement.bindStringOrNull(7, model.getIsEnrollment());
    statement.bindStringOrNull(8, model.getIsHoliday());
    statement.bindStringOrNull(9, model.getIsCommonForAll());
    statement.bindStringOrNull(10, model.getRemark());
    statement.bindStringOrNull(11, model.getTitle());
    statement.bindStringOrNull(12, model.getEventScheduleId());
    statement.bindStringOrNull(13, model.getEventScheduleId());
  }

  /**
   * Fills the single placeholder in getDeleteStatementQuery with the primary key.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      Calendar_Response_Table model) {
    statement.bindStringOrNull(1, model.getEventScheduleId());
  }

  /**
   * Reads each column by name rather than by index, so the cursor's column order does not matter;
   * the OrDefault getters fall back to a default instead of failing.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, Calendar_Response_Table model) {
    model.setMonth(cursor.getStringOrDefault("Month"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setToDate(cursor.getStringOrDefault("ToDate"));
    model.setWeekOffs(cursor.getStringOrDefault("WeekOffs"));
    model.setHighlightColor(cursor.getStringOrDefault("HighlightColor"));
    model.setFromDate(cursor.getStringOrDefault("FromDate"));
    model.setIsEnrollment(cursor.getStringOrDefault("IsEnrollment"));
    model.setIsHoliday(cursor.getStringOrDefault("IsHoliday"));
    model.setIsCommonForAll(cursor.getStringOrDefault("IsCommonForAll"));
    model.setRemark(cursor.getStringOrDefault("Remark"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    model.setEventScheduleId(cursor.getStringOrDefault("EventScheduleId"));
  }

  /**
   * Runs a SELECT COUNT limited by the primary-key clause on every call and reports true when that
   * query returns data.
   */
  @Override
  public final boolean exists(Calendar_Response_Table model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(Calendar_Response_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * The key is the single column EventScheduleId, so the clause is one equality test; exists
   * relies on it.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(Calendar_Response_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(EventScheduleId.eq(model.getEventScheduleId()));
    return clause;
  }

  /**
   * Column order here must stay in step with bindToInsertStatement, which binds by position.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Calendar_Response_Table`(`Month`,`UserId`,`ToDate`,`WeekOffs`,`HighlightColor`,`FromDate`,`IsEnrollment`,`IsHoliday`,`IsCommonForAll`,`Remark`,`Title`,`EventScheduleId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * IF NOT EXISTS makes repeated creation a no-op, so an existing table keeps its old schema even
   * if this string changes.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Calendar_Response_Table`(`Month` TEXT, `UserId` TEXT, `ToDate` TEXT, `WeekOffs` TEXT, `HighlightColor` TEXT, `FromDate` TEXT, `IsEnrollment` TEXT, `IsHoliday` TEXT, `IsCommonForAll` TEXT, `Remark` TEXT, `Title` TEXT, `EventScheduleId` TEXT, PRIMARY KEY(`EventScheduleId`))";
  }

  /**
   * Its one placeholder is filled by bindToDeleteStatement.
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Calendar_Response_Table` WHERE `EventScheduleId`=?";
  }

  @Override
  public final String getTableName() {
    // Returned quoted so it can be dropped into SQL as is.
    return "`Calendar_Response_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Placeholder order must match bindToUpdateStatement: the twelve SET values, then the WHERE
    // key.
    return "UPDATE `Calendar_Response_Table` SET `Month`=?,`UserId`=?,`ToDate`=?,`WeekOffs`=?,`HighlightColor`=?,`FromDate`=?,`IsEnrollment`=?,`IsHoliday`=?,`IsCommonForAll`=?,`Remark`=?,`Title`=?,`EventScheduleId`=? WHERE `EventScheduleId`=?";
  }
}
