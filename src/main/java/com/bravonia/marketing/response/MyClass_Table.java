/*
 * Maps MyClass objects to and from a SQLite table through DBFlow's ModelAdapter contract. The
 * static Property fields name the eight columns for query building, each query-string method
 * supplies SQL text, and its matching bind method fills that statement's placeholders in the same
 * column order. IdVal is the auto-increment primary key: plain inserts leave it out so SQLite
 * assigns it, and updateAutoIncrement writes the new key back into the model. Update, delete and
 * exists all locate the row by IdVal, so a model must carry its key before those calls can find
 * it.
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

// class for access to table properties and table creation
public final class MyClass_Table extends ModelAdapter<MyClass> {
    public static final Property<String> Name = new Property<String>(MyClass.class, "Name");

    public static final Property<String> UserSourceId = new Property<String>(MyClass.class, "UserSourceId");

    public static final Property<String> OrgId = new Property<String>(MyClass.class, "OrgId");

    public static final Property<String> BatchId = new Property<String>(MyClass.class, "BatchId");

    public static final Property<Integer> IdVal = new Property<Integer>(MyClass.class, "IdVal");

    public static final Property<String> RollNo = new Property<String>(MyClass.class, "RollNo");

    public static final Property<String> Photo = new Property<String>(MyClass.class, "Photo");

    public static final Property<Integer> GenderId = new Property<Integer>(MyClass.class, "GenderId");

    /**
     * Same order as the columns in the creation query; getAllColumnProperties hands out this one
     * shared array rather than a copy.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Name, UserSourceId, OrgId, BatchId, IdVal, RollNo, Photo, GenderId};

    public MyClass_Table(DatabaseDefinition holder) {
        super(holder);
    }

    @Override
    public final Class<MyClass> getModelClass() {
        return MyClass.class;
    }

    @Override
    public final String getTableName() {
        return "`MyClass`";
    }

    @Override
    public final MyClass newInstance() {
        return new MyClass();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets callers pass either Name or `Name`, since both end up matching the
        // backtick-quoted case labels below.
        String quotedName = QueryBuilder.quoteIfNeeded(columnName);
        switch (quotedName) {
            case "`Name`": {
                return Name;
            }
            case "`UserSourceId`": {
                return UserSourceId;
            }
            case "`OrgId`": {
                return OrgId;
            }
            case "`BatchId`": {
                return BatchId;
            }
            case "`IdVal`": {
                return IdVal;
            }
            case "`RollNo`": {
                return RollNo;
            }
            case "`Photo`": {
                return Photo;
            }
            case "`GenderId`": {
                return GenderId;
            }
            // String switches are case-sensitive, so a name such as name or any column not listed
            // above lands here.
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(MyClass model, Number id) {
        // Narrows the key handed back after an insert to int, because the model keeps IdVal as an
        // int.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(MyClass model) {
        // The int key is boxed to satisfy the Number return type.
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Returned unquoted, unlike the backtick-quoted column names used in the SQL strings.
        return "IdVal";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes a repeated call harmless, and AUTOINCREMENT tells SQLite not to
        // reuse the key of a deleted row.
        return "CREATE TABLE IF NOT EXISTS `MyClass`(`Name` TEXT, `UserSourceId` TEXT, `OrgId` TEXT, `BatchId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `RollNo` TEXT, `Photo` TEXT, `GenderId` INTEGER)";
    }

    @Override
    public final void bindToInsertValues(ContentValues values, MyClass model) {
        // Keys are backtick-quoted to match the SQL text; IdVal is left out here so an insert
        // built from these values lets SQLite pick the key.
        values.put("`Name`", model.getName());
        values.put("`UserSourceId`", model.getUserSourceId());
        values.put("`OrgId`", model.getOrgId());
        values.put("`BatchId`", model.getBatchId());
        values.put("`RollNo`", model.getRollNo());
        values.put("`Photo`", model.getPhoto());
        values.put("`GenderId`", model.getGenderId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, MyClass model) {
        // Puts the key in first so a full write carries the model's own IdVal, then reuses the
        // seven non-key columns.
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, MyClass model, int start) {
        // Seven slots follow getInsertStatementQuery, which omits IdVal; start is added to each
        // position, so start 0 binds positions 1 to 7 and start 7 binds 8 to 14.
        statement.bindStringOrNull(1 + start, model.getName());
        statement.bindStringOrNull(2 + start, model.getUserSourceId());
        statement.bindStringOrNull(3 + start, model.getOrgId());
        statement.bindStringOrNull(4 + start, model.getBatchId());
        statement.bindStringOrNull(5 + start, model.getRollNo());
        statement.bindStringOrNull(6 + start, model.getPhoto());
        statement.bindLong(7 + start, model.getGenderId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, MyClass model) {
        // Positions 1 to 8 follow the column list in getCompiledStatementQuery, with IdVal fifth.
        statement.bindStringOrNull(1, model.getName());
        statement.bindStringOrNull(2, model.getUserSourceId());
        statement.bindStringOrNull(3, model.getOrgId());
        statement.bindStringOrNull(4, model.getBatchId());
        statement.bindLong(5, model.getIdVal());
        statement.bindStringOrNull(6, model.getRollNo());
        statement.bindStringOrNull(7, model.getPhoto());
        statement.bindLong(8, model.getGenderId());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, MyClass model) {
        // Positions 1 to 8 fill the SET list of getUpdateStatementQuery, in the same order
        // bindToStatement uses.
        statement.bindStringOrNull(1, model.getName());
        statement.bindStringOrNull(2, model.getUserSourceId());
        statement.bindStringOrNull(3, model.getOrgId());
        statement.bindStringOrNull(4, model.getBatchId());
        statement.bindLong(5, model.getIdVal());
        statement.bindStringOrNull(6, model.getRollNo());
        statement.bindStringOrNull(7, model.getPhoto());
        statement.bindLong(8, model.getGenderId());
        // The key is bound a second time for the WHERE clause, so the statement rewrites the row
        // whose IdVal equals the model's current key.
        statement.bindLong(9, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, MyClass model) {
        // The single placeholder is the WHERE IdVal condition of getDeleteStatementQuery.
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, MyClass model) {
        // Each value is looked up by column name, so these reads do not depend on the order of
        // columns in the cursor.
        model.setName(cursor.getStringOrDefault("Name"));
        model.setUserSourceId(cursor.getStringOrDefault("UserSourceId"));
        model.setOrgId(cursor.getStringOrDefault("OrgId"));
        model.setBatchId(cursor.getStringOrDefault("BatchId"));
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setRollNo(cursor.getStringOrDefault("RollNo"));
        model.setPhoto(cursor.getStringOrDefault("Photo"));
        model.setGenderId(cursor.getIntOrDefault("GenderId"));
    }

    @Override
    public final boolean exists(MyClass model, DatabaseWrapper wrapper) {
        // A key of 0 or below is treated as unsaved and returns false without a query; for example
        // IdVal 12 runs a COUNT filtered on IdVal = 12 and returns true if any row matches.
        return model.getIdVal() > 0 && SQLite.selectCountOf().from(MyClass.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(MyClass model) {
        OperatorGroup clause = OperatorGroup.clause();
        // IdVal alone identifies a row, so the clause has exactly one condition.
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getInsertStatementQuery() {
        // Seven placeholders with IdVal omitted, filled by bindToInsertStatement.
        return "INSERT INTO `MyClass`(`Name`,`UserSourceId`,`OrgId`,`BatchId`,`RollNo`,`Photo`,`GenderId`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `MyClass` SET `Name`=?,`UserSourceId`=?,`OrgId`=?,`BatchId`=?,`IdVal`=?,`RollNo`=?,`Photo`=?,`GenderId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `MyClass` WHERE `IdVal`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Unlike the insert query above, this one includes IdVal, so the row is written with the
        // key already held by the model.
        return "INSERT INTO `MyClass`(`Name`,`UserSourceId`,`OrgId`,`BatchId`,`IdVal`,`RollNo`,`Photo`,`GenderId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final ModelSaver<MyClass> createSingleModelSaver() {
        // This saver works with the auto-increment key methods above, so a new model can be
        // inserted without a key and receive the generated one.
        return new AutoIncrementModelSaver<MyClass>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }
}
