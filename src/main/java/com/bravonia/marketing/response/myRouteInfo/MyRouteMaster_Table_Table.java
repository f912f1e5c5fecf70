/*
 * Maps MyRouteMaster_Table objects to rows of a SQLite table with one auto-incremented integer
 * key, idVal, and fifteen route, crew and organisation columns. Each property object names one
 * column, and every SQL string and binding method lists the columns in the same order, so
 * placeholder positions line up with the bind calls. An insert leaves idVal out so SQLite picks
 * it; the new id is then written back to the model. Update, delete and existence checks all locate
 * a row by idVal alone.
 */
package com.bravonia.marketing.response.myRouteInfo;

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

public final class MyRouteMaster_Table_Table extends ModelAdapter<MyRouteMaster_Table> {
  /**
   * Primary key column: it is the sole condition in getPrimaryConditionClause and the WHERE target
   * of the update and delete statements.
   */
  public static final Property<Integer> idVal = new Property<Integer>(MyRouteMaster_Table.class, "idVal");

  public static final Property<Long> BusRouteId = new Property<Long>(MyRouteMaster_Table.class, "BusRouteId");

  public static final Property<String> ConductorMobileNo = new Property<String>(MyRouteMaster_Table.class, "ConductorMobileNo");

  public static final Property<String> ConductorName = new Property<String>(MyRouteMaster_Table.class, "ConductorName");

  public static final Property<String> DriverMobileNo = new Property<String>(MyRouteMaster_Table.class, "DriverMobileNo");

  public static final Property<String> DriverName = new Property<String>(MyRouteMaster_Table.class, "DriverName");

  public static final Property<String> Remark = new Property<String>(MyRouteMaster_Table.class, "Remark");

  public static final Property<String> RouteCode = new Property<String>(MyRouteMaster_Table.class, "RouteCode");

  public static final Property<Long> RouteNumber = new Property<Long>(MyRouteMaster_Table.class, "RouteNumber");

  public static final Property<String> Vehicle = new Property<String>(MyRouteMaster_Table.class, "Vehicle");

  public static final Property<Long> OrgGroupBatchId = new Property<Long>(MyRouteMaster_Table.class, "OrgGroupBatchId");

  public static final Property<Long> OrgGroupId = new Property<Long>(MyRouteMaster_Table.class, "OrgGroupId");

  public static final Property<Long> UserId = new Property<Long>(MyRouteMaster_Table.class, "UserId");

  public static final Property<String> BusRoute = new Property<String>(MyRouteMaster_Table.class, "BusRoute");

  public static final Property<String> PickupLocation = new Property<String>(MyRouteMaster_Table.class, "PickupLocation");

  public static final Property<String> DropLocation = new Property<String>(MyRouteMaster_Table.class, "DropLocation");

  /**
   * Same order as the CREATE TABLE column list; getAllColumnProperties returns this shared array
   * itself, not a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,BusRouteId,ConductorMobileNo,ConductorName,DriverMobileNo,DriverName,Remark,RouteCode,RouteNumber,Vehicle,OrgGroupBatchId,OrgGroupId,UserId,BusRoute,PickupLocation,DropLocation};

  /**
   * The database definition is passed straight to the base adapter, which uses it to reach the
   * database that owns this table.
   */
  public MyRouteMaster_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MyRouteMaster_Table> getModelClass() {
    return MyRouteMaster_Table.class;
  }

  @Override
  public final MyRouteMaster_Table newInstance() {
    return new MyRouteMaster_Table();
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting the name first lets both idVal and `idVal` reach the same case below, because every
    // case label is the backtick-quoted form.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`idVal`":
        return idVal;
      case "`BusRouteId`":
        return BusRouteId;
      case "`ConductorMobileNo`":
        return ConductorMobileNo;
      case "`ConductorName`":
        return ConductorName;
      case "`DriverMobileNo`":
        return DriverMobileNo;
      case "`DriverName`":
        return DriverName;
      case "`Remark`":
        return Remark;
      case "`RouteCode`":
        return RouteCode;
      case "`RouteNumber`":
        return RouteNumber;
      case "`Vehicle`":
        return Vehicle;
      case "`OrgGroupBatchId`":
        return OrgGroupBatchId;
      case "`OrgGroupId`":
        return OrgGroupId;
      case "`UserId`":
        return UserId;
      case "`BusRoute`":
        return BusRoute;
      case "`PickupLocation`":
        return PickupLocation;
      case "`DropLocation`":
        return DropLocation;
      default:
        // Any name outside the sixteen known columns, including an empty one, ends here rather
        // than returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
  }

