/*
 * Maps PollListAnswer objects to the PollListAnswer SQLite table for DBFlow. The static Property
 * fields name the columns for queries, the bind methods copy model values into ContentValues or
 * prepared statements, and loadFromCursor copies a row back. Every SQL string fixes a column order
 * that the bind methods must follow position by position, so a new column means changing the
 * Property list, the creation query, each query string and each bind method together. IdVal is the
 * auto-increment key: the insert paths leave it out so SQLite assigns it, and the update, delete
 * and exists paths find rows by it.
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

public final class PollListAnswer_Table extends ModelAdapter<PollListAnswer> {
    public static final Property<Integer> IdVal = new Property<Integer>(PollListAnswer.class, "IdVal");
    public static final Property<String> UserId = new Property<String>(PollListAnswer.class, "UserId");
    public static final Property<String> PercentagePollAnswerVote = new Property<String>(PollListAnswer.class, "PercentagePollAnswerVote");
    public static final Property<String> PollAnswer = new Property<String>(PollListAnswer.class, "PollAnswer");
    public static final Property<String> TotalPollAnswerVote = new Property<String>(PollListAnswer.class, "TotalPollAnswerVote");
    public static final Property<String> PollAnswerId = new Property<String>(PollListAnswer.class, "PollAnswerId");
    /**
     * Same order as the columns in the creation query.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, UserId, PercentagePollAnswerVote, PollAnswer, TotalPollAnswerVote, PollAnswerId};

    public PollListAnswer_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<PollListAnswer> getModelClass() {
        return PollListAnswer.class;
    }

    @Override
    public final PollListAnswer newInstance() {
        return new PollListAnswer();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first means both IdVal and `IdVal` hit the same case. Any other name, for
        // example a PollList column, throws.
        String name = QueryBuilder.quoteIfNeeded(columnName);
        switch (name) {
            case "`TotalPollAnswerVote`":
                return TotalPollAnswerVote;
            case "`PollAnswer`":
                return PollAnswer;
            case "`PollAnswerId`":
                return PollAnswerId;
            case "`PercentagePollAnswerVote`":
                return PercentagePollAnswerVote;
            case "`UserId`":
                return UserId;
            case "`IdVal`":
                return IdVal;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }

    }

    /**
     * Stores the id SQLite assigned on insert back into the model, so later update or delete calls
     * target that row.
     */
    @Override
    public final void updateAutoIncrement(PollListAnswer model, Number id) {
        model.IdVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(PollListAnswer model) {
        return model.IdVal;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    /**
     * Returns DBFlow's auto-increment saver, which works through the id accessors above.
     */
    @Override
    public final ModelSaver<PollListAnswer> createSingleModelSaver() {
        return new AutoIncrementModelSaver<PollListAnswer>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Leaves IdVal out so the database assigns it. bindToContentValues adds it ahead of these five
     * columns when the key must be written too.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, PollListAnswer model) {
        contentValues.put("`UserId`", model.UserId);
        contentValues.put("`PercentagePollAnswerVote`", model.getPercentagePollAnswerVote());
        contentValues.put("`PollAnswer`", model.getPollAnswer());
        contentValues.put("`TotalPollAnswerVote`", model.getTotalPollAnswerVote());
        contentValues.put("`PollAnswerId`", model.getPollAnswerId());
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, PollListAnswer model) {
        contentValues.put("`IdVal`", model.IdVal);
        bindToInsertValues(contentValues, model);
    }

    /**
     * Binds the five non-key columns at positions start+1 to start+5. With start 0 they fill the
     * five placeholders of getInsertStatementQuery; bindToStatement passes 1, so they fill
     * positions 2 to 6 after IdVal.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, PollListAnswer model, int start) {
        databaseStatement.bindStringOrNull(1 + start, model.UserId);
        databaseStatement.bindStringOrNull(2 + start, model.getPercentagePollAnswerVote());
        databaseStatement.bindStringOrNull(3 + start, model.getPollAnswer());
        databaseStatement.bindStringOrNull(4 + start, model.getTotalPollAnswerVote());
        databaseStatement.bindStringOrNull(5 + start, model.getPollAnswerId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, PollListAnswer model) {
        databaseStatement.bindLong(1, model.IdVal);
        bindToInsertStatement(databaseStatement, model, 1);
    }

    /**
     * Positions follow getUpdateStatementQuery: 1 to 6 are the SET values and 7 is the WHERE key,
     * so IdVal is bound twice. For example, id 4 binds 4 at positions 1 and 7, which rewrites the
     * key to itself.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, PollListAnswer model) {
        databaseStatement.bindLong(1, model.IdVal);
        databaseStatement.bindStringOrNull(2, model.UserId);
        databaseStatement.bindStringOrNull(3, model.getPercentagePollAnswerVote());
        databaseStatement.bindStringOrNull(4, model.getPollAnswer());
        databaseStatement.bindStringOrNull(5, model.getTotalPollAnswerVote());
        databaseStatement.bindStringOrNull(6, model.getPollAnswerId());
        databaseStatement.bindLong(7, model.IdVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, PollListAnswer model) {
        databaseStatement.bindLong(1, model.IdVal);
    }

    /**
     * Columns are read by name, so their order in the cursor does not matter. The OrDefault reads
     * give a default value instead of failing when a column is missing or null.
     */
    @Override
    public final void loadFromCursor(FlowCursor flowCursor, PollListAnswer model) {
        model.IdVal = flowCursor.getIntOrDefault("IdVal");
        model.UserId = flowCursor.getStringOrDefault("UserId");
        model.setPercentagePollAnswerVote(flowCursor.getStringOrDefault("PercentagePollAnswerVote"));
        model.setPollAnswer(flowCursor.getStringOrDefault("PollAnswer"));
        model.setTotalPollAnswerVote(flowCursor.getStringOrDefault("TotalPollAnswerVote"));
        model.setPollAnswerId(flowCursor.getStringOrDefault("PollAnswerId"));
    }

    /**
     * A model with IdVal 0 returns false without running a query. Otherwise a count query on the
     * key decides.
     */
    @Override
    public final boolean exists(PollListAnswer model, DatabaseWrapper databaseWrapper) {
        return model.IdVal > 0 && SQLite.selectCountOf()
                .from(PollListAnswer.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(PollListAnswer model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.IdVal));
        return clause;
    }

    /**
     * Leaves IdVal out so AUTOINCREMENT picks the key. getCompiledStatementQuery below includes it
     * and is the query that bindToStatement fills.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `PollListAnswer`(`UserId`,`PercentagePollAnswerVote`,`PollAnswer`,`TotalPollAnswerVote`,`PollAnswerId`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `PollListAnswer`(`IdVal`,`UserId`,`PercentagePollAnswerVote`,`PollAnswer`,`TotalPollAnswerVote`,`PollAnswerId`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `PollListAnswer` SET `IdVal`=?,`UserId`=?,`PercentagePollAnswerVote`=?,`PollAnswer`=?,`TotalPollAnswerVote`=?,`PollAnswerId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `PollListAnswer` WHERE `IdVal`=?";
    }

    /**
     * IdVal is the only key, and every other column is TEXT, so the counts and the percentage stay
     * as the strings the model holds.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `PollListAnswer`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `PercentagePollAnswerVote` TEXT, `PollAnswer` TEXT, `TotalPollAnswerVote` TEXT, `PollAnswerId` TEXT)";
    }

    @Override
    public final String getTableName() {
        return "`PollListAnswer`";
    }
}
