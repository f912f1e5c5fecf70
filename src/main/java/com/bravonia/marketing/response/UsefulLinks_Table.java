/*
 * Maps UsefulLinks objects to and from the `UsefulLinks` SQLite table for DBFlow: it declares one
 * typed Property per column, supplies the SQL for create, insert, update and delete, and binds
 * model getters to statement placeholders or ContentValues in a fixed column order. IdVal is the
 * auto-incremented primary key, so inserts leave it out and every update, delete and existence
 * check keys on it alone. Rows are read back through loadFromCursor, which copies each column into
 * the model's setters.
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

public final class UsefulLinks_Table extends ModelAdapter<UsefulLinks> {

    /**
     * Id is an ordinary TEXT column, not the key, so the table accepts several rows with the same
     * Id.
     */
    public static final Property<String> Id = new Property<String>(UsefulLinks.class, "Id");

    public static final Property<String> LinkTag = new Property<String>(UsefulLinks.class, "LinkTag");

    public static final Property<String> Title = new Property<String>(UsefulLinks.class, "Title");

    public static final Property<String> Path = new Property<String>(UsefulLinks.class, "Path");

    public static final Property<String> OrgId = new Property<String>(UsefulLinks.class, "OrgId");

    /**
     * The only key column; SQLite fills it on insert, and 0 marks a model that has not been
     * inserted yet.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(UsefulLinks.class, "IdVal");

    /**
     * Same order as the columns in the CREATE statement and the full insert query.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Id, LinkTag, Title, Path, OrgId, IdVal};

    public UsefulLinks_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<UsefulLinks> getModelClass() {
        return UsefulLinks.class;
    }

    @Override
    public final UsefulLinks newInstance() {
        return new UsefulLinks();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so both "Title" and "`Title`" reach the
        // "`Title`" case.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`Id`": {
                return Id;
            }
            case "`LinkTag`": {
                return LinkTag;
            }
            case "`Path`": {
                return Path;
            }
            case "`OrgId`": {
                return OrgId;
            }
            case "`Title`": {
                return Title;
            }
            case "`IdVal`": {
                return IdVal;
            } default: {
                // Any name that is not one of the six columns, including a column of another
                // table, ends here.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(UsefulLinks model, Number id) {
        // The generated row id arrives as a Number and is narrowed with intValue, so an id above
        // Integer.MAX_VALUE would wrap.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(UsefulLinks model) {
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final ModelSaver<UsefulLinks> createSingleModelSaver() {
        // The auto-increment saver inserts without IdVal and then hands the new row id to
        // updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final String getTableName() {
        return "`UsefulLinks`";
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, UsefulLinks model) {
        // IdVal is left out so SQLite assigns it; bindToContentValues is the variant that includes
        // it.
        contentValues.put("`Id`", model.getId());
        contentValues.put("`LinkTag`", model.getLinkTag());
        contentValues.put("`Title`", model.getTitle());
        contentValues.put("`Path`", model.getPath());
        contentValues.put("`OrgId`", model.getOrgId());
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, UsefulLinks model) {
        contentValues.put("`IdVal`", model.getIdVal());
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, UsefulLinks model, int start) {
        // Placeholders are 1-based and shifted by start, so with start 0 the five text columns
        // take slots 1 to 5, matching getInsertStatementQuery.
        statement.bindStringOrNull(1 + start, model.getId());
        statement.bindStringOrNull(2 + start, model.getLinkTag());
        statement.bindStringOrNull(3 + start, model.getTitle());
        statement.bindStringOrNull(4 + start, model.getPath());
        statement.bindStringOrNull(5 + start, model.getOrgId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, UsefulLinks model) {
        bindToInsertStatement(statement, model, 0);
        // Slot 6 follows the five text slots, in the column order of getCompiledStatementQuery.
        statement.bindLong(6, model.getIdVal());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, UsefulLinks model) {
        statement.bindStringOrNull(1, model.getId());
        statement.bindStringOrNull(2, model.getLinkTag());
        statement.bindStringOrNull(3, model.getTitle());
        statement.bindStringOrNull(4, model.getPath());
        statement.bindStringOrNull(5, model.getOrgId());
        // Slot 6 is the SET value for IdVal, so an update writes the key back unchanged.
        statement.bindLong(6, model.getIdVal());
        // Slot 7 is the WHERE `IdVal`=? condition; an IdVal of 0 matches no row and updates
        // nothing.
        statement.bindLong(7, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, UsefulLinks model) {
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, UsefulLinks model) {
        // Column names here are unquoted, unlike the backticked names used when writing.
        model.setId(cursor.getStringOrDefault("Id"));
        model.setLinkTag(cursor.getStringOrDefault("LinkTag"));
        model.setTitle(cursor.getStringOrDefault("Title"));
        model.setPath(cursor.getStringOrDefault("Path"));
        model.setOrgId(cursor.getStringOrDefault("OrgId"));
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
    }

    @Override
    public final boolean exists(UsefulLinks model, DatabaseWrapper wrapper) {
        // The IdVal check comes first, so a model that was never inserted (IdVal 0) returns false
        // without running the count query.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(UsefulLinks.class).where(getPrimaryConditionClause(model)).hasData(wrapper);    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(UsefulLinks model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getInsertStatementQuery() {
        // Five placeholders for the text columns only, bound by bindToInsertStatement.
        return "INSERT INTO `UsefulLinks`(`Id`,`LinkTag`,`Title`,`Path`,`OrgId`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Six placeholders including IdVal, bound by bindToStatement.
        return "INSERT INTO `UsefulLinks`(`Id`,`LinkTag`,`Title`,`Path`,`OrgId`,`IdVal`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes repeated creation harmless, and AUTOINCREMENT keeps SQLite from
        // reusing the id of a deleted row.
        return "CREATE TABLE IF NOT EXISTS `UsefulLinks`(`Id` TEXT, `LinkTag` TEXT, `Title` TEXT, `Path` TEXT, `OrgId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `UsefulLinks` SET `Id`=?,`LinkTag`=?,`Title`=?,`Path`=?,`OrgId`=?,`IdVal`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `UsefulLinks` WHERE `IdVal`=?";
    }
}
