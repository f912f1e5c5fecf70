/*
 * Maps BreakList_Table objects to and from the BreakList_Table SQLite table for DBFlow: it
 * supplies the SQL text for create, insert, update and delete, binds model values to statement
 * placeholders, and copies cursor rows back into models. The column order IdVal, BreakId,
 * BreakTitle, CanteenId, OrgGroupId, UserId is shared by ALL_COLUMN_PROPERTIES, the compiled
 * insert and the update query, and every bind method follows it. IdVal is the auto-increment key:
 * plain inserts leave it out so SQLite assigns it, and updateAutoIncrement copies the new value
 * back into the model.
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

public final class BreakList_Table_Table extends ModelAdapter<BreakList_Table> {
    /**
     * Typed column handles usable in DBFlow query conditions, such as the IdVal.eq clause below.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(BreakList_Table.class, "IdVal");

    public static final Property<Long> BreakId = new Property<Long>(BreakList_Table.class, "BreakId");

    public static final Property<String> BreakTitle = new Property<String>(BreakList_Table.class, "BreakTitle");

    public static final Property<Long> CanteenId = new Property<Long>(BreakList_Table.class, "CanteenId");

    public static final Property<Long> OrgGroupId = new Property<Long>(BreakList_Table.class, "OrgGroupId");

    public static final Property<Long> UserId = new Property<Long>(BreakList_Table.class, "UserId");

    /**
     * Order here matches the table's column order in the creation and compiled insert queries.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, BreakId, BreakTitle, CanteenId, OrgGroupId, UserId};

    public BreakList_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<BreakList_Table> getModelClass() {
        return BreakList_Table.class;
    }

    @Override
    public final String getTableName() {
        return "`BreakList_Table`";
    }

    @Override
    public final BreakList_Table newInstance() {
        return new BreakList_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Case labels are backtick-quoted, so the name is quoted first; both BreakId and `BreakId`
        // then find the same property, and any other name throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`": {
                return IdVal;
            }
            case "`BreakId`": {
                return BreakId;
            }
            case "`BreakTitle`": {
                return BreakTitle;
            }
            case "`CanteenId`": {
                return CanteenId;
            }
            case "`OrgGroupId`": {
                return OrgGroupId;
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
    public final void updateAutoIncrement(BreakList_Table model, Number id) {
        // Called after an insert with the new row id; intValue narrows it to the int key field.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(BreakList_Table model) {
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final ModelSaver<BreakList_Table> createSingleModelSaver() {
        // Pairs with the auto-increment methods above so a saved model gets its generated IdVal
        // back.
        return new AutoIncrementModelSaver<BreakList_Table>();
    }

    @Override
    public final void bindToInsertValues(ContentValues values, BreakList_Table model) {
        // IdVal is left out so the key comes from SQLite; bindToContentValues adds it when a full
        // row is wanted.
        values.put("`BreakId`", model.getBreakId());

        values.put("`BreakTitle`", model.getBreakTitle());

        values.put("`CanteenId`", model.getCanteenId());

        values.put("`OrgGroupId`", model.getOrgGroupId());

        values.put("`UserId`", model.getUserId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, BreakList_Table model) {
        // Puts the key first, then reuses the insert bindings for the other five columns.
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, BreakList_Table model, int start) {
        // Placeholders are offset by start: with start 0 these five fill the ? marks of
        // getInsertStatementQuery at positions 1 to 5.
        statement.bindLong(start + 1, model.getBreakId());

        // A null title binds SQL NULL rather than failing.
        statement.bindStringOrNull(start + 2, model.getBreakTitle());

        statement.bindLong(start + 3, model.getCanteenId());

        statement.bindLong(start + 4, model.getOrgGroupId());

        statement.bindLong(start + 5, model.getUserId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, BreakList_Table model) {
        // IdVal takes position 1, and start 1 shifts the other fields to positions 2 to 6,
        // matching the six placeholders of getCompiledStatementQuery.
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, BreakList_Table model) {
        // Positions 1 to 6 feed the SET list in column order.
        statement.bindLong(1, model.getIdVal());

        statement.bindLong(2, model.getBreakId());

        statement.bindStringOrNull(3, model.getBreakTitle());

        statement.bindLong(4, model.getCanteenId());

        statement.bindLong(5, model.getOrgGroupId());

        statement.bindLong(6, model.getUserId());

        // Position 7 is the WHERE IdVal, so the row is matched by its current key; with IdVal 0
        // the update matches no saved row, since SQLite auto-increment keys start at 1.
        statement.bindLong(7, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, BreakList_Table model) {
        // Deletes by key alone; the other fields are ignored.
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, BreakList_Table model) {
        // The OrDefault reads give 0 or null when a column is missing or NULL instead of throwing.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setBreakId(cursor.getLongOrDefault("BreakId"));
        model.setBreakTitle(cursor.getStringOrDefault("BreakTitle"));
        model.setCanteenId(cursor.getLongOrDefault("CanteenId"));
        model.setOrgGroupId(cursor.getLongOrDefault("OrgGroupId"));
        model.setUserId(cursor.getLongOrDefault("UserId"));
    }

    @Override
    public final boolean exists(BreakList_Table model, DatabaseWrapper wrapper) {
        // Short-circuits: a model whose IdVal is 0 or below counts as unsaved without any query;
        // otherwise it counts rows with the same IdVal.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(BreakList_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(BreakList_Table model) {
        // Matches on the primary key only; exists uses it to count the row.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `BreakList_Table`(`BreakId`,`BreakTitle`,`CanteenId`,`OrgGroupId`,`UserId`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `BreakList_Table`(`IdVal`,`BreakId`,`BreakTitle`,`CanteenId`,`OrgGroupId`,`UserId`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `BreakList_Table` SET `IdVal`=?,`BreakId`=?,`BreakTitle`=?,`CanteenId`=?,`OrgGroupId`=?,`UserId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `BreakList_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run again without failing once the table is there.
        return "CREATE TABLE IF NOT EXISTS `BreakList_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `BreakId` INTEGER, `BreakTitle` TEXT, `CanteenId` INTEGER, `OrgGroupId` INTEGER, `UserId` INTEGER)";
    }
}
