/*
 * Maps BirthdayResponse objects to and from rows of the SQLite table `BirthdayResponse` through
 * the DBFlow ModelAdapter contract. The column order is seven text columns followed by the
 * auto-increment key idVal. Every bind method, SQL string and the property array must keep that
 * order. Inserts use statements that omit idVal, and AutoIncrementModelSaver then writes the new
 * row id back with updateAutoIncrement. Updates, deletes and exists() all find a row by idVal
 * alone.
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

public final class BirthdayResponse_Table extends ModelAdapter<BirthdayResponse> {
  /**
   * Each static Property names one column and can build query conditions for it, such as
   * Name.eq(value); getProperty returns these same instances.
   */
  public static final Property<String> Name = new Property<String>(BirthdayResponse.class, "Name");

  public static final Property<String> BatchId = new Property<String>(BirthdayResponse.class, "BatchId");

  public static final Property<String> OrgId = new Property<String>(BirthdayResponse.class, "OrgId");

  public static final Property<String> DateOfBirth = new Property<String>(BirthdayResponse.class, "DateOfBirth");

  public static final Property<String> CategoryName = new Property<String>(BirthdayResponse.class, "CategoryName");

  public static final Property<String> Photo = new Property<String>(BirthdayResponse.class, "Photo");

  public static final Property<String> ClassName = new Property<String>(BirthdayResponse.class, "ClassName");

  /**
   * Primary Key
   */
  public static final Property<Integer> idVal = new Property<Integer>(BirthdayResponse.class, "idVal");

  /**
   * Lists all columns in table order with idVal last, matching the creation query and
   * getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Name,BatchId,OrgId,DateOfBirth,CategoryName,Photo,ClassName,idVal};

  public BirthdayResponse_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<BirthdayResponse> getModelClass() {
    return BirthdayResponse.class;
  }

  @Override
  public final BirthdayResponse newInstance() {
    return new BirthdayResponse();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getTableName() {
    return "`BirthdayResponse`";
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Returned without backticks, unlike the quoted names used in ContentValues keys and in
    // getProperty.
    return "idVal";
  }

  @Override
  public final void updateAutoIncrement(BirthdayResponse model, Number id) {
    // The database reports the new row id as a Number, and intValue narrows it to the int the
    // model stores.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(BirthdayResponse model) {
    return model.getIdVal();
  }

  @Override
  public final ModelSaver<BirthdayResponse> createSingleModelSaver() {
    // The auto-increment saver uses the idVal hooks above to tell new models from saved ones and
    // to store the generated key.
    return new AutoIncrementModelSaver<BirthdayResponse>();
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, BirthdayResponse model) {
    // Adds idVal first and then delegates, so these values cover every column, while
    // bindToInsertValues alone leaves the key for SQLite to assign.
    contentValues.put("`idVal`", model.getIdVal());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, BirthdayResponse model) {
    // Keys are backtick-quoted column names, and null getters store SQL NULL.
    contentValues.put("`Name`", model.getName());
    contentValues.put("`BatchId`", model.getBatchId());
    contentValues.put("`OrgId`", model.getOrgId());
    contentValues.put("`DateOfBirth`", model.getDateOfBirth());
    contentValues.put("`CategoryName`", model.getCategoryName());
    contentValues.put("`Photo`", model.getPhoto());
    contentValues.put("`ClassName`", model.getClassName());
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, BirthdayResponse model) {
    // With start 0 the text columns fill placeholders 1 to 7, and idVal then takes 8, which
    // matches getCompiledStatementQuery where the key comes last.
    bindToInsertStatement(sqLiteStatement, model, 0);
    sqLiteStatement.bindLong(8, (long) model.getIdVal());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, BirthdayResponse model, int start) {
    // start shifts every index, so a caller that has already bound k leading values passes k; here
    // the insert query has exactly seven placeholders, at 1 to 7.
    sqLiteStatement.bindStringOrNull(start + 1, model.getName());
    sqLiteStatement.bindStringOrNull(start + 2, model.getBatchId());
    sqLiteStatement.bindStringOrNull(start + 3, model.getOrgId());
    sqLiteStatement.bindStringOrNull(start + 4, model.getDateOfBirth());
    sqLiteStatement.bindStringOrNull(start + 5, model.getCategoryName());
    sqLiteStatement.bindStringOrNull(start + 6, model.getPhoto());
    sqLiteStatement.bindStringOrNull(start + 7, model.getClassName());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, BirthdayResponse model) {
    sqLiteStatement.bindStringOrNull(1, model.getName());
    sqLiteStatement.bindStringOrNull(2, model.getBatchId());
    sqLiteStatement.bindStringOrNull(3, model.getOrgId());
    sqLiteStatement.bindStringOrNull(4, model.getDateOfBirth());
    sqLiteStatement.bindStringOrNull(5, model.getCategoryName());
    sqLiteStatement.bindStringOrNull(6, model.getPhoto());
    sqLiteStatement.bindStringOrNull(7, model.getClassName());
    // Placeholder 8 is the SET value for idVal and 9 is the WHERE key, so a row keeps its own id
    // on update.
    sqLiteStatement.bindLong(8, (long) model.getIdVal());
    sqLiteStatement.bindLong(9, (long) model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, BirthdayResponse model) {
    // The single placeholder is the idVal in getDeleteStatementQuery.
    sqLiteStatement.bindLong(1, (long) model.getIdVal());
  }

  @Override
  public final boolean exists(BirthdayResponse model, DatabaseWrapper wrapper) {
    // A model whose idVal is not above zero has no stored row yet and returns false without
    // querying; otherwise a count query checks the table for a row with that key.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(BirthdayResponse.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BirthdayResponse model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The primary key is only idVal, so two models with equal text fields but different ids are
    // different rows.
    clause.and(idVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BirthdayResponse model) {
    // Columns that are missing from the cursor or hold NULL give null for strings and 0 for idVal.
    model.setName(cursor.getStringOrDefault("Name"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setDateOfBirth(cursor.getStringOrDefault("DateOfBirth"));
    model.setCategoryName(cursor.getStringOrDefault("CategoryName"));
    model.setPhoto(cursor.getStringOrDefault("Photo"));
    model.setClassName(cursor.getStringOrDefault("ClassName"));
    model.setIdVal(cursor.getIntOrDefault("idVal"));
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS keeps the statement harmless when the table already exists; AUTOINCREMENT
    // makes SQLite assign idVal on insert.
    return "CREATE TABLE IF NOT EXISTS `BirthdayResponse`(`Name` TEXT, `BatchId` TEXT, `OrgId` TEXT, `DateOfBirth` TEXT, `CategoryName` TEXT, `Photo` TEXT, `ClassName` TEXT, `idVal` INTEGER PRIMARY KEY AUTOINCREMENT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits idVal so SQLite generates it; bindToInsertStatement fills the seven placeholders.
    return "INSERT INTO `BirthdayResponse`(`Name`,`BatchId`,`OrgId`,`DateOfBirth`,`CategoryName`,`Photo`,`ClassName`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes idVal as the eighth value, bound by bindToStatement.
    return "INSERT INTO `BirthdayResponse`(`Name`,`BatchId`,`OrgId`,`DateOfBirth`,`CategoryName`,`Photo`,`ClassName`,`idVal`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `BirthdayResponse` SET `Name`=?,`BatchId`=?,`OrgId`=?,`DateOfBirth`=?,`CategoryName`=?,`Photo`=?,`ClassName`=?,`idVal`=? WHERE `idVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BirthdayResponse` WHERE `idVal`=?";
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "Photo" and "`Photo`" both match the
    // `Photo` case. The match is case-sensitive, so "photo" does not match.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`Name`": {
        return Name;
      }
      case "`BatchId`": {
        return BatchId;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`DateOfBirth`": {
        return DateOfBirth;
      }
      case "`CategoryName`": {
        return CategoryName;
      }
      case "`Photo`": {
        return Photo;
      }
      case "`ClassName`": {
        return ClassName;
      }
      case "`idVal`": {
        return idVal;
      }
      default: {
        // Any name that is not one of the eight columns ends here.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
