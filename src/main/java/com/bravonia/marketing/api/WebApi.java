/*
 * Declares the Retrofit 1 contract through which the app reaches its server, from login, leave,
 * attendance and fee payment to the lead, follow-up and trip-log calls under /api/ZCRM. A
 * RestAdapter turns the interface into a live object. Each method builds one HTTP request from its
 * annotations, returns nothing, and hands either the converted reply or a RetrofitError to the
 * Callback passed last. Most methods send a form-encoded body keyed by the String constants
 * declared first; the rest post a JsonObject, JsonArray or HashMap as a converted body. Nothing is
 * stored between calls, so ids such as UserId, TokenKey and OrgGroupId go with every request that
 * needs them.
 */
package com.bravonia.marketing.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.marketing.Fragments.Marketing.BaseLatLngResponse;
import com.bravonia.marketing.Fragments.Marketing.EditLeadMasterResponse;
import com.bravonia.marketing.Fragments.Marketing.EmpCheckInCheckOutResponse;
import com.bravonia.marketing.Fragments.Marketing.EmpTripSummaryDetailsResponse;
import com.bravonia.marketing.Fragments.Marketing.EmpTripSummaryResponse;
import com.bravonia.marketing.Fragments.Marketing.EmpWorkStatusResponse;
import com.bravonia.marketing.Fragments.Marketing.EmployeeStatusSummaryResponse;
import com.bravonia.marketing.Fragments.Marketing.EmployeeWiseStatusSummaryResponse;
import com.bravonia.marketing.Fragments.Marketing.FollowpPlanGetResponse;
import com.bravonia.marketing.Fragments.Marketing.FollowpTypeResponse;
import com.bravonia.marketing.Fragments.Marketing.FollowupSummaryCountResponse;
import com.bravonia.marketing.Fragments.Marketing.FollowupSummaryResponse;
import com.bravonia.marketing.Fragments.Marketing.GetAffiliationResponse;
import com.bravonia.marketing.Fragments.Marketing.GetCountryResponse;
import com.bravonia.marketing.Fragments.Marketing.GetCountryStateResponse;
import com.bravonia.marketing.Fragments.Marketing.GetInfrastructureResponse;
import com.bravonia.marketing.Fragments.Marketing.GetLeadMasterAddResponse;
import com.bravonia.marketing.Fragments.Marketing.GetLeadOwnerEmpResponse;
import com.bravonia.marketing.Fragments.Marketing.GetLeadSourceResponse;
import com.bravonia.marketing.Fragments.Marketing.GetLeadStatusResponse;
import com.bravonia.marketing.Fragments.Marketing.GetStateResponse;
import com.bravonia.marketing.Fragments.Marketing.GetVCPNameResponse;
import com.bravonia.marketing.Fragments.Marketing.MarketingStatusResponse;
import com.bravonia.marketing.Fragments.Marketing.RemarkListResponse;
import com.bravonia.marketing.Fragments.Marketing.SavePlanDateResponse;
import com.bravonia.marketing.Fragments.Marketing.UploadPhotoListResponse;
import com.bravonia.marketing.response.AbsentReasonList;
import com.bravonia.marketing.response.ActivityResponse;
import com.bravonia.marketing.response.AddFollowupResponse;
import com.bravonia.marketing.response.AddTripLogResponse;
import com.bravonia.marketing.response.AdmissionInquiryResponse;
import com.bravonia.marketing.response.ApproveRejectedRequestResponse;
import com.bravonia.marketing.response.AssignmentAttachments_Table;
import com.bravonia.marketing.response.AssignmentList_Table;
import com.bravonia.marketing.response.AssignmentSubjectList;
import com.bravonia.marketing.response.AttendanceClassList;
import com.bravonia.marketing.response.AttendanceDivisionList;
import com.bravonia.marketing.response.AttendanceRepeatCountList;
import com.bravonia.marketing.response.AttendanceStudentRegisterList;
import com.bravonia.marketing.response.AttendanceSubjectBatchList;
import com.bravonia.marketing.response.AttendanceSubjectList;
import com.bravonia.marketing.response.AttendanceTypeList;
import com.bravonia.marketing.response.BaseLocationGetResponse;
import com.bravonia.marketing.response.Batch_List_Response;
import com.bravonia.marketing.response.BehaviourAddResponse;
import com.bravonia.marketing.response.BehaviourSearchList_Table;
import com.bravonia.marketing.response.BehaviourType_Table;
import com.bravonia.marketing.response.Behaviour_Table;
import com.bravonia.marketing.response.BirthdayResponse;
import com.bravonia.marketing.response.BlogCommentList;
import com.bravonia.marketing.response.BlogList;
import com.bravonia.marketing.response.BrightStudentListResponse;
import com.bravonia.marketing.response.Calendar_Response_Table;
import com.bravonia.marketing.response.CallLogResponse;
import com.bravonia.marketing.response.ChangePasswordResponse;
import com.bravonia.marketing.response.CheckVersion;
import com.bravonia.marketing.response.CircularAttachments_Table;
import com.bravonia.marketing.response.CircularData_Table;
import com.bravonia.marketing.response.CommonResponse;
import com.bravonia.marketing.response.ContactBookListResponse;
import com.bravonia.marketing.response.CreateEditAlbumResponse;
import com.bravonia.marketing.response.CreateLeaveResponse;
import com.bravonia.marketing.response.DashBoardResponse_Table;
import com.bravonia.marketing.response.DashBoardUnreadCountRespo_Table;
import com.bravonia.marketing.response.DashboardTaskResponse;
import com.bravonia.marketing.response.DeleteAlbumResponse;
import com.bravonia.marketing.response.DepartmentList;
import com.bravonia.marketing.response.EmpAsgAttachmentList;
import com.bravonia.marketing.response.EmpAsgScopeList;
import com.bravonia.marketing.response.EmpClassAttachmentList;
import com.bravonia.marketing.response.EmpClassworkList;
import com.bravonia.marketing.response.EmployeeAssignmentList;
import com.bravonia.marketing.response.EmployeeInfo_Response;
import com.bravonia.marketing.response.EmployeeManagerResponse;
import com.bravonia.marketing.response.ExamTypeResponse;
import com.bravonia.marketing.response.Fees;
import com.bravonia.marketing.response.FeesResponse;
import com.bravonia.marketing.response.GalaryAlbumDetail_Table;
import com.bravonia.marketing.response.GalleryData_Table;
import com.bravonia.marketing.response.GalleryDetail_Table;
import com.bravonia.marketing.response.Get_Configration_Response;
import com.bravonia.marketing.response.Get_Host_URL_Response_Table;
import com.bravonia.marketing.response.Get_Login_Id_Response;
import com.bravonia.marketing.response.Get_Mobile_Change_Password_Response;
import com.bravonia.marketing.response.Get_Mobile_Validate_Response;
import com.bravonia.marketing.response.Get_Organization_List_Response_Table;
import com.bravonia.marketing.response.Get_Validate_OTP_Response;
import com.bravonia.marketing.response.GetpoweredanddevelopedbyResonse;
import com.bravonia.marketing.response.HomeworkAttachments_Table;
import com.bravonia.marketing.response.Homework_Table;
import com.bravonia.marketing.response.LeadMasterResponse;
import com.bravonia.marketing.response.LeaveAttachmentResponse;
import com.bravonia.marketing.response.LeaveListResponse;
import com.bravonia.marketing.response.LeaveReasonType;
import com.bravonia.marketing.response.LeaveType;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.MarketingActivityMasterResponse;
import com.bravonia.marketing.response.MarketingFollowUpResponse;
import com.bravonia.marketing.response.MarketingLeadOwnerMasterResponse;
import com.bravonia.marketing.response.MarketingLeadStatusMasterResponse;
import com.bravonia.marketing.response.MarketingMasterListResponse;
import com.bravonia.marketing.response.MarketingSubActivityMasterResponse;
import com.bravonia.marketing.response.MyClass;
import com.bravonia.marketing.response.MyEventList;
import com.bravonia.marketing.response.MyStaff;
import com.bravonia.marketing.response.NewsCommentList;
import com.bravonia.marketing.response.NewsList;
import com.bravonia.marketing.response.Notification_Table;
import com.bravonia.marketing.response.PollDetail;
import com.bravonia.marketing.response.PollList;
import com.bravonia.marketing.response.PresentAttendanceList;
import com.bravonia.marketing.response.QueryCategoryRespo_Table;
import com.bravonia.marketing.response.QueryCommentRemarkList_Table;
import com.bravonia.marketing.response.QueryListResponse_Table;
import com.bravonia.marketing.response.QueryQueueCategoryRespo_Table;
import com.bravonia.marketing.response.QueryQueueList_Table;
import com.bravonia.marketing.response.QueryQueueStatus;
import com.bravonia.marketing.response.RegisterResponse;
import com.bravonia.marketing.response.ResultSheets;
import com.bravonia.marketing.response.Results;
import com.bravonia.marketing.response.ResultsDetail;
import com.bravonia.marketing.response.ScopeGalary_Table;
import com.bravonia.marketing.response.StaffAttendaceDashboardResponse;
import com.bravonia.marketing.response.StudentAttendaceDashboardResponse;
import com.bravonia.marketing.response.StudentAttendanceMonth_Table;
import com.bravonia.marketing.response.StudentAttendance_Table;
import com.bravonia.marketing.response.StudentResultResponse;
import com.bravonia.marketing.response.Student_Response;
import com.bravonia.marketing.response.TeacherProfile;
import com.bravonia.marketing.response.TimeLineListData;
import com.bravonia.marketing.response.TripLogResponse;
import com.bravonia.marketing.response.UpdateTransactionRequestResponse;
import com.bravonia.marketing.response.UsefulInfo;
import com.bravonia.marketing.response.UsefulLinks;
import com.bravonia.marketing.response.UserProfileResponse_Table;
import com.bravonia.marketing.response.activityLog.GetActivityLogResponse;
import com.bravonia.marketing.response.advertisement.CheckAdvertisementConfigurationResponse;
import com.bravonia.marketing.response.advertisement.GetAdVenderResponse;
import com.bravonia.marketing.response.advertisement.GetAdvertisementKeyResponse;
import com.bravonia.marketing.response.alert.DivListResponse;
import com.bravonia.marketing.response.alert.DivSendAlert;
import com.bravonia.marketing.response.appPermission.GetAddUpdateDeletePermissionListResponse;
import com.bravonia.marketing.response.attandence.AttendenceGroupOnChangeResponse;
import com.bravonia.marketing.response.attandence.CreateSubjectWiseAttendanceResponse;
import com.bravonia.marketing.response.attandence.SubjectWiseAttendanceDropdownListResponse;
import com.bravonia.marketing.response.attandence.SubjectwiseAttendanceRegisterList;
import com.bravonia.marketing.response.attandence.TakeAttendanceListResponse;
import com.bravonia.marketing.response.canteen.GetBreakListResponse;
import com.bravonia.marketing.response.canteen.GetCanteenDetailListResponse;
import com.bravonia.marketing.response.canteen.GetCanteenListResponse;
import com.bravonia.marketing.response.categorywisestrength.CategorywiseStrengthResponse;
import com.bravonia.marketing.response.circular_new.AssigneeListResponse;
import com.bravonia.marketing.response.circular_new.CircularPermissionResponse;
import com.bravonia.marketing.response.circular_new.CircularTypeListResponse;
import com.bravonia.marketing.response.circular_new.CreateCircularResponse;
import com.bravonia.marketing.response.circular_new.CreateCircularsScopeResponse;
import com.bravonia.marketing.response.circular_new.DeleteCircularAttachmentResponse;
import com.bravonia.marketing.response.circular_new.DeleteCircularResponse;
import com.bravonia.marketing.response.circular_new.DepartmentListResponse;
import com.bravonia.marketing.response.circular_new.EmployeeCircularListResponse;
import com.bravonia.marketing.response.circular_new.GetCircularScopeResponse;
import com.bravonia.marketing.response.circular_new.GetClassDivisionListResponse;
import com.bravonia.marketing.response.circular_new.GetClassListResponse;
import com.bravonia.marketing.response.circular_new.GetDivisionListResponse;
import com.bravonia.marketing.response.circular_new.GetEmployeeCircularAttachmentListResponse;
import com.bravonia.marketing.response.circular_new.OrganisationListResponse;
import com.bravonia.marketing.response.circular_new.RemoveCircularsScopeResponse;
import com.bravonia.marketing.response.circular_new.StudentListResponse;
import com.bravonia.marketing.response.circular_new.ValidateCircularsScopeResponse;
import com.bravonia.marketing.response.createBehaviour.BehaviourAttachmentResponse;
import com.bravonia.marketing.response.createBehaviour.DeleteBehaviourAttachmentResponse;
import com.bravonia.marketing.response.datewisestrength.DatewiseResponse;
import com.bravonia.marketing.response.employeetimetable.EmployeeTimeTableResponse;
import com.bravonia.marketing.response.exam_schedule.ExamListResponse;
import com.bravonia.marketing.response.feedback.CreateMyFeedbackResponse;
import com.bravonia.marketing.response.feedback.FeedbackDetailResponse;
import com.bravonia.marketing.response.feedback.GetFeedbackForResponse;
import com.bravonia.marketing.response.gallery.GetSourceTypeListResponse;
import com.bravonia.marketing.response.gallery.PhotoCategoryScopeListResponse;
import com.bravonia.marketing.response.genderwisestrength.GenderwiseStrengthResponse;
import com.bravonia.marketing.response.homework.CreateClassworkResponse;
import com.bravonia.marketing.response.homework.DeleteClassworkAttachmentResponse;
import com.bravonia.marketing.response.lessonPlan.GetLessonPlanListResponse;
import com.bravonia.marketing.response.lessonPlan.GetSubjectListResponse;
import com.bravonia.marketing.response.lostAndFound.GetLostRegisterResponse;
import com.bravonia.marketing.response.mis.GetFeeReceiptAmountResponse;
import com.bravonia.marketing.response.mis.GetMisPermissionResponse;
import com.bravonia.marketing.response.myLeave.ConfigrationList;
import com.bravonia.marketing.response.myLeave.DeleteLeaveAttachmentResponse;
import com.bravonia.marketing.response.myLeave.DeleteLeaveResponse;
import com.bravonia.marketing.response.myLeave.GetEmployeeAvailableLeaveResponse;
import com.bravonia.marketing.response.myPaySlip.GetEmployeeRollYearListResponse;
import com.bravonia.marketing.response.myPaySlip.GetPayrollSlipResponse;
import com.bravonia.marketing.response.myRouteInfo.MyRouteDetailResponse;
import com.bravonia.marketing.response.myRouteInfo.MyRouteInfoResponse;
import com.bravonia.marketing.response.myTask.AssignTaskIsCompletedResponse;
import com.bravonia.marketing.response.myTask.AssignTaskResponse;
import com.bravonia.marketing.response.myTask.AssignTaskToMeResponse;
import com.bravonia.marketing.response.myTask.CreateAssigneeTaskResponse;
import com.bravonia.marketing.response.myTask.DeleteAssignedTaskResponse;
import com.bravonia.marketing.response.myTask.GetEmployeeSearchResponse;
import com.bravonia.marketing.response.myeTest.AvailableTestResponse;
import com.bravonia.marketing.response.myeTest.SubmitTestResponse;
import com.bravonia.marketing.response.myeTest.TestParticipantResultResponse;
import com.bravonia.marketing.response.myeTest.TestQuestionResponse;
import com.bravonia.marketing.response.payment.AddOnlineFeeResponse;
import com.bravonia.marketing.response.payment.BatchListForPaymentResponse;
import com.bravonia.marketing.response.payment.Checksum;
import com.bravonia.marketing.response.payment.CreateFeeReceiptResponse;
import com.bravonia.marketing.response.payment.CreatePaymentTransactionResponse;
import com.bravonia.marketing.response.payment.GatewayConfigureResponse;
import com.bravonia.marketing.response.payment.GatewayProductionMappingResponse;
import com.bravonia.marketing.response.payment.GetDefaultCurrencyResponse;
import com.bravonia.marketing.response.payment.GetGateWayListResponse;
import com.bravonia.marketing.response.payment.OnlinePayTypeListResponse;
import com.bravonia.marketing.response.payment.PaymentConditionResponse;
import com.bravonia.marketing.response.payment.ReceiptBookListResponse;
import com.bravonia.marketing.response.payment.StudentCollectionFeeDetailListResponse;
import com.bravonia.marketing.response.payment.StudentCollectionGroupListResponse;
import com.bravonia.marketing.response.payment.UpdatePaymentTransactionResponse;
import com.bravonia.marketing.response.payment.UpdateTransactionStatusResponse;
import com.bravonia.marketing.response.payment.ValidatePreviousPaymentResponse;
import com.bravonia.marketing.response.studentTimeTable.StudentTimeTableResponse;
import com.bravonia.marketing.response.studentprofile.StudentMoreProfileResponse;
import com.bravonia.marketing.response.vts.GetTrackMyBusResponse;
import com.bravonia.marketing.response.vts.GetVtsVenderResponse;
import com.bravonia.marketing.response.youtube.GetYoutubeChannelResponse;
import com.bravonia.marketing.response.youtube.YoutubeGetDataResponse;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

public interface WebApi {

    /**
     * Prefix joined at compile time to a few setup paths, so Common_path + "/batchlist" becomes
     * "/api/setup/batchlist". The adapter's endpoint is put in front of that when the request
     * runs. Changing the prefix moves every path built from it at once.
     */
    String Common_path = "/api/setup";
    /**
     * Prefix for the login, password and SMS-configuration paths; Common_path_another +
     * "/validateuserv2" resolves to "/api/baseframework/validateuserv2". Only a handful of methods
     * near the top use either prefix; every other path is written out in full.
     */
    String Common_path_another = "/api/baseframework";
    String commit_test = "";

