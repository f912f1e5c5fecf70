/*
 * Maps ActivityResponse objects to and from the SQLite table `ActivityResponse` for DBFlow. Static
 * Property objects name the ten columns for query building. The query strings define a plain
 * insert, a full insert, an update and a delete, and each bind method fills its statement's
 * placeholders in the same column order. IdVal is the auto-increment key: the plain insert leaves
 * it out so SQLite assigns it, and updateAutoIncrement writes a supplied id back onto the model.
 * loadFromCursor reads the same columns back by name, so adding a column means editing every query
 * string, bind method and getCreationQuery together.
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

public final class ActivityResponse_Table extends ModelAdapter<ActivityResponse> {
    /**
     * Auto-increment primary key column; exists treats a model whose IdVal is 0 or less as not yet
     * stored.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(ActivityResponse.class, "IdVal");

    public static final Property<Integer> Read = new Property<Integer>(ActivityResponse.class, "Read");

    public static final Property<String> ToDate = new Property<String>(ActivityResponse.class, "ToDate");

    public static final Property<String> ActivityId = new Property<String>(ActivityResponse.class, "ActivityId");

    public static final Property<String> FromDate = new Property<String>(ActivityResponse.class, "FromDate");

    public static final Property<String> Title = new Property<String>(ActivityResponse.class, "Title");

    public static final Property<String> ActivityType = new Property<String>(ActivityResponse.class, "ActivityType");

    public static final Property<String> Remark = new Property<String>(ActivityResponse.class, "Remark");

    public static final Property<String> IsGroup = new Property<String>(ActivityResponse.class, "IsGroup");

    public static final Property<String> UserId = new Property<String>(ActivityResponse.class, "UserId");

    /**
     * Order follows getCreationQuery and getCompiledStatementQuery, IdVal first.
     * getAllColumnProperties returns this same array object, so changing an element changes it for
     * every caller.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, Read, ToDate, ActivityId, FromDate, Title, ActivityType, Remark, IsGroup, UserId};

    public ActivityResponse_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ActivityResponse> getModelClass() {
        return ActivityResponse.class;
    }

    @Override
    public final ActivityResponse newInstance() {
        return new ActivityResponse();
    }

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded turns the name into the backtick-quoted form used by the cases, so "Title"
        // and "`Title`" both return Title. The switch is case-sensitive, so "title" falls to the
        // default and throws.
        String columnName = QueryBuilder.quoteIfNeeded(name);
        switch (columnName) {
            case "`Remark`": {
                return Remark;
            }
            case "`ActivityType`": {
                return ActivityType;
            }
            case "`Read`": {
                return Read;
            }
            case "`ActivityId`": {
                return ActivityId;
            }
            case "`ToDate`": {
                return ToDate;
            }
            case "`FromDate`": {
                return FromDate;
            }
            case "`UserId`": {
                return UserId;
            }
            case "`IdVal`": {
                return IdVal;
            }
            case "`Title`": {
                return Title;
            }
            case "`IsGroup`": {
                return IsGroup;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(ActivityResponse model, Number id) {
        // Receives the id the database assigned; intValue narrows the Number to the int field.
        model.IdVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(ActivityResponse model) {
        return model.IdVal;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final ModelSaver<ActivityResponse> createSingleModelSaver() {
        // Auto-increment saver, matching the key named by getAutoIncrementingColumnName and set by
        // updateAutoIncrement.
        return new AutoIncrementModelSaver<ActivityResponse>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, ActivityResponse model) {
        // Binds every column except IdVal, so an insert built from these values lets SQLite choose
        // the key. Keys are backtick-quoted like the created column names.
        contentValues.put("`Read`", model.Read);
        contentValues.put("`ToDate`", model.getToDate());
        contentValues.put("`ActivityId`", model.getActivityId());
        contentValues.put("`FromDate`", model.getFromDate());
        contentValues.put("`Title`", model.getTitle());
        contentValues.put("`ActivityType`", model.getActivityType());
        contentValues.put("`Remark`", model.getRemark());
        contentValues.put("`IsGroup`", model.getIsGroup());
        contentValues.put("`UserId`", model.getUserId());
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, ActivityResponse model) {
        // Full-row form: adds IdVal, then reuses bindToInsertValues for the other nine columns.
        contentValues.put("`IdVal`", model.IdVal);
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ActivityResponse model, int start) {
        // Positions are 1-based and shifted by start. With start 0, Read lands on placeholder 1
        // and UserId on 9, matching the nine placeholders of getInsertStatementQuery.
        // bindStringOrNull binds SQL NULL when a getter returns null.
        statement.bindLong(1 + start, model.Read);
        statement.bindStringOrNull(2 + start, model.getToDate());
        statement.bindStringOrNull(3 + start, model.getActivityId());
        statement.bindStringOrNull(4 + start, model.getFromDate());
        statement.bindStringOrNull(5 + start, model.getTitle());
        statement.bindStringOrNull(6 + start, model.getActivityType());
        statement.bindStringOrNull(7 + start, model.getRemark());
        statement.bindStringOrNull(8 + start, model.getIsGroup());
        statement.bindStringOrNull(9 + start, model.getUserId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, ActivityResponse model) {
        // IdVal takes placeholder 1 of getCompiledStatementQuery, and start 1 shifts the rest to 2
        // through 10, e.g. Read to 2 and UserId to 9 + 1 = 10.
        statement.bindLong(1, model.IdVal);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ActivityResponse model) {
        // Placeholders 1 to 10 fill the SET list of getUpdateStatementQuery in table order.
        // Placeholder 11 is the WHERE key, so IdVal is bound twice and the row keeps its id.
        statement.bindLong(1, model.IdVal);
        statement.bindLong(2, model.Read);
        statement.bindStringOrNull(3, model.getToDate());
        statement.bindStringOrNull(4, model.getActivityId());
        statement.bindStringOrNull(5, model.getFromDate());
        statement.bindStringOrNull(6, model.getTitle());
        statement.bindStringOrNull(7, model.getActivityType());
        statement.bindStringOrNull(8, model.getRemark());
        statement.bindStringOrNull(9, model.getIsGroup());
        statement.bindStringOrNull(10, model.getUserId());
        statement.bindLong(11, model.IdVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ActivityResponse model) {
        // Only placeholder of getDeleteStatementQuery: the row key.
        statement.bindLong(1, model.IdVal);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ActivityResponse model) {
        // Columns are read by name, so their order in the result does not matter. A missing or
        // NULL column gives 0 for the two ints and null for the strings.
        model.IdVal = cursor.getIntOrDefault("IdVal");
        model.Read = cursor.getIntOrDefault("Read");
        model.setToDate(cursor.getStringOrDefault("ToDate"));
        model.setActivityId(cursor.getStringOrDefault("ActivityId"));
        model.setFromDate(cursor.getStringOrDefault("FromDate"));
        model.setTitle(cursor.getStringOrDefault("Title"));
        model.setActivityType(cursor.getStringOrDefault("ActivityType"));
        model.setRemark(cursor.getStringOrDefault("Remark"));
        model.setIsGroup(cursor.getStringOrDefault("IsGroup"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
    }

    @Override
    public final boolean exists(ActivityResponse model, DatabaseWrapper wrapper) {
        // The IdVal > 0 test short-circuits, so a model never saved (IdVal still 0) returns false
        // without touching the database. Otherwise a count query filtered by
        // getPrimaryConditionClause decides.
        return model.IdVal > 0 && SQLite.selectCountOf()
                .from(ActivityResponse.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ActivityResponse model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The key condition uses IdVal alone; a model with IdVal 5 yields `IdVal`=5.
        clause.and(IdVal.eq(model.IdVal));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // With IF NOT EXISTS, running this against an existing table does nothing, so editing the
        // string does not change a table that was already created. AUTOINCREMENT lets SQLite
        // assign IdVal to rows inserted without it.
        return "CREATE TABLE IF NOT EXISTS `ActivityResponse`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Read` INTEGER, `ToDate` TEXT, `ActivityId` TEXT, `FromDate` TEXT, `Title` TEXT, `ActivityType` TEXT, `Remark` TEXT, `IsGroup` TEXT, `UserId` TEXT)";
    }

    @Override
    public final String getTableName() {
        return "`ActivityResponse`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Eleven placeholders: ten SET values plus the WHERE key, all bound by
        // bindToUpdateStatement.
        return "UPDATE `ActivityResponse` SET `IdVal`=?,`Read`=?,`ToDate`=?,`ActivityId`=?,`FromDate`=?,`Title`=?,`ActivityType`=?,`Remark`=?,`IsGroup`=?,`UserId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Nine placeholders without IdVal, filled by bindToInsertStatement with start 0.
        return "INSERT INTO `ActivityResponse`(`Read`,`ToDate`,`ActivityId`,`FromDate`,`Title`,`ActivityType`,`Remark`,`IsGroup`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Ten placeholders including IdVal, filled by bindToStatement when the row's key is
        // already known.
        return "INSERT INTO `ActivityResponse`(`IdVal`,`Read`,`ToDate`,`ActivityId`,`FromDate`,`Title`,`ActivityType`,`Remark`,`IsGroup`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ActivityResponse` WHERE `IdVal`=?";
    }
}
