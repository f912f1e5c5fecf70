/*
 * Maps CircularData_Table objects to the SQLite table CircularData_Table for DBFlow. It supplies
 * the SQL text for create, insert, update and delete, binds model fields to the placeholders of
 * each, and copies cursor columns back into a model. Row identity is idVal, an INTEGER PRIMARY KEY
 * AUTOINCREMENT column: the insert query leaves it out so SQLite assigns it, updateAutoIncrement
 * writes the new id back, and update, delete and exists all match on it. Placeholders are filled
 * by position, so each bind method must follow the column order of its query string exactly; a
 * shift puts values in the wrong columns.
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

public final class CircularData_Table_Table extends ModelAdapter<CircularData_Table> {

  
  /**
   * Primary Key
   */
  public static final Property<Integer> idVal = new Property<>(CircularData_Table.class, "idVal");
  
  /**
   * Typed column handles for building query conditions, such as idVal.eq in
   * getPrimaryConditionClause; each name equals a column name in getCreationQuery.
   */
  public static final Property<Long> batchId = new Property<>(CircularData_Table.class, "batchId");;
  public static final Property<String> CircularId = new Property<>(CircularData_Table.class, "CircularId");;
  public static final Property<String> UserId = new Property<>(CircularData_Table.class, "UserId");;
  public static final Property<String> Remark = new Property<>(CircularData_Table.class, "Remark");;
  public static final Property<String> Title = new Property<>(CircularData_Table.class, "Title");;
  public static final Property<String> AttachmentCount = new Property<>(CircularData_Table.class, "AttachmentCount");;
  public static final Property<String> CircularType = new Property<>(CircularData_Table.class, "CircularType");;
  public static final Property<String> StartDate = new Property<>(CircularData_Table.class, "StartDate");;
  public static final Property<Integer> Read = new Property<>(CircularData_Table.class, "Read");;
  public static final Property<String> CreatedUserName = new Property<>(CircularData_Table.class, "CreatedUserName");;
  public static final Property<String> HighlightColor = new Property<>(CircularData_Table.class, "HighlightColor");;
  

  /**
   * Ordered as in getCreationQuery and getCompiledStatementQuery, with idVal sixth, not in field
   * declaration order.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{CircularId,StartDate,Read,CreatedUserName,HighlightColor,idVal,UserId,Remark,Title,AttachmentCount,CircularType,batchId};

  
  public CircularData_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CircularData_Table> getModelClass() {
    return CircularData_Table.class;
  }

  @Override
  public final CircularData_Table newInstance() {
    return new CircularData_Table();
  }

  /**
   * Quotes the name in backticks when needed, so "Title" and "`Title`" both reach the Title case.
   * Matching is case-sensitive, and any other name, such as "title", throws
   * IllegalArgumentException.
   */
  @Override
  public final Property getProperty(String name) {
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      
      case "`idVal`": {
        return idVal;
      }
      case "`batchId`": {
        return batchId;
      }
      case "`CircularId`": {
        return CircularId;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`Remark`": {
        return Remark;
      }
      case "`Title`": {
        return Title;
      }
      case "`AttachmentCount`": {
        return AttachmentCount;
      }
      case "`CircularType`": {
        return CircularType;
      }
      case "`StartDate`": {
        return StartDate;
      }
      case "`Read`": {
        return Read;
      }
      case "`CreatedUserName`": {
        return CreatedUserName;
      }
      case "`HighlightColor`": {
        return HighlightColor;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(CircularData_Table model, Number id) {
    // id.intValue keeps only the low 32 bits, so the generated key must fit in an int to be stored
    // here unchanged.
    model.idVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(CircularData_Table model) {
    return model.idVal;
  }

  @Override
  public final ModelSaver<CircularData_Table> createSingleModelSaver() {
    // An auto-increment saver, matching the idVal key whose value the database assigns on insert.
    return new AutoIncrementModelSaver<CircularData_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CircularData_Table model) {

    // idVal is left out, so these values suit an insert where SQLite picks the key; null strings
    // are put as null values.
    values.put("`CircularId`", model.CircularId);
    values.put("`StartDate`", model.StartDate);
    values.put("`Read`", model.Read);
    values.put("`CreatedUserName`", model.CreatedUserName);
    values.put("`HighlightColor`", model.HighlightColor);
    values.put("`UserId`", model.UserId);

    values.put("`Remark`", model.Remark);
    values.put("`Title`", model.Title);
    values.put("`AttachmentCount`", model.AttachmentCount);
    values.put("`CircularType`", model.CircularType);
    values.put("`batchId`", model.batchId);
  }

  @Override
  public final void bindToContentValues(ContentValues values, CircularData_Table model) {
    // Adds idVal first and then the eleven insert values, giving all twelve columns.
    values.put("`idVal`", model.idVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CircularData_Table model, int start) {
    // Slots 1 to 11, shifted by start, follow the column list of getInsertStatementQuery; with
    // start 0, CircularId goes to slot 1 and batchId to slot 11. Strings bind as NULL when null,
    // and the int Read widens to long.
    statement.bindStringOrNull(1 + start, model.CircularId);
    statement.bindStringOrNull(2 + start, model.StartDate);
    statement.bindLong(3 + start, model.Read);
    statement.bindStringOrNull(4 + start, model.CreatedUserName);
    statement.bindStringOrNull(5 + start, model.HighlightColor);
    statement.bindStringOrNull(6 + start, model.UserId);
    statement.bindStringOrNull(7 + start, model.Remark);
    statement.bindStringOrNull(8 + start, model.Title);
    statement.bindStringOrNull(9 + start, model.AttachmentCount);
    statement.bindStringOrNull(10 + start, model.CircularType);
    statement.bindLong(11 + start, model.batchId);
  }

  /**
   * Fills the twelve placeholders of getCompiledStatementQuery, which, unlike the plain insert,
   * writes the model's current idVal.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, CircularData_Table model) {
    // idVal takes slot 6, between HighlightColor and UserId. This matches
    // getCompiledStatementQuery, whose sixth column is idVal, not the first.
    statement.bindStringOrNull(1, model.CircularId);
    statement.bindStringOrNull(2, model.StartDate);
    statement.bindLong(3, model.Read);
    statement.bindStringOrNull(4, model.CreatedUserName);
    statement.bindStringOrNull(5, model.HighlightColor);
    statement.bindLong(6, model.idVal);
    statement.bindStringOrNull(7, model.UserId);
    statement.bindStringOrNull(8, model.Remark);
    statement.bindStringOrNull(9, model.Title);
    statement.bindStringOrNull(10, model.AttachmentCount);
    statement.bindStringOrNull(11, model.CircularType);
    statement.bindLong(12, model.batchId);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CircularData_Table model) {
    // Slots 1 to 12 fill the SET list of getUpdateStatementQuery in its order, and slot 13 fills
    // WHERE `idVal`=?. Both take model.idVal, so the row keeps its key.
    statement.bindStringOrNull(1, model.CircularId);

    statement.bindStringOrNull(2, model.StartDate);
    statement.bindLong(3, model.Read);
    statement.bindStringOrNull(4, model.CreatedUserName);
    statement.bindStringOrNull(5, model.HighlightColor);
    statement.bindLong(6, model.idVal);
    statement.bindStringOrNull(7, model.UserId);
    statement.bindStringOrNull(8, model.Remark);
    statement.bindStringOrNull(9, model.Title);
    statement.bindStringOrNull(10, model.AttachmentCount);
    statement.bindStringOrNull(11, model.CircularType);
    statement.bindLong(12, model.batchId);
    statement.bindLong(13, model.idVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CircularData_Table model) {
    statement.bindLong(1, model.idVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CircularData_Table model) {

    // Columns are looked up by name, so their order in the cursor does not matter. A missing or
    // NULL column yields the cursor's default value instead of an error.
    model.CircularId = cursor.getStringOrDefault("CircularId");
    model.StartDate = cursor.getStringOrDefault("StartDate");
    model.Read = cursor.getIntOrDefault("Read");
    model.CreatedUserName = cursor.getStringOrDefault("CreatedUserName");
    model.HighlightColor = cursor.getStringOrDefault("HighlightColor");
    model.idVal = cursor.getIntOrDefault("idVal");
    model.UserId = cursor.getStringOrDefault("UserId");
    model.Remark = cursor.getStringOrDefault("Remark");
    model.Title = cursor.getStringOrDefault("Title");
    model.AttachmentCount = cursor.getStringOrDefault("AttachmentCount");
    model.CircularType = cursor.getStringOrDefault("CircularType");
    model.batchId = cursor.getLongOrDefault("batchId");
  }

  @Override
  public final boolean exists(CircularData_Table model, DatabaseWrapper wrapper) {
    // A model with idVal 0 or below counts as unsaved and no query runs. Otherwise it counts rows
    // matching getPrimaryConditionClause and returns whether any was found.
    return model.idVal > 0 && SQLite.selectCountOf()
    .from(CircularData_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CircularData_Table model) {
    // One condition, `idVal` equal to the model's key; exists uses it to look the row up.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(idVal.eq(model.idVal));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Twelve columns including idVal, in the order bound by bindToStatement.
    return "INSERT INTO `CircularData_Table`(`CircularId`,`StartDate`,`Read`,`CreatedUserName`,`HighlightColor`,`idVal`,`UserId`,`Remark`,`Title`,`AttachmentCount`,`CircularType`,`batchId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes a second call leave the existing table and its rows untouched; only
    // idVal carries a constraint.
    return "CREATE TABLE IF NOT EXISTS `CircularData_Table`(`CircularId` TEXT, `StartDate` TEXT, `Read` INTEGER, `CreatedUserName` TEXT, `HighlightColor` TEXT, `idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `Remark` TEXT, `Title` TEXT, `AttachmentCount` TEXT, `CircularType` TEXT, `batchId` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // One placeholder, bound to idVal by bindToDeleteStatement.
    return "DELETE FROM `CircularData_Table` WHERE `idVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Eleven columns without idVal, so SQLite assigns the key; bindToInsertStatement fills these
    // placeholders.
    return "INSERT INTO `CircularData_Table`(`CircularId`,`StartDate`,`Read`,`CreatedUserName`,`HighlightColor`,`UserId`,`Remark`,`Title`,`AttachmentCount`,`CircularType`,`batchId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`CircularData_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Thirteen placeholders: twelve in SET, including idVal itself, and one in WHERE, all filled
    // by bindToUpdateStatement.
    return "UPDATE `CircularData_Table` SET `CircularId`=?,`StartDate`=?,`Read`=?,`CreatedUserName`=?,`HighlightColor`=?,`idVal`=?,`UserId`=?,`Remark`=?,`Title`=?,`AttachmentCount`=?,`CircularType`=?,`batchId`=? WHERE `idVal`=?";
  }
}
