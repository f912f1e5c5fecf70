/*
 * Maps MyStaff objects to and from rows of the SQLite table `MyStaff` for DBFlow's ModelAdapter.
 * The Property constants serve query building and lookup by column name. Each bind method fills
 * the placeholders of one of the SQL strings returned further down, so its position numbers must
 * follow that query's column order. IdVal is the auto-increment primary key: the plain insert
 * leaves it out and the saver writes the new row id back through updateAutoIncrement, while
 * update, delete and exists find rows by it. loadFromCursor reads a row back by column name.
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

public final class MyStaff_Table extends ModelAdapter<MyStaff> {

  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<>(MyStaff.class, "IdVal");

  public static final Property<String> Subjects = new Property<>(MyStaff.class, "Subjects");

  public static final Property<String> Name = new Property<>(MyStaff.class, "Name");

  public static final Property<String> DateOfJoining = new Property<>(MyStaff.class, "DateOfJoining");

  public static final Property<String> GroupName = new Property<>(MyStaff.class, "GroupName");

  public static final Property<String> EmailId = new Property<>(MyStaff.class, "EmailId");

  public static final Property<String> DepartmentName = new Property<>(MyStaff.class, "DepartmentName");

  public static final Property<String> EmployeePhoto = new Property<>(MyStaff.class, "EmployeePhoto");

  public static final Property<String> EmployeeId = new Property<>(MyStaff.class, "EmployeeId");

  public static final Property<String> BatchId = new Property<>(MyStaff.class, "BatchId");

  public static final Property<String> DepartmentId = new Property<>(MyStaff.class, "DepartmentId");

  public static final Property<String> OrgId = new Property<>(MyStaff.class, "OrgId");

  public static final Property<String> EmployeeGroupId = new Property<>(MyStaff.class, "EmployeeGroupId");

  public static final Property<String> UserSourceId = new Property<>(MyStaff.class, "UserSourceId");

  public static final Property<String> UserSourceTypeId = new Property<>(MyStaff.class, "UserSourceTypeId");

  public static final Property<String> UserId = new Property<>(MyStaff.class, "UserId");

  public static final Property<Integer> GenderId = new Property<>(MyStaff.class, "GenderId");

  /**
   * Order follows the table's column order in getCreationQuery, with IdVal sixteenth rather than
   * first as declared above. getAllColumnProperties returns this same array, so callers share one
   * instance.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Subjects,Name,DateOfJoining,GroupName,EmailId,DepartmentName,EmployeePhoto,EmployeeId,BatchId,DepartmentId,OrgId,EmployeeGroupId,UserSourceId,UserSourceTypeId,UserId,IdVal,GenderId};

  public MyStaff_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MyStaff> getModelClass() {
    return MyStaff.class;
  }

  @Override
  public final MyStaff newInstance() {
    return new MyStaff();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks to a bare name, so both "EmailId" and "`EmailId`" reach the
    // EmailId case. Matching is case-sensitive, so "emailid" falls through to the default.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`Subjects`": {
        return Subjects;
      }
      case "`Name`": {
        return Name;
      }
      case "`DateOfJoining`": {
        return DateOfJoining;
      }
      case "`GroupName`": {
        return GroupName;
      }
      case "`EmailId`": {
        return EmailId;
      }
      case "`DepartmentName`": {
        return DepartmentName;
      }
      case "`EmployeePhoto`": {
        return EmployeePhoto;
      }
      case "`EmployeeId`": {
        return EmployeeId;
      }
      case "`BatchId`": {
        return BatchId;
      }
      case "`DepartmentId`": {
        return DepartmentId;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`EmployeeGroupId`": {
        return EmployeeGroupId;
      }
      case "`UserSourceId`": {
        return UserSourceId;
      }
      case "`UserSourceTypeId`": {
        return UserSourceTypeId;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`GenderId`": {
        return GenderId;
      }
      // Any name that is not a column of this table, such as a column of another table, throws
      // here instead of returning null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(MyStaff model, Number id) {
    // The new row id arrives as a Number, and intValue narrows it to fit the int key.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(MyStaff model) {
    // exists treats a key of 0 or below as a row that has not been saved yet.
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Returned unquoted, unlike the backticked name from getTableName.
    return "IdVal";
  }

  @Override
  public final String getTableName() {
    return "`MyStaff`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, MyStaff model) {
    // Keys carry backticks to match the quoted column names. IdVal is left out so SQLite assigns
    // it. A null getter value is stored as SQL NULL.
    contentValues.put("`Subjects`",  model.getSubjects() != null ? model.getSubjects() : null);
    contentValues.put("`Name`",  model.getName() != null ? model.getName() : null);
    contentValues.put("`DateOfJoining`",  model.getDateOfJoining() != null ? model.getDateOfJoining() : null);
    contentValues.put("`GroupName`",  model.getGroupName() != null ? model.getGroupName() : null);
    contentValues.put("`EmailId`",  model.getEmailId() != null ? model.getEmailId() : null);
    contentValues.put("`DepartmentName`",  model.getDepartmentName() != null ? model.getDepartmentName() : null);
    contentValues.put("`EmployeePhoto`",  model.getEmployeePhoto() != null ? model.getEmployeePhoto() : null);
    contentValues.put("`EmployeeId`",  model.getEmployeeId() != null ? model.getEmployeeId() : null);
    contentValues.put("`BatchId`",  model.getBatchId() != null ? model.getBatchId() : null);
    contentValues.put("`DepartmentId`",  model.getDepartmentId() != null ? model.getDepartmentId() : null);
    contentValues.put("`OrgId`",  model.getOrgId() != null ? model.getOrgId() : null);
    contentValues.put("`EmployeeGroupId`",  model.getEmployeeGroupId() != null ? model.getEmployeeGroupId() : null);
    contentValues.put("`UserSourceId`",  model.getUserSourceId() != null ? model.getUserSourceId() : null);
    contentValues.put("`UserSourceTypeId`",  model.getUserSourceTypeId() != null ? model.getUserSourceTypeId() : null);
    contentValues.put("`UserId`",  model.getUserId() != null ? model.getUserId() : null);
    contentValues.put("`GenderId`", model.getGenderId());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, MyStaff model) {
    // Puts IdVal first and then adds the other sixteen columns, so the result holds every column
    // including the key.
    contentValues.put("`IdVal`", model.getIdVal());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, MyStaff model, int start) {
    // Positions follow the column list of getInsertStatementQuery, which has no IdVal, so GenderId
    // sits at 16. With start 0, Subjects binds at 1 and GenderId at 16. With start 5, they bind at
    // 6 and 21. Moving a column in that query needs the same shift here.
    databaseStatement.bindStringOrNull(1 + start,  model.getSubjects() != null ? model.getSubjects() : null);
    databaseStatement.bindStringOrNull(2 + start,  model.getName() != null ? model.getName() : null);
    databaseStatement.bindStringOrNull(3 + start,  model.getDateOfJoining() != null ? model.getDateOfJoining() : null);
    databaseStatement.bindStringOrNull(4 + start,  model.getGroupName() != null ? model.getGroupName() : null);
    databaseStatement.bindStringOrNull(5 + start,  model.getEmailId() != null ? model.getEmailId() : null);
    databaseStatement.bindStringOrNull(6 + start,  model.getDepartmentName() != null ? model.getDepartmentName() : null);
    databaseStatement.bindStringOrNull(7 + start,  model.getEmployeePhoto() != null ? model.getEmployeePhoto() : null);
    databaseStatement.bindStringOrNull(8 + start,  model.getEmployeeId() != null ? model.getEmployeeId() : null);
    databaseStatement.bindStringOrNull(9 + start,  model.getBatchId() != null ? model.getBatchId() : null);
    databaseStatement.bindStringOrNull(10 + start,  model.getDepartmentId() != null ? model.getDepartmentId() : null);
    databaseStatement.bindStringOrNull(11 + start,  model.getOrgId() != null ? model.getOrgId() : null);
    databaseStatement.bindStringOrNull(12 + start,  model.getEmployeeGroupId() != null ? model.getEmployeeGroupId() : null);
    databaseStatement.bindStringOrNull(13 + start,  model.getUserSourceId() != null ? model.getUserSourceId() : null);
    databaseStatement.bindStringOrNull(14 + start,  model.getUserSourceTypeId() != null ? model.getUserSourceTypeId() : null);
    databaseStatement.bindStringOrNull(15 + start,  model.getUserId() != null ? model.getUserId() : null);
    databaseStatement.bindLong(16 + start, model.getGenderId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement, MyStaff model) {
    // Start 0 fills positions 1..15 as in the compiled query. Position 16 is then rebound to IdVal
    // and GenderId takes position 17.
    bindToInsertStatement(databaseStatement, model, 0);
    databaseStatement.bindLong(16 , model.getIdVal());
    databaseStatement.bindLong(17 , model.getGenderId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, MyStaff model) {
    // Positions 1 to 17 fill the SET list of getUpdateStatementQuery in order, and 18 fills the
    // WHERE clause. IdVal is bound twice. For a model with IdVal 7, position 16 sets the key to 7
    // again and position 18 picks row 7, so the key itself never changes through this path.
    databaseStatement.bindStringOrNull(1,  model.getSubjects() != null ? model.getSubjects() : null);
    databaseStatement.bindStringOrNull(2,  model.getName() != null ? model.getName() : null);
    databaseStatement.bindStringOrNull(3,  model.getDateOfJoining() != null ? model.getDateOfJoining() : null);
    databaseStatement.bindStringOrNull(4,  model.getGroupName() != null ? model.getGroupName() : null);
    databaseStatement.bindStringOrNull(5,  model.getEmailId() != null ? model.getEmailId() : null);
    databaseStatement.bindStringOrNull(6,  model.getDepartmentName() != null ? model.getDepartmentName() : null);
    databaseStatement.bindStringOrNull(7,  model.getEmployeePhoto() != null ? model.getEmployeePhoto() : null);
    databaseStatement.bindStringOrNull(8,  model.getEmployeeId() != null ? model.getEmployeeId() : null);
    databaseStatement.bindStringOrNull(9,  model.getBatchId() != null ? model.getBatchId() : null);
    databaseStatement.bindStringOrNull(10,  model.getDepartmentId() != null ? model.getDepartmentId() : null);
    databaseStatement.bindStringOrNull(11,  model.getOrgId() != null ? model.getOrgId() : null);
    databaseStatement.bindStringOrNull(12,  model.getEmployeeGroupId() != null ? model.getEmployeeGroupId() : null);
    databaseStatement.bindStringOrNull(13,  model.getUserSourceId() != null ? model.getUserSourceId() : null);
    databaseStatement.bindStringOrNull(14,  model.getUserSourceTypeId() != null ? model.getUserSourceTypeId() : null);
    databaseStatement.bindStringOrNull(15,  model.getUserId() != null ? model.getUserId() : null);
    databaseStatement.bindLong(16 , model.getIdVal());
    databaseStatement.bindLong(17 , model.getGenderId());
    databaseStatement.bindLong(18, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement, MyStaff model) {
    // Binds only the key into the single placeholder of getDeleteStatementQuery.
    databaseStatement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, MyStaff model) {
    // Columns are read by name, so the order of the cursor's columns does not matter. The
    // OrDefault getters give a default value instead of failing when a column is missing or NULL.
    model.setSubjects(cursor.getStringOrDefault("Subjects"));
    model.setName(cursor.getStringOrDefault("Name"));
    model.setDateOfJoining(cursor.getStringOrDefault("DateOfJoining"));
    model.setGroupName(cursor.getStringOrDefault("GroupName"));
    model.setEmailId(cursor.getStringOrDefault("EmailId"));
    model.setDepartmentName(cursor.getStringOrDefault("DepartmentName"));
    model.setEmployeePhoto(cursor.getStringOrDefault("EmployeePhoto"));
    model.setEmployeeId(cursor.getStringOrDefault("EmployeeId"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
    model.setDepartmentId(cursor.getStringOrDefault("DepartmentId"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setEmployeeGroupId(cursor.getStringOrDefault("EmployeeGroupId"));
    model.setUserSourceId(cursor.getStringOrDefault("UserSourceId"));
    model.setUserSourceTypeId(cursor.getStringOrDefault("UserSourceTypeId"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setGenderId(cursor.getIntOrDefault("GenderId"));
  }

  @Override
  public final boolean exists(MyStaff model, DatabaseWrapper databaseWrapper) {
    // The && short-circuits. With IdVal 0 this returns false without a query. With IdVal 5 it runs
    // a count query with the clause IdVal=5 and returns whether any row came back.
    return model.getIdVal() > 0
    && SQLite.selectCountOf()
    .from(MyStaff.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(MyStaff model) {
    // The clause matches on IdVal alone, which is the table's only key column.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated calls leave an existing table untouched. With SQLite
    // AUTOINCREMENT, ids of deleted rows are not handed out again.
    return "CREATE TABLE IF NOT EXISTS `MyStaff`(`Subjects` TEXT, `Name` TEXT, `DateOfJoining` TEXT, `GroupName` TEXT, `EmailId` TEXT, `DepartmentName` TEXT, `EmployeePhoto` TEXT, `EmployeeId` TEXT, `BatchId` TEXT, `DepartmentId` TEXT, `OrgId` TEXT, `EmployeeGroupId` TEXT, `UserSourceId` TEXT, `UserSourceTypeId` TEXT, `UserId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `GenderId` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Sixteen placeholders without IdVal, paired with bindToInsertStatement.
    return "INSERT INTO `MyStaff`(`Subjects`,`Name`,`DateOfJoining`,`GroupName`,`EmailId`,`DepartmentName`,`EmployeePhoto`,`EmployeeId`,`BatchId`,`DepartmentId`,`OrgId`,`EmployeeGroupId`,`UserSourceId`,`UserSourceTypeId`,`UserId`,`GenderId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Seventeen placeholders with IdVal at 16 and GenderId at 17, paired with bindToStatement.
    return "INSERT INTO `MyStaff`(`Subjects`,`Name`,`DateOfJoining`,`GroupName`,`EmailId`,`DepartmentName`,`EmployeePhoto`,`EmployeeId`,`BatchId`,`DepartmentId`,`OrgId`,`EmployeeGroupId`,`UserSourceId`,`UserSourceTypeId`,`UserId`,`IdVal`,`GenderId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Eighteen placeholders, paired with bindToUpdateStatement. The last one belongs to the WHERE
    // clause.
    return "UPDATE `MyStaff` SET `Subjects`=?,`Name`=?,`DateOfJoining`=?,`GroupName`=?,`EmailId`=?,`DepartmentName`=?,`EmployeePhoto`=?,`EmployeeId`=?,`BatchId`=?,`DepartmentId`=?,`OrgId`=?,`EmployeeGroupId`=?,`UserSourceId`=?,`UserSourceTypeId`=?,`UserId`=?,`IdVal`=?,`GenderId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // One placeholder for the key, paired with bindToDeleteStatement.
    return "DELETE FROM `MyStaff` WHERE `IdVal`=?";
  }

  @Override
  public final ModelSaver<MyStaff> createSingleModelSaver() {
    // A saver for models with an auto-incrementing key. It relies on getAutoIncrementingId and
    // updateAutoIncrement above to read and set IdVal.
    return new AutoIncrementModelSaver<MyStaff>();
  }
}