    //HashMP Tag...
    String USERNAME = "userName";
    /**
     * Each constant is the literal key written into the form body, so editing a value renames that
     * field in every request that uses it. USERPWD, for example, carries the password in both
     * validateuser calls.
     */
    String USERPWD = "userPwd";
    /**
     * Key used by getleadmasteridwise. getGalleryDetailList writes the same "Id" key as a literal
     * instead of through this constant, so both produce the identical field.
     */
    String ID = "Id";
    /**
     * IdNo is sent by student search, behaviour search and addBehaviour. In addBehaviour it
     * travels alongside ISMULTIIDNO.
     */
    String ID_NO = "IdNo";
    String EMPLOYEEGROUPID = "EmployeeGroupId";
    String ORGGROUPID = "OrgGroupId";
    String ORGID = "OrgId";
    String ACTIVITY = "Activity";
    String ATTENDANCEDATE = "AttendanceDate";
    String ATTENDANCETYPEID = "AttendanceTypeId";
    String ORGGRPBATCHID = "OrgGroupBatchId";
    String ISMULTIIDNO = "IsMultiIdNo";
    String UNIQUETEXT = "UniqueText";
    String OLD_PWD = "OldPassword";
    String NEW_PWD = "NewPassword";
    String CONFIRM_PWD = "ConfirmPassword";
    String VERSIONID = "VersionId";
    String VERSIONCODE = "VersionCode";
    /**
     * The most widely used key in the interface. Many methods write the same text as the literal
     * "UserId", which yields exactly the same form field as this constant.
     */
    String USERID = "UserId";
    String TOKENKEY = "TokenKey";
    String USERSRCID = "UserSourceId";
    String USERSRCTYPEID = "UserSourceTypeId";
    String OSTYPEID = "OSTypeId";
    String STUDENTID = "StudentId";
    String SUBJECTID = "SubjectId";
    String SUBJECTBATCHID = "SubjectBatchId";
    String ACADEMICID = "AcademicId";
    String CLASSWORKID = "ClassworkId";
    /**
     * Same string as USERSRCID above, and the next line repeats USERSRCTYPEID. Either constant of
     * a pair yields the identical form field, so renaming the field everywhere means editing both.
     */
    String USERSOURCEID = "UserSourceId";
    String USERSOURCETYPEID = "UserSourceTypeId";
    String DEVICETOKEN = "DeviceToken";
    String SYNCNOTIFICATIONID = "SyncedNotificationId";
    String HOMEWORKENDDATE = "HomeWorkEndDate";
    String CLASSWORKDATE = "ClassworkDate";
    String CLASSWORK = "Classwork";
    String HOMEWORK = "Homework";
    String REPEATCOUNT = "RepeatCount";
    String STATUS_ID = "StatusId";
    String QUERY_ID = "QueryId";
    String QUERY_CAT_ID = "QueryCategoryId";
    String REMARK = "Remark";
    String ISEMPLOYEE = "IsEmployee";
    String ISSTUDENT = "IsStudent";
    String QUERY_COMMENT_ID = "QueryCommentId";
    String ALBUMID = "AlbumId";
    String EVENTSCHEDULEID = "EventScheduleId";
    String EVENTENROLLMENTID = "EventEnrollmentId";
    String REPORTDATE = "ReportDate";
    String FROMDATE = "FromDate";
    String FROMTIME = "FromTime";
    String TODATE = "ToDate";
    String TOTIME = "ToTime";
    /**
     * createorupdateemployeeleave sends the leave reason under exactly this key text,
     * "LeaveReson". The text, not the constant's name, is what goes on the wire.
     */
    String LEAVEREASON = "LeaveReson";
    String LEAVEID = "LeaveId";
    String LEAVEPERIODID = "LeavePeriodId";
    String LEAVETYPEID = "LeaveTypeId";
    String LEAVEREMARK = "LeaveRemark";
    /**
     * Duplicates STATUS_ID; both resolve to "StatusId", so methods using either one send the same
     * key.
     */
    String STATUSID = "StatusId";
    String YEAR = "Year";
    String MONTH = "Month";
    String DUEDATE = "DueDate";
    String ASSIGNEDDATE = "AssignedDate";
    String ASSIGNMENTID = "AssignmentId";
    String SYNCASSIGNMENTID = "SyncedAssignmentId";
    String SYNCCIRCID = "SyncedCircularId";
    String CIRCULARID = "CircularId";
    String EMPLOYEEID = "EmployeeId";
    String BLOGID = "BlogId";
    String SYNCEDBLOGID = "SyncedBlogId";
    String CLASSID = "ClassId";
    String POLLID = "PollId";
    String POLLANSID = "PollAnswerId";
    String NEWSID = "NewsId";
    String SYNCEDNEWSID = "SyncedNewsId";
    String BATCHID = "BatchId";
    String SYNCUPLOADRESID = "SyncedUploadResultId";
    String NEWSCOMMENTID = "NewsCommentId";
    String BLOGCOMMENTID = "BlogCommentId";
    String DAYOFBIRTH = "DayOfBirth";
    String MONTHOFBIRTH = "MonthOfBirth";
    String SYNCPHOTOCATID = "SyncedPhotoCategoryId";
    /**
     * Unlike every other constant in this block, this holds a value rather than a field name.
     * Being a String, it matches only text: "549".equals(x) is true for x = "549", but a long 549
     * must first be turned into text before comparing.
     */
    String PENDING_LEAVE = "549";
    String DIVISIONID = "DivisionId";
    String ISQUERYQUEUE = "IsQueryQueue";
    String SOURCEID = "SourceId";
    String SOURCETYPEID = "SourceTypeId";
    String EXAMTYPEID = "ExamTypeId";
    String EXAMID = "ExamId";
    String RESULTID = "ResultId";
    String EMPLOYEECODE = "EmployeeCode";
    String EMPLOYEENAME = "EmployeeName";
    String AVAILABLELEAVE = "AvailableLeave";
    /**
     * Starts in lower case, unlike most keys. Both validateuser calls send the host under exactly
     * this casing.
     */
    String HOSTADDRESS = "hostAddress";
    String DEPARTMENTID = "DepartmentId";
    /**
     * Several SYNC_* constants repeat earlier values: SYNC_CIRCULAR_ID equals SYNCCIRCID,
     * SYNC_BLOG_ID equals SYNCEDBLOGID, SYNC_NEWS_ID equals SYNCEDNEWSID, SYNC_PHOTO_CAT_ID equals
     * SYNCPHOTOCATID, and SYNC_ASIGN_ID equals SYNCASSIGNMENTID. Each pair therefore names a
     * single field.
     */
    String SYNC_CIRCULAR_ID = "SyncedCircularId";
    String SYNC_BLOG_ID = "SyncedBlogId";
    String SYNC_POLL_ID = "SyncedPollId";
    String SYNC_NEWS_ID = "SyncedNewsId";
    String SYNC_PHOTO_CAT_ID = "SyncedPhotoCategoryId";
    String SYNC_QUERY_COMMENT_ID = "SyncedQueryCommentId";
    String SYNC_RESULT_ID = "SyncedResultId";
    String SYNC_ASIGN_ID = "SyncedAssignmentId";
    String SYNC_ASIGN_TASK_ID = "SyncedAssignTaskId";
    String SYNC_ACTI_ID = "SyncedActivityId";
    String SYNC_BEHAV_ID = "SyncedBehaviourId";
    String BEHAVIOURTYPEID = "BehaviourTypeId";
    String BEHAVIOURTITLE = "BehaviourTitle";
    String BEHAVIOURREMARK = "BehaviourRemark";
    String BEHAVIOURDATE = "BehaviourDate";
    String BEHAVIOURID = "BehaviourId";
    String FORMONTH = "ForMonth";
    String FORYEAR = "ForYear";
    String FEEDDATE = "FeedDate";
    String TITLE = "Title";

    String SCOPE = "Scope";

    //Login, Versiob, Batch and Organization list API.....
    @FormUrlEncoded
    @POST(Common_path_another+"/validateuserv2")
    void get_Login_User_idV2(@Field(ORGID) String organization_id, @Field(HOSTADDRESS) String host,
                           @Field(USERNAME) String user_name, @Field(USERPWD) String user_pwd,
                             @Field("OSTypeId") String osTypeId,
                             @Field("DeviceUniqueId") String deviceUniqueId,
                             @Field("SessionId") String sessionId,
                             Callback<Get_Login_Id_Response> cb);


    @FormUrlEncoded
    @POST(Common_path_another+"/validateuser")
    void get_Login_User_id(@Field(ORGID) String organization_id, @Field(HOSTADDRESS) String host,
                           @Field(USERNAME) String user_name, @Field(USERPWD) String user_pwd,
                            Callback<Get_Login_Id_Response> cb);

    /**
     * Starts the mobile-number password reset. The parameter called hostAddress fills OrgGroupId,
     * and userName fills UserTitle, so pass values by key, not by parameter name.
     * getvalidateotpforgotpassword repeats these six fields and adds OTP.
     */
    @FormUrlEncoded
    @POST(Common_path_another+"/mobilevalidateuser")
    void getMobileValidateUser(@Field("OrgGroupId") String hostAddress,
                               @Field(ORGID) String organizationId,
                               @Field("TokenKey") String tokenKey,
                               @Field("UserId") String userId,
                               @Field("UserMobileNumber") String userMobileNumber,
                               @Field("UserTitle") String userName,
                               Callback<Get_Mobile_Validate_Response> cb);

    /**
     * Sends OTP first, then the same six identity fields as getMobileValidateUser, with userName
     * again filling UserTitle. A null OTP is dropped from the body, so the server sees no OTP key
     * at all rather than an empty one.
     */
    @FormUrlEncoded
    @POST(Common_path_another+"/validateotpforgotpassword")
    void getvalidateotpforgotpassword(@Field("OTP") String otp,
                                      @Field("OrgGroupId") String orgGroupId,
                                      @Field(ORGID) String organizationId,
                                      @Field("TokenKey") String tokenKey,
                                      @Field("UserId") String userId,
                                      @Field("UserMobileNumber") String userMobileNumber,
                                      @Field("UserTitle") String userName,
                                      Callback<Get_Validate_OTP_Response> cb);

    /**
     * Sets the new password in the mobile-reset flow. UserPassword is the only password field;
     * there is no old or confirmation value as in getChangePassword. The key also differs from the
     * userPwd key used at login.
     */
    @FormUrlEncoded
    @POST(Common_path_another+"/mobilechangepassword")
    void getmobilechangepassword(@Field("OrgGroupId") String orgGroupId,
                                 @Field("TokenKey") String tokenKey,
                                 @Field("UserId") String userId,
                                 @Field("UserPassword") String userPassword,
                                 Callback<Get_Mobile_Change_Password_Response> cb);



    /**
     * Asks the setup service for the host record of one organisation group. The reply is a single
     * Get_Host_URL_Response_Table object, unlike the list replies of the next two calls.
     */
    @FormUrlEncoded
    @POST(Common_path+"/apiget")
    void get_Host_URL(@Field(ORGGROUPID) String organization_group_id,         Callback<Get_Host_URL_Response_Table> cb);

    /**
     * Lists the organisations in a group. The reply must be a JSON array for the List conversion
     * to succeed; a single object or an error document reaches Callback.failure instead.
     */
    @FormUrlEncoded
    @POST(Common_path+"/organizationlist")
    void get_Org_list(@Field(ORGGROUPID) String organization_group_id,         Callback<List<Get_Organization_List_Response_Table>> cb);

    /**
     * Lists batches for one organisation, keyed by OrgId rather than OrgGroupId. The id goes as
     * text because the parameter is a String.
     */
    @FormUrlEncoded
    @POST(Common_path+"/batchlist")
    void get_Batch_list(@Field(ORGID) String organization_id,                  Callback<List<Batch_List_Response>> cb);

    /**
     * The long named callback_mode fills OSTypeId, and library_version fills VersionCode. Longs
     * are written as decimal text, so 2L becomes OSTypeId=2, and because a long cannot be null
     * these two fields are always present. A null VersionCode string, by contrast, would be left
     * out.
     */
    @FormUrlEncoded
    @POST(Common_path+"/mobileappversioncheckv2")
    void get_Check_Version(@Field(OSTYPEID) long callback_mode,
                        @Field(ORGGROUPID) long organization_group_id,
                        @Field(VERSIONCODE) String library_version,
                           Callback<CheckVersion> cb);


    //Change Password API.....
    @FormUrlEncoded
    @POST(Common_path_another+"/changepassword")
    void getChangePassword(@Field("UserId") String organization_id,
                        @Field(OLD_PWD) String host,
                        @Field(NEW_PWD) String user_name,
                        @Field(CONFIRM_PWD) String user_pwd,            Callback<ChangePasswordResponse> cb);

    /**
     * Fetches the credits record for the group under the setup prefix. The trio it sends,
     * OrgGroupId, UserId and TokenKey, recurs across most later calls that return a typed wrapper
     * object.
     */
    @FormUrlEncoded
    @POST(Common_path + "/poweredanddevelopedby")
    void Getpoweredanddevelopedby(@Field("OrgGroupId") String orgGroupId ,
                                  @Field("UserId") String userId ,
                                  @Field("TokenKey") String tokenKey ,
                                  Callback<GetpoweredanddevelopedbyResonse> cb);



    /**
     * The parameter named udid supplies the TokenKey field; the other three map by name. It posts
     * under the baseframework prefix, while poweredanddevelopedby above uses the setup prefix.
     */
    @FormUrlEncoded
    @POST(Common_path_another+"/checksmsconfiguration")
    void getChecksmsConfiguration(@Field("OrgGroupId") String orgGroupId ,
                                  @Field("OrgId") String orgId ,
                                  @Field("TokenKey") String udid ,
                                  @Field("UserId") String userId ,
                                  Callback<Get_Configration_Response> cb);

    //DashBoard Api...
    @FormUrlEncoded
    @POST("/api/utilityframework/screengroupdatalist1")
    void get_DashBoard_Api(@Field(USERID) String user_id,
                           @Field(VERSIONID) String version_id,
                           Callback<List<DashBoardResponse_Table>> cb);

    /**
     * Sends one Synced*Id value for each of eleven content kinds together with the batch,
     * organisation and user-source ids, and takes back a list of count rows. All 17 fields are
     * Strings. The compiler cannot catch two swapped arguments, so the call site must follow the
     * parameter order exactly.
     */
    @FormUrlEncoded
    @POST("/api/utilityframework/updatecountlist")
    void get_DashBoard_Unread_Count(@Field(BATCHID) String batch_id,
                                   @Field(ORGGRPBATCHID) String org_group_batch_id,
                                   @Field(ORGID) String org_id,
                                   @Field(SYNC_ACTI_ID) String synced_activity_id,
                                   @Field(SYNC_ASIGN_TASK_ID) String synced_assign_task_id,
                                   @Field(SYNC_ASIGN_ID) String synced_assignment_id,
                                   @Field(SYNC_BEHAV_ID) String synced_behaviour_id,
                                   @Field(SYNC_BLOG_ID) String synced_blog_id,
                                   @Field(SYNC_CIRCULAR_ID) String synced_circular_id,
                                   @Field(SYNC_NEWS_ID) String synced_news_id,
                                   @Field(SYNC_PHOTO_CAT_ID) String synced_photo_category_id,
                                   @Field(SYNC_POLL_ID) String synced_poll_id,
                                   @Field(SYNC_QUERY_COMMENT_ID) String synced_query_comment_id,
                                   @Field(SYNC_RESULT_ID) String synced_result_id,
                                   @Field(USERID) String user_id,
                                   @Field(USERSRCID) String user_source_id,
                                   @Field(USERSRCTYPEID) String user_source_type_id,
                                   Callback<List<DashBoardUnreadCountRespo_Table>> cb);


    /**
     * Loads the logged-in user's details after validation under the baseframework prefix. The
     * parameter teacher_id fills UserId, sent together with OrgId and BatchId.
     */
    @FormUrlEncoded
    @POST(Common_path_another+"/LoggedInUserv2")
    void get_Login(@Field(ORGID) String organization_id,
                           @Field(USERID) String teacher_id,
                        @Field(BATCHID) String batch_id,

                           Callback<Login_Response_Table> cb);

    /**
     * Sends the device token under DeviceToken (from the parameter named token_key) together with
     * the user, source ids and OS type. get_Login_User_UnRegister sends only UserId and
     * DeviceToken, so the token registered here is the value it needs later.
     */
    @FormUrlEncoded
    @POST("/api/communication/registeruser")
    void get_Login_User_Register(@Field(ORGID) String organization_id,
                                 @Field(USERID) String user_id,
                                 @Field(USERSRCID) String user_source_id,
                                 @Field(USERSRCTYPEID) String user_source_type_id,
                                 @Field(DEVICETOKEN) String token_key,
                                 @Field(OSTYPEID) String os_type_id,
                                 Callback<RegisterResponse> cb);

    /**
     * Uses the same RegisterResponse reply class as the register call. It identifies the device by
     * the user and token alone.
     */
    @FormUrlEncoded
    @POST("/api/communication/unregisteruser")
    void get_Login_User_UnRegister(@Field(USERID) String user_id,
                                 @Field(DEVICETOKEN) String token_key,
                                 Callback<RegisterResponse> cb);

    /*Student profile*/
    @POST("/api/student/studentprofile")
    void get_Login_Profile(@Body HashMap<String, String> student_profile,
                           Callback<UserProfileResponse_Table> callback);

    /*Employee profile*/
    @POST("/api/employee/employeeprofile")
    void get_Login_TeacherProfile(@Body HashMap<String, String> teacher_profile,
                           Callback<TeacherProfile> callback);

    /*calendar list*/
    @FormUrlEncoded
    @POST("/api/activity/eventschedulelistv2")
    void getCalendarList(@Field("BatchId") String batch_id,
                         @Field("Month") String month,
                         @Field("Year") String year,
                         @Field("SourceId") long organization_id,
                         @Field("SourceTypeId") long org_group_id,
                         Callback<List<Calendar_Response_Table>> cb);

    /**
     * Pulls the notifications for one user and source. SyncedNotificationId carries the marker the
     * caller already holds, and the reply is a list that must arrive as a JSON array.
     */
    @FormUrlEncoded
    @POST("/api/communication/notificationlist")
    void getNotificationsList(@Field(OSTYPEID) String os_type_id,
                              @Field(USERID) String user_id,
                              @Field(USERSRCTYPEID) String user_source_type_id,
                              @Field(USERSOURCEID) String user_source_id,
                              @Field(SYNCNOTIFICATIONID) String sync_notification_id,
                              Callback<List<Notification_Table>> cb);

    /*Server date time*/
    @GET("/api/common/serverdatetime")
    void getServerDateTime(Callback<String> cb);

    /*Useful info and links*/
    @FormUrlEncoded
    @POST("/api/communication/orginfolist")
    void getUsefulInfoList(@Field(ORGID) String org_id,                Callback<List<UsefulInfo>> cb);

    /**
     * Takes the same single OrgId field as getUsefulInfoList just above, but posts to the utility
     * service and parses UsefulLinks items.
     */
    @FormUrlEncoded
    @POST("/api/utility/usefullinks")
    void getUsefulLinks(@Field(ORGID) String org_id,                Callback<List<UsefulLinks>> cb);

    /*Birthday List*/
    @FormUrlEncoded
    @POST("/api/communication/birthdaylist")
    void getBirthdayList(@Field(BATCHID) String batch_id,
                         @Field(ORGID) String org_id,
                         @Field(DAYOFBIRTH) String day_of_birth,
                         @Field(MONTHOFBIRTH) String month_of_birth,
                         @Field(ISSTUDENT) String is_student,
                         @Field(ISEMPLOYEE) String is_employee,
                         Callback<List<BirthdayResponse>> cb);

    /*My Staff List*/
    @FormUrlEncoded
    @POST("/api/employee/mystafflist")
    void getMyStaffList(@Field(BATCHID) String batch_id,
                        @Field(ORGID) String org_id,
                        @Field(DEPARTMENTID) String department_id,
                        @Field(EMPLOYEEGROUPID) String employee_group_id,
                        @Field(USERSRCID) String user_source_id,
                        @Field(USERSRCTYPEID) String user_source_type_id,
                        Callback<List<MyStaff>> cb);

    /**
     * Shares the circulardepartmentlist path with the long overload in the circular section. This
     * overload sends only OrgId as text and parses List<DepartmentList>; the other adds UserId and
     * parses List<DepartmentListResponse>. Java picks between them at compile time from the
     * argument count and types.
     */
    @FormUrlEncoded
    @POST("/api/communication/circulardepartmentlist")
    void getDepartmentList(@Field(ORGID) String org_id,                Callback<List<DepartmentList>> cb);

    /*Homework List*/
    @FormUrlEncoded
    @POST("/api/activity/myclassworklistv2")
    void getHomeworkList(@Field(BATCHID) String batch_id,
                         @Field(FROMDATE) String from_date,
                         @Field("UserSourceId") String user_source_id,
                         Callback<List<Homework_Table>> cb);

    //  Leave List urls
    @FormUrlEncoded
    @POST("/api/employee/employeeleave")
    void employeeLeave(@Field("OrgId") String organization_id,
                       @Field(BATCHID) String batch_id,
                       @Field(FROMDATE) String from_date,
                       @Field(TODATE) String to_date,
                       @Field("LeaveTypeId") String leave_type_id,
                       @Field("UserSourceId") String user_source_id,
                       Callback<JsonArray> callback);


    //Homework Attachement URL
    @FormUrlEncoded
    @POST("/api/academicdetail/classworkattachmentlistv2")
    void getHomeworkAttachmentList(@Field("OrgId") String organizatiom_id,
                                   @Field("OrgGroupId") String org_group_id,
                                   @Field(CLASSWORKID) String class_work_id,
                                   Callback<List<HomeworkAttachments_Table>> cb);






