/*
 * Maps Login_Response_Table objects to and from a SQLite table through DBFlow's ModelAdapter
 * contract. The static Property fields name each column, the bind methods copy model getters into
 * statements or ContentValues, and loadFromCursor copies a row back through the setters. The SQL
 * strings returned by the query methods fix the placeholder order that the bind methods follow, so
 * adding or moving a column means changing the creation and insert queries, ALL_COLUMN_PROPERTIES,
 * getProperty, every bind method and loadFromCursor together. UserId is the sole key and drives
 * update, delete, exists and the primary condition clause.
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

public final class Login_Response_Table_Table extends ModelAdapter<Login_Response_Table> {

  /**
   * Each Property pairs the model class with an unquoted column name; getProperty resolves these
   * same names from their backtick-quoted form.
   */
  public static final Property<String> UserSourceTypeId = new Property<String>(Login_Response_Table.class, "UserSourceTypeId");

  public static final Property<String> UserSourceId = new Property<String>(Login_Response_Table.class, "UserSourceId");

  public static final Property<String> UserIdNo = new Property<String>(Login_Response_Table.class, "UserIdNo");

  public static final Property<String> BatchFromDate = new Property<String>(Login_Response_Table.class, "BatchFromDate");

  public static final Property<String> BatchToDate = new Property<String>(Login_Response_Table.class, "BatchToDate");

  public static final Property<String> OrgId = new Property<String>(Login_Response_Table.class, "OrgId");

  public static final Property<String> OrgGroupBatchId = new Property<String>(Login_Response_Table.class, "OrgGroupBatchId");

  public static final Property<String> AcademicId = new Property<String>(Login_Response_Table.class, "AcademicId");

  /**
   * Primary Key
   */
  public static final Property<String> UserId = new Property<String>(Login_Response_Table.class, "UserId");

  public static final Property<String> OrgGroupId = new Property<String>(Login_Response_Table.class, "OrgGroupId");

  public static final Property<String> SchoolLogo = new Property<String>(Login_Response_Table.class, "SchoolLogo");

  public static final Property<String> BatchId = new Property<String>(Login_Response_Table.class, "BatchId");

  /**
   * The two Boolean properties map to INTEGER columns that hold 1 for true and 0 for false, as the
   * bind methods write them.
   */
  public static final Property<Boolean> IsLogout = new Property<Boolean>(Login_Response_Table.class, "IsLogout");

  public static final Property<Boolean> IsCurrentUser = new Property<Boolean>(Login_Response_Table.class, "IsCurrentUser");

  public static final Property<String> adType = new Property<String>(Login_Response_Table.class, "adType");

  public static final Property<String> googleAdKey = new Property<String>(Login_Response_Table.class, "googleAdKey");

  /**
   * Order matches the column order of getCreationQuery and getCompiledStatementQuery, which is
   * also the order used by bindToInsertStatement.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{UserSourceTypeId,UserSourceId,UserIdNo,BatchFromDate,BatchToDate,OrgId,OrgGroupBatchId,AcademicId,UserId,OrgGroupId,SchoolLogo,BatchId,IsLogout,IsCurrentUser,adType,googleAdKey};

  /**
   * The database definition is handed to ModelAdapter, which ties this adapter to that database.
   */
  public Login_Response_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Login_Response_Table> getModelClass() {
    return Login_Response_Table.class;
  }

  @Override
  public final Login_Response_Table newInstance() {
    return new Login_Response_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks only when the name is not already quoted, so both "UserId" and
    // "`UserId`" reach the "`UserId`" case. Matching is exact and case-sensitive, so "userid"
    // falls through to the default.
    String name = QueryBuilder.quoteIfNeeded(columnName);
    switch (name) {
      case "`UserSourceTypeId`": {
        return UserSourceTypeId;
      }
      case "`UserSourceId`": {
        return UserSourceId;
      }
      case "`UserIdNo`": {
        return UserIdNo;
      }
      case "`BatchFromDate`": {
        return BatchFromDate;
      }
      case "`BatchToDate`": {
        return BatchToDate;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`OrgGroupBatchId`": {
        return OrgGroupBatchId;
      }
      case "`AcademicId`": {
        return AcademicId;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`OrgGroupId`": {
        return OrgGroupId;
      }
      case "`SchoolLogo`": {
        return SchoolLogo;
      }
      case "`BatchId`": {
        return BatchId;
      }
      case "`IsLogout`": {
        return IsLogout;
      }
      case "`IsCurrentUser`": {
        return IsCurrentUser;
      }
      case "`adType`": {
        return adType;
      }
      case "`googleAdKey`": {
        return googleAdKey;
      }
      default: {
        // An unknown column name throws instead of returning null, so callers see a wrong table or
        // a misspelled column at once.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Login_Response_Table model) {
    // Keys are backtick-quoted column names. Null strings are stored as null, and both booleans
    // become 1 or 0 to suit their INTEGER columns.
    values.put("`UserSourceTypeId`", model.getUserSourceTypeId());
    values.put("`UserSourceId`", model.getUserSourceId());
    values.put("`UserIdNo`", model.getUserIdNo());
    values.put("`BatchFromDate`", model.getBatchFromDate());
    values.put("`BatchToDate`", model.getBatchToDate());
    values.put("`OrgId`", model.getOrgId());
    values.put("`OrgGroupBatchId`", model.getOrgGroupBatchId());
    values.put("`AcademicId`", model.getAcademicId());
    values.put("`UserId`", model.getUserId());
    values.put("`OrgGroupId`", model.getOrgGroupId());
    values.put("`SchoolLogo`", model.getSchoolLogo());
    values.put("`BatchId`", model.getBatchId());
    values.put("`IsLogout`", model.isLogout() ? 1 : 0);
    values.put("`IsCurrentUser`", model.isCurrentUser() ? 1 : 0);
    values.put("`adType`", model.getAdType());
    values.put("`googleAdKey`", model.getGoogleAdKey());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Login_Response_Table model, int start) {
    // The start offset lets these sixteen values follow placeholders bound earlier in the same
    // statement. With start 0, UserSourceTypeId binds to placeholder 1 and googleAdKey to 16,
    // matching the column list of getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.getUserSourceTypeId());
    statement.bindStringOrNull(2 + start, model.getUserSourceId());
    statement.bindStringOrNull(3 + start, model.getUserIdNo());
    statement.bindStringOrNull(4 + start, model.getBatchFromDate());
    statement.bindStringOrNull(5 + start, model.getBatchToDate());
    statement.bindStringOrNull(6 + start, model.getOrgId());
    statement.bindStringOrNull(7 + start, model.getOrgGroupBatchId());
    statement.bindStringOrNull(8 + start, model.getAcademicId());
    statement.bindStringOrNull(9 + start, model.getUserId());
    statement.bindStringOrNull(10 + start, model.getOrgGroupId());
    statement.bindStringOrNull(11 + start, model.getSchoolLogo());
    statement.bindStringOrNull(12 + start, model.getBatchId());
    // Booleans are bound as longs: true becomes 1 and false becomes 0.
    statement.bindLong(13 + start, model.isLogout() ? 1 : 0);
    statement.bindLong(14 + start, model.isCurrentUser() ? 1 : 0);
    statement.bindStringOrNull(15 + start, model.getAdType());
    statement.bindStringOrNull(16 + start, model.getGoogleAdKey());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Login_Response_Table model) {
    // Placeholders 1 to 16 follow the SET list of getUpdateStatementQuery in the same order.
    // Placeholder 17 belongs to its WHERE clause.
    statement.bindStringOrNull(1, model.getUserSourceTypeId());
    statement.bindStringOrNull(2, model.getUserSourceId());
    statement.bindStringOrNull(3, model.getUserIdNo());
    statement.bindStringOrNull(4, model.getBatchFromDate());
    statement.bindStringOrNull(5, model.getBatchToDate());
    statement.bindStringOrNull(6, model.getOrgId());
    statement.bindStringOrNull(7, model.getOrgGroupBatchId());
    statement.bindStringOrNull(8, model.getAcademicId());
    statement.bindStringOrNull(9, model.getUserId());
    statement.bindStringOrNull(10, model.getOrgGroupId());
    statement.bindStringOrNull(11, model.getSchoolLogo());
    statement.bindStringOrNull(12, model.getBatchId());
    statement.bindLong(13, model.isLogout() ? 1 : 0);
    statement.bindLong(14, model.isCurrentUser() ? 1 : 0);
    statement.bindStringOrNull(15, model.getAdType());
    statement.bindStringOrNull(16, model.getGoogleAdKey());
    // The WHERE value is the model's current UserId, the same value bound to SET at placeholder 9.
    // A row stored under any other UserId is therefore not matched by this update.
    statement.bindStringOrNull(17, model.getUserId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Login_Response_Table model) {
    // Fills the single placeholder of getDeleteStatementQuery, so at most the row whose key equals
    // the model's UserId is removed.
    statement.bindStringOrNull(1, model.getUserId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Login_Response_Table model) {
    // String columns are read by name with getStringOrDefault, so a cursor whose projection lacks
    // a column falls back to a default instead of failing.
    model.setUserSourceTypeId(cursor.getStringOrDefault("UserSourceTypeId"));
    model.setUserSourceId(cursor.getStringOrDefault("UserSourceId"));
    model.setUserIdNo(cursor.getStringOrDefault("UserIdNo"));
    model.setBatchFromDate(cursor.getStringOrDefault("BatchFromDate"));
    model.setBatchToDate(cursor.getStringOrDefault("BatchToDate"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setOrgGroupBatchId(cursor.getStringOrDefault("OrgGroupBatchId"));
    model.setAcademicId(cursor.getStringOrDefault("AcademicId"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setOrgGroupId(cursor.getStringOrDefault("OrgGroupId"));
    model.setSchoolLogo(cursor.getStringOrDefault("SchoolLogo"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
    // getColumnIndex returns -1 when the cursor lacks the column. An absent column and a SQL NULL
    // both leave the flag false rather than throwing.
    int index_IsLogout = cursor.getColumnIndex("IsLogout");
    if(index_IsLogout != -1 && !cursor.isNull(index_IsLogout)) {
      model.setLogout(cursor.getBoolean(index_IsLogout));
    } else {
      model.setLogout(false);
    }
    // Same fallback as IsLogout: a missing column or a NULL value gives false.
    int index_IsCurrentUser = cursor.getColumnIndex("IsCurrentUser");
    if(index_IsCurrentUser != -1 && !cursor.isNull(index_IsCurrentUser)) {
      model.setCurrentUser(cursor.getBoolean(index_IsCurrentUser));
    } else {
      model.setCurrentUser(false);
    }
    model.setAdType(cursor.getStringOrDefault("adType"));
    model.setGoogleAdKey(cursor.getStringOrDefault("googleAdKey"));
  }

  @Override
  public final boolean exists(Login_Response_Table model, DatabaseWrapper wrapper) {
    // Counts rows that match getPrimaryConditionClause, that is, rows whose UserId equals the
    // model's.
    return SQLite.selectCountOf()
    .from(Login_Response_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Login_Response_Table model) {
    // The clause holds only the key column, so two models with the same UserId but different other
    // fields address the same row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(UserId.eq(model.getUserId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // There are sixteen placeholders in ALL_COLUMN_PROPERTIES order, filled by
    // bindToInsertStatement.
    return "INSERT INTO `Login_Response_Table`(`UserSourceTypeId`,`UserSourceId`,`UserIdNo`,`BatchFromDate`,`BatchToDate`,`OrgId`,`OrgGroupBatchId`,`AcademicId`,`UserId`,`OrgGroupId`,`SchoolLogo`,`BatchId`,`IsLogout`,`IsCurrentUser`,`adType`,`googleAdKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table as it is, so a column added here does not reach a
    // table that was already created. Because UserId is the PRIMARY KEY, a second row with the
    // same UserId violates the key constraint.
    return "CREATE TABLE IF NOT EXISTS `Login_Response_Table`(`UserSourceTypeId` TEXT, `UserSourceId` TEXT, `UserIdNo` TEXT, `BatchFromDate` TEXT, `BatchToDate` TEXT, `OrgId` TEXT, `OrgGroupBatchId` TEXT, `AcademicId` TEXT, `UserId` TEXT, `OrgGroupId` TEXT, `SchoolLogo` TEXT, `BatchId` TEXT, `IsLogout` INTEGER, `IsCurrentUser` INTEGER, `adType` TEXT, `googleAdKey` TEXT, PRIMARY KEY(`UserId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // The placeholder is bound by bindToDeleteStatement.
    return "DELETE FROM `Login_Response_Table` WHERE `UserId`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // UserId appears both in SET and in WHERE, which gives the seventeen placeholders bound by
    // bindToUpdateStatement.
    return "UPDATE `Login_Response_Table` SET `UserSourceTypeId`=?,`UserSourceId`=?,`UserIdNo`=?,`BatchFromDate`=?,`BatchToDate`=?,`OrgId`=?,`OrgGroupBatchId`=?,`AcademicId`=?,`UserId`=?,`OrgGroupId`=?,`SchoolLogo`=?,`BatchId`=?,`IsLogout`=?,`IsCurrentUser`=?,`adType`=?,`googleAdKey`=? WHERE `UserId`=?";
  }

  @Override
  public final String getTableName() {
    // The table name is backtick-quoted, like the column names in the queries above.
    return "`Login_Response_Table`";
  }
}
