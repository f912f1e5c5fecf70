/*
 * Maps the ResultsDetail model onto a SQLite table named ResultsDetail, as a DBFlow ModelAdapter.
 * The static Property fields name each column for query building. Fixed SQL strings give the
 * create, insert, update and delete statements, and the bind methods fill their placeholders from
 * the model's getters in the same column order. loadFromCursor reads a row back through the
 * setters. idVal is an auto-incremented integer key: inserts leave it out and the generated id is
 * written back through updateAutoIncrement, while update, delete, exists and the primary condition
 * clause all select the row by it.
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
 * This is generated code. Please do not modify
 */
public final class ResultsDetail_Table extends ModelAdapter<ResultsDetail> {
  /**
   * Primary Key
   */
  public static final Property<Integer> idVal = new Property<Integer>(ResultsDetail.class, "idVal");

  /**
   * Every column after idVal is a String property stored as TEXT, so numeric-looking values such
   * as ranks, marks and percentages are saved and compared as text, not as numbers.
   */
  public static final Property<String> UserId = new Property<String>(ResultsDetail.class, "UserId");

  public static final Property<String> ExamId = new Property<String>(ResultsDetail.class, "ExamId");

  public static final Property<String> ResultsId = new Property<String>(ResultsDetail.class, "ResultsId");

  public static final Property<String> Rank = new Property<String>(ResultsDetail.class, "Rank");

  public static final Property<String> IsRank = new Property<String>(ResultsDetail.class, "IsRank");

  public static final Property<String> ResultStatus = new Property<String>(ResultsDetail.class, "ResultStatus");

  public static final Property<String> Percentage = new Property<String>(ResultsDetail.class, "Percentage");

  public static final Property<String> IsPercentage = new Property<String>(ResultsDetail.class, "IsPercentage");

  public static final Property<String> IsPercentile = new Property<String>(ResultsDetail.class, "IsPercentile");

  public static final Property<String> IsResultGrade = new Property<String>(ResultsDetail.class, "IsResultGrade");

  public static final Property<String> IsResultStatus = new Property<String>(ResultsDetail.class, "IsResultStatus");

  public static final Property<String> IsSubjectMark = new Property<String>(ResultsDetail.class, "IsSubjectMark");

  public static final Property<String> IsSubjectGrade = new Property<String>(ResultsDetail.class, "IsSubjectGrade");

  public static final Property<String> IsDisplayTotalMark = new Property<String>(ResultsDetail.class, "IsDisplayTotalMark");

  public static final Property<String> TotalObtain = new Property<String>(ResultsDetail.class, "TotalObtain");

  public static final Property<String> TotalMarks = new Property<String>(ResultsDetail.class, "TotalMarks");

  public static final Property<String> Maximum = new Property<String>(ResultsDetail.class, "Maximum");

  public static final Property<String> ExamName = new Property<String>(ResultsDetail.class, "ExamName");

  public static final Property<String> ResultGrade = new Property<String>(ResultsDetail.class, "ResultGrade");

  public static final Property<String> Obtain = new Property<String>(ResultsDetail.class, "Obtain");

  public static final Property<String> SubjectGrade = new Property<String>(ResultsDetail.class, "SubjectGrade");

  public static final Property<String> Percentile = new Property<String>(ResultsDetail.class, "Percentile");

  public static final Property<String> SubjectCode = new Property<String>(ResultsDetail.class, "SubjectCode");

  /**
   * The order here is the table's column order: idVal first, then the 23 text columns. It matches
   * the column lists in the compiled, creation and update SQL strings below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal, UserId, ExamId, ResultsId, Rank, IsRank, ResultStatus, Percentage, IsPercentage, IsPercentile, IsResultGrade, IsResultStatus, IsSubjectMark, IsSubjectGrade, IsDisplayTotalMark, TotalObtain, TotalMarks, Maximum, ExamName, ResultGrade, Obtain, SubjectGrade, Percentile, SubjectCode};

  /**
   * The database definition is only handed to the base adapter; this class keeps no state of its
   * own beyond the static properties.
   */
  public ResultsDetail_Table(DatabaseDefinition configDatabase) {
    super(configDatabase);
  }

  @Override
  public final Class<ResultsDetail> getModelClass() {
    return ResultsDetail.class;
  }