  @Override
  public final void updateAutoIncrement(MyRouteMaster_Table model, Number id) {
    // The id arrives as a Number and is narrowed with intValue, so the model keeps it as an int
    // just as loadFromCursor reads it.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(MyRouteMaster_Table model) {
    // A model that was never saved reports its default id here, which exists treats as not yet
    // stored.
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this statement harmless to run again on a database that already has the
    // table.
    return "CREATE TABLE IF NOT EXISTS `MyRouteMaster_Table`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `BusRouteId` INTEGER, `ConductorMobileNo` TEXT, `ConductorName` TEXT, `DriverMobileNo` TEXT, `DriverName` TEXT, `Remark` TEXT, `RouteCode` TEXT, `RouteNumber` INTEGER, `Vehicle` TEXT, `OrgGroupBatchId` INTEGER, `OrgGroupId` INTEGER, `UserId` INTEGER, `BusRoute` TEXT, `PickupLocation` TEXT, `DropLocation` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // idVal is left out, so SQLite's AUTOINCREMENT assigns it; these fifteen placeholders match
    // bindToInsertStatement called with start 0.
    return "INSERT INTO `MyRouteMaster_Table`(`BusRouteId`,`ConductorMobileNo`,`ConductorName`,`DriverMobileNo`,`DriverName`,`Remark`,`RouteCode`,`RouteNumber`,`Vehicle`,`OrgGroupBatchId`,`OrgGroupId`,`UserId`,`BusRoute`,`PickupLocation`,`DropLocation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // This variant does include idVal, giving sixteen placeholders, and is filled by
    // bindToStatement.
    return "INSERT INTO `MyRouteMaster_Table`(`idVal`,`BusRouteId`,`ConductorMobileNo`,`ConductorName`,`DriverMobileNo`,`DriverName`,`Remark`,`RouteCode`,`RouteNumber`,`Vehicle`,`OrgGroupBatchId`,`OrgGroupId`,`UserId`,`BusRoute`,`PickupLocation`,`DropLocation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Seventeen placeholders: sixteen SET values, then the final WHERE value, which is the model's
    // current idVal.
    return "UPDATE `MyRouteMaster_Table` SET `idVal`=?,`BusRouteId`=?,`ConductorMobileNo`=?,`ConductorName`=?,`DriverMobileNo`=?,`DriverName`=?,`Remark`=?,`RouteCode`=?,`RouteNumber`=?,`Vehicle`=?,`OrgGroupBatchId`=?,`OrgGroupId`=?,`UserId`=?,`BusRoute`=?,`PickupLocation`=?,`DropLocation`=? WHERE `idVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `MyRouteMaster_Table` WHERE `idVal`=?";
  }

  @Override
  public final String getTableName() {
    return "`MyRouteMaster_Table`";
  }

  @Override
  public final ModelSaver<MyRouteMaster_Table> createSingleModelSaver() {
    // The auto-increment saver matches an insert that omits idVal and a table that hands the new
    // key back through updateAutoIncrement.
    return new AutoIncrementModelSaver<MyRouteMaster_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, MyRouteMaster_Table model) {
    // Keys use the same backtick-quoted column names as the SQL strings; idVal is never written
    // here, so ContentValues inserts also let SQLite choose the key.
    values.put("`BusRouteId`", model.getBusRouteId());
    values.put("`ConductorMobileNo`", model.getConductorMobileNo());
    values.put("`ConductorName`", model.getConductorName());
    values.put("`DriverMobileNo`", model.getDriverMobileNo());
    values.put("`DriverName`", model.getDriverName());
    values.put("`Remark`", model.getRemark());
    values.put("`RouteCode`", model.getRouteCode());
    values.put("`RouteNumber`", model.getRouteNumber());
    values.put("`Vehicle`", model.getVehicle());
    values.put("`OrgGroupBatchId`", model.getOrgGroupBatchId());
    values.put("`OrgGroupId`", model.getOrgGroupId());
    values.put("`UserId`", model.getUserId());
    values.put("`BusRoute`", model.getBusRoute());
    values.put("`PickupLocation`", model.getPickupLocation());
    values.put("`DropLocation`", model.getDropLocation());
  }

