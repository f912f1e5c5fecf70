/*
 * Maps AssignTaskByMeTable objects to and from rows of a SQLite table through DBFlow's
 * ModelAdapter contract, with IdVal as the auto-incremented primary key. The library creates the
 * table from getCreationQuery. For insert, update and delete it binds model getters into the SQL
 * strings returned below, and it reads rows back through the model's setters in loadFromCursor.
 * Statements are filled by placeholder position, so each binding method must list its values in
 * the same column order as its matching SQL string. The static Property fields name each column
 * for typed queries, and getProperty resolves a column name back to one of them.
 */
package com.bravonia.marketing.response.myTask;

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
 * This is generated code. Please do not modify
 */
public final class AssignTaskByMeTable_Table extends ModelAdapter<AssignTaskByMeTable> {
    /**
     * Holds all of the properties of this Model
     */
    public static final Property<Long> IdVal =
            new Property<>(AssignTaskByMeTable.class, "IdVal");

    /**
     * Like the other Property fields, names one column for building queries; the column string
     * must match the name used in the SQL strings below.
     */
    public static final Property<Long> userId =
            new Property<>(AssignTaskByMeTable.class, "userId");

    public static final Property<Long> orgId =
            new Property<>(AssignTaskByMeTable.class, "orgId");

    public static final Property<Long> orgGroupId =
            new Property<>(AssignTaskByMeTable.class, "orgGroupId");

    public static final Property<String> assignedToName =
            new Property<>(AssignTaskByMeTable.class, "assignedToName");

    public static final Property<String> assignedToCode =
            new Property<>(AssignTaskByMeTable.class, "assignedToCode");

    public static final Property<Long> assignedToSourceId =
            new Property<>(AssignTaskByMeTable.class, "assignedToSourceId");

    public static final Property<Long> assignedToSourceTypeId =
            new Property<>(AssignTaskByMeTable.class, "assignedToSourceTypeId");

    public static final Property<Long> assignTaskId =
            new Property<>(AssignTaskByMeTable.class, "assignTaskId");

    public static final Property<String> startDate =
            new Property<>(AssignTaskByMeTable.class, "startDate");

    public static final Property<String> dueDate =
            new Property<>(AssignTaskByMeTable.class, "dueDate");

    public static final Property<String> remark =
            new Property<>(AssignTaskByMeTable.class, "remark");

    public static final Property<String> completed =
            new Property<>(AssignTaskByMeTable.class, "completed");

    public static final Property<String> closed =
            new Property<>(AssignTaskByMeTable.class, "closed");

    public static final Property<String> deleted =
            new Property<>(AssignTaskByMeTable.class, "deleted");

