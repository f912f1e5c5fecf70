/*
 * Maps StudentAttendanceMonth_Table objects to the SQLite table of the same name for DBFlow. It
 * gives the SQL text, binds the ten text columns to statement placeholders in a fixed order, and
 * rebuilds a model from a cursor row. ForMonth is the primary key and there is no auto-increment
 * id, so every insert writes all ten columns including the key, and update, delete and exists all
 * locate a row by ForMonth. The Property constants serve as query columns and as the source of
 * getPrimaryConditionClause.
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

public final class StudentAttendanceMonth_Table_Table extends ModelAdapter<StudentAttendanceMonth_Table> {
    /**
     * Each constant's name must equal its column in getCreationQuery, or queries built from it
     * would name a column the table lacks.
     */
    public static final Property<String> AttendanceCount = new Property<>((Class<?>) StudentAttendanceMonth_Table.class, "AttendanceCount");
    public static final Property<String> ForMonthInWord = new Property<>((Class<?>) StudentAttendanceMonth_Table.class, "ForMonthInWord");
    public static final Property<String> AveragePresence = new Property<>((Class<?>) StudentAttendanceMonth_Table.class, "AveragePresence");
    public static final Property<String> TotalCount = new Property<>((Class<?>) StudentAttendanceMonth_Table.class, "TotalCount");
    public static final Property<String> PresentCount = new Property<>((Class<?>) StudentAttendanceMonth_Table.class, "PresentCount");
    public static final Property<String> ForYear = new Property<>((Class<?>) StudentAttendanceMonth_Table.class, "ForYear");
    public static final Property<String> ForMonth = new Property<>((Class<?>) StudentAttendanceMonth_Table.class, "ForMonth");
    public static final Property<String> AbsentCount = new Property<>((Class<?>) StudentAttendanceMonth_Table.class, "AbsentCount");
    public static final Property<String> AbsentDays = new Property<>((Class<?>) StudentAttendanceMonth_Table.class, "AbsentDays");
    public static final Property<String> Login_UserId = new Property<>((Class<?>) StudentAttendanceMonth_Table.class, "Login_UserId");

    /**
     * The order matches the column order in getCreationQuery.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {AttendanceCount, ForMonthInWord, AveragePresence, TotalCount, PresentCount, ForYear, ForMonth, AbsentCount, AbsentDays, Login_UserId};

    public StudentAttendanceMonth_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<StudentAttendanceMonth_Table> getModelClass() {
        return StudentAttendanceMonth_Table.class;
    }

    @Override
    public final StudentAttendanceMonth_Table newInstance() {
        return new StudentAttendanceMonth_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets ForMonth and `ForMonth` both match a case; any other name throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`AttendanceCount`": {
                return AttendanceCount;
            }
            case "`ForMonthInWord`": {
                return ForMonthInWord;
            }
            case "`AveragePresence`": {
                return AveragePresence;
            }
            case "`TotalCount`": {
                return TotalCount;
            }
            case "`PresentCount`": {
                return PresentCount;
            }
            case "`ForYear`": {
                return ForYear;
            }
            case "`ForMonth`": {
                return ForMonth;
            }
            case "`AbsentCount`": {
                return AbsentCount;
            }
            case "`AbsentDays`": {
                return AbsentDays;
            }
            case "`Login_UserId`": {
                return Login_UserId;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final String getCreationQuery() {
        // ForMonth alone is the key, so at most one row exists per ForMonth value, whatever
        // ForYear or Login_UserId hold.
        return "CREATE TABLE IF NOT EXISTS `StudentAttendanceMonth_Table`(`AttendanceCount` TEXT, `ForMonthInWord` TEXT, `AveragePresence` TEXT, `TotalCount` TEXT, `PresentCount` TEXT, `ForYear` TEXT, `ForMonth` TEXT, `AbsentCount` TEXT, `AbsentDays` TEXT, `Login_UserId` TEXT, PRIMARY KEY(`ForMonth`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Lists all ten columns, the key included, because SQLite generates none of them.
        return "INSERT INTO `StudentAttendanceMonth_Table`(`AttendanceCount`,`ForMonthInWord`,`AveragePresence`,`TotalCount`,`PresentCount`,`ForYear`,`ForMonth`,`AbsentCount`,`AbsentDays`,`Login_UserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Eleven placeholders: ten SET values, then ForMonth again for the WHERE.
        return "UPDATE `StudentAttendanceMonth_Table` SET `AttendanceCount`=?,`ForMonthInWord`=?,`AveragePresence`=?,`TotalCount`=?,`PresentCount`=?,`ForYear`=?,`ForMonth`=?,`AbsentCount`=?,`AbsentDays`=?,`Login_UserId`=? WHERE `ForMonth`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `StudentAttendanceMonth_Table` WHERE `ForMonth`=?";
    }

    @Override
    public final String getTableName() {
        return "`StudentAttendanceMonth_Table`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, StudentAttendanceMonth_Table model) {
        // Every column goes in, the key included; each value is put as a String, and a getter that
        // returns null stores NULL.
        contentValues.put("`AttendanceCount`", model.getAttendanceCount());
        contentValues.put("`ForMonthInWord`", model.getForMonthInWord());
        contentValues.put("`AveragePresence`", model.getAveragePresence());
        contentValues.put("`TotalCount`", model.getTotalCount());
        contentValues.put("`PresentCount`", model.getPresentCount());
        contentValues.put("`ForYear`", model.getForYear());
        contentValues.put("`ForMonth`", model.getForMonth());
        contentValues.put("`AbsentCount`", model.getAbsentCount());
        contentValues.put("`AbsentDays`", model.getAbsentDays());
        contentValues.put("`Login_UserId`", model.getLogin_UserId());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, StudentAttendanceMonth_Table model, int start) {
        // start offsets each position; with 0 the ten values fill placeholders 1 to 10 of
        // getCompiledStatementQuery, in the same order as its column list.
        sqLiteStatement.bindStringOrNull(1 + start, model.getAttendanceCount());
        sqLiteStatement.bindStringOrNull(2 + start, model.getForMonthInWord());
        sqLiteStatement.bindStringOrNull(3 + start, model.getAveragePresence());
        sqLiteStatement.bindStringOrNull(4 + start, model.getTotalCount());
        sqLiteStatement.bindStringOrNull(5 + start, model.getPresentCount());
        sqLiteStatement.bindStringOrNull(6 + start, model.getForYear());
        sqLiteStatement.bindStringOrNull(7 + start, model.getForMonth());
        sqLiteStatement.bindStringOrNull(8 + start, model.getAbsentCount());
        sqLiteStatement.bindStringOrNull(9 + start, model.getAbsentDays());
        sqLiteStatement.bindStringOrNull(10 + start, model.getLogin_UserId());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, StudentAttendanceMonth_Table model) {
        sqLiteStatement.bindStringOrNull(1, model.getAttendanceCount());
        sqLiteStatement.bindStringOrNull(2, model.getForMonthInWord());
        sqLiteStatement.bindStringOrNull(3, model.getAveragePresence());
        sqLiteStatement.bindStringOrNull(4, model.getTotalCount());
        sqLiteStatement.bindStringOrNull(5, model.getPresentCount());
        sqLiteStatement.bindStringOrNull(6, model.getForYear());
        sqLiteStatement.bindStringOrNull(7, model.getForMonth());
        sqLiteStatement.bindStringOrNull(8, model.getAbsentCount());
        sqLiteStatement.bindStringOrNull(9, model.getAbsentDays());
        sqLiteStatement.bindStringOrNull(10, model.getLogin_UserId());
        // The WHERE key is the model's current ForMonth, so a model loaded with ForMonth "3" and
        // then set to "4" updates the row keyed "4", not the one it was read from.
        sqLiteStatement.bindStringOrNull(11, model.getForMonth());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, StudentAttendanceMonth_Table model) {
        // Deletes the single row whose key equals the model's ForMonth.
        sqLiteStatement.bindStringOrNull(1, model.getForMonth());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, StudentAttendanceMonth_Table model) {
        // Reads each value by column name; getStringOrDefault yields null when the column is
        // absent or NULL.
        model.setAttendanceCount(cursor.getStringOrDefault("AttendanceCount"));
        model.setForMonthInWord(cursor.getStringOrDefault("ForMonthInWord"));
        model.setAveragePresence(cursor.getStringOrDefault("AveragePresence"));
        model.setTotalCount(cursor.getStringOrDefault("TotalCount"));
        model.setPresentCount(cursor.getStringOrDefault("PresentCount"));
        model.setForYear(cursor.getStringOrDefault("ForYear"));
        model.setForMonth(cursor.getStringOrDefault("ForMonth"));
        model.setAbsentCount(cursor.getStringOrDefault("AbsentCount"));
        model.setAbsentDays(cursor.getStringOrDefault("AbsentDays"));
        model.setLogin_UserId(cursor.getStringOrDefault("Login_UserId"));
    }

    @Override
    public final boolean exists(StudentAttendanceMonth_Table model, DatabaseWrapper wrapper) {
        // There is no numeric id to test first, so this always runs the count query; it returns
        // true when a row with the model's ForMonth exists.
        return SQLite.selectCountOf()
                .from(StudentAttendanceMonth_Table.class).where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(StudentAttendanceMonth_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The primary key is the only condition, and exists uses this clause as its WHERE.
        clause.and(ForMonth.eq(model.getForMonth()));
        return clause;
    }
}
