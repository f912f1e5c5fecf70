/*
 * DBFlow adapter that turns AbsentReasonList objects into rows and back. The Property constants
 * name the columns for typed queries. The bind methods fill statement placeholders in the exact
 * column order of the SQL strings at the end of the class. loadFromCursor rebuilds a model from a
 * row, and the auto-increment hooks copy the key SQLite generates back into the model after an
 * insert. A column added to the model has to be added to each of these in the same position.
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

/**
 * Maps AbsentReasonList to the `AbsentReasonList` table with IdVal as the auto-increment key.
 * The screens select and delete the rows by OrgId.
 */
public final class AbsentReasonList_Table extends ModelAdapter<AbsentReasonList> {
    public static final Property<Integer> IdVal = new Property<Integer>(AbsentReasonList.class, "IdVal");

    public static final Property<String> Id = new Property<String>(AbsentReasonList.class, "Id");

    public static final Property<String> Title = new Property<String>(AbsentReasonList.class, "Title");

    public static final Property<String> OrgId = new Property<String>(AbsentReasonList.class, "OrgId");

    /**
     * Same order as the creation query and the compiled insert: IdVal, Id, Title, OrgId.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, Id, Title, OrgId};

    public AbsentReasonList_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<AbsentReasonList> getModelClass() {
        return AbsentReasonList.class;
    }

    @Override
    public final AbsentReasonList newInstance() {
        return new AbsentReasonList();
    }

    @Override
    public final Property getProperty(String name) {
        // Bare and backtick-quoted names both match. Unknown names throw instead of returning
        // null.
        String columnName = QueryBuilder.quoteIfNeeded(name);
        switch (columnName) {
            case "`IdVal`": {
                return IdVal;
            }
            case "`Id`": {
                return Id;
            }
            case "`Title`": {
                return Title;
            }
            case "`OrgId`": {
                return OrgId;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(AbsentReasonList model, Number id) {
        // Called after an insert with the row id SQLite returned, narrowed to the model's int
        // field.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(AbsentReasonList model) {
        // Read by the auto-increment saver; 0 marks a model that has not been inserted yet.
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    /**
     * Inserts without IdVal, then stores the generated key through updateAutoIncrement.
     */
    @Override
    public final ModelSaver<AbsentReasonList> createSingleModelSaver() {
        return new AutoIncrementModelSaver<AbsentReasonList>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * IdVal is omitted so SQLite assigns it.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, AbsentReasonList model) {
        contentValues.put("`Id`", model.getId());
        contentValues.put("`Title`", model.getTitle());
        contentValues.put("`OrgId`", model.getOrgId());
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, AbsentReasonList model) {
        // The key is put first here, unlike in bindToInsertValues, so content values built this
        // way also carry IdVal.
        contentValues.put("`IdVal`", model.getIdVal());
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, AbsentReasonList model, int start) {
        // start shifts the placeholders. Offset 0 fills the three of the insert query; offset 1
        // fills positions 2 to 4 of the compiled insert, after IdVal.
        statement.bindStringOrNull(1 + start, model.getId());
        statement.bindStringOrNull(2 + start, model.getTitle());
        statement.bindStringOrNull(3 + start, model.getOrgId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, AbsentReasonList model) {
        // Position 1 is IdVal in the compiled insert, which writes the model's own key; the other
        // columns follow from position 2.
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * SET takes every column in table order, then the key once more for WHERE.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, AbsentReasonList model) {
        statement.bindLong(1, model.getIdVal());
        statement.bindStringOrNull(2, model.getId());
        statement.bindStringOrNull(3, model.getTitle());
        statement.bindStringOrNull(4, model.getOrgId());
        // Position 5 is the WHERE key. With IdVal 7, the statement rewrites row 7 with the model's
        // values, its key included.
        statement.bindLong(5, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, AbsentReasonList model) {
        // Only the key is bound, matching the single placeholder of the delete query.
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, AbsentReasonList model) {
        // A NULL or missing column reads as 0 for IdVal and as null for the text columns.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setId(cursor.getStringOrDefault("Id"));
        model.setTitle(cursor.getStringOrDefault("Title"));
        model.setOrgId(cursor.getStringOrDefault("OrgId"));
    }

    @Override
    public final boolean exists(AbsentReasonList model, DatabaseWrapper wrapper) {
        // A key of 0 or less is reported as absent with no query run.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(AbsentReasonList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(AbsentReasonList model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Rows are matched by IdVal alone, so two models with equal Id and OrgId but different
        // keys are different rows.
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // AUTOINCREMENT keeps SQLite from handing out a deleted row's key again, so new keys keep
        // growing even after rows are removed.
        return "CREATE TABLE IF NOT EXISTS `AbsentReasonList`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Id` TEXT, `Title` TEXT, `OrgId` TEXT)";
    }

    @Override
    public final String getTableName() {
        return "`AbsentReasonList`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `AbsentReasonList` SET `IdVal`=?,`Id`=?,`Title`=?,`OrgId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Used with bindToInsertStatement at offset 0; IdVal is left out for SQLite to assign.
        return "INSERT INTO `AbsentReasonList`(`Id`,`Title`,`OrgId`) VALUES (?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Used with bindToStatement, which binds the model's own IdVal at position 1.
        return "INSERT INTO `AbsentReasonList`(`IdVal`,`Id`,`Title`,`OrgId`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `AbsentReasonList` WHERE `IdVal`=?";
    }
}
