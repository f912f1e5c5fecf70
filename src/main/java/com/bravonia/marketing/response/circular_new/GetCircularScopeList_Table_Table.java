/*
 * Maps GetCircularScopeList_Table objects to and from the SQLite table
 * `GetCircularScopeList_Table` for DBFlow, which calls this adapter when it creates the table and
 * when it saves, updates, deletes, loads or checks for a row. The static Property fields name each
 * column for typed queries, and getProperty looks them up by name. Writes use one of two column
 * sets: the insert forms leave out IdVal so SQLite assigns it, and the full forms put IdVal first.
 * Each bind method's parameter order must match its SQL string below, and IdVal alone is the key
 * for update, delete and existence checks.
 */
package com.bravonia.marketing.response.circular_new;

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

public final class GetCircularScopeList_Table_Table extends ModelAdapter<GetCircularScopeList_Table> {
  /**
   * Auto-incrementing integer key; every WHERE clause in this adapter matches on it alone.
   */
  public static final Property<Integer> IdVal = new Property<Integer>(GetCircularScopeList_Table.class, "IdVal");

  public static final Property<String> TempCircularId = new Property<String>(GetCircularScopeList_Table.class, "TempCircularId");

  public static final Property<String> SourceId = new Property<String>(GetCircularScopeList_Table.class, "SourceId");

  public static final Property<String> Source = new Property<String>(GetCircularScopeList_Table.class, "Source");

  public static final Property<String> SourceTypeId = new Property<String>(GetCircularScopeList_Table.class, "SourceTypeId");

  public static final Property<String> SourceType = new Property<String>(GetCircularScopeList_Table.class, "SourceType");

  public static final Property<String> ClassDepartment = new Property<String>(GetCircularScopeList_Table.class, "ClassDepartment");

  public static final Property<String> Code = new Property<String>(GetCircularScopeList_Table.class, "Code");

  /**
   * RollNo and CircularId are stored as SQLite INTEGER; the other columns apart from IdVal are
   * TEXT.
   */
  public static final Property<Long> RollNo = new Property<Long>(GetCircularScopeList_Table.class, "RollNo");

  public static final Property<String> OrgName = new Property<String>(GetCircularScopeList_Table.class, "OrgName");

  public static final Property<Long> CircularId = new Property<Long>(GetCircularScopeList_Table.class, "CircularId");

