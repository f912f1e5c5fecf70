/*
 * Maps QueryCommentRemarkList_Table objects to a SQLite table of eight text columns through
 * DBFlow's ModelAdapter, keyed by QueryCommentId with no auto-increment column. The static
 * Property fields name the columns for query building, the bind methods fill the placeholders of
 * the SQL strings at the end, and loadFromCursor copies a row back into a model. Every bind method
 * must keep the column order shown in ALL_COLUMN_PROPERTIES, because all values are strings and a
 * shifted index would still compile while putting values in the wrong columns.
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

public final class QueryCommentRemarkList_Table_Table extends ModelAdapter<QueryCommentRemarkList_Table> {

	public static final Property<String> QueryCreatedUserId =
		new Property<String>(QueryCommentRemarkList_Table.class, "QueryCreatedUserId");

	public static final Property<String> QueryCommentId =
		new Property<String>(QueryCommentRemarkList_Table.class, "QueryCommentId");

	public static final Property<String> CreatedDateTime =
		new Property<String>(QueryCommentRemarkList_Table.class, "CreatedDateTime");

	public static final Property<String> UserName =
		new Property<String>(QueryCommentRemarkList_Table.class, "UserName");

	public static final Property<String> QueryId =
		new Property<String>(QueryCommentRemarkList_Table.class, "QueryId");

	public static final Property<String> Remark =
		new Property<String>(QueryCommentRemarkList_Table.class, "Remark");

	public static final Property<String> CommentCreatedUserId =
		new Property<String>(QueryCommentRemarkList_Table.class, "CommentCreatedUserId");

	public static final Property<String> Login_UserId =
		new Property<String>(QueryCommentRemarkList_Table.class, "Login_UserId");
	/**
	 * This order, from QueryCreatedUserId to Login_UserId, is the column order of the insert and
	 * update queries and of every bind method below.
	 */
	public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{QueryCreatedUserId,QueryCommentId,CreatedDateTime,UserName,QueryId,Remark,CommentCreatedUserId,Login_UserId};

	public QueryCommentRemarkList_Table_Table(DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
	}

	@Override
	public final Class<QueryCommentRemarkList_Table> getModelClass() { return QueryCommentRemarkList_Table.class; }

	@Override
	public final QueryCommentRemarkList_Table newInstance(){ return new QueryCommentRemarkList_Table(); }


	@Override
	public final Property getProperty(String name) {
		// The name is backtick-quoted before matching, so "Remark" resolves to the Remark
		// property; names from another table throw IllegalArgumentException.
		String v = QueryBuilder.quoteIfNeeded(name);
		switch(v) {
			case "`QueryCreatedUserId`":{
				return QueryCreatedUserId;
			}
			case "`QueryCommentId`": {
				return QueryCommentId;
			}
			case "`CreatedDateTime`": {
				return CreatedDateTime;
			}
			case "`UserName`": {
				return UserName;
			}
			case "`QueryId`": {
				return QueryId;
			}
			case "`Remark`": {
				return Remark;
			}
			case "`CommentCreatedUserId`": {
				return CommentCreatedUserId;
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
	public final void bindToInsertValues(android.content.ContentValues values, QueryCommentRemarkList_Table model) {

		// The key QueryCommentId is written like any other column because the model supplies it.
		values.put("`QueryCreatedUserId`", model.getQueryCreatedUserId());
		values.put("`QueryCommentId`", model.getQueryCommentId());
		values.put("`CreatedDateTime`", model.getCreatedDateTime());
		values.put("`UserName`", model.getUserName());
		values.put("`QueryId`", model.getQueryId());
		values.put("`Remark`", model.getRemark());
		values.put("`CommentCreatedUserId`", model.getCommentCreatedUserId());
		values.put("`Login_UserId`", model.getLogin_UserId());
	}

	@Override
	public final void bindToInsertStatement(DatabaseStatement statement, QueryCommentRemarkList_Table model, int start) {

		// start shifts all eight indexes; with 0 they fill positions 1 to 8 of the compiled insert
		// query in the order of ALL_COLUMN_PROPERTIES.
		statement.bindStringOrNull(1 + start, model.getQueryCreatedUserId());
		statement.bindStringOrNull(2 + start, model.getQueryCommentId());
		statement.bindStringOrNull(3 + start, model.getCreatedDateTime());
		statement.bindStringOrNull(4 + start, model.getUserName());
		statement.bindStringOrNull(5 + start, model.getQueryId());
		statement.bindStringOrNull(6 + start, model.getRemark());
		statement.bindStringOrNull(7 + start, model.getCommentCreatedUserId());
		statement.bindStringOrNull(8 + start, model.getLogin_UserId());
	}

	@Override
	public final void bindToUpdateStatement(DatabaseStatement statement, QueryCommentRemarkList_Table model) {

		statement.bindStringOrNull(1, model.getQueryCreatedUserId());
		statement.bindStringOrNull(2, model.getQueryCommentId());
		statement.bindStringOrNull(3, model.getCreatedDateTime());
		statement.bindStringOrNull(4, model.getUserName());
		statement.bindStringOrNull(5, model.getQueryId());
		statement.bindStringOrNull(6, model.getRemark());
		statement.bindStringOrNull(7, model.getCommentCreatedUserId());
		statement.bindStringOrNull(8, model.getLogin_UserId());
		// Position 9 is the WHERE key; QueryCommentId is also set at position 2 from the same
		// getter, so the update targets the row whose key equals the model's current
		// QueryCommentId.
		statement.bindStringOrNull(9, model.getQueryCommentId());
	}

	@Override
	public final void bindToDeleteStatement(DatabaseStatement statement, QueryCommentRemarkList_Table model) {
		// The single placeholder of the delete query takes the key; the other seven columns are
		// ignored.
		statement.bindStringOrNull(1, model.getQueryCommentId());
	}

	@Override
	public final void loadFromCursor(FlowCursor cursor, QueryCommentRemarkList_Table model) {

		// Each column is read by its bare name and passed straight to the matching setter, so
		// Login_UserId is restored from the row as well.
		model.setQueryCreatedUserId(cursor.getStringOrDefault("QueryCreatedUserId"));
		model.setQueryCommentId(cursor.getStringOrDefault("QueryCommentId"));
		model.setCreatedDateTime(cursor.getStringOrDefault("CreatedDateTime"));
		model.setUserName(cursor.getStringOrDefault("UserName"));
		model.setQueryId(cursor.getStringOrDefault("QueryId"));
		model.setRemark(cursor.getStringOrDefault("Remark"));
		model.setCommentCreatedUserId(cursor.getStringOrDefault("CommentCreatedUserId"));
		model.setLogin_UserId(cursor.getStringOrDefault("Login_UserId"));
	}

	@Override
	public final boolean exists(QueryCommentRemarkList_Table model, DatabaseWrapper wrapper) {
		// No key shortcut applies, so each call runs a count query on QueryCommentId.
		return SQLite.selectCountOf()
		.from(QueryCommentRemarkList_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
	}

	@Override
	public final OperatorGroup getPrimaryConditionClause(QueryCommentRemarkList_Table model) {
		OperatorGroup clause = OperatorGroup.clause();
		// Only QueryCommentId forms the key clause, so two remarks that differ only in other
		// columns count as the same row for exists, update and delete.
		clause.and(QueryCommentId.eq(model.getQueryCommentId()));
		return clause;
	}



	@Override
	public final String getCompiledStatementQuery() { return "INSERT INTO `QueryCommentRemarkList_Table`(`QueryCreatedUserId`,`QueryCommentId`,`CreatedDateTime`,`UserName`,`QueryId`,`Remark`,`CommentCreatedUserId`,`Login_UserId`) VALUES (?,?,?,?,?,?,?,?)"; }

	@Override
	public final String getCreationQuery() {
		// QueryCommentId is the sole primary key, so a second insert with a stored id fails the
		// key constraint; QueryId is a plain column with no constraint here.
		return "CREATE TABLE IF NOT EXISTS `QueryCommentRemarkList_Table`(`QueryCreatedUserId` TEXT, `QueryCommentId` TEXT, `CreatedDateTime` TEXT, `UserName` TEXT, `QueryId` TEXT, `Remark` TEXT, `CommentCreatedUserId` TEXT, `Login_UserId` TEXT, PRIMARY KEY(`QueryCommentId`))";
	}

	@Override
	public final String getDeleteStatementQuery() { return "DELETE FROM `QueryCommentRemarkList_Table` WHERE `QueryCommentId`=?"; }

	@Override
	public final String getTableName() { return "`QueryCommentRemarkList_Table`"; }

	/**
	 * Nine placeholders, eight SET values and then the WHERE key, match bindToUpdateStatement
	 * position by position.
	 */
	@Override
	public final String getUpdateStatementQuery() { return "UPDATE `QueryCommentRemarkList_Table` SET `QueryCreatedUserId`=?,`QueryCommentId`=?,`CreatedDateTime`=?,`UserName`=?,`QueryId`=?,`Remark`=?,`CommentCreatedUserId`=?,`Login_UserId`=? WHERE `QueryCommentId`=?"; }


}
