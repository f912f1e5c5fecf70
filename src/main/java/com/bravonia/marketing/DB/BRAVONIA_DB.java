/*
 * Declares the app's local DBFlow database, its schema version and the raw-SQL migrations that
 * move an installed database up to that version, and provides one static routine that wipes a
 * single user's cached data. Each migration runs one or more ALTER or CREATE statements and logs,
 * rather than throws, any SQL error. truncateAllTable first clears a per-user preferences file,
 * then loads that user's active login row. It then issues a long chain of DBFlow deletes, each
 * keyed by the user id or by fields of that login row: org, batch, org group, source, or the
 * employee id from the teacher profile.
 */
package com.bravonia.marketing.DB;

import android.content.Context;
import android.content.SharedPreferences;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.bravonia.marketing.Fragments.Marketing.CallLog_Table;
import com.bravonia.marketing.Fragments.Marketing.CallLog_Table_Table;
import com.bravonia.marketing.Fragments.Marketing.TripLog_Table;
import com.bravonia.marketing.Fragments.Marketing.TripLog_Table_Table;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.response.AbsentReasonList;
import com.bravonia.marketing.response.AbsentReasonList_Table;
import com.bravonia.marketing.response.ActivityResponse;
import com.bravonia.marketing.response.ActivityResponse_Table;
import com.bravonia.marketing.response.AlertPopupTable;
import com.bravonia.marketing.response.AlertPopupTable_Table;
import com.bravonia.marketing.response.AssignmentAttachments_Table;
import com.bravonia.marketing.response.AssignmentAttachments_Table_Table;
import com.bravonia.marketing.response.AssignmentList_Table;
import com.bravonia.marketing.response.AssignmentList_Table_Table;
import com.bravonia.marketing.response.BehaviourSearchList_Table;
import com.bravonia.marketing.response.BehaviourSearchList_Table_Table;
import com.bravonia.marketing.response.BehaviourType_Table;
import com.bravonia.marketing.response.BehaviourType_Table_Table;
import com.bravonia.marketing.response.Behaviour_Table;
import com.bravonia.marketing.response.Behaviour_Table_Table;
import com.bravonia.marketing.response.BlogCommentList;
import com.bravonia.marketing.response.BlogCommentList_Table;
import com.bravonia.marketing.response.BlogList;
import com.bravonia.marketing.response.BlogList_Table;
import com.bravonia.marketing.response.Calendar_Response_Table;
import com.bravonia.marketing.response.Calendar_Response_Table_Table;
import com.bravonia.marketing.response.CircularAttachments_Table;
import com.bravonia.marketing.response.CircularAttachments_Table_Table;
import com.bravonia.marketing.response.CircularData_Table;
import com.bravonia.marketing.response.CircularData_Table_Table;
import com.bravonia.marketing.response.EmpAsgAttachmentList;
import com.bravonia.marketing.response.EmpAsgAttachmentList_Table;
import com.bravonia.marketing.response.EmpAsgScopeList;
import com.bravonia.marketing.response.EmpAsgScopeList_Table;
import com.bravonia.marketing.response.EmpClassAttachmentList;
import com.bravonia.marketing.response.EmpClassAttachmentList_Table;
import com.bravonia.marketing.response.EmpClassworkList;
import com.bravonia.marketing.response.EmpClassworkList_Table;
import com.bravonia.marketing.response.EmployeeAssignmentList;
import com.bravonia.marketing.response.EmployeeAssignmentList_Table;
import com.bravonia.marketing.response.Fees;
import com.bravonia.marketing.response.Fees_Table;
import com.bravonia.marketing.response.GalleryData_Table;
import com.bravonia.marketing.response.GalleryData_Table_Table;
import com.bravonia.marketing.response.GalleryDetail_Table;
import com.bravonia.marketing.response.GalleryDetail_Table_Table;
import com.bravonia.marketing.response.Homework_Table;
import com.bravonia.marketing.response.Homework_Table_Table;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.Login_Response_Table_Table;
import com.bravonia.marketing.response.NewsCommentList;
import com.bravonia.marketing.response.NewsCommentList_Table;
import com.bravonia.marketing.response.NewsList;
import com.bravonia.marketing.response.NewsList_Table;
import com.bravonia.marketing.response.Notification_Table;
import com.bravonia.marketing.response.Notification_Table_Table;
import com.bravonia.marketing.response.PollDetail;
import com.bravonia.marketing.response.PollDetail_Table;
import com.bravonia.marketing.response.PollList;
import com.bravonia.marketing.response.PollListAnswer;
import com.bravonia.marketing.response.PollListAnswer_Table;
import com.bravonia.marketing.response.PollList_Table;
import com.bravonia.marketing.response.QueryCategoryRespo_Table;
import com.bravonia.marketing.response.QueryCategoryRespo_Table_Table;
import com.bravonia.marketing.response.QueryCommentRemarkList_Table;
import com.bravonia.marketing.response.QueryCommentRemarkList_Table_Table;
import com.bravonia.marketing.response.QueryListResponse_Table;
import com.bravonia.marketing.response.QueryListResponse_Table_Table;
import com.bravonia.marketing.response.ResultSheets;
import com.bravonia.marketing.response.ResultSheets_Table;
import com.bravonia.marketing.response.Results;
import com.bravonia.marketing.response.ResultsDetail;
import com.bravonia.marketing.response.ResultsDetail_Table;
import com.bravonia.marketing.response.Results_Table;
import com.bravonia.marketing.response.StudentAttendanceMonth_Table;
import com.bravonia.marketing.response.StudentAttendanceMonth_Table_Table;
import com.bravonia.marketing.response.StudentAttendance_Table;
import com.bravonia.marketing.response.StudentAttendance_Table_Table;
import com.bravonia.marketing.response.TeacherProfile;
import com.bravonia.marketing.response.TeacherProfile_Table;
import com.bravonia.marketing.response.UserProfileResponse_Table;
import com.bravonia.marketing.response.UserProfileResponse_Table_Table;
import com.bravonia.marketing.response.advertisement.AdVendorList_Table;
import com.bravonia.marketing.response.advertisement.AdVendorList_Table_Table;
import com.bravonia.marketing.response.appPermission.AppPermission_Table;
import com.bravonia.marketing.response.appPermission.AppPermission_Table_Table;
import com.bravonia.marketing.response.circular_new.Circular_New_Table;
import com.bravonia.marketing.response.circular_new.Circular_New_Table_Table;
import com.bravonia.marketing.response.circular_new.EmployeeCircularAttachmentList_Table;
import com.bravonia.marketing.response.circular_new.GetCircularScopeList_Table;
import com.bravonia.marketing.response.employeetimetable.EmployeeTimeTable_Table;
import com.bravonia.marketing.response.employeetimetable.EmployeeTimeTable_Table_Table;
import com.bravonia.marketing.response.myTask.AssignTaskByMeTable;
import com.bravonia.marketing.response.myTask.AssignTaskByMeTable_Table;
import com.bravonia.marketing.response.myTask.AssignTaskToMeTable;
import com.bravonia.marketing.response.myTask.AssignTaskToMeTable_Table;
import com.bravonia.marketing.response.vts.TrackMyBus_Table;
import com.bravonia.marketing.response.vts.TrackMyBus_Table_Table;
import com.bravonia.marketing.response.vts.VtsVender_Table;
import com.bravonia.marketing.response.vts.VtsVender_Table_Table;

