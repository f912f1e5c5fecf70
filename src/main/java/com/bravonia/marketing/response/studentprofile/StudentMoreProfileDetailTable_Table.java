/*
 * DBFlow adapter for StudentMoreProfileDetailTable models, storing an id value, a display title
 * and a display value in a table whose key val is filled in by SQLite AUTOINCREMENT. There are two
 * insert paths: getInsertStatementQuery leaves val out so the database picks it, while
 * getCompiledStatementQuery includes it so a known val is written as given; each has its own bind
 * method with matching placeholder order. The saver created at the end writes the new row id back
 * through updateAutoIncrement, and exists treats any val of 0 or less as a new row.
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

public final class StudentMoreProfileDetailTable_Table extends ModelAdapter<StudentMoreProfileDetailTable> {
  public static final Property<Integer> val = new Property<>(StudentMoreProfileDetailTable.class, "val");

  public static final Property<Integer> idVal = new Property<>(StudentMoreProfileDetailTable.class, "idVal");

  public static final Property<String> displayTitle = new Property<>(StudentMoreProfileDetailTable.class, "displayTitle");

  public static final Property<String> displayValue = new Property<>(StudentMoreProfileDetailTable.class, "displayValue");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{val,idVal,displayTitle,displayValue};

  public StudentMoreProfileDetailTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<StudentMoreProfileDetailTable> getModelClass() {
    return StudentMoreProfileDetailTable.class;
  }

  @Override
  public final StudentMoreProfileDetailTable newInstance() {
    return new StudentMoreProfileDetailTable();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, StudentMoreProfileDetailTable model) {
    // val is left out so an insert from these values lets SQLite assign the key.
    values.put("`idVal`", model.getIdVal());
    values.put("`displayTitle`", model.getDisplayTitle());
    values.put("`displayValue`", model.getDisplayValue());
  }

  @Override
  public final void bindToContentValues(ContentValues values,
      StudentMoreProfileDetailTable model) {
    // Adds the key first and then reuses the id-less values, giving all four columns.
    values.put("`val`", model.getVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      StudentMoreProfileDetailTable model, int start) {
    // Fills the three ? of the id-less insert query starting after start; bindToStatement passes 1
    // so these land in places 2 to 4 after val.
    statement.bindLong(1 + start, model.getIdVal());
    statement.bindStringOrNull(2 + start, model.getDisplayTitle());
    statement.bindStringOrNull(3 + start, model.getDisplayValue());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      StudentMoreProfileDetailTable model) {
    // val takes the first ? of the four-column compiled insert query, matching its column list.
    statement.bindLong(1 , model.getVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      StudentMoreProfileDetailTable model) {
    // Places 1 to 4 are the SET columns and place 5 repeats val for the WHERE clause, so the row
    // keeps its key.
    statement.bindLong(1, model.getVal());
    statement.bindLong(2, model.getIdVal());
    statement.bindStringOrNull(3, model.getDisplayTitle());
    statement.bindStringOrNull(4, model.getDisplayValue());
    statement.bindLong(5, model.getVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      StudentMoreProfileDetailTable model) {
    statement.bindLong(1, model.getVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, StudentMoreProfileDetailTable model) {
    // A missing or null column yields 0 for the ints and null for the strings.
    model.setVal(cursor.getIntOrDefault("val"));
    model.setIdVal(cursor.getIntOrDefault("idVal"));
    model.setDisplayTitle(cursor.getStringOrDefault("displayTitle"));
    model.setDisplayValue(cursor.getStringOrDefault("displayValue"));
  }

  @Override
  public final boolean exists(StudentMoreProfileDetailTable model, DatabaseWrapper wrapper) {
    // A model whose val is still 0 is reported absent without any query, so it is treated as a new
    // row; for val 7 the count query runs on val = 7.
    return model.getVal() > 0
    && SQLite.selectCountOf()
    .from(StudentMoreProfileDetailTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(StudentMoreProfileDetailTable model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(val.eq(model.getVal()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `StudentMoreProfileDetailTable`(`idVal`,`displayTitle`,`displayValue`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `StudentMoreProfileDetailTable` SET `val`=?,`idVal`=?,`displayTitle`=?,`displayValue`=? WHERE `val`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `StudentMoreProfileDetailTable`(`val`,`idVal`,`displayTitle`,`displayValue`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `StudentMoreProfileDetailTable` WHERE `val`=?";
  }

  @Override
  public final String getTableName() {
    return "`StudentMoreProfileDetailTable`";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT on val makes SQLite hand out increasing keys that are not reused after
    // deletes.
    return "CREATE TABLE IF NOT EXISTS `StudentMoreProfileDetailTable`(`val` INTEGER PRIMARY KEY AUTOINCREMENT, `idVal` INTEGER, `displayTitle` TEXT, `displayValue` TEXT)";
  }

  @Override
  public final void updateAutoIncrement(StudentMoreProfileDetailTable model, Number id) {
    // Receives the row id of a fresh insert; the value is narrowed to int to fit the model's key.
    model.setVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(StudentMoreProfileDetailTable model) {
    return model.getVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Unquoted here, unlike the names in the query strings.
    return "val";
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first lets callers pass val or `val`; unknown names throw.
    String column = QueryBuilder.quoteIfNeeded(name);
    switch (column) {
      case "`val`": {
        return val;
      }
      case "`idVal`": {
        return idVal;
      }
      case "`displayTitle`": {
        return displayTitle;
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
  public final ModelSaver<StudentMoreProfileDetailTable> createSingleModelSaver() {
    // Saving goes through an auto-increment aware saver, which hands the database-assigned key
    // back through updateAutoIncrement.
    return new AutoIncrementModelSaver<StudentMoreProfileDetailTable>();
  }
}
