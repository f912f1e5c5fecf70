/*
 * Moves ScopeAlbumList_Table models between objects and SQLite for DBFlow. Each bind method fills
 * the placeholders of one SQL string in that string's column order, and loadFromCursor does the
 * reverse by column name. Because OrgId is the only key, one organisation cannot be stored twice
 * for different UserId values: a second insert with an existing OrgId conflicts with the primary
 * key. Update, delete and exists all match on OrgId without looking at UserId. No auto-increment
 * members are overridden, so the key must already be set on the model before saving.
 */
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
 * Adapter for ScopeAlbumList_Table: four text columns, keyed on OrgId alone.
 */
public final class ScopeAlbumList_Table_Table extends ModelAdapter<ScopeAlbumList_Table> {

    public final static Property<String> OrgId = new Property<String>(ScopeAlbumList_Table.class, "OrgId");

    public final static Property<String> IsChecked = new Property<String>(ScopeAlbumList_Table.class, "IsChecked");

    public final static Property<String> OrgTitle = new Property<String>(ScopeAlbumList_Table.class, "OrgTitle");

    public final static Property<String> UserId = new Property<String>(ScopeAlbumList_Table.class, "UserId");

    /**
     * Same order as the columns in the creation query and the insert.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{OrgId, IsChecked, OrgTitle, UserId};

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
        // Quoting first lets both OrgId and `OrgId` match; the match is case-sensitive, so any
        // other spelling throws.
        name = QueryBuilder.quoteIfNeeded(name);
        switch (name) {
            case "`OrgId`": {
                return OrgId;
            }
            case "`IsChecked`": {
                return IsChecked;
            }
            case "`OrgTitle`": {
                return OrgTitle;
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
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `ScopeAlbumList_Table`(`OrgId` TEXT, `IsChecked` TEXT, `OrgTitle` TEXT, `UserId` TEXT, PRIMARY KEY(`OrgId`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Lists every column, the key included, since OrgId comes from the model rather than from
        // SQLite.
        return "INSERT INTO `ScopeAlbumList_Table`(`OrgId`,`IsChecked`,`OrgTitle`,`UserId`) VALUES (?,?,?,?)";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ScopeAlbumList_Table model) {
        // Puts all four columns, key included, because no column is generated by the database.
        values.put("`OrgId`", model.getOrgId());
        values.put("`IsChecked`", model.getIsChecked());
        values.put("`OrgTitle`", model.getOrgTitle());
        values.put("`UserId`", model.getUserId());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ScopeAlbumList_Table model, int start) {
        // With start 0 the four values land on placeholders 1 to 4 of the insert query, in its
        // column order.
        statement.bindStringOrNull(start + 1, model.getOrgId());
        statement.bindStringOrNull(start + 2, model.getIsChecked());
        statement.bindStringOrNull(start + 3, model.getOrgTitle());
        statement.bindStringOrNull(start + 4, model.getUserId());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ScopeAlbumList_Table model) {
        // Placeholders 1 to 4 are the SET values, and 5 repeats OrgId for the WHERE clause.
        statement.bindStringOrNull(1, model.getOrgId());
        statement.bindStringOrNull(2, model.getIsChecked());
        statement.bindStringOrNull(3, model.getOrgTitle());
        statement.bindStringOrNull(4, model.getUserId());
        // Since the SET value and the WHERE value are the same OrgId, an update can never move a
        // row to a different OrgId.
        statement.bindStringOrNull(5, model.getOrgId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ScopeAlbumList_Table model) {
        // Removes whatever row has this OrgId, whatever its UserId.
        statement.bindStringOrNull(1, model.getOrgId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ScopeAlbumList_Table model) {
        // Values are read by column name; a missing or null column sets the field to null.
        model.setOrgId(cursor.getStringOrDefault("OrgId"));
        model.setIsChecked(cursor.getStringOrDefault("IsChecked"));
        model.setOrgTitle(cursor.getStringOrDefault("OrgTitle"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
    }

    @Override
    public final boolean exists(ScopeAlbumList_Table model, DatabaseWrapper wrapper) {
        // Has no guard on the key value, unlike an auto-increment table, so every call runs a
        // count query WHERE OrgId equals the model's OrgId.
        return SQLite.selectCountOf()
                .from(ScopeAlbumList_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ScopeAlbumList_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        // OrgId alone is the row's identity for exists.
        clause.and(OrgId.eq(model.getOrgId()));
        return clause;
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ScopeAlbumList_Table` WHERE `OrgId`=?";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `ScopeAlbumList_Table` SET `OrgId`=?,`IsChecked`=?,`OrgTitle`=?,`UserId`=? WHERE `OrgId`=?";
    }

    @Override
    public final String getTableName() {
        return "`ScopeAlbumList_Table`";
    }
}
