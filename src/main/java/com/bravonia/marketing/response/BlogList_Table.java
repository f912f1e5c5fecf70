/*
 * Maps BlogList objects to the SQLite table BlogList for DBFlow. It binds model fields into
 * ContentValues and prepared statements, reads rows back from a cursor, and supplies the SQL text
 * for creating the table and for insert, update and delete. idVal is the auto-increment primary
 * key, so the plain insert leaves it out and the generated id is written back through
 * updateAutoIncrement, while update, delete and exists() find rows by it. Each bind method fills
 * placeholders in the same column order as its matching query string, so a column that is added or
 * moved must change both together.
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

public final class BlogList_Table extends ModelAdapter<BlogList> {
    /**
     * Holds a reference to the primary key {@link BlogList#idVal}
     */
    public static final Property<Integer> idVal = new Property<>(BlogList.class, "idVal");
    /**
     * Holds a reference to the column {@link BlogList#OrgGroupBatchId}
     */
    public static final Property<String> OrgGroupBatchId = new Property<>(BlogList.class, "OrgGroupBatchId");
    /**
     * Holds a reference to the column {@link BlogList#OrgId}
     */
    public static final Property<String> OrgId = new Property<>(BlogList.class, "OrgId");
    /**
     * Holds a reference to the column {@link BlogList#TotalBlogComment}
     */
    public static final Property<String> TotalBlogComment = new Property<>(BlogList.class, "TotalBlogComment");
    /**
     * Holds a reference to the column {@link BlogList#BlogRemark}
     */
    public static final Property<String> BlogRemark = new Property<>(BlogList.class, "BlogRemark");
    /**
     * Holds a reference to the column {@link BlogList#BlogId}
     */
    public static final Property<String> BlogId = new Property<>(BlogList.class, "BlogId");
    /**
     * Holds a reference to the column {@link BlogList#TotalBlogFavorite}
     */
    public static final Property<String> TotalBlogFavorite = new Property<>(BlogList.class, "TotalBlogFavorite");
    /**
     * Holds a reference to the column {@link BlogList#BlogCreatedDateTime}
     */
    public static final Property<String> BlogCreatedDateTime = new Property<>(BlogList.class, "BlogCreatedDateTime");
    /**
     * Holds a reference to the column {@link BlogList#BlogCreatedUserName}
     */
    public static final Property<String> BlogCreatedUserName = new Property<>(BlogList.class, "BlogCreatedUserName");
    /**
     * Holds a reference to the column {@link BlogList#Title}
     */
    public static final Property<String> Title = new Property<>(BlogList.class, "Title");
    /**
     * Holds a reference to the column {@link BlogList#UserId}
     */
    public static final Property<String> UserId = new Property<>(BlogList.class, "UserId");

    /**
     * Holds all column properties of this table.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal, OrgGroupBatchId, OrgId, TotalBlogComment, BlogRemark, BlogId, TotalBlogFavorite, BlogCreatedDateTime, BlogCreatedUserName, Title, UserId};

    public BlogList_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<BlogList> getModelClass() {
        return BlogList.class;
    }

    @Override
    public final Property getProperty(String columnKey) {
        // Wraps a bare name in backticks, so both Title and `Title` reach the quoted case labels
        // below. The match is case-sensitive, so title falls through to the default.
        columnKey = QueryBuilder.quoteIfNeeded(columnKey);
        switch (columnKey) {
            case "`idVal`": {
                return idVal;
            }
            case "`OrgGroupBatchId`": {
                return OrgGroupBatchId;
            }
            case "`OrgId`": {
                return OrgId;
            }
            case "`TotalBlogComment`": {
                return TotalBlogComment;
            }
            case "`BlogRemark`": {
                return BlogRemark;
            }
            case "`BlogId`": {
                return BlogId;
            }
            case "`TotalBlogFavorite`": {
                return TotalBlogFavorite;
            }
            case "`BlogCreatedDateTime`": {
                return BlogCreatedDateTime;
            }
            case "`BlogCreatedUserName`": {
                return BlogCreatedUserName;
            }
            case "`Title`": {
                return Title;
            }
            case "`UserId`": {
                return UserId;
            }
            // An unknown column throws instead of returning null, so a typo or a column from
            // another table fails at once.
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(BlogList model, Number id) {
        // intValue narrows the generated row id to int, so an id above Integer.MAX_VALUE would
        // wrap to a wrong value.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(BlogList model) {
        // Boxes the int key, so a model that was never saved reports 0.
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Returned without backticks, unlike the table name below.
        return "idVal";
    }

    @Override
    public final String getTableName() {
        return "`BlogList`";
    }

    @Override
    public final ModelSaver<BlogList> createSingleModelSaver() {
        // Pairs with the auto-increment methods above, so saving a model gives it its generated
        // idVal.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, BlogList model) {
        // Leaves idVal out so SQLite assigns the key. A null field is put as a null value and is
        // stored as NULL.
        values.put("`OrgGroupBatchId`", model.getOrgGroupBatchId());
        values.put("`OrgId`", model.getOrgId());
        values.put("`TotalBlogComment`", model.getTotalBlogComment());
        values.put("`BlogRemark`", model.getBlogRemark());
        values.put("`BlogId`", model.getBlogId());
        values.put("`TotalBlogFavorite`", model.getTotalBlogFavorite());
        values.put("`BlogCreatedDateTime`", model.getBlogCreatedDateTime());
        values.put("`BlogCreatedUserName`", model.getBlogCreatedUserName());
        values.put("`Title`", model.getTitle());
        values.put("`UserId`", model.getUserId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, BlogList model) {
        // Adds the key in front of the ten fields, for writes that must keep the existing idVal.
        values.put("`idVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, BlogList model, int start) {
        // Fields take positions start+1 to start+10. With start 0 they fill the ten placeholders
        // of getInsertStatementQuery; with start 1 they land on positions 2 to 11, behind idVal.
        // bindStringOrNull binds NULL for a null field.
        sqLiteStatement.bindStringOrNull(1 + start, model.getOrgGroupBatchId());
        sqLiteStatement.bindStringOrNull(2 + start, model.getOrgId());
        sqLiteStatement.bindStringOrNull(3 + start, model.getTotalBlogComment());
        sqLiteStatement.bindStringOrNull(4 + start, model.getBlogRemark());
        sqLiteStatement.bindStringOrNull(5 + start, model.getBlogId());
        sqLiteStatement.bindStringOrNull(6 + start, model.getTotalBlogFavorite());
        sqLiteStatement.bindStringOrNull(7 + start, model.getBlogCreatedDateTime());
        sqLiteStatement.bindStringOrNull(8 + start, model.getBlogCreatedUserName());
        sqLiteStatement.bindStringOrNull(9 + start, model.getTitle());
        sqLiteStatement.bindStringOrNull(10 + start, model.getUserId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement sqLiteStatement, BlogList model) {
        // idVal takes placeholder 1 and the fields take 2 to 11, matching the eleven placeholders
        // of getCompiledStatementQuery.
        sqLiteStatement.bindLong(1, model.getIdVal());
        bindToInsertStatement(sqLiteStatement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, BlogList model) {
        // Positions 1 to 11 fill the SET list, idVal first, and position 12 fills the WHERE
        // clause. Both get the same idVal, so the row keeps its key and only its fields change.
        sqLiteStatement.bindLong(1, model.getIdVal());
        sqLiteStatement.bindStringOrNull(1 + 1, model.getOrgGroupBatchId());
        sqLiteStatement.bindStringOrNull(2 + 1, model.getOrgId());
        sqLiteStatement.bindStringOrNull(3 + 1, model.getTotalBlogComment());
        sqLiteStatement.bindStringOrNull(4 + 1, model.getBlogRemark());
        sqLiteStatement.bindStringOrNull(5 + 1, model.getBlogId());
        sqLiteStatement.bindStringOrNull(6 + 1, model.getTotalBlogFavorite());
        sqLiteStatement.bindStringOrNull(7 + 1, model.getBlogCreatedDateTime());
        sqLiteStatement.bindStringOrNull(8 + 1, model.getBlogCreatedUserName());
        sqLiteStatement.bindStringOrNull(9 + 1, model.getTitle());
        sqLiteStatement.bindStringOrNull(10 + 1, model.getUserId());
        sqLiteStatement.bindLong(11 + 1, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, BlogList model) {
        // Fills the single placeholder of getDeleteStatementQuery.
        sqLiteStatement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, BlogList model) {
        // getIntOrDefault and getStringOrDefault give 0 and null when the column is absent from
        // the cursor or holds NULL. A partial projection therefore leaves the other fields at
        // those defaults.
        model.setIdVal(cursor.getIntOrDefault("idVal"));
        model.setOrgGroupBatchId(cursor.getStringOrDefault("OrgGroupBatchId"));
        model.setOrgId(cursor.getStringOrDefault("OrgId"));
        model.setTotalBlogComment(cursor.getStringOrDefault("TotalBlogComment"));
        model.setBlogRemark(cursor.getStringOrDefault("BlogRemark"));
        model.setBlogId(cursor.getStringOrDefault("BlogId"));
        model.setTotalBlogFavorite(cursor.getStringOrDefault("TotalBlogFavorite"));
        model.setBlogCreatedDateTime(cursor.getStringOrDefault("BlogCreatedDateTime"));
        model.setBlogCreatedUserName(cursor.getStringOrDefault("BlogCreatedUserName"));
        model.setTitle(cursor.getStringOrDefault("Title"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
    }

    @Override
    public final boolean exists(BlogList model, DatabaseWrapper wrapper) {
        // The && stops at a key of 0 or below, reporting an unsaved model as absent without
        // running a query. Otherwise it counts the rows whose idVal matches.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
        .from(BlogList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(BlogList model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The key is the single column idVal, so equality on it alone identifies a row.
        clause.and(idVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes a repeated run a no-op. AUTOINCREMENT keeps SQLite from reusing the
        // ids of deleted rows, and every other column is nullable TEXT.
        return "CREATE TABLE IF NOT EXISTS `BlogList`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `OrgGroupBatchId` TEXT, `OrgId` TEXT, `TotalBlogComment` TEXT, `BlogRemark` TEXT, `BlogId` TEXT, `TotalBlogFavorite` TEXT, `BlogCreatedDateTime` TEXT, `BlogCreatedUserName` TEXT, `Title` TEXT, `UserId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Ten placeholders without idVal, in the order that bindToInsertStatement binds them.
        return "INSERT INTO `BlogList`(`OrgGroupBatchId`,`OrgId`,`TotalBlogComment`,`BlogRemark`,`BlogId`,`TotalBlogFavorite`,`BlogCreatedDateTime`,`BlogCreatedUserName`,`Title`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Eleven placeholders with idVal first, matching bindToStatement.
        return "INSERT INTO `BlogList`(`idVal`,`OrgGroupBatchId`,`OrgId`,`TotalBlogComment`,`BlogRemark`,`BlogId`,`TotalBlogFavorite`,`BlogCreatedDateTime`,`BlogCreatedUserName`,`Title`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Twelve placeholders: eleven in SET and the key again in WHERE, as bindToUpdateStatement
        // binds them.
        return "UPDATE `BlogList` SET `idVal`=?,`OrgGroupBatchId`=?,`OrgId`=?,`TotalBlogComment`=?,`BlogRemark`=?,`BlogId`=?,`TotalBlogFavorite`=?,`BlogCreatedDateTime`=?,`BlogCreatedUserName`=?,`Title`=?,`UserId`=? WHERE `idVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `BlogList` WHERE `idVal`=?";
    }

    @Override
    public final BlogList newInstance() {
        // Returns an empty model with idVal 0, which loadFromCursor can then fill from a row.
        return new BlogList();
    }
}
