/*
 * Maps Homework_Table objects to and from the SQLite table `Homework_Table` for DBFlow. It
 * supplies the SQL text for create, insert, update and delete, binds model fields to statement
 * placeholders or ContentValues, and reads rows back through a cursor. Each binding method must
 * place values in the same column order as its SQL string, with idVal, the auto-increment key,
 * first. The new row id from an insert comes back through updateAutoIncrement. exists and the
 * update and delete WHERE clauses all key on idVal.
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

public final class Homework_Table_Table extends ModelAdapter<Homework_Table> {

	/**
	 * idVal Column
	 */
	public static final Property<Integer> idVal = new Property<>(Homework_Table.class, "idVal");

	/**
	 * Read Column
	 */
	public static final Property<Integer> Read = new Property<>(Homework_Table.class, "Read");

	/**
	 * UserId Column
	 */
	public static final Property<String> UserId = new Property<>(Homework_Table.class, "UserId");

	/**
	 * TeacherName Column
	 */
	public static final Property<String> TeacherName = new Property<>(Homework_Table.class, "TeacherName");

	/**
	 * SubjectName Column
	 */
	public static final Property<String> SubjectName = new Property<>(Homework_Table.class, "SubjectName");

	/**
	 * ClassWork Column
	 */
	public static final Property<String> ClassWork = new Property<>(Homework_Table.class, "ClassWork");

	/**
	 * HomeWork Column
	 */
	public static final Property<String> HomeWork = new Property<>(Homework_Table.class, "HomeWork");

	/**
	 * ClassworkId Column
	 */
	public static final Property<String> ClassworkId = new Property<>(Homework_Table.class, "ClassworkId");

	/**
	 * WorkEndDate Column
	 */
	public static final Property<String> WorkEndDate = new Property<>(Homework_Table.class, "WorkEndDate");

	/**
	 * WorkStartDate Column
	 */
	public static final Property<String> WorkStartDate = new Property<>(Homework_Table.class, "WorkStartDate");

	/**
	 * AttachmentCount Column
	 */
	public static final Property<String> AttachmentCount = new Property<>(Homework_Table.class, "AttachmentCount");

	/**
	 * BatchId Column
	 */
	public static final Property<String> BatchId = new Property<>(Homework_Table.class, "BatchId");

	/**
	 * Columns in table order, matching the creation query and the compiled insert.
	 */
	public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,Read,UserId,TeacherName,SubjectName,ClassWork,HomeWork,ClassworkId,WorkEndDate,WorkStartDate,AttachmentCount,BatchId};

	public Homework_Table_Table(DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
	}

	@Override
	public final Class<Homework_Table> getModelClass() {
		return Homework_Table.class;
	}

	@Override
	public final Homework_Table newInstance() {
		return new Homework_Table();
	}

	/**
	 * quoteIfNeeded wraps a bare name in backticks, so "idVal" and "`idVal`" reach the same case.
	 * Matching is case-sensitive, and any other name throws rather than returning null.
	 */
	@Override
	public final Property getProperty(String name) {
		name = QueryBuilder.quoteIfNeeded(name);
		switch (name) {
			case "`idVal`": {
				return idVal;
			}
			case "`Read`": {
				return Read;
			}
			case "`UserId`": {
				return UserId;
			}
			case "`TeacherName`": {
				return TeacherName;
			}
			case "`SubjectName`": {
				return SubjectName;
			}
			case "`ClassWork`": {
				return ClassWork;
			}
			case "`HomeWork`": {
				return HomeWork;
			}
			case "`ClassworkId`": {
				return ClassworkId;
			}
			case "`WorkEndDate`": {
				return WorkEndDate;
			}
			case "`WorkStartDate`": {
				return WorkStartDate;
			}
			case "`AttachmentCount`": {
				return AttachmentCount;
			}
			case "`BatchId`": {
				return BatchId;
			}
			default: {
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
			}
		}
	}

	/**
	 * Stores the SQLite row id after an insert. intValue keeps only the low 32 bits, so the
	 * model's key matches the row only while ids fit in an int.
	 */
	@Override
	public final void updateAutoIncrement(Homework_Table model, Number id) {
		model.idVal = id.intValue();
	}

	@Override
	public final Number getAutoIncrementingId(Homework_Table model) {
		return model.idVal;
	}

	@Override
	public final String getAutoIncrementingColumnName() {
		return "idVal";
	}

	@Override
	public final IProperty[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}

	@Override
	public final String getTableName() {
		return "`Homework_Table`";
	}

	/**
	 * The auto-increment saver lets inserts leave idVal to SQLite and receive the assigned key
	 * through updateAutoIncrement.
	 */
	@Override
	public final ModelSaver<Homework_Table> createSingleModelSaver() {
		return new AutoIncrementModelSaver<>();
	}

	/**
	 * Bind all column values, including the primary key, to a {@link ContentValues} for update/save.
	 */
	@Override
	public final void bindToContentValues(ContentValues contentValues, Homework_Table model) {
		// Keys carry the same backticks as the SQL strings. The key is added here and the other
		// eleven columns come from bindToInsertValues, so a new non-key column needs adding only
		// there.
		contentValues.put("`idVal`", model.idVal);
		bindToInsertValues(contentValues, model);
	}

	/**
	 * Bind the non-key columns to {@link ContentValues} for insert
	 */
	@Override
	public final void bindToInsertValues(ContentValues contentValues, Homework_Table model) {
		// Each key must match its column name exactly, backticks included; a null string is stored
		// as a null value.
		contentValues.put("`Read`", model.Read);
		contentValues.put("`UserId`", model.getUserId());
		contentValues.put("`TeacherName`", model.getTeacherName());
		contentValues.put("`SubjectName`", model.getSubjectName());
		contentValues.put("`ClassWork`", model.getClassWork());
		contentValues.put("`HomeWork`", model.getHomeWork());
		contentValues.put("`ClassworkId`", model.getClassworkId());
		contentValues.put("`WorkEndDate`", model.getWorkEndDate());
		contentValues.put("`WorkStartDate`", model.getWorkStartDate());
		contentValues.put("`AttachmentCount`", model.getAttachmentCount());
		contentValues.put("`BatchId`", model.getBatchId());
	}

	@Override
	public final void bindToStatement(DatabaseStatement sqLiteStatement, Homework_Table model) {
		// Position 1 is the key, matching getCompiledStatementQuery. Passing start 1 below shifts
		// Read to 2 and BatchId to 12, filling all twelve placeholders.
		sqLiteStatement.bindLong(1, model.idVal);
		bindToInsertStatement(sqLiteStatement, model, 1);
	}

	@Override
	public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, Homework_Table model, int start) {
		// Each index is start plus the column's place after idVal. With start 0, Read binds to 1
		// and BatchId to 11, matching the eleven placeholders of getInsertStatementQuery.
		// bindStringOrNull binds SQL NULL for a null string.
		sqLiteStatement.bindLong(start + 1, model.Read);
		sqLiteStatement.bindStringOrNull(start + 2, model.getUserId());
		sqLiteStatement.bindStringOrNull(start + 3, model.getTeacherName());
		sqLiteStatement.bindStringOrNull(start + 4, model.getSubjectName());
		sqLiteStatement.bindStringOrNull(start + 5, model.getClassWork());
		sqLiteStatement.bindStringOrNull(start + 6, model.getHomeWork());
		sqLiteStatement.bindStringOrNull(start + 7, model.getClassworkId());
		sqLiteStatement.bindStringOrNull(start + 8, model.getWorkEndDate());
		sqLiteStatement.bindStringOrNull(start + 9, model.getWorkStartDate());
		sqLiteStatement.bindStringOrNull(start + 10, model.getAttachmentCount());
		sqLiteStatement.bindStringOrNull(start + 11, model.getBatchId());
	}

	@Override
	public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, Homework_Table model) {
		// Positions 1 to 12 fill the SET list of getUpdateStatementQuery in column order, idVal
		// included.
		sqLiteStatement.bindLong(1, model.idVal);
		sqLiteStatement.bindLong(2, model.Read);
		sqLiteStatement.bindStringOrNull(3, model.getUserId());
		sqLiteStatement.bindStringOrNull(4, model.getTeacherName());
		sqLiteStatement.bindStringOrNull(5, model.getSubjectName());
		sqLiteStatement.bindStringOrNull(6, model.getClassWork());
		sqLiteStatement.bindStringOrNull(7, model.getHomeWork());
		sqLiteStatement.bindStringOrNull(8, model.getClassworkId());
		sqLiteStatement.bindStringOrNull(9, model.getWorkEndDate());
		sqLiteStatement.bindStringOrNull(10, model.getWorkStartDate());
		sqLiteStatement.bindStringOrNull(11, model.getAttachmentCount());
		sqLiteStatement.bindStringOrNull(12, model.getBatchId());
		// Position 13 is the WHERE `idVal`=? placeholder. It reuses the same key, so an update
		// rewrites the row in place under its existing id.
		sqLiteStatement.bindLong(13, model.idVal);
	}

	@Override
	public final boolean exists(Homework_Table model, DatabaseWrapper wrapper) {
		// A key of 0 or below returns false without running a query, so a fresh model with idVal 0
		// counts as new. Otherwise it asks whether any row has that key; idVal 5, for example,
		// counts rows where `idVal` is 5.
		return model.idVal > 0 && SQLite.selectCountOf()
			.from(Homework_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
	}

	@Override
	public final OperatorGroup getPrimaryConditionClause(Homework_Table model) {
		OperatorGroup clause = OperatorGroup.clause();
		// The key alone identifies a row, so this single equality is the whole clause.
		clause.and(idVal.eq(model.idVal));
		return clause;
	}

	@Override
	public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, Homework_Table model) {
		// Fills the single placeholder of getDeleteStatementQuery.
		sqLiteStatement.bindLong(1, model.idVal);
	}

	@Override
	public final String getCreationQuery() {
		// IF NOT EXISTS makes this a no-op on an existing table, so columns added here do not
		// reach a table that already exists on the device. AUTOINCREMENT stops SQLite from reusing
		// ids of deleted rows.
		return "CREATE TABLE IF NOT EXISTS `Homework_Table`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Read` INTEGER, `UserId` TEXT, `TeacherName` TEXT, `SubjectName` TEXT, `ClassWork` TEXT, `HomeWork` TEXT, `ClassworkId` TEXT, `WorkEndDate` TEXT, `WorkStartDate` TEXT, `AttachmentCount` TEXT, `BatchId` TEXT)";
	}

	@Override
	public final String getInsertStatementQuery() {
		// Leaves idVal out so SQLite assigns it; the eleven placeholders follow the order of
		// bindToInsertStatement.
		return "INSERT INTO `Homework_Table`(`Read`,`UserId`,`TeacherName`,`SubjectName`,`ClassWork`,`HomeWork`,`ClassworkId`,`WorkEndDate`,`WorkStartDate`,`AttachmentCount`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	@SuppressWarnings("unused")
	public final String getCompiledStatementQuery() {
		// The same insert with idVal included: twelve placeholders, filled by bindToStatement.
		return "INSERT INTO `Homework_Table`(`idVal`,`Read`,`UserId`,`TeacherName`,`SubjectName`,`ClassWork`,`HomeWork`,`ClassworkId`,`WorkEndDate`,`WorkStartDate`,`AttachmentCount`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final String getDeleteStatementQuery() {
		return "DELETE FROM `Homework_Table` WHERE `idVal`=?";
	}

	@Override
	public final String getUpdateStatementQuery() {
		return "UPDATE `Homework_Table` SET `idVal`=?,`Read`=?,`UserId`=?,`TeacherName`=?,`SubjectName`=?,`ClassWork`=?,`HomeWork`=?,`ClassworkId`=?,`WorkEndDate`=?,`WorkStartDate`=?,`AttachmentCount`=?,`BatchId`=? WHERE `idVal`=?";
	}

	@Override
	public final void loadFromCursor(FlowCursor cursor, Homework_Table model) {
		// Columns are looked up by name. A missing or NULL column yields 0 for ints and null for
		// strings, so a model loaded from a partial projection keeps those defaults instead of
		// failing.
		model.idVal = cursor.getIntOrDefault("idVal");
		model.Read = cursor.getIntOrDefault("Read");
		model.setUserId(cursor.getStringOrDefault("UserId"));
		model.setTeacherName(cursor.getStringOrDefault("TeacherName"));
		model.setSubjectName(cursor.getStringOrDefault("SubjectName"));
		model.setClassWork(cursor.getStringOrDefault("ClassWork"));
		model.setHomeWork(cursor.getStringOrDefault("HomeWork"));
		model.setClassworkId(cursor.getStringOrDefault("ClassworkId"));
		model.setWorkEndDate(cursor.getStringOrDefault("WorkEndDate"));
		model.setWorkStartDate(cursor.getStringOrDefault("WorkStartDate"));
		model.setAttachmentCount(cursor.getStringOrDefault("AttachmentCount"));
		model.setBatchId(cursor.getStringOrDefault("BatchId"));
	}
}
