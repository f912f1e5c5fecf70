/*
 * DBFlow adapter that maps TrackMyBus_Table objects to rows of the TrackMyBus_Table SQLite table,
 * keyed by an autoincrement IdVal. It supplies the SQL text for create, insert, update and delete.
 * It also binds model fields to that SQL's ? placeholders in the same column order, so each bind
 * method must match its query string position by position. loadFromCursor fills a model from a
 * row, and exists and getPrimaryConditionClause find a row by IdVal alone. The constructor takes
 * the database definition the adapter belongs to.
 */
package com.bravonia.marketing.response.vts;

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

public final class TrackMyBus_Table_Table extends ModelAdapter<TrackMyBus_Table> {

    /**
     * Primary Key
     */
    public static final Property<Integer> IdVal = new Property<Integer>(TrackMyBus_Table.class, "IdVal");

    public static final Property<String> VTSUrl = new Property<String>(TrackMyBus_Table.class, "VTSUrl");

    public static final Property<Long> OrgGroupId = new Property<Long>(TrackMyBus_Table.class, "OrgGroupId");

    public static final Property<Long> UserId = new Property<Long>(TrackMyBus_Table.class, "UserId");

    public static final Property<Long> OrgGroupBatchId = new Property<Long>(TrackMyBus_Table.class, "OrgGroupBatchId");

    public static final Property<Long> SourceId = new Property<Long>(TrackMyBus_Table.class, "SourceId");

    public static final Property<String> VTSDisplayMode = new Property<String>(TrackMyBus_Table.class, "VTSDisplayMode");

    public static final Property<Integer> VTSRefreshTime = new Property<Integer>(TrackMyBus_Table.class, "VTSRefreshTime");

