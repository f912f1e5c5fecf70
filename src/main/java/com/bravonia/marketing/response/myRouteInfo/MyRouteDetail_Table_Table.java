/*
 * DBFlow adapter that maps MyRouteDetail_Table objects to the MyRouteDetail_Table SQLite table: it
 * supplies the DDL and SQL texts, binds model fields to statement placeholders in column order,
 * copies cursor rows back into models, and writes the generated idVal back after an insert. Each
 * bind method must follow the placeholder order of its matching query string, and bindToStatement
 * reuses bindToInsertStatement by shifting positions by one. The static Property objects give
 * typed column references, such as the key condition that exists relies on.
 */
package com.bravonia.marketing.response.myRouteInfo;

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

public final class MyRouteDetail_Table_Table extends ModelAdapter<MyRouteDetail_Table> {

    /**
     * Primary Key IdVal*
     */
    public final static Property<Integer> idVal
            = new Property<>(MyRouteDetail_Table.class, "idVal");

    public final static Property<Long> BusRouteId
            = new Property<>(MyRouteDetail_Table.class, "BusRouteId");

    public final static Property<Long> OrgGroupBatchId
            = new Property<>(MyRouteDetail_Table.class, "OrgGroupBatchId");

    public final static Property<Long> OrgGroupId
            = new Property<>(MyRouteDetail_Table.class, "OrgGroupId");

    public final static Property<Long> UserId
            = new Property<>(MyRouteDetail_Table.class, "UserId");

    public final static Property<String> DropTime
            = new Property<>(MyRouteDetail_Table.class, "DropTime");

    public final static Property<String> Name
            = new Property<>(MyRouteDetail_Table.class, "Name");

    public final static Property<String> PickupTime
            = new Property<>(MyRouteDetail_Table.class, "PickupTime");

