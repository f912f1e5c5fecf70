/*
 * Maps TripLog_Table objects to the TripLog_Table SQLite table for DBFlow. Its Property constants
 * name each column for queries, and getCreationQuery defines the table. The bind methods fill the
 * placeholders of the insert, compiled-insert, update and delete statements in exactly the column
 * order those SQL strings list. IdVal is an autoincrement primary key: plain inserts leave it out,
 * the AutoIncrementModelSaver writes the new id back through updateAutoIncrement, and exists,
 * update and delete all find a row by IdVal.
 */
package com.bravonia.marketing.Fragments.Marketing;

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

@SuppressWarnings("WeakerAccess")
public final class TripLog_Table_Table extends ModelAdapter<TripLog_Table> {

    /**
     * Typed column handles for building queries against this table, such as EmployeeId.eq(id)
     * inside a where clause.
     */
    public static final Property<Integer> IdVal = new Property<>(TripLog_Table.class, "IdVal");

    public static final Property<String> OrgId = new Property<>(TripLog_Table.class, "OrgId");

    public static final Property<String> EmployeeId = new Property<>(TripLog_Table.class, "EmployeeId");

    public static final Property<String> LatitudeAxis = new Property<>(TripLog_Table.class, "LatitudeAxis");

    public static final Property<String> LongitudeAxis = new Property<>(TripLog_Table.class, "LongitudeAxis");

    public static final Property<String> distance = new Property<>(TripLog_Table.class, "distance");

    public static final Property<String> UpdatedDateTime = new Property<>(TripLog_Table.class, "UpdatedDateTime");

    public static final Property<String> UpdatedUserId = new Property<>(TripLog_Table.class, "UpdatedUserId");

