/*
 * Maps AttendanceStudentRegisterList objects to and from a SQLite table of the same name for
 * DBFlow. Typed Property constants name each column for query building. Fixed SQL strings define
 * the table and its insert, update and delete statements, and the bind methods fill those
 * placeholders from the model's getters in the same column order. loadFromCursor runs the reverse
 * path, copying a row back through setters. IdVal is the autoincrement primary key: inserts leave
 * it out so SQLite assigns it, the saver writes it back to the model, and update, delete and
 * exists all find the row by it.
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

/**
 * The framework calls these overrides, so any change to a column must be made together in the SQL
 * strings, the bind methods, loadFromCursor and getProperty, or placeholders and values will fall
 * out of step.
 */
public final class AttendanceStudentRegisterList_Table extends ModelAdapter<AttendanceStudentRegisterList> {
  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<Integer>(AttendanceStudentRegisterList.class, "IdVal");

  public static final Property<String> IDNo = new Property<String>(AttendanceStudentRegisterList.class, "IDNo");

  public static final Property<String> Name = new Property<String>(AttendanceStudentRegisterList.class, "Name");

  public static final Property<String> RollNo = new Property<String>(AttendanceStudentRegisterList.class, "RollNo");

  public static final Property<String> IsDeleted = new Property<String>(AttendanceStudentRegisterList.class, "IsDeleted");

  public static final Property<String> AcademicId = new Property<String>(AttendanceStudentRegisterList.class, "AcademicId");

  public static final Property<String> IsPresent = new Property<String>(AttendanceStudentRegisterList.class, "IsPresent");

  public static final Property<String> AbsentReasonId = new Property<String>(AttendanceStudentRegisterList.class, "AbsentReasonId");

  public static final Property<String> StudentPhoto = new Property<String>(AttendanceStudentRegisterList.class, "StudentPhoto");

  public static final Property<String> PresentId = new Property<String>(AttendanceStudentRegisterList.class, "PresentId");

  public static final Property<String> AttendanceDate = new Property<String>(AttendanceStudentRegisterList.class, "AttendanceDate");

  public static final Property<String> AttendanceTypeId = new Property<String>(AttendanceStudentRegisterList.class, "AttendanceTypeId");

  public static final Property<String> OrgId = new Property<String>(AttendanceStudentRegisterList.class, "OrgId");

  public static final Property<String> ClassId = new Property<String>(AttendanceStudentRegisterList.class, "ClassId");

  public static final Property<String> DivisionId = new Property<String>(AttendanceStudentRegisterList.class, "DivisionId");

  public static final Property<String> SubjectBatchId = new Property<String>(AttendanceStudentRegisterList.class, "SubjectBatchId");

  public static final Property<String> SubjectId = new Property<String>(AttendanceStudentRegisterList.class, "SubjectId");

  public static final Property<String> UserId = new Property<String>(AttendanceStudentRegisterList.class, "UserId");

  public static final Property<String> RepeatCount = new Property<String>(AttendanceStudentRegisterList.class, "RepeatCount");

  /**
   * Integer-typed like IdVal, matching the INTEGER column in the creation query; every other
   * column is TEXT and typed String.
   */
  public static final Property<Integer> GenderId = new Property<Integer>(AttendanceStudentRegisterList.class, "GenderId");

  public static final Property<String> BatchId = new Property<String>(AttendanceStudentRegisterList.class, "BatchId");

