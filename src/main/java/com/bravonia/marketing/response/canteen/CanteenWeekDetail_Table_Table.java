/*
 * Maps CanteenWeekDetail_Table objects to and from a SQLite table as their DBFlow ModelAdapter.
 * Static Property fields name the six columns for type-safe queries. Fixed SQL strings define the
 * table and its insert, update and delete statements, and the bind methods fill those statements'
 * placeholders from the model's getters in the same column order. loadFromCursor works the other
 * way, copying a result row back through the model's setters. IdVal is the auto-increment key:
 * plain inserts leave it out so SQLite assigns it, while updates, deletes and exists all find the
 * row by it.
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

public final class CanteenWeekDetail_Table_Table extends ModelAdapter<CanteenWeekDetail_Table> {
    /**
     * Column reference for the auto-increment primary key; getPrimaryConditionClause builds its
     * equality test from this property.
     */
    public static final Property<Integer> IdVal = new Property<>(CanteenWeekDetail_Table.class, "IdVal");

    public static final Property<Integer> refDateVal = new Property<>(CanteenWeekDetail_Table.class, "refDateVal");

    public static final Property<String> Break = new Property<>(CanteenWeekDetail_Table.class, "Break");

    public static final Property<String> Days = new Property<>(CanteenWeekDetail_Table.class, "Days");

    public static final Property<String> Item = new Property<>(CanteenWeekDetail_Table.class, "Item");

    public static final Property<String> Title = new Property<>(CanteenWeekDetail_Table.class, "Title");

    /**
     * Lists the columns in the same order as the creation query. Adding a column means changing
     * this array, getProperty, the SQL strings, every bind method and loadFromCursor together, or
     * the placeholder positions drift apart.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,refDateVal,Break,Days,Item,Title};

    @Override
    public final Class<CanteenWeekDetail_Table> getModelClass() {
        return CanteenWeekDetail_Table.class;
    }

    @Override
    public final CanteenWeekDetail_Table newInstance() {
        return new CanteenWeekDetail_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so "Days" and "`Days`" both reach the same
        // case. Any name not in the switch, including one with different letter case, throws
        // rather than returning null.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`Days`":
                return Days;
            case "`Item`":
                return Item;
            case "`refDateVal`":
                return refDateVal;
            case "`Break`":
                return Break;
            case "`IdVal`":
                return IdVal;
            case "`Title`":
                return Title;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    public CanteenWeekDetail_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final void updateAutoIncrement(CanteenWeekDetail_Table canteenWeekDetail_table, Number number) {
        canteenWeekDetail_table.setIdVal(number.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(CanteenWeekDetail_Table canteenWeekDetail_table) {
        return canteenWeekDetail_table.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final ModelSaver<CanteenWeekDetail_Table> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes repeated creation harmless. The AUTOINCREMENT key is why the insert
        // paths can omit IdVal.
        return "CREATE TABLE IF NOT EXISTS `CanteenWeekDetail_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `refDateVal` INTEGER, `Break` TEXT, `Days` TEXT, `Item` TEXT, `Title` TEXT)";
    }

    @Override
    public final String getTableName() {
        return "`CanteenWeekDetail_Table`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, CanteenWeekDetail_Table canteenWeekDetail_table) {
        contentValues.put("`refDateVal`", Integer.valueOf(canteenWeekDetail_table.getRefDateVal()));
        contentValues.put("`Break`", canteenWeekDetail_table.getBreak());
        contentValues.put("`Days`", canteenWeekDetail_table.getDays());
        contentValues.put("`Item`", canteenWeekDetail_table.getItem());
        contentValues.put("`Title`", canteenWeekDetail_table.getTitle());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, CanteenWeekDetail_Table canteenWeekDetail_table, int start) {
        databaseStatement.bindLong(start + 1, canteenWeekDetail_table.getRefDateVal());
        databaseStatement.bindStringOrNull(start + 2, canteenWeekDetail_table.getBreak());
        databaseStatement.bindStringOrNull(start + 3, canteenWeekDetail_table.getDays());
        databaseStatement.bindStringOrNull(start + 4, canteenWeekDetail_table.getItem());
        databaseStatement.bindStringOrNull(start + 5, canteenWeekDetail_table.getTitle());
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, CanteenWeekDetail_Table canteenWeekDetail_table) {
        // Puts the key in first, then reuses the insert binding for the other five columns, giving
        // a full six-column row.
        contentValues.put("`IdVal`", Integer.valueOf(canteenWeekDetail_table.getIdVal()));
        bindToInsertValues(contentValues, canteenWeekDetail_table);
    }

    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, CanteenWeekDetail_Table canteenWeekDetail_table) {
        // Placeholder 1 of getCompiledStatementQuery is IdVal, so the remaining columns are
        // shifted by one.
        databaseStatement.bindLong(1, canteenWeekDetail_table.getIdVal());
        bindToInsertStatement(databaseStatement, canteenWeekDetail_table, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, CanteenWeekDetail_Table canteenWeekDetail_table) {
        // The update query has seven placeholders. Positions 1 to 6 are the SET values in column
        // order, and 7 is the WHERE key. Both take the same id, so the row keeps its key while
        // every other column is overwritten.
        databaseStatement.bindLong(1, canteenWeekDetail_table.getIdVal());
        databaseStatement.bindLong(2, canteenWeekDetail_table.getRefDateVal());
        databaseStatement.bindStringOrNull(3, canteenWeekDetail_table.getBreak());
        databaseStatement.bindStringOrNull(4, canteenWeekDetail_table.getDays());
        databaseStatement.bindStringOrNull(5, canteenWeekDetail_table.getItem());
        databaseStatement.bindStringOrNull(6, canteenWeekDetail_table.getTitle());
        databaseStatement.bindLong(7, canteenWeekDetail_table.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, CanteenWeekDetail_Table canteenWeekDetail_table) {
        // Fills the single WHERE placeholder of getDeleteStatementQuery.
        databaseStatement.bindLong(1, canteenWeekDetail_table.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, CanteenWeekDetail_Table canteenWeekDetail_table) {
        // Columns are looked up by unquoted name. A column that is absent from the cursor, or NULL
        // in it, yields the default instead, which is 0 for the ints and null for the strings.
        canteenWeekDetail_table.setIdVal(flowCursor.getIntOrDefault("IdVal"));
        canteenWeekDetail_table.setRefDateVal(flowCursor.getIntOrDefault("refDateVal"));
        canteenWeekDetail_table.setBreak(flowCursor.getStringOrDefault("Break"));
        canteenWeekDetail_table.setDays(flowCursor.getStringOrDefault("Days"));
        canteenWeekDetail_table.setItem(flowCursor.getStringOrDefault("Item"));
        canteenWeekDetail_table.setTitle(flowCursor.getStringOrDefault("Title"));
    }

    @Override
    public final boolean exists(CanteenWeekDetail_Table canteenWeekDetail_table, DatabaseWrapper databaseWrapper) {
        // The && short-circuits, so a model whose id is 0 or negative, such as one never inserted,
        // reports false without querying. Otherwise a COUNT query on the key decides.
        return canteenWeekDetail_table.getIdVal() > 0 && SQLite.selectCountOf().from(CanteenWeekDetail_Table.class).where(getPrimaryConditionClause(canteenWeekDetail_table)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(CanteenWeekDetail_Table canteenWeekDetail_table) {
        OperatorGroup operatorGroupClause = OperatorGroup.clause();
        // A single equality on the key, shared by exists and DBFlow's key-based lookups.
        operatorGroupClause.and(IdVal.eq(canteenWeekDetail_table.getIdVal()));
        return operatorGroupClause;
    }

    @Override
    public final String getInsertStatementQuery() {
        // Five placeholders, matched in order by bindToInsertStatement with start 0.
        return "INSERT INTO `CanteenWeekDetail_Table`(`refDateVal`,`Break`,`Days`,`Item`,`Title`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `CanteenWeekDetail_Table` SET `IdVal`=?,`refDateVal`=?,`Break`=?,`Days`=?,`Item`=?,`Title`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CanteenWeekDetail_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Six placeholders including IdVal, filled by bindToStatement; used to insert a model that
        // already carries its key.
        return "INSERT INTO `CanteenWeekDetail_Table`(`IdVal`,`refDateVal`,`Break`,`Days`,`Item`,`Title`) VALUES (?,?,?,?,?,?)";
    }
}