    //Leave List Urls
    @FormUrlEncoded
    @POST("/api/employee/leavelistingv2")
    void getLeaveListing(@Field("OrgId") long organization_id,
                               @Field(BATCHID) long batch_id,
                               @Field(USERSRCID) long user_source_id,
                              @Field("LeaveTypeId") long leave_type_id,
                              @Field(FROMDATE) String from_date,
                              @Field(TODATE) String to_date,
                              @Field("OrgGroupBatchId") long org_group_batch_id,
                              @Field(EMPLOYEECODE) String employee_code,
                              @Field(EMPLOYEENAME) String employee_name,
                              @Field("StatusId") long status_id,
                              @Field("IsSearchLeaveHierarchyWise") int is_search_leave_hierarchy_wise,                            Callback<List<LeaveListResponse>> cb);

    /**
     * Posts to employeeleave, the same path used by employeeLeave above and getSearchEmployee
     * further down. Here the ids are longs, so none can be omitted, and the reply is parsed into
     * typed LeaveListResponse items instead of a raw JsonArray.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeleave")
    void getLeaveSearchList(@Field("OrgId") long organization_id,
                         @Field(BATCHID) long batch_id,
                         @Field(USERSRCID) long user_source_id,
                         @Field("LeaveTypeId") long leave_type_id,
                         @Field(FROMDATE) String from_date,
                         @Field(TODATE) String to_date,                           Callback<List<LeaveListResponse>> cb);

    /**
     * String overload of getLeaveListing. It posts to leavelisting rather than leavelistingv2 and
     * returns the raw JsonArray. Nine values plus a callback select this overload; eleven
     * long-and-String values select the v2 one above.
     */
    @FormUrlEncoded
    @POST("/api/employee/leavelisting")
    void getLeaveListing(@Field("OrgId") String organization_id,
                         @Field("OrgGroupBatchId") String org_group_batch_id,
                         @Field("UserSourceId") String user_source_id,
                         @Field("EmployeeCode") String employee_code,
                         @Field("EmployeeName") String employee_name,
                         @Field(FROMDATE) String from_date,
                         @Field(TODATE) String to_date,
                         @Field("LeaveTypeId") String leave_type_id,
                         @Field("StatusId") String status_id,                 Callback<JsonArray> callback);


    /**
     * Same "leavelisting" path as the String getLeaveListing above but with BatchId as well, and
     * the reply is parsed into a typed list instead of a JsonArray.
     */
    @FormUrlEncoded
    @POST("/api/employee/leavelisting")
    void getLeaveLISTSearchList(@Field("OrgId") String organization_id,
                         @Field(BATCHID) String batch_id,
                         @Field(USERSRCID) String user_source_id,
                         @Field("LeaveTypeId") String leave_type_id,
                         @Field(FROMDATE) String from_date,
                         @Field(TODATE) String to_date,
                         @Field("OrgGroupBatchId") String org_group_batch_id,
                                @Field(EMPLOYEECODE) String employee_code,
                                @Field(EMPLOYEENAME) String employee_name,
                                @Field("StatusId") String status_id,                    Callback<List<LeaveListResponse>> cb);




    /**
     * Returns the leave types of one organisation as a list of LeaveType items, keyed only by
     * OrgId.
     */
    @FormUrlEncoded
    @POST("/api/employee/leavetypemaster")
    void getLeavetypeMaster(@Field(ORGID) String organization_id,                        Callback<List<LeaveType>> cb);



    /**
     * Keyed by OrgGroupId rather than the OrgId the leave-type list uses, so reasons are fetched
     * for the whole group.
     */
    @FormUrlEncoded
    @POST("/api/employee/leavereasonmaster")
    void getLeaveReasonMaster(@Field(ORGGROUPID) String org_group_id,                       Callback<List<LeaveReasonType>> cb);

    /**
     * Sets a leave's status with a remark, sending every id as text. leaveApprovedReject below
     * posts to the same path with numeric ids plus dates, leave type, NoOfDays and
     * ActionByEmployeeId. Both parse ApproveRejectedRequestResponse.
     */
    @FormUrlEncoded
    @POST("/api/employee/leaveapprovedrejected")
    void getLeaveApproveReject(@Field(ORGID) String org_id,
                               @Field(BATCHID) String batch_id,
                               @Field(LEAVEID) String leave_id,
                               @Field(LEAVEREMARK) String leave_remark,
                               @Field(STATUSID) String status_id,
                               @Field(USERSRCID) String user_source_id,                       Callback<ApproveRejectedRequestResponse> cb);

    /**
     * NoOfDays is a double written with String.valueOf, so 1.5 goes as "1.5" and a whole two days
     * as "2.0"; the long ids go as plain digits. FROMDATE and TODATE are Strings, so their date
     * format is whatever text the caller supplies.
     */
    @FormUrlEncoded
    @POST("/api/employee/leaveapprovedrejected")
    void leaveApprovedReject(@Field(BATCHID) long batch_id,
                             @Field(FROMDATE) String from_date,
                             @Field(LEAVEID) long leave_id,
                             @Field(LEAVEREMARK) String leave_remark,
                             @Field("LeaveType") String leave_type,
                             @Field(LEAVETYPEID) long leave_type_id,
                             @Field("NoOfDays") double no_of_days,
                             @Field(ORGID) long org_id,
                             @Field(STATUSID) long status_id,
                             @Field(TODATE) String to_date,
                             @Field(USERSRCID) long user_source_id,
                             @Field("ActionByEmployeeId") long action_by_employee_id,
                             Callback<ApproveRejectedRequestResponse> cb);



    //Student Attendance Url.........
    @FormUrlEncoded
    @POST("/api/attendance/studentattendance")
    void getStudentsAttendance1(@Field(ATTENDANCETYPEID) String attendance_date,
                               @Field(BATCHID) String batch_id,
                                @Field(FORMONTH) String month,
                                @Field(FORYEAR) String year,
                                @Field(ACADEMICID) String academic_id,                             Callback<List<StudentAttendance_Table>> cb);

    //Student Attendance Month Wise Url.........
    @FormUrlEncoded
    @POST("/api/attendance/studentmonthlyattendance")
    void getStudentsAttendanceMonthWise1(@Field(BATCHID) String batch_id,
                                        @Field(ACADEMICID) String academic_id,                           Callback<List<StudentAttendanceMonth_Table>> cb);


    //Student Display & Search Url.........
    @POST("/api/student/studentfullprofile")
    void getStudentInfo(@Body JsonObject jsonObject,Callback<JsonObject> cb);

    /**
     * Form-encoded call to studentfullprofile, the same path getStudentInfo just above posts a
     * JsonObject body to. This one sends typed ids plus TokenKey and parses
     * StudentMoreProfileResponse rather than a raw JsonObject.
     */
    @FormUrlEncoded
    @POST("/api/student/studentfullprofile")
    void getStudentMoreInfo(@Field(STUDENTID) long student_id,
                            @Field(ORGID) long orgId,
                            @Field(BATCHID) long batchId,
                            @Field(ORGGROUPID) long org_group_id,
                            @Field(USERID) long user_id,
                            @Field(TOKENKEY) String token_key,
                            Callback<StudentMoreProfileResponse> cb);

    /*Student and Employee Time Table*/
    @FormUrlEncoded
    @POST("/api/student/mytimetable")
    void getStudentTimeTable(@Field(STUDENTID) long student_id,
                             @Field(ORGID) long orgId,
                             @Field(BATCHID) long batchId,
                             @Field(ORGGROUPID) long org_group_id,
                             @Field(USERID) long user_id,
                             @Field(TOKENKEY) String token_key,
                             Callback<StudentTimeTableResponse> cb);

    /**
     * Mirrors getStudentTimeTable with EmployeeId in place of StudentId. The other five fields,
     * and their long types, match.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeetimetable")
    void getEmployeeTimeTable(@Field(EMPLOYEEID) long employee_id,
                              @Field(ORGID) long orgId,
                              @Field(BATCHID) long batchId,
                              @Field(ORGGROUPID) long org_group_id,
                              @Field(USERID) long user_id,
                              @Field(TOKENKEY) String token_key,
                              Callback<EmployeeTimeTableResponse> cb);

    /*Employee Display & Search Url.........*/
    @POST("/api/employee/employeeinfo")
    void getEmployeeInfo(@Body JsonObject jsonObject,Callback<GetEmployeeSearchResponse> cb);

    /**
     * The parameter named id fills UserIdNo. This is the form-encoded partner of getEmployeeInfo
     * above, which posts a JsonObject to the same employeeinfo path; here the reply is parsed as
     * EmployeeInfo_Response.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeinfo")
    void getEmployeeInfoSearch(@Field(ORGID) String org_id,
                               @Field("UserIdNo") String id,                Callback<EmployeeInfo_Response> cb);


    /**
     * Looks up a student by IdNo within one batch and organisation. The reply is a single
     * Student_Response, not a list.
     */
    @FormUrlEncoded
    @POST("/api/communication/studentinfo")
    void getStudentInfoSearch(@Field(BATCHID) String batch_id,
                              @Field(ID_NO) String id_no,
                              @Field(ORGID) String org_id,                Callback<Student_Response> cb);


    /* Student MyClass Dashboard */
    @FormUrlEncoded
    @POST("/api/student/myclass")
    void getMyClass(@Field(BATCHID) String batch_id,
                    @Field(USERSRCID) String user_source_id,
                    @Field(ORGID) String org_id,                   Callback<List<MyClass>> cb);

    /* Student Activity List */
    @FormUrlEncoded
    @POST("/api/activity/myactivitylistv2")
    void getActivity(@Field(BATCHID) String batch_id,
                     @Field(ORGID) String org_id,
                     @Field(USERSRCID) String user_source_id,
                     @Field(USERSRCTYPEID) String user_source_type_id,
                     Callback<List<ActivityResponse>> cb);

    /*Photo/album Listing*/
    @FormUrlEncoded
    @POST("/api/utility/sourcetypelist")
    void getSourceTypeList(@Field(ORGGROUPID) long org_group_id, @Field(TOKENKEY) String tokenkey,
                           @Field(USERID) long user_id,
                             Callback<GetSourceTypeListResponse> cb);

    /**
     * Calls photocategorylistv3. getGalleryListV2 below sends the identical seven fields to
     * photocategorylistv2 and parses the same List<GalleryData_Table>, so switching between them
     * changes only the path. The long ids are always sent, so a 0 goes as "0" rather than being
     * left out.
     */
    @FormUrlEncoded
    @POST("/api/utility/photocategorylistv3")
    void getGalleryList(@Field(ORGGROUPID) String org_group_id,
                        @Field(ORGID) String org_id,
                        @Field("SyncedPhotoCategoryId") String synced_photo_category_id,
                        @Field(BATCHID) long batch_id,
                        @Field("PhotoCategoryId") long photo_category_id,
                        @Field("ScopeSourceId") long scope_source_id,
                        @Field("SourceTypeId") long source_type_id,
                        Callback<List<GalleryData_Table>> cb);

    /**
     * Same parameter list as getGalleryList; only the v2 path differs.
     */
    @FormUrlEncoded
    @POST("/api/utility/photocategorylistv2")
    void getGalleryListV2(@Field(ORGGROUPID) String org_group_id,
                        @Field(ORGID) String org_id,
                        @Field("SyncedPhotoCategoryId") String synced_photo_category_id,
                        @Field(BATCHID) long batch_id,
                        @Field("PhotoCategoryId") long photo_category_id,
                        @Field("ScopeSourceId") long scope_source_id,
                        @Field("SourceTypeId") long source_type_id,
                        Callback<List<GalleryData_Table>> cb);

    /**
     * Lists the photos of one category, whose id goes in the literal "Id" field, with OrgGroupId
     * and OrgId framing the lookup.
     */
    @FormUrlEncoded
    @POST("/api/utility/photolistv2")
    void getGalleryDetailList(@Field(ORGGROUPID) String org_group_id,
                              @Field(ORGID) String org_id,
                              @Field("Id") String Id,
                        Callback<List<GalleryDetail_Table>> cb);

    /**
     * IsDefaultOrgId is a boolean written as "true" or "false"; the rest are long ids plus the
     * token. The reply is a single PhotoCategoryScopeListResponse object.
     */
    @FormUrlEncoded
    @POST("/api/utility/photocategoryscopelist")
    void getPhotoCategoryScopeList(@Field("IsDefaultOrgId") boolean is_default_org_id,
                                   @Field(ORGGROUPID) long org_group_id,
                                   @Field(ORGID) long org_id,
                                   @Field("PhotoCategoryId") long photo_category_id,
                                   @Field(SOURCETYPEID) long source_type_id,
                                   @Field(TOKENKEY) String token_key,
                                   @Field(USERID) long user_id,
                                   Callback<PhotoCategoryScopeListResponse> cb);

    @POST("/api/common/addbulkphotolist")
    void addbulkphotolist(@Body JsonObject jsonObject,Callback<JsonObject> cb);

    /**
     * Carries only ids and the token as form text, with no file part. Every value is a primitive
     * long except TokenKey, so the ids are always present.
     */
    @FormUrlEncoded
    @POST("/api/common/UploadBulkPhotodatalist")
    void uploadPhoto(@Field(ORGGRPBATCHID) long org_group_batch_id,
                     @Field(ORGGROUPID) long org_group_id,
                     @Field(ORGID) long org_id,
                     @Field(SOURCEID) long source_id,
                     @Field(SOURCETYPEID) long source_type_id,
                     @Field(TOKENKEY) String token_key,
                     @Field(USERID) long user_id,
                     Callback<UploadPhotoListResponse> cb);
//----- End Photo/album Listing-------------------------------------------------




    @FormUrlEncoded
    @POST("/api/utility/employeephotolist")
    void getGalleryCreateDetailList(@Field(ORGGROUPID) String org_group_id,
                                    @Field(ALBUMID) String album_id,
                                    @Field("UniqueText") String unique_text,
                         Callback<List<GalaryAlbumDetail_Table>> cb);

    /*Behaviour Listing*/
    @FormUrlEncoded
    @POST("/api/communication/behaviourtypelist")
    void getBehaviourTypeList(@Field(ORGGROUPID) String org_group_id,                      Callback<List<BehaviourType_Table>> cb);

    /**
     * Posts to behaviourlist with the user source and OrgGroupBatchId, returning
     * List<Behaviour_Table>.
     */
    @FormUrlEncoded
    @POST("/api/communication/behaviourlist")
    void getBehaviourCategory(@Field(USERSOURCEID) String user_source_id,
                             @Field(ORGGRPBATCHID) String org_group_batch_id,                  Callback<List<Behaviour_Table>> cb);

    /**
     * Searches behaviour entries by type, date range and IdNo. BehaviourTypeId, OrgGroupBatchId
     * and UserId are longs and always present, while a null IdNo or date String is omitted.
     */
    @FormUrlEncoded
    @POST("/api/communication/behavioursearchlist")
    void getBehaviourSearchList(@Field(BEHAVIOURTYPEID) long behaviour_type_id,
                                @Field(FROMDATE) String from_date,
                                @Field(ID_NO) String id_no,
                                @Field(ORGGRPBATCHID) long org_group_batch_id,
                                @Field(TODATE) String to_date,
                                @Field(USERID) long user_id,                        Callback<List<BehaviourSearchList_Table>> cb);

    /**
     * Sends BehaviourId together with UniqueText, the same key addBehaviour writes, so a caller
     * can pass the text it gave addBehaviour. The ids are longs and the reply is a typed
     * BehaviourAttachmentResponse.
     */
    @FormUrlEncoded
    @POST("/api/communication/behaviourattachmentlist")
    void getBehaviourAttachmentList(@Field(BEHAVIOURID) long behaviour_id,
                                    @Field(ORGGROUPID) long org_group_id,
                                    @Field(TOKENKEY) String token_key,
                                    @Field(UNIQUETEXT) String unique_text,
                                    @Field(USERID) long user_id,
                                    Callback<BehaviourAttachmentResponse> cb);

    /**
     * Writes one activity-log record. Every key is a literal: OrgGroupId, OrgId and UserId are
     * longs, while ScreenId, RecordSourceId, RecordDetail and SessionId are Strings that vanish
     * when null.
     */
    @FormUrlEncoded
    @POST("/api/common/activitylog")
    void getActivityLog(@Field("Activity") String activity,
                        @Field("OSTypeId") String OSTypeId,
                        @Field("OrgGroupId") long OrgGroupId,
                        @Field("OrgId") long OrgId,
                        @Field("RecordDetail") String RecordDetail,
                        @Field("RecordSourceId") String RecordSourceId,
                        @Field("ScreenId") String ScreenId,
                        @Field("SessionId") String SessionId,
                        @Field("TokenKey") String TokenKey,
                        @Field("UserId") long UserId,                             Callback<GetActivityLogResponse> cb);

     //  Leave List  update URLs
    @POST("/api/employee/createorupdateemployeeleave")
    void createOrUpdateEmpLeave_New(@Body JsonObject jsonObject,Callback<CreateLeaveResponse> cb);

    /**
     * Form partner of createOrUpdateEmpLeave_New, which posts a JsonObject to the same path. All
     * seventeen values are Strings except NoOfDays, a double, so half a day goes as "0.5". The
     * reason text is sent under the LEAVEREASON key.
     */
    @FormUrlEncoded
    @POST("/api/employee/createorupdateemployeeleave")
    void createorupdateemployeeleave(@Field(ORGID) String org_id,
                                     @Field(AVAILABLELEAVE) String available_leave,
                                     @Field(BATCHID) String batch_id,
                                     @Field(FROMDATE) String from_date,
                                     @Field(TODATE) String to_date,
                                     @Field(FROMTIME) String from_time,
                                     @Field(TOTIME) String to_time,
                                     @Field(LEAVEID) String leave_id,
                                     @Field(LEAVEREASON) String leave_reason,
                                     @Field(LEAVEPERIODID) String leave_period_id,
                                     @Field(LEAVETYPEID) String leave_type_id,
                                     @Field("NoOfDays") double no_of_days,
                                     @Field(REPORTDATE) String report_date,
                                     @Field(STATUSID) String status_id,
                                     @Field(UNIQUETEXT) String unique_text,
                                     @Field(USERID) String user_id,
                                     @Field(USERSRCID) String user_source_id,
                                     Callback<CreateLeaveResponse> cb);

    //  Leave List Delete URLs
    @FormUrlEncoded
    @POST("/api/employee/deleteleave")
    void deleteLeave(@Field("OrgId") String org_id,
                          @Field(LEAVEID) String leave_id,                          Callback<JsonObject> cb);

    /**
     * Overload of deleteLeave with a numeric LeaveId and OrgGroupId (the String overload sends
     * OrgId instead) and a typed DeleteLeaveResponse reply. Calling it with two longs selects this
     * one.
     */
    @FormUrlEncoded
    @POST("/api/employee/deleteleave")
    void deleteLeave(@Field(LEAVEID) long leave_id,
                     @Field(ORGGROUPID) long org_group_id,                          Callback<DeleteLeaveResponse> cb);

    /* For Leave List  */
                // Employee Available Leave.......
    @FormUrlEncoded
    @POST("/api/employee/employeeavilableleave")
    void employeeAvilableLeave(@Field("OrgId") String org_id,
                               @Field(BATCHID) String batch_id,
                               @Field("LeaveTypeId") String leave_type_id,
                               @Field(USERSRCID) String user_source_id,                          Callback<JsonObject> cb);