  @Override
  public final void bindToContentValues(ContentValues values, MyRouteMaster_Table model) {
    // idVal goes in first and the shared insert values follow, giving a full set of sixteen
    // columns.
    values.put("`idVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MyRouteMaster_Table model,
      int start) {
    // Each position is offset by start; with start 0 BusRouteId fills placeholder 1 and
    // DropLocation fills 15 of the insert query. Text columns use bindStringOrNull so a null field
    // is stored as SQL NULL.
    statement.bindLong(1 + start, model.getBusRouteId());
    statement.bindStringOrNull(2 + start, model.getConductorMobileNo());
    statement.bindStringOrNull(3 + start, model.getConductorName());
    statement.bindStringOrNull(4 + start, model.getDriverMobileNo());
    statement.bindStringOrNull(5 + start, model.getDriverName());
    statement.bindStringOrNull(6 + start, model.getRemark());
    statement.bindStringOrNull(7 + start, model.getRouteCode());
    statement.bindLong(8 + start, model.getRouteNumber());
    statement.bindStringOrNull(9 + start, model.getVehicle());
    statement.bindLong(10 + start, model.getOrgGroupBatchId());
    statement.bindLong(11 + start, model.getOrgGroupId());
    statement.bindLong(12 + start, model.getUserId());
    statement.bindStringOrNull(13 + start, model.getBusRoute());
    statement.bindStringOrNull(14 + start, model.getPickupLocation());
    statement.bindStringOrNull(15 + start, model.getDropLocation());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, MyRouteMaster_Table model) {
    // idVal takes placeholder 1, then the remaining columns are bound with start 1, so BusRouteId
    // lands on 2 and DropLocation on 16, matching the sixteen-column compiled query.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, MyRouteMaster_Table model) {
    // Positions 1 to 16 follow the SET list in column order; none of them are shifted by an
    // offset.
    statement.bindLong(1, model.getIdVal());
    statement.bindLong(2, model.getBusRouteId());
    statement.bindStringOrNull(3, model.getConductorMobileNo());
    statement.bindStringOrNull(4, model.getConductorName());
    statement.bindStringOrNull(5, model.getDriverMobileNo());
    statement.bindStringOrNull(6, model.getDriverName());
    statement.bindStringOrNull(7, model.getRemark());
    statement.bindStringOrNull(8, model.getRouteCode());
    statement.bindLong(9, model.getRouteNumber());
    statement.bindStringOrNull(10, model.getVehicle());
    statement.bindLong(11, model.getOrgGroupBatchId());
    statement.bindLong(12, model.getOrgGroupId());
    statement.bindLong(13, model.getUserId());
    statement.bindStringOrNull(14, model.getBusRoute());
    statement.bindStringOrNull(15, model.getPickupLocation());
    statement.bindStringOrNull(16, model.getDropLocation());
    // Position 17 is the WHERE value, so the row is found by the model's idVal, which is also
    // rewritten unchanged at position 1.
    statement.bindLong(17, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, MyRouteMaster_Table model) {
    // The only placeholder in the delete query is idVal, so the model's other fields play no part
    // in choosing the row.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, MyRouteMaster_Table model) {
    // Columns are looked up by name, not by position, so the cursor's column order does not
    // matter. Each OrDefault getter returns a type default when the value is NULL or the column is
    // missing from the cursor.
    model.setIdVal(cursor.getIntOrDefault("idVal"));
    model.setBusRouteId(cursor.getLongOrDefault("BusRouteId"));
    model.setConductorMobileNo(cursor.getStringOrDefault("ConductorMobileNo"));
    model.setConductorName(cursor.getStringOrDefault("ConductorName"));
    model.setDriverMobileNo(cursor.getStringOrDefault("DriverMobileNo"));
    model.setDriverName(cursor.getStringOrDefault("DriverName"));
    model.setRemark(cursor.getStringOrDefault("Remark"));
    model.setRouteCode(cursor.getStringOrDefault("RouteCode"));
    model.setRouteNumber(cursor.getLongOrDefault("RouteNumber"));
    model.setVehicle(cursor.getStringOrDefault("Vehicle"));
    model.setOrgGroupBatchId(cursor.getLongOrDefault("OrgGroupBatchId"));
    model.setOrgGroupId(cursor.getLongOrDefault("OrgGroupId"));
    model.setUserId(cursor.getLongOrDefault("UserId"));
    model.setBusRoute(cursor.getStringOrDefault("BusRoute"));
    model.setPickupLocation(cursor.getStringOrDefault("PickupLocation"));
    model.setDropLocation(cursor.getStringOrDefault("DropLocation"));
  }

  @Override
  public final boolean exists(MyRouteMaster_Table model, DatabaseWrapper wrapper) {
    // The && short-circuits: an id of zero or below returns false without running a query, so an
    // unsaved model is never looked up. Otherwise a COUNT query filtered on idVal decides whether
    // the row is present.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(MyRouteMaster_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(MyRouteMaster_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // A single equality on idVal; for example a model whose idVal is 7 produces the condition
    // idVal = 7, and no other field is compared.
    clause.and(idVal.eq(model.getIdVal()));
    return clause;
  }
}
