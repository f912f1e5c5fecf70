/*
 * Maps BlogCommentList objects to rows of the SQLite table `BlogCommentList` for DBFlow. Unlike
 * some tables, this one puts the auto-increment key idVal first, followed by eight text columns.
 * Each bind index, SQL string and property list here follows that order. Plain inserts leave idVal
 * out so SQLite assigns it, and AutoIncrementModelSaver stores the result through
 * updateAutoIncrement. Update, delete and exists locate the row by idVal only.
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

public final class BlogCommentList_Table extends ModelAdapter<BlogCommentList> {
  /**
   * Primary Key
   */
  public static final Property<Integer> idVal = new Property<Integer>(BlogCommentList.class, "idVal");

  /**
   * Each Property stands for one column and is the instance getProperty returns for that column's
   * name.
   */
  public static final Property<String> OrdId = new Property<String>(BlogCommentList.class, "OrdId");

  public static final Property<String> OrgGrpBatchId = new Property<String>(BlogCommentList.class, "OrgGrpBatchId");

  public static final Property<String> CommentCreatedUserName = new Property<String>(BlogCommentList.class, "CommentCreatedUserName");

  public static final Property<String> BlogId = new Property<String>(BlogCommentList.class, "BlogId");

  public static final Property<String> CommentCreatedDateTime = new Property<String>(BlogCommentList.class, "CommentCreatedDateTime");

  public static final Property<String> Remark = new Property<String>(BlogCommentList.class, "Remark");

  public static final Property<String> BlogCommentId = new Property<String>(BlogCommentList.class, "BlogCommentId");

  public static final Property<String> CommentCreatedUserId = new Property<String>(BlogCommentList.class, "CommentCreatedUserId");

  /**
   * The array order is the table's column order, with idVal first, as in getCreationQuery and
   * getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,OrdId,OrgGrpBatchId,CommentCreatedUserName,BlogId,CommentCreatedDateTime,Remark,BlogCommentId,CommentCreatedUserId};

  public BlogCommentList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<BlogCommentList> getModelClass() {
    return BlogCommentList.class;
  }

  @Override
  public final BlogCommentList newInstance() {
    return new BlogCommentList();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getTableName() {
    return "`BlogCommentList`";
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // A bare column name, while ContentValues keys and getProperty cases use backtick-quoted
    // names.
    return "idVal";
  }

  @Override
  public final void updateAutoIncrement(BlogCommentList model, Number id) {
    // SQLite's row id arrives as a Number and is narrowed with intValue to the model's int field.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(BlogCommentList model) {
    return model.getIdVal();
  }

  @Override
  public final ModelSaver<BlogCommentList> createSingleModelSaver() {
    // The saver relies on getAutoIncrementingId and updateAutoIncrement to decide whether to
    // insert without a key and to record the generated one.
    return new AutoIncrementModelSaver<BlogCommentList>();
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, BlogCommentList model) {
    // The key goes in before the other columns, so these values cover all nine columns;
    // bindToInsertValues alone omits idVal.
    contentValues.put("`idVal`", model.getIdVal());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, BlogCommentList model) {
    contentValues.put("`OrdId`", model.getOrdId());
    contentValues.put("`OrgGrpBatchId`", model.getOrgGrpBatchId());
    contentValues.put("`CommentCreatedUserName`", model.getCommentCreatedUserName());
    contentValues.put("`BlogId`", model.getBlogId());
    contentValues.put("`CommentCreatedDateTime`", model.getCommentCreatedDateTime());
    contentValues.put("`Remark`", model.getRemark());
    contentValues.put("`BlogCommentId`", model.getBlogCommentId());
    contentValues.put("`CommentCreatedUserId`", model.getCommentCreatedUserId());
  }

  /**
   * idVal takes placeholder 1, and start 1 then pushes the eight text columns to placeholders 2 to
   * 9. Together these fill the nine placeholders of getCompiledStatementQuery in order.
   */
  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, BlogCommentList model) {
    sqLiteStatement.bindLong(1, (long) model.getIdVal());
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, BlogCommentList model, int start) {
    // Each index is start plus position. When called for getInsertStatementQuery with start 0, the
    // text columns fill placeholders 1 to 8; a null getter binds SQL NULL.
    sqLiteStatement.bindStringOrNull(start + 1, model.getOrdId());
    sqLiteStatement.bindStringOrNull(start + 2, model.getOrgGrpBatchId());
    sqLiteStatement.bindStringOrNull(start + 3, model.getCommentCreatedUserName());
    sqLiteStatement.bindStringOrNull(start + 4, model.getBlogId());
    sqLiteStatement.bindStringOrNull(start + 5, model.getCommentCreatedDateTime());
    sqLiteStatement.bindStringOrNull(start + 6, model.getRemark());
    sqLiteStatement.bindStringOrNull(start + 7, model.getBlogCommentId());
    sqLiteStatement.bindStringOrNull(start + 8, model.getCommentCreatedUserId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, BlogCommentList model) {
    // Placeholder 1 rewrites idVal with its current value, placeholders 2 to 9 set the text
    // columns, and 10 is the WHERE key, which must match getUpdateStatementQuery.
    sqLiteStatement.bindLong(1, (long) model.getIdVal());
    sqLiteStatement.bindStringOrNull(2, model.getOrdId());
    sqLiteStatement.bindStringOrNull(3, model.getOrgGrpBatchId());
    sqLiteStatement.bindStringOrNull(4, model.getCommentCreatedUserName());
    sqLiteStatement.bindStringOrNull(5, model.getBlogId());
    sqLiteStatement.bindStringOrNull(6, model.getCommentCreatedDateTime());
    sqLiteStatement.bindStringOrNull(7, model.getRemark());
    sqLiteStatement.bindStringOrNull(8, model.getBlogCommentId());
    sqLiteStatement.bindStringOrNull(9, model.getCommentCreatedUserId());
    sqLiteStatement.bindLong(10, (long) model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, BlogCommentList model) {
    // Binds the only placeholder in getDeleteStatementQuery.
    sqLiteStatement.bindLong(1, (long) model.getIdVal());
  }

  @Override
  public final boolean exists(BlogCommentList model, DatabaseWrapper wrapper) {
    // idVal is an int that defaults to 0, so an unsaved model fails the first test and no query
    // runs; for a positive id, a count query filtered by getPrimaryConditionClause decides.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(BlogCommentList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BlogCommentList model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The cast boxes the int so it matches the Integer type of the idVal property.
    clause.and(idVal.eq((Integer) model.getIdVal()));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BlogCommentList model) {
    // A missing or NULL idVal column yields 0, and missing or NULL text columns yield null, so a
    // partial cursor leaves a model that exists() treats as unsaved.
    model.setIdVal(cursor.getIntOrDefault("idVal"));
    model.setOrdId(cursor.getStringOrDefault("OrdId"));
    model.setOrgGrpBatchId(cursor.getStringOrDefault("OrgGrpBatchId"));
    model.setCommentCreatedUserName(cursor.getStringOrDefault("CommentCreatedUserName"));
    model.setBlogId(cursor.getStringOrDefault("BlogId"));
    model.setCommentCreatedDateTime(cursor.getStringOrDefault("CommentCreatedDateTime"));
    model.setRemark(cursor.getStringOrDefault("Remark"));
    model.setBlogCommentId(cursor.getStringOrDefault("BlogCommentId"));
    model.setCommentCreatedUserId(cursor.getStringOrDefault("CommentCreatedUserId"));
  }

  @Override
  public final String getCreationQuery() {
    // With AUTOINCREMENT, SQLite chooses idVal on insert; IF NOT EXISTS lets the statement run
    // against an existing table without error.
    return "CREATE TABLE IF NOT EXISTS `BlogCommentList`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `OrdId` TEXT, `OrgGrpBatchId` TEXT, `CommentCreatedUserName` TEXT, `BlogId` TEXT, `CommentCreatedDateTime` TEXT, `Remark` TEXT, `BlogCommentId` TEXT, `CommentCreatedUserId` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // No idVal here: SQLite generates it, and the eight placeholders take the text columns in
    // table order.
    return "INSERT INTO `BlogCommentList`(`OrdId`,`OrgGrpBatchId`,`CommentCreatedUserName`,`BlogId`,`CommentCreatedDateTime`,`Remark`,`BlogCommentId`,`CommentCreatedUserId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Nine placeholders with idVal first, matching bindToStatement.
    return "INSERT INTO `BlogCommentList`(`idVal`,`OrdId`,`OrgGrpBatchId`,`CommentCreatedUserName`,`BlogId`,`CommentCreatedDateTime`,`Remark`,`BlogCommentId`,`CommentCreatedUserId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Setting idVal to the value used in the WHERE clause keeps the key unchanged during an
    // update.
    return "UPDATE `BlogCommentList` SET `idVal`=?,`OrdId`=?,`OrgGrpBatchId`=?,`CommentCreatedUserName`=?,`BlogId`=?,`CommentCreatedDateTime`=?,`Remark`=?,`BlogCommentId`=?,`CommentCreatedUserId`=? WHERE `idVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BlogCommentList` WHERE `idVal`=?";
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks only when they are missing, so "Remark" and "`Remark`" both
    // reach the `Remark` case. Letter case must match exactly.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`idVal`": {
        return idVal;
      }
      case "`OrdId`": {
        return OrdId;
      }
      case "`OrgGrpBatchId`": {
        return OrgGrpBatchId;
      }
      case "`CommentCreatedUserName`": {
        return CommentCreatedUserName;
      }
      case "`BlogId`": {
        return BlogId;
      }
      case "`CommentCreatedDateTime`": {
        return CommentCreatedDateTime;
      }
      case "`Remark`": {
        return Remark;
      }
      case "`BlogCommentId`": {
        return BlogCommentId;
      }
      case "`CommentCreatedUserId`": {
        return CommentCreatedUserId;
      }
      default: {
        // Reached for any name outside the nine columns, including names from another table.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