  @Override
  public final ResultsDetail newInstance() {
    return new ResultsDetail();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both "Rank" and "`Rank`" reach the "`Rank`"
    // case and return the same Property. Names are matched exactly, so a different letter case
    // falls through to the default.
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`idVal`": {
        return idVal;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`ExamId`": {
        return ExamId;
      }
      case "`ResultsId`": {
        return ResultsId;
      }
      case "`Rank`": {
        return Rank;
      }
      case "`IsRank`": {
        return IsRank;
      }
      case "`ResultStatus`": {
        return ResultStatus;
      }
      case "`Percentage`": {
        return Percentage;
      }
      case "`IsPercentage`": {
        return IsPercentage;
      }
      case "`IsPercentile`": {
        return IsPercentile;
      }
      case "`IsResultGrade`": {
        return IsResultGrade;
      }
      case "`IsResultStatus`": {
        return IsResultStatus;
      }
      case "`IsSubjectMark`": {
        return IsSubjectMark;
      }
      case "`IsSubjectGrade`": {
        return IsSubjectGrade;
      }
      case "`IsDisplayTotalMark`": {
        return IsDisplayTotalMark;
      }
      case "`TotalObtain`": {
        return TotalObtain;
      }
      case "`TotalMarks`": {
        return TotalMarks;
      }
      case "`Maximum`": {
        return Maximum;
      }
      case "`ExamName`": {
        return ExamName;
      }
      case "`ResultGrade`": {
        return ResultGrade;
      }
      case "`Obtain`": {
        return Obtain;
      }
      case "`SubjectGrade`": {
        return SubjectGrade;
      }
      case "`Percentile`": {
        return Percentile;
      }
      case "`SubjectCode`": {
        return SubjectCode;
      }
      // Any name that is not one of this table's 24 columns ends here, including valid columns of
      // other tables.
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // This is given unquoted, unlike the quoted names that getProperty matches and the table name.
    return "idVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // This statement lists idVal too, so it has 24 placeholders. bindToStatement fills them by
    // binding idVal at 1 and then calling bindToInsertStatement with start 1, which shifts UserId
    // to 2 and SubjectCode to 24.
    return "INSERT INTO `ResultsDetail`(`idVal`,`UserId`,`ExamId`,`ResultsId`,`Rank`,`IsRank`,`ResultStatus`,`Percentage`,`IsPercentage`,`IsPercentile`,`IsResultGrade`,`IsResultStatus`,`IsSubjectMark`,`IsSubjectGrade`,`IsDisplayTotalMark`,`TotalObtain`,`TotalMarks`,`Maximum`,`ExamName`,`ResultGrade`,`Obtain`,`SubjectGrade`,`Percentile`,`SubjectCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `ResultsDetail`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `ExamId` TEXT, `ResultsId` TEXT, `Rank` TEXT, `IsRank` TEXT, `ResultStatus` TEXT, `Percentage` TEXT, `IsPercentage` TEXT, `IsPercentile` TEXT, `IsResultGrade` TEXT, `IsResultStatus` TEXT, `IsSubjectMark` TEXT, `IsSubjectGrade` TEXT, `IsDisplayTotalMark` TEXT, `TotalObtain` TEXT, `TotalMarks` TEXT, `Maximum` TEXT, `ExamName` TEXT, `ResultGrade` TEXT, `Obtain` TEXT, `SubjectGrade` TEXT, `Percentile` TEXT, `SubjectCode` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // The single placeholder is the key, bound by bindToDeleteStatement.
    return "DELETE FROM `ResultsDetail` WHERE `idVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // idVal is left out so SQLite's AUTOINCREMENT assigns it. The 23 placeholders are bound by
    // bindToInsertStatement with start 0, which puts UserId at 1 and SubjectCode at 23.
    return "INSERT INTO `ResultsDetail`(`UserId`,`ExamId`,`ResultsId`,`Rank`,`IsRank`,`ResultStatus`,`Percentage`,`IsPercentage`,`IsPercentile`,`IsResultGrade`,`IsResultStatus`,`IsSubjectMark`,`IsSubjectGrade`,`IsDisplayTotalMark`,`TotalObtain`,`TotalMarks`,`Maximum`,`ExamName`,`ResultGrade`,`Obtain`,`SubjectGrade`,`Percentile`,`SubjectCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // The backticks are part of the returned name.
    return "`ResultsDetail`";
  }

  @Override
  public final void updateAutoIncrement(ResultsDetail model, Number id) {
    // intValue narrows the generated id to int, so a row id beyond the int range would not be kept
    // exactly in idVal.
    model.idVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(ResultsDetail model) {
    // The int field is boxed to an Integer to meet the Number return type.
    return model.idVal;
  }

  @Override
  public final ModelSaver<ResultsDetail> createSingleModelSaver() {
    // This is DBFlow's saver for models with an auto-incremented key, which is why this adapter
    // also supplies the auto-increment column name, getAutoIncrementingId and updateAutoIncrement.
    return new AutoIncrementModelSaver<ResultsDetail>();
  }

  @Override
  public final String getUpdateStatementQuery() {
    // There are 25 placeholders: 24 in SET, including idVal set to itself, and one in WHERE.
    // bindToUpdateStatement binds idVal to both the first and the last.
    return "UPDATE `ResultsDetail` SET `idVal`=?,`UserId`=?,`ExamId`=?,`ResultsId`=?,`Rank`=?,`IsRank`=?,`ResultStatus`=?,`Percentage`=?,`IsPercentage`=?,`IsPercentile`=?,`IsResultGrade`=?,`IsResultStatus`=?,`IsSubjectMark`=?,`IsSubjectGrade`=?,`IsDisplayTotalMark`=?,`TotalObtain`=?,`TotalMarks`=?,`Maximum`=?,`ExamName`=?,`ResultGrade`=?,`Obtain`=?,`SubjectGrade`=?,`Percentile`=?,`SubjectCode`=? WHERE `idVal`=?";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ResultsDetail model) {

    // Keys are the quoted column names, and idVal is left out, matching the insert statement. A
    // null getter value is put as null, so the column is written as NULL.
    values.put("`UserId`", model.getUserId());
    values.put("`ExamId`", model.getExamId());
    values.put("`ResultsId`", model.getResultsId());
    values.put("`Rank`", model.getRank());
    values.put("`IsRank`", model.getIsRank());
    values.put("`ResultStatus`", model.getResultStatus());
    values.put("`Percentage`", model.getPercentage());
    values.put("`IsPercentage`", model.getIsPercentage());
    values.put("`IsPercentile`", model.getIsPercentile());
    values.put("`IsResultGrade`", model.getIsResultGrade());
    values.put("`IsResultStatus`", model.getIsResultStatus());
    values.put("`IsSubjectMark`", model.getIsSubjectMark());
    values.put("`IsSubjectGrade`", model.getIsSubjectGrade());
    values.put("`IsDisplayTotalMark`", model.getIsDisplayTotalMark());
    values.put("`TotalObtain`", model.getTotalObtain());
    values.put("`TotalMarks`", model.getTotalMarks());
    values.put("`Maximum`", model.getMaximum());
    values.put("`ExamName`", model.getExamName());
    values.put("`ResultGrade`", model.getResultGrade());
    values.put("`Obtain`", model.getObtain());
    values.put("`SubjectGrade`", model.getSubjectGrade());
    values.put("`Percentile`", model.getPercentile());
    values.put("`SubjectCode`", model.getSubjectCode());
  }

  @Override
  public final void bindToContentValues(ContentValues values, ResultsDetail model) {
    // The key goes in first, then the 23 insert values, so the map covers the same 24 columns as
    // ALL_COLUMN_PROPERTIES.
    values.put("`idVal`", model.idVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ResultsDetail model, int start) {
    // Positions are offsets from start, so one method serves both the 23-column insert statement
    // (start 0) and the 24-column compiled statement (start 1). bindStringOrNull binds SQL NULL
    // when a getter returns null.
    statement.bindStringOrNull(1 + start, model.getUserId());
    statement.bindStringOrNull(2 + start, model.getExamId());
    statement.bindStringOrNull(3 + start, model.getResultsId());
    statement.bindStringOrNull(4 + start, model.getRank());
    statement.bindStringOrNull(5 + start, model.getIsRank());
    statement.bindStringOrNull(6 + start, model.getResultStatus());
    statement.bindStringOrNull(7 + start, model.getPercentage());
    statement.bindStringOrNull(8 + start, model.getIsPercentage());
    statement.bindStringOrNull(9 + start, model.getIsPercentile());
    statement.bindStringOrNull(10 + start, model.getIsResultGrade());
    statement.bindStringOrNull(11 + start, model.getIsResultStatus());
    statement.bindStringOrNull(12 + start, model.getIsSubjectMark());
    statement.bindStringOrNull(13 + start, model.getIsSubjectGrade());
    statement.bindStringOrNull(14 + start, model.getIsDisplayTotalMark());
    statement.bindStringOrNull(15 + start, model.getTotalObtain());
    statement.bindStringOrNull(16 + start, model.getTotalMarks());
    statement.bindStringOrNull(17 + start, model.getMaximum());
    statement.bindStringOrNull(18 + start, model.getExamName());
    statement.bindStringOrNull(19 + start, model.getResultGrade());
    statement.bindStringOrNull(20 + start, model.getObtain());
    statement.bindStringOrNull(21 + start, model.getSubjectGrade());
    statement.bindStringOrNull(22 + start, model.getPercentile());
    statement.bindStringOrNull(23 + start, model.getSubjectCode());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ResultsDetail model) {
    // Position 1 of the compiled statement is idVal, so the model's current key is written
    // explicitly rather than generated.
    statement.bindLong( 1, model.idVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ResultsDetail model) {
    // Positions here are fixed literals, not offsets. They follow the update SQL, where 1 to 24
    // are the SET values in column order and 25 is the WHERE key.
    statement.bindLong( 1, model.idVal);
    statement.bindStringOrNull( 2, model.getUserId());
    statement.bindStringOrNull( 3, model.getExamId());
    statement.bindStringOrNull( 4, model.getResultsId());
    statement.bindStringOrNull( 5, model.getRank());
    statement.bindStringOrNull( 6, model.getIsRank());
    statement.bindStringOrNull( 7, model.getResultStatus());
    statement.bindStringOrNull( 8, model.getPercentage());
    statement.bindStringOrNull( 9, model.getIsPercentage());
    statement.bindStringOrNull( 10, model.getIsPercentile());
    statement.bindStringOrNull( 11, model.getIsResultGrade());
    statement.bindStringOrNull( 12, model.getIsResultStatus());
    statement.bindStringOrNull( 13, model.getIsSubjectMark());
    statement.bindStringOrNull( 14, model.getIsSubjectGrade());
    statement.bindStringOrNull( 15, model.getIsDisplayTotalMark());
    statement.bindStringOrNull( 16, model.getTotalObtain());
    statement.bindStringOrNull( 17, model.getTotalMarks());
    statement.bindStringOrNull( 18, model.getMaximum());
    statement.bindStringOrNull( 19, model.getExamName());
    statement.bindStringOrNull( 20, model.getResultGrade());
    statement.bindStringOrNull( 21, model.getObtain());
    statement.bindStringOrNull( 22, model.getSubjectGrade());
    statement.bindStringOrNull( 23, model.getPercentile());
    statement.bindStringOrNull( 24, model.getSubjectCode());
    // The second binding of idVal targets the WHERE clause, so the row whose key equals the
    // model's idVal is the one rewritten.
    statement.bindLong(25, model.idVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ResultsDetail model) {
    // Only the key is bound, so deletion depends only on idVal and not on any other field of the
    // model.
    statement.bindLong(1, model.idVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ResultsDetail model) {
    // Columns are looked up by their unquoted names. The OrDefault getters yield 0 or null when a
    // column is NULL or missing from the cursor, so a query that selects only some columns leaves
    // the other fields at 0 or null instead of failing.
    model.idVal = cursor.getIntOrDefault("idVal");
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setExamId(cursor.getStringOrDefault("ExamId"));
    model.setResultsId(cursor.getStringOrDefault("ResultsId"));
    model.setRank(cursor.getStringOrDefault("Rank"));
    model.setIsRank(cursor.getStringOrDefault("IsRank"));
    model.setResultStatus(cursor.getStringOrDefault("ResultStatus"));
    model.setPercentage(cursor.getStringOrDefault("Percentage"));
    model.setIsPercentage(cursor.getStringOrDefault("IsPercentage"));
    model.setIsPercentile(cursor.getStringOrDefault("IsPercentile"));
    model.setIsResultGrade(cursor.getStringOrDefault("IsResultGrade"));
    model.setIsResultStatus(cursor.getStringOrDefault("IsResultStatus"));
    model.setIsSubjectMark(cursor.getStringOrDefault("IsSubjectMark"));
    model.setIsSubjectGrade(cursor.getStringOrDefault("IsSubjectGrade"));
    model.setIsDisplayTotalMark(cursor.getStringOrDefault("IsDisplayTotalMark"));
    model.setTotalObtain(cursor.getStringOrDefault("TotalObtain"));
    model.setTotalMarks(cursor.getStringOrDefault("TotalMarks"));
    model.setMaximum(cursor.getStringOrDefault("Maximum"));
    model.setExamName(cursor.getStringOrDefault("ExamName"));
    model.setResultGrade(cursor.getStringOrDefault("ResultGrade"));
    model.setObtain(cursor.getStringOrDefault("Obtain"));
    model.setSubjectGrade(cursor.getStringOrDefault("SubjectGrade"));
    model.setPercentile(cursor.getStringOrDefault("Percentile"));
    model.setSubjectCode(cursor.getStringOrDefault("SubjectCode"));
  }

  @Override
  public final boolean exists(ResultsDetail model, DatabaseWrapper wrapper) {
    // The idVal > 0 test runs first, so a model with a zero or negative key reports false without
    // querying. Otherwise the result depends on whether a COUNT over rows matching the key clause
    // has data. For example, idVal 0 returns false at once, while idVal 7 runs the query against
    // `idVal`=7.
    return model.idVal > 0 && SQLite.selectCountOf()
    .from(ResultsDetail.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ResultsDetail model) {
    // The clause holds one equality on idVal, the table's only key column. exists uses it to find
    // the model's row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(idVal.eq(model.idVal));
    return clause;
  }
}
