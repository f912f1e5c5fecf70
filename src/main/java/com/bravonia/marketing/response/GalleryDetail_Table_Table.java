/*
 * Maps GalleryDetail_Table objects to and from the SQLite table of the same name through DBFlow's
 * ModelAdapter contract, with idVal as the autoincrement integer key and six text columns. The
 * Property handles serve query building. The bind methods fill ContentValues and prepared
 * statements in exactly the placeholder order of the query strings below. The plain insert omits
 * idVal so SQLite assigns it, and the assigned id returns through updateAutoIncrement; update,
 * delete and exists then find the row by that key.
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

public final class GalleryDetail_Table_Table extends ModelAdapter<GalleryDetail_Table> {

  /**
   * Each handle's name must match its column in getCreationQuery; getPrimaryConditionClause builds
   * its condition from idVal.
   */
  public static final Property<Integer> idVal = new Property<>(GalleryDetail_Table.class, "idVal");

  public static final Property<String> PhotoPath = new Property<>(GalleryDetail_Table.class, "PhotoPath");

  public static final Property<String> Id = new Property<>(GalleryDetail_Table.class, "Id");

  public static final Property<String> UserId = new Property<>(GalleryDetail_Table.class, "UserId");

  public static final Property<String> PhotoName = new Property<>(GalleryDetail_Table.class, "PhotoName");

  public static final Property<String> PhotoByte = new Property<>(GalleryDetail_Table.class, "PhotoByte");

  public static final Property<String> BatchId = new Property<>(GalleryDetail_Table.class, "BatchId");

  /**
   * Ordered like the columns of getCreationQuery; getAllColumnProperties returns this shared
   * array, so it must not be modified.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,PhotoPath,Id,UserId,PhotoName,PhotoByte,BatchId};

  @Override
  public final Class<GalleryDetail_Table> getModelClass() {
    return GalleryDetail_Table.class;
  }

  @Override
  public final GalleryDetail_Table newInstance() {
    return new GalleryDetail_Table();
  }

  @Override
  public final Property getProperty(String name) {
    // Bare names get backticks here, so "Id" and "`Id`" both match the same case; the comparison
    // is case-sensitive.
    final String quotedName = QueryBuilder.quoteIfNeeded(name);
    switch (quotedName) {
      case "`idVal`":{
        return idVal;
      }
      case "`PhotoPath`":{
        return PhotoPath;
      }
      case "`Id`":{
        return Id;
      }
      case "`UserId`":{
        return UserId;
      }
      case "`PhotoName`":{
        return PhotoName;
      }
      case "`PhotoByte`":{
        return PhotoByte;
      }
      case "`BatchId`":{
        return BatchId;
      }
      // Reached by any name outside these seven columns.
      default:{
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(GalleryDetail_Table model, Number id) {
    // Narrows the row id to int; an id past 2147483647 would wrap to a negative value.
    model.idVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(GalleryDetail_Table model) {
    // Returns the field that updateAutoIncrement writes.
    return model.idVal;
  }

  @Override
  public final ModelSaver<GalleryDetail_Table> createSingleModelSaver() {
    // The saver picks between the insert query without the key and the compiled query with it, and
    // stores the assigned id back through updateAutoIncrement.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Unquoted column name of the key, the same field used by updateAutoIncrement.
    return "idVal";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, GalleryDetail_Table model) {
    // Leaves out idVal so that AUTOINCREMENT chooses the key when these values are inserted.
    values.put("`PhotoPath`", model.getPhotoPath());
    values.put("`Id`", model.getId());
    values.put("`UserId`", model.getUserId());
    values.put("`PhotoName`", model.getPhotoName());
    values.put("`PhotoByte`", model.getPhotoByte());
    values.put("`BatchId`", model.getBatchId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, GalleryDetail_Table model) {
    // Writes the key ahead of the data columns; an explicit idVal is stored as given rather than
    // assigned.
    values.put("`idVal`", model.idVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, GalleryDetail_Table model, int start) {
    // With start 0 these fill the six placeholders of getInsertStatementQuery; with start 1 they
    // land at 2..7 after the key, e.g. BatchId at 6 + 1 = 7, the last placeholder of
    // getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.getPhotoPath());
    statement.bindStringOrNull(2 + start, model.getId());
    statement.bindStringOrNull(3 + start, model.getUserId());
    statement.bindStringOrNull(4 + start, model.getPhotoName());
    statement.bindStringOrNull(5 + start, model.getPhotoByte());
    statement.bindStringOrNull(6 + start, model.getBatchId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, GalleryDetail_Table model) {
    // Placeholder 1 of the compiled insert takes the key, so the data columns are shifted by one.
    statement.bindLong(1, model.idVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, GalleryDetail_Table model) {
    // Eight bindings in the order of getUpdateStatementQuery: the key for SET, the six data
    // columns at 2..7, and the key again for WHERE.
    statement.bindLong(1, model.idVal);
    statement.bindStringOrNull(2, model.getPhotoPath());
    statement.bindStringOrNull(3, model.getId());
    statement.bindStringOrNull(4, model.getUserId());
    statement.bindStringOrNull(5, model.getPhotoName());
    statement.bindStringOrNull(6, model.getPhotoByte());
    statement.bindStringOrNull(7, model.getBatchId());
    // The WHERE key matches the row by its current idVal, so the SET binding at 1 rewrites the key
    // with the same value.
    statement.bindLong(8, model.idVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, GalleryDetail_Table model) {
    statement.bindLong(1, model.idVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, GalleryDetail_Table model) {
    // Columns are read by name, so their order in the cursor does not matter; an absent or null
    // column gives 0 or null.
    model.idVal = cursor.getIntOrDefault("idVal");
    model.setPhotoPath(cursor.getStringOrDefault("PhotoPath"));
    model.setId(cursor.getStringOrDefault("Id"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setPhotoName(cursor.getStringOrDefault("PhotoName"));
    model.setPhotoByte(cursor.getStringOrDefault("PhotoByte"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
  }

  @Override
  public final boolean exists(GalleryDetail_Table model, DatabaseWrapper databaseWrapper) {
    // A key of 0 or less short-circuits to false without touching the database; otherwise a COUNT
    // query limited to this key must return data.
    return model.idVal > 0 && SQLite.selectCountOf()
    .from(GalleryDetail_Table.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(GalleryDetail_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // A single condition on the key, e.g. `idVal`=3 for a model whose idVal is 3.
    clause.and(idVal.eq(model.idVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes creation repeatable; AUTOINCREMENT never hands out the id of a deleted
    // row again.
    return "CREATE TABLE IF NOT EXISTS `GalleryDetail_Table`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `PhotoPath` TEXT, `Id` TEXT, `UserId` TEXT, `PhotoName` TEXT, `PhotoByte` TEXT, `BatchId` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Six placeholders without idVal, filled by bindToInsertStatement with start 0.
    return "INSERT INTO `GalleryDetail_Table`(`PhotoPath`,`Id`,`UserId`,`PhotoName`,`PhotoByte`,`BatchId`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Seven SET placeholders plus one in WHERE, eight in all, matching bindToUpdateStatement.
    return "UPDATE `GalleryDetail_Table` SET `idVal`=?,`PhotoPath`=?,`Id`=?,`UserId`=?,`PhotoName`=?,`PhotoByte`=?,`BatchId`=? WHERE `idVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `GalleryDetail_Table` WHERE `idVal`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Seven placeholders with idVal first, filled by bindToStatement.
    return "INSERT INTO `GalleryDetail_Table`(`idVal`,`PhotoPath`,`Id`,`UserId`,`PhotoName`,`PhotoByte`,`BatchId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Backquoted for direct use in SQL text.
    return "`GalleryDetail_Table`";
  }

  /**
   * Passes the database definition on to ModelAdapter.
   */
  public GalleryDetail_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
