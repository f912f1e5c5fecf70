/*
 * Converts ScopeGalary_Table models to and from the SQLite table of that name for DBFlow, with the
 * album scope table's layout except that the user column is login_user_id. The SQL strings,
 * ALL_COLUMN_PROPERTIES and bind methods all list the columns in one order: OrgId, IsChecked,
 * OrgTitle, login_user_id. OrgId is the only key and has no generated value, so the model must
 * carry it before saving. A second row for the same OrgId under another login_user_id conflicts
 * with that key. Update, delete and exists each find the row by OrgId alone.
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

public final class ScopeGalary_Table_Table extends ModelAdapter<ScopeGalary_Table> {

    public final static Property<String> OrgId = new Property<String>(ScopeGalary_Table.class, "OrgId");

    public final static Property<String> IsChecked = new Property<String>(ScopeGalary_Table.class, "IsChecked");

    public final static Property<String> OrgTitle = new Property<String>(ScopeGalary_Table.class, "OrgTitle");

    /**
     * Column name follows the model field's spelling exactly, and getProperty must be given that
     * same name.
     */
    public final static Property<String> login_user_id = new Property<String>(ScopeGalary_Table.class, "login_user_id");

    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{OrgId, IsChecked, OrgTitle, login_user_id};

    public ScopeGalary_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ScopeGalary_Table> getModelClass() {
        return ScopeGalary_Table.class;
    }

    @Override
    public final ScopeGalary_Table newInstance() {
        return new ScopeGalary_Table();
    }

    @Override
    public final Property getProperty(String name) {
        // Quoting first lets a bare or backticked name match; the match is case-sensitive, and any
        // unknown name throws.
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
            case "`login_user_id`": {
                return login_user_id;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final String getCreationQuery() {
        // The key covers OrgId only; the user column takes no part in it.
        return "CREATE TABLE IF NOT EXISTS `ScopeGalary_Table`(`OrgId` TEXT, `IsChecked` TEXT, `OrgTitle` TEXT, `login_user_id` TEXT, PRIMARY KEY(`OrgId`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // All four columns, key included, with four placeholders that bindToInsertStatement fills.
        return "INSERT INTO `ScopeGalary_Table`(`OrgId`,`IsChecked`,`OrgTitle`,`login_user_id`) VALUES (?,?,?,?)";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ScopeGalary_Table model) {
        values.put("`OrgId`", model.getOrgId());
        values.put("`IsChecked`", model.getIsChecked());
        values.put("`OrgTitle`", model.getOrgTitle());
        values.put("`login_user_id`", model.getLogin_user_id());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ScopeGalary_Table model, int start) {
        // With start 0 these go to placeholders 1 to 4, matching the insert's column order.
        statement.bindStringOrNull(start + 1, model.getOrgId());
        statement.bindStringOrNull(start + 2, model.getIsChecked());
        statement.bindStringOrNull(start + 3, model.getOrgTitle());
        statement.bindStringOrNull(start + 4, model.getLogin_user_id());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ScopeGalary_Table model) {
        // Placeholders 1 to 4 fill SET and 5 repeats OrgId for WHERE, so the stored key is
        // rewritten with its own value and never changes.
        statement.bindStringOrNull(1, model.getOrgId());
        statement.bindStringOrNull(2, model.getIsChecked());
        statement.bindStringOrNull(3, model.getOrgTitle());
        statement.bindStringOrNull(4, model.getLogin_user_id());
        statement.bindStringOrNull(5, model.getOrgId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ScopeGalary_Table model) {
        // The only placeholder is the WHERE key of the delete query.
        statement.bindStringOrNull(1, model.getOrgId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ScopeGalary_Table model) {
        // Read by column name; an absent or null column leaves the field null.
        model.setOrgId(cursor.getStringOrDefault("OrgId"));
        model.setIsChecked(cursor.getStringOrDefault("IsChecked"));
        model.setOrgTitle(cursor.getStringOrDefault("OrgTitle"));
        model.setLogin_user_id(cursor.getStringOrDefault("login_user_id"));
    }

    @Override
    public final boolean exists(ScopeGalary_Table model, DatabaseWrapper wrapper) {
        // Runs a query on every call, with no check on the key first; OrgId "12", for example,
        // counts rows WHERE OrgId = '12'.
        return SQLite.selectCountOf()
                .from(ScopeGalary_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ScopeGalary_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        // OrgId alone identifies the row for exists.
        clause.and(OrgId.eq(model.getOrgId()));
        return clause;
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ScopeGalary_Table` WHERE `OrgId`=?";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `ScopeGalary_Table` SET `OrgId`=?,`IsChecked`=?,`OrgTitle`=?,`login_user_id`=? WHERE `OrgId`=?";
    }

    @Override
    public final String getTableName() {
        return "`ScopeGalary_Table`";
    }
}
