/*
 * Walks the task screens of a signed-in, synced Phone: the combined My Task screen, the add form,
 * the single-list screens and Student Task. Each test marks the request log before an action and
 * then reads the form fields, or for deletes the JSON body, of what that action sent. The add-form
 * tests fix one bad value at a time, so each save stops at the next check the form makes.
 */
package com.bravonia.marketing.staff;

import static com.bravonia.marketing.staff.StaffDriver.last;
import static com.bravonia.marketing.staff.StaffDriver.mark;
import static com.bravonia.marketing.staff.StaffDriver.sent;
import static com.bravonia.marketing.staff.StaffDriver.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravonia.marketing.Phone;
import com.bravonia.marketing.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import backend.BackendStandIn;

/** My Task and Student Task: tasks given to me and by me, and a new task for someone. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {

    @Test
    public void tasksToMeAreCompletedAndTasksByMeEditedAndDeleted() {
        Phone phone = StaffDriver.signedInAndSynced();
        int start = mark();
        phone.tap("My Task");
        shows(phone, "Remark : Prepare the science fair plan", "Assigned By : Meera Iyer",
                "Remark : Check lab inventory", "Assigned To : Ravi Kumar", "Status : Pending");
        BackendStandIn.Request toMe = last(start, "/api/communication/assigntasktome");
        assertEquals("601", toMe.fields.get("UserSourceId"));
        assertEquals("95", toMe.fields.get("UserSourceTypeId"));
        // The to-me list is asked by source id 601 with type 95, the by-me list by user id 501.
        assertEquals("501", last(start, "/api/communication/assigntaskbyme").fields.get("UserId"));

        int complete = mark();
        phone.tap("accbIsCompleted").tap("Complete");
        BackendStandIn.Request completed = last(complete, "/api/communication/assigntaskiscompleted");
        // 801 is the task assigned to me; ticking it and confirming Complete sends it with
        // IsCompleted true.
        assertEquals("801", completed.fields.get("AssignTaskId"));
        assertEquals("true", completed.fields.get("IsCompleted"));

        int edit = mark();
        phone.tap("acbEdit");
        shows(phone, "E002", "Ravi Kumar", "11/06/2024", "15/06/2024", "Check lab inventory");
        phone.tap("accbIsClosed").tap("abSave");
        // Dates shown as dd/MM/yyyy go out as yyyy-MM-dd, so 11/06/2024 on the form becomes
        // StartDate 2024-06-11; 95 marks the assignee as an employee, against 2003 for a student
        // below.
        BackendStandIn.Request saved = last(edit, "/api/communication/createassigntask");
        assertEquals("811", saved.fields.get("AssignTaskId"));
        assertEquals("602", saved.fields.get("AssignedToSourceId"));
        assertEquals("95", saved.fields.get("AssignedToSourceTypeId"));
        assertEquals("2024-06-11", saved.fields.get("StartDate"));
        assertEquals("2024-06-15", saved.fields.get("DueDate"));
        assertEquals("true", saved.fields.get("IsClosed"));
        shows(phone, "Task saved successfully");
        phone.tap("Ok");

        int delete = mark();
        phone.tap("acbDelete").tap("Delete");
        // The delete goes out as a JSON body rather than a form, and BackendStandIn fills fields
        // only from query strings and form bodies, so the body is parsed instead.
        JsonObject body = JsonParser.parseString(last(delete, "/api/communication/deleteassigntask").body).getAsJsonObject();
        assertEquals(811, body.get("AssignTaskId").getAsLong());
        assertEquals(501, body.get("UserId").getAsLong());

        // The filter menu redraws both lists from what was loaded.
        phone.tap("fabCreateTask").tap("llCompleted");
        shows(phone, "Remark : Submit term marks", "Status : Completed", "You have assigned no task");
    }

    /**
     * A new task needs a start date from today on, a due date not before it, a found assignee and
     * a remark; a student is sent as source type 2003.
     */
    @Test
    public void newTaskChecksDatesAssigneeAndRemarkBeforeSaving() {
        Phone phone = StaffDriver.signedInAndSynced();
        phone.tap("My Task").tap("fabCreateTask").tap("llAddTask");
        SimpleDateFormat shown = new SimpleDateFormat("dd/MM/yyyy");
        Calendar day = Calendar.getInstance();
        String today = shown.format(day.getTime());
        shows(phone, today);
        int start = mark();

        // The start date defaults to today, and with no due date yet the first save stops at the
        // due date check.
        phone.tap("abSave");
        shows(phone, text(phone, R.string.alert_invalidDueDate));
        day.add(Calendar.DATE, -1);
        String yesterday = shown.format(day.getTime());
        phone.type("acetStartDate", yesterday).tap("abSave");
        // A start before today fails; yesterday comes from stepping the same Calendar one day
        // back.
        shows(phone, text(phone, R.string.alert_invalidStartDate));
        phone.type("acetStartDate", today).type("acetDueDate", yesterday).tap("abSave");
        shows(phone, text(phone, R.string.alert_invalidDueDate));
        // day held yesterday, so adding 3 makes the due date two days after today, valid against a
        // start of today.
        day.add(Calendar.DATE, 3);
        phone.type("acetDueDate", shown.format(day.getTime())).tap("abSave");
        // With valid dates the save moves on to the assignee; searching with an empty id gives its
        // own alert.
        shows(phone, text(phone, R.string.alert_invalidIdNoSelection));
        phone.tap("acibSearchId");
        shows(phone, text(phone, R.string.alert_invalidIdNo));

        phone.type("acetIdNo", "S1001").tap("acibSearchId");
        shows(phone, "Kiran Patel");
        assertEquals("S1001", last(start, "/api/communication/studentinfo").fields.get("IdNo"));
        phone.tap("abSave");
        shows(phone, text(phone, R.string.alert_invalidRemark));
        // No createassigntask went out while a check failed, so each alert stopped the save.
        assertTrue(sent(start, "/api/communication/createassigntask").isEmpty());

        phone.type("acetRemark", "Bring the science model").tap("abSave");
        BackendStandIn.Request saved = last(start, "/api/communication/createassigntask");
        // AssignTaskId 0 marks a new task, where the edit above saved over 811.
        assertEquals("0", saved.fields.get("AssignTaskId"));
        assertEquals("901", saved.fields.get("AssignedToSourceId"));
        assertEquals("2003", saved.fields.get("AssignedToSourceTypeId"));
        // StartDate is today, taken from a fresh Calendar and formatted as yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()), saved.fields.get("StartDate"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()), saved.fields.get("DueDate"));
        assertEquals("Bring the science model", saved.fields.get("Remark"));
    }

    /** A student found before the Employee choice is not saved as the employee assignee. */
    @Test
    public void choosingEmployeeDropsTheStudentFound() {
        Phone phone = StaffDriver.signedInAndSynced();
        phone.tap("My Task").tap("fabCreateTask").tap("llAddTask");
        phone.type("acetDueDate", new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime()));
        phone.type("acetIdNo", "S1001").tap("acibSearchId");
        shows(phone, "Kiran Patel");
        int start = mark();
        // Choosing Employee after finding Kiran Patel leaves no assignee, so the save stops at the
        // selection check although the dates and the remark are filled.
        phone.tap("acrbEmployee").type("acetRemark", "Bring the science model").tap("abSave");
        shows(phone, text(phone, R.string.alert_invalidIdNoSelection));
        assertTrue(sent(start, "/api/communication/createassigntask").isEmpty());
    }

    /** Each list on its own screen, and the student's task list with its status choice. */
    @Test
    public void singleListScreensAndStudentTasks() {
        Phone phone = StaffDriver.signedInAndSynced();
        phone.tap("My Task").tap("acbOpenToMe");
        shows(phone, "Prepare the science fair plan", "14/06/2024", "Meera Iyer");
        int complete = mark();
        phone.tap("accbIsCompleted").tap("Complete");
        assertEquals("801", last(complete, "/api/communication/assigntaskiscompleted").fields.get("AssignTaskId"));
        phone.back();

        phone.tap("acbOpenByMe");
        shows(phone, "Check lab inventory", "Ravi Kumar");
        int delete = mark();
        phone.tap("acbDelete").tap("Delete");
        assertEquals(811, JsonParser.parseString(last(delete, "/api/communication/deleteassigntask").body)
                .getAsJsonObject().get("AssignTaskId").getAsLong());
        // The delete on this screen also posts an activity log entry carrying ScreenId 20171.
        assertEquals("20171", last(delete, "/api/common/activitylog").fields.get("ScreenId"));

        phone.drawer("Home").tap("Student Task");
        shows(phone, "Prepare the science fair plan", "Pending");
        // Picking Completed in the status choice shows the completed task with its status.
        phone.pick("spnStatus", "Completed");
        shows(phone, "Submit term marks", "Completed");
    }

    /**
     * Reads alert text from the app's own string resources, so the checks follow whatever wording
     * the resources hold.
     */
    private static String text(Phone phone, int id) {
        return phone.activity().getString(id);
    }
}
