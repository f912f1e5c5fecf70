/*
 * Maps State_Table objects to and from the SQLite table `State_Table` for DBFlow's ModelAdapter.
 * It supplies the SQL text for create, insert, update and delete, binds model getters to those
 * statements' placeholders in column order, and fills a model from a cursor row. IdVal is an
 * AUTOINCREMENT integer key, so the plain insert leaves it out and the saver from
 * createSingleModelSaver writes the assigned id back through updateAutoIncrement. The static
 * Property fields serve as query columns, and getPrimaryConditionClause turns a model's IdVal into
 * the WHERE clause that exists uses.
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

public final class State_Table_Table extends ModelAdapter<State_Table> {
    /**
     * Typed column handles for building queries; each name must equal its column in
     * getCreationQuery, or queries built from it would name a column the table lacks.
     */
    public static final Property<Integer> IdVal = new Property<>((Class<?>) State_Table.class, "IdVal");
    public static final Property<Long> stateId = new Property<>((Class<?>) State_Table.class, "stateId");
    public static final Property<Long> countryId = new Property<>((Class<?>) State_Table.class, "countryId");
    public static final Property<java.lang.String> stateTitle = new Property<>((Class<?>) State_Table.class, "stateTitle");

    /**
     * The order here matches the column order in getCreationQuery.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {IdVal, stateId, countryId, stateTitle};

    public State_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<State_Table> getModelClass() {
        return State_Table.class;
    }

    @Override
    public final State_Table newInstance() {
        return new State_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets both stateId and `stateId` reach the same case; any other name,
        // including a column of another table, throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`": {
                return IdVal;
            }
            case "`stateId`": {
                return stateId;
            }
            case "`countryId`": {
                return countryId;
            }
            case "`stateTitle`": {
                return stateTitle;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(State_Table model, Number id) {
        // Receives the row id SQLite assigned on insert; intValue narrows the Number to the
        // model's int id.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(State_Table model) {
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `State_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `stateId` INTEGER, `countryId` INTEGER, `stateTitle` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Leaves out IdVal so SQLite assigns the next AUTOINCREMENT value; bindToInsertStatement
        // with start 0 fills these three placeholders.
        return "INSERT INTO `State_Table`(`stateId`,`countryId`,`stateTitle`) VALUES (?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Includes IdVal as the first placeholder; bindToStatement binds it and then shifts the
        // other three columns to positions 2 to 4.
        return "INSERT INTO `State_Table`(`IdVal`,`stateId`,`countryId`,`stateTitle`) VALUES (?,?,?,?)";
    }

    @Override
    public final ModelSaver<State_Table> createSingleModelSaver() {
        // Returns the saver for auto-increment keys, which pairs the id-less insert query with
        // updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Takes five values: the four columns, then IdVal again for the WHERE, so the row updated
        // is the one whose key equals the model's current IdVal.
        return "UPDATE `State_Table` SET `IdVal`=?,`stateId`=?,`countryId`=?,`stateTitle`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `State_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        return "`State_Table`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, State_Table model) {
        contentValues.put("`stateId`", model.getStateId());
        contentValues.put("`countryId`", model.getCountryId());
        contentValues.put("`stateTitle`", model.getStateTitle());
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, State_Table model) {
        contentValues.put("`IdVal`", model.getIdVal());
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, State_Table model, int start) {
        // start offsets every position: 0 gives positions 1 to 3 for the id-less insert, and 1
        // gives 2 to 4 after IdVal. Only stateTitle can be bound as NULL here.
        sqLiteStatement.bindLong(1 + start, model.getStateId());
        sqLiteStatement.bindLong(2 + start, model.getCountryId());
        sqLiteStatement.bindStringOrNull(3 + start, model.getStateTitle());
    }

    @Override
    public final void bindToStatement(DatabaseStatement sqLiteStatement, State_Table model) {
        sqLiteStatement.bindLong(1, model.getIdVal());
        // Offset 1 because IdVal already holds position 1.
        bindToInsertStatement(sqLiteStatement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, State_Table model) {
        sqLiteStatement.bindLong(1, model.getIdVal());
        sqLiteStatement.bindLong(2, model.getStateId());
        sqLiteStatement.bindLong(3, model.getCountryId());
        sqLiteStatement.bindStringOrNull(4, model.getStateTitle());
        sqLiteStatement.bindLong(5, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, State_Table model) {
        sqLiteStatement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, State_Table model) {
        // Reads each value by column name, not by position, so the cursor's column order does not
        // matter.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setStateId(cursor.getLongOrDefault("stateId"));
        model.setCountryId(cursor.getLongOrDefault("countryId"));
        model.setStateTitle(cursor.getStringOrDefault("stateTitle"));
    }

    @Override
    public final boolean exists(State_Table model, DatabaseWrapper wrapper) {
        // AUTOINCREMENT keys start at 1, so an IdVal of 0 or less cannot match a stored row; the
        // && then skips the count query and returns false.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(State_Table.class).where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(State_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The key alone identifies a row; exists uses this clause as its WHERE.
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }
}
