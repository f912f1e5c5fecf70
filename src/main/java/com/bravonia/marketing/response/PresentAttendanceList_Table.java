/*
 * Maps PresentAttendanceList objects to rows of a SQLite table through DBFlow's ModelAdapter, with
 * an integer IdVal key that SQLite assigns on insert and two text columns, Id and Title. The
 * static Property fields name the columns for query building, and the bind methods fill the
 * placeholders of the SQL strings at the end, so each bind method's index order must match its
 * query's column order. After an insert the new row id is stored back on the model through
 * updateAutoIncrement, and updates, deletes and existence checks then find the row by that IdVal.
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

public final class PresentAttendanceList_Table extends ModelAdapter<PresentAttendanceList> {

	/**
	 * Primary Key AutoIncrement
	 */
	public static final Property<Integer> IdVal =
		new Property<Integer>(PresentAttendanceList.class, "IdVal");

	public static final Property<String> Id =
		new Property<String>(PresentAttendanceList.class, "Id");

	public static final Property<String> Title =
		new Property<String>(PresentAttendanceList.class, "Title");
	public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,Id,Title};

	public PresentAttendanceList_Table(DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
	}

	@Override
	public final Class<PresentAttendanceList> getModelClass() { return PresentAttendanceList.class; }

	@Override
	public final PresentAttendanceList newInstance(){ return new PresentAttendanceList(); }


	@Override
	public final Property getProperty(String name) {
		// The name is brought to backtick-quoted form before matching, so "Title" resolves to the
		// Title property; any other name throws IllegalArgumentException.
		String v = QueryBuilder.quoteIfNeeded(name);
		switch(v) {
			case "`IdVal`":{
				return IdVal;
			}
			case "`Id`": {
				return Id;
			}
			case "`Title`": {
				return Title;
			}
			default:
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
		}
	}

	@Override
	public final void updateAutoIncrement(PresentAttendanceList model, Number id) {
		// Receives the row id SQLite produced for an insert and stores it on the model as an int.
		model.IdVal = id.intValue();
	}

	@Override
	public final Number getAutoIncrementingId(PresentAttendanceList model) {
		return model.IdVal;
	}

	@Override
	public final  ModelSaver<PresentAttendanceList> createSingleModelSaver() {
			return new AutoIncrementModelSaver<PresentAttendanceList>();
	}
	@Override
	public final IProperty[] getAllColumnProperties() {
			return ALL_COLUMN_PROPERTIES;
	}

	@Override
	public final void bindToInsertValues(android.content.ContentValues values, PresentAttendanceList model) {

		// IdVal is left out, so an insert built from these values lets SQLite choose the key.
		values.put("`Id`", model.getId());
		values.put("`Title`", model.getTitle());
	}

	@Override
	public final void bindToContentValues(android.content.ContentValues values, PresentAttendanceList model) {
		values.put("`IdVal`", model.IdVal);
		bindToInsertValues(values, model);
	}

	@Override
	public final void bindToInsertStatement(DatabaseStatement statement, PresentAttendanceList model, int start) {

		// start shifts both indexes: with 0 they fill the two placeholders of the insert query,
		// and with 1 they fill positions 2 and 3 after the key.
		statement.bindStringOrNull(1 + start, model.getId());
		statement.bindStringOrNull(2 + start, model.getTitle());
	}

	@Override
	public final void bindToStatement(DatabaseStatement statement, PresentAttendanceList model) {
		// Binds the key at position 1, then the text columns at 2 and 3 through a start of 1,
		// matching the three placeholders of the compiled insert query.
		statement.bindLong(1, model.IdVal);
		bindToInsertStatement(statement, model, 1);
	}

	@Override
	public final void bindToUpdateStatement(DatabaseStatement statement, PresentAttendanceList model) {

		statement.bindLong(1, model.IdVal);
		statement.bindStringOrNull(2, model.getId());
		statement.bindStringOrNull(3, model.getTitle());
		// The fourth placeholder is the WHERE key and takes the same IdVal as the SET, so the row
		// keeps its id and is found by it.
		statement.bindLong(4, model.IdVal);
	}

	@Override
	public final void bindToDeleteStatement(DatabaseStatement statement, PresentAttendanceList model) {
		statement.bindLong(1, model.IdVal);
	}

	@Override
	public final void loadFromCursor(FlowCursor cursor, PresentAttendanceList model) {
		model.IdVal = cursor.getIntOrDefault("IdVal");

		model.setId(cursor.getStringOrDefault("Id"));
		model.setTitle(cursor.getStringOrDefault("Title"));
	}

	@Override
	public final boolean exists(PresentAttendanceList model, DatabaseWrapper wrapper) {
		// Returns false without a query when IdVal is 0 or below, since SQLite only hands out
		// positive AUTOINCREMENT keys; otherwise a count by key decides.
		return model.IdVal > 0 && SQLite.selectCountOf()
		.from(PresentAttendanceList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
	}

	@Override
	public final OperatorGroup getPrimaryConditionClause(PresentAttendanceList model) {
		OperatorGroup clause = OperatorGroup.clause();
		clause.and(IdVal.eq(model.IdVal));
		return clause;
	}

	@Override
	public final String getAutoIncrementingColumnName() { return "IdVal"; }

	@Override
	public final String getCompiledStatementQuery() { return "INSERT INTO `PresentAttendanceList`(`IdVal`,`Id`,`Title`) VALUES (?,?,?)"; }

	@Override
	public final String getCreationQuery() {
		// AUTOINCREMENT stops SQLite from reusing the ids of deleted rows, so a stored IdVal never
		// comes back for a different row.
		return "CREATE TABLE IF NOT EXISTS `PresentAttendanceList`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Id` TEXT, `Title` TEXT)";
	}

	@Override
	public final String getDeleteStatementQuery() { return "DELETE FROM `PresentAttendanceList` WHERE `IdVal`=?"; }

	@Override
	public final String getInsertStatementQuery() { return "INSERT INTO `PresentAttendanceList`(`Id`,`Title`) VALUES (?,?)"; }

	@Override
	public final String getTableName() { return "`PresentAttendanceList`"; }

	@Override
	public final String getUpdateStatementQuery() { return "UPDATE `PresentAttendanceList` SET `IdVal`=?,`Id`=?,`Title`=? WHERE `IdVal`=?"; }


}
