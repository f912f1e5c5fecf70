/*
 * Maps MyExamScheduleDetailTable objects to and from the `MyExamScheduleDetailTable` SQLite table
 * for DBFlow, one row per subject entry, keyed by an auto-incremented idVal. The static Property
 * constants name the columns for typed queries and for getProperty lookups. DBFlow runs the query
 * strings below and fills their placeholders through the matching bind methods, so each bind
 * method's index order must follow its query's column order. createSingleModelSaver supplies an
 * AutoIncrementModelSaver, which writes the new row id back through updateAutoIncrement.
 */
package com.bravonia.marketing.response.exam_schedule;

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

public final class MyExamScheduleDetailTable_Table extends ModelAdapter<MyExamScheduleDetailTable> {
    public static final Property<Integer> idVal = new Property<>(MyExamScheduleDetailTable.class, "idVal");
    public static final Property<String> subject = new Property<>(MyExamScheduleDetailTable.class, "subject");
    public static final Property<String> examDate = new Property<>(MyExamScheduleDetailTable.class, "examDate");
    public static final Property<String> examTime = new Property<>(MyExamScheduleDetailTable.class, "examTime");
    public static final Property<Integer> examId = new Property<>(MyExamScheduleDetailTable.class, "examId");
    public static final Property<String> examTopic = new Property<>(MyExamScheduleDetailTable.class, "examTopic");
    /**
     * Same order as the columns in the creation query; changing one without the other misaligns
     * selects that use every column.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal, subject, examDate, examTime, examId, examTopic};

    public final Class<MyExamScheduleDetailTable> getModelClass() {
        return MyExamScheduleDetailTable.class;
    }

    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Accepts "examDate" and "`examDate`" alike. Any other name, including a column of another
     * table, throws instead of returning null.
     */
    public final Property getProperty(String columnName) {
        // Column names are matched in their backtick-quoted form.
        String quotedName = QueryBuilder.quoteIfNeeded(columnName);
        switch(quotedName) {
            case "`idVal`":
                return idVal;
            case "`subject`":
                return subject;
            case "`examDate`":
                return examDate;
            case "`examTime`":
                return examTime;
            case "`examId`":
                return examId;
            case "`examTopic`":
                return examTopic;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    public final String getTableName() {
        return "`MyExamScheduleDetailTable`";
    }

    public final void updateAutoIncrement(MyExamScheduleDetailTable model, Number id) {
        // Stores the row id SQLite assigned on insert, so later updates and deletes find the row
        // through idVal.
        model.setIdVal(id.intValue());
    }

    public final Number getAutoIncrementingId(MyExamScheduleDetailTable model) {
        return model.getIdVal();
    }

    public final String getAutoIncrementingColumnName() {
        return "idVal";
    }

    public final ModelSaver<MyExamScheduleDetailTable> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    public final String getCreationQuery() {
        // AUTOINCREMENT makes SQLite hand out ever-increasing ids that are never reused. examId is
        // a plain INTEGER with no constraint tying it to another table. IF NOT EXISTS lets this
        // run on every open without error.
        return "CREATE TABLE IF NOT EXISTS `MyExamScheduleDetailTable`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `subject` TEXT, `examDate` TEXT, `examTime` TEXT, `examId` INTEGER, `examTopic` TEXT)";
    }

    /**
     * idVal is left out so SQLite picks it. start shifts every index: with 0 it fills placeholders
     * 1–5 of getInsertStatementQuery, and with 1, as bindToStatement passes, it fills 2–6 after
     * idVal.
     */
    public final void bindToInsertStatement(DatabaseStatement statement, MyExamScheduleDetailTable model, int start) {
        statement.bindStringOrNull(1 + start, model.getSubject());
        statement.bindStringOrNull(2 + start, model.getExamDate());
        statement.bindStringOrNull(3 + start, model.getExamTime());
        statement.bindLong(4 + start, model.getExamId());
        statement.bindStringOrNull(5 + start, model.getExamTopic());
    }

    public final void bindToStatement(DatabaseStatement statement, MyExamScheduleDetailTable model) {
        // idVal takes placeholder 1, then the offset of 1 places subject at 2 through examTopic at
        // 6, matching getCompiledStatementQuery.
        statement.bindLong(1, model.getIdVal());
        this.bindToInsertStatement(statement, model, 1);
    }

    /**
     * Seven placeholders: the six SET values in column order, then idVal again at 7 for the WHERE
     * clause, so the row is found by its current id.
     */
    public final void bindToUpdateStatement(DatabaseStatement statement, MyExamScheduleDetailTable model) {
        statement.bindLong(1, model.getIdVal());
        statement.bindStringOrNull(2, model.getSubject());
        statement.bindStringOrNull(3, model.getExamDate());
        statement.bindStringOrNull(4, model.getExamTime());
        statement.bindLong(5, model.getExamId());
        statement.bindStringOrNull(6, model.getExamTopic());
        statement.bindLong(7, model.getIdVal());
    }

    public final void bindToDeleteStatement(DatabaseStatement statement, MyExamScheduleDetailTable model) {
        statement.bindLong(1, model.getIdVal());
    }

    /**
     * ContentValues form of the insert binding; the keys keep the backticks used in the SQL, and
     * idVal is again left to SQLite.
     */
    public final void bindToInsertValues(ContentValues values, MyExamScheduleDetailTable model) {
        values.put("`subject`", model.getSubject());
        values.put("`examDate`", model.getExamDate());
        values.put("`examTime`", model.getExamTime());
        values.put("`examId`", model.getExamId());
        values.put("`examTopic`", model.getExamTopic());
    }

    /**
     * Adds idVal ahead of the other columns for writes where the id is already known.
     */
    public final void bindToContentValues(ContentValues values, MyExamScheduleDetailTable model) {
        values.put("`idVal`", model.getIdVal());
        this.bindToInsertValues(values, model);
    }

    /**
     * A NULL or absent column gives 0 for the int fields and null for the strings rather than
     * throwing.
     */
    public final void loadFromCursor(FlowCursor cursor, MyExamScheduleDetailTable model) {
        model.setIdVal(cursor.getIntOrDefault("idVal"));
        model.setSubject(cursor.getStringOrDefault("subject"));
        model.setExamDate(cursor.getStringOrDefault("examDate"));
        model.setExamTime(cursor.getStringOrDefault("examTime"));
        model.setExamId(cursor.getIntOrDefault("examId"));
        model.setExamTopic(cursor.getStringOrDefault("examTopic"));
    }

    public final boolean exists(MyExamScheduleDetailTable model, DatabaseWrapper wrapper) {
        // A model whose idVal is 0 or below counts as unsaved, and the && skips the COUNT query;
        // for example, a fresh model with idVal 0 returns false without touching the database.
        // Otherwise it returns true when one or more rows carry that idVal.
        return model.getIdVal() > 0 && SQLite.selectCountOf().from(MyExamScheduleDetailTable.class).where(this.getPrimaryConditionClause(model)).hasData(wrapper);
    }

    public final OperatorGroup getPrimaryConditionClause(MyExamScheduleDetailTable model) {
        // Builds the single condition idVal = model id, which exists uses as its WHERE clause.
        OperatorGroup group = OperatorGroup.clause();
        group.and(idVal.eq(model.getIdVal()));
        return group;
    }

    public final String getInsertStatementQuery() {
        // Used for new rows; unlike getCompiledStatementQuery below it omits idVal, so the column
        // numbering starts at subject.
        return "INSERT INTO `MyExamScheduleDetailTable`(`subject`,`examDate`,`examTime`,`examId`,`examTopic`) VALUES (?,?,?,?,?)";
    }

    public final String getCompiledStatementQuery() {
        return "INSERT INTO `MyExamScheduleDetailTable`(`idVal`,`subject`,`examDate`,`examTime`,`examId`,`examTopic`) VALUES (?,?,?,?,?,?)";
    }

    public final String getUpdateStatementQuery() {
        return "UPDATE `MyExamScheduleDetailTable` SET `idVal`=?,`subject`=?,`examDate`=?,`examTime`=?,`examId`=?,`examTopic`=? WHERE `idVal`=?";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `MyExamScheduleDetailTable` WHERE `idVal`=?";
    }

    public MyExamScheduleDetailTable_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Supplies the empty object that loadFromCursor then fills column by column.
     */
    public final MyExamScheduleDetailTable newInstance() {
        return new MyExamScheduleDetailTable();
    }
}
