/*
 * Maps GetCanteenDetailList_Table objects to and from a SQLite table as their DBFlow ModelAdapter.
 * Static Property fields name the ten columns. Fixed SQL strings create the table and define its
 * statements, and the bind methods copy the model's getters into those statements' placeholders in
 * one shared column order. loadFromCursor copies a result row back through the setters. IdVal is
 * the auto-increment key: plain inserts leave it out so SQLite assigns it, while update, delete,
 * exists and the primary condition all locate rows by it. Every list of columns here must stay in
 * the same order.
 */
package com.bravonia.marketing.response.canteen;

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

public final class GetCanteenDetailList_Table_Table extends ModelAdapter<GetCanteenDetailList_Table> {
    /**
     * Column reference for the int auto-increment key; getPrimaryConditionClause builds its
     * equality from it.
     */
    public static final Property<Integer> IdVal = new Property<>(GetCanteenDetailList_Table.class, "IdVal");

    /**
     * The four id columns are typed Long to match the model's long fields and the INTEGER columns.
     */
    public static final Property<Long> BreakId = new Property<>(GetCanteenDetailList_Table.class, "BreakId");

    public static final Property<Long> CanteenId = new Property<>(GetCanteenDetailList_Table.class, "CanteenId");

    public static final Property<Long> OrgGroupId = new Property<>(GetCanteenDetailList_Table.class, "OrgGroupId");

    public static final Property<Long> UserId = new Property<>(GetCanteenDetailList_Table.class, "UserId");

    public static final Property<String> Break = new Property<>(GetCanteenDetailList_Table.class, "Break");

    public static final Property<String> Menudate = new Property<>(GetCanteenDetailList_Table.class, "Menudate");

    public static final Property<String> Days = new Property<>(GetCanteenDetailList_Table.class, "Days");

    public static final Property<String> Item = new Property<>(GetCanteenDetailList_Table.class, "Item");

    public static final Property<String> Title = new Property<>(GetCanteenDetailList_Table.class, "Title");

