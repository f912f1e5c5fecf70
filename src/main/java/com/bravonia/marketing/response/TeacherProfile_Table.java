/*
 * Maps TeacherProfile objects to and from a SQLite table keyed by UserId, following DBFlow's
 * ModelAdapter contract. Fifteen static Property constants name the text columns and feed
 * getProperty, the column list and typed conditions such as the key clause. The bind methods copy
 * getter values into the placeholders of the insert, update and delete queries in the order those
 * query strings list the columns, and loadFromCursor copies a result row back through the setters.
 * exists, update and delete all find a row by UserId alone, and the primary key allows at most one
 * row per UserId.
 */
package com.bravonia.marketing.response;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class TeacherProfile_Table extends ModelAdapter<TeacherProfile> {
  /**
   * Each Property pairs the model class with the bare column name; typed conditions are built from
   * it, e.g. UserId.eq(...) in getPrimaryConditionClause.
   */
  public static final Property<String> EmployeeDepartment = new Property<String>(TeacherProfile.class, "EmployeeDepartment");

  public static final Property<String> OrgTitle = new Property<String>(TeacherProfile.class, "OrgTitle");

  public static final Property<String> DateOfBirth = new Property<String>(TeacherProfile.class, "DateOfBirth");

  public static final Property<String> DepartmentId = new Property<String>(TeacherProfile.class, "DepartmentId");

  public static final Property<String> PresentAddress = new Property<String>(TeacherProfile.class, "PresentAddress");

  public static final Property<String> BloodGroup = new Property<String>(TeacherProfile.class, "BloodGroup");

  public static final Property<String> EmployeeDesignation = new Property<String>(TeacherProfile.class, "EmployeeDesignation");

  public static final Property<String> Gender = new Property<String>(TeacherProfile.class, "Gender");

  public static final Property<String> PresentContactNo = new Property<String>(TeacherProfile.class, "PresentContactNo");

  public static final Property<String> PersonalEmail = new Property<String>(TeacherProfile.class, "PersonalEmail");

  public static final Property<String> EmployeeCode = new Property<String>(TeacherProfile.class, "EmployeeCode");

  public static final Property<String> EmployeeName = new Property<String>(TeacherProfile.class, "EmployeeName");

  public static final Property<String> EmployeePhoto = new Property<String>(TeacherProfile.class, "EmployeePhoto");

  public static final Property<String> UserId = new Property<String>(TeacherProfile.class, "UserId");

  public static final Property<String> EmployeeId = new Property<String>(TeacherProfile.class, "EmployeeId");

  /**
   * Same order as the columns in getCreationQuery and the insert query; getAllColumnProperties
   * hands out this one shared array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{EmployeeDepartment,OrgTitle,DateOfBirth,DepartmentId,PresentAddress,BloodGroup,EmployeeDesignation,Gender,PresentContactNo,PersonalEmail,EmployeeCode,EmployeeName,EmployeePhoto,UserId,EmployeeId};

  public TeacherProfile_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<TeacherProfile> getModelClass() {
    return TeacherProfile.class;
  }

  @Override
  public final TeacherProfile newInstance() {
    return new TeacherProfile();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks to a bare name, so "Gender" and "`Gender`" both reach the
    // quoted case label below; matching is case-sensitive, so "`gender`" does not match.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`EmployeeDepartment`": {
        return EmployeeDepartment;
      }
      case "`OrgTitle`": {
        return OrgTitle;
      }
      case "`DateOfBirth`": {
        return DateOfBirth;
      }
      case "`DepartmentId`": {
        return DepartmentId;
      }
      case "`PresentAddress`": {
        return PresentAddress;
      }
      case "`BloodGroup`": {
        return BloodGroup;
      }
      case "`EmployeeDesignation`": {
        return EmployeeDesignation;
      }
      case "`Gender`": {
        return Gender;
      }
      case "`PresentContactNo`": {
        return PresentContactNo;
      }
      case "`PersonalEmail`": {
        return PersonalEmail;
      }
      case "`EmployeeCode`": {
        return EmployeeCode;
      }
      case "`EmployeeName`": {
        return EmployeeName;
      }
      case "`EmployeePhoto`": {
        return EmployeePhoto;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`EmployeeId`": {
        return EmployeeId;
      }
      default: {
        // A name from another table, or one that is misspelled, ends here instead of yielding a
        // wrong column.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, TeacherProfile model) {
    // Keys are the backticked column names; a null getter value is put as null, which becomes SQL
    // NULL in the row.
    values.put("`EmployeeDepartment`", model.getEmployeeDepartment());
    values.put("`OrgTitle`", model.getOrgTitle());
    values.put("`DateOfBirth`", model.getDateOfBirth());
    values.put("`DepartmentId`", model.getDepartmentId());
    values.put("`PresentAddress`", model.getPresentAddress());
    values.put("`BloodGroup`", model.getBloodGroup());
    values.put("`EmployeeDesignation`", model.getEmployeeDesignation());
    values.put("`Gender`", model.getGender());
    values.put("`PresentContactNo`", model.getPresentContactNo());
    values.put("`PersonalEmail`", model.getPersonalEmail());
    values.put("`EmployeeCode`", model.getEmployeeCode());
    values.put("`EmployeeName`", model.getEmployeeName());
    values.put("`EmployeePhoto`", model.getEmployeePhoto());
    values.put("`UserId`", model.getUserId());
    values.put("`EmployeeId`", model.getEmployeeId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, TeacherProfile model,
      int start) {
    // SQLite placeholders are 1-based; start shifts all fifteen so they can follow values already
    // bound. With start 0 they fill ?1 to ?15 of getCompiledStatementQuery in column order, and
    // bindStringOrNull binds NULL for a null getter.
    statement.bindStringOrNull(1 + start, model.getEmployeeDepartment());
    statement.bindStringOrNull(2 + start, model.getOrgTitle());
    statement.bindStringOrNull(3 + start, model.getDateOfBirth());
    statement.bindStringOrNull(4 + start, model.getDepartmentId());
    statement.bindStringOrNull(5 + start, model.getPresentAddress());
    statement.bindStringOrNull(6 + start, model.getBloodGroup());
    statement.bindStringOrNull(7 + start, model.getEmployeeDesignation());
    statement.bindStringOrNull(8 + start, model.getGender());
    statement.bindStringOrNull(9 + start, model.getPresentContactNo());
    statement.bindStringOrNull(10 + start, model.getPersonalEmail());
    statement.bindStringOrNull(11 + start, model.getEmployeeCode());
    statement.bindStringOrNull(12 + start, model.getEmployeeName());
    statement.bindStringOrNull(13 + start, model.getEmployeePhoto());
    statement.bindStringOrNull(14 + start, model.getUserId());
    statement.bindStringOrNull(15 + start, model.getEmployeeId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, TeacherProfile model) {
    // Indexes 1 to 15 fill the SET list of getUpdateStatementQuery in column order.
    statement.bindStringOrNull(1, model.getEmployeeDepartment());
    statement.bindStringOrNull(2, model.getOrgTitle());
    statement.bindStringOrNull(3, model.getDateOfBirth());
    statement.bindStringOrNull(4, model.getDepartmentId());
    statement.bindStringOrNull(5, model.getPresentAddress());
    statement.bindStringOrNull(6, model.getBloodGroup());
    statement.bindStringOrNull(7, model.getEmployeeDesignation());
    statement.bindStringOrNull(8, model.getGender());
    statement.bindStringOrNull(9, model.getPresentContactNo());
    statement.bindStringOrNull(10, model.getPersonalEmail());
    statement.bindStringOrNull(11, model.getEmployeeCode());
    statement.bindStringOrNull(12, model.getEmployeeName());
    statement.bindStringOrNull(13, model.getEmployeePhoto());
    statement.bindStringOrNull(14, model.getUserId());
    statement.bindStringOrNull(15, model.getEmployeeId());
    // The 16th placeholder is the WHERE key. Index 14 reads the same getter, so an update rewrites
    // UserId with its own value and never moves the row to another key.
    statement.bindStringOrNull(16, model.getUserId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, TeacherProfile model) {
    // Fills the single placeholder of getDeleteStatementQuery; a null UserId binds NULL, and
    // `UserId`=NULL matches no row in SQL, so nothing is deleted.
    statement.bindStringOrNull(1, model.getUserId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, TeacherProfile model) {
    // getStringOrDefault finds the column by name in the cursor and yields null when the column is
    // missing from the result or holds NULL, so a partial select leaves those fields null.
    model.setEmployeeDepartment(cursor.getStringOrDefault("EmployeeDepartment"));
    model.setOrgTitle(cursor.getStringOrDefault("OrgTitle"));
    model.setDateOfBirth(cursor.getStringOrDefault("DateOfBirth"));
    model.setDepartmentId(cursor.getStringOrDefault("DepartmentId"));
    model.setPresentAddress(cursor.getStringOrDefault("PresentAddress"));
    model.setBloodGroup(cursor.getStringOrDefault("BloodGroup"));
    model.setEmployeeDesignation(cursor.getStringOrDefault("EmployeeDesignation"));
    model.setGender(cursor.getStringOrDefault("Gender"));
    model.setPresentContactNo(cursor.getStringOrDefault("PresentContactNo"));
    model.setPersonalEmail(cursor.getStringOrDefault("PersonalEmail"));
    model.setEmployeeCode(cursor.getStringOrDefault("EmployeeCode"));
    model.setEmployeeName(cursor.getStringOrDefault("EmployeeName"));
    model.setEmployeePhoto(cursor.getStringOrDefault("EmployeePhoto"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setEmployeeId(cursor.getStringOrDefault("EmployeeId"));
  }

  @Override
  public final boolean exists(TeacherProfile model, DatabaseWrapper wrapper) {
    // Counts rows whose UserId matches the model's; with UserId as primary key the count is 0 or
    // 1, and hasData is true when it is above 0.
    return SQLite.selectCountOf()
    .from(TeacherProfile.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(TeacherProfile model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only UserId forms the key, matching PRIMARY KEY(`UserId`) in getCreationQuery; changing the
    // key means changing this clause, both WHERE queries and the update and delete bindings
    // together.
    clause.and(UserId.eq(model.getUserId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Every column is TEXT. IF NOT EXISTS leaves an existing table as it is, so columns added here
    // later do not reach a table that is already there.
    return "CREATE TABLE IF NOT EXISTS `TeacherProfile`(`EmployeeDepartment` TEXT, `OrgTitle` TEXT, `DateOfBirth` TEXT, `DepartmentId` TEXT, `PresentAddress` TEXT, `BloodGroup` TEXT, `EmployeeDesignation` TEXT, `Gender` TEXT, `PresentContactNo` TEXT, `PersonalEmail` TEXT, `EmployeeCode` TEXT, `EmployeeName` TEXT, `EmployeePhoto` TEXT, `UserId` TEXT, `EmployeeId` TEXT, PRIMARY KEY(`UserId`))";
  }

  @Override
  public final String getTableName() {
    // Backticked in the same way as the table name inside the query strings.
    return "`TeacherProfile`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Sixteen placeholders: fifteen SET values followed by the WHERE key, all bound by
    // bindToUpdateStatement.
    return "UPDATE `TeacherProfile` SET `EmployeeDepartment`=?,`OrgTitle`=?,`DateOfBirth`=?,`DepartmentId`=?,`PresentAddress`=?,`BloodGroup`=?,`EmployeeDesignation`=?,`Gender`=?,`PresentContactNo`=?,`PersonalEmail`=?,`EmployeeCode`=?,`EmployeeName`=?,`EmployeePhoto`=?,`UserId`=?,`EmployeeId`=? WHERE `UserId`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Lists UserId among the columns, so the caller must supply the key; inserting a UserId that
    // already exists breaks the primary key constraint.
    return "INSERT INTO `TeacherProfile`(`EmployeeDepartment`,`OrgTitle`,`DateOfBirth`,`DepartmentId`,`PresentAddress`,`BloodGroup`,`EmployeeDesignation`,`Gender`,`PresentContactNo`,`PersonalEmail`,`EmployeeCode`,`EmployeeName`,`EmployeePhoto`,`UserId`,`EmployeeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Its one placeholder is bound by bindToDeleteStatement.
    return "DELETE FROM `TeacherProfile` WHERE `UserId`=?";
  }
}
