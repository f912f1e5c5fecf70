/*
 * Maps GalaryAlbumDetail_Table objects to and from a SQLite table of nine columns keyed by
 * FilePath, as a DBFlow ModelAdapter. The Property constants name each column for typed queries
 * and for lookup by getProperty. The bind methods copy model getters into ContentValues or
 * positional statement parameters, and loadFromCursor copies a row back through the setters.
 * exists and the update and delete statements all locate a row by FilePath alone. Column order
 * must stay the same across ALL_COLUMN_PROPERTIES, the bind indices and the SQL strings, because
 * parameters are matched by position.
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

public final class GalaryAlbumDetail_Table_Table extends ModelAdapter<GalaryAlbumDetail_Table> {


    /**
     * Each Property names one column so queries can be built against it; the string must match the
     * column name in getCreationQuery.
     */
    public static final Property<String> FileSize = new Property<>(GalaryAlbumDetail_Table.class, "FileSize");

    public static final Property<String> FileExtension = new Property<>(GalaryAlbumDetail_Table.class, "FileExtension");

    public static final Property<String> FileName = new Property<>(GalaryAlbumDetail_Table.class, "FileName");

    /**
     * IsTemp is held as text, not a boolean, both in the model and in its TEXT column.
     */
    public static final Property<String> IsTemp = new Property<>(GalaryAlbumDetail_Table.class, "IsTemp");

    public static final Property<String> FilePath = new Property<>(GalaryAlbumDetail_Table.class, "FilePath");

    public static final Property<String> FullFileName = new Property<>(GalaryAlbumDetail_Table.class, "FullFileName");

    public static final Property<String> AlbumId = new Property<>(GalaryAlbumDetail_Table.class, "AlbumId");

    /**
     * selectedForDelete is the one Boolean column; it is written as 1 or 0 into an INTEGER column
     * and read back with getBoolean.
     */
    public static final Property<Boolean> selectedForDelete = new Property<>(GalaryAlbumDetail_Table.class, "selectedForDelete");

    public static final Property<String> login_user_id = new Property<>(GalaryAlbumDetail_Table.class, "login_user_id");

    /**
     * Listed in the same order as the columns of the insert and creation queries.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{FileSize, FileExtension, FileName, IsTemp, FilePath, FullFileName, AlbumId, selectedForDelete, login_user_id};

    public GalaryAlbumDetail_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<GalaryAlbumDetail_Table> getModelClass() {
        return GalaryAlbumDetail_Table.class;
    }

    @Override
    public final GalaryAlbumDetail_Table newInstance() {
        return new GalaryAlbumDetail_Table();
    }

    @Override
    public final Property getProperty(String name) {
        // Quoting first lets callers pass a bare or backtick-quoted name: FileSize becomes
        // `FileSize`, which is the form the case labels expect.
        name = QueryBuilder.quoteIfNeeded(name);
        switch (name) {
            case "`FileSize`":
                return FileSize;

            case "`FileExtension`":
                return FileExtension;

            case "`FileName`":
                return FileName;

            case "`IsTemp`":
                return IsTemp;

            case "`FilePath`":
                return FilePath;

            case "`FullFileName`":
                return FullFileName;

            case "`AlbumId`":
                return AlbumId;

            case "`selectedForDelete`":
                return selectedForDelete;

            case "`login_user_id`":
                return login_user_id;

            default:
                // A name that is not one of the nine columns raises an exception instead of
                // returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, GalaryAlbumDetail_Table model) {

        contentValues.put("`FileSize`", model.getFileSize());
        contentValues.put("`FileExtension`", model.getFileExtension());
        contentValues.put("`FileName`", model.getFileName());
        contentValues.put("`IsTemp`", model.getIsTemp());
        contentValues.put("`FilePath`", model.getFilePath());
        contentValues.put("`FullFileName`", model.getFullFileName());
        contentValues.put("`AlbumId`", model.getAlbumId());
        // The boolean becomes 1 or 0 because the value is written into the INTEGER column.
        contentValues.put("`selectedForDelete`", model.isSelectedForDelete() ? 1 : 0);
        contentValues.put("`login_user_id`", model.getLogin_user_id());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, GalaryAlbumDetail_Table model, int start) {

        // Positions are shifted by start so these values can follow parameters already bound; with
        // start 0, FileSize lands on the first placeholder and login_user_id on the ninth,
        // matching getCompiledStatementQuery. A null string is bound as SQL NULL.
        databaseStatement.bindStringOrNull(1 + start, model.getFileSize());
        databaseStatement.bindStringOrNull(2 + start, model.getFileExtension());
        databaseStatement.bindStringOrNull(3 + start, model.getFileName());
        databaseStatement.bindStringOrNull(4 + start, model.getIsTemp());
        databaseStatement.bindStringOrNull(5 + start, model.getFilePath());
        databaseStatement.bindStringOrNull(6 + start, model.getFullFileName());
        databaseStatement.bindStringOrNull(7 + start, model.getAlbumId());
        databaseStatement.bindLong(8 + start, model.isSelectedForDelete() ? 1 : 0);
        databaseStatement.bindStringOrNull(9 + start, model.getLogin_user_id());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, GalaryAlbumDetail_Table model) {

        // Indices 1 to 9 follow the SET list of getUpdateStatementQuery, so reordering either side
        // writes values into the wrong columns.
        databaseStatement.bindStringOrNull(1, model.getFileSize());
        databaseStatement.bindStringOrNull(2, model.getFileExtension());
        databaseStatement.bindStringOrNull(3, model.getFileName());
        databaseStatement.bindStringOrNull(4, model.getIsTemp());
        databaseStatement.bindStringOrNull(5, model.getFilePath());
        databaseStatement.bindStringOrNull(6, model.getFullFileName());
        databaseStatement.bindStringOrNull(7, model.getAlbumId());
        databaseStatement.bindLong(8, model.isSelectedForDelete() ? 1 : 0);
        databaseStatement.bindStringOrNull(9, model.getLogin_user_id());
        // The tenth parameter fills WHERE `FilePath`=?; because it reads the model's current
        // FilePath, the update touches the row whose key equals that path.
        databaseStatement.bindStringOrNull(10, model.getFilePath());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, GalaryAlbumDetail_Table model) {

        // Fills the single placeholder of getDeleteStatementQuery, so a delete removes at most the
        // one row with this FilePath.
        databaseStatement.bindStringOrNull(1, model.getFilePath());
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, GalaryAlbumDetail_Table model) {

        // Columns are looked up by name, so the order of columns in the cursor does not matter.
        model.setFileSize(flowCursor.getStringOrDefault("FileSize"));
        model.setFileExtension(flowCursor.getStringOrDefault("FileExtension"));
        model.setFileName(flowCursor.getStringOrDefault("FileName"));
        model.setIsTemp(flowCursor.getStringOrDefault("IsTemp"));
        model.setFilePath(flowCursor.getStringOrDefault("FilePath"));
        model.setFullFileName(flowCursor.getStringOrDefault("FullFileName"));
        model.setAlbumId(flowCursor.getStringOrDefault("AlbumId"));
        // An index of -1 means the cursor lacks the column; both that case and a NULL value leave
        // the flag false.
        int index_selectedForDelete = flowCursor.getColumnIndex("selectedForDelete");
        if (index_selectedForDelete != -1 && !flowCursor.isNull(index_selectedForDelete)) {
            model.setSelectedForDelete(flowCursor.getBoolean(index_selectedForDelete));
        } else {
            model.setSelectedForDelete(false);
        }
        model.setLogin_user_id(flowCursor.getStringOrDefault("login_user_id"));
    }

    @Override
    public final boolean exists(GalaryAlbumDetail_Table model, DatabaseWrapper databaseWrapper) {
        // Counts rows whose FilePath equals the model's and reports whether any matched.
        return SQLite.selectCountOf()
                .from(GalaryAlbumDetail_Table.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(GalaryAlbumDetail_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        // FilePath alone identifies a row, matching the primary key declared in getCreationQuery.
        clause.and(FilePath.eq(model.getFilePath()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `GalaryAlbumDetail_Table`(`FileSize`,`FileExtension`,`FileName`,`IsTemp`,`FilePath`,`FullFileName`,`AlbumId`,`selectedForDelete`,`login_user_id`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // PRIMARY KEY(`FilePath`) keeps paths unique, and IF NOT EXISTS lets this run on a
        // database that already has the table.
        return "CREATE TABLE IF NOT EXISTS `GalaryAlbumDetail_Table`(`FileSize` TEXT, `FileExtension` TEXT, `FileName` TEXT, `IsTemp` TEXT, `FilePath` TEXT, `FullFileName` TEXT, `AlbumId` TEXT, `selectedForDelete` INTEGER, `login_user_id` TEXT, PRIMARY KEY(`FilePath`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `GalaryAlbumDetail_Table` WHERE `FilePath`=?";
    }

    @Override
    public final String getTableName() {
        return "`GalaryAlbumDetail_Table`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Ten placeholders: nine for the SET list and one for the key in the WHERE clause, bound
        // in that order by bindToUpdateStatement.
        return "UPDATE `GalaryAlbumDetail_Table` SET `FileSize`=?,`FileExtension`=?,`FileName`=?,`IsTemp`=?,`FilePath`=?,`FullFileName`=?,`AlbumId`=?,`selectedForDelete`=?,`login_user_id`=? WHERE `FilePath`=?";
    }
}
