/*
 * Maps PollList objects to the PollList SQLite table for DBFlow. Property fields serve queries,
 * the bind methods write model values in a fixed column order, and loadFromCursor reads a row back
 * by column name. The one non-text value, IsOpen, is stored as INTEGER 1 or 0 and turned back into
 * a boolean on load. IdVal is the auto-increment key that the update, delete and exists paths
 * match on, while the insert paths omit it so SQLite assigns it.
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

public final class PollList_Table extends ModelAdapter<PollList> {
    /**
     * IdVal is typed Integer to match the int key column. These constants are used when building
     * DBFlow queries against PollList.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(PollList.class, "IdVal");
    public static final Property<String> UserId = new Property<String>(PollList.class, "UserId");
    public static final Property<String> PollCreatedDateTime = new Property<String>(PollList.class, "PollCreatedDateTime");
    public static final Property<String> PollResultUserId = new Property<String>(PollList.class, "PollResultUserId");
    public static final Property<Boolean> IsOpen = new Property<Boolean>(PollList.class, "IsOpen");
    public static final Property<String> PollRemark = new Property<String>(PollList.class, "PollRemark");
    public static final Property<String> PollTitle = new Property<String>(PollList.class, "PollTitle");
    public static final Property<String> PollId = new Property<String>(PollList.class, "PollId");
    public static final Property<String> TotalPollVote = new Property<String>(PollList.class, "TotalPollVote");
    public static final Property<String> BatchId = new Property<String>(PollList.class, "BatchId");
    /**
     * Order matches the creation query. IsOpen is the only Boolean property.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, UserId, PollCreatedDateTime, PollResultUserId, IsOpen, PollRemark, PollTitle, PollId, TotalPollVote, BatchId};

    public PollList_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<PollList> getModelClass() {
        return PollList.class;
    }

    @Override
    public final PollList newInstance() {
        return new PollList();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets a bare or backtick-quoted name match. An unknown name, such as
        // PollAnswer from the answer table, throws IllegalArgumentException.
        String name = QueryBuilder.quoteIfNeeded(columnName);
        switch (name) {
            case "`TotalPollVote`":
                return TotalPollVote;
            case "`IsOpen`":
                return IsOpen;
            case "`PollCreatedDateTime`":
                return PollCreatedDateTime;
            case "`PollResultUserId`":
                return PollResultUserId;
            case "`PollTitle`":
                return PollTitle;
            case "`BatchId`":
                return BatchId;
            case "`PollId`":
                return PollId;
            case "`UserId`":
                return UserId;
            case "`IdVal`":
                return IdVal;
            case "`PollRemark`":
                return PollRemark;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }

    }

    /**
     * Stores the id assigned on insert into the model so the update, delete and exists paths can
     * find the row.
     */
    @Override
    public final void updateAutoIncrement(PollList model, Number id) {
        model.IdVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(PollList model) {
        return model.IdVal;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    /**
     * Returns DBFlow's auto-increment saver, which reads and writes the row id through the two
     * methods above.
     */
    @Override
    public final ModelSaver<PollList> createSingleModelSaver() {
        return new AutoIncrementModelSaver<PollList>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Writes the nine columns other than IdVal. IsOpen goes in as 1 or 0 because SQLite has no
     * boolean type; for example, an open poll stores 1.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, PollList model) {
        contentValues.put("`UserId`", model.getUserId());
        contentValues.put("`PollCreatedDateTime`", model.getPollCreatedDateTime());
        contentValues.put("`PollResultUserId`", model.getPollResultUserId());
        contentValues.put("`IsOpen`", model.isOpen() ? 1 : 0);
        contentValues.put("`PollRemark`", model.getPollRemark());
        contentValues.put("`PollTitle`", model.getPollTitle());
        contentValues.put("`PollId`", model.getPollId());
        contentValues.put("`TotalPollVote`", model.getTotalPollVote());
        contentValues.put("`BatchId`", model.getBatchId());
    }

    /**
     * Puts IdVal first and then the nine insert columns, giving all ten for writes that must keep
     * the key.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, PollList model) {
        contentValues.put("`IdVal`", model.IdVal);
        bindToInsertValues(contentValues, model);
    }

    /**
     * Binds nine values at positions start+1 to start+9, and start 0 fills
     * getInsertStatementQuery. bindToStatement passes 1, so UserId lands at 2, IsOpen at 5 and
     * BatchId at 10, after IdVal at 1.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, PollList model, int start) {
        databaseStatement.bindStringOrNull(1 + start, model.getUserId());
        databaseStatement.bindStringOrNull(2 + start, model.getPollCreatedDateTime());
        databaseStatement.bindStringOrNull(3 + start, model.getPollResultUserId());
        databaseStatement.bindLong(4 + start, model.isOpen() ? 1 : 0);
        databaseStatement.bindStringOrNull(5 + start, model.getPollRemark());
        databaseStatement.bindStringOrNull(6 + start, model.getPollTitle());
        databaseStatement.bindStringOrNull(7 + start, model.getPollId());
        databaseStatement.bindStringOrNull(8 + start, model.getTotalPollVote());
        databaseStatement.bindStringOrNull(9 + start, model.getBatchId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, PollList model) {
        databaseStatement.bindLong(1, model.IdVal);
        bindToInsertStatement(databaseStatement, model, 1);
    }

    /**
     * Positions 1 to 10 fill the SET list of getUpdateStatementQuery and 11 fills its WHERE key,
     * so IdVal is bound at both ends. Any change to that query's column order must be mirrored
     * here.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, PollList model) {
        databaseStatement.bindLong(1, model.IdVal);
        databaseStatement.bindStringOrNull(2, model.getUserId());
        databaseStatement.bindStringOrNull(3, model.getPollCreatedDateTime());
        databaseStatement.bindStringOrNull(4, model.getPollResultUserId());
        databaseStatement.bindLong(5, model.isOpen() ? 1 : 0);
        databaseStatement.bindStringOrNull(6, model.getPollRemark());
        databaseStatement.bindStringOrNull(7, model.getPollTitle());
        databaseStatement.bindStringOrNull(8, model.getPollId());
        databaseStatement.bindStringOrNull(9, model.getTotalPollVote());
        databaseStatement.bindStringOrNull(10, model.getBatchId());
        databaseStatement.bindLong(11, model.IdVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, PollList model) {
        databaseStatement.bindLong(1, model.IdVal);
    }

    /**
     * String columns are read by name. IsOpen is looked up by index so that a missing column
     * (index -1) or SQL NULL is handled explicitly as false rather than read.
     */
    @Override
    public final void loadFromCursor(FlowCursor flowCursor, PollList model) {
        model.IdVal = flowCursor.getIntOrDefault("IdVal");
        model.setUserId(flowCursor.getStringOrDefault("UserId"));
        model.setPollCreatedDateTime(flowCursor.getStringOrDefault("PollCreatedDateTime"));
        model.setPollResultUserId(flowCursor.getStringOrDefault("PollResultUserId"));
        int index_IsOpen = flowCursor.getColumnIndex("IsOpen");
        if (index_IsOpen != -1 && !flowCursor.isNull(index_IsOpen)) {
            // A stored 1 reads as true, restoring the value the bind methods wrote for an open
            // poll.
            model.setOpen(flowCursor.getBoolean(index_IsOpen));
        } else {
            model.setOpen(false);
        }
        model.setPollRemark(flowCursor.getStringOrDefault("PollRemark"));
        model.setPollTitle(flowCursor.getStringOrDefault("PollTitle"));
        model.setPollId(flowCursor.getStringOrDefault("PollId"));
        model.setTotalPollVote(flowCursor.getStringOrDefault("TotalPollVote"));
        model.setBatchId(flowCursor.getStringOrDefault("BatchId"));
    }

    /**
     * Returns false at once for IdVal 0 or less, so a never-saved poll costs no query. Otherwise
     * it counts rows with that key.
     */
    @Override
    public final boolean exists(PollList model, DatabaseWrapper databaseWrapper) {
        return model.IdVal > 0 && SQLite.selectCountOf()
                .from(PollList.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
    }

    /**
     * Matches on IdVal alone, the table's only key. PollId is not used to identify rows.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(PollList model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.IdVal));
        return clause;
    }

    @Override
    public final String getInsertStatementQuery() {
        // IsOpen is one of the nine placeholders and receives the 1 or 0 bound at position
        // start+4.
        return "INSERT INTO `PollList`(`UserId`,`PollCreatedDateTime`,`PollResultUserId`,`IsOpen`,`PollRemark`,`PollTitle`,`PollId`,`TotalPollVote`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Includes IdVal as the first of ten placeholders. bindToStatement binds the key at 1 and the
     * rest at 2 to 10.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `PollList`(`IdVal`,`UserId`,`PollCreatedDateTime`,`PollResultUserId`,`IsOpen`,`PollRemark`,`PollTitle`,`PollId`,`TotalPollVote`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `PollList` SET `IdVal`=?,`UserId`=?,`PollCreatedDateTime`=?,`PollResultUserId`=?,`IsOpen`=?,`PollRemark`=?,`PollTitle`=?,`PollId`=?,`TotalPollVote`=?,`BatchId`=? WHERE `IdVal`=?";
    }

    /**
     * Has one placeholder, filled by bindToDeleteStatement with IdVal. A model with IdVal 0
     * matches no stored row because AUTOINCREMENT keys start at 1.
     */
    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `PollList` WHERE `IdVal`=?";
    }

    @Override
    public final String getCreationQuery() {
        // IsOpen is declared INTEGER to hold the 1/0 form. The other non-key columns, including
        // TotalPollVote, are TEXT.
        return "CREATE TABLE IF NOT EXISTS `PollList`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `PollCreatedDateTime` TEXT, `PollResultUserId` TEXT, `IsOpen` INTEGER, `PollRemark` TEXT, `PollTitle` TEXT, `PollId` TEXT, `TotalPollVote` TEXT, `BatchId` TEXT)";
    }

    @Override
    public final String getTableName() {
        return "`PollList`";
    }
}
