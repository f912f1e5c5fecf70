/*
 * Maps Batch_List_Response objects to and from the Batch_List_Response SQLite table. The table has
 * ten text columns, an integer active flag and the auto-incremented key IdVal, which comes first
 * in every full column list. Each bind method fills placeholders in the order its query string
 * lists the columns, so editing one without the other shifts every value. Plain inserts omit IdVal
 * so the database assigns it, while the compiled insert, update and delete use the model's key.
 * The boolean active is stored as 1 or 0 and reads back as false when absent.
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

/**
 * This is generated code. Please do not modify.
 */
public final class Batch_List_Response_Table extends ModelAdapter<Batch_List_Response> {
  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<Integer>(Batch_List_Response.class, "IdVal");

  public static final Property<String> ToDate = new Property<String>(Batch_List_Response.class, "ToDate");

  public static final Property<String> OrderIndex = new Property<String>(Batch_List_Response.class, "OrderIndex");

  public static final Property<String> IsObsolete = new Property<String>(Batch_List_Response.class, "IsObsolete");

  public static final Property<String> OrgGroupBatchId = new Property<String>(Batch_List_Response.class, "OrgGroupBatchId");

  public static final Property<String> FromDate = new Property<String>(Batch_List_Response.class, "FromDate");

  public static final Property<String> Id = new Property<String>(Batch_List_Response.class, "Id");

  public static final Property<String> Code = new Property<String>(Batch_List_Response.class, "Code");

  public static final Property<String> Title = new Property<String>(Batch_List_Response.class, "Title");

  public static final Property<String> IsHistory = new Property<String>(Batch_List_Response.class, "IsHistory");

  public static final Property<String> userId = new Property<String>(Batch_List_Response.class, "userId");

  public static final Property<Boolean> active = new Property<Boolean>(Batch_List_Response.class, "active");