    /**
     * Numeric twin of employeeAvilableLeave above: same path and same four keys, but it parses
     * GetEmployeeAvailableLeaveResponse rather than a raw JsonObject.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeavilableleave")
    void getEmployeeAvailableLeave(@Field(BATCHID) long batch_id,
                                   @Field(LEAVETYPEID) long leave_type_id,
                                   @Field(ORGID) long org_id,
                                   @Field(USERSRCID) long user_source_id,                          Callback<GetEmployeeAvailableLeaveResponse> cb);

                                //  Employee Leave Attachment List...
    @FormUrlEncoded
    @POST("/api/employee/employeeleaveattachmentlist")
    void employeeLeaveAttachmentList(@Field(ORGGROUPID) String org_group_id,
                                     @Field(LEAVEID) String leave_id,
                                     @Field(UNIQUETEXT) String unique_text,             Callback<List<LeaveAttachmentResponse>> cb);

    /**
     * Posts the JsonArray as the whole body. deleteMyLeaveAttachemnt below sends to the same path
     * and differs only in parsing the reply.
     */
    @POST("/api/employee/deleteleaveattachmentlist")
    void deleteLeaveAttachemnt(@Body JsonArray jsonArray,Callback<JsonObject> callback);

    /**
     * Typed-reply twin of deleteLeaveAttachemnt; the reply is mapped into
     * DeleteLeaveAttachmentResponse.
     */
    @POST("/api/employee/deleteleaveattachmentlist")
    void deleteMyLeaveAttachemnt(@Body JsonArray jsonArray,Callback<DeleteLeaveAttachmentResponse> callback);

                                //Assignment List & Circulars List.......
    @FormUrlEncoded
    @POST("/api/communication/assigmentlistv2")
    void getAssignmentList(@Field("BatchId") String batch_id,
                           @Field("SyncedAssignmentId") String synced_assignment_id,
                           @Field("UserId") String user_id,
                           @Field("UserSourceId") String user_source_id,
                           @Field("UserSourceTypeId") String user_source_type_id,                      Callback<List<AssignmentList_Table>> cb);
                                                   // Assignment List with Pull to Request...
    @FormUrlEncoded
    @POST("/api/communication/assigmentlistv3")
    void getAssignmentListV3(@Field("BatchId") String batch_id,
                           @Field("FromDate") String from_date,
                           @Field("SyncedAssignmentId") String synced_assignment_id,
                           @Field("Title") String title,
                             @Field("ToDate") String to_date,
                           @Field("UserId") String user_id,
                           @Field("UserSourceId") String user_source_id,
                           @Field("UserSourceTypeId") String user_source_type_id,                    Callback<List<AssignmentList_Table>> cb);


                                                          // Circulars List...
    @FormUrlEncoded
    @POST("/api/communication/circularlistv2")
    void getCircularList(@Field("OrgGroupBatchId") String org_group_batch_id,
                         @Field("SyncedCircularId") String synced_circular_id,
                         @Field("UserId") String user_id,
                         @Field("UserSourceId") String user_source_id,
                         @Field("UserSourceTypeId") String user_source_type_id,                         Callback<List<CircularData_Table>> cb);

                                             // Circulars List With Pull to Request...
    @FormUrlEncoded
    @POST("/api/communication/circularlistv3")
    void getCircularListV3(                        @Field("FromDate") String from_date,
                                                   @Field("OrgGroupBatchId") String org_group_batch_id,
                                                   @Field("SyncedCircularId") String synced_circular_id,
                                                   @Field("Title") String title,
                                                     @Field("ToDate") String to_date,
                                                   @Field("UserId") String user_id,
                                                   @Field("UserSourceId") String user_source_id,
                                                   @Field("UserSourceTypeId") String user_source_type_id,
                                                        Callback<List<CircularData_Table>> cb);

    /*TimeLine List*/
    @FormUrlEncoded
    @POST("/api/common/dailyfeedget")
    void getdailyfeedget(@Field(BATCHID) String batch_id,
                         @Field(FEEDDATE) String feed_date,
                         @Field(ORGGRPBATCHID) String org_group_batch_id,
                         @Field(ORGGROUPID) long org_group_id,
                         @Field(ORGID) long org_id,
                         @Field(TOKENKEY) String token_key,
                         @Field(USERID) String user_id,                   Callback<TimeLineListData> cb);

    // Blog List...
    @FormUrlEncoded
    @POST("/api/communication/bloglist")
    void blogList(@Field(FROMDATE) String from_date,
                  @Field(ORGGRPBATCHID) String org_group_batch_id,
                  @Field(ORGID) String org_id,
                  @Field(SYNCEDBLOGID) String synced_blog_id,
                  @Field(TITLE) String title,
                  @Field(TODATE) String to_date,                         Callback<List<BlogList>> cb);
                // Blog Comment List...

    @FormUrlEncoded
    @POST("/api/communication/blogcommentlist")
    void blogCommentList(@Field(ORGGRPBATCHID) String org_group_batch_id,
                         @Field(ORGID) String org_id,
                         @Field(BLOGID) String blog_id,                              Callback<List<BlogCommentList>> cb);

    /**
     * Adds a blog comment identified by OrgGroupId, while blogCommentList and deleteBlogComment
     * identify by OrgId. The reply stays a raw JsonObject.
     */
    @FormUrlEncoded
    @POST("/api/communication/createblogcomment")
    void createBlogComment(@Field(ORGGROUPID) String org_group_id,
                           @Field(BLOGID) String blog_id,
                           @Field(REMARK) String remark,
                           @Field(USERID) String user_id,                              Callback<JsonObject> cb);

    /**
     * Needs only OrgId and BlogCommentId to delete. The reply is a raw JsonObject the caller must
     * inspect.
     */
    @FormUrlEncoded
    @POST("/api/communication/deleteblogcomment")
    void deleteBlogComment(@Field(ORGID) String org_id,
                           @Field(BLOGCOMMENTID) String blog_comment_id,                              Callback<JsonObject> cb);

    // News List...
    @FormUrlEncoded
    @POST("/api/communication/newslist")
    void newsList(@Field(FROMDATE) String from_date,
                  @Field(ORGGRPBATCHID) String org_group_batch_id,
                  @Field(ORGID) String org_id,
                  @Field(SYNCEDNEWSID) String synced_news_id,
                  @Field(TITLE) String title,
                  @Field(TODATE) String to_date,                         Callback<List<NewsList>> cb);

    /**
     * Same shape as blogCommentList, with NewsId in place of BlogId.
     */
    @FormUrlEncoded
    @POST("/api/communication/newscommentlist")
    void newsCommentList(@Field(ORGGRPBATCHID) String org_group_batch_id,
                         @Field(ORGID) String org_id,
                         @Field(NEWSID) String news_id,                               Callback<List<NewsCommentList>> cb);

    /**
     * Mirrors createBlogComment for news: OrgGroupId, NewsId, the remark text and UserId.
     */
    @FormUrlEncoded
    @POST("/api/communication/createnewscomment")
    void createNewsComment(@Field(ORGGROUPID) String org_group_id,
                           @Field(NEWSID) String news_id,
                           @Field(REMARK) String remark,
                           @Field(USERID) String user_id,                              Callback<JsonObject> cb);

    /**
     * Mirrors deleteBlogComment, keyed by NewsCommentId within OrgId.
     */
    @FormUrlEncoded
    @POST("/api/communication/deletenewscomment")
    void deleteNewsComment(@Field(ORGID) String org_id,
                           @Field(NEWSCOMMENTID) String news_comment_id,                              Callback<JsonObject> cb);

    //  Poll Lists...
    @FormUrlEncoded
    @POST("/api/communication/polllist")
    void getPollList(@Field(ORGGRPBATCHID) String org_group_batch_id,
                     @Field(USERID) String user_id,
                     @Field(USERSRCTYPEID) String user_source_type_id,                            Callback<List<PollList>> cb);


    /**
     * Lists the answer options of one poll, sending PollId alone.
     */
    @FormUrlEncoded
    @POST("/api/communication/pollanswerlist")
    void getPollListAnswer(@Field(POLLID) String poll_id,
                           Callback<List<PollDetail>> cd);

    /**
     * Records the chosen PollAnswerId for a poll with a remark. The reply is converted to a plain
     * String, so the body must be something the converter can read as a string, or the failure
     * path runs.
     */
    @FormUrlEncoded
    @POST("/api/communication/pollresultadd")
    void getPollAddAnswer(@Field(POLLID) String poll_id,
                          @Field(POLLANSID) String poll_ans_id,
                          @Field(ORGGROUPID) String org_group_id,
                          @Field(REMARK) String remark,
                          @Field(USERID) String user_id,            Callback<String> callback);


    //  Query List APIs...
    @FormUrlEncoded
    @POST("/api/communication/querylist")
    void getQueryList(@Field("OrgGroupBatchId") String org_group_batch_id,
                     @Field("UserId") String user_id,                            Callback<List<QueryListResponse_Table>> cd);


    /**
     * The parameter named org_group_id fills OrgGroupBatchId, and org_id fills OrgGroupId, so pass
     * values by key. StatusId filters the list, and SourceId with SourceTypeId name the queue's
     * owner.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignedquerylist")
    void getQueryQueueList_AGAIN(@Field("OrgGroupBatchId") String org_group_id,
                                @Field("SourceTypeId") String source_type_id,
                                @Field("StatusId") String status_id,
                                @Field("SourceId") String source_id,
                                @Field("OrgGroupId") String org_id,                            Callback<List<QueryQueueList_Table>> cd);

    /**
     * Changes one query's status. Only QueryId and StatusId are sent; no user id goes with the
     * change.
     */
    @FormUrlEncoded
    @POST("/api/communication/querystatusupdate")
    void getQueryStatusUpdate(@Field("QueryId") String query_id,
                      @Field("StatusId") String status_id,                          Callback<QueryQueueStatus> cd);

    /**
     * Lists the query categories for one OrgId. getQueryCreate sends a category under the
     * QUERY_CAT_ID key.
     */
    @FormUrlEncoded
    @POST("/api/communication/querycategorylist")
    void getQueryCategory(@Field(ORGID) String org_id,                          Callback<List<QueryCategoryRespo_Table>> cd);

    /**
     * The parameter org_id fills OrgGroupId here. The SourceId and SourceTypeId pair matches the
     * one getQueryQueueList_AGAIN sends.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignedquerycategorylist")
    void getQueryQueueCategory(@Field("SourceId") String source_id,
                               @Field("SourceTypeId") String source_type_id,
                               @Field("OrgGroupId") String org_id,                 Callback<List<QueryQueueCategoryRespo_Table>> cd);

    /**
     * Creates a query under a category with a title and remark, identified by batch, group,
     * organisation and user. The reply is read as a String.
     */
    @FormUrlEncoded
    @POST("/api/communication/newqueryv2")
    void getQueryCreate(@Field(ORGGRPBATCHID) String org_group_batch_id,
                        @Field(QUERY_CAT_ID) String query_category_id,
                        @Field(TITLE) String title,
                        @Field(REMARK) String remark,
                        @Field(USERID) String user_id,
                        @Field(ORGGROUPID) String org_group_id,
                        @Field(ORGID) String org_id,                               Callback<String> callback);

    /**
     * Lists the remarks on one query as seen by UserId, parsed into a list.
     */
    @FormUrlEncoded                                                                 //Query Comment Remark List
    @POST("/api/communication/queryviewremarklist")
    void getQueryCommentList(@Field("QueryId") String query_id,
                      @Field("UserId") String user_id,                          Callback<List<QueryCommentRemarkList_Table>> cd);

    /**
     * The parameter org_id fills OrgGroupId, and organizatiom_id fills OrgId. IsQueryQueue is a
     * String, so its text form is entirely the caller's choice. The reply is read as a String.
     */
    @FormUrlEncoded
    @POST("/api/communication/newqueryremarkv2")
    void getQueryRemarkCommentCreate(@Field(QUERY_ID) String query_id,
                                     @Field(REMARK) String remark,
                                     @Field(USERID) String user_id,
                                     @Field(ORGGROUPID) String org_id,
                                     @Field(ORGID) String organizatiom_id,
                                     @Field(ISQUERYQUEUE) String is_query_queue,                             Callback<String> callback);

    /**
     * Deletes one remark by QueryCommentId within OrgId. The reply is read as a String.
     */
    @FormUrlEncoded
    @POST("/api/communication/deletequeryremark")
    void getQueryRemarkCommentDelete(@Field(ORGID) String org_id,
                                     @Field(QUERY_COMMENT_ID) String query_comment_id,                        Callback<String> callback);

    /**
     * The body is a JsonObject built by the caller, so the keys sent depend entirely on how that
     * object is filled. The reply parses as DeleteAlbumResponse.
     */
    @POST("/api/utility/deletealbum")
    void deleteGallaryAlbum(@Body JsonObject jsonObject,Callback<DeleteAlbumResponse> cb);

    /**
     * JSON-body delete that reuses DeleteAlbumResponse as its reply class. deleteBehaviour_new
     * below hits the same path with BehaviourId and OrgGroupId as form fields.
     */
    @POST("/api/communication/deletebehaviour")
    void deleteBehaviour(@Body JsonObject jsonObject,Callback<DeleteAlbumResponse> callback);

    /**
     * Form twin of deleteBehaviour. Both ids are longs, so they are always present.
     */
    @FormUrlEncoded
    @POST("/api/communication/deletebehaviour")
    void deleteBehaviour_new(@Field(BEHAVIOURID) long behaviour_id,
                             @Field(ORGGROUPID) long org_group_id,
                             Callback<DeleteAlbumResponse> callback);

    /**
     * Takes a JsonArray of attachment entries as the body and parses a typed
     * DeleteBehaviourAttachmentResponse.
     */
    @POST("/api/communication/deletebehaviourattachmentlist")
    void deleteBehaviourAttachemnt(@Body JsonArray jsonArray,Callback<DeleteBehaviourAttachmentResponse> callback);


    /**
     * Deletes the photos listed in the JsonArray body and parses CommonResponse.
     */
    @POST("/api/utility/deletephotolist")
    void getDeletePhoto(@Body JsonArray jsonArray,Callback<CommonResponse> cb);

    /**
     * The method adds nothing to the JsonObject body, so every album field, including any id,
     * comes from the caller.
     */
    @POST("/api/utility/createalbumv2")
    void getCreateEditAlbum1(@Body JsonObject jsonObject,Callback<CreateEditAlbumResponse> callback);


    /**
     * IsMultiIdNo goes with IdNo, and UniqueText is the key getBehaviourAttachmentList queries by.
     * All twelve values are Strings, so null ones vanish from the body and a swapped pair still
     * compiles.
     */
    @FormUrlEncoded
    @POST("/api/communication/createbehaviour")
    void addBehaviour(@Field(ID_NO) String id_no,
                      @Field(ISMULTIIDNO) String is_multi_id_no,
                      @Field(BEHAVIOURID) String behaviour_id,
                      @Field(BEHAVIOURTYPEID) String behaviour_type_id,
                      @Field(BEHAVIOURTITLE) String behaviour_title,
                      @Field(BEHAVIOURREMARK) String behaviour_remark,
                      @Field(BEHAVIOURDATE) String behaviour_date,
                      @Field(USERID) String user_id,
                      @Field(ORGGROUPID) String org_group_id,
                      @Field(ORGID) String org_id,
                      @Field(BATCHID) String batch_id,
                      @Field(UNIQUETEXT) String unique_text,                                                     Callback<BehaviourAddResponse> cb);


    /**
     * Deletes the classwork attachments named in the JsonArray body and parses
     * DeleteClassworkAttachmentResponse.
     */
    @POST("/api/academicdetail/deleteclassworkattachmentlistv2")
    void deleteAttachemnt(@Body JsonArray jsonArray,      Callback<DeleteClassworkAttachmentResponse> cb);

    // Circular Attachment List...
    @FormUrlEncoded
    @POST("/api/communication/circularattachmentlistv2")
    void getCircularAttachmentListv2(@Field(ORGGROUPID) String org_group_id,
                                     @Field(CIRCULARID) String circular_id,
                            Callback<List<CircularAttachments_Table>> cb);

    //Assignment Attachment List...
    @FormUrlEncoded
    @POST("/api/communication/assignmentattachmentlistv2")
    void getAssignmentAttachmentListv2(@Field(ORGID) String org_id,
                                       @Field(ASSIGNMENTID) String assignment_id,
                                     Callback<List<AssignmentAttachments_Table>> cb);
    /**
     * Assignment counterpart of deleteAttachemnt. It takes a JsonArray body and replies with a raw
     * JsonObject.
     */
    @POST("/api/communication/deleteassignmentattachmentlist")
    void deleteAsgAttachemnt(@Body JsonArray jsonArray,Callback<JsonObject> callback);

    /**
     * All assignment fields travel inside the caller's JsonObject; the interface adds nothing.
     */
    @POST("/api/communication/createassignment")
    void createAssignment(@Body JsonObject jsonObject,Callback<JsonObject> callback);

    /**
     * Deletes one assignment by AssignmentId within OrgId. The reply is left as a JsonObject.
     */
    @FormUrlEncoded
    @POST("/api/communication/deleteassignment")
    void deleteAssignment(@Field(ASSIGNMENTID) String assignment_id,
                          @Field(ORGID) String org_id,
                          Callback<JsonObject> callback);

    /**
     * Employee-side attachment list keyed by AssignmentId, OrgId and UniqueText.
     */
    @FormUrlEncoded
    @POST("/api/communication/employeeassignmentattachmentlist")
    void getEmpAsgAttachmentList(@Field(ASSIGNMENTID) String assignment_id,
                                 @Field(ORGID) String org_id,
                                 @Field(UNIQUETEXT) String unique_text,
                                 Callback<List<EmpAsgAttachmentList>> cb);


    //Scope Detail List...
    @FormUrlEncoded
    @POST("/api/utility/albumscopelist")
    void empGallaryScopeList(@Field(ORGGROUPID) String org_group_id,
                           @Field(ALBUMID) String album_id,
                             Callback<List<ScopeGalary_Table>> cb);

    /**
     * Enrols a user source in one scheduled event with a remark. eventUnEnrollment below takes an
     * EventEnrollmentId, a different id from the EventScheduleId sent here.
     */
    @FormUrlEncoded
    @POST("/api/activity/eventenrollment")
    void eventEnrollment(@Field(EVENTSCHEDULEID) String event_schedule_id,
                         @Field(ORGID) String organization_id,
                         @Field(REMARK) String remark,
                         @Field(USERID) String user_id,
                         @Field(USERSRCID) String user_source_id,
                         @Field(USERSRCTYPEID) String user_source_type_id,
                           Callback<JsonObject> cb);


    /**
     * Takes the enrolment id, not the schedule id, together with OrgId. The reply is a raw
     * JsonObject.
     */
    @FormUrlEncoded
    @POST("/api/activity/eventunenrollment")
    void eventUnEnrollment(@Field(EVENTENROLLMENTID) String event_enrollment_id,
                         @Field(ORGID) String organization_id,
                           Callback<JsonObject> cb);

    /**
     * Lists the events for one user source and its type within a batch and organisation.
     */
    @FormUrlEncoded
    @POST("/api/activity/myeventlist")
    void myEventsList(@Field(BATCHID) String batch_id,
                         @Field(ORGID) String organization_id,
                         @Field(USERSRCID) String user_source_id,
                      @Field(USERSRCTYPEID) String user_source_type_id,
                           Callback<List<MyEventList>> cb);

    //Upload Result Sheet List...
    @FormUrlEncoded
    @POST("/api/communication/studentresultlist")
    void getResultSheetList(@Field(BATCHID) String batch_id,
                        @Field(SYNCUPLOADRESID) String synced_upload_result_id,
                        @Field(ORGID) String org_id,
                            @Field(USERSRCID) String user_source_id,
                        Callback<List<ResultSheets>> cb);

