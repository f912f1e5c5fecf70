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
 * Maps StudentAttendance_Table to its SQLite table. The column order WeekOffs, DayNo, Presence,
 * Holidays, Login_UserId, month, year must match across the create, insert and update queries,
 * every bind method and ALL_COLUMN_PROPERTIES.
 */
public final class StudentAttendance_Table_Table extends ModelAdapter<StudentAttendance_Table> {

    /**
     * Creates the table for the first time with all the columns.
     */
    @Override
    public final String getCreationQuery() {
        // DayNo alone is the key. Rows for different month, year or Login_UserId values that share
        // a DayNo cannot coexist: saving one replaces the match on DayNo.
        return "CREATE TABLE IF NOT EXISTS `StudentAttendance_Table`(`WeekOffs` TEXT, `DayNo` TEXT, `Presence` TEXT, `Holidays` TEXT, `Login_UserId` TEXT, `month` TEXT, `year` TEXT, PRIMARY KEY(`DayNo`))";
    }

    /**
     * The quoted table name in the database.
     */
    @Override
    public final String getTableName() {
        return "`StudentAttendance_Table`";
    }

    /**
     * Binds the primary key to the delete statement.
     *
     * @param model to delete
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, StudentAttendance_Table model) {
        // The single placeholder is the DayNo in the WHERE clause of getDeleteStatementQuery.
        databaseStatement.bindStringOrNull(1, model.getDayNo());
    }

    /**
     * Binds all columns of the model to the insert statement, starting after the given index.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, StudentAttendance_Table model, int start) {
        databaseStatement.bindStringOrNull(1 + start, model.getWeekOffs());
        databaseStatement.bindStringOrNull(2 + start, model.getDayNo());
        databaseStatement.bindStringOrNull(3 + start, model.getPresence());
        databaseStatement.bindStringOrNull(4 + start, model.getHolidays());
        databaseStatement.bindStringOrNull(5 + start, model.getLogin_UserId());
        databaseStatement.bindStringOrNull(6 + start, model.getMonth());
        databaseStatement.bindStringOrNull(7 + start, model.getYear());
    }

    /**
     * Binds all columns to the update statement, followed by the primary key for the WHERE clause.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, StudentAttendance_Table model) {
        // Placeholders 1 to 7 follow the SET list of getUpdateStatementQuery, and 8 is the WHERE
        // DayNo. Both slots take the model's current DayNo, so an update cannot move a row to a
        // new key. It only touches a row already stored under that DayNo.
        databaseStatement.bindStringOrNull(1, model.getWeekOffs());
        databaseStatement.bindStringOrNull(2, model.getDayNo());
        databaseStatement.bindStringOrNull(3, model.getPresence());
        databaseStatement.bindStringOrNull(4, model.getHolidays());
        databaseStatement.bindStringOrNull(5, model.getLogin_UserId());
        databaseStatement.bindStringOrNull(6, model.getMonth());
        databaseStatement.bindStringOrNull(7, model.getYear());
        databaseStatement.bindStringOrNull(8, model.getDayNo());
    }

    /**
     * Puts the values of the model into the given {@link ContentValues}, keyed by quoted column name.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, StudentAttendance_Table model) {
        // Keys are backtick-quoted to match the quoted names used in the generated SQL.
        contentValues.put("`WeekOffs`", model.getWeekOffs());
        contentValues.put("`DayNo`", model.getDayNo());
        contentValues.put("`Presence`", model.getPresence());
        contentValues.put("`Holidays`", model.getHolidays());
        contentValues.put("`Login_UserId`", model.getLogin_UserId());
        contentValues.put("`month`", model.getMonth());
        contentValues.put("`year`", model.getYear());
    }

    /**
     * @param model the model
     * @return the condition that selects the row by its primary key.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(StudentAttendance_Table model) {
        // The match uses DayNo only, the same column as the table's primary key.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(DayNo.eq(model.getDayNo()));
        return clause;
    }

    /**
     * Static fields initialise in source order. These Property fields must stay above
     * ALL_COLUMN_PROPERTIES, or that array would capture nulls.
     */
    public static final Property<String> WeekOffs = new Property<>(StudentAttendance_Table.class, "WeekOffs");

