package com.bravonia.marketing.response;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Adapter for ScopeAlbumList_Table. The table has one column, OrgId, which is also its primary
 * key.
 */
public final class ScopeAlbumList_Table_Table extends ModelAdapter<ScopeAlbumList_Table> {

    public final static Property<String> OrgId = new Property<String>(ScopeAlbumList_Table.class, "OrgId");

    /**
     * Only OrgId is listed, so queries built from these properties see no other column.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{OrgId};

    public ScopeAlbumList_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ScopeAlbumList_Table> getModelClass() {
        return ScopeAlbumList_Table.class;
    }

    @Override
    public final ScopeAlbumList_Table newInstance() {
        return new ScopeAlbumList_Table();
    }

    @Override
    public final Property getProperty(String name) {
        // Quoting first lets OrgId match with or without backticks. Any other name throws.
        name = QueryBuilder.quoteIfNeeded(name);
        switch (name) {
            case "`OrgId`": {
                return OrgId;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final String getCreationQuery() {
        // Because OrgId is the primary key, inserting a repeated non-null OrgId fails the
        // uniqueness check.
        return "CREATE TABLE IF NOT EXISTS `ScopeAlbumList_Table`(`OrgId` TEXT, PRIMARY KEY(`OrgId`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ScopeAlbumList_Table`(`OrgId`) VALUES (?)";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ScopeAlbumList_Table model) {
        values.put("`OrgId`", model.getOrgId());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ScopeAlbumList_Table model, int start) {
        statement.bindStringOrNull(start + 1, model.getOrgId());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ScopeAlbumList_Table model) {
        // OrgId fills both the SET and the WHERE placeholder, so the update rewrites the row with
        // its own key.
        statement.bindStringOrNull(1, model.getOrgId());
        statement.bindStringOrNull(2, model.getOrgId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ScopeAlbumList_Table model) {
        statement.bindStringOrNull(1, model.getOrgId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ScopeAlbumList_Table model) {
        // Only OrgId is read back. The model's other fields keep whatever values they already had.
        model.setOrgId(cursor.getStringOrDefault("OrgId"));
    }

    @Override
    public final boolean exists(ScopeAlbumList_Table model, DatabaseWrapper wrapper) {
        // There is no key guard here, unlike an auto-increment key, so a null OrgId still runs the
        // count query.
        return SQLite.selectCountOf()
                .from(ScopeAlbumList_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ScopeAlbumList_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(OrgId.eq(model.getOrgId()));
        return clause;
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ScopeAlbumList_Table` WHERE `OrgId`=?";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `ScopeAlbumList_Table` SET `OrgId`=? WHERE `OrgId`=?";
    }

    @Override
    public final String getTableName() {
        return "`ScopeAlbumList_Table`";
    }
}
