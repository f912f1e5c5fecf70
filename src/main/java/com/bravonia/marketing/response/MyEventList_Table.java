/*
 * Maps MyEventList objects to the `MyEventList` SQLite table through DBFlow's ModelAdapter
 * contract: fourteen TEXT columns plus an IdVal INTEGER primary key that the database assigns. The
 * adapter supplies the SQL text for create, insert, update and delete, and a binding method for
 * each that fills its ? placeholders in the same column order, so a query string and its binder
 * must change together. Rows come back through loadFromCursor, and the static Property fields let
 * query builders name columns. Inserts leave IdVal out so SQLite picks it, and the generated id is
 * written back through updateAutoIncrement by the auto-increment saver this adapter creates.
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

public final class MyEventList_Table extends ModelAdapter<MyEventList> {

	/**
	 * Creates table definition for database
	 */
	public MyEventList_Table(DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
	}

	/**
	 * @return The singular class that this extends
	 */
	@Override
	public final Class<MyEventList> getModelClass() {
		return MyEventList.class;
	}

	/**
	 * Retrieves the tableName for the containing {@link Model}
	 * @return The name of the table in the DB
	 */
	@Override
	public final String getTableName() {
		// The name is returned already backtick-quoted, so callers can splice it straight into
		// SQL.
		return "`MyEventList`";
	}

	/**
	 * @return New instance of the model associated with this Adapter. Similar to calling {@link Class#newInstance()} for the specified {@link Model}.
	 */
	@Override
	public final MyEventList newInstance() {
		return new MyEventList();
	}

	/**
	 * Each Property holds the bare column name and is used to build typed query expressions, as
	 * getPrimaryConditionClause does with IdVal.eq.
	 */
	public final static Property<String> EventEnrollmentRemark = new Property<>(MyEventList.class, "EventEnrollmentRemark");

	public final static Property<String> ToDate = new Property<>(MyEventList.class, "ToDate");

	public final static Property<String> EventEnrollmentId = new Property<>(MyEventList.class, "EventEnrollmentId");

	public final static Property<String> FromDate = new Property<>(MyEventList.class, "FromDate");

	public final static Property<String> IsEnrollment = new Property<>(MyEventList.class, "IsEnrollment");

	public final static Property<String> Remark = new Property<>(MyEventList.class, "Remark");

	public final static Property<String> IsHoliday = new Property<>(MyEventList.class, "IsHoliday");

	public final static Property<String> Title = new Property<>(MyEventList.class, "Title");

	public final static Property<String> EventScheduleId = new Property<>(MyEventList.class, "EventScheduleId");

	public final static Property<String> BatchId = new Property<>(MyEventList.class, "BatchId");

	public final static Property<String> OrgId = new Property<>(MyEventList.class, "OrgId");

	public final static Property<String> UserSourceId = new Property<>(MyEventList.class, "UserSourceId");

	public final static Property<String> UserId = new Property<>(MyEventList.class, "UserId");

	public final static Property<String> UserSourceTypeId = new Property<>(MyEventList.class, "UserSourceTypeId");

	public final static Property<Integer> IdVal = new Property<>(MyEventList.class, "IdVal");

	/**
	 * Same column order as the creation query and the compiled insert, with IdVal last.
	 */
	public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{EventEnrollmentRemark, ToDate, EventEnrollmentId, FromDate, IsEnrollment, Remark, IsHoliday, Title, EventScheduleId, BatchId, OrgId, UserSourceId, UserId, UserSourceTypeId, IdVal};

	@Override
	public final Property getProperty(String name) {
		// quoteIfNeeded wraps the name in backticks unless it is already quoted, so both Title and
		// `Title` reach the `Title` case; matching stays case-sensitive, so title falls through to
		// the default and throws.
		name = QueryBuilder.quoteIfNeeded(name);
		switch (name) {
			case "`EventEnrollmentRemark`": {
				return EventEnrollmentRemark;
			}
			case "`ToDate`": {
				return ToDate;
			}
			case "`EventEnrollmentId`": {
				return EventEnrollmentId;
			}
			case "`FromDate`": {
				return FromDate;
			}
			case "`IsEnrollment`": {
				return IsEnrollment;
			}
			case "`Remark`": {
				return Remark;
			}
			case "`IsHoliday`": {
				return IsHoliday;
			}
			case "`Title`": {
				return Title;
			}
			case "`EventScheduleId`": {
				return EventScheduleId;
			}
			case "`BatchId`": {
				return BatchId;
			}
			case "`OrgId`": {
				return OrgId;
			}
			case "`UserSourceId`": {
				return UserSourceId;
			}
			case "`UserId`": {
				return UserId;
			}
			case "`UserSourceTypeId`": {
				return UserSourceTypeId;
			}
			case "`IdVal`": {
				return IdVal;
			}
			default: {
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
			}
		}
	}

	@Override
	public final void updateAutoIncrement(MyEventList model, Number id) {
		// The id arrives as a Number and intValue truncates it, so a row id beyond int range would
		// not round-trip.
		model.setIdVal(id.intValue());
	}

	@Override
	public final Number getAutoIncrementingId(MyEventList model) {
		// Boxes the int field, which is 0 for a model that has never been saved or loaded.
		return model.getIdVal();
	}

	@Override
	public final String getAutoIncrementingColumnName() {
		return "IdVal";
	}

	@Override
	public final String getCompiledStatementQuery() {
		// Unlike getInsertStatementQuery, this form also lists IdVal as a fifteenth placeholder,
		// which bindToStatement fills.
		return "INSERT INTO `MyEventList`(`EventEnrollmentRemark`,`ToDate`,`EventEnrollmentId`,`FromDate`,`IsEnrollment`,`Remark`,`IsHoliday`,`Title`,`EventScheduleId`,`BatchId`,`OrgId`,`UserSourceId`,`UserId`,`UserSourceTypeId`,`IdVal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final String getCreationQuery() {
		// With AUTOINCREMENT, SQLite assigns IdVal itself and does not reuse ids of deleted rows.
		return "CREATE TABLE IF NOT EXISTS `MyEventList`(`EventEnrollmentRemark` TEXT, `ToDate` TEXT, `EventEnrollmentId` TEXT, `FromDate` TEXT, `IsEnrollment` TEXT, `Remark` TEXT, `IsHoliday` TEXT, `Title` TEXT, `EventScheduleId` TEXT, `BatchId` TEXT, `OrgId` TEXT, `UserSourceId` TEXT, `UserId` TEXT, `UserSourceTypeId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT)";
	}

	@Override
	public final void bindToInsertStatement(DatabaseStatement statement, MyEventList model, int start) {
		// start shifts every index so these values can sit after other placeholders; with start 0
		// they take indices 1 to 14, and IdVal is not bound because the plain insert query has no
		// slot for it.
		statement.bindStringOrNull(1 + start, model.getEventEnrollmentRemark());
		statement.bindStringOrNull(2 + start, model.getToDate());
		statement.bindStringOrNull(3 + start, model.getEventEnrollmentId());
		statement.bindStringOrNull(4 + start, model.getFromDate());
		statement.bindStringOrNull(5 + start, model.getIsEnrollment());
		statement.bindStringOrNull(6 + start, model.getRemark());
		statement.bindStringOrNull(7 + start, model.getIsHoliday());
		statement.bindStringOrNull(8 + start, model.getTitle());
		statement.bindStringOrNull(9 + start, model.getEventScheduleId());
		statement.bindStringOrNull(10 + start, model.getBatchId());
		statement.bindStringOrNull(11 + start, model.getOrgId());
		statement.bindStringOrNull(12 + start, model.getUserSourceId());
		statement.bindStringOrNull(13 + start, model.getUserId());
		statement.bindStringOrNull(14 + start, model.getUserSourceTypeId());
	}

	@Override
	public final void bindToUpdateStatement(DatabaseStatement statement, MyEventList model) {
		statement.bindStringOrNull(1, model.getEventEnrollmentRemark());
		statement.bindStringOrNull(2, model.getToDate());
		statement.bindStringOrNull(3, model.getEventEnrollmentId());
		statement.bindStringOrNull(4, model.getFromDate());
		statement.bindStringOrNull(5, model.getIsEnrollment());
		statement.bindStringOrNull(6, model.getRemark());
		statement.bindStringOrNull(7, model.getIsHoliday());
		statement.bindStringOrNull(8, model.getTitle());
		statement.bindStringOrNull(9, model.getEventScheduleId());
		statement.bindStringOrNull(10, model.getBatchId());
		statement.bindStringOrNull(11, model.getOrgId());
		statement.bindStringOrNull(12, model.getUserSourceId());
		statement.bindStringOrNull(13, model.getUserId());
		statement.bindStringOrNull(14, model.getUserSourceTypeId());
		// Index 15 is the SET `IdVal`=? slot and index 16 is the WHERE `IdVal`=? slot; both get
		// the same value, so the row is found by its id and keeps it.
		statement.bindLong(15, model.getIdVal());
		statement.bindLong(16, model.getIdVal());
	}

	@Override
	public final void bindToStatement(DatabaseStatement statement, MyEventList model) {
		bindToInsertStatement(statement, model, 0);
		// The insert binder fills indices 1 to 14 first, so IdVal must go at 15 to line up with
		// the compiled statement's column list.
		statement.bindLong(15, model.getIdVal());
	}

	@Override
	public final void bindToDeleteStatement(DatabaseStatement statement, MyEventList model) {
		// IdVal is the only placeholder in the delete query, matching the row by primary key.
		statement.bindLong(1, model.getIdVal());
	}

	@Override
	public final String getDeleteStatementQuery() {
		return "DELETE FROM `MyEventList` WHERE `IdVal`=?";
	}

	@Override
	public final String getUpdateStatementQuery() {
		return "UPDATE `MyEventList` SET `EventEnrollmentRemark`=?,`ToDate`=?,`EventEnrollmentId`=?,`FromDate`=?,`IsEnrollment`=?,`Remark`=?,`IsHoliday`=?,`Title`=?,`EventScheduleId`=?,`BatchId`=?,`OrgId`=?,`UserSourceId`=?,`UserId`=?,`UserSourceTypeId`=?,`IdVal`=? WHERE `IdVal`=?";
	}

	@Override
	public final String getInsertStatementQuery() {
		return "INSERT INTO `MyEventList`(`EventEnrollmentRemark`,`ToDate`,`EventEnrollmentId`,`FromDate`,`IsEnrollment`,`Remark`,`IsHoliday`,`Title`,`EventScheduleId`,`BatchId`,`OrgId`,`UserSourceId`,`UserId`,`UserSourceTypeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final void loadFromCursor(FlowCursor cursor, MyEventList model) {
		// Each getter looks the column up by name; in DBFlow the OrDefault forms return null for
		// strings and 0 for IdVal when the column is absent or NULL, so a partial projection still
		// loads without error.
		model.setEventEnrollmentRemark(cursor.getStringOrDefault("EventEnrollmentRemark"));
		model.setToDate(cursor.getStringOrDefault("ToDate"));
		model.setEventEnrollmentId(cursor.getStringOrDefault("EventEnrollmentId"));
		model.setFromDate(cursor.getStringOrDefault("FromDate"));
		model.setIsEnrollment(cursor.getStringOrDefault("IsEnrollment"));
		model.setRemark(cursor.getStringOrDefault("Remark"));
		model.setIsHoliday(cursor.getStringOrDefault("IsHoliday"));
		model.setTitle(cursor.getStringOrDefault("Title"));
		model.setEventScheduleId(cursor.getStringOrDefault("EventScheduleId"));
		model.setBatchId(cursor.getStringOrDefault("BatchId"));
		model.setOrgId(cursor.getStringOrDefault("OrgId"));
		model.setUserSourceId(cursor.getStringOrDefault("UserSourceId"));
		model.setUserId(cursor.getStringOrDefault("UserId"));
		model.setUserSourceTypeId(cursor.getStringOrDefault("UserSourceTypeId"));
		model.setIdVal(cursor.getIntOrDefault("IdVal"));
	}

	@Override
	public final boolean exists(MyEventList model, DatabaseWrapper wrapper) {
		// The && short-circuits: an IdVal of 0 or below marks a model that was never inserted, so
		// no query runs; otherwise a COUNT query with the primary-key clause decides.
		return model.getIdVal() > 0 && SQLite.selectCountOf()
				.from(MyEventList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
	}

	@Override
	public final OperatorGroup getPrimaryConditionClause(MyEventList model) {
		// The clause holds only the key condition; for IdVal 7 it amounts to `IdVal`=7.
		OperatorGroup clause = OperatorGroup.clause();
		clause.and(IdVal.eq(model.getIdVal()));
		return clause;
	}

	@Override
	public final IProperty[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}

	@Override
	public final void bindToInsertValues(ContentValues values, MyEventList model) {
		// Keys are backtick-quoted column names, and IdVal is left out so an insert from these
		// values lets the database assign it.
		values.put("`EventEnrollmentRemark`", model.getEventEnrollmentRemark());
		values.put("`ToDate`", model.getToDate());
		values.put("`EventEnrollmentId`", model.getEventEnrollmentId());
		values.put("`FromDate`", model.getFromDate());
		values.put("`IsEnrollment`", model.getIsEnrollment());
		values.put("`Remark`", model.getRemark());
		values.put("`IsHoliday`", model.getIsHoliday());
		values.put("`Title`", model.getTitle());
		values.put("`EventScheduleId`", model.getEventScheduleId());
		values.put("`BatchId`", model.getBatchId());
		values.put("`OrgId`", model.getOrgId());
		values.put("`UserSourceId`", model.getUserSourceId());
		values.put("`UserId`", model.getUserId());
		values.put("`UserSourceTypeId`", model.getUserSourceTypeId());
	}

	@Override
	public final void bindToContentValues(ContentValues contentValues, MyEventList model) {
		// IdVal is put first, then the fourteen insert values are added on top.
		contentValues.put("`IdVal`", model.getIdVal());
		bindToInsertValues(contentValues, model);
	}

	@Override
	public final ModelSaver<MyEventList> createSingleModelSaver() {
		// This saver handles the auto-increment insert path, storing the generated id back into
		// the model through updateAutoIncrement.
		return new AutoIncrementModelSaver<>();
	}
}
