/*
 * Describes a local SQLite database to the DBFlow library: it lists every table the app stores,
 * the schema migrations between versions, and the database's name, version and open-time options.
 * The constructor does the registration work, handing one model adapter per table to the shared
 * DatabaseHolder and one migration object per version step. The remaining overrides are plain
 * getters that DBFlow reads when it opens or upgrades the file. The version returned here and the
 * numbers passed to addMigration work as a pair: on upgrade, DBFlow compares the installed version
 * with this one to pick which registered migrations run.
 */
package com.raizlabs.android.dbflow.config;

import com.bravonia.marketing.DB.BRAVONIA_DB;
import com.bravonia.marketing.Fragments.Marketing.CallLog_Table_Table;
import com.bravonia.marketing.Fragments.Marketing.ContactBook_Table_Table;
import com.bravonia.marketing.Fragments.Marketing.TripLog_Table_Table;
import com.bravonia.marketing.response.AbsentReasonList_Table;
import com.bravonia.marketing.response.ActivityResponse_Table;
import com.bravonia.marketing.response.Advertisement_Table;
import com.bravonia.marketing.response.AlertPopupTable_Table;
import com.bravonia.marketing.response.AssignmentAttachments_Table_Table;
import com.bravonia.marketing.response.AssignmentList_Table_Table;
import com.bravonia.marketing.response.AssignmentSubjectList_Table;
import com.bravonia.marketing.response.AttendanceClassList_Table;
import com.bravonia.marketing.response.AttendanceDivisionList_Table;
import com.bravonia.marketing.response.AttendanceRepeatCountList_Table;
import com.bravonia.marketing.response.AttendanceStudentRegisterList_Table;
import com.bravonia.marketing.response.AttendanceSubjectBatchList_Table;
import com.bravonia.marketing.response.AttendanceSubjectList_Table;
import com.bravonia.marketing.response.AttendanceTypeList_Table;
import com.bravonia.marketing.response.Batch_List_Response_Table;
import com.bravonia.marketing.response.BehaviourSearchList_Table_Table;
import com.bravonia.marketing.response.BehaviourType_Table_Table;
import com.bravonia.marketing.response.Behaviour_Table_Table;
import com.bravonia.marketing.response.BirthdayResponse_Table;
import com.bravonia.marketing.response.BlogCommentList_Table;
import com.bravonia.marketing.response.BlogList_Table;
import com.bravonia.marketing.response.Calendar_Response_Table_Table;
import com.bravonia.marketing.response.CircularAttachments_Table_Table;
import com.bravonia.marketing.response.CircularData_Table_Table;
import com.bravonia.marketing.response.Country_Table_Table;
import com.bravonia.marketing.response.DashBoardResponse_Table_Table;
import com.bravonia.marketing.response.DashBoardUnreadCountRespo_Table_Table;
import com.bravonia.marketing.response.DepartmentList_Table;
import com.bravonia.marketing.response.EmpAsgAttachmentList_Table;
import com.bravonia.marketing.response.EmpAsgScopeList_Table;
import com.bravonia.marketing.response.EmpClassAttachmentList_Table;
import com.bravonia.marketing.response.EmpClassworkList_Table;
import com.bravonia.marketing.response.EmpTakeAttendanceListTable_Table;
import com.bravonia.marketing.response.EmployeeAssignmentList_Table;
import com.bravonia.marketing.response.Fees_Table;
import com.bravonia.marketing.response.GalaryAlbumDetail_Table_Table;
import com.bravonia.marketing.response.GalleryAlbumCreate_Table_Table;
import com.bravonia.marketing.response.GalleryData_Table_Table;
import com.bravonia.marketing.response.GalleryDetail_Table_Table;
import com.bravonia.marketing.response.Get_Host_URL_Response_Table_Table;
import com.bravonia.marketing.response.Get_Organization_List_Response_Table_Table;
import com.bravonia.marketing.response.HomeworkAttachments_Table_Table;
import com.bravonia.marketing.response.Homework_Table_Table;
import com.bravonia.marketing.response.LeaveReasonType_Table;
import com.bravonia.marketing.response.LeaveStatus_Table;
import com.bravonia.marketing.response.LeaveType_Table;
import com.bravonia.marketing.response.Login_Response_Table_Table;
import com.bravonia.marketing.response.MyClass_Table;
import com.bravonia.marketing.response.MyEventList_Table;
import com.bravonia.marketing.response.MyStaff_Table;
import com.bravonia.marketing.response.NewsCommentList_Table;
import com.bravonia.marketing.response.NewsList_Table;
import com.bravonia.marketing.response.Notification_Table_Table;
import com.bravonia.marketing.response.PollDetail_Table;
import com.bravonia.marketing.response.PollListAnswer_Table;
import com.bravonia.marketing.response.PollList_Table;
import com.bravonia.marketing.response.PresentAttendanceList_Table;
import com.bravonia.marketing.response.QueryCategoryRespo_Table_Table;
import com.bravonia.marketing.response.QueryCommentRemarkList_Table_Table;
import com.bravonia.marketing.response.QueryListResponse_Table_Table;
import com.bravonia.marketing.response.QueryQueueCategoryRespo_Table_Table;
import com.bravonia.marketing.response.QueryQueueList_Table_Table;
import com.bravonia.marketing.response.ResultSheets_Table;
import com.bravonia.marketing.response.ResultsDetail_Table;
import com.bravonia.marketing.response.Results_Table;
import com.bravonia.marketing.response.ScopeAlbumList_Table_Table;
import com.bravonia.marketing.response.ScopeGalary_Table_Table;
import com.bravonia.marketing.response.State_Table_Table;
import com.bravonia.marketing.response.StudentAttendanceMonth_Table_Table;
import com.bravonia.marketing.response.StudentAttendance_Table_Table;
import com.bravonia.marketing.response.TeacherProfile_Table;
import com.bravonia.marketing.response.UsefulInfo_Table;
import com.bravonia.marketing.response.UsefulLinks_Table;
import com.bravonia.marketing.response.UserProfileResponse_Table_Table;
import com.bravonia.marketing.response.advertisement.AdVendorList_Table_Table;
import com.bravonia.marketing.response.appPermission.AppPermission_Table_Table;
import com.bravonia.marketing.response.canteen.BreakList_Table_Table;
import com.bravonia.marketing.response.canteen.CanteenDateDetail_Table_Table;
import com.bravonia.marketing.response.canteen.CanteenList_Table_Table;
import com.bravonia.marketing.response.canteen.CanteenWeekDetail_Table_Table;
import com.bravonia.marketing.response.canteen.GetCanteenDetailList_Table_Table;
import com.bravonia.marketing.response.circular_new.Circular_New_Table_Table;
import com.bravonia.marketing.response.circular_new.EmployeeCircularAttachmentList_Table_Table;
import com.bravonia.marketing.response.circular_new.GetCircularScopeList_Table_Table;
import com.bravonia.marketing.response.employeetimetable.EmployeeTimeTable_Table_Table;
import com.bravonia.marketing.response.exam_schedule.MyExamScheduleDetailTable_Table;
import com.bravonia.marketing.response.exam_schedule.MyExamScheduleListTable_Table;
import com.bravonia.marketing.response.myRouteInfo.MyRouteDetail_Table_Table;
import com.bravonia.marketing.response.myRouteInfo.MyRouteMaster_Table_Table;
import com.bravonia.marketing.response.myTask.AssignTaskByMeTable_Table;
import com.bravonia.marketing.response.myTask.AssignTaskToMeTable_Table;
import com.bravonia.marketing.response.studentTimeTable.StudentTimeTable_Table;
import com.bravonia.marketing.response.studentprofile.StudentMoreProfileDetailTable_Table;
import com.bravonia.marketing.response.studentprofile.StudentMoreProfileListTable_Table;
import com.bravonia.marketing.response.vts.TrackMyBus_Table_Table;
import com.bravonia.marketing.response.vts.VtsVender_Table_Table;

