/*
 * Maps Advertisement objects to and from the SQLite table `Advertisement` for DBFlow. Static
 * Property objects name the eight columns, and the query strings define a plain insert without Id,
 * a full insert, an update and a delete. Each bind method fills its statement's placeholders in
 * the order UserId, OrgGroupId, OrgId, BannerImagePath, BannerImageUrl, GoogleKey, SelectedPlan,
 * with Id in front where the query includes it. Unlike ActivityResponse_Table, every value passes
 * through the model's getters and setters. Query strings, bind positions and getCreationQuery must
 * change together.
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

public final class Advertisement_Table extends ModelAdapter<Advertisement> {
    /**
     * Auto-increment primary key column, read and written through getId and setId.
     */
    public static final Property<Integer> Id = new Property<Integer>(Advertisement.class, "Id");

    public static final Property<String> UserId = new Property<String>(Advertisement.class, "UserId");

    public static final Property<String> OrgGroupId = new Property<String>(Advertisement.class, "OrgGroupId");

    public static final Property<String> OrgId = new Property<String>(Advertisement.class, "OrgId");

    public static final Property<String> BannerImagePath = new Property<String>(Advertisement.class, "BannerImagePath");

    public static final Property<String> BannerImageUrl = new Property<String>(Advertisement.class, "BannerImageUrl");

    public static final Property<String> GoogleKey = new Property<String>(Advertisement.class, "GoogleKey");

    public static final Property<String> SelectedPlan = new Property<String>(Advertisement.class, "SelectedPlan");

    /**
     * Same column order as getCreationQuery, with OrgId after OrgGroupId. getAllColumnProperties
     * returns this same array object.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Id, UserId, OrgGroupId,OrgId, BannerImagePath, BannerImageUrl, GoogleKey, SelectedPlan};

    public Advertisement_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Advertisement> getModelClass() {
        return Advertisement.class;
    }

    @Override
    public final Advertisement newInstance() {
        return new Advertisement();
    }

    @Override
    public final Property getProperty(String name) {
        // Names without backticks are quoted before matching, so "Id" and "`Id`" both return Id.
        // Any unknown or differently cased name throws.
        String columnName = QueryBuilder.quoteIfNeeded(name);
        switch (columnName) {
            case "`BannerImageUrl`": {
                return BannerImageUrl;
            }
            case "`GoogleKey`": {
                return GoogleKey;
            }
            case "`Id`": {
                return Id;
            }
            case "`SelectedPlan`": {
                return SelectedPlan;
            }
            case "`UserId`": {
                return UserId;
            }
            case "`OrgId`": {
                return OrgId;
            }
            case "`OrgGroupId`": {
                return OrgGroupId;
            }
            case "`BannerImagePath`": {
                return BannerImagePath;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(Advertisement model, Number id) {
        // Stores the id the database assigned, narrowed by intValue to the int field.
        model.setId(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(Advertisement model) {
        return model.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "Id";
    }

    @Override
    public final ModelSaver<Advertisement> createSingleModelSaver() {
        return new AutoIncrementModelSaver<Advertisement>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, Advertisement model) {
        // Leaves Id out so SQLite assigns it when these values are used for an insert.
        contentValues.put("`UserId`", model.getUserId());
        contentValues.put("`OrgGroupId`", model.getOrgGroupId());
        contentValues.put("`OrgId`", model.getOrgId());
        contentValues.put("`BannerImagePath`", model.getBannerImagePath());
        contentValues.put("`BannerImageUrl`", model.getBannerImageUrl());
        contentValues.put("`GoogleKey`", model.getGoogleKey());
        contentValues.put("`SelectedPlan`", model.getSelectedPlan());
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, Advertisement model) {
        // Full-row form: Id first, then the seven values from bindToInsertValues.
        contentValues.put("`Id`", model.getId());
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Advertisement model, int start) {
        // With start 0 these fill placeholders 1 to 7 of getInsertStatementQuery. With start 1, as
        // bindToStatement passes, UserId moves to 2 and SelectedPlan to 8.
        statement.bindStringOrNull(1 + start, model.getUserId());
        statement.bindStringOrNull(2 + start, model.getOrgGroupId());
        statement.bindStringOrNull(3 + start, model.getOrgId());
        statement.bindStringOrNull(4 + start, model.getBannerImagePath());
        statement.bindStringOrNull(5 + start, model.getBannerImageUrl());
        statement.bindStringOrNull(6 + start, model.getGoogleKey());
        statement.bindStringOrNull(7 + start, model.getSelectedPlan());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Advertisement model) {
        // Id fills placeholder 1 of getCompiledStatementQuery, ahead of the seven shifted columns.
        statement.bindLong(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Advertisement model) {
        // Placeholders 1 to 8 are the SET values, and placeholder 9 is the WHERE key, so Id is
        // bound twice and the row keeps its key.
        statement.bindLong(1, model.getId());
        statement.bindStringOrNull(2, model.getUserId());
        statement.bindStringOrNull(3, model.getOrgGroupId());
        statement.bindStringOrNull(4, model.getOrgId());
        statement.bindStringOrNull(5, model.getBannerImagePath());
        statement.bindStringOrNull(6, model.getBannerImageUrl());
        statement.bindStringOrNull(7, model.getGoogleKey());
        statement.bindStringOrNull(8, model.getSelectedPlan());
        statement.bindLong(9, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Advertisement model) {
        // Only placeholder of getDeleteStatementQuery.
        statement.bindLong(1, model.getId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Advertisement model) {
        // Reads by column name; a missing or NULL column sets Id to 0 and the string fields to
        // null.
        model.setId(cursor.getIntOrDefault("Id"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setOrgGroupId(cursor.getStringOrDefault("OrgGroupId"));
        model.setOrgId(cursor.getStringOrDefault("OrgId"));
        model.setBannerImagePath(cursor.getStringOrDefault("BannerImagePath"));
        model.setBannerImageUrl(cursor.getStringOrDefault("BannerImageUrl"));
        model.setGoogleKey(cursor.getStringOrDefault("GoogleKey"));
        model.setSelectedPlan(cursor.getStringOrDefault("SelectedPlan"));
    }

    @Override
    public final boolean exists(Advertisement model, DatabaseWrapper wrapper) {
        // A model with Id 0 or less returns false at once. Otherwise a count query on the key
        // condition decides.
        return model.getId() > 0 && SQLite.selectCountOf()
                .from(Advertisement.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Advertisement model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The key is Id alone; a model with Id 3 gives `Id`=3.
        clause.and(Id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an already existing table unchanged. AUTOINCREMENT supplies Id for
        // rows inserted without one.
        return "CREATE TABLE IF NOT EXISTS `Advertisement`(`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `OrgGroupId` TEXT, `OrgId` TEXT, `BannerImagePath` TEXT, `BannerImageUrl` TEXT, `GoogleKey` TEXT, `SelectedPlan` TEXT)";
    }

    @Override
    public final String getTableName() {
        return "`Advertisement`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Nine placeholders: eight SET values, then the WHERE key, bound by bindToUpdateStatement.
        return "UPDATE `Advertisement` SET `Id`=?,`UserId`=?,`OrgGroupId`=?,`OrgId`=?,`BannerImagePath`=?,`BannerImageUrl`=?,`GoogleKey`=?,`SelectedPlan`=? WHERE `Id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Seven placeholders without Id, filled by bindToInsertStatement with start 0.
        return "INSERT INTO `Advertisement`(`UserId`,`OrgGroupId`,`OrgId`,`BannerImagePath`,`BannerImageUrl`,`GoogleKey`,`SelectedPlan`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Eight placeholders including Id, filled by bindToStatement when the key is already set.
        return "INSERT INTO `Advertisement`(`Id`,`UserId`,`OrgGroupId`,`OrgId`,`BannerImagePath`,`BannerImageUrl`,`GoogleKey`,`SelectedPlan`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Advertisement` WHERE `Id`=?";
    }
}
