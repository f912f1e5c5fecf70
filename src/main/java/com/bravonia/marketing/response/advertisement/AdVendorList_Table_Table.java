/*
 * Maps AdVendorList_Table objects to and from the SQLite table `AdVendorList_Table` for DBFlow.
 * Each column is declared once as a Property, and every binding method, loadFromCursor and every
 * SQL string must list the columns in the same order. Adding or renaming a column means editing
 * all of them together. IdVal is the auto-increment key: insert paths leave it out so SQLite
 * assigns it, updateAutoIncrement writes the new value back, and update, delete and exists all
 * locate a row by it. Booleans are stored as INTEGER 1 or 0 because SQLite has no boolean type.
 */
package com.bravonia.marketing.response.advertisement;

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

public final class AdVendorList_Table_Table extends ModelAdapter<AdVendorList_Table> {
  
  public static final Property<Integer> IdVal = new Property<Integer>(AdVendorList_Table.class, "IdVal");
  
  public static final Property<Long> AdId = new Property<Long>(AdVendorList_Table.class, "AdId");
  
  public static final Property<String> code = new Property<String>(AdVendorList_Table.class, "code");
  
  public static final Property<String> title = new Property<String>(AdVendorList_Table.class, "title");
  
  public static final Property<String> adBanner = new Property<String>(AdVendorList_Table.class, "adBanner");
  
  public static final Property<String> adUrl = new Property<String>(AdVendorList_Table.class, "adUrl");
  
  public static final Property<Long> orgGroupId = new Property<Long>(AdVendorList_Table.class, "orgGroupId");
  
  public static final Property<Boolean> isObsolete = new Property<Boolean>(AdVendorList_Table.class, "isObsolete");
  
  public static final Property<String> userId = new Property<String>(AdVendorList_Table.class, "userId");
  