    /**
     * Lists the results for one student source in a batch. getResultsDetailV2 then needs
     * AcademicId, ExamTypeId, ExamId and ResultId to open one of them.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/myresult")
    void getResults(@Field(BATCHID) String batch_id,
                    @Field(USERSRCID) String user_source_id,
                    Callback<List<Results>> cb);

    /**
     * Six String keys identify one result. Any that is null is dropped, so the server sees fewer
     * keys rather than blank ones.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/myresultdetailv2")
    void getResultsDetailV2(@Field(USERSRCID) String user_source_id,
                    @Field(ACADEMICID) String academic_id,
                      @Field(BATCHID) String batch_id,
                    @Field(EXAMTYPEID) String exam_type_id,
                      @Field(EXAMID) String exam_id,
                     @Field(RESULTID) String result_id,
                    Callback<List<ResultsDetail>> cb);

    /**
     * Returns the scope rows of one assignment, identified by OrgId and AssignmentId.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignmentscopelist")
    void empAssignmentScopeList(@Field(ORGID) String organization_id,
                            @Field(ASSIGNMENTID) String assignment_id,         Callback<List<EmpAsgScopeList>> cb);

    /**
     * Lists the assignments set by UserId on one AssignedDate in a batch and organisation.
     */
    @FormUrlEncoded
    @POST("/api/communication/employeeassignmentlist")
    void empAssignmentList(@Field(BATCHID) String batch_id,
                          @Field(ORGID) String organization_id,
                          @Field(ASSIGNEDDATE) String assigned_date,
                           @Field(USERID) String user_id,          Callback<List<EmployeeAssignmentList>> cb);

    /**
     * Returns List<AssignmentSubjectList> for one OrgId and user source.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignmentsubjectlistv2")
    void empAssignmentSubjectList(@Field(ORGID) String organization_id,
                                  @Field(USERSRCID) String user_source_id,
                                          Callback<List<AssignmentSubjectList>> cb);


    /**
     * NoOfTopStudent is a String, so the count is passed as text, e.g. "10". GroupId and
     * ExamTypeId narrow the list.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/getbrightstudent")
    void getBrightStudentList(@Field("ExamTypeId") String exam_type_id,
                                @Field("GroupId") String group_id,
                                @Field("OrgGroupId") String org_group_id,
                                @Field("TokenKey") String token_key,
                              @Field("NoOfTopStudent") String no_of_top_student,
                              @Field("UserId") String user_id,
                       Callback<BrightStudentListResponse> cb);

/*Start My Task Api.................................*/
    @FormUrlEncoded
    @POST("/api/communication/createassigntask")
    void createAssignTask(@Field("AssignTaskId") long AssignTaskId,
                                    @Field("AssignedToSourceId") long AssignedToSourceId,
                                    @Field("AssignedToSourceTypeId") long AssignedToSourceTypeId,
                                    @Field("DueDate") String duedate,
                                    @Field("IsClosed") boolean IsClosed,
                                    @Field("IsCompleted") boolean IsCompleted,
                                    @Field("OrgGroupId") long OrgGroupId,
                                    @Field("OrgId") long OrgId,
                                    @Field("Remark") String remark,
                                    @Field("StartDate") String startDate,
                                    @Field("UserId") long UserId,
                                            Callback<CreateAssigneeTaskResponse> cb);


    /**
     * Fetches tasks assigned to the caller's source, sending the SyncedDateTime marker as text.
     * getAssignedTasksByMe below identifies the creator by UserId instead of the source pair.
     */
    @FormUrlEncoded
    @POST("/api/communication/assigntasktome")
    void getAssignedTasksToMe(@Field("OrgId") long OrgId,
                                        @Field("SyncedDateTime") String syncedDateTime,
                                        @Field(USERSRCID) long UserSourceId,
                                        @Field(USERSRCTYPEID) long UserSourceTypeId,
                                            Callback<List<AssignTaskToMeResponse>> cb);

    /**
     * Tasks created by UserId, with the same SyncedDateTime marker as getAssignedTasksToMe.
     */
    @FormUrlEncoded
    @POST("/api/communication/assigntaskbyme")
    void getAssignedTasksByMe(@Field("OrgId") long OrgId,
                                        @Field("SyncedDateTime") String syncedDateTime,
                                        @Field(USERID) long UserId,
                                            Callback<List<AssignTaskResponse>> cb);


    /**
     * The task to delete is described entirely in the JsonObject body.
     */
    @POST("/api/communication/deleteassigntask")
    void deleteAssignedTask(@Body JsonObject jsonObject,
                            Callback<DeleteAssignedTaskResponse> cb);

    /**
     * Sets a task's IsCompleted flag. false is sent as the text "false" and is never omitted,
     * since a boolean cannot be null.
     */
    @FormUrlEncoded
    @POST("/api/communication/assigntaskiscompleted")
    void assignedTaskIsCompleted(@Field("AssignTaskId") long AssignTaskId,
                                 @Field("IsCompleted") boolean IsCompleted,
                                 @Field(USERID) long UserId,
                                            Callback<AssignTaskIsCompletedResponse> cb);
/*End My Task Api.................................*/

/*Start QBET.....*/
    @FormUrlEncoded
    @POST("/api/attendance/takeattendancelist")
    void getTakeAttendanceList(@Field(ATTENDANCEDATE) String attendance_date,
                                @Field(ATTENDANCETYPEID) String attendance_type_id,
                                @Field(ORGGRPBATCHID) String Org_group_batch_id,
                                @Field(ORGGROUPID) String org_group_id,
                               @Field(ORGID) String org_id,
                               @Field(TOKENKEY) String tokenKey,
                                @Field(USERID) String user_id,
                                @Field(USERSRCID) String user_source_id,
                                    Callback<TakeAttendanceListResponse> cb);

    /**
     * Saves a whole attendance register as a JsonObject body, whereas getTakeAttendanceList above
     * fetches one with form fields. The reply is a raw JsonObject.
     */
    @POST("/api/attendance/createstudentregisterv3")
    void createStudentRegister(@Body JsonObject jsonObject,
                                           Callback<JsonObject> cb);

    /**
     * Exam schedule for one AcademicId. Every key is a literal, and the three ids are longs.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/studentexamschedule")
    void getExamList(@Field("AcademicId") long AcademicId,
                              @Field("OrgGroupId") long OrgGroupId,
                              @Field("UserId") long UserId,
                              @Field("TokenKey") String TokenKey,
                               Callback<ExamListResponse> cb);

/*End QBET.....*/

/*Start e-Test Api.................................*/
    @FormUrlEncoded
    @POST("/api/genralassessment/availabletests")
    void getAvailableTests(@Field(BATCHID) long batch_id,
                           @Field(ORGGROUPID) long org_group_id,
                           @Field(TOKENKEY) String token_key,
                           @Field(USERID) long user_id,
                           @Field(USERSRCID) long user_source_id,
                           @Field(USERSRCTYPEID) long user_source_type_id,
                           Callback<AvailableTestResponse> cb);

    /**
     * Reads the outcome for one test and participant source in a batch. TestId is a literal key
     * rather than a constant.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/testparticipantresult")
    void getTestParticipantResult(@Field(BATCHID) long batch_id,
                                  @Field(ORGGROUPID) long org_group_id,
                                  @Field(SOURCEID) long source_id,
                                  @Field(SOURCETYPEID) long source_type_id,
                                  @Field("TestId") long test_id,
                                  @Field(TOKENKEY) String token_key,
                                  @Field(USERID) long user_id,
                                  Callback<TestParticipantResultResponse> cb);

    /**
     * Loads the questions for a TestId and TestParticipantId. submitTest sends answers back under
     * the same two ids.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/testquestion")
    void getTestQuestion(@Field(ORGGROUPID) long org_group_id,
                         @Field("TestId") long test_id,
                         @Field("TestParticipantId") long test_participant_id,
                         @Field(TOKENKEY) String token_key,
                         @Field(USERID) long user_id,
                         Callback<TestQuestionResponse> cb);

    /**
     * Answers go as two String fields, QuestionDetailXml and QuestionOptionDetailXml, inside a
     * form body. Any markup in them is percent-encoded on the wire, so < becomes %3C.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/testparticipantansweradd")
    void submitTest(@Field(ORGGROUPID) long org_group_id,
                    @Field("QuestionDetailXml") String question_detail_xml,
                    @Field("QuestionOptionDetailXml") String question_option_detail_xml,
                    @Field("TestId") long test_id,
                    @Field("TestParticipantId") long test_participant_id,
                    @Field(TOKENKEY) String token_key,
                    @Field(USERID) long user_id,
                    Callback<SubmitTestResponse> cb);
/*End e-Test Api.................................*/

/*Start Classwork Api.................................*/
@FormUrlEncoded
@POST("/api/academicdetail/createclassworkv2")
void createClasswork(@Field("BatchId") String BatchId,
                     @Field("OrgGroupId") String OrgGroupId,
                     @Field("ClassId") String ClassId,
                     @Field("ClassworkDate") String ClassworkDate,
                     @Field("Classwork") String Classwork,
                     @Field("ClassworkId") String ClassworkId,
                     @Field("DivisionId") String DivisionId,
                     @Field("EmployeeId") String EmployeeId,
                     @Field("HomeWorkEndDate") String HomeWorkEndDate,
                     @Field("Homework") String Homework,
                     @Field(ORGID) String OrgId,
                     @Field("SubjectId") String SubjectId,
                     @Field("UniqueText") String UniqueText,
                     @Field("UserId") String UserId,
                     Callback<CreateClassworkResponse> cb);


    /**
     * Deletes by ClassworkId within OrgId and OrgGroupId. The reply is a raw JsonObject.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/deleteclassworkv2")
    void deleteClasswork(@Field("ClassworkId") String ClassworkId,
                         @Field(ORGID) String OrgId,
                         @Field(ORGGROUPID) String OrgGroupId,
                         Callback<JsonObject> callback);

    /**
     * Attachment list for one classwork, also keyed by UniqueText, the same key createClasswork
     * sends.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/employeeclassworkattachmentlistv2")
    void getEmpClassWorkAttachmentList(@Field(CLASSWORKID) String ClassworkId,
                                       @Field(ORGID) String OrgId,
                                       @Field(UNIQUETEXT) String UniqueText,
                                       @Field(ORGGROUPID) String OrgGroupId,
                                       Callback<List<EmpClassAttachmentList>> callback);

    /**
     * Lists one employee's classwork entries for a ClassworkDate within the group.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/classworklistv2")
    void getEmpClassWorkList(@Field(CLASSWORKDATE) String ClassworkDate,
                             @Field(EMPLOYEEID) String EmployeeId,
                             @Field(ORGGROUPID) String OrgGroupId,
                             Callback<List<EmpClassworkList>> callback);

/*End Classwork Api.................................*/

    /*SubjectWise Attendance Api**/
/*Start Subjectwise Attendance Api.................................*/
@FormUrlEncoded
@POST("/api/attendance/subjectwiseattendancedropdownlist")
void getSubjectWiseAttendanceDropdownList(@Field(BATCHID) long batch_id,
                                          @Field("ClassId") long ClassId,
                                          @Field("OrgGroupId") long OrgGroupId,
                              @Field(ORGID) long org_id,
                              @Field("TokenKey") String TokenKey,
                             @Field("UserId") long UserId,
                             @Field("UserSourceId") long UserSourceId,
                                           Callback<SubjectWiseAttendanceDropdownListResponse> cb);

    /**
     * Eleven fields pick one period's register. The reply is the nested
     * SubjectWiseAttendenceRegisterResponse class inside SubjectwiseAttendanceRegisterList.
     * PeriodNo and the other longs always go as digits, so 0 is sent, not skipped.
     */
    @FormUrlEncoded
    @POST("/api/attendance/subjectwiseattendanceregister")
    void getSubjectWiseAttendanceRegister(@Field(ATTENDANCEDATE) String AttendanceDate,
                               @Field("AttendanceGroupId") long AttendanceGroupId,
                               @Field(BATCHID) long BatchId,
                                          @Field(CLASSID) long class_id,
                                          @Field(DIVISIONID) long DivisionId,
                               @Field(ORGGROUPID) long OrgGroupId,
                               @Field(ORGID) long OrgId,
                                        @Field("PeriodNo") long PeriodNo,
                               @Field(SUBJECTID) long SubjectId,
                                        @Field(TOKENKEY) String TokenKey,
                                         @Field(USERID) long user_id,
                                                     Callback<SubjectwiseAttendanceRegisterList.SubjectWiseAttendenceRegisterResponse> cb);

    /**
     * Saves the register from a JsonObject body built by the caller and parses
     * CreateSubjectWiseAttendanceResponse.
     */
    @POST("/api/attendance/createsubjectwiseattendanceregister")
    void createSubjectWiseAttendanceRegister(@Body JsonObject jsonObject,
                                                  Callback<CreateSubjectWiseAttendanceResponse> cb);

    /**
     * Sends AttendanceGroupId and ClassId with the usual group, organisation, token and user
     * fields.
     */
    @FormUrlEncoded
    @POST("/api/attendance/attendancegrouponchange")
    void getAttendanceGroupOnChange(@Field("AttendanceGroupId") long AttendanceGroupId,
                                               @Field("ClassId") long ClassId,
                                               @Field(ORGGROUPID) long OrgGroupId,
                                               @Field(ORGID) long OrgId,
                                               @Field(TOKENKEY) String TokenKey,
                                               @Field(USERID) long UserId,
                                                 Callback<AttendenceGroupOnChangeResponse> cb);
/*End Subjectwise Attendance Api.................................*/

/*Mis dashboard*/
@FormUrlEncoded
@POST("/api/MIS/misdashboardpermission")
void getMisDashboardPermission(@Field(ORGGROUPID) long org_group_id,
                              @Field("TokenKey") String token_key,
                              @Field(USERID) long user_id,
                                     Callback<GetMisPermissionResponse> callback);
/**
 * Posts to misdashboard. TaskId and TodayDate travel with the batch, source and organisation ids;
 * TodayDate is caller-formatted text.
 */
@FormUrlEncoded
@POST("/api/MIS/misdashboard")
void getFeeReceiptAmount(@Field(BATCHID) long batch_id,
                               @Field(ORGGRPBATCHID) long org_group_batch_id,
                               @Field(ORGGROUPID) long org_group_id,
                               @Field(ORGID) long org_id,
                               @Field("SourceId") long source_id,
                               @Field("SourceTypeId") long source_type_id,
                               @Field("TaskId") long task_id,
                               @Field("TodayDate") String today_date,
                               @Field(TOKENKEY) String token_key,
                               @Field(USERID) long user_id,                            Callback<GetFeeReceiptAmountResponse> callback);
/*End Mis dashboard*/

    /*start canteen*/
    @FormUrlEncoded
    @POST("/api/student/breakmenu")
    void getBreakList(@Field("CanteenId") long canteen_id,
                           @Field(ORGGROUPID) long org_group_id,
                           @Field(TOKENKEY) String token_key,
                           @Field(USERID) long user_id,                      Callback<GetBreakListResponse> callback);

/**
 * Returns the canteens using only the group, token and user fields. getBreakList and
 * getCanteenDetailList then take a CanteenId.
 */
@FormUrlEncoded
@POST("/api/student/canteenmenu")
void getCanteenList(@Field(ORGGROUPID) long org_group_id,
                     @Field(TOKENKEY) String token_key,
                     @Field(USERID) long user_id,                      Callback<GetCanteenListResponse> callback);

    /**
     * Narrows the menu to one BreakId within one CanteenId.
     */
    @FormUrlEncoded
    @POST("/api/student/searchcanteenmenu")
    void getCanteenDetailList(@Field("BreakId") long break_id,
                            @Field("CanteenId") long canteen_id,
                            @Field(ORGGROUPID) long orgGroupId,
                            @Field(TOKENKEY) String token_key,
                            @Field(USERID) long user_id,                      Callback<GetCanteenDetailListResponse> callback);
    /*end canteen*/

        /*start student register attendance*/
    @FormUrlEncoded
    @POST("/api/attendance/studentregisterlistv3")
    void studentRegisterList(@Field(ATTENDANCEDATE) String attendance_date,
                           @Field(ATTENDANCETYPEID) String attendance_type_id,
                           @Field(ORGGRPBATCHID) String org_group_batch_id,
                             @Field(CLASSID) String class_id,
                             @Field(DIVISIONID) String division_id,
                             @Field(ORGID) String org_id,
                             @Field(REPEATCOUNT) String repeat_count,
                             @Field(SUBJECTID) String subject_id,
                             @Field(SUBJECTBATCHID) String subject_batch_id,
                          Callback<List<AttendanceStudentRegisterList>> callback);

    /**
     * Returns the classes for a user source. attendanceDivisionList sends the same four fields
     * plus ClassId.
     */
    @FormUrlEncoded
    @POST("/api/attendance/attendanceclasslist")
    void attendanceClassList(@Field(ORGGROUPID) String org_group_id,
                             @Field(ORGID) String org_id,
                             @Field(USERSRCID) String user_source_id,
                             @Field(USERID) String user_id,
                             Callback<List<AttendanceClassList>> callback);

    /**
     * Same four fields as attendanceClassList plus ClassId, returning divisions as a list.
     */
    @FormUrlEncoded
    @POST("/api/attendance/attendancedivisionlist")
    void attendanceDivisionList(@Field(ORGGROUPID) String org_group_id,
                                @Field(ORGID) String org_id,
                                @Field(USERSRCID) String user_source_id,
                                @Field(USERID) String user_id,
                                @Field(CLASSID) String class_id,
                                Callback<List<AttendanceDivisionList>> callback);

    /**
     * Subject batches for one division and subject, with BatchId; no user fields are sent.
     */
    @FormUrlEncoded
    @POST("/api/attendance/attendancesubjectbatchlist")
    void attendanceSubjectBatchList(@Field(BATCHID) String batch_id,
                                    @Field(DIVISIONID) String division_id,
                                    @Field(SUBJECTID) String subject_id,
                                    Callback<List<AttendanceSubjectBatchList>> callback);

    /**
     * Subjects for a class, sending the user source and its type.
     */
    @FormUrlEncoded
    @POST("/api/attendance/attendancesubjectlist")
    void attendanceSubjectList(@Field(ORGID) String org_id,
                               @Field(USERSRCID) String user_source_id,
                               @Field(USERSRCTYPEID) String user_source_type_id,
                               @Field(CLASSID) String class_id,
                               Callback<List<AttendanceSubjectList>> callback);

    /**
     * Attendance types for one OrgId.
     */
    @FormUrlEncoded
    @POST("/api/attendance/attendancetypelist")
    void attendanceTypeList(@Field(ORGID) String org_id,
                            Callback<List<AttendanceTypeList>> callback);

    /**
     * Shares AttendanceDate, ClassId, DivisionId, SubjectId and SubjectBatchId with
     * studentRegisterList, which adds a RepeatCount field of its own.
     */
    @FormUrlEncoded
    @POST("/api/attendance/repeatcountlist")
    void repeatCountList(@Field(ATTENDANCEDATE) String attendance_date,
                         @Field(BATCHID) String batch_id,
                         @Field(CLASSID) String class_id,
                         @Field(DIVISIONID) String division_id,
                         @Field(SUBJECTID) String subject_id,
                         @Field(SUBJECTBATCHID) String subject_batch_id,
                         Callback<List<AttendanceRepeatCountList>> callback);

    /**
     * Absence reasons are listed per OrgGroupId.
     */
    @FormUrlEncoded
    @POST("/api/attendance/AbsentReasonList")
    void absentreasonlist(@Field(ORGGROUPID) String org_group_id,
                          Callback<List<AbsentReasonList>> callback);

    /**
     * Posts to AttendanceList with the one String argument as its only form value and returns
     * List<PresentAttendanceList>.
     */
    @FormUrlEncoded
    @POST("/api/attendance/AttendanceList")
    void presentAttendanceList(@Field("") String value,
                               Callback<List<PresentAttendanceList>> callback);
    /*end student register attendance*/