    /**
     * The column order here is the table's order, with distance before UpdatedDateTime, which
     * differs from the field order in TripLog_Table.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, OrgId, EmployeeId, LatitudeAxis, LongitudeAxis, distance, UpdatedDateTime, UpdatedUserId};

    public TripLog_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<TripLog_Table> getModelClass() {
        return TripLog_Table.class;
    }

    @Override
    public final TripLog_Table newInstance() {
        return new TripLog_Table();
    }

    /**
     * Resolves a column name to its Property. The name is backtick-quoted first, so both IdVal and
     * `IdVal` match, and any other name throws IllegalArgumentException.
     */
    @Override
    public final Property getProperty(String name) {
        name = QueryBuilder.quoteIfNeeded(name);
        switch (name) {
            case "`IdVal`": {
                return IdVal;
            }
            case "`OrgId`": {
                return OrgId;
            }
            case "`EmployeeId`": {
                return EmployeeId;
            }
            case "`LatitudeAxis`": {
                return LatitudeAxis;
            }
            case "`LongitudeAxis`": {
                return LongitudeAxis;
            }
            case "`distance`": {
                return distance;
            }
            case "`UpdatedDateTime`": {
                return UpdatedDateTime;
            }
            case "`UpdatedUserId`": {
                return UpdatedUserId;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Receives the row id SQLite assigned on insert and narrows it to int to fit IdVal.
     */
    @Override
    public final void updateAutoIncrement(TripLog_Table model, Number id) {
        model.IdVal = id.intValue();
    }

    /**
     * Pairs with updateAutoIncrement; an unsaved model reports 0 here.
     */
    @Override
    public final Number getAutoIncrementingId(TripLog_Table model) {
        return model.IdVal;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    /**
     * Every value column is TEXT, so coordinates and distance are stored and compared as strings;
     * if the table already exists, it is left as is.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `TripLog_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `OrgId` TEXT, `EmployeeId` TEXT, `LatitudeAxis` TEXT, `LongitudeAxis` TEXT, `distance` TEXT, `UpdatedDateTime` TEXT, `UpdatedUserId` TEXT)";
    }

    @Override
    public final String getTableName() {
        return "`TripLog_Table`";
    }

    /**
     * Fills a model from the current cursor row; a null or missing column gives 0 for IdVal and
     * null for the string fields.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, TripLog_Table model) {
        model.IdVal = cursor.getIntOrDefault("IdVal");
        model.setOrgId(cursor.getStringOrDefault("OrgId"));
        model.setEmployeeId(cursor.getStringOrDefault("EmployeeId"));
        model.setLatitudeAxis(cursor.getStringOrDefault("LatitudeAxis"));
        model.setLongitudeAxis(cursor.getStringOrDefault("LongitudeAxis"));
        model.setDistance(cursor.getStringOrDefault("distance"));
        model.setUpdatedDateTime(cursor.getStringOrDefault("UpdatedDateTime"));
        model.setUpdatedUserId(cursor.getStringOrDefault("UpdatedUserId"));
    }

    /**
     * Binds the seven value columns at positions start+1 through start+7. start is 0 for
     * getInsertStatementQuery, which omits IdVal so SQLite assigns it, and 1 when bindToStatement
     * has already put IdVal at position 1.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, TripLog_Table model, int start) {
        // Either branch binds the getter's value, so a null field is written as SQL NULL; the same
        // holds for every column below.
        if (model.getOrgId() != null) {
            statement.bindStringOrNull(1 + start, model.getOrgId());
        } else {
            statement.bindStringOrNull(1 + start, null);
        }
        if (model.getEmployeeId() != null) {
            statement.bindStringOrNull(2 + start, model.getEmployeeId());
        } else {
            statement.bindStringOrNull(2 + start, null);
        }
        if (model.getLatitudeAxis() != null) {
            statement.bindStringOrNull(3 + start, model.getLatitudeAxis());
        } else {
            statement.bindStringOrNull(3 + start, null);
        }
        if (model.getLongitudeAxis() != null) {
            statement.bindStringOrNull(4 + start, model.getLongitudeAxis());
        } else {
            statement.bindStringOrNull(4 + start, null);
        }
        if (model.getDistance() != null) {
            statement.bindStringOrNull(5 + start, model.getDistance());
        } else {
            statement.bindStringOrNull(5 + start, null);
        }
        if (model.getUpdatedDateTime() != null) {
            statement.bindStringOrNull(6 + start, model.getUpdatedDateTime());
        } else {
            statement.bindStringOrNull(6 + start, null);
        }
        if (model.getUpdatedUserId() != null) {
            statement.bindStringOrNull(7 + start, model.getUpdatedUserId());
        } else {
            statement.bindStringOrNull(7 + start, null);
        }
    }

    /**
     * Matches getCompiledStatementQuery's eight placeholders: IdVal at 1, then the value columns
     * at 2 through 8 through the start offset of 1.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, TripLog_Table model) {
        statement.bindLong(1, model.IdVal);
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Positions 1 through 8 fill the SET list in table order and position 9 fills the WHERE key.
     * Both IdVal slots take the same model value, so the key is rewritten unchanged.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, TripLog_Table model) {
        statement.bindLong(1, model.IdVal);
        if (model.getOrgId() != null) {
            statement.bindStringOrNull(2, model.getOrgId());
        } else {
            statement.bindStringOrNull(2, null);
        }
        if (model.getEmployeeId() != null) {
            statement.bindStringOrNull(3, model.getEmployeeId());
        } else {
            statement.bindStringOrNull(3, null);
        }
        if (model.getLatitudeAxis() != null) {
            statement.bindStringOrNull(4, model.getLatitudeAxis());
        } else {
            statement.bindStringOrNull(4, null);
        }
        if (model.getLongitudeAxis() != null) {
            statement.bindStringOrNull(5, model.getLongitudeAxis());
        } else {
            statement.bindStringOrNull(5, null);
        }
        if (model.getDistance() != null) {
            statement.bindStringOrNull(6, model.getDistance());
        } else {
            statement.bindStringOrNull(6, null);
        }
        if (model.getUpdatedDateTime() != null) {
            statement.bindStringOrNull(7, model.getUpdatedDateTime());
        } else {
            statement.bindStringOrNull(7, null);
        }
        if (model.getUpdatedUserId() != null) {
            statement.bindStringOrNull(8, model.getUpdatedUserId());
        } else {
            statement.bindStringOrNull(8, null);
        }
        statement.bindLong(9, model.IdVal);
    }

    /**
     * Fills the single placeholder of getDeleteStatementQuery with the row's key.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, TripLog_Table model) {
        statement.bindLong(1, model.IdVal);
    }

    /**
     * A model whose IdVal is 0 or negative counts as absent without any query; otherwise a count
     * query on IdVal decides.
     */
    @Override
    public final boolean exists(TripLog_Table model, DatabaseWrapper wrapper) {
        return model.IdVal > 0 && SQLite.selectCountOf()
                .from(TripLog_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * Identifies a row by IdVal alone; exists above relies on this clause.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(TripLog_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.IdVal));
        return clause;
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `TripLog_Table`(`OrgId`,`EmployeeId`,`LatitudeAxis`,`LongitudeAxis`,`distance`,`UpdatedDateTime`,`UpdatedUserId`) VALUES (?,?,?,?,?,?,?)";
    }

    /**
     * Used when IdVal is supplied explicitly; its placeholder order is the one bindToStatement
     * fills.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `TripLog_Table`(`IdVal`,`OrgId`,`EmployeeId`,`LatitudeAxis`,`LongitudeAxis`,`distance`,`UpdatedDateTime`,`UpdatedUserId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `TripLog_Table` SET `IdVal`=?,`OrgId`=?,`EmployeeId`=?,`LatitudeAxis`=?,`LongitudeAxis`=?,`distance`=?,`UpdatedDateTime`=?,`UpdatedUserId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `TripLog_Table` WHERE `IdVal`=?";
    }

    /**
     * Same as bindToInsertValues plus IdVal, for writes that supply the key.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, TripLog_Table model) {
        contentValues.put("`IdVal`", model.IdVal);
        bindToInsertValues(contentValues, model);
    }

    /**
     * Keys are backtick-quoted column names, and IdVal is left out, which matches
     * getInsertStatementQuery.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, TripLog_Table model) {
        values.put("`OrgId`", model.getOrgId());
        values.put("`EmployeeId`", model.getEmployeeId());
        values.put("`LatitudeAxis`", model.getLatitudeAxis());
        values.put("`LongitudeAxis`", model.getLongitudeAxis());
        values.put("`distance`", model.getDistance());
        values.put("`UpdatedDateTime`", model.getUpdatedDateTime());
        values.put("`UpdatedUserId`", model.getUpdatedUserId());
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * The auto-increment saver inserts without IdVal and then passes the new row id to
     * updateAutoIncrement.
     */
    @Override
    public final ModelSaver<TripLog_Table> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }
}
