/*
 * Maps AppPermission_Table objects to and from the SQLite table `AppPermission_Table` as a DBFlow
 * ModelAdapter. The static Property constants name the columns for queries, and the query strings
 * define the table and its insert, update and delete statements. The bind methods fill those
 * statements' placeholders from the model getters in the same column order, and loadFromCursor
 * copies a row back into a model. IdVal is the autoincrementing primary key that exists, the
 * update and delete WHERE clauses and the write-back of new ids all key on. A column that is added
 * or reordered must change the query strings, the bind methods, loadFromCursor and
 * ALL_COLUMN_PROPERTIES together.
 */
package com.bravonia.marketing.response.appPermission;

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

public final class AppPermission_Table_Table extends ModelAdapter<AppPermission_Table> {
    /**
     * Primary Key
     */
    public static final Property<Integer> IdVal = new Property<Integer>(AppPermission_Table.class, "IdVal");
    public static final Property<Long> UserId = new Property<Long>(AppPermission_Table.class, "UserId");
    public static final Property<Long> TaskId = new Property<Long>(AppPermission_Table.class, "TaskId");
    public static final Property<Integer> Create = new Property<Integer>(AppPermission_Table.class, "Create");
    public static final Property<Integer> Read = new Property<Integer>(AppPermission_Table.class, "Read");
    public static final Property<Integer> Update = new Property<Integer>(AppPermission_Table.class, "Update");
    public static final Property<Integer> Delete = new Property<Integer>(AppPermission_Table.class, "Delete");
    public static final Property<Integer> Search = new Property<Integer>(AppPermission_Table.class, "Search");
    public static final Property<Integer> Print = new Property<Integer>(AppPermission_Table.class, "Print");
    public static final Property<Integer> Execute = new Property<Integer>(AppPermission_Table.class, "Execute");
    /**
     * Its order matches the column order of the creation and compiled insert queries.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {IdVal, UserId, TaskId, Create, Read, Update, Delete, Search, Print, Execute};

    public AppPermission_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<AppPermission_Table> getModelClass() {
        return AppPermission_Table.class;
    }

    @Override
    public final AppPermission_Table newInstance() {
        return new AppPermission_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so "Read" and "`Read`" reach the same
        // case; any other name, wrong case included, throws.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`IdVal`":
                return IdVal;
            case "`UserId`":
                return UserId;
            case "`TaskId`":
                return TaskId;
            case "`Create`":
                return Create;
            case "`Read`":
                return Read;
            case "`Update`":
                return Update;
            case "`Delete`":
                return Delete;
            case "`Search`":
                return Search;
            case "`Print`":
                return Print;
            case "`Execute`":
                return Execute;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(AppPermission_Table model, Number id) {
        // The new row id is narrowed with intValue, so IdVal holds it exactly only while it fits
        // in an int.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(AppPermission_Table model) {
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final ModelSaver<AppPermission_Table> createSingleModelSaver() {
        // The autoincrement saver works with the two insert queries below: one leaves IdVal out so
        // SQLite assigns it, and the other binds it explicitly.
        return new AutoIncrementModelSaver<AppPermission_Table>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, AppPermission_Table model) {
        // IdVal is left out here so SQLite's AUTOINCREMENT picks it; bindToContentValues adds it
        // when the key is needed.
        values.put("`UserId`", model.getUserId());
        values.put("`TaskId`", model.getTaskId());
        values.put("`Create`", model.getCreate());
        values.put("`Read`", model.getRead());
        values.put("`Update`", model.getUpdate());
        values.put("`Delete`", model.getDelete());
        values.put("`Search`", model.getSearch());
        values.put("`Print`", model.getPrint());
        values.put("`Execute`", model.getExecute());
    }

    @Override
    public final void bindToContentValues(ContentValues values, AppPermission_Table model) {
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, AppPermission_Table model, int start) {
        // Indexes are offset by start: with start 0, UserId to Execute fill placeholders 1 to 9 of
        // the insert query. With start 1, from bindToStatement, they fill 2 to 10 after IdVal.
        statement.bindLong(start + 1, model.getUserId());
        statement.bindLong(start + 2, model.getTaskId());
        statement.bindLong(start + 3, model.getCreate());
        statement.bindLong(start + 4, model.getRead());
        statement.bindLong(start + 5, model.getUpdate());
        statement.bindLong(start + 6, model.getDelete());
        statement.bindLong(start + 7, model.getSearch());
        statement.bindLong(start + 8, model.getPrint());
        statement.bindLong(start + 9, model.getExecute());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, AppPermission_Table model) {
        // IdVal takes placeholder 1 of the ten-column compiled insert query, so the remaining
        // columns are shifted by one.
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, AppPermission_Table model) {
        // Placeholders 1 to 10 are the SET values in column order and 11 is the WHERE key. Both
        // IdVal bindings use the same value, so an update never moves a row to a new key.
        statement.bindLong(1, model.getIdVal());
        statement.bindLong(2, model.getUserId());
        statement.bindLong(3, model.getTaskId());
        statement.bindLong(4, model.getCreate());
        statement.bindLong(5, model.getRead());
        statement.bindLong(6, model.getUpdate());
        statement.bindLong(7, model.getDelete());
        statement.bindLong(8, model.getSearch());
        statement.bindLong(9, model.getPrint());
        statement.bindLong(10, model.getExecute());
        statement.bindLong(11, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, AppPermission_Table model) {
        // Binds the single WHERE placeholder of the delete query.
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, AppPermission_Table model) {
        // The OrDefault readers give a default value for a NULL or absent column instead of
        // failing, so a partial projection still loads, with zeros in the missing fields.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setUserId(cursor.getLongOrDefault("UserId"));
        model.setTaskId(cursor.getLongOrDefault("TaskId"));
        model.setCreate(cursor.getIntOrDefault("Create"));
        model.setRead(cursor.getIntOrDefault("Read"));
        model.setUpdate(cursor.getIntOrDefault("Update"));
        model.setDelete(cursor.getIntOrDefault("Delete"));
        model.setSearch(cursor.getIntOrDefault("Search"));
        model.setPrint(cursor.getIntOrDefault("Print"));
        model.setExecute(cursor.getIntOrDefault("Execute"));
    }

    @Override
    public final boolean exists(AppPermission_Table model, DatabaseWrapper databaseWrapper) {
        // An id of 0 or below short-circuits to false without a query, so a model not yet inserted
        // is never looked up; otherwise a count query on its IdVal decides.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(AppPermission_Table.class).where(getPrimaryConditionClause(model))
                .hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(AppPermission_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        // A WHERE clause on IdVal alone, since it is the only primary key column.
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // Every name is backtick-quoted because Create, Update and Delete are SQL keywords and
        // would not parse bare.
        return "CREATE TABLE IF NOT EXISTS `AppPermission_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` INTEGER, `TaskId` INTEGER, `Create` INTEGER, `Read` INTEGER, `Update` INTEGER, `Delete` INTEGER, `Search` INTEGER, `Print` INTEGER, `Execute` INTEGER)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Nine placeholders, bound by bindToInsertStatement with start 0.
        return "INSERT INTO `AppPermission_Table`(`UserId`,`TaskId`,`Create`,`Read`,`Update`,`Delete`,`Search`,`Print`,`Execute`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Ten placeholders, bound by bindToStatement with IdVal first.
        return "INSERT INTO `AppPermission_Table`(`IdVal`,`UserId`,`TaskId`,`Create`,`Read`,`Update`,`Delete`,`Search`,`Print`,`Execute`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The order here must match bindToUpdateStatement exactly, ending with the WHERE key at
        // position 11.
        return "UPDATE `AppPermission_Table` SET `IdVal`=?,`UserId`=?,`TaskId`=?,`Create`=?,`Read`=?,`Update`=?,`Delete`=?,`Search`=?,`Print`=?,`Execute`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `AppPermission_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        return "`AppPermission_Table`";
    }
}
