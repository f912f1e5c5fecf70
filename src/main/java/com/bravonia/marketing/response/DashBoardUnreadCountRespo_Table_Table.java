/*
 * DBFlow adapter that turns DashBoardUnreadCountRespo_Table objects into SQLite rows and back. The
 * static Property objects name the four columns for query building and for getProperty lookups.
 * The bind methods fill ContentValues or compiled statements in the exact order of the SQL strings
 * returned at the end, and loadFromCursor reads a row back into a model. IdVal ties these
 * together: inserts leave it out, AutoIncrementModelSaver writes the generated key back through
 * updateAutoIncrement, and update, delete, exists and the primary clause all match on it.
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
 * Maps DashBoardUnreadCountRespo_Table to the `DashBoardUnreadCountRespo_Table` table with IdVal
 * as the auto-increment key. The screens delete the rows by UserId.
 */
public final class DashBoardUnreadCountRespo_Table_Table extends ModelAdapter<DashBoardUnreadCountRespo_Table> {
    /**
     * Each Property pairs the model class with one column name, so conditions such as IdVal.eq(7)
     * can be built from these constants instead of raw strings.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(DashBoardUnreadCountRespo_Table.class, "IdVal");

    public static final Property<String> Id = new Property<String>(DashBoardUnreadCountRespo_Table.class, "Id");

    public static final Property<Integer> UnreadCount = new Property<Integer>(DashBoardUnreadCountRespo_Table.class, "UnreadCount");

    public static final Property<String> UserId = new Property<String>(DashBoardUnreadCountRespo_Table.class, "UserId");

    /**
     * Same column order as the CREATE TABLE statement and getCompiledStatementQuery.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, Id, UnreadCount, UserId};

    public DashBoardUnreadCountRespo_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<DashBoardUnreadCountRespo_Table> getModelClass() {
        return DashBoardUnreadCountRespo_Table.class;
    }

    @Override
    public final DashBoardUnreadCountRespo_Table newInstance() {
        return new DashBoardUnreadCountRespo_Table();
    }

    @Override
    public final Property getProperty(String name) {
        // Bare and backtick-quoted names both match. Unknown names throw instead of returning
        // null.
        String columnName = QueryBuilder.quoteIfNeeded(name);
        // For example, getProperty("UserId") and getProperty("`UserId`") both reach the `UserId`
        // case, because quoteIfNeeded adds the backticks to the bare name.
        switch (columnName) {
            case "`IdVal`": {
                return IdVal;
            }
            case "`Id`": {
                return Id;
            }
            case "`UnreadCount`": {
                return UnreadCount;
            }
            case "`UserId`": {
                return UserId;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(DashBoardUnreadCountRespo_Table model, Number id) {
        // SQLite hands back the new row id as a Number; intValue narrows it to fit the int field.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(DashBoardUnreadCountRespo_Table model) {
        // An unsaved model returns 0 here.
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Bare name without backticks, unlike getTableName.
        return "IdVal";
    }

    /**
     * Inserts without IdVal, then stores the generated key through updateAutoIncrement.
     */
    @Override
    public final ModelSaver<DashBoardUnreadCountRespo_Table> createSingleModelSaver() {
        return new AutoIncrementModelSaver<DashBoardUnreadCountRespo_Table>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * IdVal is omitted so SQLite assigns it.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, DashBoardUnreadCountRespo_Table model) {
        // Keys carry backticks so they match the quoted column names used in the SQL strings.
        contentValues.put("`Id`", model.getId());
        contentValues.put("`UnreadCount`", model.getUnreadCount());
        contentValues.put("`UserId`", model.getUserId());
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, DashBoardUnreadCountRespo_Table model) {
        // Adds the key and then delegates, so the three shared columns are bound in one place
        // only.
        contentValues.put("`IdVal`", model.getIdVal());
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, DashBoardUnreadCountRespo_Table model, int start) {
        // Positions are shifted by start. With start 0 they fill the three ? of
        // getInsertStatementQuery; with start 1, from bindToStatement, they fill slots 2 to 4
        // after IdVal. bindStringOrNull binds SQL NULL for a null String.
        statement.bindStringOrNull(1 + start, model.getId());
        // UnreadCount is a primitive int, so it is always bound as a number and never as NULL.
        statement.bindLong(2 + start, model.getUnreadCount());
        statement.bindStringOrNull(3 + start, model.getUserId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, DashBoardUnreadCountRespo_Table model) {
        // Slot 1 of getCompiledStatementQuery takes IdVal; the call below fills the remaining
        // three slots.
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * SET takes every column in table order, then the key once more for WHERE.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, DashBoardUnreadCountRespo_Table model) {
        // For IdVal 7 the statement becomes SET `IdVal`=7,... WHERE `IdVal`=7, so the key is
        // rewritten with its own value.
        statement.bindLong(1, model.getIdVal());
        statement.bindStringOrNull(2, model.getId());
        statement.bindLong(3, model.getUnreadCount());
        statement.bindStringOrNull(4, model.getUserId());
        statement.bindLong(5, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, DashBoardUnreadCountRespo_Table model) {
        // Fills the single ? of getDeleteStatementQuery. A model still at 0 matches no row,
        // because AUTOINCREMENT keys start at 1.
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, DashBoardUnreadCountRespo_Table model) {
        // The OrDefault reads fall back to 0 for ints and null for strings when the column is
        // absent or NULL.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setId(cursor.getStringOrDefault("Id"));
        model.setUnreadCount(cursor.getIntOrDefault("UnreadCount"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
    }

    /**
     * The count query reuses getPrimaryConditionClause, so a row is found only by IdVal and never
     * by Id or UserId.
     */
    @Override
    public final boolean exists(DashBoardUnreadCountRespo_Table model, DatabaseWrapper wrapper) {
        // A key of 0 or less is reported as absent with no query run.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(DashBoardUnreadCountRespo_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(DashBoardUnreadCountRespo_Table model) {
        // One condition on the key alone, for example `IdVal`=7.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes a repeated create harmless. AUTOINCREMENT keeps SQLite from handing
        // out keys of deleted rows again.
        return "CREATE TABLE IF NOT EXISTS `DashBoardUnreadCountRespo_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Id` TEXT, `UnreadCount` INTEGER, `UserId` TEXT)";
    }

    @Override
    public final String getTableName() {
        return "`DashBoardUnreadCountRespo_Table`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Five placeholders, filled by bindToUpdateStatement.
        return "UPDATE `DashBoardUnreadCountRespo_Table` SET `IdVal`=?,`Id`=?,`UnreadCount`=?,`UserId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Three placeholders, filled by bindToInsertStatement with start 0.
        return "INSERT INTO `DashBoardUnreadCountRespo_Table`(`Id`,`UnreadCount`,`UserId`) VALUES (?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Four placeholders including IdVal, filled by bindToStatement.
        return "INSERT INTO `DashBoardUnreadCountRespo_Table`(`IdVal`,`Id`,`UnreadCount`,`UserId`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // One placeholder, filled by bindToDeleteStatement.
        return "DELETE FROM `DashBoardUnreadCountRespo_Table` WHERE `IdVal`=?";
    }
}
