/*
 * Maps Results objects to and from the SQLite table `Results` for the DBFlow library. The static
 * properties name the seven columns for queries, and the SQL strings define the table and its
 * insert, update and delete statements. The bind methods fill each statement's placeholders from a
 * model, in the same column order as those strings. The integer key idVal is assigned by SQLite
 * through AUTOINCREMENT, and the auto-increment saver writes it back into the model after an
 * insert. Exists, update and delete all find a row by that key alone.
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

public final class Results_Table extends ModelAdapter<Results> {

    /**
     * Auto-incrementing primary key column; a model holding 0 here counts as not yet stored, as
     * exists shows.
     */
    public final static Property<Integer> idVal = new Property<Integer>(Results.class, "idVal");

    public final static Property<String> UserId = new Property<String>(Results.class, "UserId");

    public final static Property<String> ExamName = new Property<String>(Results.class, "ExamName");

    public final static Property<String> ResultId = new Property<String>(Results.class, "ResultId");

    public final static Property<String> ExamId = new Property<String>(Results.class, "ExamId");

    public final static Property<String> ExamTypeId = new Property<String>(Results.class, "ExamTypeId");

    public final static Property<String> BatchId = new Property<String>(Results.class, "BatchId");

    /**
     * Kept in the same order as the columns of the creation query and the compiled insert.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal, UserId, ExamName, ResultId, ExamId, ExamTypeId, BatchId};

    public Results_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Results> getModelClass() {
        return Results.class;
    }

    @Override
    public final Results newInstance() {
        return new Results();
    }

    @Override
    public final Property getProperty(String name) {
        // Wraps a bare name in backticks, so both UserId and `UserId` reach the same case; the
        // match is case-sensitive, so userid falls to the default and throws.
        name = QueryBuilder.quoteIfNeeded(name);
        switch (name) {
            case "`idVal`": {
                return idVal;
            }
            case "`UserId`": {
                return UserId;
            }
            case "`ExamName`": {
                return ExamName;
            }
            case "`ResultId`": {
                return ResultId;
            }
            case "`ExamId`": {
                return ExamId;
            }
            case "`ExamTypeId`": {
                return ExamTypeId;
            }
            case "`BatchId`": {
                return BatchId;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(Results model, Number id) {
        // Receives the row id SQLite generated on insert; intValue narrows it to int, so a value
        // above 2147483647 would wrap.
        model.idVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(Results model) {
        return model.idVal;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "idVal";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `Results`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `ExamName` TEXT, `ResultId` TEXT, `ExamId` TEXT, `ExamTypeId` TEXT, `BatchId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Leaves idVal out so SQLite assigns the next key; bindToInsertStatement with start 0
        // fills its six placeholders at indexes 1 to 6.
        return "INSERT INTO `Results`(`UserId`,`ExamName`,`ResultId`,`ExamId`,`ExamTypeId`,`BatchId`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Includes idVal for inserting a row whose key is already known; bindToStatement fills its
        // seven placeholders.
        return "INSERT INTO `Results`(`idVal`,`UserId`,`ExamName`,`ResultId`,`ExamId`,`ExamTypeId`,`BatchId`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final ModelSaver<Results> createSingleModelSaver() {
        // Uses the saver that handles an auto-incremented key, which works through
        // getAutoIncrementingId and updateAutoIncrement above.
        return new AutoIncrementModelSaver<Results>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Results model) {
        // The key idVal is left out here, so a ContentValues insert lets SQLite pick it;
        // bindToContentValues adds it when it is wanted.
        values.put("`UserId`", model.getUserId());
        values.put("`ExamName`", model.getExamName());
        values.put("`ResultId`", model.getResultId());
        values.put("`ExamId`", model.getExamId());
        values.put("`ExamTypeId`", model.getExamTypeId());
        values.put("`BatchId`", model.getBatchId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, Results model) {
        values.put("`idVal`", model.idVal);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Results model, int start) {
        // Indexes are offset by start: with start 0 the six columns go to 1 to 6, and with start 1
        // (from bindToStatement) they go to 2 to 7, after idVal.
        statement.bindStringOrNull(start + 1, model.getUserId());
        statement.bindStringOrNull(start + 2, model.getExamName());
        statement.bindStringOrNull(start + 3, model.getResultId());
        statement.bindStringOrNull(start + 4, model.getExamId());
        statement.bindStringOrNull(start + 5, model.getExamTypeId());
        statement.bindStringOrNull(start + 6, model.getBatchId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Results model) {
        // Binding idVal at 1 first is why the remaining columns are shifted by one to match the
        // seven-column compiled insert.
        statement.bindLong(1, model.idVal);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Results model) {
        // Placeholders 1 to 7 are the SET values in the update query's order, and 8 repeats idVal
        // for its WHERE clause, so the stored key keeps its value.
        statement.bindLong(1, model.idVal);
        statement.bindStringOrNull(2, model.getUserId());
        statement.bindStringOrNull(3, model.getExamName());
        statement.bindStringOrNull(4, model.getResultId());
        statement.bindStringOrNull(5, model.getExamId());
        statement.bindStringOrNull(6, model.getExamTypeId());
        statement.bindStringOrNull(7, model.getBatchId());
        statement.bindLong(8, model.idVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Results model) {
        // The only placeholder is the WHERE key of the delete query.
        statement.bindLong(1, model.idVal);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Results model) {
        // Reads each column by name, so the select's column order does not matter; a missing or
        // null column gives 0 for idVal and null for the strings.
        model.idVal = cursor.getIntOrDefault("idVal");
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setExamName(cursor.getStringOrDefault("ExamName"));
        model.setResultId(cursor.getStringOrDefault("ResultId"));
        model.setExamId(cursor.getStringOrDefault("ExamId"));
        model.setExamTypeId(cursor.getStringOrDefault("ExamTypeId"));
        model.setBatchId(cursor.getStringOrDefault("BatchId"));
    }

    @Override
    public final boolean exists(Results model, DatabaseWrapper wrapper) {
        // An idVal of 0 or below short-circuits to false without touching the database, so an
        // unsaved model is never looked up; idVal 5, for example, runs a count WHERE idVal = 5.
        return model.idVal > 0 && SQLite.selectCountOf()
                .from(Results.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Results model) {
        // Builds the single condition idVal = model.idVal, which exists uses to find the model's
        // row.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(idVal.eq(model.idVal));
        return clause;
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Results` WHERE `idVal`=?";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `Results` SET `idVal`=?,`UserId`=?,`ExamName`=?,`ResultId`=?,`ExamId`=?,`ExamTypeId`=?,`BatchId`=? WHERE `idVal`=?";
    }

    @Override
    public final String getTableName() {
        return "`Results`";
    }
}
