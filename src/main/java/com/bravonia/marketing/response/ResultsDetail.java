/*
 * Holds the detailed result of one exam as plain String fields plus an int. The fields cover
 * marks, totals, percentage, percentile, grades, rank and status, plus a set of Is-prefixed flag
 * strings. Getters and setters read and write each field directly, with no parsing or checks.
 * Fields marked @Expose are the ones Gson reads and writes when it is built to skip fields without
 * that annotation. The class extends DBFlow's BaseModel.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class ResultsDetail extends BaseModel {
    int idVal;

    private String UserId;

    @Expose
    private String Percentage;

    /**
     * The Is-prefixed fields are kept as raw strings; nothing here turns them into booleans, so
     * callers decide which values count as set.
     */
    @Expose
    private String IsRank;

    @Expose
    private String IsPercentage;

    @Expose
    private String IsPercentile;

    @Expose
    private String IsResultGrade;

    @Expose
    private String IsResultStatus;

    @Expose
    private String IsSubjectMark;

    @Expose
    private String IsSubjectGrade;

    @Expose
    private String IsDisplayTotalMark;

    @Expose
    private String ResultStatus;

    @Expose
    private String Rank;

    /**
     * Without a SerializedName, Gson matches the JSON key to the field name, so this field is
     * filled from the key ResultsId, not from ResultId as in Results.
     */
    @Expose
    private String ResultsId;

    /**
     * Marks, totals, maximum and percentages are all Strings; any caller that needs arithmetic
     * must parse them and deal with null or non-numeric text itself.
     */
    @Expose
    private String TotalObtain;

    @Expose
    private String TotalMarks;

    @Expose
    private String Maximum;

    @Expose
    private String ExamName;

    @Expose
    private String ResultGrade;

    @Expose
    private String Obtain;

    @Expose
    private String SubjectGrade;

    @Expose
    private String Percentile;

    @Expose
    private String SubjectCode;

    @Expose
    private String ExamId;

    public String getIsRank() {
        return IsRank;
    }

    public void setIsRank(String isRank) {
        IsRank = isRank;
    }

    public String getIsPercentage() {
        return IsPercentage;
    }

    public void setIsPercentage(String isPercentage) {
        IsPercentage = isPercentage;
    }

    public String getIsPercentile() {
        return IsPercentile;
    }

    public void setIsPercentile(String isPercentile) {
        IsPercentile = isPercentile;
    }

    public String getIsResultGrade() {
        return IsResultGrade;
    }

    public void setIsResultGrade(String isResultGrade) {
        IsResultGrade = isResultGrade;
    }

    public String getIsResultStatus() {
        return IsResultStatus;
    }

    public void setIsResultStatus(String isResultStatus) {
        IsResultStatus = isResultStatus;
    }

    public String getIsSubjectMark() {
        return IsSubjectMark;
    }

    public void setIsSubjectMark(String isSubjectMark) {
        IsSubjectMark = isSubjectMark;
    }

    public String getIsSubjectGrade() {
        return IsSubjectGrade;
    }

    public void setIsSubjectGrade(String isSubjectGrade) {
        IsSubjectGrade = isSubjectGrade;
    }

    public String getIsDisplayTotalMark() {
        return IsDisplayTotalMark;
    }

    public void setIsDisplayTotalMark(String isDisplayTotalMark) {
        IsDisplayTotalMark = isDisplayTotalMark;
    }

    public String getRank() {
        return Rank;
    }

    public void setRank(String rank) {
        Rank = rank;
    }

    public String getResultStatus() {
        return ResultStatus;
    }

    public void setResultStatus(String resultStatus) {
        ResultStatus = resultStatus;
    }

    public String getResultsId() {
        return ResultsId;
    }

    public void setResultsId(String resultsId) {
        ResultsId = resultsId;
    }

    public String getUserId() {
        return UserId;
    }

    /**
     * Because UserId is never read from JSON, callers that need it must set it here after parsing.
     */
    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getExamId() {
        return ExamId;
    }

    public void setExamId(String examId) {
        ExamId = examId;
    }

    public String getPercentage ()
    {
        return Percentage;
    }

    public void setPercentage (String Percentage)
    {
        this.Percentage = Percentage;
    }

    public String getTotalObtain ()
    {
        return TotalObtain;
    }

    public void setTotalObtain (String TotalObtain)
    {
        this.TotalObtain = TotalObtain;
    }

    public String getTotalMarks ()
    {
        return TotalMarks;
    }

    public void setTotalMarks (String TotalMarks)
    {
        this.TotalMarks = TotalMarks;
    }

    public String getMaximum ()
    {
        return Maximum;
    }

    public void setMaximum (String Maximum)
    {
        this.Maximum = Maximum;
    }

    public String getExamName ()
    {
        return ExamName;
    }

    public void setExamName (String ExamName)
    {
        this.ExamName = ExamName;
    }

    public String getResultGrade ()
    {
        return ResultGrade;
    }

    public void setResultGrade (String ResultGrade)
    {
        this.ResultGrade = ResultGrade;
    }

    public String getObtain ()
    {
        return Obtain;
    }

    public void setObtain (String Obtain)
    {
        this.Obtain = Obtain;
    }

    public String getSubjectGrade ()
    {
        return SubjectGrade;
    }

    public void setSubjectGrade (String SubjectGrade)
    {
        this.SubjectGrade = SubjectGrade;
    }

    public String getPercentile ()
    {
        return Percentile;
    }

    public void setPercentile (String Percentile)
    {
        this.Percentile = Percentile;
    }

    public String getSubjectCode ()
    {
        return SubjectCode;
    }

    public void setSubjectCode (String SubjectCode)
    {
        this.SubjectCode = SubjectCode;
    }

    @Override
    public String toString()
    {
        // Prints ten fields under the label ClassPojo: the mark, total, grade, percentage,
        // percentile and subject fields. It leaves out idVal, UserId, ResultsId, ExamId, Rank,
        // ResultStatus and all Is-prefixed flags, and unset values appear as null.
        return "ClassPojo [Percentage = "+Percentage+", TotalObtain = "+TotalObtain+", TotalMarks = "+TotalMarks+", Maximum = "+Maximum+", ExamName = "+ExamName+", ResultGrade = "+ResultGrade+", Obtain = "+Obtain+", SubjectGrade = "+SubjectGrade+", Percentile = "+Percentile+", SubjectCode = "+SubjectCode+"]";
    }
}
