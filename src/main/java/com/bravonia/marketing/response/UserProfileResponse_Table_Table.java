/*
 * Maps `UserProfileResponse_Table` objects to and from a SQLite table of 23 columns whose primary
 * key is `UserId`, by extending the DBFlow `ModelAdapter`. The static `Property` handles name the
 * columns for query building, and `getProperty` turns a column name back into one of them. Writes
 * pair a SQL string with a binder: `getCompiledStatementQuery` with `bindToInsertStatement`,
 * `getUpdateStatementQuery` with `bindToUpdateStatement`, and `getDeleteStatementQuery` with
 * `bindToDeleteStatement`. Reads go through `newInstance` and then `loadFromCursor`. Keep the
 * column order in `ALL_COLUMN_PROPERTIES`, the SQL strings and the numbered bind positions the
 * same, or values land in the wrong columns.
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

/**
 * DBFlow calls these overrides with a model instance, and the class keeps no state of its own
 * beyond the shared static column handles.
 */
public final class UserProfileResponse_Table_Table extends ModelAdapter<UserProfileResponse_Table> {

    /**
     * Each `Property` ties an unquoted column name to the model class so that queries such as
     * `UserId.eq(...)` can be built against this table.
     */
    public static final Property<String> PresentAddress = new Property<>(UserProfileResponse_Table.class, "PresentAddress");

    public static final Property<String> OrgTitle = new Property<>(UserProfileResponse_Table.class, "OrgTitle");

    public static final Property<String> ParentEmail = new Property<>(UserProfileResponse_Table.class, "ParentEmail");

    public static final Property<String> DepartmentId = new Property<>(UserProfileResponse_Table.class, "DepartmentId");

    public static final Property<String> ClassId = new Property<>(UserProfileResponse_Table.class, "ClassId");

    public static final Property<String> DivisionId = new Property<>(UserProfileResponse_Table.class, "DivisionId");

    public static final Property<String> RollNo = new Property<>(UserProfileResponse_Table.class, "RollNo");

    public static final Property<String> Code = new Property<>(UserProfileResponse_Table.class, "Code");

    public static final Property<String> ClassDiv = new Property<>(UserProfileResponse_Table.class, "ClassDiv");

    public static final Property<String> ParentContactNo = new Property<>(UserProfileResponse_Table.class, "ParentContactNo");

    public static final Property<String> DateOfBirth = new Property<>(UserProfileResponse_Table.class, "DateOfBirth");

    public static final Property<String> StudentPhoto = new Property<>(UserProfileResponse_Table.class, "StudentPhoto");

    public static final Property<String> BloodGroup = new Property<>(UserProfileResponse_Table.class, "BloodGroup");

    public static final Property<String> Image = new Property<>(UserProfileResponse_Table.class, "Image");

    public static final Property<String> Gender = new Property<>(UserProfileResponse_Table.class, "Gender");

    public static final Property<String> FirstName = new Property<>(UserProfileResponse_Table.class, "FirstName");

    public static final Property<String> BatchName = new Property<>(UserProfileResponse_Table.class, "BatchName");

    /**
     * The only non-text column: `getCreationQuery` declares it `INTEGER` and the binders store it
     * as 1 or 0.
     */
    public static final Property<Boolean> IsCurrentUser = new Property<>(UserProfileResponse_Table.class, "IsCurrentUser");

    /**
     * `UserId` is the primary key, and it is the sole condition used by `exists`, deletes and the
     * `WHERE` of updates.
     */
    public static final Property<String> UserId = new Property<>(UserProfileResponse_Table.class, "UserId");

    public static final Property<String> City = new Property<>(UserProfileResponse_Table.class, "City");

    public static final Property<String> State = new Property<>(UserProfileResponse_Table.class, "State");

    public static final Property<String> Country = new Property<>(UserProfileResponse_Table.class, "Country");

    public static final Property<String> PinCode = new Property<>(UserProfileResponse_Table.class, "PinCode");

    /**
     * These 23 entries follow the same order as the insert and create SQL, so adding a column
     * means adding it here, in both queries and at the matching bind index.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{
            PresentAddress,OrgTitle,ParentEmail,DepartmentId,ClassId,DivisionId,RollNo,Code,ClassDiv,ParentContactNo,DateOfBirth,StudentPhoto,BloodGroup,Image,Gender,FirstName,BatchName,IsCurrentUser,UserId,City,State,Country,PinCode};

    /**
     * The database definition is handed straight to the base adapter, which this class relies on
     * for its connection to the database.
     */
    public UserProfileResponse_Table_Table(DatabaseDefinition databaseDefinition){
        super(databaseDefinition);
    }

