/*
 * Drives the employee circular screens through the Attendance rule: the month list, the three-step
 * wizard that creates a circular, the day view and filter of Circular Design, and how these hold
 * up when the activity is recreated. The wizard threads one temporary id through its requests: the
 * attachment upload's UniqueText is sent again as TempCircularId when the scope is validated, read
 * back and finally created. Creating needs permissions that a sync brings, so most flows start
 * from signedInAndSynced. Each date entered is checked against the batch's range before anything
 * is sent.
 */
package com.bravonia.marketing.publishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravonia.marketing.Phone;
import com.bravonia.marketing.R;
import com.bravonia.marketing.attendance.Attendance;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import backend.BackendStandIn;

/**
 * The employee circular screens ("Create Circular", "Circular Design") and the three steps of a new
 * circular: details and attachments, scope, review and create.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateCircularTest {

    /**
     * The rule's answer method lets a test set what a path returns, as is done for
     * removecircularscope below.
     */
    @Rule
    public final Attendance stand = new Attendance();

    /** Signs in and syncs, which brings the create and delete permissions of the circular task. */
    private static Phone signedInAndSynced() {
        return new Phone().signIn().drawer("nav_update_data");
    }

    @Test
    public void createsACircularInThreeSteps() throws Exception {
        Phone phone = signedInAndSynced();
        int mark = Steps.mark();
        phone.tap("Create Circular");

        // The month list covers the batch, and the first day of its first month is shown.
        String list = phone.screen();
        assertTrue(list, list.contains("#actvYear \"2024-2025\""));
        assertTrue(list, list.contains("#actvTitle \"Sports week\""));
        // The list asks from the first day of the batch's first month, and the year field shows
        // the batch's span.
        assertEquals("2024-04-01", Steps.last(mark, "/api/communication/employeecircularlist").fields.get("CircularStartDate"));

        // Step 1: details, a start date inside the batch and an attachment.
        phone.tap("fabMenu").tap("llCreateCircular");
        phone.type("acetTitle", "Science exhibition").type("acetRemarks", "Bring your models on Friday.");
        phone.tap("acetDate");
        Steps.pickDate(phone, 2024, 6, 15);
        // The picture is written before the add tap so that its path exists when it is attached.
        File map = Steps.picture(phone, "exhibition-map.png");
        phone.tap("acbAddAttachment");
        phone.attach(map.getPath());
        // The upload is multipart: the file name travels in the part header, and UserId and
        // UniqueText are separate parts read with Steps.part.
        BackendStandIn.Request upload = Steps.await(phone, mark, "/api/communication/uploadcircularattachment");
        assertTrue(phone.screen(), phone.screen().contains("#actvAttachmentName \"exhibition-map.png\""));
        assertTrue(upload.body.contains("filename=\"exhibition-map.png\""));
        assertEquals("501", Steps.part(upload, "UserId"));
        // This UniqueText is the temporary id that every later step must repeat.
        String tempId = Steps.part(upload, "UniqueText");
        phone.tap("acbNext");

        // Step 2: the scope, here the one organisation.
        String organisations = phone.screen();
        assertTrue(organisations, organisations.contains("#accbOrg \"All Organisation\"") && organisations.contains("#accbOrg \"Sample School\""));
        phone.tap("Sample School").tap("acbNext");
        // Validating comes before creating the scope. The chosen organisation is named by SourceId
        // 11 and SourceTypeId 2001 and tied to the draft by the temporary id.
        JsonObject validated = Steps.jsonArray(Steps.last(mark, "/api/communication/validatecircularscope")).get(0).getAsJsonObject();
        assertEquals(11, validated.get("SourceId").getAsLong());
        assertEquals(2001, validated.get("SourceTypeId").getAsLong());
        assertEquals(tempId, validated.get("TempCircularId").getAsString());
        JsonArray scope = Steps.jsonArray(Steps.last(mark, "/api/communication/createcircularscope"));
        // Exactly one scope row is created, for the single organisation ticked.
        assertEquals(1, scope.size());
        assertEquals(11, scope.get(0).getAsJsonObject().get("SourceId").getAsLong());
        assertEquals(false, scope.get(0).getAsJsonObject().get("IsObsolete").getAsBoolean());

        // Step 3: the review shows what was entered and the scope the server holds.
        String review = phone.screen();
        assertTrue(review, review.contains("#actvTitle \"Science exhibition\""));
        // The review shows the picked date day first with slashes, while createcircular below
        // sends it year first with dashes.
        assertTrue(review, review.contains("#actvDate \"15/06/2024\""));
        assertTrue(review, review.contains("#actvCircularType \"General\""));
        assertTrue(review, review.contains("#actvAssignee \"Student\""));
        assertTrue(review, review.contains("\"Class 5 - A\""));
        assertTrue(review, review.contains("#actvAttachmentName \"exhibition-map.png\""));
        assertEquals(tempId, Steps.last(mark, "/api/communication/getcircularscope").fields.get("TempCircularId"));

        // A scope the server refuses to remove stays listed.
        stand.answer("/api/communication/removecircularscope", "{\"StatusCode\": 0, \"Message\": \"Scope is in use\"}");
        // The removal is confirmed with the delete button's text. The refused answer's Message is
        // shown and the row must remain.
        phone.tap("rlRemove").tap(phone.activity().getString(R.string.alert_btn_delete));
        Steps.assertSnackbar(phone, "Scope is in use");
        assertTrue(phone.screen(), phone.screen().contains("\"Class 5 - A\""));

        phone.tap("btnCreate").tap(phone.activity().getString(R.string.alert_btn_create));

        BackendStandIn.Request created = Steps.last(mark, "/api/communication/createcircular");
        assertEquals("Science exhibition", created.fields.get("Title"));
        assertEquals("Bring your models on Friday.", created.fields.get("Remark"));
        assertEquals("2024-06-15", created.fields.get("StartDate"));
        // CircularTypeId 7 and AssigneeId 1 are the values the review's General and Student labels
        // are sent as.
        assertEquals("7", created.fields.get("CircularTypeId"));
        assertEquals("1", created.fields.get("AssigneeId"));
        assertEquals("31", created.fields.get("OrgGroupBatchId"));
        assertEquals(tempId, created.fields.get("TempCircularId"));
        // The same temporary id goes out twice, as TempCircularId and as UniqueText.
        assertEquals(tempId, created.fields.get("UniqueText"));
        assertEquals("Circular Created Successfully", Steps.toast());
        // The expected header is read from the header_circularNew resource, so the test follows
        // that string's text.
        assertTrue(phone.screen(), phone.screen().contains("#tv_title \"" + phone.activity().getString(R.string.header_circularNew) + "\""));
    }

    @Test
    public void circularDetailSurvivesRotation() {
        Phone phone = new Phone().signIn().tap("Create Circular").tap("Sports week");
        // recreate() rebuilds the activity as a rotation would, restoring its saved state.
        phone.controller.recreate();
        // The recreated app puts its dashboard over the screens it restored.
        phone.waitIdle().back();
        assertTrue(phone.screen(), phone.screen().contains("#actvTitle \"Sports week\""));
    }

    /** A new circular's scope and review steps keep its details and still create it after rotations. */
    @Test
    public void newCircularStepsSurviveRotation() {
        Phone phone = signedInAndSynced().tap("Create Circular").tap("fabMenu").tap("llCreateCircular");
        phone.type("acetTitle", "Science exhibition").type("acetRemarks", "Bring your models.");
        phone.tap("acetDate");
        Steps.pickDate(phone, 2024, 6, 15);
        phone.tap("acbNext");
        // The first recreate comes on the scope step. The title typed in step 1 must survive it
        // and the second recreate on the review step.
        phone.controller.recreate();
        // The recreated app puts its dashboard over the screens it restored.
        phone.waitIdle().back().tap("Sample School").tap("acbNext");
        phone.controller.recreate();
        phone.waitIdle().back();
        assertTrue(phone.screen(), phone.screen().contains("#actvTitle \"Science exhibition\""));
        // Create still succeeding after two recreations shows that the draft's details and scope
        // reached the create request.
        phone.tap("btnCreate").tap(phone.activity().getString(R.string.alert_btn_create));
        assertEquals("Circular Created Successfully", Steps.toast());
    }

    @Test
    public void firstStepNeedsThePermissionATitleARemarkAndAStartDateInTheBatch() {
        Phone phone = new Phone().signIn().tap("Create Circular");

        // Before a sync brings the permissions, creating is refused.
        phone.tap("fabMenu").tap("llCreateCircular");
        // Without synced permissions the wizard shows the permission alert instead of step 1.
        assertTrue(phone.screen(), phone.screen().contains(phone.activity().getString(R.string.alert_appPermissionMessage)));
        phone.tap("Ok").back();

        phone.drawer("nav_update_data").tap("Create Circular").tap("fabMenu").tap("llCreateCircular");
        int mark = Steps.mark();

        phone.tap("acbNext");
        Steps.assertSnackbar(phone, "Please enter a title");

        phone.type("acetTitle", "Science exhibition").tap("acbNext");
        Steps.assertSnackbar(phone, phone.activity().getString(R.string.alert_invalidRemark));

        // Today lies after the batch (2024-04-01 to 2025-03-31).
        phone.type("acetRemarks", "Bring your models.").tap("acbNext");
        // With no date picked, today is used and refused by a toast, and circularspermission is
        // never asked.
        assertEquals("Selected date must be between 2024-04-01 to 2025-03-31", Steps.toast());
        assertTrue(Steps.sent(mark, "/api/communication/circularspermission").isEmpty());

        // The batch's last day is inside it.
        phone.tap("acetDate");
        // The batch's last day passes, so the upper bound is inclusive; only then is the
        // permission checked and step 2 opened.
        Steps.pickDate(phone, 2025, 3, 31);
        phone.tap("acbNext");
        assertEquals(1, Steps.sent(mark, "/api/communication/circularspermission").size());
        assertTrue(phone.screen(), phone.screen().contains("\"All Organisation\""));
    }

    @Test
    public void circularDesignShowsTheChosenDayOfTheBatchOnly() {
        Phone phone = signedInAndSynced();
        int mark = Steps.mark();
        phone.tap("Circular Design");

        // Today has no circulars.
        assertTrue(phone.screen(), phone.screen().contains("No circular found for this day"));
        // With no date chosen, the day view asks for today.
        assertEquals(java.time.LocalDate.now().toString(), Steps.last(mark, "/api/communication/employeecircularlist").fields.get("CircularStartDate"));

        phone.tap("fabMenu").tap("llFilterCircular");
        // The mark is taken after the filter opens, so only requests sent by applying are counted.
        mark = Steps.mark();
        phone.tap("acbApplyCriteria");
        assertEquals("Selected date must be between 2024-04-01 to 2025-03-31", Steps.toast());
        assertTrue(Steps.sent(mark, "/api/communication/employeecircularlist").isEmpty());

        phone.tap("actvDate");
        // The batch's second day lies inside it, and the day view then shows only that day's
        // circular.
        Steps.pickDate(phone, 2024, 4, 2);
        phone.tap("acbApplyCriteria");

        assertEquals("2024-04-02", Steps.last(mark, "/api/communication/employeecircularlist").fields.get("CircularStartDate"));
        String day = phone.screen();
        assertTrue(day, day.contains("#actvTitle \"Library week\""));
        assertTrue(day, !day.contains("Sports week"));
    }

    /** Offline the type and assignee lists never load; the filter still checks the date. */
    @Test
    public void offlineTheFilterWorksWithoutTypesOrAssignees() {
        Phone phone = new Phone().signIn();
        // Offline, the filter opens without its type and assignee lists, yet applying still runs
        // the date check and refuses today.
        phone.offline().tap("Create Circular").tap("fabMenu").tap("llFilterCircular").tap("acbApplyCriteria");
        assertEquals("Selected date must be between 2024-04-01 to 2025-03-31", Steps.toast());
        // Two backs leave the filter and the Create Circular list, so the same check can be tried
        // on Circular Design.
        phone.back().back().tap("Circular Design").tap("fabMenu").tap("llFilterCircular").tap("acbApplyCriteria");
        assertEquals("Selected date must be between 2024-04-01 to 2025-03-31", Steps.toast());
    }

    @Test
    public void filterLoadsTheChosenDayOfAnotherMonth() {
        Phone phone = new Phone().signIn().tap("Create Circular");
        phone.tap("fabMenu").tap("llFilterCircular").tap("actvDate");
        Steps.pickDate(phone, 2024, 6, 15);
        // The mark follows the pick so that only the apply's request is read. Its date lies in a
        // later month than the first one the list loads.
        int mark = Steps.mark();
        phone.tap("acbApplyCriteria");
        assertEquals("2024-06-15", Steps.last(mark, "/api/communication/employeecircularlist").fields.get("CircularStartDate"));
    }
}