/**
 * A final subclass of DBFlow's DatabaseDefinition; everything it knows is fixed at construction,
 * and the overrides return constants, so one instance describes the same schema for the life of
 * the process.
 */
public final class BRAVONIA_DBVIDYALAYA_DB_Database extends DatabaseDefinition {
    /**
     * The holder is passed in rather than created here, so every adapter registered below becomes
     * visible through that shared holder as well as through this definition; code that later looks
     * up a table by its model class reaches the adapter made here. Registration has to be complete
     * before the first query, since a model class with no adapter in this list has no table
     * created for it and cannot be read or saved through DBFlow.
     */
    public BRAVONIA_DBVIDYALAYA_DB_Database(DatabaseHolder databaseHolder) {
        // Each adapter is given this definition as its owner, which is how its queries find the
        // right database file; the alphabetical order of these calls carries no dependency, so a
        // new table can be added on any line.
        addModelAdapter(new AbsentReasonList_Table(this), databaseHolder);
        addModelAdapter(new ActivityResponse_Table(this), databaseHolder);
        addModelAdapter(new AdVendorList_Table_Table(this), databaseHolder);
        addModelAdapter(new Advertisement_Table(this), databaseHolder);
        addModelAdapter(new AlertPopupTable_Table(this), databaseHolder);
        addModelAdapter(new AppPermission_Table_Table(this), databaseHolder);
        addModelAdapter(new AssignTaskByMeTable_Table(this), databaseHolder);
        addModelAdapter(new AssignTaskToMeTable_Table(this), databaseHolder);
        addModelAdapter(new AssignmentAttachments_Table_Table(this), databaseHolder);
        addModelAdapter(new AssignmentList_Table_Table(this), databaseHolder);
        addModelAdapter(new AssignmentSubjectList_Table(this), databaseHolder);
        addModelAdapter(new AttendanceClassList_Table(this), databaseHolder);
        addModelAdapter(new AttendanceDivisionList_Table(this), databaseHolder);
        addModelAdapter(new AttendanceRepeatCountList_Table(this), databaseHolder);
        addModelAdapter(new AttendanceStudentRegisterList_Table(this), databaseHolder);
        addModelAdapter(new AttendanceSubjectBatchList_Table(this), databaseHolder);
        addModelAdapter(new AttendanceSubjectList_Table(this), databaseHolder);
        addModelAdapter(new AttendanceTypeList_Table(this), databaseHolder);
        addModelAdapter(new Batch_List_Response_Table(this), databaseHolder);
        addModelAdapter(new BehaviourSearchList_Table_Table(this), databaseHolder);
        addModelAdapter(new BehaviourType_Table_Table(this), databaseHolder);
        addModelAdapter(new Behaviour_Table_Table(this), databaseHolder);
        addModelAdapter(new BirthdayResponse_Table(this), databaseHolder);
        addModelAdapter(new BlogCommentList_Table(this), databaseHolder);
        addModelAdapter(new BlogList_Table(this), databaseHolder);
        addModelAdapter(new BreakList_Table_Table(this), databaseHolder);
        addModelAdapter(new Calendar_Response_Table_Table(this), databaseHolder);
        // This adapter and the contact-book and trip-log ones come from the Fragments.Marketing
        // package rather than the response packages, but they register exactly like the others and
        // share the same file.
        addModelAdapter(new CallLog_Table_Table(this), databaseHolder);
        addModelAdapter(new CanteenDateDetail_Table_Table(this), databaseHolder);
        addModelAdapter(new CanteenList_Table_Table(this), databaseHolder);
        addModelAdapter(new CanteenWeekDetail_Table_Table(this), databaseHolder);
        addModelAdapter(new CircularAttachments_Table_Table(this), databaseHolder);
        addModelAdapter(new CircularData_Table_Table(this), databaseHolder);
        addModelAdapter(new Circular_New_Table_Table(this), databaseHolder);
        addModelAdapter(new ContactBook_Table_Table(this), databaseHolder);
        addModelAdapter(new Country_Table_Table(this), databaseHolder);
        addModelAdapter(new DashBoardResponse_Table_Table(this), databaseHolder);
        addModelAdapter(new DashBoardUnreadCountRespo_Table_Table(this), databaseHolder);
        addModelAdapter(new DepartmentList_Table(this), databaseHolder);
        addModelAdapter(new EmpAsgAttachmentList_Table(this), databaseHolder);
        addModelAdapter(new EmpAsgScopeList_Table(this), databaseHolder);
        addModelAdapter(new EmpClassAttachmentList_Table(this), databaseHolder);
        addModelAdapter(new EmpClassworkList_Table(this), databaseHolder);
        addModelAdapter(new EmpTakeAttendanceListTable_Table(this), databaseHolder);
        addModelAdapter(new EmployeeAssignmentList_Table(this), databaseHolder);
        addModelAdapter(new EmployeeCircularAttachmentList_Table_Table(this), databaseHolder);
        addModelAdapter(new EmployeeTimeTable_Table_Table(this), databaseHolder);
        addModelAdapter(new Fees_Table(this), databaseHolder);
        addModelAdapter(new GalaryAlbumDetail_Table_Table(this), databaseHolder);
        addModelAdapter(new GalleryAlbumCreate_Table_Table(this), databaseHolder);
        addModelAdapter(new GalleryData_Table_Table(this), databaseHolder);
        addModelAdapter(new GalleryDetail_Table_Table(this), databaseHolder);
        addModelAdapter(new GetCanteenDetailList_Table_Table(this), databaseHolder);
        addModelAdapter(new GetCircularScopeList_Table_Table(this), databaseHolder);
        addModelAdapter(new Get_Host_URL_Response_Table_Table(this), databaseHolder);
        addModelAdapter(new Get_Organization_List_Response_Table_Table(this), databaseHolder);
        addModelAdapter(new HomeworkAttachments_Table_Table(this), databaseHolder);
        addModelAdapter(new Homework_Table_Table(this), databaseHolder);
        addModelAdapter(new LeaveReasonType_Table(this), databaseHolder);
        addModelAdapter(new LeaveStatus_Table(this), databaseHolder);
        addModelAdapter(new LeaveType_Table(this), databaseHolder);
        addModelAdapter(new Login_Response_Table_Table(this), databaseHolder);
        addModelAdapter(new MyClass_Table(this), databaseHolder);
        addModelAdapter(new MyEventList_Table(this), databaseHolder);
        addModelAdapter(new MyExamScheduleDetailTable_Table(this), databaseHolder);
        addModelAdapter(new MyExamScheduleListTable_Table(this), databaseHolder);
        addModelAdapter(new MyRouteDetail_Table_Table(this), databaseHolder);
        addModelAdapter(new MyRouteMaster_Table_Table(this), databaseHolder);
        addModelAdapter(new MyStaff_Table(this), databaseHolder);
        addModelAdapter(new NewsCommentList_Table(this), databaseHolder);
        addModelAdapter(new NewsList_Table(this), databaseHolder);
        addModelAdapter(new Notification_Table_Table(this), databaseHolder);
        addModelAdapter(new PollDetail_Table(this), databaseHolder);
        addModelAdapter(new PollListAnswer_Table(this), databaseHolder);
        addModelAdapter(new PollList_Table(this), databaseHolder);
        addModelAdapter(new PresentAttendanceList_Table(this), databaseHolder);
        addModelAdapter(new QueryCategoryRespo_Table_Table(this), databaseHolder);
        addModelAdapter(new QueryCommentRemarkList_Table_Table(this), databaseHolder);
        addModelAdapter(new QueryListResponse_Table_Table(this), databaseHolder);
        addModelAdapter(new QueryQueueCategoryRespo_Table_Table(this), databaseHolder);
        addModelAdapter(new QueryQueueList_Table_Table(this), databaseHolder);
        addModelAdapter(new ResultSheets_Table(this), databaseHolder);
        addModelAdapter(new ResultsDetail_Table(this), databaseHolder);
        addModelAdapter(new Results_Table(this), databaseHolder);
        addModelAdapter(new ScopeAlbumList_Table_Table(this), databaseHolder);
        addModelAdapter(new ScopeGalary_Table_Table(this), databaseHolder);
        addModelAdapter(new State_Table_Table(this), databaseHolder);
        addModelAdapter(new StudentAttendanceMonth_Table_Table(this), databaseHolder);
        addModelAdapter(new StudentAttendance_Table_Table(this), databaseHolder);
        addModelAdapter(new StudentMoreProfileDetailTable_Table(this), databaseHolder);
        addModelAdapter(new StudentMoreProfileListTable_Table(this), databaseHolder);
        addModelAdapter(new StudentTimeTable_Table(this), databaseHolder);
        addModelAdapter(new TeacherProfile_Table(this), databaseHolder);
        addModelAdapter(new TrackMyBus_Table_Table(this), databaseHolder);
        addModelAdapter(new TripLog_Table_Table(this), databaseHolder);
        addModelAdapter(new UsefulInfo_Table(this), databaseHolder);
        addModelAdapter(new UsefulLinks_Table(this), databaseHolder);
        addModelAdapter(new UserProfileResponse_Table_Table(this), databaseHolder);
        // Last adapter in the list; adding a table means adding an addModelAdapter call like these
        // and usually a migration, because devices that already hold an older file will not gain a
        // new table on their own.
        addModelAdapter(new VtsVender_Table_Table(this), databaseHolder);
        // Migrations are stored against the version number given as the first argument, not by the
        // order of these calls, so listing 6 before 2 does not change when each one runs. For
        // example, a device whose file is at version 3, updated to this build at version 6, needs
        // the steps registered for 4, 5 and 6, and DBFlow applies them in ascending version order.
        // A file already at version 6 runs none of them.
        addMigration(6, new BRAVONIA_DB.Migration6());
        addMigration(5, new BRAVONIA_DB.Migration5());
        addMigration(4, new BRAVONIA_DB.Migration4());
        addMigration(3, new BRAVONIA_DB.Migration3());
        // Version 2 is the lowest key registered, so it is the first step taken by a file that was
        // created at version 1; each key should appear here once for every version step the schema
        // went through.
        addMigration(2, new BRAVONIA_DB.Migration2());
    }

