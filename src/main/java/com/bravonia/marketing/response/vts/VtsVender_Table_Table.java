/*
 * DBFlow adapter between VtsVender_Table objects and the VtsVender_Table SQLite table, keyed by an
 * autoincrement IdVal. Each query string lists its columns in a fixed order, and the matching bind
 * method fills the ? placeholders in that same order. Adding a column therefore means changing the
 * query and the bind method together. The adapter reaches the key through the package-private
 * IdVal field and the other columns through getters and setters.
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

public final class VtsVender_Table_Table extends ModelAdapter<VtsVender_Table> {

    /**
     * Primary Key
     */
    public static final Property<Integer> IdVal = new Property<Integer>(VtsVender_Table.class, "IdVal");

    public static final Property<Long> OrgGroupId = new Property<Long>(VtsVender_Table.class, "OrgGroupId");

    public static final Property<Long> UserId = new Property<Long>(VtsVender_Table.class, "UserId");

    public static final Property<String> VTSVendorName = new Property<String>(VtsVender_Table.class, "VTSVendorName");

    /**
     * Same column order as the create and compiled insert SQL.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, OrgGroupId, UserId, VTSVendorName};

    @Override
    public final Class<VtsVender_Table> getModelClass() {
        return VtsVender_Table.class;
    }

    @Override
    public final VtsVender_Table newInstance() {
        return new VtsVender_Table();
    }

    /**
     * A bare name is wrapped in backticks first, so VTSVendorName and `VTSVendorName` both
     * resolve. Unknown names throw IllegalArgumentException.
     */
    @Override
    public final Property getProperty(String columnName) {
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`": { 
                return IdVal;
            }
            case "`OrgGroupId`": { 
                return OrgGroupId;
            }
            case "`UserId`": { 
                return UserId;
            }
            case "`VTSVendorName`": { 
                return VTSVendorName;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    /**
     * Narrows the generated key with intValue, keeping only its low 32 bits.
     */
    @Override
    public final void updateAutoIncrement(VtsVender_Table model, Number id) {
        model.IdVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(VtsVender_Table model) {
        return model.IdVal;
    }

    /**
     * With this saver, a model whose IdVal is still 0 is inserted without its key. The new row id
     * then comes back through updateAutoIncrement.
     */
    @Override
    public final ModelSaver<VtsVender_Table> createSingleModelSaver() {
        return new AutoIncrementModelSaver<VtsVender_Table>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * IdVal is left out here, so AUTOINCREMENT picks the key.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, VtsVender_Table model) {
        values.put("`OrgGroupId`", model.getOrgGroupId());
        values.put("`UserId`", model.getUserId());
        values.put("`VTSVendorName`", model.getVTSVendorName());
    }

    @Override
    public final void bindToContentValues(ContentValues values, VtsVender_Table model) {
        // The key comes first, for writes that carry the whole row.
        values.put("`IdVal`", model.IdVal);
        bindToInsertValues(values, model);
    }

    /**
     * Fills positions start+1 to start+3; with start 0 they match the three ? of
     * getInsertStatementQuery. A null name is bound as SQL NULL.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, VtsVender_Table model, int start) {
        statement.bindLong(1 + start, model.getOrgGroupId());
        statement.bindLong(2 + start, model.getUserId());
        statement.bindStringOrNull(3 + start, model.getVTSVendorName());
    }

    /**
     * The key goes at 1 and the other three at 2 to 4, matching the four ? of
     * getCompiledStatementQuery.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, VtsVender_Table model) {
        statement.bindLong(1, model.IdVal);
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * There are five positions: 1 to 4 for the SET list and 5 for the WHERE key, so IdVal is bound
     * twice.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, VtsVender_Table model) {
        statement.bindLong(1, model.IdVal);
        statement.bindLong(2, model.getOrgGroupId());
        statement.bindLong(3, model.getUserId());
        statement.bindStringOrNull(4, model.getVTSVendorName());
        statement.bindLong(5, model.IdVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, VtsVender_Table model) {
        // The key is the only placeholder in getDeleteStatementQuery.
        statement.bindLong(1, model.IdVal);
    }

    /**
     * A column that is missing or NULL comes back as 0 for numbers and null for the name, rather
     * than failing.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, VtsVender_Table model) {
        model.IdVal = cursor.getIntOrDefault("IdVal");
        model.setOrgGroupId(cursor.getLongOrDefault("OrgGroupId"));
        model.setUserId(cursor.getLongOrDefault("UserId"));
        model.setVTSVendorName(cursor.getStringOrDefault("VTSVendorName"));
    }

    /**
     * Skips the count query when IdVal is 0 or negative. For example, IdVal 7 counts the rows
     * where IdVal equals 7 and returns true if there are any.
     */
    @Override
    public final boolean exists(VtsVender_Table model, DatabaseWrapper wrapper) {
        return model.IdVal > 0 && SQLite.selectCountOf()
        .from(VtsVender_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper); 
    }

    /**
     * Matches one row by its key alone.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(VtsVender_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.IdVal));
        return clause;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `VtsVender_Table`(`IdVal`,`OrgGroupId`,`UserId`,`VTSVendorName`) VALUES (?,?,?,?)";
    }

    /**
     * IF NOT EXISTS keeps an existing table and its rows. The ids are stored as INTEGER and the
     * vendor name as TEXT.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `VtsVender_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `OrgGroupId` INTEGER, `UserId` INTEGER, `VTSVendorName` TEXT)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `VtsVender_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `VtsVender_Table`(`OrgGroupId`,`UserId`,`VTSVendorName`) VALUES (?,?,?)";
    }

    @Override
    public final String getTableName() {
        // Returned already in backticks, ready to place into SQL.
        return "`VtsVender_Table`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `VtsVender_Table` SET `IdVal`=?,`OrgGroupId`=?,`UserId`=?,`VTSVendorName`=? WHERE `IdVal`=?";
    }

    public VtsVender_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }
}
