/*
 * Maps GalleryAlbumCreate_Table objects to a four-column SQLite table keyed by AlbumId, as a
 * DBFlow ModelAdapter. The column Properties support typed queries and getProperty lookup. The
 * bind methods copy getters into ContentValues or positional statement parameters, and
 * loadFromCursor copies a row back through the setters. exists, update and delete all find a row
 * by AlbumId. All four columns are TEXT, and their order must agree across ALL_COLUMN_PROPERTIES,
 * the bind indices and the SQL strings.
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

public final class GalleryAlbumCreate_Table_Table extends ModelAdapter<GalleryAlbumCreate_Table> {


    /**
     * Each Property names one column for building queries; the string must match getCreationQuery.
     */
    public static final Property<String> AlbumId = new Property<>(GalleryAlbumCreate_Table.class, "AlbumId");

    public static final Property<String> AlbumTitle = new Property<>(GalleryAlbumCreate_Table.class, "AlbumTitle");

    public static final Property<String> PhotoPath = new Property<>(GalleryAlbumCreate_Table.class, "PhotoPath");
    public static final Property<String> UserId = new Property<>(GalleryAlbumCreate_Table.class, "UserId");

    /**
     * Same order as the columns in the insert and creation queries.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{AlbumId, AlbumTitle, PhotoPath,UserId};

    public GalleryAlbumCreate_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<GalleryAlbumCreate_Table> getModelClass() {
        return GalleryAlbumCreate_Table.class;
    }

    @Override
    public final GalleryAlbumCreate_Table newInstance() {
        return new GalleryAlbumCreate_Table();
    }

    @Override
    public final Property getProperty(String name) {
        // Quoting lets both AlbumId and `AlbumId` reach the matching case label.
        name = QueryBuilder.quoteIfNeeded(name);
        switch (name) {
            case "`AlbumId`":
                return AlbumId;

            case "`AlbumTitle`":
                return AlbumTitle;

            case "`PhotoPath`":
                return PhotoPath;
            case "`UserId`":
                return UserId;
            default:
                // Any other name raises an exception instead of returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, GalleryAlbumCreate_Table model) {

        // Keys are backtick-quoted column names; a null getter value is stored as SQL NULL.
        contentValues.put("`AlbumId`", model.getAlbumId());
        contentValues.put("`AlbumTitle`", model.getAlbumTitle());
        contentValues.put("`PhotoPath`", model.getPhotoPath());
        contentValues.put("`UserId`", model.getUserId());

    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, GalleryAlbumCreate_Table model, int start) {

        // Shifted by start so these four values can follow earlier parameters; with start 0 they
        // fill placeholders 1 to 4 of getCompiledStatementQuery.
        databaseStatement.bindStringOrNull(1 + start, model.getAlbumId());
        databaseStatement.bindStringOrNull(2 + start, model.getAlbumTitle());
        databaseStatement.bindStringOrNull(3 + start, model.getPhotoPath());
        databaseStatement.bindStringOrNull(4 + start, model.getUserId());

    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, GalleryAlbumCreate_Table model) {

        // Indices 1 to 4 follow the SET list in getUpdateStatementQuery.
        databaseStatement.bindStringOrNull(1, model.getAlbumId());
        databaseStatement.bindStringOrNull(2, model.getAlbumTitle());
        databaseStatement.bindStringOrNull(3, model.getPhotoPath());
        databaseStatement.bindStringOrNull(4, model.getUserId());

        // The fifth parameter fills WHERE `AlbumId`=? with the model's current id, so the row
        // updated is the one keyed by that id.
        databaseStatement.bindStringOrNull(5, model.getAlbumId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, GalleryAlbumCreate_Table model) {

        // Fills the one placeholder of getDeleteStatementQuery.
        databaseStatement.bindStringOrNull(1, model.getAlbumId());
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, GalleryAlbumCreate_Table model) {

        // Reads each column by name, so the order of columns in the cursor does not matter.
        model.setAlbumId(flowCursor.getStringOrDefault("AlbumId"));
        model.setAlbumTitle(flowCursor.getStringOrDefault("AlbumTitle"));
        model.setPhotoPath(flowCursor.getStringOrDefault("PhotoPath"));
        model.setUserId(flowCursor.getStringOrDefault("UserId"));
    }

    @Override
    public final boolean exists(GalleryAlbumCreate_Table model, DatabaseWrapper databaseWrapper) {
        // Counts rows whose AlbumId equals the model's and reports whether any matched.
        return SQLite.selectCountOf()
                .from(GalleryAlbumCreate_Table.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(GalleryAlbumCreate_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        // AlbumId alone identifies a row, the same key declared as PRIMARY KEY in
        // getCreationQuery.
        clause.and(AlbumId.eq(model.getAlbumId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `GalleryAlbumCreate_Table`(`AlbumId`,`AlbumTitle`,`PhotoPath`,`UserId`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // AlbumId is the primary key, so two rows never share an id; IF NOT EXISTS skips creation
        // when the table is already there.
        return "CREATE TABLE IF NOT EXISTS `GalleryAlbumCreate_Table`(`AlbumId` TEXT, `AlbumTitle` TEXT, `PhotoPath` TEXT, `UserId` TEXT, PRIMARY KEY(`AlbumId`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `GalleryAlbumCreate_Table` WHERE `AlbumId`=?";
    }

    @Override
    public final String getTableName() {
        return "`GalleryAlbumCreate_Table`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `GalleryAlbumCreate_Table` SET `AlbumId`=?,`AlbumTitle`=?,`PhotoPath`=?,`UserId`=? WHERE `AlbumId`=?";
    }
}
