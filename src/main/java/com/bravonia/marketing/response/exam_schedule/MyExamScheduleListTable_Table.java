/*
 * Maps MyExamScheduleListTable objects to the `MyExamScheduleListTable` table for DBFlow, one row
 * per exam with its name and a user id. The key is examId as set on the model: there is no
 * auto-increment column, no separate insert query, and no overridden saver, so every insert binds
 * examId explicitly. Each bind method fills placeholders in the column order of its matching query
 * string.
 */
package com.bravonia.marketing.response.exam_schedule;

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

public final class MyExamScheduleListTable_Table extends ModelAdapter<MyExamScheduleListTable> {
    public static final Property<Integer> examId = new Property<>(MyExamScheduleListTable.class, "examId");
    public static final Property<String> examName = new Property<>(MyExamScheduleListTable.class, "examName");
    public static final Property<String> userId = new Property<>(MyExamScheduleListTable.class, "userId");
    /**
     * Same order as the creation query's columns.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{examId, examName, userId};

    public final Class<MyExamScheduleListTable> getModelClass() {
        return MyExamScheduleListTable.class;
    }

    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Bare and backtick-quoted names both match; an unknown name throws IllegalArgumentException.
     */
    public final Property getProperty(String columnName) {
        // Column names are matched in their backtick-quoted form.
        String quotedName = QueryBuilder.quoteIfNeeded(columnName);
        switch(quotedName) {
            case "`examId`":
                return examId;
            case "`examName`":
                return examName;
            case "`userId`":
                return userId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    public final String getTableName() {
        return "`MyExamScheduleListTable`";
    }

    public final String getCreationQuery() {
        // examId alone is the key, so only one row per exam id can be stored whatever its userId;
        // userId is plain TEXT and not part of the key.
        return "CREATE TABLE IF NOT EXISTS `MyExamScheduleListTable`(`examId` INTEGER, `examName` TEXT, `userId` TEXT, PRIMARY KEY(`examId`))";
    }

    /**
     * With start 0 this fills placeholders 1–3 of getCompiledStatementQuery, examId first because
     * the caller supplies the key.
     */
    public final void bindToInsertStatement(DatabaseStatement statement, MyExamScheduleListTable model, int start) {
        statement.bindLong(1 + start, model.getExamId());
        statement.bindStringOrNull(2 + start, model.getExamName());
        statement.bindStringOrNull(3 + start, model.getUserId());
    }

    /**
     * examId is bound at 1 and again at 4 from the same value, so an update rewrites the row in
     * place and cannot move it to another exam id.
     */
    public final void bindToUpdateStatement(DatabaseStatement statement, MyExamScheduleListTable model) {
        statement.bindLong(1, model.getExamId());
        statement.bindStringOrNull(2, model.getExamName());
        statement.bindStringOrNull(3, model.getUserId());
        statement.bindLong(4, model.getExamId());
    }

    public final void bindToDeleteStatement(DatabaseStatement statement, MyExamScheduleListTable model) {
        statement.bindLong(1, model.getExamId());
    }

    public final void bindToInsertValues(ContentValues values, MyExamScheduleListTable model) {
        values.put("`examId`", model.getExamId());
        values.put("`examName`", model.getExamName());
        values.put("`userId`", model.getUserId());
    }

    /**
     * NULL or absent columns give 0 for examId and null for the strings.
     */
    public final void loadFromCursor(FlowCursor cursor, MyExamScheduleListTable model) {
        model.setExamId(cursor.getIntOrDefault("examId"));
        model.setExamName(cursor.getStringOrDefault("examName"));
        model.setUserId(cursor.getStringOrDefault("userId"));
    }

    /**
     * Has no id guard like the detail table's: even examId 0 runs the COUNT query, and it returns
     * true only if a row with that examId exists.
     */
    public final boolean exists(MyExamScheduleListTable model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf().from(MyExamScheduleListTable.class).where(this.getPrimaryConditionClause(model)).hasData(wrapper);
    }

    public final OperatorGroup getPrimaryConditionClause(MyExamScheduleListTable model) {
        OperatorGroup group = OperatorGroup.clause();
        // The single condition examId = model id, shared by exists and by key-based loads and
        // deletes.
        group.and(examId.eq(model.getExamId()));
        return group;
    }

    public final String getCompiledStatementQuery() {
        // The key is inserted with the other columns, so a second insert with an examId already
        // present conflicts with the PRIMARY KEY.
        return "INSERT INTO `MyExamScheduleListTable`(`examId`,`examName`,`userId`) VALUES (?,?,?)";
    }

    public final String getUpdateStatementQuery() {
        return "UPDATE `MyExamScheduleListTable` SET `examId`=?,`examName`=?,`userId`=? WHERE `examId`=?";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `MyExamScheduleListTable` WHERE `examId`=?";
    }

    public MyExamScheduleListTable_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Gives loadFromCursor an empty object to fill.
     */
    public final MyExamScheduleListTable newInstance() {
        return new MyExamScheduleListTable();
    }
}