    /**
     * Same order as the columns in the creation and compiled insert queries.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal, BusRouteId, OrgGroupBatchId, OrgGroupId, UserId, DropTime, Name, PickupTime};

    public MyRouteDetail_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<MyRouteDetail_Table> getModelClass() {
        return MyRouteDetail_Table.class;
    }

    @Override
    public final MyRouteDetail_Table newInstance() {
        return new MyRouteDetail_Table();
    }

    /**
     * quoteIfNeeded wraps an unquoted name in backticks, so both Name and `Name` reach the same
     * case; any other name, including a column of another table, throws IllegalArgumentException.
     */
    @Override
    public final Property getProperty(String name) {
        String nameRelativeToTable = QueryBuilder.quoteIfNeeded(name);
        switch (nameRelativeToTable) {
            case "`idVal`":
                return idVal;
            case "`BusRouteId`":
                return BusRouteId;
            case "`OrgGroupBatchId`":
                return OrgGroupBatchId;
            case "`OrgGroupId`":
                return OrgGroupId;
            case "`UserId`":
                return UserId;
            case "`DropTime`":
                return DropTime;
            case "`Name`":
                return Name;
            case "`PickupTime`":
                return PickupTime;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Receives the generated row id after an insert; intValue narrows it, so an id beyond the int
     * range would wrap.
     */
    @Override
    public final void updateAutoIncrement(MyRouteDetail_Table model, Number id) {
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(MyRouteDetail_Table model) {
        return model.getIdVal();
    }

    /**
     * Saver for tables with an auto-increment key; the id produced by an insert is handed to
     * updateAutoIncrement.
     */
    @Override
    public final ModelSaver<MyRouteDetail_Table> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Leaves out idVal so that SQLite assigns the key; null strings are stored as SQL NULL.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, MyRouteDetail_Table model) {
        values.put("`BusRouteId`", model.getBusRouteId());
        values.put("`OrgGroupBatchId`", model.getOrgGroupBatchId());
        values.put("`OrgGroupId`", model.getOrgGroupId());
        values.put("`UserId`", model.getUserId());
        values.put("`DropTime`", model.getDropTime());
        values.put("`Name`", model.getName());
        values.put("`PickupTime`", model.getPickupTime());
    }

    /**
     * Full row including the key, with idVal put before the shared insert columns.
     */
    @Override
    public final void bindToContentValues(ContentValues values, MyRouteDetail_Table model) {
        values.put("`idVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    /**
     * start shifts every position: with 0 the seven values fill the seven placeholders of
     * getInsertStatementQuery; with 1, as bindToStatement passes, they fill positions 2 to 8 after
     * idVal. bindStringOrNull binds SQL NULL for a null string.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, MyRouteDetail_Table model, int start) {
        statement.bindLong(1 + start, model.getBusRouteId());
        statement.bindLong(2 + start, model.getOrgGroupBatchId());
        statement.bindLong(3 + start, model.getOrgGroupId());
        statement.bindLong(4 + start, model.getUserId());
        statement.bindStringOrNull(5 + start, model.getDropTime());
        statement.bindStringOrNull(6 + start, model.getName());
        statement.bindStringOrNull(7 + start, model.getPickupTime());
    }

    /**
     * Fills all eight placeholders of getCompiledStatementQuery: idVal at position 1, then the
     * other columns shifted by one.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, MyRouteDetail_Table model) {
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Nine placeholders: eight SET values in column order, then idVal again at position 9 for the
     * WHERE clause, so the key is rewritten with its own value.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, MyRouteDetail_Table model) {
        statement.bindLong(1, model.getIdVal());
        statement.bindLong(2, model.getBusRouteId());
        statement.bindLong(3, model.getOrgGroupBatchId());
        statement.bindLong(4, model.getOrgGroupId());
        statement.bindLong(5, model.getUserId());
        statement.bindStringOrNull(6, model.getDropTime());
        statement.bindStringOrNull(7, model.getName());
        statement.bindStringOrNull(8, model.getPickupTime());
        statement.bindLong(9, model.getIdVal());
    }

    /**
     * Binds the single WHERE placeholder of getDeleteStatementQuery.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, MyRouteDetail_Table model) {
        statement.bindLong(1, model.getIdVal());
    }

    /**
     * Reads columns by name; the OrDefault getters give 0 or null when a column is absent or NULL,
     * so a partial projection leaves the other fields at those defaults.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, MyRouteDetail_Table model) {
        model.setIdVal(cursor.getIntOrDefault("idVal"));
        model.setBusRouteId(cursor.getLongOrDefault("BusRouteId"));
        model.setOrgGroupBatchId(cursor.getLongOrDefault("OrgGroupBatchId"));
        model.setOrgGroupId(cursor.getLongOrDefault("OrgGroupId"));
        model.setUserId(cursor.getLongOrDefault("UserId"));
        model.setDropTime(cursor.getStringOrDefault("DropTime"));
        model.setName(cursor.getStringOrDefault("Name"));
        model.setPickupTime(cursor.getStringOrDefault("PickupTime"));
    }

    /**
     * A model with idVal 0 or less returns false without touching the database; otherwise a COUNT
     * on the key decides, so a positive id whose row was deleted also yields false.
     */
    @Override
    public final boolean exists(MyRouteDetail_Table model, DatabaseWrapper wrapper) {
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(MyRouteDetail_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(MyRouteDetail_Table model) {
        // Matches on idVal alone, the only key column.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(idVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "idVal";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Insert that names idVal explicitly, paired with bindToStatement.
        return "INSERT INTO `MyRouteDetail_Table`(`idVal`,`BusRouteId`,`OrgGroupBatchId`,`OrgGroupId`,`UserId`,`DropTime`,`Name`,`PickupTime`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows; IF NOT EXISTS lets this run
        // against a table that is already there.
        return "CREATE TABLE IF NOT EXISTS `MyRouteDetail_Table`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `BusRouteId` INTEGER, `OrgGroupBatchId` INTEGER, `OrgGroupId` INTEGER, `UserId` INTEGER, `DropTime` TEXT, `Name` TEXT, `PickupTime` TEXT)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `MyRouteDetail_Table` WHERE `idVal`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Omits idVal so SQLite picks the key; paired with bindToInsertStatement at start 0.
        return "INSERT INTO `MyRouteDetail_Table`(`BusRouteId`,`OrgGroupBatchId`,`OrgGroupId`,`UserId`,`DropTime`,`Name`,`PickupTime`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`MyRouteDetail_Table`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `MyRouteDetail_Table` SET `idVal`=?,`BusRouteId`=?,`OrgGroupBatchId`=?,`OrgGroupId`=?,`UserId`=?,`DropTime`=?,`Name`=?,`PickupTime`=? WHERE `idVal`=?";
    }
}