  /**
   * Column order here matches the table definition and the 9-placeholder compiled insert.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,AdId,code,title,adBanner,adUrl,orgGroupId,isObsolete,userId};
  
  public AdVendorList_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
  
  @Override
  public final Class<AdVendorList_Table> getModelClass() {
    return AdVendorList_Table.class;
  }
  
  @Override
  public final AdVendorList_Table newInstance() {
    return new AdVendorList_Table();
  }
  
  @Override
  public final Property getProperty(String name) {
    // Wraps a bare name in backticks, so both "AdId" and "`AdId`" become "`AdId`" and reach the
    // same case. Any name that is not a column of this table throws.
    final String quotedName = QueryBuilder.quoteIfNeeded(name);
    switch (quotedName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`AdId`": {
        return AdId;
      }
      case "`code`": {
        return code;
      }
      case "`title`": {
        return title;
      }
      case "`adBanner`": {
        return adBanner;
      }
      case "`adUrl`": {
        return adUrl;
      }
      case "`orgGroupId`": {
        return orgGroupId;
      }
      case "`isObsolete`": {
        return isObsolete;
      }
      case "`userId`": {
        return userId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
  
  @Override
  public final void updateAutoIncrement(AdVendorList_Table model, Number id) {
    
    // Called after an insert with the row id SQLite produced, so the in-memory object can be
    // updated or deleted later. The Number is narrowed with intValue to fit the int field.
    model.IdVal = id.intValue();
  }
  
  @Override
  public final Number getAutoIncrementingId(AdVendorList_Table model) {
    
    return model.IdVal;
  }
  
  @Override
  public final ModelSaver<AdVendorList_Table> createSingleModelSaver() {
    // An auto-increment saver, so saving an unsaved model inserts it and then stores the generated
    // key through updateAutoIncrement.
    return new AutoIncrementModelSaver<AdVendorList_Table>();
  }
  
  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }
  
  @Override
  public final void bindToInsertValues(ContentValues values, AdVendorList_Table model) {
    
    
    // IdVal is left out so SQLite picks the key. The 8 values match the columns of
    // getInsertStatementQuery.
    values.put("`AdId`", model.getAdId());
    values.put("`code`", model.getCode());
    values.put("`title`", model.getTitle());
    values.put("`adBanner`", model.getAdBanner());
    values.put("`adUrl`", model.getAdUrl());
    values.put("`orgGroupId`", model.getOrgGroupId());
    // Stored as 1 or 0, which loadFromCursor reads back as a boolean.
    values.put("`isObsolete`", model.isObsolete() ? 1 : 0);
    values.put("`userId`", model.getUserId());

  }
  
  @Override
  public final void bindToContentValues(ContentValues values, AdVendorList_Table model) {
    
    // Adds the key to the insert values when the full row, key included, is needed.
    values.put("`IdVal`", model.IdVal);
    
    bindToInsertValues(values, model);
  }
  
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AdVendorList_Table model, int start) {
    
    // Positions are offset by start. With start 0, indexes 1 to 8 fill the 8 placeholders of
    // getInsertStatementQuery in order.
    statement.bindLong(1 + start, model.getAdId());
    statement.bindStringOrNull(2 + start, model.getCode());
    statement.bindStringOrNull(3 + start, model.getTitle());
    statement.bindStringOrNull(4 + start, model.getAdBanner());
    statement.bindStringOrNull(5 + start, model.getAdUrl());
    statement.bindLong(6 + start, model.getOrgGroupId());
    statement.bindLong(7 + start, model.isObsolete()?1:0);
    statement.bindStringOrNull(8 + start, model.getUserId());
  }
  
  @Override
  public final void bindToStatement(DatabaseStatement statement, AdVendorList_Table model) {
    
    // Index 1 takes IdVal, and start 1 shifts the remaining 8 columns to indexes 2 to 9. That
    // matches the 9 placeholders of getCompiledStatementQuery.
    statement.bindLong(1, model.IdVal);
    
    bindToInsertStatement(statement, model, 1);
  }
  
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AdVendorList_Table model) {
    
    // Indexes 1 to 9 fill the SET list of getUpdateStatementQuery in its column order, and index
    // 10 fills the WHERE placeholder. Both use IdVal, so the key is rewritten with its own value.
    statement.bindLong(1, model.IdVal);
    
    statement.bindLong(1 + 1, model.getAdId());
    statement.bindStringOrNull(2 + 1, model.getCode());
    statement.bindStringOrNull(3 + 1, model.getTitle());
    statement.bindStringOrNull(4 + 1, model.getAdBanner());
    statement.bindStringOrNull(5 + 1, model.getAdUrl());
    statement.bindLong(6 + 1, model.getOrgGroupId());
    statement.bindLong(7 + 1, model.isObsolete()?1:0);
    statement.bindStringOrNull(8 + 1, model.getUserId());

    // WHERE clause key
    statement.bindLong(10, model.IdVal);
  }
  
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AdVendorList_Table model) {
    // Fills the single placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.IdVal);
  }
  
  @Override
  public final void loadFromCursor(FlowCursor cursor, AdVendorList_Table model) {
    
    // The OrDefault reads fall back to a default value when a column is missing from the cursor or
    // is NULL, so a partial projection still yields an object.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setAdId(cursor.getLongOrDefault("AdId"));
    model.setCode(cursor.getStringOrDefault("code"));
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setAdBanner(cursor.getStringOrDefault("adBanner"));
    model.setAdUrl(cursor.getStringOrDefault("adUrl"));
    model.setOrgGroupId(cursor.getLongOrDefault("orgGroupId"));
    // Read by hand because no OrDefault getter is used for booleans. A missing column (index -1)
    // or a NULL value becomes false, and otherwise the stored integer is read as a boolean.
    final int isObsoleteIndex = cursor.getColumnIndex("isObsolete");
    if(isObsoleteIndex != -1 && !cursor.isNull(isObsoleteIndex)) {
      model.setObsolete(cursor.getBoolean(isObsoleteIndex));
    } else {
      model.setObsolete(false);
    }
    model.setUserId(cursor.getStringOrDefault("userId"));

  }
  
  @Override
  public final boolean exists(AdVendorList_Table model, DatabaseWrapper wrapper) {
    // The IdVal > 0 check short-circuits for an object never inserted, whose key is still 0, so no
    // count query runs. Otherwise a row counts as existing only if one with the same IdVal is in
    // the table.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(AdVendorList_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }
  
  @Override
  public final OperatorGroup getPrimaryConditionClause(AdVendorList_Table model) {
    // The row is matched on IdVal alone, so two objects with the same key refer to the same row
    // whatever their other fields hold.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }
  
  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }
  
  @Override
  public final String getCompiledStatementQuery() {
    // Unlike getInsertStatementQuery, this insert includes IdVal, giving 9 placeholders that
    // bindToStatement fills.
    return "INSERT INTO `AdVendorList_Table`(`IdVal`,`AdId`,`code`,`title`,`adBanner`,`adUrl`,`orgGroupId`,`isObsolete`,`userId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }
  
  @Override
  public final String getCreationQuery() {
    // Created only if absent, so changing the columns here does not alter a table that already
    // exists on a device.
    return "CREATE TABLE IF NOT EXISTS `AdVendorList_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `AdId` INTEGER, `code` TEXT, `title` TEXT, " +
            "`adBanner` TEXT, " +
            "`adUrl` TEXT, " +
            "`orgGroupId` INTEGER, " +
            "`isObsolete` INTEGER, " +
            "`userId` TEXT)";
  }
  
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AdVendorList_Table` WHERE `IdVal`=?";
  }
  
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `AdVendorList_Table`(`AdId`,`code`,`title`,`adBanner`,`adUrl`,`orgGroupId`,`isObsolete`,`userId`) VALUES (?,?,?,?,?,?,?,?)";
  }
  
  @Override
  public final String getTableName() {
    return "`AdVendorList_Table`";
  }
  
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `AdVendorList_Table` SET `IdVal`=?,`AdId`=?,`code`=?,`title`=?,`adBanner`=?,`adUrl`=?,`orgGroupId`=?,`isObsolete`=?,`userId`=? WHERE `IdVal`=?";
  }
}
