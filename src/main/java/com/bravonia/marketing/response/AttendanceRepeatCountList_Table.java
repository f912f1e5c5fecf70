/*
 * Maps AttendanceRepeatCountList objects to rows of the SQLite table `AttendanceRepeatCountList`
 * for DBFlow. The Property constants name the eight columns for query building, and getProperty
 * resolves a column name to one of them. Each bind method copies model getters into statement
 * placeholders in exactly the order of the SQL string its matching query method returns, so the
 * two must change together. IdVal is an autoincrement primary key: the plain insert leaves it out,
 * while update, delete, exists and getPrimaryConditionClause find a row by IdVal alone.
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

public final class AttendanceRepeatCountList_Table extends ModelAdapter<AttendanceRepeatCountList> {

	/**
	 * Each constant pairs the model class with the unquoted column name, for use in DBFlow select
	 * and where clauses.
	 */
	public static final Property<String> No = new Property<>(AttendanceRepeatCountList.class, "No");

	public static final Property<Integer> IdVal = new Property<>(AttendanceRepeatCountList.class, "IdVal");

	public static final Property<String> AttendanceDate = new Property<>(AttendanceRepeatCountList.class, "AttendanceDate");

	public static final Property<String> BatchId = new Property<>(AttendanceRepeatCountList.class, "BatchId");

	public static final Property<String> ClassId = new Property<>(AttendanceRepeatCountList.class, "ClassId");

	public static final Property<String> DivisionId = new Property<>(AttendanceRepeatCountList.class, "DivisionId");

	public static final Property<String> SubjectBatchId = new Property<>(AttendanceRepeatCountList.class, "SubjectBatchId");

	public static final Property<String> SubjectId = new Property<>(AttendanceRepeatCountList.class, "SubjectId");

	/**
	 * Order matches the CREATE TABLE columns and getCompiledStatementQuery, and
	 * getAllColumnProperties returns this same array instance on every call.
	 */
	public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{No, IdVal, AttendanceDate, BatchId, ClassId, DivisionId, SubjectBatchId, SubjectId};

	public AttendanceRepeatCountList_Table(DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
	}

	@Override
	public final Class<AttendanceRepeatCountList> getModelClass() {
		return AttendanceRepeatCountList.class;
	}

	@Override
	public final String getTableName() {
		return "`AttendanceRepeatCountList`";
	}

	@Override
	public final AttendanceRepeatCountList newInstance() {
		return new AttendanceRepeatCountList();
	}

	@Override
	public final Property getProperty(String name) {
		// Wrapping a bare name in backticks lets both "IdVal" and "`IdVal`" reach the same case,
		// while any other name, including a column of another table, falls to default and throws.
		name = QueryBuilder.quoteIfNeeded(name);
		switch (name) {
			case "`No`": {
				return No;
			}
			case "`IdVal`": {
				return IdVal;
			}
			case "`AttendanceDate`": {
				return AttendanceDate;
			}
			case "`BatchId`": {
				return BatchId;
			}
			case "`ClassId`": {
				return ClassId;
			}
			case "`DivisionId`": {
				return DivisionId;
			}
			case "`SubjectBatchId`": {
				return SubjectBatchId;
			}
			case "`SubjectId`": {
				return SubjectId;
			}
			default: {
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
			}
		}
	}

	@Override
	public final void updateAutoIncrement(AttendanceRepeatCountList model, Number id) {
		// intValue keeps only the low 32 bits, so an assigned id above Integer.MAX_VALUE would not
		// round-trip.
		model.setIdVal(id.intValue());
	}

	@Override
	public final Number getAutoIncrementingId(AttendanceRepeatCountList model) {
		return model.getIdVal();
	}

	@Override
	public final String getAutoIncrementingColumnName() {
		// Unquoted here, unlike the backticked name from getTableName.
		return "IdVal";
	}

	@Override
	public final String getCreationQuery() {
		// IF NOT EXISTS makes a repeat call a no-op, and no column is NOT NULL, so every text
		// field may be stored as NULL.
		return "CREATE TABLE IF NOT EXISTS `AttendanceRepeatCountList`(`No` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `AttendanceDate` TEXT, `BatchId` TEXT, `ClassId` TEXT, `DivisionId` TEXT, `SubjectBatchId` TEXT, `SubjectId` TEXT)";
	}

	@Override
	public final void bindToInsertStatement(DatabaseStatement statement, AttendanceRepeatCountList model, int start) {
		// start shifts every placeholder index, so with start 0 No binds to 1 and SubjectId to 7,
		// the seven slots of getInsertStatementQuery, which has no IdVal.
		statement.bindStringOrNull(1 + start, model.getNo());
		statement.bindStringOrNull(2 + start, model.getAttendanceDate());
		statement.bindStringOrNull(3 + start, model.getBatchId());
		statement.bindStringOrNull(4 + start, model.getClassId());
		statement.bindStringOrNull(5 + start, model.getDivisionId());
		statement.bindStringOrNull(6 + start, model.getSubjectBatchId());
		statement.bindStringOrNull(7 + start, model.getSubjectId());
	}

	@Override
	public final void bindToUpdateStatement(DatabaseStatement statement, AttendanceRepeatCountList model) {
		// Slots 1 to 8 fill the SET list of getUpdateStatementQuery and slot 9 the WHERE key, so
		// IdVal is bound twice and the row keeps its own key.
		statement.bindStringOrNull(1, model.getNo());
		statement.bindLong(2, model.getIdVal());
		statement.bindStringOrNull(3, model.getAttendanceDate());
		statement.bindStringOrNull(4, model.getBatchId());
		statement.bindStringOrNull(5, model.getClassId());
		statement.bindStringOrNull(6, model.getDivisionId());
		statement.bindStringOrNull(7, model.getSubjectBatchId());
		statement.bindStringOrNull(8, model.getSubjectId());
		statement.bindLong(9, model.getIdVal());
	}

	@Override
	public final void bindToDeleteStatement(DatabaseStatement statement, AttendanceRepeatCountList model) {
		// Fills the single WHERE placeholder of getDeleteStatementQuery.
		statement.bindLong(1, model.getIdVal());
	}

	@Override
	public final void bindToInsertValues(ContentValues values, AttendanceRepeatCountList model) {
		// Keys are backticked and IdVal is left out, so SQLite assigns the key when these values
		// are inserted.
		values.put("`No`", model.getNo());
		values.put("`AttendanceDate`", model.getAttendanceDate());
		values.put("`BatchId`", model.getBatchId());
		values.put("`ClassId`", model.getClassId());
		values.put("`DivisionId`", model.getDivisionId());
		values.put("`SubjectBatchId`", model.getSubjectBatchId());
		values.put("`SubjectId`", model.getSubjectId());
	}

	@Override
	public final void bindToContentValues(ContentValues values, AttendanceRepeatCountList model) {
		// Adds the key first, then reuses the insert values for the other seven columns.
		values.put("`IdVal`", model.getIdVal());
		bindToInsertValues(values, model);
	}

	@Override
	public final void bindToStatement(DatabaseStatement statement, AttendanceRepeatCountList model) {
		// No takes position 1, IdVal position 2, and the other six columns 3 to 8, matching
		// getCompiledStatementQuery.
		statement.bindStringOrNull(1, model.getNo());
		statement.bindLong(2, model.getIdVal());
		statement.bindStringOrNull(3, model.getAttendanceDate());
		statement.bindStringOrNull(4, model.getBatchId());
		statement.bindStringOrNull(5, model.getClassId());
		statement.bindStringOrNull(6, model.getDivisionId());
		statement.bindStringOrNull(7, model.getSubjectBatchId());
		statement.bindStringOrNull(8, model.getSubjectId());
	}

	@Override
	public final boolean exists(AttendanceRepeatCountList model, DatabaseWrapper wrapper) {
		// The check short-circuits: IdVal 0 gives false without a query, while IdVal 5 runs a
		// count with WHERE IdVal = 5 and is true only if a row matches.
		return model.getIdVal() > 0 && SQLite.selectCountOf().from(AttendanceRepeatCountList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
	}

	@Override
	public final OperatorGroup getPrimaryConditionClause(AttendanceRepeatCountList model) {
		OperatorGroup clause = OperatorGroup.clause();
		// Only the key is compared, so two rows with equal data but different IdVal are distinct.
		clause.and(IdVal.eq(model.getIdVal()));
		return clause;
	}

	@Override
	public final void loadFromCursor(FlowCursor cursor, AttendanceRepeatCountList model) {
		// Columns are read by name, so cursor column order need not match the table, and the
		// OrDefault reads fall back to a default instead of failing on a NULL or absent column.
		model.setNo(cursor.getStringOrDefault("No"));
		model.setIdVal(cursor.getIntOrDefault("IdVal"));
		model.setAttendanceDate(cursor.getStringOrDefault("AttendanceDate"));
		model.setBatchId(cursor.getStringOrDefault("BatchId"));
		model.setClassId(cursor.getStringOrDefault("ClassId"));
		model.setDivisionId(cursor.getStringOrDefault("DivisionId"));
		model.setSubjectBatchId(cursor.getStringOrDefault("SubjectBatchId"));
		model.setSubjectId(cursor.getStringOrDefault("SubjectId"));
	}

	@Override
	public final ModelSaver<AttendanceRepeatCountList> createSingleModelSaver() {
		// This saver relies on the autoincrement methods above to handle IdVal.
		return new AutoIncrementModelSaver<>();
	}

	@Override
	public final IProperty[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}

	@Override
	public final String getInsertStatementQuery() {
		// Seven placeholders, filled by bindToInsertStatement.
		return "INSERT INTO `AttendanceRepeatCountList`(`No`,`AttendanceDate`,`BatchId`,`ClassId`,`DivisionId`,`SubjectBatchId`,`SubjectId`) VALUES (?,?,?,?,?,?,?)";
	}

	@Override
	public final String getCompiledStatementQuery() {
		// Eight placeholders including IdVal, filled by bindToStatement, so the model's IdVal is
		// written as given rather than assigned.
		return "INSERT INTO `AttendanceRepeatCountList`(`No`,`IdVal`,`AttendanceDate`,`BatchId`,`ClassId`,`DivisionId`,`SubjectBatchId`,`SubjectId`) VALUES (?,?,?,?,?,?,?,?)";
	}

	@Override
	public final String getUpdateStatementQuery() {
		// Nine placeholders, the last being the WHERE key bound by bindToUpdateStatement.
		return "UPDATE `AttendanceRepeatCountList` SET `No`=?,`IdVal`=?,`AttendanceDate`=?,`BatchId`=?,`ClassId`=?,`DivisionId`=?,`SubjectBatchId`=?,`SubjectId`=? WHERE `IdVal`=?";
	}

	@Override
	public final String getDeleteStatementQuery() {
		return "DELETE FROM `AttendanceRepeatCountList` WHERE `IdVal`=?";
	}
}
