/*
 * Maps EmpClassworkList objects to and from a SQLite table of fourteen text columns plus the
 * integer key IdVal, for DBFlow's ModelAdapter. The static Property fields name each column for
 * typed queries, and getProperty resolves a column name back to one of them. Saving goes through
 * AutoIncrementModelSaver: inserts bind every column but IdVal so SQLite assigns the key, and
 * updateAutoIncrement stores a returned id into the model. Updates, deletes and exists all match
 * rows by IdVal alone, while loadFromCursor fills a model from a query row by column name.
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

public final class EmpClassworkList_Table extends ModelAdapter<EmpClassworkList> {

    public static final Property<String> ClassId = new Property<String>(EmpClassworkList.class, "ClassId");

    public static final Property<String> SubjectId = new Property<String>(EmpClassworkList.class, "SubjectId");

    public static final Property<String> SubjectName = new Property<String>(EmpClassworkList.class, "SubjectName");

    public static final Property<String> WorkStartDate = new Property<String>(EmpClassworkList.class, "WorkStartDate");

    public static final Property<String> OrderIndex = new Property<String>(EmpClassworkList.class, "OrderIndex");

    public static final Property<String> DivisionId = new Property<String>(EmpClassworkList.class, "DivisionId");

    public static final Property<String> HomeWorkEndDate = new Property<String>(EmpClassworkList.class, "HomeWorkEndDate");

    public static final Property<String> OrgId = new Property<String>(EmpClassworkList.class, "OrgId");

    public static final Property<String> ClassWork = new Property<String>(EmpClassworkList.class, "ClassWork");

    public static final Property<String> HomeWork = new Property<String>(EmpClassworkList.class, "HomeWork");

    public static final Property<String> ClassDivisionName = new Property<String>(EmpClassworkList.class, "ClassDivisionName");

    public static final Property<String> ClassworkId = new Property<String>(EmpClassworkList.class, "ClassworkId");

    public static final Property<String> OrgTitle = new Property<String>(EmpClassworkList.class, "OrgTitle");

    /**
     * The only Integer column and the primary key; exists, the update, the delete and
     * getPrimaryConditionClause all select rows by it.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(EmpClassworkList.class, "IdVal");

    public static final Property<String> UserId = new Property<String>(EmpClassworkList.class, "UserId");

    /**
     * Same order as the columns in getCreationQuery and getCompiledStatementQuery, with IdVal
     * fourteenth and UserId last; keep these lists in step when adding a column.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ClassId, SubjectId, SubjectName, WorkStartDate, OrderIndex, DivisionId, HomeWorkEndDate, OrgId, ClassWork, HomeWork, ClassDivisionName, ClassworkId, OrgTitle, IdVal, UserId};

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded wraps a bare name in backticks and leaves an already quoted one as is, so
        // both "HomeWork" and "`HomeWork`" reach the same case; Java string switches are case
        // sensitive, so "homework" falls to the default and throws.
        String identifier = QueryBuilder.quoteIfNeeded(name);
        switch (identifier) {
            case "`ClassId`":
                return ClassId;

            case "`SubjectId`":
                return SubjectId;

            case "`SubjectName`":
                return SubjectName;

            case "`WorkStartDate`":
                return WorkStartDate;

            case "`OrderIndex`":
                return OrderIndex;

            case "`DivisionId`":
                return DivisionId;

            case "`HomeWorkEndDate`":
                return HomeWorkEndDate;

            case "`OrgId`":
                return OrgId;

            case "`ClassWork`":
                return ClassWork;

            case "`HomeWork`":
                return HomeWork;

            case "`ClassDivisionName`":
                return ClassDivisionName;

            case "`ClassworkId`":
                return ClassworkId;

            case "`OrgTitle`":
                return OrgTitle;

            case "`IdVal`":
                return IdVal;

            case "`UserId`":
                return UserId;

            default:
                // Reached for any name that is not one of the fifteen columns above, such as a
                // column of another table.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(EmpClassworkList model, Number id) {
        // Receives the key SQLite generated for an inserted row and narrows the Number with
        // intValue before storing it in the model.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(EmpClassworkList model) {
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final Class<EmpClassworkList> getModelClass() {
        return EmpClassworkList.class;
    }

    @Override
    public final String getTableName() {
        // Quoted with backticks to match the table identifier used in every SQL string below.
        return "`EmpClassworkList`";
    }

    public EmpClassworkList_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final EmpClassworkList newInstance() {
        return new EmpClassworkList();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final ModelSaver<EmpClassworkList> createSingleModelSaver() {
        // The auto-increment saver is what relies on getAutoIncrementingId and updateAutoIncrement
        // to read and set the key around an insert.
        return new AutoIncrementModelSaver<EmpClassworkList>();
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, EmpClassworkList model) {
        // IdVal is left out so an insert lets SQLite's AUTOINCREMENT choose the key; a getter
        // returning null puts a null value for that column.
        contentValues.put("`ClassId`", model.getClassId());
        contentValues.put("`SubjectId`", model.getSubjectId());
        contentValues.put("`SubjectName`", model.getSubjectName());
        contentValues.put("`WorkStartDate`", model.getWorkStartDate());
        contentValues.put("`OrderIndex`", model.getOrderIndex());
        contentValues.put("`DivisionId`", model.getDivisionId());
        contentValues.put("`HomeWorkEndDate`", model.getHomeWorkEndDate());
        contentValues.put("`OrgId`", model.getOrgId());
        contentValues.put("`ClassWork`", model.getClassWork());
        contentValues.put("`HomeWork`", model.getHomeWork());
        contentValues.put("`ClassDivisionName`", model.getClassDivisionName());
        contentValues.put("`ClassworkId`", model.getClassworkId());
        contentValues.put("`OrgTitle`", model.getOrgTitle());
        contentValues.put("`UserId`", model.getUserId());
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, EmpClassworkList model) {
        // The full set differs from the insert set only by carrying the current IdVal, then reuses
        // the insert binding for the other fourteen columns.
        contentValues.put("`IdVal`", model.getIdVal());
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, EmpClassworkList model, int start) {
        // Pre-increment puts the first value at index start+1, since statement indexes are
        // 1-based; with start 0 the fourteen values take indexes 1 to 14 in the order of
        // getInsertStatementQuery, UserId at 14.
        statement.bindStringOrNull(++start, model.getClassId());
        statement.bindStringOrNull(++start, model.getSubjectId());
        statement.bindStringOrNull(++start, model.getSubjectName());
        statement.bindStringOrNull(++start, model.getWorkStartDate());
        statement.bindStringOrNull(++start, model.getOrderIndex());
        statement.bindStringOrNull(++start, model.getDivisionId());
        statement.bindStringOrNull(++start, model.getHomeWorkEndDate());
        statement.bindStringOrNull(++start, model.getOrgId());
        statement.bindStringOrNull(++start, model.getClassWork());
        statement.bindStringOrNull(++start, model.getHomeWork());
        statement.bindStringOrNull(++start, model.getClassDivisionName());
        statement.bindStringOrNull(++start, model.getClassworkId());
        statement.bindStringOrNull(++start, model.getOrgTitle());
        statement.bindStringOrNull(++start, model.getUserId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, EmpClassworkList model) {
        bindToInsertStatement(statement, model, 0);
        // The insert binding left UserId at index 14, but the compiled query lists IdVal
        // fourteenth and UserId fifteenth, so index 14 is rebound to IdVal and UserId is bound
        // again at 15, giving the order of getCompiledStatementQuery.
        statement.bindLong(14, model.getIdVal());
        statement.bindStringOrNull(15, model.getUserId());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, EmpClassworkList model) {
        // Indexes 1 to 15 follow the SET list of getUpdateStatementQuery, IdVal included, so the
        // row keeps its key while every other column is overwritten from the model.
        statement.bindStringOrNull(1, model.getClassId());
        statement.bindStringOrNull(2, model.getSubjectId());
        statement.bindStringOrNull(3, model.getSubjectName());
        statement.bindStringOrNull(4, model.getWorkStartDate());
        statement.bindStringOrNull(5, model.getOrderIndex());
        statement.bindStringOrNull(6, model.getDivisionId());
        statement.bindStringOrNull(7, model.getHomeWorkEndDate());
        statement.bindStringOrNull(8, model.getOrgId());
        statement.bindStringOrNull(9, model.getClassWork());
        statement.bindStringOrNull(10, model.getHomeWork());
        statement.bindStringOrNull(11, model.getClassDivisionName());
        statement.bindStringOrNull(12, model.getClassworkId());
        statement.bindStringOrNull(13, model.getOrgTitle());
        statement.bindLong(14, model.getIdVal());
        statement.bindStringOrNull(15, model.getUserId());
        // The sixteenth placeholder fills the WHERE clause; with IdVal 7 the statement sets
        // `IdVal`=7 and updates only the row where `IdVal`=7.
        statement.bindLong(16, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, EmpClassworkList model) {
        // Fills the single placeholder of getDeleteStatementQuery, so only the row with this
        // model's key is removed.
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, EmpClassworkList model) {
        // Reads by column name rather than position, so the cursor may hold columns in any order;
        // a column the cursor lacks or holds as null yields the cursor's default, null for strings
        // and 0 for IdVal.
        model.setClassId(cursor.getStringOrDefault("ClassId"));
        model.setSubjectId(cursor.getStringOrDefault("SubjectId"));
        model.setSubjectName(cursor.getStringOrDefault("SubjectName"));
        model.setWorkStartDate(cursor.getStringOrDefault("WorkStartDate"));
        model.setOrderIndex(cursor.getStringOrDefault("OrderIndex"));
        model.setDivisionId(cursor.getStringOrDefault("DivisionId"));
        model.setHomeWorkEndDate(cursor.getStringOrDefault("HomeWorkEndDate"));
        model.setOrgId(cursor.getStringOrDefault("OrgId"));
        model.setClassWork(cursor.getStringOrDefault("ClassWork"));
        model.setHomeWork(cursor.getStringOrDefault("HomeWork"));
        model.setClassDivisionName(cursor.getStringOrDefault("ClassDivisionName"));
        model.setClassworkId(cursor.getStringOrDefault("ClassworkId"));
        model.setOrgTitle(cursor.getStringOrDefault("OrgTitle"));
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
    }

    @Override
    public final boolean exists(EmpClassworkList model, DatabaseWrapper wrapper) {
        // A key of zero or below counts as never saved and returns false without querying;
        // otherwise it counts rows matching getPrimaryConditionClause, so IdVal 5 checks for a row
        // where IdVal equals 5.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(EmpClassworkList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(EmpClassworkList model) {
        // The key alone identifies a row, so the clause holds a single IdVal equality and no other
        // column.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IdVal is INTEGER PRIMARY KEY AUTOINCREMENT and each other column is TEXT, including
        // OrderIndex and the dates; IF NOT EXISTS leaves an existing table and its rows unchanged.
        return "CREATE TABLE IF NOT EXISTS `EmpClassworkList`(`ClassId` TEXT, `SubjectId` TEXT, `SubjectName` TEXT, `WorkStartDate` TEXT, `OrderIndex` TEXT, `DivisionId` TEXT, `HomeWorkEndDate` TEXT, `OrgId` TEXT, `ClassWork` TEXT, `HomeWork` TEXT, `ClassDivisionName` TEXT, `ClassworkId` TEXT, `OrgTitle` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Fourteen placeholders with IdVal omitted, filled in the order bindToInsertStatement
        // uses.
        return "INSERT INTO `EmpClassworkList`(`ClassId`,`SubjectId`,`SubjectName`,`WorkStartDate`,`OrderIndex`,`DivisionId`,`HomeWorkEndDate`,`OrgId`,`ClassWork`,`HomeWork`,`ClassDivisionName`,`ClassworkId`,`OrgTitle`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Fifteen placeholders including IdVal, filled by bindToStatement; here the model's own
        // IdVal is written as the key instead of a generated one.
        return "INSERT INTO `EmpClassworkList`(`ClassId`,`SubjectId`,`SubjectName`,`WorkStartDate`,`OrderIndex`,`DivisionId`,`HomeWorkEndDate`,`OrgId`,`ClassWork`,`HomeWork`,`ClassDivisionName`,`ClassworkId`,`OrgTitle`,`IdVal`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `EmpClassworkList` SET `ClassId`=?,`SubjectId`=?,`SubjectName`=?,`WorkStartDate`=?,`OrderIndex`=?,`DivisionId`=?,`HomeWorkEndDate`=?,`OrgId`=?,`ClassWork`=?,`HomeWork`=?,`ClassDivisionName`=?,`ClassworkId`=?,`OrgTitle`=?,`IdVal`=?,`UserId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `EmpClassworkList` WHERE `IdVal`=?";
    }
}