    /*Lost And Found*/
    @FormUrlEncoded
    @POST("/api/frontoffice/lostfoundregister")
    void getLostAndFoundRegisterList(@Field(FROMDATE) String from_date,
                                     @Field(ORGGROUPID) long org_group_id,
                                     @Field(TODATE) String to_date,
                                     @Field(TOKENKEY) String tokenkey,
                                     @Field(USERID) long user_id,
                                     Callback<GetLostRegisterResponse> callback);

    /*end Lost and found*/

    /*Feedback*/
    @FormUrlEncoded
    @POST("/api/communication/feedbackfor")
    void getFeedbackForList(@Field("BatchId") long batch_id,
                            @Field("OrgGroupId") long org_group_id,
                            @Field("OrgId") long org_id,
                            @Field("TokenKey") String token_key,
                                   @Field(USERID) long user_id,
                                   @Field("SourceTypeId") long source_type_id,
                                         @Field("SourceId") long source_id,
                                         @Field("OrgGroupBatchId") long org_group_batch_id,
                                   Callback<GetFeedbackForResponse> cb);

    /**
     * Reads one feedback form by FeedbackForId and FeedbackId for a source. createMyFeedback sends
     * answers back under the same two ids.
     */
    @FormUrlEncoded
    @POST("/api/communication/feedbackdetail")
    void getFeedbackDetail(@Field("FeedbackForId") long feedback_for_id,
                           @Field("FeedbackId") long feedback_id,
                           @Field("OrgGroupBatchId") long org_group_batch_id,
                           @Field("OrgGroupId") long org_group_id,
                           @Field("SourceId") long source_id,
                           @Field("SourceTypeId") long source_type_id,
                           @Field("TokenKey") String token_key,
                           @Field("UserId") long user_id,
                           Callback<FeedbackDetailResponse> cb);


    /**
     * The JSONArray argument is turned into text with String.valueOf, giving its compact JSON, and
     * then form-encoded under FeedbackQuestionResponseXml. So [{"a":1}] travels as
     * %5B%7B%22a%22%3A1%7D%5D. A null array drops the field.
     */
    @FormUrlEncoded
    @POST("/api/communication/createmyfeedback")
    void createMyFeedback(@Field("FeedbackForId") long feedback_for_id,
                          @Field("FeedbackId") long feedback_id,
                          @Field("FeedbackQuestionResponseXml") JSONArray jsonArray,
                          @Field("OrgGroupId") long org_group_id,
                          @Field("SourceId") long source_id,
                          @Field("SourceTypeId") long source_type_id,
                          @Field("TokenKey") String token_key,
                          @Field("UserId") long user_id,
                          Callback<CreateMyFeedbackResponse> cb);

    /*end feedback*/

    /*start Circular*/

    @POST("/api/communication/createcircularscope")
    void createCircularScope(@Body JsonArray jsonArray,                                       Callback<CreateCircularsScopeResponse> callback);

    /**
     * JsonArray body naming the scope rows to remove. createCircularScope above and
     * validateCircularScope below take the same body class on sibling paths.
     */
    @POST("/api/communication/removecircularscope")
    void removeSelectedCircularScope(@Body JsonArray jsonArray,                                       Callback<RemoveCircularsScopeResponse> callback);

    /**
     * Checks scope entries given in a JsonArray body and replies with
     * ValidateCircularsScopeResponse.
     */
    @POST("/api/communication/validatecircularscope")
    void validateCircularScope(@Body JsonArray jsonArray,                                       Callback<ValidateCircularsScopeResponse> callback);

    /**
     * Deletes the circular attachments listed in the JsonArray body.
     */
    @POST("/api/communication/deletecircularattachmentlist")
    void deleteCircularAttachment(@Body JsonArray jsonArray,                                       Callback<DeleteCircularAttachmentResponse> callback);

    /**
     * TempCircularId is a String while CircularId is a long, so the temporary id and the stored id
     * travel as separate fields. getCircularScope uses the same TempCircularId key.
     */
    @FormUrlEncoded
    @POST("/api/communication/createcircular")
    void createCircular(@Field("AssigneeId") long assignee_id,
                        @Field("CircularId") long circularId,
                        @Field("CircularTypeId") long circularTypeId,
                        @Field("OrgGroupBatchId") long orgGroupBatchId,
                        @Field("OrgGroupId") long OrgGroupId,
                        @Field("Remark") String Remark,
                        @Field("StartDate") String StartDate,
                        @Field("TempCircularId") String tempCircularId,
                        @Field("Title") String Title,
                        @Field("UniqueText") String UniqueText,
                        @Field("UserId") long UserId,                                       Callback<CreateCircularResponse> callback);

    /**
     * Deletes by CircularId together with group, token and user.
     */
    @FormUrlEncoded
    @POST("/api/communication/deletecircular")
    void deleteCircular(@Field(CIRCULARID) long circularId,
                        @Field("OrgGroupId") long OrgGroupId,
                        @Field(TOKENKEY) String TokenKey,
                        @Field(USERID) long UserId,                                       Callback<DeleteCircularResponse> callback);

    /**
     * Filters an employee's circulars by assignee, start date, type and title. The two Strings may
     * be null and are then left out, while the longs always go.
     */
    @FormUrlEncoded
    @POST("/api/communication/employeecircularlist")
    void getEmployeeCircularList(@Field("AssigneeId") long assigneeId,
                                 @Field("CircularStartDate") String circularStartDate,
                                 @Field("CircularTypeId") long circularTypeId,
                                 @Field("OrgGroupBatchId") long orgGroupBatchId,
                                 @Field("OrgGroupId") long OrgGroupId,
                                 @Field("Title") String Title,
                                 @Field(TOKENKEY) String TokenKey,
                                 @Field(USERID) long UserId,                                          Callback<EmployeeCircularListResponse> callback);

    /**
     * UniqueText is a long here, unlike the String UniqueText elsewhere, so it is written as plain
     * digits.
     */
    @FormUrlEncoded
    @POST("/api/communication/employeecircularattachmentlist")
    void getEmployeeCircularAttachmentList(@Field(CIRCULARID) long circularId,
                                           @Field(ORGGROUPID) long OrgGroupId,
                                           @Field(TOKENKEY) String TokenKey,
                                           @Field(UNIQUETEXT) long UniqueText,
                                           @Field(USERID) long UserId,
                                           Callback<GetEmployeeCircularAttachmentListResponse> callback);

    /**
     * Fetches CircularPermissionResponse for the user using the group and token.
     */
    @FormUrlEncoded
    @POST("/api/communication/circularspermission")
    void getCircularPermission(@Field(ORGGROUPID) long OrgGroupId,
                               @Field(TOKENKEY) String TokenKey,
                               @Field(USERID) long UserId,
                               Callback<CircularPermissionResponse> callback);

    /**
     * IsTemp is sent as the text true or false, next to the TempCircularId that createCircular
     * also carries.
     */
    @FormUrlEncoded
    @POST("/api/communication/getcircularscope")
    void getCircularScope(@Field("IsTemp") boolean isTemp,
                          @Field(ORGGROUPID) long OrgGroupId,
                          @Field("TempCircularId") String tempCircularId,
                          @Field(TOKENKEY) String TokenKey,
                          @Field(USERID) long UserId,
                          Callback<GetCircularScopeResponse> callback);

    /**
     * Circular types for one OrgGroupId, as a list.
     */
    @FormUrlEncoded
    @POST("/api/communication/circulartypelist")
    void getCircularTypeList(@Field(ORGGROUPID) long OrgGroupId,
                             Callback<List<CircularTypeListResponse>> callback);

    /**
     * Sends one form field named str holding the whole argument.
     */
    @FormUrlEncoded
    @POST("/api/communication/assigneelist")
    void getAsineeList(@Field("str") String str,
                       Callback<List<AssigneeListResponse>> callback);

    /**
     * Organisations for circular scope, keyed by group and user.
     */
    @FormUrlEncoded
    @POST("/api/communication/circularorganizationlist")
    void getOrganisationList(@Field(ORGGROUPID) long OrgGroupId,
                             @Field(USERID) long UserId,
                             Callback<List<OrganisationListResponse>> callback);

    /**
     * Long overload of getDepartmentList on the same path. It adds UserId and parses
     * List<DepartmentListResponse>.
     */
    @FormUrlEncoded
    @POST("/api/communication/circulardepartmentlist")
    void getDepartmentList(@Field(ORGID) long OrgId,
                           @Field(USERID) long UserId,
                           Callback<List<DepartmentListResponse>> callback);

    /**
     * Classes for one DepartmentId. The one-argument getDivisionList then takes a ClassId.
     */
    @FormUrlEncoded
    @POST("/api/communication/circularclasslist")
    void getClassList(@Field(DEPARTMENTID) long DepartmentId,
                      Callback<List<GetClassListResponse>> callback);

    /**
     * One-argument getDivisionList, reading the divisions of a class from circulardivisionlist.
     */
    @FormUrlEncoded
    @POST("/api/communication/circulardivisionlist")
    void getDivisionList(@Field(CLASSID) long ClassId,
                         Callback<List<GetDivisionListResponse>> callback);

    /**
     * Five-argument getDivisionList on a different path, classdivisionlist, returning one
     * GetClassDivisionListResponse. Overload resolution by argument count picks it.
     */
    @FormUrlEncoded
    @POST("/api/communication/classdivisionlist")
    void getDivisionList(@Field(ORGGROUPID) long OrgGroupId,
                         @Field(ORGID) long OrgId,
                         @Field(TOKENKEY) String TokenKey,
                         @Field(USERID) long UserId,
                         @Field(USERSRCID) long UserSourceId,
                         Callback<GetClassDivisionListResponse> callback);

    /**
     * Students of one division for circular scope, keyed by DivisionId.
     */
    @FormUrlEncoded
    @POST("/api/communication/studentlist")
    void getStudentList(@Field(DIVISIONID) long DivisionId,
                        @Field(ORGGROUPID) long OrgGroupId,
                        @Field(TOKENKEY) String TokenKey,
                        @Field(USERID) long UserId,
                        Callback<StudentListResponse> callback);

    /*end Circular*/

    @FormUrlEncoded
    @POST("/api/ZCRM/SummaryDashboard")
    void getSummaryDashboard(@Field(EMPLOYEEID) String employee_id,
                             @Field(FROMDATE) String from_date,
                             @Field(TODATE) String to_date,
                             @Field("IsSearchHierarchyWise") String is_search_hierarchy_wise,
                             @Field(ORGID) String org_id,
                             @Field("Type") String type,
                             Callback<FollowupSummaryResponse> callback);


    /**
     * Same path and four fields as getEmployeeWiseStatusSummary below; only the reply class
     * differs, so the choice between them decides how the same JSON is mapped.
     */
    @FormUrlEncoded
    @POST("/api/ZCRM/EmployeeStatusSummary")
    void getEmployeeStatusSummary(@Field(ORGID) String org_id,
                                  @Field("IsSearchHierarchyWise") String is_search_hierarchy_wise,
                                  @Field("Type") String type,
                                  @Field(EMPLOYEEID) String employee_id,
                                  Callback<EmployeeStatusSummaryResponse> callback);

    /**
     * Shares its eight fields with getTripSummaryEmpWiseDetail and gettripsummaryemployeewise.
     * EmployeeName goes under the key EmpName, and all eight values are Strings, so a null one is
     * simply omitted.
     */
    @FormUrlEncoded
    @POST("/api/ZCRM/TripSummaryEmpWiseCheckInCheckOut")
    void getTripSummaryEmpWiseCheckInCheckOut(@Field("EmployeeManagerId") String employeeManagerId,
                                  @Field(EMPLOYEEID) String EmployeeId,
                                  @Field(FROMDATE) String FromDate,
                                  @Field(TODATE) String ToDate,
                                  @Field("IsSearchHierarchyWise") String IsSearchHierarchyWise,
                                  @Field(ORGGROUPID) String OrgGroupId,
                                  @Field(ORGID) String OrgId,
                                  @Field("EmpName") String EmployeeName,
                                              Callback<EmpCheckInCheckOutResponse> cb);

    /**
     * Same eight fields as the check-in/check-out call, posted to TripSummaryEmpWiseDetail and
     * parsed as EmpTripSummaryDetailsResponse.
     */
    @FormUrlEncoded
    @POST("/api/ZCRM/TripSummaryEmpWiseDetail")
    void getTripSummaryEmpWiseDetail(@Field("EmployeeManagerId") String employeeManagerId,
                                          @Field(EMPLOYEEID) String EmployeeId,
                                          @Field(FROMDATE) String FromDate,
                                          @Field(TODATE) String ToDate,
                                          @Field("IsSearchHierarchyWise") String IsSearchHierarchyWise,
                                          @Field(ORGGROUPID) String OrgGroupId,
                                          @Field(ORGID) String OrgId,
                                          @Field("EmpName") String EmployeeName,
                                                     Callback<EmpTripSummaryDetailsResponse> cb);

    /**
     * Second caller of EmployeeStatusSummary, mapping the reply into
     * EmployeeWiseStatusSummaryResponse.
     */
    @FormUrlEncoded
    @POST("/api/ZCRM/EmployeeStatusSummary")
    void getEmployeeWiseStatusSummary(@Field(ORGID) String org_id,
                                  @Field("IsSearchHierarchyWise") String is_search_hierarchy_wise,
                                  @Field("Type") String type,
                                  @Field(EMPLOYEEID) String employee_id,
                                  Callback<EmployeeWiseStatusSummaryResponse> callback);


    /**
     * The parameter named org_id fills ActivityId, so an activity id belongs there.
     */
    @FormUrlEncoded
    @POST("/api/ZCRM/SubActivityMaster")
    void getSubActivityMaster(@Field("ActivityId") String org_id,
                                      Callback<MarketingSubActivityMasterResponse> callback);

    /**
     * Fetches the remarks for a sub-activity over a date range. Flag is free text chosen by the
     * caller.
     */
    @FormUrlEncoded
    @POST("/api/ZCRM/ActivityRemarkStatusGet")
    void getActivityRemarkStatus(@Field(EMPLOYEEID) String employee_id,
                                 @Field("Flag") String flag,
                                 @Field(FROMDATE) String from_date,
                                 @Field(TODATE) String to_date,
                                 @Field("SubActivityId") String sub_activity_id,
                                      Callback<RemarkListResponse> callback);

    /**
     * Adds an activity status from a JsonObject body. The reply reuses AddTripLogResponse, as does
     * every other ZCRM call with a JsonObject body.
     */
    @POST("/api/ZCRM/ActivityStatusAdd")
    void activityStatusAdd(@Body JsonObject jsonElements,      Callback<AddTripLogResponse> callback);

    /**
     * The parameter org_id fills RemarkId. The reply is parsed as GetActivityLogResponse, the same
     * class the activity-log call uses.
     */
    @FormUrlEncoded
    @POST("/api/ZCRM/ActivityStatusDeleteGet")
    void getActivityStatusDelete(@Field("Flag") String flag,
                                 @Field("RemarkId") String org_id,
                                      Callback<GetActivityLogResponse> callback);

    /*create paymnet*/
    @FormUrlEncoded
    @POST("/api/fee/createpaymenttransaction")
    void createPaymentTransaction(@Field("OSTypeId") int os_type_id,
                                  @Field("FunctionalityId") long functionality_id,
                                  @Field("OrgGroupId") long org_group_id,
                                  @Field("OrgId") long org_id,
                                  @Field("PayAmount") double PayAmount,
                                  @Field("PayerSourceId") long PayerSourceId,
                                  @Field("PayerSourceTypeId") long PayerSourceTypeId,
                                  @Field("TokenKey") String TokenKey,
                                  @Field("TransactionSourceId") long TransactionSourceId,
                                  @Field("TransactionSourceTypeId") long TransactionSourceTypeId,
                                  @Field("TransactionStatusId") long TransactionStatusId,
                                  @Field("UserId") long user_id,
                                  Callback<CreatePaymentTransactionResponse> callback);

    /**
     * Attaches the TransactionRequest text to one PaymentTransactionId. updateTransactionStatus
     * and updatePaymentTransaction use the same id key.
     */
    @FormUrlEncoded
    @POST("/api/fee/updatetransactionrequest")
    void updateTransactionRequest(@Field(ORGGROUPID) long org_group_id,
                                  @Field("PaymentTransactionId") long payment_transaction_id,
                                  @Field(TOKENKEY) String token_key,
                                      @Field("TransactionRequest") String transaction_request,
                                      @Field(USERID) long user_id,
                                      Callback<UpdateTransactionRequestResponse> callback);

    /**
     * Sets TransactionStatusId for one PaymentTransactionId; both ids are longs and always sent.
     */
    @FormUrlEncoded
    @POST("/api/fee/updatetransactionstatus")
    void updateTransactionStatus(@Field(ORGGROUPID) long org_group_id,
                                  @Field("PaymentTransactionId") long payment_transaction_id,
                                  @Field(TOKENKEY) String token_key,
                                  @Field("TransactionStatusId") long transaction_status_id,
                                  @Field(USERID) long user_id,
                                      Callback<UpdateTransactionStatusResponse> callback);


/**
 * Records the bank name, card text, merchant id, payment type and raw TransactionResponse string
 * for one transaction. BankTransactionId is a long, so a reference containing letters, or one
 * longer than 19 digits, cannot be passed through it.
 */
@FormUrlEncoded
@POST("/api/fee/updatepaymenttransaction")
void updatePaymentTransaction(@Field("BankName") String bank_name,
                              @Field("BankTransactionId") long bank_transaction_id,
                              @Field("CardNumber") String card_number,
                              @Field("MerchantTransactionId") String merchant_transaction_id,
                              @Field(ORGGROUPID) long org_group_id,
                              @Field("PaymentTransactionId") long payment_transaction_id,
                              @Field("PaymentType") String payment_type,
                              @Field(TOKENKEY) String token_key,
                              @Field("TransactionResponse") String transaction_response,
                              @Field(USERID) long user_id,
                              Callback<UpdatePaymentTransactionResponse> callback);

    /**
     * Sends PayTypeId, PaymentTransactionId and TransactionSourceId with the bank name and group
     * ids. All ids are longs and always present.
     */
    @FormUrlEncoded
    @POST("/api/fee/createfeereceipt")
    void createFeeReceipt(@Field("BankName") String bank_name,
                          @Field(ORGGRPBATCHID) long org_group_batch_id,
                          @Field(ORGGROUPID) long org_group_id,
                          @Field("PayTypeId") long pay_type_id,
                          @Field("PaymentTransactionId") long payment_transaction_id,
                          @Field(TOKENKEY) String token_key,
                          @Field("TransactionSourceId") long transaction_source_id,
                          @Field(USERID) long user_id,
                          Callback<CreateFeeReceiptResponse> callback);

    /**
     * Asks the server for a checksum over the gateway order fields, which go under upper-case keys
     * such as ORDER_ID and TXN_AMOUNT. TXN_AMOUNT is a String, so the amount's text form, e.g.
     * "100.00", is up to the caller.
     */
    @FormUrlEncoded
    @POST("/api/fee/paytmchecksum")
    void getChecksum(@Field("CALLBACK_URL") String callback_url,
                     @Field("CHANNEL_ID") String channel_id,
                     @Field("CUST_ID") String cust_id,
                     @Field("INDUSTRY_TYPE_ID") String industry_type_id,
                     @Field("MERCHANTKEY") String merchant_key,
                     @Field("MID") String mid,
                     @Field("ORDER_ID") String order_id,
                     @Field(ORGGROUPID) long org_group_id,
                     @Field("TXN_AMOUNT") String txn_amount,
                     @Field(TOKENKEY) String token_key,
                     @Field(USERID) long user_id,
                     @Field("WEBSITE") String website,
                     Callback<Checksum> callback);

