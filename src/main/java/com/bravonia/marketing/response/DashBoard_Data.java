/*
 * Supplies the fixed catalogue of dashboard tiles. Each DashBoard_Data pairs a string item id with
 * a display name, a #RRGGBB colour string, an Android drawable resource id and an unread-count
 * flag. getData() builds a fresh list of 54 tiles in a fixed order on every call, so a caller can
 * filter or change the returned list without affecting later calls. Several names repeat across
 * entries, so only item_id tells tiles apart. The public fields and the getter/setter pairs share
 * the same storage, so a change made through either is seen by both.
 */
package com.bravonia.marketing.response;

import com.bravonia.marketing.R;

import java.util.ArrayList;
import java.util.List;

public class DashBoard_Data {

    /**
     * These start as empty strings, but the constructor always overwrites them with its arguments,
     * so a null passed in is stored as null.
     */
    public String item_id = "",item_name = "",colour_code = "";

    /**
     * Holds an R.drawable resource id for the tile icon; getData() sets it on every entry.
     */
    public int drawable_img = 0;

    /**
     * Whether the tile should show an unread count. getData() passes false for every tile, so only
     * setIsToShowUnreadCount can switch it on.
     */
    public boolean isToShowUnreadCount = false;

    /**
     * Stores each argument as given, with no validation. item_id and item_name are then set once
     * more through their setters, which leaves the same values.
     */
    public DashBoard_Data(String item_id, String item_name, String colour_code, int drawable_img, boolean isToShowUnreadCount) {
        this.item_id = item_id;
        this.item_name = item_name;
        this.colour_code = colour_code;
        this.drawable_img = drawable_img;
        this.isToShowUnreadCount = isToShowUnreadCount;
        setItem_id(item_id);
        setItem_name(this.item_name);
    }