  /**
   * Column order here follows the CREATE TABLE column order, with IdVal first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,TempCircularId,SourceId,Source,SourceTypeId,SourceType,ClassDepartment,Code,RollNo,OrgName,CircularId};

  public GetCircularScopeList_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<GetCircularScopeList_Table> getModelClass() {
    return GetCircularScopeList_Table.class;
  }

  @Override
  public final GetCircularScopeList_Table newInstance() {
    return new GetCircularScopeList_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Wrapping the name in backticks lets callers pass either IdVal or `IdVal`, and both reach the
    // same case below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`TempCircularId`": {
        return TempCircularId;
      }
      case "`SourceId`": {
        return SourceId;
      }
      case "`Source`": {
        return Source;
      }
      case "`SourceTypeId`": {
        return SourceTypeId;
      }
      case "`SourceType`": {
        return SourceType;
      }
      case "`ClassDepartment`": {
        return ClassDepartment;
      }
      case "`Code`": {
        return Code;
      }
      case "`RollNo`": {
        return RollNo;
      }
      case "`OrgName`": {
        return OrgName;
      }
      case "`CircularId`": {
        return CircularId;
      }
      // Any name that is not one of the eleven columns ends here, including a differently cased
      // spelling, since the string switch is case-sensitive.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(GetCircularScopeList_Table model, Number id
  ) {
    // Receives the key SQLite generated on insert; intValue narrows it to int, so a key above
    // Integer.MAX_VALUE would wrap.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(GetCircularScopeList_Table model) {
    return model.getIdVal();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, GetCircularScopeList_Table model) {
    // IdVal is left out so the database assigns it; these ten keys match the column list of
    // getInsertStatementQuery.
    values.put("`TempCircularId`",model.getTempCircularId()); 
    values.put("`SourceId`",model.getSourceId()); 
    values.put("`Source`",model.getSource()); 
    values.put("`SourceTypeId`",model.getSourceTypeId()); 
    values.put("`SourceType`",model.getSourceType()); 
    values.put("`ClassDepartment`",model.getClassDepartment()); 
    values.put("`Code`",model.getCode()); 
    values.put("`RollNo`",model.getRollNo()); 
    values.put("`OrgName`",model.getOrgName()); 
    values.put("`CircularId`",model.getCircularId()); 
  }

  @Override
  public final void bindToContentValues(ContentValues values, GetCircularScopeList_Table model) {
    // Adds the key first and then reuses the insert bindings, giving all eleven columns.
    values.put("`IdVal`",model.getIdVal()); 
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, GetCircularScopeList_Table model, int start) {
    // Placeholders are 1-based and start shifts them: with start 0 TempCircularId takes
    // placeholder 1 of the ten in getInsertStatementQuery, and with start 1 it takes placeholder
    // 2, after IdVal.
    statement.bindStringOrNull(1 + start,model.getTempCircularId()); 
    statement.bindStringOrNull(2 + start,model.getSourceId()); 
    statement.bindStringOrNull(3 + start,model.getSource()); 
    statement.bindStringOrNull(4 + start,model.getSourceTypeId()); 
    statement.bindStringOrNull(5 + start,model.getSourceType()); 
    statement.bindStringOrNull(6 + start,model.getClassDepartment()); 
    statement.bindStringOrNull(7 + start,model.getCode()); 
    statement.bindLong(8 + start,model.getRollNo()); 
    statement.bindStringOrNull(9 + start,model.getOrgName()); 
    statement.bindLong(10 + start,model.getCircularId()); 
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, GetCircularScopeList_Table model) {
    // IdVal fills placeholder 1 of the eleven in getCompiledStatementQuery, and start 1 moves the
    // other ten to 2 through 11, so CircularId lands on 11.
    statement.bindLong(1, model.getIdVal()); 
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, GetCircularScopeList_Table model) {
    // Placeholders 1 to 11 are the SET list of getUpdateStatementQuery in column order;
    // placeholder 12 is the WHERE key.
    statement.bindLong(1, model.getIdVal()); 
    statement.bindStringOrNull(2,model.getTempCircularId()); 
    statement.bindStringOrNull(3,model.getSourceId()); 
    statement.bindStringOrNull(4,model.getSource()); 
    statement.bindStringOrNull(5,model.getSourceTypeId()); 
    statement.bindStringOrNull(6,model.getSourceType()); 
    statement.bindStringOrNull(7,model.getClassDepartment()); 
    statement.bindStringOrNull(8,model.getCode()); 
    statement.bindLong(9,model.getRollNo()); 
    statement.bindStringOrNull(10,model.getOrgName()); 
    statement.bindLong(11,model.getCircularId()); 
    // The same IdVal fills the WHERE clause, so the row keeps its key and only that row changes.
    statement.bindLong(12, model.getIdVal()); 
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, GetCircularScopeList_Table model) {
    // Fills the single placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.getIdVal()); 
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, GetCircularScopeList_Table model) {
    // Columns are found by name rather than position, so the cursor may hold them in any order;
    // the OrDefault getters fall back to the type's default, such as 0 or null, when a column is
    // absent or null.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setTempCircularId(cursor.getStringOrDefault("TempCircularId"));
    model.setSourceId(cursor.getStringOrDefault("SourceId"));
    model.setSource(cursor.getStringOrDefault("Source"));
    model.setSourceTypeId(cursor.getStringOrDefault("SourceTypeId"));
    model.setSourceType(cursor.getStringOrDefault("SourceType"));
    model.setClassDepartment(cursor.getStringOrDefault("ClassDepartment"));
    model.setCode(cursor.getStringOrDefault("Code"));
    model.setRollNo(cursor.getLongOrDefault("RollNo"));
    model.setOrgName(cursor.getStringOrDefault("OrgName"));
    model.setCircularId(cursor.getLongOrDefault("CircularId"));
  }

  @Override
  public final boolean exists(GetCircularScopeList_Table model, DatabaseWrapper wrapper) {
    // A key of 0 or less means the model was never saved, so the method returns false without
    // running the count query.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(GetCircularScopeList_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(GetCircularScopeList_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only IdVal identifies a row, so two models with equal other fields but different keys are
    // separate rows.
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Full insert that also writes IdVal, bound by bindToStatement.
    return "INSERT INTO `GetCircularScopeList_Table`(`IdVal`,`TempCircularId`,`SourceId`,`Source`,`SourceTypeId`,`SourceType`,`ClassDepartment`,`Code`,`RollNo`,`OrgName`,`CircularId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT makes SQLite hand out growing keys that are not reused after deletes; IF NOT
    // EXISTS lets the statement run on every open without error.
    return "CREATE TABLE IF NOT EXISTS `GetCircularScopeList_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `TempCircularId` TEXT, `SourceId` TEXT, `Source` TEXT, `SourceTypeId` TEXT, `SourceType` TEXT, `ClassDepartment` TEXT, `Code` TEXT, `RollNo` INTEGER, `OrgName` TEXT, `CircularId` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `GetCircularScopeList_Table` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Insert without IdVal, bound by bindToInsertStatement with start 0.
    return "INSERT INTO `GetCircularScopeList_Table`(`TempCircularId`,`SourceId`,`Source`,`SourceTypeId`,`SourceType`,`ClassDepartment`,`Code`,`RollNo`,`OrgName`,`CircularId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`GetCircularScopeList_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `GetCircularScopeList_Table` SET `IdVal`=?,`TempCircularId`=?,`SourceId`=?,`Source`=?,`SourceTypeId`=?,`SourceType`=?,`ClassDepartment`=?,`Code`=?,`RollNo`=?,`OrgName`=?,`CircularId`=? WHERE `IdVal`=?";
  }

  @Override
  public final ModelSaver<GetCircularScopeList_Table> createSingleModelSaver() {
    // Works with getAutoIncrementingId and updateAutoIncrement so that a newly inserted model
    // receives its generated IdVal.
    return new AutoIncrementModelSaver<GetCircularScopeList_Table>();
  }
}
