/*
 * Maps NewsList objects to rows of a SQLite table for the DBFlow library. The static Property
 * fields name the ten columns, the query methods return fixed SQL text, and the bind methods copy
 * model getters into placeholders or ContentValues in one shared column order. loadFromCursor
 * reverses the flow through the model's setters. The auto-incremented idVal is the sole key:
 * updates, deletes, exists and the primary condition all filter on it, and updateAutoIncrement
 * copies the new row id into the model after an insert.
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

public final class NewsList_Table extends ModelAdapter<NewsList> {

  /**
   * Typed handle for the idVal key column, used by getPrimaryConditionClause for the idVal = ?
   * condition.
   */
  public static final Property<Integer> idVal = new Property<Integer>(NewsList.class, "idVal");

  public static final Property<String> OrgGroupBatchId = new Property<String>(NewsList.class, "OrgGroupBatchId");

  public static final Property<String> OrgId = new Property<String>(NewsList.class, "OrgId");

  public static final Property<String> TotalNewsComment = new Property<String>(NewsList.class, "TotalNewsComment");

  public static final Property<String> NewsRemark = new Property<String>(NewsList.class, "NewsRemark");

  public static final Property<String> NewsId = new Property<String>(NewsList.class, "NewsId");

  public static final Property<String> NewsCreatedDateTime = new Property<String>(NewsList.class, "NewsCreatedDateTime");

  public static final Property<String> NewsCreatedUserName = new Property<String>(NewsList.class, "NewsCreatedUserName");

  public static final Property<String> Title = new Property<String>(NewsList.class, "Title");

  public static final Property<String> UserId = new Property<String>(NewsList.class, "UserId");

  /**
   * Column order here matches the CREATE TABLE and the full-row INSERT; getAllColumnProperties
   * returns this same static array on every call.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,OrgGroupBatchId,OrgId,TotalNewsComment,NewsRemark,NewsId,NewsCreatedDateTime,NewsCreatedUserName,Title,UserId};

  public NewsList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<NewsList> getModelClass() {
    return NewsList.class;
  }

  @Override
  public final String getTableName() {
    return "`NewsList`";
  }

  @Override
  public final Property getProperty(String columnName) {
    // A bare name such as "Title" is backtick-quoted first, so it matches the same case as
    // "`Title`". Unknown names, including columns of other tables, reach the default branch and
    // throw IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`idVal`": {
        return idVal;
      }
      case "`OrgGroupBatchId`": {
        return OrgGroupBatchId;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`TotalNewsComment`": {
        return TotalNewsComment;
      }
      case "`NewsRemark`": {
        return NewsRemark;
      }
      case "`NewsId`": {
        return NewsId;
      }
      case "`NewsCreatedDateTime`": {
        return NewsCreatedDateTime;
      }
      case "`NewsCreatedUserName`": {
        return NewsCreatedUserName;
      }
      case "`Title`": {
        return Title;
      }
      case "`UserId`": {
        return UserId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(NewsList model, Number id) {
    // intValue narrows the database row id to the int field, keeping only its low 32 bits.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(NewsList model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Ten placeholders with idVal first; bindToStatement fills them so an explicit id is inserted.
    return "INSERT INTO `NewsList`(`idVal`,`OrgGroupBatchId`,`OrgId`,`TotalNewsComment`,`NewsRemark`,`NewsId`,`NewsCreatedDateTime`,`NewsCreatedUserName`,`Title`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // idVal is the only constrained column; the nine TEXT columns accept NULL. IF NOT EXISTS
    // leaves an existing table untouched.
    return "CREATE TABLE IF NOT EXISTS `NewsList`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `OrgGroupBatchId` TEXT, `OrgId` TEXT, `TotalNewsComment` TEXT, `NewsRemark` TEXT, `NewsId` TEXT, `NewsCreatedDateTime` TEXT, `NewsCreatedUserName` TEXT, `Title` TEXT, `UserId` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Nine placeholders and no idVal, so SQLite's AUTOINCREMENT supplies the key;
    // bindToInsertStatement with index 0 fills them.
    return "INSERT INTO `NewsList`(`OrgGroupBatchId`,`OrgId`,`TotalNewsComment`,`NewsRemark`,`NewsId`,`NewsCreatedDateTime`,`NewsCreatedUserName`,`Title`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Eleven placeholders: ten SET values followed by the WHERE key, which bindToUpdateStatement
    // binds last.
    return "UPDATE `NewsList` SET `idVal`=?,`OrgGroupBatchId`=?,`OrgId`=?,`TotalNewsComment`=?,`NewsRemark`=?,`NewsId`=?,`NewsCreatedDateTime`=?,`NewsCreatedUserName`=?,`Title`=?,`UserId`=? WHERE `idVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `NewsList` WHERE `idVal`=?";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, NewsList model,
      int index) {
    // Each position is index plus a fixed offset. Index 0 puts OrgGroupBatchId at ?1 and UserId at
    // ?9 for the plain insert; index 1 shifts them to ?2 through ?10 after the id. Null strings
    // bind as SQL NULL.
    sqLiteStatement.bindStringOrNull(index + 1, model.getOrgGroupBatchId());
    sqLiteStatement.bindStringOrNull(index + 2, model.getOrgId());
    sqLiteStatement.bindStringOrNull(index + 3, model.getTotalNewsComment());
    sqLiteStatement.bindStringOrNull(index + 4, model.getNewsRemark());
    sqLiteStatement.bindStringOrNull(index + 5, model.getNewsId());
    sqLiteStatement.bindStringOrNull(index + 6, model.getNewsCreatedDateTime());
    sqLiteStatement.bindStringOrNull(index + 7, model.getNewsCreatedUserName());
    sqLiteStatement.bindStringOrNull(index + 8, model.getTitle());
    sqLiteStatement.bindStringOrNull(index + 9, model.getUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, NewsList model) {
    // Binding idVal at ?1 and then offsetting by 1 keeps the fields aligned with the ten-column
    // compiled insert.
    sqLiteStatement.bindLong(1, model.getIdVal());
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, NewsList model) {
    // Order must mirror the SET list. With idVal 12, positions 1 and 11 both receive 12, so the
    // matching row keeps its key while every other column is overwritten.
    sqLiteStatement.bindLong(1, model.getIdVal());
    sqLiteStatement.bindStringOrNull(2, model.getOrgGroupBatchId());
    sqLiteStatement.bindStringOrNull(3, model.getOrgId());
    sqLiteStatement.bindStringOrNull(4, model.getTotalNewsComment());
    sqLiteStatement.bindStringOrNull(5, model.getNewsRemark());
    sqLiteStatement.bindStringOrNull(6, model.getNewsId());
    sqLiteStatement.bindStringOrNull(7, model.getNewsCreatedDateTime());
    sqLiteStatement.bindStringOrNull(8, model.getNewsCreatedUserName());
    sqLiteStatement.bindStringOrNull(9, model.getTitle());
    sqLiteStatement.bindStringOrNull(10, model.getUserId());
    sqLiteStatement.bindLong(11, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, NewsList model) {
    // Binds the key into the delete query's single placeholder.
    sqLiteStatement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, NewsList model) {
    // Adds the backtick-quoted key; bindToInsertValues supplies the remaining nine columns, so the
    // map covers all ten.
    contentValues.put("`idVal`", model.getIdVal());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, NewsList model) {
    contentValues.put("`OrgGroupBatchId`", model.getOrgGroupBatchId());
    contentValues.put("`OrgId`", model.getOrgId());
    contentValues.put("`TotalNewsComment`", model.getTotalNewsComment());
    contentValues.put("`NewsRemark`", model.getNewsRemark());
    contentValues.put("`NewsId`", model.getNewsId());
    contentValues.put("`NewsCreatedDateTime`", model.getNewsCreatedDateTime());
    contentValues.put("`NewsCreatedUserName`", model.getNewsCreatedUserName());
    contentValues.put("`Title`", model.getTitle());
    contentValues.put("`UserId`", model.getUserId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, NewsList model) {
    // Lookups use unquoted column names; the OrDefault getters give the cursor's default instead
    // of failing on a NULL or absent column.
    model.setIdVal(cursor.getIntOrDefault("idVal"));
    model.setOrgGroupBatchId(cursor.getStringOrDefault("OrgGroupBatchId"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setTotalNewsComment(cursor.getStringOrDefault("TotalNewsComment"));
    model.setNewsRemark(cursor.getStringOrDefault("NewsRemark"));
    model.setNewsId(cursor.getStringOrDefault("NewsId"));
    model.setNewsCreatedDateTime(cursor.getStringOrDefault("NewsCreatedDateTime"));
    model.setNewsCreatedUserName(cursor.getStringOrDefault("NewsCreatedUserName"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
  }

  @Override
  public final boolean exists(NewsList model, DatabaseWrapper wrapper) {
    // A model with idVal 0 or below returns false straight away, with no query; a positive id runs
    // a COUNT filtered on that id and reports whether any row came back.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
        .from(NewsList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NewsList model) {
    OperatorGroup clause = OperatorGroup.clause();
    // A single idVal condition suffices because no other column is part of the key.
    clause.and(idVal.eq(model.getIdVal()));
    return clause;
  }

  /**
   * Auto-incrementing models use {@link AutoIncrementModelSaver} for their {@link ModelSaver}.
   */
  @Override
  public final ModelSaver<NewsList> createSingleModelSaver() {
    return new AutoIncrementModelSaver<NewsList>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final NewsList newInstance() {
    // Produces a model with every field unset for loadFromCursor to populate.
    return new NewsList();
  }
}