    /**
     * Same order as the creation query and the compiled insert. A column added here must also be
     * added to getProperty, the SQL strings, every bind method and loadFromCursor, or placeholder
     * positions shift.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,BreakId,CanteenId,OrgGroupId,UserId,Break,Menudate,Days,Item,Title};

    @Override
    public final Class<GetCanteenDetailList_Table> getModelClass() {
        return GetCanteenDetailList_Table.class;
    }

    @Override
    public final GetCanteenDetailList_Table newInstance() {
        return new GetCanteenDetailList_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded adds backticks to a bare name, so "UserId" and "`UserId`" both match. Any
        // other name, including a different letter case, throws rather than returning null.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`BreakId`":
                return BreakId;
            case "`Days`":
                return Days;
            case "`Item`":
                return Item;
            case "`Menudate`":
                return Menudate;
            case "`CanteenId`":
                return CanteenId;
            case "`Break`":
                return Break;
            case "`UserId`":
                return UserId;
            case "`IdVal`":
                return IdVal;
            case "`OrgGroupId`":
                return OrgGroupId;
            case "`Title`":
                return Title;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    public GetCanteenDetailList_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final void updateAutoIncrement(GetCanteenDetailList_Table getCanteenDetailList_table, Number number) {
        getCanteenDetailList_table.setIdVal(number.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(GetCanteenDetailList_Table getCanteenDetailList_table) {
        return getCanteenDetailList_table.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final ModelSaver<GetCanteenDetailList_Table> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets creation run repeatedly without error. AUTOINCREMENT on IdVal is what
        // lets the insert paths omit it.
        return "CREATE TABLE IF NOT EXISTS `GetCanteenDetailList_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `BreakId` INTEGER, `CanteenId` INTEGER, `OrgGroupId` INTEGER, `UserId` INTEGER, `Break` TEXT, `Menudate` TEXT, `Days` TEXT, `Item` TEXT, `Title` TEXT)";
    }

    @Override
    public final String getTableName() {
        return "`GetCanteenDetailList_Table`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, GetCanteenDetailList_Table getCanteenDetailList_table) {
        contentValues.put("`BreakId`", Long.valueOf(getCanteenDetailList_table.getBreakId()));
        contentValues.put("`CanteenId`", Long.valueOf(getCanteenDetailList_table.getCanteenId()));
        contentValues.put("`OrgGroupId`", Long.valueOf(getCanteenDetailList_table.getOrgGroupId()));
        contentValues.put("`UserId`", Long.valueOf(getCanteenDetailList_table.getUserId()));
        contentValues.put("`Break`", getCanteenDetailList_table.getBreak());
        contentValues.put("`Menudate`", getCanteenDetailList_table.getMenudate());
        contentValues.put("`Days`", getCanteenDetailList_table.getDays());
        contentValues.put("`Item`", getCanteenDetailList_table.getItem());
        contentValues.put("`Title`", getCanteenDetailList_table.getTitle());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, GetCanteenDetailList_Table getCanteenDetailList_table, int start) {
        databaseStatement.bindLong(start + 1, getCanteenDetailList_table.getBreakId());
        databaseStatement.bindLong(start + 2, getCanteenDetailList_table.getCanteenId());
        databaseStatement.bindLong(start + 3, getCanteenDetailList_table.getOrgGroupId());
        databaseStatement.bindLong(start + 4, getCanteenDetailList_table.getUserId());
        // bindStringOrNull binds SQL NULL for a null string, where a plain string bind would not
        // accept null.
        databaseStatement.bindStringOrNull(start + 5, getCanteenDetailList_table.getBreak());
        databaseStatement.bindStringOrNull(start + 6, getCanteenDetailList_table.getMenudate());
        databaseStatement.bindStringOrNull(start + 7, getCanteenDetailList_table.getDays());
        databaseStatement.bindStringOrNull(start + 8, getCanteenDetailList_table.getItem());
        databaseStatement.bindStringOrNull(start + 9, getCanteenDetailList_table.getTitle());
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, GetCanteenDetailList_Table getCanteenDetailList_table) {
        // The key goes in first, then the insert binding adds the other nine columns, giving a
        // full ten-column row.
        contentValues.put("`IdVal`", Integer.valueOf(getCanteenDetailList_table.getIdVal()));
        bindToInsertValues(contentValues, getCanteenDetailList_table);
    }

    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, GetCanteenDetailList_Table getCanteenDetailList_table) {
        // Placeholder 1 of getCompiledStatementQuery is IdVal, which shifts the other nine columns
        // by one.
        databaseStatement.bindLong(1, getCanteenDetailList_table.getIdVal());
        bindToInsertStatement(databaseStatement, getCanteenDetailList_table, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, GetCanteenDetailList_Table getCanteenDetailList_table) {
        // The update query has eleven placeholders. Positions 1 to 10 are the SET values in column
        // order, and 11 is the WHERE key. Both positions get the same id, so the key is rewritten
        // unchanged while all other columns are overwritten.
        databaseStatement.bindLong(1, getCanteenDetailList_table.getIdVal());
        databaseStatement.bindLong(2, getCanteenDetailList_table.getBreakId());
        databaseStatement.bindLong(3, getCanteenDetailList_table.getCanteenId());
        databaseStatement.bindLong(4, getCanteenDetailList_table.getOrgGroupId());
        databaseStatement.bindLong(5, getCanteenDetailList_table.getUserId());
        databaseStatement.bindStringOrNull(6, getCanteenDetailList_table.getBreak());
        databaseStatement.bindStringOrNull(7, getCanteenDetailList_table.getMenudate());
        databaseStatement.bindStringOrNull(8, getCanteenDetailList_table.getDays());
        databaseStatement.bindStringOrNull(9, getCanteenDetailList_table.getItem());
        databaseStatement.bindStringOrNull(10, getCanteenDetailList_table.getTitle());
        databaseStatement.bindLong(11, getCanteenDetailList_table.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, GetCanteenDetailList_Table getCanteenDetailList_table) {
        // Fills the single WHERE placeholder of getDeleteStatementQuery.
        databaseStatement.bindLong(1, getCanteenDetailList_table.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, GetCanteenDetailList_Table getCanteenDetailList_table) {
        // Columns are read by unquoted name. An absent or NULL column gives the default: 0 for the
        // int and longs, null for the strings.
        getCanteenDetailList_table.setIdVal(flowCursor.getIntOrDefault("IdVal"));
        getCanteenDetailList_table.setBreakId(flowCursor.getLongOrDefault("BreakId"));
        getCanteenDetailList_table.setCanteenId(flowCursor.getLongOrDefault("CanteenId"));
        getCanteenDetailList_table.setOrgGroupId(flowCursor.getLongOrDefault("OrgGroupId"));
        getCanteenDetailList_table.setUserId(flowCursor.getLongOrDefault("UserId"));
        getCanteenDetailList_table.setBreak(flowCursor.getStringOrDefault("Break"));
        getCanteenDetailList_table.setMenudate(flowCursor.getStringOrDefault("Menudate"));
        getCanteenDetailList_table.setDays(flowCursor.getStringOrDefault("Days"));
        getCanteenDetailList_table.setItem(flowCursor.getStringOrDefault("Item"));
        getCanteenDetailList_table.setTitle(flowCursor.getStringOrDefault("Title"));
    }

    @Override
    public final boolean exists(GetCanteenDetailList_Table getCanteenDetailList_table, DatabaseWrapper databaseWrapper) {
        // A model with IdVal 0 or below returns false at once without touching the database.
        // Otherwise a COUNT query on the key decides.
        return getCanteenDetailList_table.getIdVal() > 0 && SQLite.selectCountOf().from(GetCanteenDetailList_Table.class).where(getPrimaryConditionClause(getCanteenDetailList_table)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(GetCanteenDetailList_Table getCanteenDetailList_table) {
        OperatorGroup operatorGroupClause = OperatorGroup.clause();
        // A one-term condition on the key, reused by exists and by DBFlow when it loads or updates
        // a single model.
        operatorGroupClause.and(IdVal.eq(getCanteenDetailList_table.getIdVal()));
        return operatorGroupClause;
    }

    @Override
    public final String getInsertStatementQuery() {
        // Nine placeholders without IdVal, in the order bindToInsertStatement binds them with
        // start 0.
        return "INSERT INTO `GetCanteenDetailList_Table`(`BreakId`,`CanteenId`,`OrgGroupId`,`UserId`,`Break`,`Menudate`,`Days`,`Item`,`Title`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The SET list starts with IdVal, and the trailing WHERE placeholder is number 11, bound
        // by bindToUpdateStatement.
        return "UPDATE `GetCanteenDetailList_Table` SET `IdVal`=?,`BreakId`=?,`CanteenId`=?,`OrgGroupId`=?,`UserId`=?,`Break`=?,`Menudate`=?,`Days`=?,`Item`=?,`Title`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `GetCanteenDetailList_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Ten placeholders including IdVal, filled by bindToStatement, for inserting a model that
        // already holds its key.
        return "INSERT INTO `GetCanteenDetailList_Table`(`IdVal`,`BreakId`,`CanteenId`,`OrgGroupId`,`UserId`,`Break`,`Menudate`,`Days`,`Item`,`Title`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }
}