    /**
     * Each add passes an index equal to the list's current size, so entries are appended in the
     * listed order. An index larger than size() would throw IndexOutOfBoundsException, and a
     * smaller one would shift the later entries. Names are not unique: "Homework", "Attendance",
     * "Assignment", "Time Table" and "Marketing" each appear twice with different ids (for example
     * 20563 and 20561 for Homework), so match tiles by item_id.
     */
    public static List<DashBoard_Data> getData() {
        final List<DashBoard_Data> dashBoard_data = new ArrayList<>();
        dashBoard_data.add(0, new DashBoard_Data("20054", "Calendar", "#425261", R.drawable.calendar, false));
        dashBoard_data.add(1, new DashBoard_Data("20085", "Circular", "#8680D8", R.drawable.circular, false));
        dashBoard_data.add(2, new DashBoard_Data("20088", "Query", "#F3B200", R.drawable.query, false));
        dashBoard_data.add(3, new DashBoard_Data("20093", "Assignment", "#03AEA5", R.drawable.assignment, false));
        dashBoard_data.add(4, new DashBoard_Data("20099", "Blog", "#FC6E51", R.drawable.blog, false));
        dashBoard_data.add(5, new DashBoard_Data("20104", "News", "#425261", R.drawable.news, false));
        dashBoard_data.add(6, new DashBoard_Data("20130", "Behaviour", "#425261", R.drawable.behaviour, false));
        dashBoard_data.add(7, new DashBoard_Data("20180", "Result Sheet", "#9A59B5", R.drawable.result_sheet, false));
        dashBoard_data.add(8, new DashBoard_Data("20183", "Gallery", "#425261", R.drawable.gallary, false));
        dashBoard_data.add(9, new DashBoard_Data("20198", "My Events", "#0B9444", R.drawable.event, false));
        dashBoard_data.add(10, new DashBoard_Data("20204", "Poll", "#03B8C3", R.drawable.polls, false));
        dashBoard_data.add(11, new DashBoard_Data("20209", "Activity", "#A70706", R.drawable.activity, false));
        dashBoard_data.add(12, new DashBoard_Data("20241", "Attendance", "#AB6125", R.drawable.attendance, false));
        dashBoard_data.add(13, new DashBoard_Data("20563", "Homework", "#102F41", R.drawable.home_work, false));
        dashBoard_data.add(14, new DashBoard_Data("20564", "Result", "#C94949", R.drawable.result, false));
        dashBoard_data.add(15, new DashBoard_Data("20565", "Fee", "#559668", R.drawable.fees, false));
        dashBoard_data.add(16, new DashBoard_Data("50000", "More", "#D69320", R.drawable.more, false));
        dashBoard_data.add(17, new DashBoard_Data("17", "Videos", "#DF2925", R.drawable.video, false));
        dashBoard_data.add(18, new DashBoard_Data("20107", "Query Queue", "#F3B200", R.drawable.query_queue, false));
        dashBoard_data.add(19, new DashBoard_Data("20561", "Homework", "#102F41", R.drawable.home_work_create, false));
        dashBoard_data.add(20, new DashBoard_Data("20996", "Track My Bus", "#DF2925", R.drawable.bus5, false));
        dashBoard_data.add(21, new DashBoard_Data("20094", "Assignment", "#03AEA5", R.drawable.create_assignment, false));
        dashBoard_data.add(22, new DashBoard_Data("20075", "Attendance", "#AB6125", R.drawable.take_attendance, false));
        dashBoard_data.add(23, new DashBoard_Data("20184", "Create Album", "#425261", R.drawable.ic_create_album, false));
        dashBoard_data.add(24, new DashBoard_Data("20617", "My Class", "#425261", R.drawable.my_class, false));
        dashBoard_data.add(25, new DashBoard_Data("20577", "Birthdays", "#FC6E51", R.drawable.birthday, false));
        dashBoard_data.add(26, new DashBoard_Data("20222", "My Staff", "#FC6E51", R.drawable.staff, false));
        dashBoard_data.add(27, new DashBoard_Data("20692", "Useful Info", "#FC6E51", R.drawable.useful_info, false));
        dashBoard_data.add(28, new DashBoard_Data("9137", "Useful Links", "#FC6E51", R.drawable.useful_links, false));
        dashBoard_data.add(29, new DashBoard_Data("20717", "Payment", "#FC6E51", R.drawable.ic_payment_new, false));
        dashBoard_data.add(30, new DashBoard_Data("20576", "My Pay Slip", "#03AEA5", R.drawable.ic_payslip_new, false));
        dashBoard_data.add(31, new DashBoard_Data("30236", "MIS", "#425261", R.drawable.ic_dashboard, false));
        dashBoard_data.add(32, new DashBoard_Data("30228", "Video", "#425261", R.drawable.video, false));
        dashBoard_data.add(33, new DashBoard_Data("20086", "Create Circular", "#FC6E51", R.drawable.create_circular, false));
        dashBoard_data.add(34, new DashBoard_Data("20126", "Create Behaviour", "#425261", R.drawable.ic_behaviour_new, false));
        dashBoard_data.add(35, new DashBoard_Data("20538", "Leave Listing", "#FC6E51", R.drawable.leave_listing, false));
        dashBoard_data.add(36, new DashBoard_Data("20983", "My Leave", "#FC6E51", R.drawable.leave_application, false));
        dashBoard_data.add(37, new DashBoard_Data("30242", "Lost And Found", "#FC6E51", R.drawable.ic_lost_found_new, false));
        dashBoard_data.add(38, new DashBoard_Data("30032", "Subjectwise Attendance", "#FC6E51", R.drawable.ic_sub_wise_att_new, false));
        dashBoard_data.add(39, new DashBoard_Data("20172", "My Task", "#FC6E51", R.drawable.ic_task_new, false));
        dashBoard_data.add(40, new DashBoard_Data("30254", "Feedback", "#FC6E51", R.drawable.ic_feedback_new, false));
        dashBoard_data.add(41, new DashBoard_Data("30331", "Exam Schedule", "#FC6E51", R.drawable.ic_exam_schedule, false));
        dashBoard_data.add(42, new DashBoard_Data("20915", "Time Table", "#FC6E51", R.drawable.ic_timetable, false));
        dashBoard_data.add(43, new DashBoard_Data("20916", "Time Table", "#FC6E51", R.drawable.ic_timetable, false));
        dashBoard_data.add(44, new DashBoard_Data("30362", "Teacher", "#FC6E51", R.drawable.ic_teacher_dashboard, false));
        dashBoard_data.add(45, new DashBoard_Data("30364", "Route Info", "#FC6E51", R.drawable.ic_route, false));
        dashBoard_data.add(46, new DashBoard_Data("30365", "Canteen", "#FC6E51", R.drawable.ic_canteen, false));
        dashBoard_data.add(47, new DashBoard_Data("30103", "Alert", "#FC6E51", R.drawable.ic_alert, false));
        dashBoard_data.add(48, new DashBoard_Data("20191", "My eTest", "#FC6E51", R.drawable.ic_etest, false));
        dashBoard_data.add(49, new DashBoard_Data("30377", "Lesson Plan", "#FC6E51", R.drawable.lesson_plan, false));
        dashBoard_data.add(50, new DashBoard_Data("30500", "Consolidate Dashboard", "#FC6E51", R.drawable.ic_consolidate_dashboard_new_one, false));
        dashBoard_data.add(51, new DashBoard_Data("30518", "Marketing", "#FC6E51", R.drawable.ic_marketing_module, false));
        dashBoard_data.add(52, new DashBoard_Data("30020", "Marketing", "#FC6E51", R.drawable.ic_my_timesheet, false));
        dashBoard_data.add(53, new DashBoard_Data("30798", "CRM", "#FC6E51", R.drawable.ic_crm, false));
        return dashBoard_data;
    }

    /**
     * Returns the R.drawable id, for use with Android's resource APIs when drawing the tile icon.
     */
    public int getDrawable_img() {
        return drawable_img;
    }

    public void setDrawable_img(int drawable_img) {
        this.drawable_img = drawable_img;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getColour_code() {
        return colour_code;
    }

    /**
     * Expects a colour string in the #RRGGBB form that getData() uses; this setter does no format
     * check.
     */
    public void setColour_code(String colour_code) {
        this.colour_code = colour_code;
    }


    /**
     * Returns the same item_id value as getItem_id().
     */
    public String getStringItem_id() {
        return item_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    /**
     * Reads isToShowUnreadCount. The getter's name drops the "is" prefix, while
     * setIsToShowUnreadCount keeps it.
     */
    public boolean getToShowUnreadCount() {
        return isToShowUnreadCount;
    }

    public void setIsToShowUnreadCount(boolean isToShowUnreadCount) {
        this.isToShowUnreadCount = isToShowUnreadCount;
    }
}
