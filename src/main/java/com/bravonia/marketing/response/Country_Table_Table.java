/*
 * Maps Country_Table objects to the SQLite table Country_Table for DBFlow, with an auto-increment
 * key IdVal and two data columns, countryId and countryTitle. Unlike the circular adapter, it
 * reaches the model only through getters and setters. The insert query omits IdVal so SQLite
 * assigns it, and updateAutoIncrement stores it back. Update, delete and exists match rows on
 * IdVal, and every bind method follows the column order of its query string.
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

public final class Country_Table_Table extends ModelAdapter<Country_Table> {

  
  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<>(Country_Table.class, "IdVal");
  public static final Property<Long> countryId = new Property<>(Country_Table.class, "countryId");;
  public static final Property<String> countryTitle = new Property<>(Country_Table.class, "countryTitle");;

  /**
   * Same order as getCreationQuery and getCompiledStatementQuery: IdVal, countryId, countryTitle.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,countryId,countryTitle};

  
  public Country_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Country_Table> getModelClass() {
    return Country_Table.class;
  }

  @Override
  public final Country_Table newInstance() {
    return new Country_Table();
  }

  /**
   * Matching is case-sensitive after backtick quoting, so "IdVal" resolves but "idVal" throws
   * IllegalArgumentException.
   */
  @Override
  public final Property getProperty(String name) {
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      
      case "`IdVal`": {
        return IdVal;
      }
      case "`countryId`": {
        return countryId;
      }
      case "`countryTitle`": {
        return countryTitle;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(Country_Table model, Number id) {
    // intValue keeps only the low 32 bits of the generated id.
    model.setIdVal( id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(Country_Table model) {
    return model.getIdVal();
  }

  @Override
  public final ModelSaver<Country_Table> createSingleModelSaver() {
    return new AutoIncrementModelSaver<Country_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Country_Table model) {

    // IdVal is left out so SQLite assigns it on insert.
    values.put("`countryId`", model.getCountryId());
    values.put("`countryTitle`", model.getCountryTitle());
  }

  @Override
  public final void bindToContentValues(ContentValues values, Country_Table model) {
    // Puts IdVal first and then the two insert values, for all three columns.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Country_Table model, int start) {
    // Slots are offset by start; with start 0 they match the two placeholders of
    // getInsertStatementQuery.
    statement.bindLong(1 + start, model.getCountryId());
    statement.bindStringOrNull(2 + start, model.getCountryTitle());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Country_Table model) {
    // IdVal takes slot 1. The delegated call with start 1 then puts countryId in slot 1+1=2 and
    // countryTitle in 2+1=3, matching getCompiledStatementQuery.
    statement.bindLong(1 , model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Country_Table model) {
    // Slots 1 to 3 fill SET in the order of getUpdateStatementQuery, and slot 4 fills WHERE
    // `IdVal`=?. Both use the model's IdVal, so the key is kept.
    statement.bindLong(1 , model.getIdVal());
    statement.bindLong(2, model.getCountryId());
    statement.bindStringOrNull(3, model.getCountryTitle());
    statement.bindLong(4 , model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Country_Table model) {
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Country_Table model) {
    // Each column is read by name and passed to its setter; a missing or NULL column gives the
    // cursor's default.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setCountryId(cursor.getLongOrDefault("countryId"));
    model.setCountryTitle(cursor.getStringOrDefault("countryTitle"));
  }

  @Override
  public final boolean exists(Country_Table model, DatabaseWrapper wrapper) {
    // An IdVal of 0 or less means unsaved and skips the query; otherwise a count of rows with that
    // IdVal decides.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(Country_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Country_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Country_Table`(`IdVal`,`countryId`,`countryTitle`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table and its rows as they are.
    return "CREATE TABLE IF NOT EXISTS `Country_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `countryId` INTEGER, `countryTitle` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Country_Table` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Two placeholders, for countryId and countryTitle, with no IdVal.
    return "INSERT INTO `Country_Table`(`countryId`,`countryTitle`) VALUES (?,?)";
  }

  @Override
  public final String getTableName() {
    return "`Country_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Country_Table` SET `IdVal`=?,`countryId`=?,`countryTitle`=? WHERE `IdVal`=?";
  }
}