  /**
   * IdVal leads this list, the creation query, the compiled insert and the update SET list, so
   * positional bindings for full rows put the key at 1.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {IdVal,ToDate,OrderIndex,IsObsolete,OrgGroupBatchId,FromDate,Id,Code,Title,IsHistory,userId,active};

  public Batch_List_Response_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Batch_List_Response> getModelClass() {
    return Batch_List_Response.class;
  }

  @Override
  public final Batch_List_Response newInstance() {
    return new Batch_List_Response();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets Title and `Title` resolve alike. Matching is case-sensitive, so userId
    // must keep its lowercase u, and unknown names throw.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`ToDate`": {
        return ToDate;
      }
      case "`OrderIndex`": {
        return OrderIndex;
      }
      case "`IsObsolete`": {
        return IsObsolete;
      }
      case "`OrgGroupBatchId`": {
        return OrgGroupBatchId;
      }
      case "`FromDate`": {
        return FromDate;
      }
      case "`Id`": {
        return Id;
      }
      case "`Code`": {
        return Code;
      }
      case "`Title`": {
        return Title;
      }
      case "`IsHistory`": {
        return IsHistory;
      }
      case "`userId`": {
        return userId;
      }
      case "`active`": {
        return active;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
   public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

   @Override
  public final Number getAutoIncrementingId(Batch_List_Response model) {
    return model.getIdVal();
  }

   @Override
  public final void updateAutoIncrement(Batch_List_Response model, Number id) {
    // A generated row id arrives as a Number and is narrowed to int, so 42L is stored as 42.
    model.setIdVal(id.intValue());
  }

   @Override
  public final void bindToInsertValues(ContentValues values, Batch_List_Response model) {
    // IdVal is left out so the database chooses the key for a row inserted from these values.
    values.put("`ToDate`", model.getToDate());
    values.put("`OrderIndex`", model.getOrderIndex());
    values.put("`IsObsolete`", model.getIsObsolete());
    values.put("`OrgGroupBatchId`", model.getOrgGroupBatchId());
    values.put("`FromDate`", model.getFromDate());
    values.put("`Id`", model.getId());
    values.put("`Code`", model.getCode());
    values.put("`Title`", model.getTitle());
    values.put("`IsHistory`", model.getIsHistory());
    values.put("`userId`", model.getUserId());
    // ContentValues receives the flag as the integer 1 or 0, to suit the INTEGER column.
    values.put("`active`", model.isActive() ? 1 : 0);
  }

   @Override
  public final void bindToContentValues(ContentValues values, Batch_List_Response model) {
    // Putting the key first lets a full row, key included, be written from the same values.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

   @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Batch_List_Response model, int start) {
    // Each position is start plus the column's rank. With start 0, ToDate binds to 1 and active to
    // 11 of the eleven placeholders in the insert query, and null strings bind SQL NULL.
    statement.bindStringOrNull((start + 1),model.getToDate());
    statement.bindStringOrNull((start + 2),model.getOrderIndex());
    statement.bindStringOrNull((start + 3),model.getIsObsolete());
    statement.bindStringOrNull((start + 4),model.getOrgGroupBatchId());
    statement.bindStringOrNull((start + 5),model.getFromDate());
    statement.bindStringOrNull((start + 6),model.getId());
    statement.bindStringOrNull((start + 7),model.getCode());
    statement.bindStringOrNull((start + 8),model.getTitle());
    statement.bindStringOrNull((start + 9),model.getIsHistory());
    statement.bindStringOrNull((start + 10),model.getUserId());
    // true becomes 1L and false 0L, the same encoding bindToInsertValues uses.
    statement.bindLong((start + 11),model.isActive() ? 1L : 0L);
  }

   @Override
  public final void bindToStatement(DatabaseStatement statement, Batch_List_Response model) {
    // The key takes placeholder 1, and a start of 1 shifts the data columns to 2 through 12,
    // matching the twelve placeholders of the compiled insert query.
    statement.bindLong(1,model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

   @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Batch_List_Response model) {
    // Placeholders 1 to 12 follow the SET list in column order, with IdVal first.
    statement.bindLong(1,model.getIdVal());
    statement.bindStringOrNull(2,model.getToDate());
    statement.bindStringOrNull(3,model.getOrderIndex());
    statement.bindStringOrNull(4,model.getIsObsolete());
    statement.bindStringOrNull(5,model.getOrgGroupBatchId());
    statement.bindStringOrNull(6,model.getFromDate());
    statement.bindStringOrNull(7,model.getId());
    statement.bindStringOrNull(8,model.getCode());
    statement.bindStringOrNull(9,model.getTitle());
    statement.bindStringOrNull(10,model.getIsHistory());
    statement.bindStringOrNull(11,model.getUserId());
    statement.bindLong(12, model.isActive() ? 1L : 0L);
    // The key binds again at 13 for the WHERE clause. Since SET writes the same IdVal back, the
    // row keeps its key.
    statement.bindLong(13, model.getIdVal());
  }

   @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Batch_List_Response model) {
    // Fills the single placeholder of the delete query, so only the row whose IdVal matches is
    // removed.
    statement.bindLong(1, model.getIdVal());
  }

   @Override
  public final boolean exists(Batch_List_Response model, DatabaseWrapper wrapper) {
    // An IdVal of 0 or less, the value of an unsaved model, returns false without querying. Any
    // positive key is checked by counting the rows that match it.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(Batch_List_Response.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

   @Override
  public final OperatorGroup getPrimaryConditionClause(Batch_List_Response model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only IdVal identifies a row; the Id text column plays no part in matching.
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

   @Override
  public final void loadFromCursor(FlowCursor cursor, Batch_List_Response model) {
    // Text and integer columns are read by name and fall back to the cursor's default when missing
    // or NULL.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setToDate(cursor.getStringOrDefault("ToDate"));
    model.setOrderIndex(cursor.getStringOrDefault("OrderIndex"));
    model.setIsObsolete(cursor.getStringOrDefault("IsObsolete"));
    model.setOrgGroupBatchId(cursor.getStringOrDefault("OrgGroupBatchId"));
    model.setFromDate(cursor.getStringOrDefault("FromDate"));
    model.setId(cursor.getStringOrDefault("Id"));
    model.setCode(cursor.getStringOrDefault("Code"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    model.setIsHistory(cursor.getStringOrDefault("IsHistory"));
    model.setUserId(cursor.getStringOrDefault("userId"));
    // The flag is read by index so that both a missing column (index -1) and a NULL value can be
    // detected. Either case sets active to false rather than failing.
    int index_active = cursor.getColumnIndex("active");
    if(index_active != -1 && !cursor.isNull(index_active)) {
      model.setActive(cursor.getBoolean(index_active));
    } else {
      model.setActive(false);
    }
  }

   @Override
  public final ModelSaver<Batch_List_Response> createSingleModelSaver() {
    // This saver relies on getAutoIncrementingId and updateAutoIncrement to give a newly inserted
    // model its generated IdVal.
    return new AutoIncrementModelSaver<Batch_List_Response>();
  }

   @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Batch_List_Response` WHERE `IdVal`=?";
  }

   @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Batch_List_Response`(`ToDate`,`OrderIndex`,`IsObsolete`,`OrgGroupBatchId`,`FromDate`,`Id`,`Code`,`Title`,`IsHistory`,`userId`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

   @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Batch_List_Response` SET `IdVal`=?,`ToDate`=?,`OrderIndex`=?,`IsObsolete`=?,`OrgGroupBatchId`=?,`FromDate`=?,`Id`=?,`Code`=?,`Title`=?,`IsHistory`=?,`userId`=?,`active`=? WHERE `IdVal`=?";
  }

   @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Batch_List_Response`(`IdVal`,`ToDate`,`OrderIndex`,`IsObsolete`,`OrgGroupBatchId`,`FromDate`,`Id`,`Code`,`Title`,`IsHistory`,`userId`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

   @Override
  public final String getTableName() {
    return "`Batch_List_Response`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCreationQuery() {
    // The INTEGER column holds active as 1 or 0, and AUTOINCREMENT stops SQLite from reusing keys
    // of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `Batch_List_Response`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `ToDate` TEXT, `OrderIndex` TEXT, `IsObsolete` TEXT, `OrgGroupBatchId` TEXT, `FromDate` TEXT, `Id` TEXT, `Code` TEXT, `Title` TEXT, `IsHistory` TEXT, `userId` TEXT, `active` INTEGER)";
  }
}