import java.util.List;

/**
 * Both conflict actions are REPLACE, so an insert or update that hits an existing unique key
 * overwrites the stored row instead of failing. DBFlow compares VERSION with the version of the
 * installed database file to decide which Migration classes below to run.
 */
@Database(version = BRAVONIA_DB.VERSION, name = BRAVONIA_DB.NAME,insertConflict = ConflictAction.REPLACE,updateConflict = ConflictAction.REPLACE)
public class BRAVONIA_DB {

    /**
     * Used both as the database name and as the databaseName of every migration, which is how
     * DBFlow ties each migration to this database.
     */
    public static final String NAME = "BRAVONIA_DB";

    public static final int VERSION = 6;


    /**
     * Runs when an installed database older than version 2 is upgraded; it adds the distance
     * column to the trip log table.
     */
    @Migration(version = 2, databaseName = BRAVONIA_DB.NAME)
    public static class Migration2 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try{
                // SQLite accepts ADD without the COLUMN keyword. If the column already exists,
                // SQLite raises a duplicate column error, which is caught below, so the upgrade
                // still completes.
                database.execSQL("ALTER TABLE TripLog_Table ADD distance VARCHAR");
            }catch(Exception e){
                // Errors are only printed. The database is still treated as upgraded, so a failed
                // statement is not retried on the next launch.
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds the country and state lookup tables. Both statements share one try, so if the first
     * throws, the second is skipped.
     */
    @Migration(version = 3, databaseName = BRAVONIA_DB.NAME)
    public static class Migration3 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try{
                // IF NOT EXISTS makes the statement harmless when the table is already present.
                // NUMBER is not a native SQLite type, so these columns get numeric affinity, while
                // IdVal is an auto-incrementing row id.
                database.execSQL("Create TABLE IF NOT EXISTS Country_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "countryId NUMBER, " +
                        "countryTitle VARCHAR" +
                        ");");

                // State rows carry countryId so they can be matched to a Country_Table row; no
                // foreign key is declared, so SQLite does not enforce that link.
                database.execSQL("Create TABLE IF NOT EXISTS State_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "countryId NUMBER, " +
                        "stateId NUMBER, " +
                        "stateTitle VARCHAR" +
                        ");");

            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates the contact book table. Migrations 5 and 6 later add LeadSourceName and Remark to
     * it, so at version 6 the table has those two extra columns.
     */
    @Migration(version = 4, databaseName = BRAVONIA_DB.NAME)
    public static class Migration4 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try{
                // Every business column is VARCHAR, which SQLite stores with text affinity, so ids
                // such as OrgId and LeadSourceId are kept as strings here.
                database.execSQL("Create TABLE IF NOT EXISTS ContactBook_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "Id VARCHAR, " +
                        "OrgId VARCHAR, " +
                        "ContactPerson VARCHAR, " +
                        "ContactMobileNo VARCHAR, " +
                        "ContactEmail VARCHAR, " +
                        "ContactCompany VARCHAR, " +
                        "ContactDesignation VARCHAR, " +
                        "Address1 VARCHAR, " +
                        "Address2 VARCHAR, " +
                        "AreaName VARCHAR, " +
                        "CityName VARCHAR, " +
                        "StateName VARCHAR, " +
                        "CountryName VARCHAR, " +
                        "ZipCode VARCHAR, " +
                        "Website VARCHAR, " +
                        "LeadSourceId VARCHAR, " +
                        "LeadOwnerEmployeeId VARCHAR, " +
                        "CreatedUserId VARCHAR, " +
                        "UpdatedUserId VARCHAR" +
                        ");");
            }catch(Exception e){
                // As in the other migrations, a failure here is logged and the version still
                // advances.
                e.printStackTrace();
            }
        }
    }

