/*
 * Maps QueryCategoryRespo_Table objects to a SQLite table through DBFlow's ModelAdapter, with
 * three text columns keyed by QueryCategoryId and no auto-increment column, so the model must
 * carry its own id before it is saved. The bind methods fill the placeholders of the SQL strings
 * near the end in column order, and the key drives update, delete and existence checks.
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

public final class QueryCategoryRespo_Table_Table extends ModelAdapter<QueryCategoryRespo_Table> {

	public static final Property<String> QueryCategoryId =
		new Property<String>(QueryCategoryRespo_Table.class, "QueryCategoryId");

	public static final Property<String> Title =
		new Property<String>(QueryCategoryRespo_Table.class, "Title");

	public static final Property<String> Login_UserId =
		new Property<String>(QueryCategoryRespo_Table.class, "Login_UserId");
	public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{QueryCategoryId,Title,Login_UserId};

	public QueryCategoryRespo_Table_Table(DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
	}

	@Override
	public final Class<QueryCategoryRespo_Table> getModelClass() { return QueryCategoryRespo_Table.class; }

	@Override
	public final QueryCategoryRespo_Table newInstance(){ return new QueryCategoryRespo_Table(); }


	@Override
	public final Property getProperty(String name) {
		// The input is quoted with backticks before the switch, so "Title" matches the `Title`
		// case; an unknown column name throws IllegalArgumentException.
		String v = QueryBuilder.quoteIfNeeded(name);
		switch(v) {
			case "`QueryCategoryId`":{
				return QueryCategoryId;
			}
			case "`Title`": {
				return Title;
			}
			case "`Login_UserId`": {
				return Login_UserId;
			}
			default:
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
		}
	}
	@Override
	public final IProperty[] getAllColumnProperties() {
			return ALL_COLUMN_PROPERTIES;
	}
	@Override
	public final void bindToInsertValues(android.content.ContentValues values, QueryCategoryRespo_Table model) {

		// The key column is written here because there is no auto-increment column; the model's
		// own QueryCategoryId is stored.
		values.put("`QueryCategoryId`", model.getQueryCategoryId());
		values.put("`Title`", model.getTitle());
		values.put("`Login_UserId`", model.getLogin_UserId());
	}
	@Override
	public final void bindToInsertStatement(DatabaseStatement statement, QueryCategoryRespo_Table model, int start) {

		// With start 0 the three values fill positions 1 to 3 of the compiled insert query, in the
		// same column order.
		statement.bindStringOrNull(1 + start, model.getQueryCategoryId());
		statement.bindStringOrNull(2 + start, model.getTitle());
		statement.bindStringOrNull(3 + start, model.getLogin_UserId());
	}

	@Override
	public final void bindToUpdateStatement(DatabaseStatement statement, QueryCategoryRespo_Table model) {

		statement.bindStringOrNull(1, model.getQueryCategoryId());
		statement.bindStringOrNull(2, model.getTitle());
		statement.bindStringOrNull(3, model.getLogin_UserId());
		// Position 4 is the WHERE key, read from the same getter as the SET at position 1, so the
		// row updated is the one whose id equals the model's current QueryCategoryId.
		statement.bindStringOrNull(4, model.getQueryCategoryId());
	}

	@Override
	public final void bindToDeleteStatement(DatabaseStatement statement, QueryCategoryRespo_Table model) {
		// Deletes by key alone; the other columns play no part.
		statement.bindStringOrNull(1, model.getQueryCategoryId());
	}

	@Override
	public final void loadFromCursor(FlowCursor cursor, QueryCategoryRespo_Table model) {

		model.setQueryCategoryId(cursor.getStringOrDefault("QueryCategoryId"));
		model.setTitle(cursor.getStringOrDefault("Title"));
		model.setLogin_UserId(cursor.getStringOrDefault("Login_UserId"));
	}

	@Override
	public final boolean exists(QueryCategoryRespo_Table model, DatabaseWrapper wrapper) {
		// There is no key shortcut as with an auto-increment table, so every call runs a count
		// query by QueryCategoryId.
		return SQLite.selectCountOf()
		.from(QueryCategoryRespo_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
	}

	@Override
	public final OperatorGroup getPrimaryConditionClause(QueryCategoryRespo_Table model) {
		OperatorGroup clause = OperatorGroup.clause();
		// The clause matches only QueryCategoryId, the table's single primary key column.
		clause.and(QueryCategoryId.eq(model.getQueryCategoryId()));
		return clause;
	}



	@Override
	public final String getCompiledStatementQuery() { return "INSERT INTO `QueryCategoryRespo_Table`(`QueryCategoryId`,`Title`,`Login_UserId`) VALUES (?,?,?)"; }

	@Override
	public final String getCreationQuery() {
		// QueryCategoryId is a TEXT primary key, so inserting a second row with an id already
		// stored fails on the key constraint.
		return "CREATE TABLE IF NOT EXISTS `QueryCategoryRespo_Table`(`QueryCategoryId` TEXT, `Title` TEXT, `Login_UserId` TEXT, PRIMARY KEY(`QueryCategoryId`))";
	}

	@Override
	public final String getDeleteStatementQuery() { return "DELETE FROM `QueryCategoryRespo_Table` WHERE `QueryCategoryId`=?"; }

	@Override
	public final String getTableName() { return "`QueryCategoryRespo_Table`"; }

	@Override
	public final String getUpdateStatementQuery() { return "UPDATE `QueryCategoryRespo_Table` SET `QueryCategoryId`=?,`Title`=?,`Login_UserId`=? WHERE `QueryCategoryId`=?"; }


}