    /**
     * Same order as the columns of the create and compiled insert SQL. getAllColumnProperties
     * returns this shared array itself, not a copy.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, VTSUrl, OrgGroupId, UserId, OrgGroupBatchId, SourceId, VTSDisplayMode, VTSRefreshTime};

    @Override
    public final Class<TrackMyBus_Table> getModelClass() {
        return TrackMyBus_Table.class;
    }

    @Override
    public final TrackMyBus_Table newInstance() {
        return new TrackMyBus_Table();
    }

    /**
     * quoteIfNeeded wraps a bare name such as IdVal as `IdVal` before the switch, so a name
     * matches with or without backticks. Any other name throws IllegalArgumentException.
     */
    @Override
    public final Property getProperty(String columnName) {
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`": { 
                return IdVal;
            }
            case "`VTSUrl`": { 
                return VTSUrl;
            }
            case "`OrgGroupId`": { 
                return OrgGroupId;
            }
            case "`UserId`": { 
                return UserId;
            }
            case "`OrgGroupBatchId`": { 
                return OrgGroupBatchId;
            }
            case "`SourceId`": { 
                return SourceId;
            }
            case "`VTSDisplayMode`": { 
                return VTSDisplayMode;
            }
            case "`VTSRefreshTime`": { 
                return VTSRefreshTime;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    /**
     * Stores a generated key on the model, narrowed with intValue, so only the low 32 bits of a
     * larger id are kept.
     */
    @Override
    public final void updateAutoIncrement(TrackMyBus_Table model, Number id) {
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(TrackMyBus_Table model) {
        return model.getIdVal();
    }

    /**
     * When a model has no id yet, the auto-increment saver writes it through the insert SQL that
     * omits IdVal. It then passes the new row id to updateAutoIncrement.
     */
    @Override
    public final ModelSaver<TrackMyBus_Table> createSingleModelSaver() {
        return new AutoIncrementModelSaver<TrackMyBus_Table>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * IdVal is left out so that an insert built from these values gets its key from AUTOINCREMENT.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, TrackMyBus_Table model) {
        values.put("`VTSUrl`", model.getVTSUrl());
        values.put("`OrgGroupId`", model.getOrgGroupId());
        values.put("`UserId`", model.getUserId());
        values.put("`OrgGroupBatchId`", model.getOrgGroupBatchId());
        values.put("`SourceId`", model.getSourceId());
        values.put("`VTSDisplayMode`", model.getVTSDisplayMode());
        values.put("`VTSRefreshTime`", model.getVTSRefreshTime());
    }

    @Override
    public final void bindToContentValues(ContentValues values, TrackMyBus_Table model) {
        // The key goes in first, then the seven insert columns, for writes of a full row.
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    /**
     * Binds the seven non-key columns at positions start+1 to start+7; with start 0 they fill the
     * seven ? of getInsertStatementQuery. A null string is bound as SQL NULL.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, TrackMyBus_Table model, int start) {
        statement.bindStringOrNull(1 + start, model.getVTSUrl());
        statement.bindLong(2 + start, model.getOrgGroupId());
        statement.bindLong(3 + start, model.getUserId());
        statement.bindLong(4 + start, model.getOrgGroupBatchId());
        statement.bindLong(5 + start, model.getSourceId());
        statement.bindStringOrNull(6 + start, model.getVTSDisplayMode());
        statement.bindLong(7 + start, model.getVTSRefreshTime());
    }

    /**
     * The key goes at position 1 and the rest shift by start 1 into positions 2 to 8, matching the
     * eight ? of getCompiledStatementQuery.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, TrackMyBus_Table model) {
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * There are nine positions: 1 to 8 fill the SET list in creation order and 9 is the WHERE key.
     * So IdVal is bound twice, once as the value written and once to find the row.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, TrackMyBus_Table model) {
        statement.bindLong(1, model.getIdVal());
        statement.bindStringOrNull(2, model.getVTSUrl());
        statement.bindLong(3, model.getOrgGroupId());
        statement.bindLong(4, model.getUserId());
        statement.bindLong(5, model.getOrgGroupBatchId());
        statement.bindLong(6, model.getSourceId());
        statement.bindStringOrNull(7, model.getVTSDisplayMode());
        statement.bindLong(8, model.getVTSRefreshTime());
        statement.bindLong(9, model.getIdVal());
    }

    /**
     * The key is the only placeholder in getDeleteStatementQuery.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, TrackMyBus_Table model) {
        statement.bindLong(1, model.getIdVal());
    }

    /**
     * A column that is missing from the cursor or NULL gives a default instead of failing: 0 for
     * numbers and null for strings.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, TrackMyBus_Table model) {
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setVTSUrl(cursor.getStringOrDefault("VTSUrl"));
        model.setOrgGroupId(cursor.getLongOrDefault("OrgGroupId"));
        model.setUserId(cursor.getLongOrDefault("UserId"));
        model.setOrgGroupBatchId(cursor.getLongOrDefault("OrgGroupBatchId"));
        model.setSourceId(cursor.getLongOrDefault("SourceId"));
        model.setVTSDisplayMode(cursor.getStringOrDefault("VTSDisplayMode"));
        model.setVTSRefreshTime(cursor.getIntOrDefault("VTSRefreshTime"));
    }

    /**
     * An IdVal of 0 or below returns false without any query, so a fresh model with IdVal 0 is
     * never looked up. Otherwise it counts the rows with that key and returns true if there are
     * any.
     */
    @Override
    public final boolean exists(TrackMyBus_Table model, DatabaseWrapper wrapper) {
        return model.getIdVal() > 0 && SQLite.selectCountOf()
        .from(TrackMyBus_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper); 
    }

    /**
     * WHERE clause on the key only, used by exists to find a single row.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(TrackMyBus_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    /**
     * Includes IdVal, for writes where the model already carries its key.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `TrackMyBus_Table`(`IdVal`,`VTSUrl`,`OrgGroupId`,`UserId`,`OrgGroupBatchId`,`SourceId`,`VTSDisplayMode`,`VTSRefreshTime`) VALUES (?,?,?,?,?,?,?,?)";
    }

    /**
     * IF NOT EXISTS leaves an existing table and its rows untouched. The refresh time and all ids
     * are stored as INTEGER.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `TrackMyBus_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `VTSUrl` TEXT, `OrgGroupId` INTEGER, `UserId` INTEGER, `OrgGroupBatchId` INTEGER, `SourceId` INTEGER, `VTSDisplayMode` TEXT, `VTSRefreshTime` INTEGER)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `TrackMyBus_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `TrackMyBus_Table`(`VTSUrl`,`OrgGroupId`,`UserId`,`OrgGroupBatchId`,`SourceId`,`VTSDisplayMode`,`VTSRefreshTime`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        // Returned already in backticks, ready to place into SQL.
        return "`TrackMyBus_Table`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `TrackMyBus_Table` SET `IdVal`=?,`VTSUrl`=?,`OrgGroupId`=?,`UserId`=?,`OrgGroupBatchId`=?,`SourceId`=?,`VTSDisplayMode`=?,`VTSRefreshTime`=? WHERE `IdVal`=?";
    }

    public TrackMyBus_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }
}