    public static final Property<String> DayNo = new Property<>(StudentAttendance_Table.class, "DayNo");

    public static final Property<String> Presence = new Property<>(StudentAttendance_Table.class, "Presence");

    public static final Property<String> Holidays = new Property<>(StudentAttendance_Table.class, "Holidays");

    public static final Property<String> Login_UserId = new Property<>(StudentAttendance_Table.class, "Login_UserId");

    public static final Property<String> month = new Property<>(StudentAttendance_Table.class, "month");

    public static final Property<String> year = new Property<>(StudentAttendance_Table.class, "year");

    /**
     * @return The {@link Property} for this column name
     */
    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets both DayNo and `DayNo` hit the same case. Any name not listed throws
        // IllegalArgumentException, including names that differ only in case, such as Month.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`WeekOffs`": {
                return WeekOffs;
            }
            case "`DayNo`": {
                return DayNo;
            }
            case "`Presence`": {
                return Presence;
            }
            case "`Holidays`": {
                return Holidays;
            }
            case "`Login_UserId`": {
                return Login_UserId;
            }
            case "`month`": {
                return month;
            }
            case "`year`": {
                return year;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * The INSERT query used for compiled statements.
     */
    @Override
    public final String getCompiledStatementQuery() {
        // The seven placeholders are filled by bindToInsertStatement with start 0.
        return "INSERT INTO `StudentAttendance_Table`(`WeekOffs`,`DayNo`,`Presence`,`Holidays`,`Login_UserId`,`month`,`year`) VALUES (?,?,?,?,?,?,?)";
    }

    /**
     * @return a new instance of {@link StudentAttendance_Table}.
     */
    @Override
    public final StudentAttendance_Table newInstance() {
        return new StudentAttendance_Table();
    }

    /**
     * @return The {@link IProperty} for all table columns
     */
    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Loads the columns of the current cursor row into the model.
     */
    @Override
    public final void loadFromCursor(FlowCursor flowCursor, StudentAttendance_Table model) {
        // Each column is read by name, so cursor column order does not matter. A column that is
        // absent or NULL yields the cursor's default instead of a value.
        model.setWeekOffs(flowCursor.getStringOrDefault("WeekOffs"));
        model.setDayNo(flowCursor.getStringOrDefault("DayNo"));
        model.setPresence(flowCursor.getStringOrDefault("Presence"));
        model.setHolidays(flowCursor.getStringOrDefault("Holidays"));
        model.setLogin_UserId(flowCursor.getStringOrDefault("Login_UserId"));
        model.setMonth(flowCursor.getStringOrDefault("month"));
        model.setYear(flowCursor.getStringOrDefault("year"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `StudentAttendance_Table` SET `WeekOffs`=?,`DayNo`=?,`Presence`=?,`Holidays`=?,`Login_UserId`=?,`month`=?,`year`=? WHERE `DayNo`=?";
    }

    /**
     * The DELETE query that removes a row by its primary key.
     */
    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `StudentAttendance_Table` WHERE `DayNo`=?";
    }

    /**
     * This is the constructor that takes in the configured {@link DatabaseDefinition}
     *
     * @param databaseDefinition
     */
    public StudentAttendance_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Holds the entire column list for faster construction of default projection.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{WeekOffs, DayNo, Presence, Holidays, Login_UserId, month, year};

    /**
     * Model class for this adapter
     */
    @Override
    public final Class<StudentAttendance_Table> getModelClass() {
        return StudentAttendance_Table.class;
    }

    /**
     * This method detects if the associated object {@link StudentAttendance_Table} exists based on the model primary keys.
     *
     * @param model
     * @param wrapper
     * @return true if exists
     */
    @Override
    public final boolean exists(StudentAttendance_Table model, DatabaseWrapper wrapper) {
        // Counts rows whose DayNo equals the model's DayNo. Other columns are ignored, so a row
        // from another month or user still counts as existing.
        return SQLite.selectCountOf()
                .from(StudentAttendance_Table.class)
                .where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }
}
