/*
 * DBFlow adapter between DashBoardResponse_Table objects and their rows. The Property constants
 * name the six columns for typed queries. The bind methods fill statement placeholders in the
 * column order of the SQL strings at the end of the class, and loadFromCursor reads a row back.
 * exists and getPrimaryConditionClause decide by Unique_Id whether a save updates a row or inserts
 * one. Changing a column means changing each of these in the same position.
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
 * Maps DashBoardResponse_Table to the `DashBoardResponse_Table` table. Unique_Id is a text key
 * with no auto-increment, so the caller sets it before saving; the screens select and delete the
 * rows by Current_UserId.
 */
public final class DashBoardResponse_Table_Table extends ModelAdapter<DashBoardResponse_Table> {
    public static final Property<String> Unique_Id = new Property<String>(DashBoardResponse_Table.class, "Unique_Id");

    public static final Property<String> Id = new Property<String>(DashBoardResponse_Table.class, "Id");

    public static final Property<String> Title = new Property<String>(DashBoardResponse_Table.class, "Title");

    public static final Property<String> IsCreate = new Property<String>(DashBoardResponse_Table.class, "IsCreate");

    public static final Property<String> IsMore = new Property<String>(DashBoardResponse_Table.class, "IsMore");

    public static final Property<String> Current_UserId = new Property<String>(DashBoardResponse_Table.class, "Current_UserId");

    /**
     * Same order as the creation and insert queries: key first, Current_UserId last.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Unique_Id, Id, Title, IsCreate, IsMore, Current_UserId};

    public DashBoardResponse_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<DashBoardResponse_Table> getModelClass() {
        return DashBoardResponse_Table.class;
    }

    @Override
    public final DashBoardResponse_Table newInstance() {
        return new DashBoardResponse_Table();
    }

    @Override
    public final Property getProperty(String name) {
        // Bare and backtick-quoted names both match. Unknown names throw instead of returning
        // null.
        String columnName = QueryBuilder.quoteIfNeeded(name);
        switch (columnName) {
            case "`Unique_Id`": {
                return Unique_Id;
            }
            case "`Id`": {
                return Id;
            }
            case "`Title`": {
                return Title;
            }
            case "`IsCreate`": {
                return IsCreate;
            }
            case "`IsMore`": {
                return IsMore;
            }
            case "`Current_UserId`": {
                return Current_UserId;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, DashBoardResponse_Table model) {
        contentValues.put("`Unique_Id`", model.getUnique_Id());
        contentValues.put("`Id`", model.getId());
        contentValues.put("`Title`", model.getTitle());
        contentValues.put("`IsCreate`", model.getIsCreate());
        contentValues.put("`IsMore`", model.getIsMore());
        contentValues.put("`Current_UserId`", model.getCurrent_UserId());
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, DashBoardResponse_Table model) {
        // With no generated key, the insert values already hold every column, so this reuses them
        // unchanged.
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, DashBoardResponse_Table model, int start) {
        // start is added to each position. bindToStatement passes 0, so Unique_Id lands on the
        // first placeholder of the compiled insert.
        statement.bindStringOrNull(1 + start, model.getUnique_Id());
        statement.bindStringOrNull(2 + start, model.getId());
        statement.bindStringOrNull(3 + start, model.getTitle());
        statement.bindStringOrNull(4 + start, model.getIsCreate());
        statement.bindStringOrNull(5 + start, model.getIsMore());
        statement.bindStringOrNull(6 + start, model.getCurrent_UserId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, DashBoardResponse_Table model) {
        // Offset 0 because the key is an ordinary bound column here, not one SQLite fills in.
        bindToInsertStatement(statement, model, 0);
    }

    /**
     * SET takes every column in table order, then the key once more for WHERE.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, DashBoardResponse_Table model) {
        // Positions 1 to 6 are the SET list and 7 is the WHERE key. For a row keyed "20171_42",
        // the update rewrites that row and keeps the same key.
        statement.bindStringOrNull(1, model.getUnique_Id());
        statement.bindStringOrNull(2, model.getId());
        statement.bindStringOrNull(3, model.getTitle());
        statement.bindStringOrNull(4, model.getIsCreate());
        statement.bindStringOrNull(5, model.getIsMore());
        statement.bindStringOrNull(6, model.getCurrent_UserId());
        statement.bindStringOrNull(7, model.getUnique_Id());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, DashBoardResponse_Table model) {
        // Deletes one user's copy of a module, since the key joins module id and user id.
        statement.bindStringOrNull(1, model.getUnique_Id());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, DashBoardResponse_Table model) {
        // Text columns that are NULL or absent from the cursor come back as null.
        model.setUnique_Id(cursor.getStringOrDefault("Unique_Id"));
        model.setId(cursor.getStringOrDefault("Id"));
        model.setTitle(cursor.getStringOrDefault("Title"));
        model.setIsCreate(cursor.getStringOrDefault("IsCreate"));
        model.setIsMore(cursor.getStringOrDefault("IsMore"));
        model.setCurrent_UserId(cursor.getStringOrDefault("Current_UserId"));
    }

    @Override
    public final boolean exists(DashBoardResponse_Table model, DatabaseWrapper wrapper) {
        // Unlike the auto-increment tables, there is no shortcut on the key, so every call runs a
        // count query. Saving module "20171" again for user "42" finds "20171_42", so the save
        // updates that row instead of adding a second one.
        return SQLite.selectCountOf()
                .from(DashBoardResponse_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(DashBoardResponse_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The module id alone is not the key: module "20171" for users "42" and "57" gives the two
        // keys "20171_42" and "20171_57".
        clause.and(Unique_Id.eq(model.getUnique_Id()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // Unlike the auto-increment tables, the key is a TEXT column declared as a table
        // constraint, so the value the app builds is stored as given.
        return "CREATE TABLE IF NOT EXISTS `DashBoardResponse_Table`(`Unique_Id` TEXT, `Id` TEXT, `Title` TEXT, `IsCreate` TEXT, `IsMore` TEXT, `Current_UserId` TEXT, PRIMARY KEY(`Unique_Id`))";
    }

    @Override
    public final String getTableName() {
        return "`DashBoardResponse_Table`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Every column is rewritten, key included; the trailing placeholder is the key matched in
        // WHERE.
        return "UPDATE `DashBoardResponse_Table` SET `Unique_Id`=?,`Id`=?,`Title`=?,`IsCreate`=?,`IsMore`=?,`Current_UserId`=? WHERE `Unique_Id`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // The insert query of this class, bound through bindToStatement with every column
        // including the key.
        return "INSERT INTO `DashBoardResponse_Table`(`Unique_Id`,`Id`,`Title`,`IsCreate`,`IsMore`,`Current_UserId`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // One placeholder, filled by bindToDeleteStatement.
        return "DELETE FROM `DashBoardResponse_Table` WHERE `Unique_Id`=?";
    }
}
