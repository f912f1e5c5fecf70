/*
 * DBFlow adapter that stores StudentMoreProfileListTable models in a table of display title, user
 * id and display value rows, keyed by idVal, which SQLite assigns through AUTOINCREMENT. Inserts
 * come in two forms: one query omits idVal so the database chooses it, and one includes it so an
 * existing id is kept; each is paired with a bind method using the same placeholder order. exists
 * skips the lookup for an idVal of 0 or less, and updateAutoIncrement with getAutoIncrementingId
 * let the saver move the assigned key in and out of the model.
 */
package com.bravonia.marketing.response.studentprofile;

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

public final class StudentMoreProfileListTable_Table extends ModelAdapter<StudentMoreProfileListTable> {
  public static final Property<Integer> idVal = new Property<>(StudentMoreProfileListTable.class, "idVal");

  public static final Property<String> displayTitle = new Property<>(StudentMoreProfileListTable.class, "displayTitle");

  public static final Property<String> userId = new Property<>(StudentMoreProfileListTable.class, "userId");

  public static final Property<String> displayValue = new Property<>(StudentMoreProfileListTable.class, "displayValue");

  /**
   * Order here follows the table's column order, which differs from the field order in the model
   * class.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,displayTitle,userId,displayValue};

  public StudentMoreProfileListTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<StudentMoreProfileListTable> getModelClass() {
    return StudentMoreProfileListTable.class;
  }

  @Override
  public final StudentMoreProfileListTable newInstance() {
    return new StudentMoreProfileListTable();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, StudentMoreProfileListTable model) {
    // idVal is omitted so a ContentValues insert leaves key assignment to SQLite.
    values.put("`displayTitle`", model.getDisplayTitle());
    values.put("`userId`", model.getUserId());
    values.put("`displayValue`", model.getDisplayValue());
  }

  @Override
  public final void bindToContentValues(ContentValues values,
      StudentMoreProfileListTable model) {
    // Puts the key in front of the three id-less values so all four columns are set.
    values.put("`idVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      StudentMoreProfileListTable model, int start) {
    // With start 0 these are the three ? of the id-less insert query; bindToStatement uses start 1
    // to shift them behind idVal.
    statement.bindStringOrNull(1 + start, model.getDisplayTitle());
    statement.bindStringOrNull(2 + start, model.getUserId());
    statement.bindStringOrNull(3 + start, model.getDisplayValue());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      StudentMoreProfileListTable model) {
    // idVal takes the first place in the four-column compiled insert query.
    statement.bindLong(1 , model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      StudentMoreProfileListTable model) {
    // The key is bound both as the first SET value and as the WHERE value at place 5, so an update
    // changes only the other three columns of that row.
    statement.bindLong(1, model.getIdVal());
    statement.bindStringOrNull(2, model.getDisplayTitle());
    statement.bindStringOrNull(3, model.getUserId());
    statement.bindStringOrNull(4, model.getDisplayValue());
    statement.bindLong(5, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      StudentMoreProfileListTable model) {
    // Deletes by key alone, so a model with idVal 0 matches no row that SQLite assigned.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, StudentMoreProfileListTable model) {
    // A missing or null column gives 0 for idVal and null for the strings.
    model.setIdVal(cursor.getIntOrDefault("idVal"));
    model.setDisplayTitle(cursor.getStringOrDefault("displayTitle"));
    model.setUserId(cursor.getStringOrDefault("userId"));
    model.setDisplayValue(cursor.getStringOrDefault("displayValue"));
  }

  @Override
  public final boolean exists(StudentMoreProfileListTable model, DatabaseWrapper wrapper) {
    // For idVal 0 the short-circuit returns false without touching the database; for idVal 3 it
    // counts rows where idVal = 3 and returns whether any exist.
    return model.getIdVal() > 0
    && SQLite.selectCountOf()
    .from(StudentMoreProfileListTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(StudentMoreProfileListTable model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(idVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `StudentMoreProfileListTable`(`displayTitle`,`userId`,`displayValue`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `StudentMoreProfileListTable` SET `idVal`=?,`displayTitle`=?,`userId`=?,`displayValue`=? WHERE `idVal`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `StudentMoreProfileListTable`(`idVal`,`displayTitle`,`userId`,`displayValue`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `StudentMoreProfileListTable` WHERE `idVal`=?";
  }

  @Override
  public final String getTableName() {
    return "`StudentMoreProfileListTable`";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation a no-op once the table is there.
    return "CREATE TABLE IF NOT EXISTS `StudentMoreProfileListTable`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `displayTitle` TEXT, `userId` TEXT, `displayValue` TEXT)";
  }

  @Override
  public final void updateAutoIncrement(StudentMoreProfileListTable model, Number id) {
    // Takes the row id of a new insert and narrows it to int for the model's key.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(StudentMoreProfileListTable model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Plain name without backticks, unlike the query strings.
    return "idVal";
  }

  @Override
  public final Property getProperty(String name) {
    // Accepts names with or without backticks; anything else throws IllegalArgumentException.
    String column = QueryBuilder.quoteIfNeeded(name);
    switch (column) {
      case "`idVal`": {
        return idVal;
      }
      case "`displayTitle`": {
        return displayTitle;
      }
      case "`userId`": {
        return userId;
      }
      case "`displayValue`": {
        return displayValue;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final ModelSaver<StudentMoreProfileListTable> createSingleModelSaver() {
    // An auto-increment aware saver is used so the key SQLite assigns on insert is written back
    // into the model through updateAutoIncrement.
    return new AutoIncrementModelSaver<StudentMoreProfileListTable>();
  }
}