    /**
     * Ties this definition to the BRAVONIA_DB class, so code that asks for the database by that
     * class gets this instance.
     */
    @Override
    public final Class<?> getAssociatedDatabaseClassFile() {
        // Returning the annotated database class lets callers name the database by that class when
        // they open transactions or run queries, instead of passing a name string.
        return BRAVONIA_DB.class;
    }

    /**
     * Turned off, so DBFlow skips its integrity check on the file when it opens; a damaged file is
     * not caught at open time through this check.
     */
    @Override
    public final boolean areConsistencyChecksEnabled() {
        // Turning this on would make DBFlow check the file each time it opens the database, which
        // adds work to every startup.
        return false;
    }

    /**
     * Turned off, so DBFlow keeps no backup copy of this database beside the main file; there is
     * no copy it could fall back to if the file goes bad.
     */
    @Override
    public final boolean backupEnabled() {
        // Setting this to true would have DBFlow keep a backup copy of the file, which takes extra
        // storage.
        return false;
    }

    /**
     * DBFlow uses this name to locate the database file on the device.
     */
    @Override
    public final String getDatabaseName() {
        // Changing this string points DBFlow at a different file, so existing installs would start
        // with an empty database and leave the old file and its rows behind.
        return "BRAVONIA_DB";
    }

    /**
     * Must match the highest migration key registered in the constructor, which is 6.
     */
    @Override
    public final int getDatabaseVersion() {
        // Raising this number starts an upgrade the next time the database opens; pair any
        // increase with an addMigration call at the new number, otherwise the version moves
        // forward while the existing tables keep their old columns.
        return 6;
    }

    /**
     * Turned off, so DBFlow does not ask SQLite to enforce foreign keys on this connection.
     */
    @Override
    public final boolean isForeignKeysSupported() {
        // With enforcement off, rows that point at other tables are not checked by SQLite, so
        // deleting a parent row leaves its child rows in place and keeping related tables in step
        // is left to the code that writes them.
        return false;
    }
}
