package com.bravonia.marketing.Fragments.Marketing;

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

/**
 * Maps ContactBook_Table to its SQLite table. The column order must stay the same across the
 * creation, insert, compiled-insert and update queries and their bind methods, because values are
 * bound by position.
 */
public final class ContactBook_Table_Table extends ModelAdapter<ContactBook_Table> {

  /**
   * Primary Key
   */
   public static final Property<Integer> IdVal = new Property<>(ContactBook_Table.class, "IdVal");

   public static final Property<String> Id = new Property<>(ContactBook_Table.class, "Id");

   public static final Property<String> OrgId = new Property<>(ContactBook_Table.class, "OrgId");

   public static final Property<String> ContactPerson = new Property<>(ContactBook_Table.class, "ContactPerson");

   public static final Property<String> ContactMobileNo = new Property<>(ContactBook_Table.class, "ContactMobileNo");

   public static final Property<String> ContactEmail = new Property<>(ContactBook_Table.class, "ContactEmail");

   public static final Property<String> ContactCompany = new Property<>(ContactBook_Table.class, "ContactCompany");

   public static final Property<String> ContactDesignation = new Property<>(ContactBook_Table.class, "ContactDesignation");

   public static final Property<String> Address1 = new Property<>(ContactBook_Table.class, "Address1");

   public static final Property<String> Address2 = new Property<>(ContactBook_Table.class, "Address2");

   public static final Property<String> AreaName = new Property<>(ContactBook_Table.class, "AreaName");

   public static final Property<String> CityName = new Property<>(ContactBook_Table.class, "CityName");

   public static final Property<String> StateName = new Property<>(ContactBook_Table.class, "StateName");

   public static final Property<String> CountryName = new Property<>(ContactBook_Table.class, "CountryName");

   public static final Property<String> ZipCode = new Property<>(ContactBook_Table.class, "ZipCode");

   public static final Property<String> Website = new Property<>(ContactBook_Table.class, "Website");

   public static final Property<String> LeadSourceId = new Property<>(ContactBook_Table.class, "LeadSourceId");

   public static final Property<String> LeadOwnerEmployeeId = new Property<>(ContactBook_Table.class, "LeadOwnerEmployeeId");

   public static final Property<String> CreatedUserId = new Property<>(ContactBook_Table.class, "CreatedUserId");

   public static final Property<String> UpdatedUserId = new Property<>(ContactBook_Table.class, "UpdatedUserId");

   public static final Property<String> LeadSourceName = new Property<>(ContactBook_Table.class, "LeadSourceName");

   public static final Property<String> Remark = new Property<>(ContactBook_Table.class, "Remark");

  /**
   * All properties
   */
   public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,Id,OrgId,ContactPerson,ContactMobileNo,ContactEmail,ContactCompany,ContactDesignation,Address1,Address2,AreaName,CityName,StateName,CountryName,ZipCode,Website,LeadSourceId,LeadOwnerEmployeeId,CreatedUserId,UpdatedUserId,LeadSourceName,Remark};