    @Override
    public final Class<UserProfileResponse_Table> getModelClass(){
        return UserProfileResponse_Table.class;
    }

    @Override
    public final UserProfileResponse_Table newInstance(){
        return new UserProfileResponse_Table();
    }

    @Override
    public final Property getProperty(String columnName){
        // The name is wrapped in backticks before matching, so "PinCode" becomes "`PinCode`" and
        // hits its case. The match is case-sensitive, so "pincode" falls through to the exception.
        String str = QueryBuilder.quoteIfNeeded(columnName);
        switch (str) {
            case "`PinCode`" : {
                return PinCode;
            }
            case "`Country`" : {
                return Country;
            }
            case "`IsCurrentUser`" : {
                return IsCurrentUser;
            }
            case "`ParentEmail`" : {
                return ParentEmail;
            }
            case "`StudentPhoto`" : {
                return StudentPhoto;
            }
            case "`City`" : {
                return City;
            }
            case "`Code`" : {
                return Code;
            }
            case "`RollNo`" : {
                return RollNo;
            }
            case "`DateOfBirth`" : {
                return DateOfBirth;
            }
            case "`ParentContactNo`" : {
                return ParentContactNo;
            }
            case "`ClassId`" : {
                return ClassId;
            }
            case "`BloodGroup`" : {
                return BloodGroup;
            }
            case "`DivisionId`" : {
                return DivisionId;
            }
            case "`ClassDiv`" : {
                return ClassDiv;
            }
            case "`DepartmentId`" : {
                return DepartmentId;
            }
            case "`BatchName`" : {
                return BatchName;
            }
            case "`FirstName`" : {
                return FirstName;
            }
            case "`UserId`" : {
                return UserId;
            }
            case "`Gender`" : {
                return Gender;
            }
            case "`Image`" : {
                return Image;
            }
            case "`State`" : {
                return State;
            }
            case "`PresentAddress`" : {
                return PresentAddress;
            }
            case "`OrgTitle`" : {
                return OrgTitle;
            }
            // Any name that is not one of the 23 columns ends here instead of returning null.
            default:
            throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");        }
    }

    @Override
    public final IProperty[] getAllColumnProperties(){
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, UserProfileResponse_Table model){
        // Values are keyed by backtick-quoted column name, so the order of these puts does not
        // matter. Unlike the statement binders, this method does not depend on position.
        contentValues.put("`PresentAddress`",model.getPresentAddress());
        contentValues.put("`OrgTitle`",model.getOrgTitle());
        contentValues.put("`ParentEmail`",model.getParentEmail());
        contentValues.put("`DepartmentId`",model.getDepartmentId());
        contentValues.put("`ClassId`",model.getClassId());
        contentValues.put("`DivisionId`",model.getDivisionId());
        contentValues.put("`RollNo`",model.getRollNo());
        contentValues.put("`Code`",model.getCode());
        contentValues.put("`ClassDiv`",model.getClassDiv());
        contentValues.put("`ParentContactNo`",model.getParentContactNo());
        contentValues.put("`DateOfBirth`",model.getDateOfBirth());
        contentValues.put("`StudentPhoto`",model.getStudentPhoto());
        contentValues.put("`BloodGroup`",model.getBloodGroup());
        contentValues.put("`Image`",model.getImage());
        contentValues.put("`Gender`",model.getGender());
        contentValues.put("`FirstName`",model.getFirstName());
        contentValues.put("`BatchName`",model.getBatchName());
        // The boolean is converted to 1 or 0 to match the `INTEGER` column, and `loadFromCursor`
        // reads it back.
        contentValues.put("`IsCurrentUser`",model.isCurrentUser() ? 1 : 0);
        contentValues.put("`UserId`",model.getUserId());
        contentValues.put("`City`",model.getCity());
        contentValues.put("`State`",model.getState());
        contentValues.put("`Country`",model.getCountry());
        contentValues.put("`PinCode`",model.getPinCode());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, UserProfileResponse_Table model, int start){
        databaseStatement.bindStringOrNull(start + 1, model.getPresentAddress());
        databaseStatement.bindStringOrNull(start + 2, model.getOrgTitle());
        databaseStatement.bindStringOrNull(start + 3, model.getParentEmail());
        databaseStatement.bindStringOrNull(start + 4, model.getDepartmentId());
        databaseStatement.bindStringOrNull(start + 5, model.getClassId());
        databaseStatement.bindStringOrNull(start + 6, model.getDivisionId());
        databaseStatement.bindStringOrNull(start + 7, model.getRollNo());
        databaseStatement.bindStringOrNull(start + 8, model.getCode());
        databaseStatement.bindStringOrNull(start + 9, model.getClassDiv());
        databaseStatement.bindStringOrNull(start + 10, model.getParentContactNo());
        databaseStatement.bindStringOrNull(start + 11, model.getDateOfBirth());
        databaseStatement.bindStringOrNull(start + 12, model.getStudentPhoto());
        databaseStatement.bindStringOrNull(start + 13, model.getBloodGroup());
        databaseStatement.bindStringOrNull(start + 14, model.getImage());
        databaseStatement.bindStringOrNull(start + 15, model.getGender());
        databaseStatement.bindStringOrNull(start + 16, model.getFirstName());
        databaseStatement.bindStringOrNull(start + 17, model.getBatchName());
        // Bound as a long 1 or 0, the same encoding that `bindToInsertValues` uses.
        databaseStatement.bindLong(start + 18, model.isCurrentUser() ? 1 : 0);
        databaseStatement.bindStringOrNull(start + 19, model.getUserId());
        databaseStatement.bindStringOrNull(start + 20, model.getCity());
        databaseStatement.bindStringOrNull(start + 21, model.getState());
        databaseStatement.bindStringOrNull(start + 22, model.getCountry());
        databaseStatement.bindStringOrNull(start + 23, model.getPinCode());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, UserProfileResponse_Table model){
        databaseStatement.bindStringOrNull(1, model.getPresentAddress());
        databaseStatement.bindStringOrNull(2, model.getOrgTitle());
        databaseStatement.bindStringOrNull(3, model.getParentEmail());
        databaseStatement.bindStringOrNull(4, model.getDepartmentId());
        databaseStatement.bindStringOrNull(5, model.getClassId());
        databaseStatement.bindStringOrNull(6, model.getDivisionId());
        databaseStatement.bindStringOrNull(7, model.getRollNo());
        databaseStatement.bindStringOrNull(8, model.getCode());
        databaseStatement.bindStringOrNull(9, model.getClassDiv());
        databaseStatement.bindStringOrNull(10, model.getParentContactNo());
        databaseStatement.bindStringOrNull(11, model.getDateOfBirth());
        databaseStatement.bindStringOrNull(12, model.getStudentPhoto());
        databaseStatement.bindStringOrNull(13, model.getBloodGroup());
        databaseStatement.bindStringOrNull(14, model.getImage());
        databaseStatement.bindStringOrNull(15, model.getGender());
        databaseStatement.bindStringOrNull(16, model.getFirstName());
        databaseStatement.bindStringOrNull(17, model.getBatchName());
        databaseStatement.bindLong(18, model.isCurrentUser() ? 1 : 0);
        databaseStatement.bindStringOrNull(19, model.getUserId());
        databaseStatement.bindStringOrNull(20, model.getCity());
        databaseStatement.bindStringOrNull(21, model.getState());
        databaseStatement.bindStringOrNull(22, model.getCountry());
        databaseStatement.bindStringOrNull(23, model.getPinCode());
        databaseStatement.bindStringOrNull(24, model.getUserId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, UserProfileResponse_Table model){
        // Fills the single placeholder of `getDeleteStatementQuery`, so only the row whose
        // `UserId` equals the model's is removed.
        databaseStatement.bindStringOrNull(1, model.getUserId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, UserProfileResponse_Table model){
        // Columns are looked up by name, so a cursor with a different column order still maps
        // correctly. `getStringOrDefault` falls back to a default when the column is absent from
        // the cursor or holds NULL.
        model.setPresentAddress(cursor.getStringOrDefault("PresentAddress"));
        model.setOrgTitle(cursor.getStringOrDefault("OrgTitle"));
        model.setParentEmail(cursor.getStringOrDefault("ParentEmail"));
        model.setDepartmentId(cursor.getStringOrDefault("DepartmentId"));
        model.setClassId(cursor.getStringOrDefault("ClassId"));
        model.setDivisionId(cursor.getStringOrDefault("DivisionId"));
        model.setRollNo(cursor.getStringOrDefault("RollNo"));
        model.setCode(cursor.getStringOrDefault("Code"));
        model.setClassDiv(cursor.getStringOrDefault("ClassDiv"));
        model.setParentContactNo(cursor.getStringOrDefault("ParentContactNo"));
        model.setDateOfBirth(cursor.getStringOrDefault("DateOfBirth"));
        model.setStudentPhoto(cursor.getStringOrDefault("StudentPhoto"));
        model.setBloodGroup(cursor.getStringOrDefault("BloodGroup"));
        model.setImage(cursor.getStringOrDefault("Image"));
        model.setGender(cursor.getStringOrDefault("Gender"));
        model.setFirstName(cursor.getStringOrDefault("FirstName"));
        model.setBatchName(cursor.getStringOrDefault("BatchName"));
        // An index of -1 means the cursor's query did not select this column, for example a
        // projection of only some columns. In that case, as with a NULL value, the flag is reset
        // to false instead of keeping the model's old value.
        int index_IsCurrentUser = cursor.getColumnIndex("IsCurrentUser");
        if(index_IsCurrentUser != -1 && !cursor.isNull(index_IsCurrentUser)) {
            model.setCurrentUser(cursor.getBoolean(index_IsCurrentUser));
        } else {
            model.setCurrentUser(false);
        }
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setCity(cursor.getStringOrDefault("City"));
        model.setState(cursor.getStringOrDefault("State"));
        model.setCountry(cursor.getStringOrDefault("Country"));
        model.setPinCode(cursor.getStringOrDefault("PinCode"));
    }

    @Override
    public final boolean exists(UserProfileResponse_Table model, DatabaseWrapper wrapper){
        // Runs a `SELECT COUNT` filtered by the primary key clause; it returns true when any row
        // with this model's `UserId` is found.
        return SQLite.selectCountOf().from(UserProfileResponse_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(UserProfileResponse_Table model){
        // The clause holds exactly one condition, so the key is `UserId` alone. Adding a key
        // column would also need changes to the delete and update SQL and their binders.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(UserId.eq(model.getUserId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery(){
        // The 23 placeholders follow the column order of `ALL_COLUMN_PROPERTIES`, and
        // `bindToInsertStatement` fills them by position starting at `start + 1`.
        return "INSERT INTO `UserProfileResponse_Table`(`PresentAddress`,`OrgTitle`,`ParentEmail`,`DepartmentId`,`ClassId`,`DivisionId`,`RollNo`,`Code`,`ClassDiv`,`ParentContactNo`,`DateOfBirth`,`StudentPhoto`,`BloodGroup`,`Image`,`Gender`,`FirstName`,`BatchName`,`IsCurrentUser`,`UserId`,`City`,`State`,`Country`,`PinCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery(){
        // `IF NOT EXISTS` makes this a no-op when the table is already present, so column changes
        // made here do not alter an existing table. `PRIMARY KEY(UserId)` makes a second row with
        // the same `UserId` conflict.
        return "CREATE TABLE IF NOT EXISTS `UserProfileResponse_Table`(`PresentAddress` TEXT, `OrgTitle` TEXT, `ParentEmail` TEXT, `DepartmentId` TEXT, `ClassId` TEXT, `DivisionId` TEXT, `RollNo` TEXT, `Code` TEXT, `ClassDiv` TEXT, `ParentContactNo` TEXT, `DateOfBirth` TEXT, `StudentPhoto` TEXT, `BloodGroup` TEXT, `Image` TEXT, `Gender` TEXT, `FirstName` TEXT, `BatchName` TEXT, `IsCurrentUser` INTEGER, `UserId` TEXT, `City` TEXT, `State` TEXT, `Country` TEXT, `PinCode` TEXT, PRIMARY KEY(`UserId`))";
    }

    @Override
    public final String getDeleteStatementQuery(){
        // The single placeholder is bound by `bindToDeleteStatement` from the model's `UserId`.
        return "DELETE FROM `UserProfileResponse_Table` WHERE `UserId`=?";
    }

    @Override
    public final String getTableName(){
        // The name is returned already backtick-quoted, matching the form used in the SQL strings
        // above.
        return "`UserProfileResponse_Table`";
    }

    @Override
    public final String getUpdateStatementQuery(){
        // `UserId` appears both in the `SET` list and in the `WHERE`, giving 24 placeholders, so
        // `bindToUpdateStatement` must bind all 24, in this order.
        return "UPDATE `UserProfileResponse_Table` SET `PresentAddress`=?,`OrgTitle`=?,`ParentEmail`=?,`DepartmentId`=?,`ClassId`=?,`DivisionId`=?,`RollNo`=?,`Code`=?,`ClassDiv`=?,`ParentContactNo`=?,`DateOfBirth`=?,`StudentPhoto`=?,`BloodGroup`=?,`Image`=?,`Gender`=?,`FirstName`=?,`BatchName`=?,`IsCurrentUser`=?,`UserId`=?,`City`=?,`State`=?,`Country`=?,`PinCode`=? WHERE `UserId`=?";
    }
}
