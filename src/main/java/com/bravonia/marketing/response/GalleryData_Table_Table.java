/*
 * Maps GalleryData_Table objects to and from the SQLite table of the same name through DBFlow's
 * ModelAdapter contract. The static Property fields name each column for query building. The bind
 * methods copy model values into ContentValues or prepared statements, in an order that must match
 * the placeholder order of the query strings further down. The integer column idVal is the
 * autoincrement primary key: the plain insert leaves it out so SQLite assigns it, the new row id
 * comes back through updateAutoIncrement, and update, delete and exists all find the row by it.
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

public final class GalleryData_Table_Table extends ModelAdapter<GalleryData_Table> {

  /**
   * Column handles used in query conditions, such as idVal.eq(...) in getPrimaryConditionClause;
   * each string must equal the column name used in getCreationQuery.
   */
  public static final Property<Integer> idVal = new Property<>(GalleryData_Table.class, "idVal");

  public static final Property<String> CategoryName = new Property<>(GalleryData_Table.class, "CategoryName");

  public static final Property<String> UserId = new Property<>(GalleryData_Table.class, "UserId");

  public static final Property<String> PhotoByte = new Property<>(GalleryData_Table.class, "PhotoByte");

  public static final Property<String> PhotoCount = new Property<>(GalleryData_Table.class, "PhotoCount");

  public static final Property<String> Id = new Property<>(GalleryData_Table.class, "Id");

  public static final Property<String> PhotoPath = new Property<>(GalleryData_Table.class, "PhotoPath");

  /**
   * Besides idVal, this is the only non-text column: it is stored as INTEGER and bound with
   * bindLong rather than bindStringOrNull.
   */
  public static final Property<Long> ScopeSourceTypeId = new Property<>(GalleryData_Table.class, "ScopeSourceTypeId");

  public static final Property<String> Remark = new Property<>(GalleryData_Table.class, "Remark");

  public static final Property<String> BatchId = new Property<>(GalleryData_Table.class, "BatchId");

  /**
   * Same order as the columns of getCreationQuery and getCompiledStatementQuery;
   * getAllColumnProperties hands out this very array, so callers must not modify it.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,CategoryName,UserId,PhotoByte,PhotoCount,Id,PhotoPath,ScopeSourceTypeId,Remark,BatchId};

  @Override
  public final Class<GalleryData_Table> getModelClass() {
    return GalleryData_Table.class;
  }

  @Override
  public final GalleryData_Table newInstance() {
    return new GalleryData_Table();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both "PhotoPath" and "`PhotoPath`" reach
    // the same case; the switch is case-sensitive, so "photopath" falls through to the exception.
    final String quotedName = QueryBuilder.quoteIfNeeded(name);
    switch (quotedName) {
      case "`idVal`":{
        return idVal;
      }
      case "`CategoryName`":{
        return CategoryName;
      }
      case "`UserId`":{
        return UserId;
      }
      case "`PhotoByte`":{
        return PhotoByte;
      }
      case "`PhotoCount`":{
        return PhotoCount;
      }
      case "`Id`":{
        return Id;
      }
      case "`PhotoPath`":{
        return PhotoPath;
      }
      case "`ScopeSourceTypeId`":{
        return ScopeSourceTypeId;
      }
      case "`Remark`":{
        return Remark;
      }
      case "`BatchId`":{
        return BatchId;
      }
      // Any other name, including a column that belongs to a different table, ends here.
      default:{
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(GalleryData_Table model, Number id) {
    // Receives the row id SQLite assigned on insert; intValue() keeps only the low 32 bits, so an
    // id above 2147483647 would wrap to a negative int.
    model.idVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(GalleryData_Table model) {
    // Reads the same field that updateAutoIncrement writes.
    return model.idVal;
  }

  @Override
  public final ModelSaver<GalleryData_Table> createSingleModelSaver() {
    // AutoIncrementModelSaver chooses between the insert query without idVal and the compiled
    // query with it, and writes the assigned row id back through updateAutoIncrement.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Unquoted, unlike getTableName; it must name the same column that updateAutoIncrement and
    // getAutoIncrementingId work on.
    return "idVal";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, GalleryData_Table model) {
    // Omits idVal so that inserting these values lets AUTOINCREMENT choose the key; the keys are
    // backquoted like the names in getCreationQuery.
    values.put("`CategoryName`", model.getCategoryName());
    values.put("`UserId`", model.getUserId());
    values.put("`PhotoByte`", model.getPhotoByte());
    values.put("`PhotoCount`", model.getPhotoCount());
    values.put("`Id`", model.getId());
    values.put("`PhotoPath`", model.getPhotoPath());
    values.put("`ScopeSourceTypeId`", model.getScopeSourceTypeId());
    values.put("`Remark`", model.getRemark());
    values.put("`BatchId`", model.getBatchId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, GalleryData_Table model) {
    // Puts the key in before the data columns; when idVal is written explicitly, SQLite stores
    // that value instead of assigning one.
    values.put("`idVal`", model.idVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, GalleryData_Table model, int start) {
    // Positions are offset by start: 0 fills the nine placeholders of getInsertStatementQuery, and
    // 1 shifts them to 2..10 behind idVal in getCompiledStatementQuery. For example, with start 1,
    // BatchId goes to 9 + 1 = 10, the last placeholder.
    statement.bindStringOrNull(1 + start, model.getCategoryName());
    statement.bindStringOrNull(2 + start, model.getUserId());
    statement.bindStringOrNull(3 + start, model.getPhotoByte());
    statement.bindStringOrNull(4 + start, model.getPhotoCount());
    statement.bindStringOrNull(5 + start, model.getId());
    statement.bindStringOrNull(6 + start, model.getPhotoPath());
    // bindLong binds a primitive long, so unlike the text columns this one is never written as
    // NULL.
    statement.bindLong(7 + start, model.getScopeSourceTypeId());
    statement.bindStringOrNull(8 + start, model.getRemark());
    statement.bindStringOrNull(9 + start, model.getBatchId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, GalleryData_Table model) {
    // Fills placeholder 1 of getCompiledStatementQuery with the key, then passes start 1 so the
    // other columns follow it.
    statement.bindLong(1, model.idVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, GalleryData_Table model) {
    // Binds eleven values in the order of getUpdateStatementQuery: the key first for SET
    // `idVal`=?, then the nine data columns at 2..10.
    statement.bindLong(1, model.idVal);
    statement.bindStringOrNull(2, model.getCategoryName());
    statement.bindStringOrNull(3, model.getUserId());
    statement.bindStringOrNull(4, model.getPhotoByte());
    statement.bindStringOrNull(5, model.getPhotoCount());
    statement.bindStringOrNull(6, model.getId());
    statement.bindStringOrNull(7, model.getPhotoPath());
    statement.bindLong(8, model.getScopeSourceTypeId());
    statement.bindStringOrNull(9, model.getRemark());
    statement.bindStringOrNull(10, model.getBatchId());
    // The same key again, for the WHERE clause, so the statement rewrites the row that already has
    // this idVal and leaves its key unchanged.
    statement.bindLong(11, model.idVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, GalleryData_Table model) {
    statement.bindLong(1, model.idVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, GalleryData_Table model) {
    // Columns are looked up by name rather than position, so the cursor may carry them in any
    // order; a column that is absent or null yields the default (0 for numbers, null for text).
    model.idVal = cursor.getIntOrDefault("idVal");
    model.setCategoryName(cursor.getStringOrDefault("CategoryName"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setPhotoByte(cursor.getStringOrDefault("PhotoByte"));
    model.setPhotoCount(cursor.getStringOrDefault("PhotoCount"));
    model.setId(cursor.getStringOrDefault("Id"));
    model.setPhotoPath(cursor.getStringOrDefault("PhotoPath"));
    model.setScopeSourceTypeId(cursor.getLongOrDefault("ScopeSourceTypeId"));
    model.setRemark(cursor.getStringOrDefault("Remark"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
  }

  @Override
  public final boolean exists(GalleryData_Table model, DatabaseWrapper databaseWrapper) {
    // The idVal > 0 test short-circuits, so a model whose key is zero or negative counts as absent
    // without any query; otherwise a COUNT query filtered by getPrimaryConditionClause must find a
    // row.
    return model.idVal > 0 && SQLite.selectCountOf()
    .from(GalleryData_Table.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(GalleryData_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key alone identifies a row, so the clause holds one condition, e.g. `idVal`=7 for a
    // model whose idVal is 7.
    clause.and(idVal.eq(model.idVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS keeps repeated creation from failing; AUTOINCREMENT stops SQLite from reusing
    // the id of a deleted row.
    return "CREATE TABLE IF NOT EXISTS `GalleryData_Table`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `CategoryName` TEXT, `UserId` TEXT, `PhotoByte` TEXT, `PhotoCount` TEXT, `Id` TEXT, `PhotoPath` TEXT, `ScopeSourceTypeId` INTEGER, `Remark` TEXT, `BatchId` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Nine placeholders, in the order bindToInsertStatement fills them with start 0; idVal is left
    // out.
    return "INSERT INTO `GalleryData_Table`(`CategoryName`,`UserId`,`PhotoByte`,`PhotoCount`,`Id`,`PhotoPath`,`ScopeSourceTypeId`,`Remark`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Ten SET placeholders plus the WHERE placeholder, eleven in all, matched one for one by
    // bindToUpdateStatement.
    return "UPDATE `GalleryData_Table` SET `idVal`=?,`CategoryName`=?,`UserId`=?,`PhotoByte`=?,`PhotoCount`=?,`Id`=?,`PhotoPath`=?,`ScopeSourceTypeId`=?,`Remark`=?,`BatchId`=? WHERE `idVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `GalleryData_Table` WHERE `idVal`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Like the insert query but with idVal first, giving ten placeholders that bindToStatement
    // fills.
    return "INSERT INTO `GalleryData_Table`(`idVal`,`CategoryName`,`UserId`,`PhotoByte`,`PhotoCount`,`Id`,`PhotoPath`,`ScopeSourceTypeId`,`Remark`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Quoted with backticks so it can go straight into SQL text.
    return "`GalleryData_Table`";
  }

  /**
   * The definition names the database this table belongs to and is passed on to ModelAdapter.
   */
  public GalleryData_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