/**
   * Creates table definition
   */
  public ContactBook_Table_Table(DatabaseDefinition database) {
    super(database);
  }

  /**
   * @return The {@link Class} that represents the table in this adapter
   */
  @Override
  public final Class<ContactBook_Table> getModelClass() {
    return ContactBook_Table.class;
  }

  /**
   * Used to create a loading {@link ContactBook_Table} from a cursor
   */
  @Override
  public final ContactBook_Table newInstance() {
    return new ContactBook_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first means both "Id" and "`Id`" match the backticked cases below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": return IdVal;
      case "`Id`": return Id;
      case "`OrgId`": return OrgId;
      case "`ContactPerson`": return ContactPerson;
      case "`ContactMobileNo`": return ContactMobileNo;
      case "`ContactEmail`": return ContactEmail;
      case "`ContactCompany`": return ContactCompany;
      case "`ContactDesignation`": return ContactDesignation;
      case "`Address1`": return Address1;
      case "`Address2`": return Address2;
      case "`AreaName`": return AreaName;
      case "`CityName`": return CityName;
      case "`StateName`": return StateName;
      case "`CountryName`": return CountryName;
      case "`ZipCode`": return ZipCode;
      case "`Website`": return Website;
      case "`LeadSourceId`": return LeadSourceId;
      case "`LeadOwnerEmployeeId`": return LeadOwnerEmployeeId;
      case "`CreatedUserId`": return CreatedUserId;
      case "`UpdatedUserId`": return UpdatedUserId;
      case "`LeadSourceName`": return LeadSourceName;
      case "`Remark`": return Remark;
      default:
        // An unknown column name throws instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * Updates auto-incrementing column in an object that this adapter adapters
   *
   * @param model  The model to update
   * @param id     The {@link Number} to assign state
   */
  @Override
  public final void updateAutoIncrement(ContactBook_Table model, Number id) {
    // The new row id is narrowed with intValue(), so a value beyond int range loses its high bits.
    model.IdVal = id.intValue();
  }

  /**
   * Returns the autoincrementing column if it has one
   *
   * @param model The model to get column from
   * @return The {@link Number} value of the autoincrementing column
   */
  @Override
  public final Number getAutoIncrementingId(ContactBook_Table model) {
    return model.IdVal;
  }

  /**
   * Specifies which column in an object is marked with {@link com.raizlabs.android.dbflow.annotation.PrimaryKey#autoincrement()}
   *
   * @return The string name of the column
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    // This name is unquoted, unlike the backticked name from getTableName().
    return "IdVal";
  }

  /**
   * Creates the {@link ModelSaver} used to save the {@link ContactBook_Table} object.
   */
  @Override
  public final ModelSaver<ContactBook_Table> createSingleModelSaver() {
    // This saver works together with updateAutoIncrement and getAutoIncrementingId above, which
    // read and write IdVal.
    return new AutoIncrementModelSaver<ContactBook_Table>();
  }

  /**
   * @return The table creation statement.
   */
  @Override
  public final String getCreationQuery() {
    // Because of IF NOT EXISTS, an existing table is left untouched, so a column added here never
    // reaches a database that already has the table. Every column except IdVal is nullable TEXT.
    return "CREATE TABLE IF NOT EXISTS `ContactBook_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Id` TEXT, `OrgId` TEXT, `ContactPerson` TEXT, `ContactMobileNo` TEXT, `ContactEmail` TEXT, `ContactCompany` TEXT, `ContactDesignation` TEXT, `Address1` TEXT, `Address2` TEXT, `AreaName` TEXT, `CityName` TEXT, `StateName` TEXT, `CountryName` TEXT, `ZipCode` TEXT, `Website` TEXT, `LeadSourceId` TEXT, `LeadOwnerEmployeeId` TEXT, `CreatedUserId` TEXT, `UpdatedUserId` TEXT, `LeadSourceName` TEXT, `Remark` TEXT)";
  }

  /**
   * @return The name of the table that this adapter adapters
   */
  @Override
  public final String getTableName() {
    return "`ContactBook_Table`";
  }

  /**
   * @return The insert statement query
   */
  @Override
  public final String getInsertStatementQuery() {
    // IdVal is left out so SQLite assigns it. The 21 placeholders match indexes 1 to 21 of
    // bindToInsertStatement when startIndex is 0.
    return "INSERT INTO `ContactBook_Table`(`Id`,`OrgId`,`ContactPerson`,`ContactMobileNo`,`ContactEmail`,`ContactCompany`,`ContactDesignation`,`Address1`,`Address2`,`AreaName`,`CityName`,`StateName`,`CountryName`,`ZipCode`,`Website`,`LeadSourceId`,`LeadOwnerEmployeeId`,`CreatedUserId`,`UpdatedUserId`,`LeadSourceName`,`Remark`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * @return The compiled insert statement query, including the auto-incrementing column
   */
  @Override
  public final String getCompiledStatementQuery() {
    // This query has 22 placeholders with IdVal first, which matches bindToStatement: IdVal goes
    // at 1 and the other columns follow from startIndex 1.
    return "INSERT INTO `ContactBook_Table`(`IdVal`,`Id`,`OrgId`,`ContactPerson`,`ContactMobileNo`,`ContactEmail`,`ContactCompany`,`ContactDesignation`,`Address1`,`Address2`,`AreaName`,`CityName`,`StateName`,`CountryName`,`ZipCode`,`Website`,`LeadSourceId`,`LeadOwnerEmployeeId`,`CreatedUserId`,`UpdatedUserId`,`LeadSourceName`,`Remark`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Binds all non-primary-key columns of {@link ContactBook_Table} to an insert statement.
   *
   * @param statement  The statement to bind the values to.
   * @param model      The model to get the values from
   * @param startIndex The offset added to each column index
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ContactBook_Table model, int startIndex) {
    // Each index is the column's position plus startIndex. For example, Id binds at 1 with
    // startIndex 0 and at 2 with startIndex 1. Null getters bind SQL NULL.
    statement.bindStringOrNull(1 + startIndex, model.getId());
    statement.bindStringOrNull(2 + startIndex, model.getOrgId());
    statement.bindStringOrNull(3 + startIndex, model.getContactPerson());
    statement.bindStringOrNull(4 + startIndex, model.getContactMobileNo());
    statement.bindStringOrNull(5 + startIndex, model.getContactEmail());
    statement.bindStringOrNull(6 + startIndex, model.getContactCompany());
    statement.bindStringOrNull(7 + startIndex, model.getContactDesignation());
    statement.bindStringOrNull(8 + startIndex, model.getAddress1());
    statement.bindStringOrNull(9 + startIndex, model.getAddress2());
    statement.bindStringOrNull(10 + startIndex, model.getAreaName());
    statement.bindStringOrNull(11 + startIndex, model.getCityName());
    statement.bindStringOrNull(12 + startIndex, model.getStateName());
    statement.bindStringOrNull(13 + startIndex, model.getCountryName());
    statement.bindStringOrNull(14 + startIndex, model.getZipCode());
    statement.bindStringOrNull(15 + startIndex, model.getWebsite());
    statement.bindStringOrNull(16 + startIndex, model.getLeadSourceId());
    statement.bindStringOrNull(17 + startIndex, model.getLeadOwnerEmployeeId());
    statement.bindStringOrNull(18 + startIndex, model.getCreatedUserId());
    statement.bindStringOrNull(19 + startIndex, model.getUpdatedUserId());
    statement.bindStringOrNull(20 + startIndex, model.getLeadSourceName());
    statement.bindStringOrNull(21 + startIndex, model.getRemark());
  }

  /**
   * Binds to the specified {@link ContentValues}. This does not bind the auto-incrementing primary id field.
   * To include the primary key, use {@link #bindToContentValues(ContentValues, ContactBook_Table)} .
   *
   * @param contentValues The {@link ContentValues} to get values from the {@link ContactBook_Table}
   * @param model         The model class to bind
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues, ContactBook_Table model) {
    // Keys carry backticks, and null getter values are stored as NULL rather than skipped.
    contentValues.put("`Id`", model.getId());
    contentValues.put("`OrgId`", model.getOrgId());
    contentValues.put("`ContactPerson`", model.getContactPerson());
    contentValues.put("`ContactMobileNo`", model.getContactMobileNo());
    contentValues.put("`ContactEmail`", model.getContactEmail());
    contentValues.put("`ContactCompany`", model.getContactCompany());
    contentValues.put("`ContactDesignation`", model.getContactDesignation());
    contentValues.put("`Address1`", model.getAddress1());
    contentValues.put("`Address2`", model.getAddress2());
    contentValues.put("`AreaName`", model.getAreaName());
    contentValues.put("`CityName`", model.getCityName());
    contentValues.put("`StateName`", model.getStateName());
    contentValues.put("`CountryName`", model.getCountryName());
    contentValues.put("`ZipCode`", model.getZipCode());
    contentValues.put("`Website`", model.getWebsite());
    contentValues.put("`LeadSourceId`", model.getLeadSourceId());
    contentValues.put("`LeadOwnerEmployeeId`", model.getLeadOwnerEmployeeId());
    contentValues.put("`CreatedUserId`", model.getCreatedUserId());
    contentValues.put("`UpdatedUserId`", model.getUpdatedUserId());
    contentValues.put("`LeadSourceName`", model.getLeadSourceName());
    contentValues.put("`Remark`", model.getRemark());
  }

  /**
   * Binds to the specified {@link ContentValues}, including the primary id field for
   * the auto-incrementing column.
   *
   * @param contentValues The {@link ContentValues} to get values from the {@link ContactBook_Table}
   * @param model         The model class to bind
   */
  @Override
  public final void bindToContentValues(ContentValues contentValues, ContactBook_Table model) {
    // IdVal is put before the other columns, and whatever value the model holds is written.
    contentValues.put("`IdVal`", model.IdVal);
    bindToInsertValues(contentValues, model);
  }

  /**
   * Binds the entire model object, including the id, to the compiled insert statement.
   *
   * @param statement The statement to bind to
   * @param model     The model to get values from.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, ContactBook_Table model) {
    // IdVal takes slot 1, so the offset of 1 moves Id through Remark into slots 2 to 22.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Binds only primary key from the model into the statement.
   *
   * @param statement The statement to bind to
   * @param model     The model to get values from.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ContactBook_Table model) {
    // This fills the single placeholder of getDeleteStatementQuery().
    statement.bindLong(1, model.IdVal);
  }

  /**
   * Binds all columns and then the primary key for the WHERE clause of the update statement.
   *
   * @param statement The statement to bind to
   * @param model     The model to get values from.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ContactBook_Table model) {
    // There are 23 parameters in total. Slots 1 to 22 are the SET values, and IdVal binds again at
    // 23 for the WHERE clause. Because of this, SET rewrites IdVal with its own value.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getId());
    statement.bindStringOrNull(3, model.getOrgId());
    statement.bindStringOrNull(4, model.getContactPerson());
    statement.bindStringOrNull(5, model.getContactMobileNo());
    statement.bindStringOrNull(6, model.getContactEmail());
    statement.bindStringOrNull(7, model.getContactCompany());
    statement.bindStringOrNull(8, model.getContactDesignation());
    statement.bindStringOrNull(9, model.getAddress1());
    statement.bindStringOrNull(10, model.getAddress2());
    statement.bindStringOrNull(11, model.getAreaName());
    statement.bindStringOrNull(12, model.getCityName());
    statement.bindStringOrNull(13, model.getStateName());
    statement.bindStringOrNull(14, model.getCountryName());
    statement.bindStringOrNull(15, model.getZipCode());
    statement.bindStringOrNull(16, model.getWebsite());
    statement.bindStringOrNull(17, model.getLeadSourceId());
    statement.bindStringOrNull(18, model.getLeadOwnerEmployeeId());
    statement.bindStringOrNull(19, model.getCreatedUserId());
    statement.bindStringOrNull(20, model.getUpdatedUserId());
    statement.bindStringOrNull(21, model.getLeadSourceName());
    statement.bindStringOrNull(22, model.getRemark());
    statement.bindLong(23, model.IdVal);
  }

  /**
   * @return The delete statement query
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ContactBook_Table` WHERE `IdVal`=?";
  }

  /**
   * @return The update statement query
   */
  @Override
  public final String getUpdateStatementQuery() {
    // IdVal appears both in SET and in WHERE, and bindToUpdateStatement depends on that order.
    return "UPDATE `ContactBook_Table` SET `IdVal`=?,`Id`=?,`OrgId`=?,`ContactPerson`=?,`ContactMobileNo`=?,`ContactEmail`=?,`ContactCompany`=?,`ContactDesignation`=?,`Address1`=?,`Address2`=?,`AreaName`=?,`CityName`=?,`StateName`=?,`CountryName`=?,`ZipCode`=?,`Website`=?,`LeadSourceId`=?,`LeadOwnerEmployeeId`=?,`CreatedUserId`=?,`UpdatedUserId`=?,`LeadSourceName`=?,`Remark`=? WHERE `IdVal`=?";
  }

  /**
   * @return true if the autoincrement column is greater than 0 and a row with that id exists
   */
  @Override
  public final boolean exists(ContactBook_Table model, DatabaseWrapper wrapper) {
    // Any IdVal of 0 or below counts as not saved, and the count query is skipped.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(ContactBook_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ContactBook_Table model) {
    // Only IdVal selects the row. Rows with the same Id text are still separate rows.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }
  @Override
  public final IProperty[] getAllColumnProperties() {
    // This returns the shared static array, so callers must not modify it.
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Loads from cursor. Must have all columns when using this. This is a performance method.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, ContactBook_Table model) {
    // Values are read by column name. A column missing from the cursor, or holding NULL, falls
    // back to the cursor's default instead of throwing.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setId(cursor.getStringOrDefault("Id"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setContactPerson(cursor.getStringOrDefault("ContactPerson"));
    model.setContactMobileNo(cursor.getStringOrDefault("ContactMobileNo"));
    model.setContactEmail(cursor.getStringOrDefault("ContactEmail"));
    model.setContactCompany(cursor.getStringOrDefault("ContactCompany"));
    model.setContactDesignation(cursor.getStringOrDefault("ContactDesignation"));
    model.setAddress1(cursor.getStringOrDefault("Address1"));
    model.setAddress2(cursor.getStringOrDefault("Address2"));
    model.setAreaName(cursor.getStringOrDefault("AreaName"));
    model.setCityName(cursor.getStringOrDefault("CityName"));
    model.setStateName(cursor.getStringOrDefault("StateName"));
    model.setCountryName(cursor.getStringOrDefault("CountryName"));
    model.setZipCode(cursor.getStringOrDefault("ZipCode"));
    model.setWebsite(cursor.getStringOrDefault("Website"));
    model.setLeadSourceId(cursor.getStringOrDefault("LeadSourceId"));
    model.setLeadOwnerEmployeeId(cursor.getStringOrDefault("LeadOwnerEmployeeId"));
    model.setCreatedUserId(cursor.getStringOrDefault("CreatedUserId"));
    model.setUpdatedUserId(cursor.getStringOrDefault("UpdatedUserId"));
    model.setLeadSourceName(cursor.getStringOrDefault("LeadSourceName"));
    model.setRemark(cursor.getStringOrDefault("Remark"));
  }
}