    /**
     * Lists every column in the table's declared order with IdVal first; getAllColumnProperties
     * hands out this same shared array.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, userId, orgId, orgGroupId, assignedToName, assignedToCode, assignedToSourceId, assignedToSourceTypeId, assignTaskId, startDate, dueDate, remark, completed, closed, deleted};

    public AssignTaskByMeTable_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<AssignTaskByMeTable> getModelClass() {
        return AssignTaskByMeTable.class;
    }

    @Override
    public final AssignTaskByMeTable newInstance() {
        return new AssignTaskByMeTable();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Wraps the name in backticks unless it is already quoted, so "userId" and "`userId`"
        // reach the same case; any other name, including a column of another table, throws
        // IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`": {
                return IdVal;
            }
            case "`userId`": {
                return userId;
            }
            case "`orgId`": {
                return orgId;
            }
            case "`orgGroupId`": {
                return orgGroupId;
            }
            case "`assignedToName`": {
                return assignedToName;
            }
            case "`assignedToCode`": {
                return assignedToCode;
            }
            case "`assignedToSourceId`": {
                return assignedToSourceId;
            }
            case "`assignedToSourceTypeId`": {
                return assignedToSourceTypeId;
            }
            case "`assignTaskId`": {
                return assignTaskId;
            }
            case "`startDate`": {
                return startDate;
            }
            case "`dueDate`": {
                return dueDate;
            }
            case "`remark`": {
                return remark;
            }
            case "`completed`": {
                return completed;
            }
            case "`closed`": {
                return closed;
            }
            case "`deleted`": {
                return deleted;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(AssignTaskByMeTable model, Number id) {
        // Receives the key SQLite assigned to a newly inserted row, so the model then carries its
        // own IdVal; id must be non-null because longValue is called on it.
        model.setIdVal(id.longValue());
    }

    @Override
    public final Number getAutoIncrementingId(AssignTaskByMeTable model) {
        // Returns the model's current key; exists treats a value of 0 or below as a row not yet
        // stored.
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Unquoted, unlike getTableName, and must match the AUTOINCREMENT column in
        // getCreationQuery.
        return "IdVal";
    }

    @Override
    public final String getTableName() {
        // Backtick-quoted; the SQL strings below repeat this exact name, so renaming the table
        // means editing all of them.
        return "`AssignTaskByMeTable`";
    }

    @Override
    public final ModelSaver<AssignTaskByMeTable> createSingleModelSaver() {
        // Uses DBFlow's saver for tables with an auto-incrementing key, which works together with
        // updateAutoIncrement and the two insert queries below.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, AssignTaskByMeTable model) {

        // IdVal is left out so SQLite picks the key; the other 14 columns are written by quoted
        // name, so their order here does not matter.
        contentValues.put("`userId`", model.getUserId());
        contentValues.put("`orgId`", model.getOrgId());
        contentValues.put("`orgGroupId`", model.getOrgGroupId());
        contentValues.put("`assignedToName`", model.getAssignedToName());
        contentValues.put("`assignedToCode`", model.getAssignedToCode());
        contentValues.put("`assignedToSourceId`", model.getAssignedToSourceId());
        contentValues.put("`assignedToSourceTypeId`", model.getAssignedToSourceTypeId());
        contentValues.put("`assignTaskId`", model.getAssignTaskId());
        contentValues.put("`startDate`", model.getStartDate());
        contentValues.put("`dueDate`", model.getDueDate());
        contentValues.put("`remark`", model.getRemark());
        contentValues.put("`completed`", model.getCompleted());
        contentValues.put("`closed`", model.getClosed());
        contentValues.put("`deleted`", model.getDeleted());
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, AssignTaskByMeTable model) {
        // Adds the key and then reuses bindToInsertValues, so a change to the column list only has
        // to be made once for both maps.
        contentValues.put("`IdVal`", model.getIdVal());
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, AssignTaskByMeTable model, int start) {
        // Fills placeholders start+1 to start+14 in the column order of getInsertStatementQuery.
        // With start 0 it fills that query's 14 placeholders. bindToStatement passes 1 instead, so
        // userId goes to 2 and deleted to 15, after IdVal at 1.
        sqLiteStatement.bindLong(start + 1, model.getUserId());
        sqLiteStatement.bindLong(start + 2, model.getOrgId());
        sqLiteStatement.bindLong(start + 3, model.getOrgGroupId());
        sqLiteStatement.bindStringOrNull(start + 4, model.getAssignedToName());
        sqLiteStatement.bindStringOrNull(start + 5, model.getAssignedToCode());
        sqLiteStatement.bindLong(start + 6, model.getAssignedToSourceId());
        sqLiteStatement.bindLong(start + 7, model.getAssignedToSourceTypeId());
        sqLiteStatement.bindLong(start + 8, model.getAssignTaskId());
        sqLiteStatement.bindStringOrNull(start + 9, model.getStartDate());
        sqLiteStatement.bindStringOrNull(start + 10, model.getDueDate());
        sqLiteStatement.bindStringOrNull(start + 11, model.getRemark());
        sqLiteStatement.bindStringOrNull(start + 12, model.getCompleted());
        sqLiteStatement.bindStringOrNull(start + 13, model.getClosed());
        sqLiteStatement.bindStringOrNull(start + 14, model.getDeleted());
    }

    @Override
    public final void bindToStatement(DatabaseStatement sqLiteStatement, AssignTaskByMeTable model) {
        // IdVal takes position 1, the first column of getCompiledStatementQuery; the shared call
        // then fills positions 2 to 15.
        sqLiteStatement.bindLong(1, model.getIdVal());
        bindToInsertStatement(sqLiteStatement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, AssignTaskByMeTable model) {
        // Positions 1 to 15 are the SET values in column order, and 16 is the WHERE key. Both
        // carry IdVal, so the row keeps its key: for IdVal 7, positions 1 and 16 are both 7 and
        // only the other columns change.
        sqLiteStatement.bindLong(1, model.getIdVal());
        sqLiteStatement.bindLong(2, model.getUserId());
        sqLiteStatement.bindLong(3, model.getOrgId());
        sqLiteStatement.bindLong(4, model.getOrgGroupId());
        sqLiteStatement.bindStringOrNull(5, model.getAssignedToName());
        sqLiteStatement.bindStringOrNull(6, model.getAssignedToCode());
        sqLiteStatement.bindLong(7, model.getAssignedToSourceId());
        sqLiteStatement.bindLong(8, model.getAssignedToSourceTypeId());
        sqLiteStatement.bindLong(9, model.getAssignTaskId());
        sqLiteStatement.bindStringOrNull(10, model.getStartDate());
        sqLiteStatement.bindStringOrNull(11, model.getDueDate());
        sqLiteStatement.bindStringOrNull(12, model.getRemark());
        sqLiteStatement.bindStringOrNull(13, model.getCompleted());
        sqLiteStatement.bindStringOrNull(14, model.getClosed());
        sqLiteStatement.bindStringOrNull(15, model.getDeleted());
        sqLiteStatement.bindLong(16, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, AssignTaskByMeTable model) {
        // Fills the single placeholder of getDeleteStatementQuery with the row's key.
        sqLiteStatement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, AssignTaskByMeTable model) {
        // Looks up each value by column name, so the cursor's column order does not matter. A
        // missing or NULL column falls back to a default value rather than failing.
        model.setIdVal(cursor.getLongOrDefault("IdVal"));
        model.setUserId(cursor.getLongOrDefault("userId"));
        model.setOrgId(cursor.getLongOrDefault("orgId"));
        model.setOrgGroupId(cursor.getLongOrDefault("orgGroupId"));
        model.setAssignedToName(cursor.getStringOrDefault("assignedToName"));
        model.setAssignedToCode(cursor.getStringOrDefault("assignedToCode"));
        model.setAssignedToSourceId(cursor.getLongOrDefault("assignedToSourceId"));
        model.setAssignedToSourceTypeId(cursor.getLongOrDefault("assignedToSourceTypeId"));
        model.setAssignTaskId(cursor.getLongOrDefault("assignTaskId"));
        model.setStartDate(cursor.getStringOrDefault("startDate"));
        model.setDueDate(cursor.getStringOrDefault("dueDate"));
        model.setRemark(cursor.getStringOrDefault("remark"));
        model.setCompleted(cursor.getStringOrDefault("completed"));
        model.setClosed(cursor.getStringOrDefault("closed"));
        model.setDeleted(cursor.getStringOrDefault("deleted"));
    }

    @Override
    public final boolean exists(AssignTaskByMeTable model, DatabaseWrapper wrapper) {
        // Short-circuits, so a model with IdVal 0 or below counts as not stored and no query runs.
        // Otherwise it checks whether any row matches the key condition from
        // getPrimaryConditionClause. A new model with IdVal 0 returns false at once.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(AssignTaskByMeTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(AssignTaskByMeTable model) {
        // Builds the single condition IdVal equals the model's key, which is the only primary key
        // column; exists uses it as its WHERE clause.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getInsertStatementQuery() {
        // Omits IdVal, leaving 14 placeholders whose positions match bindToInsertStatement when
        // start is 0.
        return "INSERT INTO `AssignTaskByMeTable`(`userId`,`orgId`,`orgGroupId`,`assignedToName`,`assignedToCode`,`assignedToSourceId`,`assignedToSourceTypeId`,`assignTaskId`,`startDate`,`dueDate`,`remark`,`completed`,`closed`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Has 16 placeholders: IdVal and the other columns in SET, then IdVal again in WHERE, all
        // filled by bindToUpdateStatement.
        return "UPDATE `AssignTaskByMeTable` SET `IdVal`=?,`userId`=?,`orgId`=?,`orgGroupId`=?,`assignedToName`=?,`assignedToCode`=?,`assignedToSourceId`=?,`assignedToSourceTypeId`=?,`assignTaskId`=?,`startDate`=?,`dueDate`=?,`remark`=?,`completed`=?,`closed`=?,`deleted`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Removes exactly one row, selected by its key.
        return "DELETE FROM `AssignTaskByMeTable` WHERE `IdVal`=?";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run again on an existing database without error; completed,
        // closed and deleted are TEXT columns, so they hold strings rather than integers.
        return "CREATE TABLE IF NOT EXISTS `AssignTaskByMeTable`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER, `orgId` INTEGER, `orgGroupId` INTEGER, `assignedToName` TEXT, `assignedToCode` TEXT, `assignedToSourceId` INTEGER, `assignedToSourceTypeId` INTEGER, `assignTaskId` INTEGER, `startDate` TEXT, `dueDate` TEXT, `remark` TEXT, `completed` TEXT, `closed` TEXT, `deleted` TEXT)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // The same insert as getInsertStatementQuery, but with IdVal as the first of 15
        // placeholders, matching bindToStatement.
        return "INSERT INTO `AssignTaskByMeTable`(`IdVal`,`userId`,`orgId`,`orgGroupId`,`assignedToName`,`assignedToCode`,`assignedToSourceId`,`assignedToSourceTypeId`,`assignTaskId`,`startDate`,`dueDate`,`remark`,`completed`,`closed`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
