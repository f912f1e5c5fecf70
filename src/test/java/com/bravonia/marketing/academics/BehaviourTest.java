package com.bravonia.marketing.academics;

import static com.bravonia.marketing.academics.Academics.mark;
import static com.bravonia.marketing.academics.Academics.openTile;
import static com.bravonia.marketing.academics.Academics.sent;
import static com.bravonia.marketing.academics.Academics.sentOnce;
import static com.bravonia.marketing.academics.Academics.showsMessage;
import static com.bravonia.marketing.academics.Academics.signedIn;
import static com.bravonia.marketing.academics.Academics.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravonia.marketing.Phone;
import com.bravonia.marketing.response.appPermission.AppPermission_Table;
import com.bravonia.marketing.response.appPermission.AppPermission_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Update;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class BehaviourTest {

    @Test
    public void behaviourRecordsAreListedAndOneIsOpened() {
        Phone phone = signedIn();
        // The mark is taken after sign-in, so requests sent while signing in are not counted by
        // the checks below.
        int mark = mark();

        openTile(phone, "Behaviour", 0);
        BackendStandIn.Request list = sentOnce(mark, "/api/communication/behaviourlist");
        assertEquals("601", list.fields.get("UserSourceId"));
        // Both records must be listed before the second one is tapped to open its detail.
        phone.find("Late submission");
        phone.tap("Helped a classmate");

        // The detail screen shows the tapped record, with its date written day/month/year.
        assertEquals("Helped a classmate", text(phone, "tv_title_value"));
        assertEquals("Positive", text(phone, "tv_behaviour_value"));
        assertEquals("12/12/2026", text(phone, "tv_date_value"));
        assertEquals("Helped a new student find the library.", text(phone, "tv_remark_value"));
    }

    /**
     * The teacher's records of the last month, one record's attachments and detail, and a new
     * record: adding is refused until the permissions are synced, and a new record needs a
     * student found by ID number.
     */
    @Test
    public void teacherReviewsRecordsAndAddsOneOncePermitted() {
        Phone phone = signedIn();
        int mark = mark();
        openTile(phone, "Create Behaviour", 0);
        // Opening the teacher's tile sends the search list once. Tapping a record then asks for
        // its attachments by that record's id.
        assertEquals("31", sentOnce(mark, "/api/communication/behavioursearchlist").fields.get("OrgGroupBatchId"));
        phone.find("Uniform missing");
        phone.tap("Class monitor duty");
        assertEquals("7201", sentOnce(mark, "/api/communication/behaviourattachmentlist").fields.get("BehaviourId"));
        phone.find("assembly-note.pdf");
        // cvBehaviourInfo opens the full record; its student and remark are checked before going
        // back to the list.
        phone.tap("cvBehaviourInfo");
        assertEquals("Asha Rao", text(phone, "actvStudentName"));
        assertEquals("Managed the class well during the assembly.", text(phone, "actvRemark"));
        phone.back();

        // Before the permissions are synced, adding brings up an alert dialog instead of the form;
        // its title view is looked for in the screen dump.
        phone.tap("fabMenu").tap("llAddBehaviour");
        assertTrue(phone.screen(), phone.screen().contains("#alertTitle"));
        phone.tap("Ok").back();
        // Updating data from the drawer fetches the app permissions. The tile is then opened
        // afresh, and the add form is reached the same way as before.
        phone.drawer("nav_update_data");
        sentOnce(mark, "/api/common/apppermission");
        openTile(phone, "Create Behaviour", 0).tap("fabMenu").tap("llAddBehaviour");

        // The form is checked step by step: an empty ID number is refused first, then an ID number
        // that was typed but not searched. Only a search that fills in the student's name lets the
        // record be added.
        phone.tap("acbAddBehaviour");
        showsMessage(phone, "Please enter the ID number");
        phone.type("acetIdNo", "S1001").tap("acbAddBehaviour");
        showsMessage(phone, "Please search the student by ID number");
        phone.tap("acibSearchIdNo");
        assertEquals("S1001", sentOnce(mark, "/api/communication/studentinfo").fields.get("IdNo"));
        assertEquals("Kiran Patel", text(phone, "acetName"));
        phone.type("acetTitle", "Helped in the science fair").type("acetRemark", "Set up the stalls").tap("acbAddBehaviour");

        // The date is compared with today's date, formatted here with the same yyyy-MM-dd pattern,
        // so the check holds whatever day the test runs.
        BackendStandIn.Request added = sentOnce(mark, "/api/communication/createbehaviour");
        assertEquals("S1001", added.fields.get("IdNo"));
        assertEquals("false", added.fields.get("IsMultiIdNo"));
        assertEquals("0", added.fields.get("BehaviourId"));
        assertEquals("1", added.fields.get("BehaviourTypeId"));
        assertEquals("Helped in the science fair", added.fields.get("BehaviourTitle"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), added.fields.get("BehaviourDate"));
        // After adding, the list comes back and the search list has been sent again since the
        // mark, which is why at least two are expected.
        phone.find("rvBehaviourList");
        assertTrue(sent(mark, "/api/communication/behavioursearchlist").size() >= 2);
    }

    /** Editing a record needs the update right alone: a user who may edit but not delete edits. */
    @Test
    public void editNeedsTheUpdateRightNotTheDeleteRight() {
        Phone phone = signedIn();
        phone.drawer("nav_update_data");
        // The synced permissions are stored through DBFlow. This update clears only the Delete
        // flag of task 20126 in the stored table and leaves every other synced right as it was.
        new Update<>(AppPermission_Table.class).set(AppPermission_Table_Table.Delete.eq(0))
                .where(AppPermission_Table_Table.TaskId.eq(20126L)).query();
        openTile(phone, "Create Behaviour", 0);
        // Swiping the row reveals its edit button; the edit screen opens with the record's title
        // filled in.
        phone.swipe("Class monitor duty").tap("acbEdit");
        assertEquals("Edit Behaviour", text(phone, "tv_title"));
        assertEquals("Class monitor duty", text(phone, "acetTitle"));
    }

    /** A record's detail screen keeps showing the record when the screen is rotated. */
    @Test
    public void recordDetailSurvivesRotation() {
        Phone phone = signedIn();
        openTile(phone, "Create Behaviour", 0);
        phone.tap("Class monitor duty").tap("cvBehaviourInfo");
        // recreate() takes the activity through destruction and recreation as a configuration
        // change would, which is how the rotation is simulated.
        phone.controller.recreate();
        // The recreated app puts its dashboard over the screens it restored.
        phone.waitIdle().back();
        // The student's name read after going back comes from the detail screen as it was
        // restored.
        assertEquals("Asha Rao", text(phone, "actvStudentName"));
    }
}
