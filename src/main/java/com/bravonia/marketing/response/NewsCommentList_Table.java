/*
 * Maps NewsCommentList objects to rows of a SQLite table for the DBFlow library. The static
 * Property fields name the nine columns, and the query methods return fixed SQL text. The bind
 * methods copy model getters into that SQL's ? placeholders, or into ContentValues, in the same
 * column order. Reading goes the other way: loadFromCursor pushes cursor columns into the model's
 * setters. The integer idVal is the auto-incremented primary key, so every update, delete,
 * existence check and primary condition keys on it, and updateAutoIncrement writes the
 * database-assigned row id back into the model after an insert.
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

public final class NewsCommentList_Table extends ModelAdapter<NewsCommentList> {

  /**
   * Typed handle for the idVal primary-key column; getPrimaryConditionClause uses it to build the
   * idVal = ? condition.
   */
  public static final Property<Integer> idVal = new Property<Integer>(NewsCommentList.class, "idVal");

  public static final Property<String> OrdId = new Property<String>(NewsCommentList.class, "OrdId");

  public static final Property<String> OrgGrpBatchId = new Property<String>(NewsCommentList.class, "OrgGrpBatchId");

  public static final Property<String> CommentCreatedUserName = new Property<String>(NewsCommentList.class, "CommentCreatedUserName");

  public static final Property<String> NewsId = new Property<String>(NewsCommentList.class, "NewsId");

  public static final Property<String> CommentCreatedDateTime = new Property<String>(NewsCommentList.class, "CommentCreatedDateTime");

  public static final Property<String> Remark = new Property<String>(NewsCommentList.class, "Remark");

  public static final Property<String> NewsCommentId = new Property<String>(NewsCommentList.class, "NewsCommentId");

  public static final Property<String> CommentCreatedUserId = new Property<String>(NewsCommentList.class, "CommentCreatedUserId");

  /**
   * Lists every column in table order, the same order as the CREATE TABLE and the full-row INSERT
   * below; getAllColumnProperties hands out this one shared array itself, not a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,OrdId,OrgGrpBatchId,CommentCreatedUserName,NewsId,CommentCreatedDateTime,Remark,NewsCommentId,CommentCreatedUserId};

  public NewsCommentList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<NewsCommentList> getModelClass() {
    return NewsCommentList.class;
  }

  @Override
  public final String getTableName() {
    return "`NewsCommentList`";
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both "Remark" and "`Remark`" reach the
    // `Remark` case. Any name not in this table, including another table's column, falls to the
    // default and throws.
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
      case "`NewsId`": {
        return NewsId;
      }
      case "`CommentCreatedDateTime`": {
        return CommentCreatedDateTime;
      }
      case "`Remark`": {
        return Remark;
      }
      case "`NewsCommentId`": {
        return NewsCommentId;
      }
      case "`CommentCreatedUserId`": {
        return CommentCreatedUserId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(NewsCommentList model, Number id) {
    // The row id arrives as a Number and is narrowed with intValue, so only its low 32 bits reach
    // the int field.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(NewsCommentList model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Full-row insert with nine placeholders and idVal first; bindToStatement fills it, so the
    // model's own id is written instead of SQLite choosing one.
    return "INSERT INTO `NewsCommentList`(`idVal`,`OrdId`,`OrgGrpBatchId`,`CommentCreatedUserName`,`NewsId`,`CommentCreatedDateTime`,`Remark`,`NewsCommentId`,`CommentCreatedUserId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Only idVal carries a constraint; the other eight columns are plain TEXT without NOT NULL, so
    // null fields are stored as NULL. IF NOT EXISTS makes a repeat run against an existing table
    // do nothing.
    return "CREATE TABLE IF NOT EXISTS `NewsCommentList`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `OrdId` TEXT, `OrgGrpBatchId` TEXT, `CommentCreatedUserName` TEXT, `NewsId` TEXT, `CommentCreatedDateTime` TEXT, `Remark` TEXT, `NewsCommentId` TEXT, `CommentCreatedUserId` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Insert without idVal: eight placeholders, filled by bindToInsertStatement with index 0, so
    // AUTOINCREMENT assigns the key.
    return "INSERT INTO `NewsCommentList`(`OrdId`,`OrgGrpBatchId`,`CommentCreatedUserName`,`NewsId`,`CommentCreatedDateTime`,`Remark`,`NewsCommentId`,`CommentCreatedUserId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Ten placeholders, nine in SET plus the idVal in WHERE, which is why bindToUpdateStatement
    // binds the id at both position 1 and position 10.
    return "UPDATE `NewsCommentList` SET `idVal`=?,`OrdId`=?,`OrgGrpBatchId`=?,`CommentCreatedUserName`=?,`NewsId`=?,`CommentCreatedDateTime`=?,`Remark`=?,`NewsCommentId`=?,`CommentCreatedUserId`=? WHERE `idVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `NewsCommentList` WHERE `idVal`=?";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, NewsCommentList model,
      int index) {
    // index counts the placeholders already used before these eight. With index 0 (plain insert),
    // OrdId goes to ?1 and CommentCreatedUserId to ?8; with index 1 from bindToStatement, they
    // shift to ?2 through ?9 behind idVal. bindStringOrNull binds SQL NULL when a getter returns
    // null.
    sqLiteStatement.bindStringOrNull(index + 1, model.getOrdId());
    sqLiteStatement.bindStringOrNull(index + 2, model.getOrgGrpBatchId());
    sqLiteStatement.bindStringOrNull(index + 3, model.getCommentCreatedUserName());
    sqLiteStatement.bindStringOrNull(index + 4, model.getNewsId());
    sqLiteStatement.bindStringOrNull(index + 5, model.getCommentCreatedDateTime());
    sqLiteStatement.bindStringOrNull(index + 6, model.getRemark());
    sqLiteStatement.bindStringOrNull(index + 7, model.getNewsCommentId());
    sqLiteStatement.bindStringOrNull(index + 8, model.getCommentCreatedUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, NewsCommentList model) {
    // Takes ?1 for idVal, then passes index 1 so the remaining fields line up with the compiled
    // full-row insert.
    sqLiteStatement.bindLong(1, model.getIdVal());
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, NewsCommentList model) {
    // Positions must follow the SET order of getUpdateStatementQuery exactly. For a model with
    // idVal 7, ?1 and ?10 both get 7, so the row is rewritten in place with its key unchanged.
    sqLiteStatement.bindLong(1, model.getIdVal());
    sqLiteStatement.bindStringOrNull(2, model.getOrdId());
    sqLiteStatement.bindStringOrNull(3, model.getOrgGrpBatchId());
    sqLiteStatement.bindStringOrNull(4, model.getCommentCreatedUserName());
    sqLiteStatement.bindStringOrNull(5, model.getNewsId());
    sqLiteStatement.bindStringOrNull(6, model.getCommentCreatedDateTime());
    sqLiteStatement.bindStringOrNull(7, model.getRemark());
    sqLiteStatement.bindStringOrNull(8, model.getNewsCommentId());
    sqLiteStatement.bindStringOrNull(9, model.getCommentCreatedUserId());
    sqLiteStatement.bindLong(10, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement,
      NewsCommentList model) {
    // Only the key is bound, matching the single placeholder in the delete query.
    sqLiteStatement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, NewsCommentList model) {
    // Keys are backtick-quoted like the names in the SQL text; bindToInsertValues then adds the
    // other eight, so the map ends up holding all nine columns.
    contentValues.put("`idVal`", model.getIdVal());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, NewsCommentList model) {
    contentValues.put("`OrdId`", model.getOrdId());
    contentValues.put("`OrgGrpBatchId`", model.getOrgGrpBatchId());
    contentValues.put("`CommentCreatedUserName`", model.getCommentCreatedUserName());
    contentValues.put("`NewsId`", model.getNewsId());
    contentValues.put("`CommentCreatedDateTime`", model.getCommentCreatedDateTime());
    contentValues.put("`Remark`", model.getRemark());
    contentValues.put("`NewsCommentId`", model.getNewsCommentId());
    contentValues.put("`CommentCreatedUserId`", model.getCommentCreatedUserId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, NewsCommentList model) {
    // Columns are looked up by unquoted name. The OrDefault getters hand back the cursor's default
    // value instead of failing when a column is absent or NULL, so a query that selects only some
    // columns still loads.
    model.setIdVal(cursor.getIntOrDefault("idVal"));
    model.setOrdId(cursor.getStringOrDefault("OrdId"));
    model.setOrgGrpBatchId(cursor.getStringOrDefault("OrgGrpBatchId"));
    model.setCommentCreatedUserName(cursor.getStringOrDefault("CommentCreatedUserName"));
    model.setNewsId(cursor.getStringOrDefault("NewsId"));
    model.setCommentCreatedDateTime(cursor.getStringOrDefault("CommentCreatedDateTime"));
    model.setRemark(cursor.getStringOrDefault("Remark"));
    model.setNewsCommentId(cursor.getStringOrDefault("NewsCommentId"));
    model.setCommentCreatedUserId(cursor.getStringOrDefault("CommentCreatedUserId"));
  }

  @Override
  public final boolean exists(NewsCommentList model, DatabaseWrapper wrapper) {
    // The idVal > 0 test short-circuits: a model whose id is still 0 or negative is reported
    // missing without touching the database. Otherwise a COUNT query filtered by the primary
    // condition decides.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
        .from(NewsCommentList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NewsCommentList model) {
    // The condition uses idVal alone because it is the table's only primary-key column.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(idVal.eq(model.getIdVal()));
    return clause;
  }

  /**
   * Auto-incrementing models use {@link AutoIncrementModelSaver} for their {@link ModelSaver}.
   */
  @Override
  public final ModelSaver<NewsCommentList> createSingleModelSaver() {
    return new AutoIncrementModelSaver<NewsCommentList>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final NewsCommentList newInstance() {
    // Returns a model with every field unset, ready to be filled by loadFromCursor.
    return new NewsCommentList();
  }
}