  /**
   * Ordered as the columns appear in the creation query, with IdVal tenth, not in the order the
   * fields are declared above.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IDNo,Name,RollNo,IsDeleted,AcademicId,IsPresent,AbsentReasonId,StudentPhoto,PresentId,IdVal,AttendanceDate,AttendanceTypeId,OrgId,ClassId,DivisionId,SubjectBatchId,SubjectId,UserId,RepeatCount,GenderId,BatchId};

  public AttendanceStudentRegisterList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AttendanceStudentRegisterList> getModelClass() {
    return AttendanceStudentRegisterList.class;
  }

  @Override
  public final AttendanceStudentRegisterList newInstance() {
    return new AttendanceStudentRegisterList();
  }

  @Override
  public final Property getProperty(String name) {
    // The lookup works with or without backticks: "Name" is quoted to "`Name`", and an already
    // quoted "`Name`" is left as is, so both return Name.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`IDNo`": {
        return IDNo;
      }
      case "`Name`": {
        return Name;
      }
      case "`RollNo`": {
        return RollNo;
      }
      case "`IsDeleted`": {
        return IsDeleted;
      }
      case "`AcademicId`": {
        return AcademicId;
      }
      case "`IsPresent`": {
        return IsPresent;
      }
      case "`AbsentReasonId`": {
        return AbsentReasonId;
      }
      case "`StudentPhoto`": {
        return StudentPhoto;
      }
      case "`PresentId`": {
        return PresentId;
      }
      case "`IdVal`": {
        return IdVal;
      }
      case "`AttendanceDate`": {
        return AttendanceDate;
      }
      case "`AttendanceTypeId`": {
        return AttendanceTypeId;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`ClassId`": {
        return ClassId;
      }
      case "`DivisionId`": {
        return DivisionId;
      }
      case "`SubjectBatchId`": {
        return SubjectBatchId;
      }
      case "`SubjectId`": {
        return SubjectId;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`RepeatCount`": {
        return RepeatCount;
      }
      case "`GenderId`": {
        return GenderId;
      }
      case "`BatchId`": {
        return BatchId;
      }
      default:
        // Reached for any name that is not one of this table's 21 columns, for example a column of
        // another table.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(AttendanceStudentRegisterList model, Number id) {
    // The new row id arrives as a Number and is narrowed with intValue to fit the model's integer
    // IdVal.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(AttendanceStudentRegisterList model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Unquoted, unlike getTableName and the names used in getProperty.
    return "IdVal";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against a database that already has the table without error.
    // IdVal is the only key and is assigned by AUTOINCREMENT.
    return "CREATE TABLE IF NOT EXISTS `AttendanceStudentRegisterList`(`IDNo` TEXT, `Name` TEXT, `RollNo` TEXT, `IsDeleted` TEXT, `AcademicId` TEXT, `IsPresent` TEXT, `AbsentReasonId` TEXT, `StudentPhoto` TEXT, `PresentId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `AttendanceDate` TEXT, `AttendanceTypeId` TEXT, `OrgId` TEXT, `ClassId` TEXT, `DivisionId` TEXT, `SubjectBatchId` TEXT, `SubjectId` TEXT, `UserId` TEXT, `RepeatCount` TEXT, `GenderId` INTEGER, `BatchId` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Lists 20 columns and 20 placeholders, leaving out IdVal so SQLite generates it. This is the
    // statement bindToInsertStatement fills.
    return "INSERT INTO `AttendanceStudentRegisterList`(`IDNo`,`Name`,`RollNo`,`IsDeleted`,`AcademicId`,`IsPresent`,`AbsentReasonId`,`StudentPhoto`,`PresentId`,`AttendanceDate`,`AttendanceTypeId`,`OrgId`,`ClassId`,`DivisionId`,`SubjectBatchId`,`SubjectId`,`UserId`,`RepeatCount`,`GenderId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike the insert query, includes IdVal as the tenth of 21 columns, so a caller that uses it
    // must supply the id.
    return "INSERT INTO `AttendanceStudentRegisterList`(`IDNo`,`Name`,`RollNo`,`IsDeleted`,`AcademicId`,`IsPresent`,`AbsentReasonId`,`StudentPhoto`,`PresentId`,`IdVal`,`AttendanceDate`,`AttendanceTypeId`,`OrgId`,`ClassId`,`DivisionId`,`SubjectBatchId`,`SubjectId`,`UserId`,`RepeatCount`,`GenderId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Has 22 placeholders: 21 for the SET list, including IdVal, and one more for the WHERE key.
    return "UPDATE `AttendanceStudentRegisterList` SET `IDNo`=?,`Name`=?,`RollNo`=?,`IsDeleted`=?,`AcademicId`=?,`IsPresent`=?,`AbsentReasonId`=?,`StudentPhoto`=?,`PresentId`=?,`IdVal`=?,`AttendanceDate`=?,`AttendanceTypeId`=?,`OrgId`=?,`ClassId`=?,`DivisionId`=?,`SubjectBatchId`=?,`SubjectId`=?,`UserId`=?,`RepeatCount`=?,`GenderId`=?,`BatchId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AttendanceStudentRegisterList` WHERE `IdVal`=?";
  }

  @Override
  public final String getTableName() {
    return "`AttendanceStudentRegisterList`";
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      AttendanceStudentRegisterList model) {
    // Indices 1 to 21 follow the SET order of getUpdateStatementQuery, so IdVal sits at 10 there
    // as well.
    statement.bindStringOrNull(1, model.getIDNo());
    statement.bindStringOrNull(2, model.getName());
    statement.bindStringOrNull(3, model.getRollNo());
    statement.bindStringOrNull(4, model.getIsDeleted());
    statement.bindStringOrNull(5, model.getAcademicId());
    statement.bindStringOrNull(6, model.getIsPresent());
    statement.bindStringOrNull(7, model.getAbsentReasonId());
    statement.bindStringOrNull(8, model.getStudentPhoto());
    statement.bindStringOrNull(9, model.getPresentId());
    statement.bindLong(10, model.getIdVal());
    statement.bindStringOrNull(11, model.getAttendanceDate());
    statement.bindStringOrNull(12, model.getAttendanceTypeId());
    statement.bindStringOrNull(13, model.getOrgId());
    statement.bindStringOrNull(14, model.getClassId());
    statement.bindStringOrNull(15, model.getDivisionId());
    statement.bindStringOrNull(16, model.getSubjectBatchId());
    statement.bindStringOrNull(17, model.getSubjectId());
    statement.bindStringOrNull(18, model.getUserId());
    statement.bindStringOrNull(19, model.getRepeatCount());
    statement.bindLong(20, model.getGenderId());
    statement.bindStringOrNull(21, model.getBatchId());
    // Binds the key a second time for the WHERE placeholder. The row is matched by the model's
    // current IdVal, so an id that matches no row updates nothing.
    statement.bindLong(22, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      AttendanceStudentRegisterList model) {
    // Fills the single WHERE placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      AttendanceStudentRegisterList model, int start) {
    // Binds the 20 non-key columns at 1 + start to 20 + start. With start 0, IDNo goes to 1 and
    // BatchId to 20. AttendanceDate takes 10 because IdVal is absent, so this order matches
    // getInsertStatementQuery only.
    statement.bindStringOrNull(1 + start, model.getIDNo());
    statement.bindStringOrNull(2 + start, model.getName());
    statement.bindStringOrNull(3 + start, model.getRollNo());
    statement.bindStringOrNull(4 + start, model.getIsDeleted());
    statement.bindStringOrNull(5 + start, model.getAcademicId());
    statement.bindStringOrNull(6 + start, model.getIsPresent());
    statement.bindStringOrNull(7 + start, model.getAbsentReasonId());
    statement.bindStringOrNull(8 + start, model.getStudentPhoto());
    statement.bindStringOrNull(9 + start, model.getPresentId());
    statement.bindStringOrNull(10 + start, model.getAttendanceDate());
    statement.bindStringOrNull(11 + start, model.getAttendanceTypeId());
    statement.bindStringOrNull(12 + start, model.getOrgId());
    statement.bindStringOrNull(13 + start, model.getClassId());
    statement.bindStringOrNull(14 + start, model.getDivisionId());
    statement.bindStringOrNull(15 + start, model.getSubjectBatchId());
    statement.bindStringOrNull(16 + start, model.getSubjectId());
    statement.bindStringOrNull(17 + start, model.getUserId());
    statement.bindStringOrNull(18 + start, model.getRepeatCount());
    // GenderId goes in as a long to suit its INTEGER column; the other non-key values are bound as
    // text or NULL.
    statement.bindLong(19 + start, model.getGenderId());
    statement.bindStringOrNull(20 + start, model.getBatchId());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      AttendanceStudentRegisterList model) {
    // Adds the key first, then reuses the insert values, so these ContentValues hold all 21
    // columns while bindToInsertValues alone holds 20.
    contentValues.put("`IdVal`", model.getIdVal());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      AttendanceStudentRegisterList model) {
    // Keys are backtick-quoted column names, in the same order as getInsertStatementQuery, with
    // IdVal left out.
    contentValues.put("`IDNo`", model.getIDNo());
    contentValues.put("`Name`", model.getName());
    contentValues.put("`RollNo`", model.getRollNo());
    contentValues.put("`IsDeleted`", model.getIsDeleted());
    contentValues.put("`AcademicId`", model.getAcademicId());
    contentValues.put("`IsPresent`", model.getIsPresent());
    contentValues.put("`AbsentReasonId`", model.getAbsentReasonId());
    contentValues.put("`StudentPhoto`", model.getStudentPhoto());
    contentValues.put("`PresentId`", model.getPresentId());
    contentValues.put("`AttendanceDate`", model.getAttendanceDate());
    contentValues.put("`AttendanceTypeId`", model.getAttendanceTypeId());
    contentValues.put("`OrgId`", model.getOrgId());
    contentValues.put("`ClassId`", model.getClassId());
    contentValues.put("`DivisionId`", model.getDivisionId());
    contentValues.put("`SubjectBatchId`", model.getSubjectBatchId());
    contentValues.put("`SubjectId`", model.getSubjectId());
    contentValues.put("`UserId`", model.getUserId());
    contentValues.put("`RepeatCount`", model.getRepeatCount());
    contentValues.put("`GenderId`", model.getGenderId());
    contentValues.put("`BatchId`", model.getBatchId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor,
      AttendanceStudentRegisterList model) {
    // Each column is read by name, so the cursor's column order does not matter. The OrDefault
    // readers fall back to a default when a column is missing or NULL instead of failing.
    model.setIDNo(cursor.getStringOrDefault("IDNo"));
    model.setName(cursor.getStringOrDefault("Name"));
    model.setRollNo(cursor.getStringOrDefault("RollNo"));
    model.setIsDeleted(cursor.getStringOrDefault("IsDeleted"));
    model.setAcademicId(cursor.getStringOrDefault("AcademicId"));
    model.setIsPresent(cursor.getStringOrDefault("IsPresent"));
    model.setAbsentReasonId(cursor.getStringOrDefault("AbsentReasonId"));
    model.setStudentPhoto(cursor.getStringOrDefault("StudentPhoto"));
    model.setPresentId(cursor.getStringOrDefault("PresentId"));
    // IdVal and GenderId are read as ints because their columns are INTEGER.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setAttendanceDate(cursor.getStringOrDefault("AttendanceDate"));
    model.setAttendanceTypeId(cursor.getStringOrDefault("AttendanceTypeId"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setClassId(cursor.getStringOrDefault("ClassId"));
    model.setDivisionId(cursor.getStringOrDefault("DivisionId"));
    model.setSubjectBatchId(cursor.getStringOrDefault("SubjectBatchId"));
    model.setSubjectId(cursor.getStringOrDefault("SubjectId"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setRepeatCount(cursor.getStringOrDefault("RepeatCount"));
    model.setGenderId(cursor.getIntOrDefault("GenderId"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
  }

  @Override
  public final boolean exists(AttendanceStudentRegisterList model, DatabaseWrapper wrapper) {
    // A non-positive id returns false at once without a query. Otherwise it checks whether any row
    // matches the key clause, for example IdVal 7 becomes WHERE IdVal = 7.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(AttendanceStudentRegisterList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(
      AttendanceStudentRegisterList model) {
    // The clause holds only the IdVal equality, so the key alone identifies a row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final ModelSaver<AttendanceStudentRegisterList> createSingleModelSaver() {
    // The autoincrement saver inserts without the id and stores the generated one through
    // updateAutoIncrement, so the model holds its key after insert.
    return new AutoIncrementModelSaver<>();
  }
}