    /**
     * Same checksum path with only ORDER_ID, IsStatusCheck, MID and MERCHANTKEY. IsStatusCheck
     * goes as "true" or "false". Both checksum methods parse Checksum.
     */
    @FormUrlEncoded
    @POST("/api/fee/paytmchecksum")
    void getPostResponseChecksum(@Field("ORDER_ID") String order_id,
                                 @Field("IsStatusCheck") boolean is_status_check,
                                 @Field("MID") String mid,
                                 @Field("MERCHANTKEY") String merchant_key,
                                 Callback<Checksum> callback);

    /**
     * A GET whose only input is the JsonData query parameter. Retrofit URL-encodes the JSON text
     * into the query string, so {"a":1} becomes %7B%22a%22%3A1%7D.
     */
    @GET("/merchant-status/getTxnStatus")
    void getTxnStatus(@Query("JsonData") String json_data,
                      Callback<JsonObject> callback);

    /**
     * Gateway configuration for the group, using the group, token and user trio.
     */
    @FormUrlEncoded
    @POST("/api/fee/gatewayconfiguration")
    void getGatewayConfiguration(@Field(ORGGROUPID) long org_group_id,
                                 @Field(TOKENKEY) String token_key,
                                 @Field(USERID) long user_id,
                                 Callback<GatewayConfigureResponse> callback);

    /**
     * The receipt book id goes under the literal key ReceiptBoookId. GatewayConfigurationId ties
     * the mapping to one gateway.
     */
    @FormUrlEncoded
    @POST("/api/fee/gatewayproductreceiptbookmapping")
    void gatewayProductReceiptBookMapping(@Field("GatewayConfigurationId") long gateway_configuration_id,
                                          @Field(ORGGROUPID) long org_group_id,
                                          @Field("ReceiptBoookId") long receipt_book_id,
                                          @Field(TOKENKEY) String token_key,
                                          @Field(USERID) long user_id,
                                          Callback<GatewayProductionMappingResponse> callback);

    /**
     * Default currency setting for the group, using the same three fields.
     */
    @FormUrlEncoded
    @POST("/api/fee/defaultcurrencysetting")
    void getDefaultCurrencySetting(@Field(ORGGROUPID) long org_group_id,
                                   @Field(TOKENKEY) String token_key,
                                   @Field(USERID) long user_id,
                                   Callback<GetDefaultCurrencyResponse> callback);

    /**
     * Online pay types for the group.
     */
    @FormUrlEncoded
    @POST("/api/fee/onlinepaytypelist")
    void getPayTypeList(@Field(ORGGROUPID) long org_group_id,
                        @Field(TOKENKEY) String token_key,
                        @Field(USERID) long user_id,
                        Callback<OnlinePayTypeListResponse> callback);

    /**
     * PaymentGatewayId is a boxed Long, the only boxed number in the interface. Passing null
     * leaves the field out of the body entirely, while a value like 3 goes as "3".
     */
    @FormUrlEncoded
    @POST("/api/fee/paymentcondition")
    void getPaymentCondition(@Field(ORGGROUPID) long org_group_id,
                             @Field("PaymentGatewayId") Long payment_gateway_id,
                             @Field(TOKENKEY) String token_key,
                             @Field(USERID) long user_id,
                             Callback<PaymentConditionResponse> callback);

    /**
     * Posts to /api/common/batchlist, not the setup batchlist used by get_Batch_list, and returns
     * one wrapper object rather than a list.
     */
    @FormUrlEncoded
    @POST("/api/common/batchlist")
    void getBatchListForPayment(@Field(ORGGROUPID) long org_group_id,
                                @Field(ORGID) long org_id,
                                @Field(TOKENKEY) String token_key,
                                @Field(USERID) long user_id,
                                Callback<BatchListForPaymentResponse> callback);

    /**
     * FeeSetupIds is one String, so several ids must already be joined into text by the caller.
     * UserCode travels as text too.
     */
    @FormUrlEncoded
    @POST("/api/fee/validatepreviouspayment")
    void validatePreviousPayment(@Field(ACADEMICID) long academic_id,
                                 @Field("FeeSetupIds") String fee_setup_ids,
                                 @Field(ORGGROUPID) long org_group_id,
                                 @Field("ReceiptBookId") long receipt_book_id,
                                 @Field(TOKENKEY) String token_key,
                                 @Field("UserCode") String user_code,
                                 @Field(USERID) long user_id,
                                 Callback<ValidatePreviousPaymentResponse> callback);



    /**
     * OrgGroupId is an int here, so values above 2147483647 cannot be passed. StudentId and
     * BatchId are longs.
     */
    @FormUrlEncoded
    @POST("/api/fee/receiptbooklist")
    void getReceiptBookList(@Field("StudentId") long StudentId,
                            @Field("BatchId") long BatchId,
                            @Field(ORGGROUPID) int OrgGroupId,
                           @Field(TOKENKEY) String TokenKey,
                           @Field(USERID) long UserId,
                            Callback<ReceiptBookListResponse> callback);

    /**
     * Collection groups for one student source, batch and receipt book. getFeeDetails takes
     * CollectionGroupIds as a single String.
     */
    @FormUrlEncoded
    @POST("/api/fee/studentcollectiongrouplist")
    void getStudentColletionGroupList(@Field("UserSourceId") long UserSourceId,
                                      @Field("BatchId") long BatchId,
                                      @Field("ReceiptBookId") long ReceiptBookId,
                            @Field(ORGGROUPID) long OrgGroupId,
                                      @Field(USERID) long UserId,
                                      @Field(TOKENKEY) String TokenKey,
                                       Callback<StudentCollectionGroupListResponse> callback);

    /**
     * CollectionGroupIds is a single String, so a set of group ids goes as whatever joined text
     * the caller builds.
     */
    @FormUrlEncoded
    @POST("/api/fee/studentcollectiongroupfeedetails")
    void getFeeDetails(@Field("BatchId") long BatchId,
                       @Field("CollectionGroupIds") String CollectionGroupIds,
                                      @Field(ORGGROUPID) long OrgGroupId,
                                      @Field(TOKENKEY) String TokenKey,
                                      @Field(USERID) long UserId,
                                      @Field("UserSourceId") long UserSourceId,
                                       Callback<StudentCollectionFeeDetailListResponse> callback);

    /**
     * Amounts are doubles written with String.valueOf, so 1500 goes as "1500.0" and 0.1+0.2 would
     * go as "0.30000000000000004". OnlineFeeDetailXml is a JSONArray sent as its JSON text, then
     * form-encoded.
     */
    @FormUrlEncoded
    @POST("/api/fee/addonlinefee")
    void addOnlineFee(@Field("FeeAmount") double FeeAmount,
                           @Field("NetAmount") double NetAmount,
                       @Field("OnlineFeeDetailXml") JSONArray OnlineFeeDetailXml,
                       @Field(ORGGROUPID) long OrgGroupId,
                       @Field(ORGID) long OrgId,
                       @Field("PenaltyAmount") double PenaltyAmount,
                       @Field("ReceiptBookId") long ReceiptBookId,
                       @Field(TOKENKEY) String TokenKey,
                      @Field(USERID) long UserId,
                       @Field("UserSourceId") long UserSourceId,
                       @Field(STUDENTID) long StudentId,
                       @Field("BatchId") long BatchId,
                                       Callback<AddOnlineFeeResponse> callback);

    /**
     * Replies with a plain List<Fees> for one batch and user source.
     */
    @FormUrlEncoded
    @POST("/api/fee/myfeelist")
    void getFees(@Field(BATCHID) String batch_id,
                 @Field(USERSOURCEID) String user_source_id,            Callback<List<Fees>> cb);


    /* attendance dashboard api...*/
    @FormUrlEncoded
    @POST("/api/attendance/studentattendacedashboard")
    void getstudentattendacedashboard(@Field("DivisionId") String DivisionId,
                                      @Field("OrgGroupId") String OrgGroupId,
                                      @Field("OrgId") String OrgId,
                                      @Field("TokenKey") String TokenKey,
                                      @Field("TypeId") String TypeId,
                                      @Field("UptoDate") String UptoDate,
                                      @Field("UserId") String UserId,
                                      @Field("GenderType") String genderId,
                                    Callback<StudentAttendaceDashboardResponse> callback);

    /**
     * Staff counterpart of getstudentattendacedashboard. It is keyed by DepartmentId instead of
     * DivisionId and has no GenderType; all values go as text.
     */
    @FormUrlEncoded
    @POST("/api/employee/staffattendacedashboard")
    void getstaffattendacedashboard(@Field("DepartmentId") String DepartmentId,
                                      @Field("OrgGroupId") String OrgGroupId,
                                      @Field("OrgId") String OrgId,
                                      @Field("TokenKey") String TokenKey,
                                      @Field("TypeId") String TypeId,
                                      @Field("UserId") String UserId,
                                      @Field("UptoDate") String UptoDate,
                                      Callback<StaffAttendaceDashboardResponse> callback);

    /**
     * Shares EmployeeId, BatchId, OrgGroupId, UserId and TokenKey with genderwisestrengthList;
     * only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/attendance/categorywisestrength")
    void categorywisestrengthList(@Field(EMPLOYEEID) long EmployeeId,
                                  @Field(BATCHID) long BatchId,
                                  @Field(ORGGROUPID) long OrgGroupId,
                                  @Field(USERID) long UserId,
                                  @Field(TOKENKEY) String TokenKey,
                                  Callback<CategorywiseStrengthResponse> callback);

    /**
     * Same five fields as categorywisestrengthList, posted to genderwisestrength.
     */
    @FormUrlEncoded
    @POST("/api/attendance/genderwisestrength")
    void genderwisestrengthList(@Field(EMPLOYEEID) long EmployeeId,
                                @Field(BATCHID) long BatchId,
                                @Field(ORGGROUPID) long OrgGroupId,
                                @Field(USERID) long UserId,
                                @Field(TOKENKEY) String TokenKey,
                                Callback<GenderwiseStrengthResponse> callback);

    /**
     * Adds Month as a long, so a month goes as digits such as 7. getMonthwiseList below sends the
     * identical request.
     */
    @FormUrlEncoded
    @POST("/api/attendance/datewiseattendancestrength")
    void datewiseattendancestrengthList(@Field(EMPLOYEEID) long EmployeeId,
                                        @Field(BATCHID) long BatchId,
                                        @Field(MONTH) long Month,
                                        @Field(ORGGROUPID) long OrgGroupId,
                                        @Field(USERID) long UserId,
                                        @Field(TOKENKEY) String TokenKey,
                                        Callback<DatewiseResponse> callback);

    /**
     * Identical path, parameters and reply class to datewiseattendancestrengthList, so either name
     * produces the same request.
     */
    @FormUrlEncoded
    @POST("/api/attendance/datewiseattendancestrength")
    void getMonthwiseList(@Field(EMPLOYEEID) long EmployeeId,
                          @Field(BATCHID) long BatchId,
                          @Field(MONTH) long Month,
                          @Field(ORGGROUPID) long OrgGroupId,
                          @Field(USERID) long UserId,
                          @Field(TOKENKEY) String TokenKey,
                          Callback<DatewiseResponse> callback);

    /*start Studnet Filter*/
    @FormUrlEncoded
    @POST("/api/genralassessment/getexamtype")
    void getexamtype(@Field("OrgGroupId") String OrgGroupId,
                     @Field("TokenKey") String TokenKey,
                     @Field("UserId") String UserId,
                     Callback<ExamTypeResponse> callback);

    /**
     * All five values are Strings and any null one is dropped. Count is passed as text.
     */
    @FormUrlEncoded
    @POST("/api/fee/feestatusorg")
    void getfeestatusorg(@Field("Type") String Type,
                         @Field("OrgGroupId") String OrgGroupId,
                         @Field("ReceiptBookId") String ReceiptBookId,
                         @Field("CollectionGroupId") String CollectionGroupId,
                         @Field("Count") String count,
                         Callback<FeesResponse> callback);

    /*end Studnet Filter*/

    @FormUrlEncoded
    @POST("/api/ZCRM/EmployeeList")
    void getLeadOwnerMaster(@Field(ORGID) String org_id,           Callback<MarketingLeadOwnerMasterResponse> callback);

    /**
     * Lead statuses for one OrgId as one wrapper object. getLeadStatus further down uses a
     * different path, getleadstatus, and a different reply class.
     */
    @FormUrlEncoded
    @POST("/api/ZCRM/LeadStatusMaster")
    void getLeadStatusMaster(@Field(ORGID) String org_id,           Callback<MarketingLeadStatusMasterResponse> callback);

    /**
     * Sends both OrgId and OrgGroupId and parses GetCountryResponse.
     */
    @FormUrlEncoded
    @POST("/api/ZCRM/getcountry")
    void getCountry(@Field(ORGID) String org_id,
                    @Field(ORGGROUPID) String org_group_id,         Callback<GetCountryResponse> callback);

    /**
     * The parameter org_id fills CountryId, and org_group_id fills OrgId. getState below sends the
     * same two keys to a different path, getstate.
     */
    @FormUrlEncoded
    @POST("/api/ZCRM/GetCountryState")
    void getCountryState(@Field("CountryId") String org_id,
                         @Field(ORGID) String org_group_id,         Callback<GetCountryStateResponse> callback);

    /**
     * Same keys as getCountryState, but a different path and a GetStateResponse reply.
     */
    @FormUrlEncoded
    @POST("/api/ZCRM/getstate")
    void getState(@Field("CountryId") String country_id,
                  @Field(ORGID) String org_id,         Callback<GetStateResponse> callback);

    /**
     * Single-field lookup for one OrgId. getLeadStatus, getLeadSource, getLeadownerEmployee and
     * getVCPName below follow the same one-field pattern, each with its own reply class.
     */
    @FormUrlEncoded
    @POST("/api/ZCRM/getinfrastructure")
    void getInfrastructure(@Field(ORGID) String organization_id,           Callback<GetInfrastructureResponse> callback);

    /**
     * Single-field lookup under getleadstatus.
     */
    @FormUrlEncoded
    @POST("/api/ZCRM/getleadstatus")
    void getLeadStatus(@Field(ORGID) String organization_id, Callback<GetLeadStatusResponse> callback);

    /**
     * Single-field lookup under getleadsource.
     */
    @FormUrlEncoded
    @POST("/api/ZCRM/getleadsource")
    void getLeadSource(@Field(ORGID) String organization_id, Callback<GetLeadSourceResponse> callback);

    /**
     * The one argument fills ZipCode whatever its parameter name, so affiliations are looked up by
     * postal code.
     */
    @FormUrlEncoded
    @POST("/api/ZCRM/GetAffiliation")
    void getAffiliation(@Field("ZipCode") String organization_id, Callback<GetAffiliationResponse> callback);

    /**
     * Posts to getleadowneremployee, which is separate from the EmployeeList path that
     * getLeadOwnerMaster uses.
     */
    @FormUrlEncoded
    @POST("/api/ZCRM/getleadowneremployee")
    void getLeadownerEmployee(@Field(ORGID) String organization_id, Callback<GetLeadOwnerEmpResponse> callback);

    /**
     * Single-field lookup under getvcpname.
     */
    @FormUrlEncoded
    @POST("/api/ZCRM/getvcpname")
    void getVCPName(@Field(ORGID) String organization_id, Callback<GetVCPNameResponse> callback);

    /**
     * Saves a lead with up to five contacts, each a numbered set of person, designation, email and
     * mobile, the first without a suffix. All 48 values are Strings in a fixed order, so a swapped
     * argument compiles silently, and null ones are dropped. district goes under a lower-case key.
     */
    @FormUrlEncoded
    @POST("/api/ZCRM/LeadMasterAdd")
    void getLeadMasterAdd(@Field("AreaName") String AreaName,
                          @Field("CityName") String CityName,
                          @Field("ContactDesignation") String ContactDesignation,
                          @Field("ContactDesignation2") String ContactDesignation2,
                          @Field("ContactDesignation3") String ContactDesignation3,
                          @Field("ContactDesignation4") String ContactDesignation4,
                          @Field("ContactDesignation5") String ContactDesignation5,
                          @Field("ContactEmail") String ContactEmail,
                          @Field("ContactEmail2") String ContactEmail2,
                          @Field("ContactEmail3") String ContactEmail3,
                          @Field("ContactEmail4") String ContactEmail4,
                          @Field("ContactEmail5") String ContactEmail5,
                          @Field("ContactMobileNo") String ContactMobileNo,
                          @Field("ContactMobileNo2") String ContactMobileNo2,
                          @Field("ContactMobileNo3") String ContactMobileNo3,
                          @Field("ContactMobileNo4") String ContactMobileNo4,
                          @Field("ContactMobileNo5") String ContactMobileNo5,
                          @Field("ContactPerson") String ContactPerson,
                          @Field("ContactPerson2") String ContactPerson2,
                          @Field("ContactPerson3") String ContactPerson3,
                          @Field("ContactPerson4") String ContactPerson4,
                          @Field("ContactPerson5") String ContactPerson5,
                          @Field("CountryId") String CountryId,
                          @Field("CreatedUserId") String CreatedUserId,
                          @Field("Email") String Email,
                          @Field("LeadAffiliationId") String LeadAffiliationId,
                          @Field("LeadChannelPartnerId") String LeadChannelPartnerId,
                          @Field("LeadDate") String LeadDate,
                          @Field("LeadId") String LeadId,
                          @Field("LeadInfrastructureId") String LeadInfrastructureId,
                          @Field("LeadOwnerEmployeeId") String LeadOwnerEmployeeId,
                          @Field("LeadSourceId") String LeadSourceId,
                          @Field("LeadStatusId") String LeadStatusId,
                          @Field("MobileNo") String MobileNo,
                          @Field("NextFollowupDate") String NextFollowupDate,
                          @Field("NextFollowupRemark") String NextFollowupRemark,
                          @Field(ORGID) String OrgId,
                          @Field("PhoneNo") String PhoneNo,
                          @Field("PlannedDate") String PlannedDate,
                          @Field("StateId") String StateId,
                          @Field("StreetDetail") String StreetDetail,
                          @Field(TITLE) String Title,
                          @Field(TOKENKEY) String TokenKey,
                          @Field("UpdatedUserId") String UpdatedUserId,
                          @Field("UserId") String UserId,
                          @Field("Website") String Website,
                          @Field("ZipCode") String ZipCode,
                          @Field("district") String district,
                          Callback<GetLeadMasterAddResponse> callback);

    /**
     * Master list sending EmployeeManagerId and IsSearchHierarchyWise as text, with group and
     * organisation ids.
     */
    @FormUrlEncoded
    @POST("/api/ZCRM/MasterList")
    void getMasterList(@Field("EmployeeManagerId") String EmployeeManagerId,
                       @Field("IsSearchHierarchyWise") String IsSearchHierarchyWise,
                       @Field(ORGGROUPID) String OrgGroupId,
                       @Field(ORGID) String OrgId,
                       Callback<MarketingMasterListResponse> callback);
    /**
     * Three date ranges can be sent side by side: FromDate/ToDate, LeadFromDate/LeadToDate and
     * PlanFromDate/PlanToDate. Any bound left null is omitted from the body.
     */
    @FormUrlEncoded
    @POST("/api/ZCRM/LeadMasterGet")
    void getLeadMaster(@Field(ORGID) String OrgId,
                       @Field(FROMDATE) String FromDate,
                       @Field(TODATE) String ToDate,
                       @Field(TOKENKEY) String TokenKey,
                       @Field("SchoolName") String SchoolName,
                       @Field(EMPLOYEEID) String EmployeeId,
                       @Field("LeadFromDate") String LeadFromDate,
                       @Field("LeadToDate") String LeadToDate,
                       @Field("AreaName") String AreaName,
                       @Field("LeadStatusId") String LeadStatusId,
                       @Field("IsSearchHierarchyWise") String IsSearchHierarchyWise,
                       @Field("PlanFromDate") String PlanFromDate,
                       @Field("PlanToDate") String PlanToDate,
                       Callback<LeadMasterResponse> callback);