    /**
     * Must run after Migration4 because it alters ContactBook_Table; DBFlow applies migrations in
     * ascending version order, so the table exists by then.
     */
    @Migration(version = 5, databaseName = BRAVONIA_DB.NAME)
    public static class Migration5 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try{
               // Adds LeadSourceName as a nullable text column, so existing contact rows read it
               // as null.
               database.execSQL("ALTER TABLE ContactBook_Table ADD LeadSourceName VARCHAR");
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Latest migration, matching VERSION 6; it adds the Remark column to the contact book.
     */
    @Migration(version = 6, databaseName = BRAVONIA_DB.NAME)
    public static class Migration6 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try{
               // A database that already has the column raises a duplicate column error, which is
               // caught, so version 6 is still reached.
               database.execSQL("ALTER TABLE ContactBook_Table ADD Remark VARCHAR");
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    // Removes the cached data of the given logged-in user from the local database.
    public static void truncateAllTable (MainActivity mActivity, String UserId){

        // The preferences file name is the fixed prefix followed by the user id, for example "15"
        // gives "NOTIFICATION_ID15". clear().commit() writes synchronously and its boolean result
        // is ignored.
        SharedPreferences prefs = mActivity.getSharedPreferences("NOTIFICATION_ID"+UserId,Context.MODE_PRIVATE);
        prefs.edit().clear().commit();

        // querySingle returns the first matching row or null. Fields of this row, such as org,
        // batch, org group and source ids, drive most of the deletes below, so an active login row
        // for UserId is expected to exist.
        Login_Response_Table user = new Select().from(Login_Response_Table.class)
                .where(Login_Response_Table_Table.IsLogout.eq(false))
                .and(Login_Response_Table_Table.UserId.eq(UserId)).querySingle();

        List<Login_Response_Table> loginList = new Select().from(Login_Response_Table.class)
                .where(Login_Response_Table_Table.IsLogout.eq(false))
                .and(Login_Response_Table_Table.UserId.notEq(user.getUserId()))
                .and(Login_Response_Table_Table.OrgGroupBatchId.eq(user.getOrgGroupBatchId()))
                .and(Login_Response_Table_Table.OrgId.eq(user.getOrgId())).queryList();

            // Blog and news rows are removed only where org, batch and user all match this login,
            // because Delete.table joins its conditions with AND. Rows cached for other users of
            // the same org stay in place.
            Delete.table(BlogList.class, BlogList_Table.OrgId.eq(user.getOrgId()),
                    BlogList_Table.OrgGroupBatchId.eq(user.getOrgGroupBatchId()),
                    BlogList_Table.UserId.eq(user.getUserId()));
            Delete.table(NewsList.class, NewsList_Table.OrgId.eq(user.getOrgId()),
                    NewsList_Table.OrgGroupBatchId.eq(user.getOrgGroupBatchId()),
                    NewsList_Table.UserId.eq(user.getUserId()));
            // Comment rows are matched on who wrote the comment, so only comments authored by this
            // user are removed, whatever post they belong to.
            Delete.table(BlogCommentList.class, BlogCommentList_Table.CommentCreatedUserId.eq(UserId));
            Delete.table(NewsCommentList.class, NewsCommentList_Table.CommentCreatedUserId.eq(UserId));
            // The tables from here to the profile are all keyed by a plain UserId column and are
            // cleared with a single equality condition each.
            Delete.table(PollList.class, PollList_Table.UserId.eq(UserId));
            Delete.table(Notification_Table.class, Notification_Table_Table.UserId.eq(UserId));
            Delete.table(PollDetail.class, PollDetail_Table.UserId.eq(UserId));
            Delete.table(PollListAnswer.class, PollListAnswer_Table.UserId.eq(UserId));
            Delete.table(ActivityResponse.class, ActivityResponse_Table.UserId.eq(UserId));
            Delete.table(Fees.class, Fees_Table.UserId.eq(UserId));
            Delete.table(Results.class, Results_Table.UserId.eq(UserId));
            Delete.table(ResultsDetail.class, ResultsDetail_Table.UserId.eq(UserId));
            Delete.table(ResultSheets.class, ResultSheets_Table.UserId.eq(UserId));
            Delete.table(Calendar_Response_Table.class, Calendar_Response_Table_Table.UserId.eq(UserId));
            Delete.table(Notification_Table.class, Notification_Table_Table.UserId.eq(UserId));
            Delete.table(Homework_Table.class, Homework_Table_Table.UserId.eq(UserId));
            Delete.table(CircularAttachments_Table.class, CircularAttachments_Table_Table.UserId.eq(UserId));
            Delete.table(CircularData_Table.class, CircularData_Table_Table.UserId.eq(UserId));
            Delete.table(AssignmentAttachments_Table.class, AssignmentAttachments_Table_Table.UserId.eq(UserId));
            Delete.table(AssignmentList_Table.class, AssignmentList_Table_Table.UserId.eq(UserId));
            Delete.table(GalleryDetail_Table.class, GalleryDetail_Table_Table.UserId.eq(UserId));
            Delete.table(GalleryData_Table.class, GalleryData_Table_Table.UserId.eq(UserId));
            // The profile response row goes first. The teacher profile is read next, before its
            // own delete, so its employee id is still available.
            Delete.table(UserProfileResponse_Table.class, UserProfileResponse_Table_Table.UserId.eq(UserId));
            // Read the profile before its row is removed, its employee id is needed below
            TeacherProfile profile = new Select().from(TeacherProfile.class)
                    .where(TeacherProfile_Table.UserId.eq(UserId)).querySingle();
            Delete.table(TeacherProfile.class, TeacherProfile_Table.UserId.eq(UserId));
            // The query module tables name their user column Login_UserId rather than UserId, so
            // the same user id is matched on that column.
            Delete.table(QueryCategoryRespo_Table.class, QueryCategoryRespo_Table_Table.Login_UserId.eq(UserId));
            Delete.table(QueryListResponse_Table.class, QueryListResponse_Table_Table.Login_UserId.eq(UserId));
            Delete.table(QueryCommentRemarkList_Table.class, QueryCommentRemarkList_Table_Table.Login_UserId.eq(UserId));
            // The login row is removed from the database here, but the user object loaded earlier
            // stays in memory, so the later deletes can still read its org and source fields.
            Delete.table(Login_Response_Table.class, Login_Response_Table_Table.UserId.eq(UserId));
            List<Login_Response_Table> loginAllList = new Select().from(Login_Response_Table.class).queryList();
            // Attendance tables also use Login_UserId as their owner column.
            Delete.table(StudentAttendance_Table.class, StudentAttendance_Table_Table.Login_UserId.eq(UserId));
            Delete.table(StudentAttendanceMonth_Table.class, StudentAttendanceMonth_Table_Table.Login_UserId.eq(UserId));
            // Employee-scoped data is removed only when a teacher profile with an employee id was
            // found. The two list deletes inside this branch are keyed by UserId, yet they still
            // run only when that profile condition holds.
            if (profile != null && profile.getEmployeeId() != null) {
                Delete.table(EmpAsgAttachmentList.class, EmpAsgAttachmentList_Table.EmployeeId.eq(profile.getEmployeeId()));
                Delete.table(EmpAsgScopeList.class, EmpAsgScopeList_Table.EmployeeId.eq(profile.getEmployeeId()));
                Delete.table(EmpClassAttachmentList.class, EmpClassAttachmentList_Table.EmployeeId.eq(profile.getEmployeeId()));
                Delete.table(EmpClassworkList.class, EmpClassworkList_Table.UserId.eq(UserId));
                Delete.table(EmployeeAssignmentList.class, EmployeeAssignmentList_Table.UserId.eq(UserId));
            }
            // Any exception in this block, such as a NumberFormatException when UserId is not
            // numeric, is swallowed. It stops the rest of the block, and the deletes after the
            // block still run.
            try{
                Delete.table(Circular_New_Table.class, Circular_New_Table_Table.UserId.eq(UserId));
                // This delete and the next one have no condition, so they empty the circular scope
                // and attachment tables for every user, not just this one.
                Delete.table(GetCircularScopeList_Table.class);
                Delete.table(EmployeeCircularAttachmentList_Table.class);
                Delete.table(AdVendorList_Table.class, AdVendorList_Table_Table.userId.eq(UserId));
                // The task tables store userId as a long, so the string id is parsed, for example
                // "42" becomes 42L before the comparison.
                Delete.table(AssignTaskByMeTable.class, AssignTaskByMeTable_Table.userId.eq(Long.parseLong(UserId)));
                Delete.table(AssignTaskToMeTable.class, AssignTaskToMeTable_Table.userId.eq(Long.parseLong(UserId)));
                Delete.table(Behaviour_Table.class, Behaviour_Table_Table.Login_UserId.eq(UserId));
                // Each behaviour table spells its user column differently (Login_UserId,
                // Login_user_id, LoginUserId), so each delete has to name its own column.
                Delete.table(BehaviourType_Table.class, BehaviourType_Table_Table.Login_user_id.eq(UserId));
                Delete.table(BehaviourSearchList_Table.class, BehaviourSearchList_Table_Table.LoginUserId.eq(UserId));
                Delete.table(EmployeeTimeTable_Table.class, EmployeeTimeTable_Table_Table.UserId.eq(UserId));
            }catch (Exception e){}
            // These parses sit outside the try, so a non-numeric user id or org group id throws to
            // the caller and skips every delete that follows. Vendor rows must match both the user
            // and the org group.
            Delete.table(VtsVender_Table.class, VtsVender_Table_Table.UserId.eq(Long.parseLong(user.getUserId())), VtsVender_Table_Table.OrgGroupId.eq(Long.parseLong(user.getOrgGroupId())));
            // Bus tracking rows are removed only when user, org group, batch and source all match,
            // so all four login fields must parse as longs.
            Delete.table(TrackMyBus_Table.class, TrackMyBus_Table_Table.UserId.eq(Long.parseLong(user.getUserId())), TrackMyBus_Table_Table.OrgGroupId.eq(Long.parseLong(user.getOrgGroupId())), TrackMyBus_Table_Table.OrgGroupBatchId.eq(Long.parseLong(user.getOrgGroupBatchId())), TrackMyBus_Table_Table.SourceId.eq(Long.parseLong(user.getUserSourceId())));
            Delete.table(AppPermission_Table.class, AppPermission_Table_Table.UserId.eq(Long.parseLong(user.getUserId())));
            // Absent reason rows are matched by comparing their OrgId column with the user's org
            // group id, not with the user's OrgId.
            Delete.table(AbsentReasonList.class, AbsentReasonList_Table.OrgId.eq(user.getOrgGroupId()));
            Delete.table(AlertPopupTable.class, AlertPopupTable_Table.UserId.eq(user.getUserId()));
            // Trip and call logs are matched on UpdatedUserId, so only entries last updated by
            // this user are removed.
            Delete.table(TripLog_Table.class, TripLog_Table_Table.UpdatedUserId.eq(user.getUserId()));
            Delete.table(CallLog_Table.class, CallLog_Table_Table.UpdatedUserId.eq(user.getUserId()));
    }
}