    /**
     * Fetches one lead by its Id, returning EditLeadMasterResponse.
     */
    @FormUrlEncoded
    @POST("/api/ZCRM/getleadmasteridwise")
    void getleadmasteridwise(@Field(ID) String id,
                       @Field(ORGID) String org_id,
                       @Field(USERID) String user_id,
                         Callback<EditLeadMasterResponse> callback);

    /**
     * Coordinates travel as the Strings LatitudeAxis and LongitudeAxis, so their precision is
     * whatever text the caller writes, e.g. "19.0760". TripStartStatus is the one boolean and is
     * always sent as "true" or "false".
     */
    @FormUrlEncoded
    @POST("/api/ZCRM/LeadFollowupInsertAdd")
    void addLeadFollowupInsert(@Field("FollowupDate") String FollowupDate,
                               @Field("FollowupEmployeeId") String FollowupEmployeeId,
                               @Field("FollowupId") String FollowupId,
                               @Field("FollowupRemark") String FollowupRemark,
                               @Field("LatitudeAxis") String LatitudeAxis,
                               @Field("LeadId") String LeadId,
                               @Field("LongitudeAxis") String LongitudeAxis,
                               @Field("NextFollowupDate") String NextFollowupDate,
                               @Field(ORGID) String OrgId,
                               @Field(STATUSID) String StatusId,
                               @Field(USERID) String UserId,
                               @Field("FollowupType") String FollowupType,
                               @Field("FollowupLocation") String FollowupLocation,
                               @Field("NonEffective") String NonEffective,
                               @Field("WithManagerEmployeeId") String WithManagerEmployeeId,
                               @Field("Displacement") String Displacement,
                               @Field("TripStartStatus") boolean TripStartStatus,
                                     Callback<AddFollowupResponse> callback);

    /**
     * Follow-up types keyed by OrgGroupBatchId alone.
     */
    @FormUrlEncoded
    @POST("/api/ZCRM/FollowupTypeMaste")
    void getFollowupTypeMaste(@Field(ORGGRPBATCHID)String org_grp_Batch_Id,
                       Callback<FollowpTypeResponse> callback);

    /**
     * Posts to ActivityPlanStatusGet for one employee and date range.
     */
    @FormUrlEncoded
    @POST("/api/ZCRM/ActivityPlanStatusGet")
    void getStatusDetail(@Field(EMPLOYEEID) String employeeId,
                              @Field(FROMDATE) String fromDate,
                              @Field(TODATE) String toDate,
                              Callback<MarketingStatusResponse> callback);

    /**
     * Counts follow-ups for an employee and date range, filtered by Type and LeadStatusId. The
     * parameter statusId fills LeadStatusId.
     */
    @FormUrlEncoded
    @POST("/api/ZCRM/EmployeeStatusFollowupSummary")
    void getFollowupSummaryCount(@Field(EMPLOYEEID) String employeeId,
                              @Field(FROMDATE) String fromDate,
                              @Field(TODATE) String toDate,
                              @Field("Type") String type,
                              @Field("LeadStatusId") String statusId,
                              Callback<FollowupSummaryCountResponse> callback);

    //   LeadFollowUp Api
    @FormUrlEncoded
    @POST("/api/ZCRM/LeadFollowupGet")
    void getFollowUpList(@Field(EMPLOYEEID) String EmployeeId,
                         @Field(FROMDATE) String FromDate,
                         @Field(TODATE) String ToDate,
                         @Field(ORGID) String OrgId,
                         @Field("LeadId") String LeadId,
                         @Field("FollowupId") String FollowupId,
                         @Field("IsViewPhoto") String IsViewPhoto,
                         @Field("FollowupTypeId") String FollowupTypeId,
                         @Field("LeadStatusId") String LeadStatusId,
                         @Field("ManagerFlag") String ManagerFlag,
                         Callback<MarketingFollowUpResponse> callback);

    /**
     * CommonDate, EmployeeId and Flag are all caller text.
     */
    @FormUrlEncoded
    @POST("/api/ZCRM/ActivityMaster")
    void getActivityMaster(@Field("CommonDate") String CommonDate,
                              @Field(EMPLOYEEID) String EmployeeId,
                              @Field("Flag") String Flag,
                              Callback<MarketingActivityMasterResponse> callback);

    /**
     * Stores a PlanDate for one LeadId, with the caller's coordinates as text.
     */
    @FormUrlEncoded
    @POST("/api/ZCRM/Plandate")
    void savePlandate(@Field("LatitudeAxis") String LatitudeAxis,
                              @Field("LeadId") String LeadId,
                              @Field("LongitudeAxis") String LongitudeAxis,
                              @Field("PlanDate") String PlanDate,
                                Callback<SavePlanDateResponse> callback);

    /**
     * Adds a plan from a JsonObject body, with an AddTripLogResponse reply.
     */
    @POST("/api/ZCRM/ActivityPlanAdd")
    void planDataAdd(@Body JsonObject jsonElements,      Callback<AddTripLogResponse> callback);
    /*START TRIP LOG*/

    @FormUrlEncoded
    @POST("/api/ZCRM/BaseLatLongAdd")
    void getBaseLatLongAdd(@Field(EMPLOYEEID) String EmployeeId,
                        @Field("BaseLatitudeAxis") String BaseLatitudeAxis,
                        @Field("BaseLongitudeAxis") String BaseLongitudeAxis,
                           Callback<BaseLatLngResponse> callback);

   /**
    * Reads the base location that getBaseLatLongAdd saves, but takes EmployeeId as a long where
    * the add call takes a String. Both write the key EmployeeId, so 42L and "42" produce the same
    * field.
    */
   @FormUrlEncoded
   @POST("/api/ZCRM/BaseLatLongGet")
    void getBaseLatLongGet(@Field(EMPLOYEEID) long EmployeeId,Callback<BaseLocationGetResponse> callback);

/**
 * Trip-log entries travel in the caller's JsonObject. TripLogGet reads them back.
 */
@POST("/api/ZCRM/TripLogAdd")
void tripLogAdd(@Body JsonObject jsonElements,      Callback<AddTripLogResponse> callback);

/**
 * UpdatedDateTime and UpdatedUserId are sent beside EmployeeId and OrgId.
 */
@FormUrlEncoded
@POST("/api/ZCRM/TripLogGet")
void TripLogGet(@Field(EMPLOYEEID) String employeeId,
                @Field(ORGID) String org_id,
                @Field("UpdatedDateTime") String UpdatedDateTime,
                @Field("UpdatedUserId") String UpdatedUserId,            Callback<TripLogResponse> callback);

    /**
     * Saves the route order from a JsonObject. getRouteOrderGet reads it per employee and
     * PlanDate.
     */
    @POST("/api/ZCRM/RouteOrderUpdate")
    void RouteOrderUpdate(@Body JsonObject jsonElements,      Callback<AddTripLogResponse> callback);


    /**
     * The parameter named org_id fills PlanDate, so a date string belongs there.
     */
    @FormUrlEncoded
    @POST("/api/ZCRM/RouteOrderGet")
    void getRouteOrderGet(@Field(EMPLOYEEID) String employeeId,
                          @Field("PlanDate") String org_id,
                          Callback<FollowpPlanGetResponse> callback);

    /*END TRIP LOG*/

    /*start Call Log*/
    @POST("/api/ZCRM/CallLogAdd")
    void CallLogAdd(@Body JsonObject jsonElements,      Callback<AddTripLogResponse> callback);

    /**
     * Adds contact book entries from a JsonObject. getContactBookMasterGet lists them by
     * LeadOwnerEmployeeId.
     */
    @POST("/api/ZCRM/ContactBookMasterAdd")
    void ContactBookMasterAdd(@Body JsonObject jsonElements,      Callback<AddTripLogResponse> callback);

    /**
     * Only LeadOwnerEmployeeId is sent.
     */
    @FormUrlEncoded
    @POST("/api/ZCRM/ContactBookMasterGet")
    void getContactBookMasterGet(@Field("LeadOwnerEmployeeId") String LeadOwnerEmployeeId,
                           Callback<ContactBookListResponse> callback);

    /**
     * Reads call logs over a FromUpdatedDateTime to ToUpdatedDateTime window for one employee,
     * organisation and updating user.
     */
    @FormUrlEncoded
    @POST("/api/ZCRM/CallLogGet")
    void CallLogGet(@Field(EMPLOYEEID) String employee_id,
                    @Field(ORGID) String org_id,
                    @Field("FromUpdatedDateTime") String FromUpdatedDateTime,
                    @Field("ToUpdatedDateTime") String ToUpdatedDateTime,
                    @Field("UpdatedUserId") String UpdatedUserId,
                     Callback<CallLogResponse> callback);
    /*end Call Log*/
    @FormUrlEncoded
    @POST("/api/ZCRM/tripsummaryemployeewise")
    void gettripsummaryemployeewise(@Field("EmployeeManagerId") String EmployeeManagerId,
                                    @Field(EMPLOYEEID) String EmployeeId,
                                    @Field(FROMDATE) String FromDate,
                                    @Field(TODATE) String ToDate,
                                    @Field("IsSearchHierarchyWise") String IsSearchHierarchyWise,
                                    @Field(ORGGROUPID) String OrgGroupId,
                                    @Field(ORGID) String OrgId,
                                    @Field("EmpName") String EmployeeName,
                                       Callback<EmpTripSummaryResponse> callback);

    /**
     * Work status for an employee over a date range within OrgId.
     */
    @FormUrlEncoded
    @POST("/api/ZCRM/WorkStatus")
        void getEmployeeWorkStatus(@Field(EMPLOYEEID) String EmployeeId,
                              @Field(FROMDATE) String FromDate,
                              @Field(TODATE) String ToDate,
                              @Field(ORGID) String OrgId,
                                         Callback<EmpWorkStatusResponse> callback);

    /**
     * Looks up an employee's manager record by EmployeeId and OrgId.
     */
    @FormUrlEncoded
    @POST("/api/ZCRM/GetEmployeeManager")
    void getEmployeeManager(@Field(EMPLOYEEID) String EmployeeId,
                                   @Field(ORGID) String OrgId,
                                   Callback<EmployeeManagerResponse> callback);

    /*start payroll*/

    @FormUrlEncoded
    @POST("/api/employee/employeepayrollYear")
    void getEmployeeRollYear(@Field(EMPLOYEEID) long EmployeeId,
                             @Field(ORGGROUPID) long org_group_id ,
                             @Field(TOKENKEY) String token_key,
                             @Field(USERID) long UserId,              Callback<GetEmployeeRollYearListResponse> callback);

    /**
     * Payslip for one PayrollYearId. getEmployeeRollYear above returns the year list.
     */
    @FormUrlEncoded
    @POST("/api/employee/payrollpayslip")
    void getPayRollSlip(@Field(EMPLOYEEID) long EmployeeId,
                             @Field(ORGGROUPID) long org_group_id ,
                             @Field("PayrollYearId") long PayrollYearId ,
                             @Field(TOKENKEY) String token_key,
                             @Field(USERID) long UserId,              Callback<GetPayrollSlipResponse> callback);


    /*end Payroll*/

    @FormUrlEncoded
    @POST("/api/employee/employeeleave")
    void getSearchEmployee(@Field("OrgId") long OrgId,
                              @Field(BATCHID) long BatchId,
                              @Field(USERSOURCEID) long UserSourceId,
                              @Field("LeaveTypeId") long LeaveTypeId,
                              @Field(FROMDATE) String FromDate,
                              @Field(TODATE) String ToDate,
                              @Field(STATUSID) long StatusId,
                              Callback<List<LeaveListResponse>> cb);

/*start lesson plan */
@FormUrlEncoded
@POST("/api/student/lessonplan")
    void getLessonPlanList(@Field(ACADEMICID) long AcademicId,
                           @Field(BATCHID) long BatchId,
                           @Field("DivisionId") long DivisionId,
                           @Field(ORGGROUPID) long OrgGroupId,
                           @Field(SUBJECTID) long SubjectId,
                           @Field(TOKENKEY) String TokenKey,
                           @Field(USERID) long UserId,
                            Callback<GetLessonPlanListResponse> callback);
/**
 * Lesson-plan subjects for an AcademicId. getLessonPlanList above sends a SubjectId together with
 * division and batch.
 */
@FormUrlEncoded
@POST("/api/student/lessonplansubject")
void getSubjectList(@Field(ACADEMICID) long AcademicId,
                    @Field(ORGGROUPID) long OrgGroupId,
                    @Field(TOKENKEY) String TokenKey,
                    @Field(USERID) long UserId,
                           Callback<GetSubjectListResponse> callback);

    /*end lesson plan */

    /*start appPermission*/
        @FormUrlEncoded
    @POST("/api/common/apppermission")
    void getAddUpdateDeletePermission(@Field(ORGGROUPID) long OrgGroupId,
                                      @Field(TOKENKEY) String TokenKey,
                                      @Field(USERID) long UserId,
                                      Callback<GetAddUpdateDeletePermissionListResponse> callback);
    /*end appPermission*/

    /*start admission and inquiry*/
    @FormUrlEncoded
    @POST("/api/student/admissioncountandinquiry")
    void getadmissioncountandinquiry(@Field("Type") String Type,
                         @Field(ORGGROUPID) String OrgGroupId,
                         @Field(TOKENKEY) String TokenKey,
                         @Field("TypeId") String TypeId,
                         @Field("UserId") String UserId,
                         Callback<AdmissionInquiryResponse> callback);
    /*end admission and inquiry*/

    /*start youtube video */
    @FormUrlEncoded
    @POST("/api/communication/youtubesetting")
    void getYoutubeChannelId(@Field(ORGGROUPID) long OrgGroupId,
                             @Field(ORGID) long OrgId,
                             @Field(TOKENKEY) String TokenKey,
                             @Field(USERID) long UserId,
                              Callback<GetYoutubeChannelResponse> callback);

    /**
     * Date, Type and TypeId are free text, and the reply is DashboardTaskResponse.
     */
    @FormUrlEncoded
    @POST("/api/student/studenttasksummary")
    void getstudenttasksummary(@Field("Date") String Date,
                               @Field("OrgGroupId") String OrgGroupId,
                               @Field("TokenKey") String TokenKey,
                               @Field("Type") String Type,
                               @Field("TypeId") String TypeId,
                               @Field("UserId") String UserId,
                               Callback<DashboardTaskResponse> callback);
    /**
     * Result for one ExamTypeId with all values as text. getexamtype returns exam types for the
     * same OrgGroupId, TokenKey and UserId trio.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/getstudentresult")
    void getstudentresult(@Field("ExamTypeId") String ExamTypeId,
                                    @Field("OrgGroupId") String OrgGroupId,
                                    @Field("TokenKey") String TokenKey,
                                    @Field("UserId") String UserId,
                                    Callback<StudentResultResponse> callback);

/**
 * A GET whose inputs are query parameters, so the call becomes
 * /search?key=..&channelId=..&part=..&order=..&maxResults=.. on the adapter's endpoint. maxResults
 * is an int written as digits, e.g. 25.
 */
@GET("/search")
    void getYoutubeVideos(@Query("key") String key,
                          @Query("channelId") String channelId,
                          @Query("part") String part,
                          @Query("order") String order,
                          @Query("maxResults") int maxResults,Callback<YoutubeGetDataResponse> callback);

    /*end youtube videoo*/

    /*start gateway lis*/
    @FormUrlEncoded
    @POST("/api/fee/gatewaylist")
    void getGatewayList(@Field(ORGGROUPID) long OrgGroupId,
                        @Field(USERID) long user_source_id,
                        @Field(TOKENKEY) String TokenKey,
                             Callback<GetGateWayListResponse> callback);
    /*end gateway list*/

    /*Start Vts Api..........................................*/
    @FormUrlEncoded
    @POST("/api/transport/vtsvendor")
    void getVTSVender(@Field(ORGGROUPID) long OrgGroupId,
                        @Field(TOKENKEY) String TokenKey,
                        @Field(USERID) long UserId,
                      Callback<GetVtsVenderResponse> callback);

    /**
     * Detail rows for one BusrouteId within an OrgGroupBatchId.
     */
    @FormUrlEncoded
    @POST("/api/transport/myrouteinfogrid")
    void getMyRouteDetail(@Field("BusrouteId") long BusrouteId,
                          @Field("OrgGroupBatchId") long OrgGroupBatchId,
                          @Field(ORGGROUPID) long OrgGroupId,
                        @Field(TOKENKEY) String TokenKey,
                        @Field(USERID) long UserId,
                       Callback<MyRouteDetailResponse> callback);

    /**
     * Route info for a source within one OrgGroupBatchId.
     */
    @FormUrlEncoded
    @POST("/api/transport/myrouteinfo")
    void getMyRouteInfo(@Field("OrgGroupBatchId") long OrgGroupBatchId,
                        @Field(ORGGROUPID) long OrgGroupId,
                        @Field("SourceId") long SourceId,
                        @Field(TOKENKEY) String TokenKey,
                        @Field(USERID) long UserId,
                          Callback<MyRouteInfoResponse> callback);

    /**
     * Same batch, group, source, token and user keys as getMyRouteInfo, posted to trackmybus.
     */
    @FormUrlEncoded
    @POST("/api/transport/trackmybus")
    void getTrackMyBus(@Field(ORGGRPBATCHID) long org_group_Batch_id,
                        @Field(ORGGROUPID) long OrgGroupId,
                        @Field(SOURCEID) long SourceId,
                        @Field(TOKENKEY) String TokenKey,
                        @Field(USERID) long UserId,
                     Callback<GetTrackMyBusResponse> callback);

/*start vts....................................*/
@GET("")
void getVTSLiveTracking(Callback<JsonObject> callback);
    /*end vts....................................*/
/*end Vts Api..........................................*/

    /*Start Advertisement Api............................................*/
    @FormUrlEncoded
    @POST("/api/Alert/advendorlist")
    void getAdVender(@Field(ORGGROUPID) long OrgGroupId,
                        @Field(TOKENKEY) String TokenKey,
                        @Field(USERID) long UserId,
                     Callback<GetAdVenderResponse> callback);

    /**
     * Advertisement configuration check using the group, token and user trio.
     */
    @FormUrlEncoded
    @POST("/api/Alert/advertiseconfiguration")
    void checkAdvertisementConfiguration(@Field(ORGGROUPID) long orgGroupId ,
                                          @Field(TOKENKEY) String TokenKey ,
                                          @Field(USERID) long UserId ,
                                   Callback<CheckAdvertisementConfigurationResponse> callback);

    /**
     * Fetches the advertisement key for the group with the same three fields as the configuration
     * check.
     */
    @FormUrlEncoded
    @POST("/api/Alert/advertisementkey")
    void getAdvertisementKey(@Field(ORGGROUPID) long OrgGroupId ,
                                          @Field(TOKENKEY) String TokenKey ,
                                          @Field(USERID) long UserId ,
                             Callback<GetAdvertisementKeyResponse> callback);


/*End Advertisement Api............................................*/

/*start Personal Detaile */
@FormUrlEncoded
@POST("/api/common/configurationlist")
void configurationlist( @Field(ORGGROUPID) long org_group_id,
                        @Field(ORGID) long OrgId,
                        @Field(TOKENKEY) String TokenKey,
                        @Field(USERID) String UserId,
                                Callback<ConfigrationList> callback);

    /*end Personal Detaile */

    /*start Alert*/
    @FormUrlEncoded
    @POST("/api/common/classdivisionlist")
    void getDivList(@Field(BATCHID) String BatchId,
                    Callback<List<DivListResponse>> callback);

    /**
     * Sends the alert for the divisions in the JsonArray body. getDivList above reads the
     * divisions of a batch from /api/common/classdivisionlist.
     */
    @POST("/api/alert/divisionsendalert")
    void getDivSendalert(@Body JsonArray jsonArray,      Callback<DivSendAlert> callback);
    /*end Alert*/

}
