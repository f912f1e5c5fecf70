/*
 * Drives a signed-in Phone through the My Profile screen and its two forms. It checks both what
 * the screen shows and the requests recorded for the profile, change-password and base-location
 * endpoints. The first test loads the profile from the server. It then makes the profile call fail
 * inside a try block, and expects the values shown earlier to still be on screen once the error is
 * left. The second test walks each form's validation messages in order before a valid submit, then
 * reads the sent fields back with lastSent.
 */
package com.bravonia.marketing.core;

import static com.bravonia.marketing.core.CoreTestSupport.answering;
import static com.bravonia.marketing.core.CoreTestSupport.lastSent;
import static com.bravonia.marketing.core.CoreTestSupport.snackbar;
import static com.bravonia.marketing.core.CoreTestSupport.text;
import static com.bravonia.marketing.core.CoreTestSupport.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravonia.marketing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private static final String PROFILE = "/api/employee/employeeprofile";
    private static final String CHANGE = "/api/baseframework/changepassword";

    @Test
    public void myProfileShowsTheServersProfileAndTheStoredOneWhenTheServerFails() throws Exception {
        Phone phone = new Phone().signIn();

        phone.drawer("nav_myprofile");
        assertEquals("My Profile", title(phone));
        // The profile request must carry the signed-in user's source id. The body is passed as the
        // assertion message so that a failure shows what was actually sent.
        assertTrue(lastSent(PROFILE).body, lastSent(PROFILE).body.contains("\"UserSourceId\":\"601\""));
        assertEquals("Asha Rao", text(phone, "tv_user_name"));
        assertEquals("E001", text(phone, "tv_code_name"));
        assertEquals("Sample School", text(phone, "tv_org_title"));
        assertEquals("Executive", text(phone, "tv_designation_value"));
        assertEquals("Sales", text(phone, "tv_dept_value"));
        assertEquals("asha@example.com", text(phone, "tv_email_value"));
        assertEquals("9800000001", text(phone, "tv_contact_value"));

        // Going home first makes the next drawer tap open My Profile afresh, so the profile
        // request is made again, this time under the failing answer.
        phone.drawer("nav_home");
        // A null answer makes the profile endpoint fail for the taps inside this try block.
        try (AutoCloseable serverDown = answering(PROFILE, null)) {
            phone.drawer("nav_myprofile");
        }
        assertTrue(phone.screen(), phone.screen().contains("Server is not reponding correctly right now."));
        // Leaving the error must land on a profile filled from what the first successful load
        // kept, not on an empty screen.
        phone.back();
        assertEquals("Asha Rao", text(phone, "tv_user_name"));
        assertEquals("Executive", text(phone, "tv_designation_value"));
    }

    @Test
    public void theProfilesFormsCheckTheirFieldsAndSendThem() throws Exception {
        Phone phone = new Phone().signIn();
        phone.drawer("nav_myprofile").tap("btn_change_password");
        assertEquals("Change Password", title(phone));

        // The three submits test one rule each, in this order: old and new password the same, then
        // new and confirm differing, then a refusal from the server.
        phone.type("edt_old_password", "secret").type("edt_new_pwd", "secret").tap("btn_submit");
        assertEquals("Current password and new password can not be same", snackbar(phone));
        phone.type("edt_new_pwd", "new2").type("edt_confirm_pwd", "new3").tap("btn_submit");
        assertEquals("New password and confirm password does not match", snackbar(phone));
        phone.type("edt_confirm_pwd", "new2");
        // A refusing answer is given for this one submit. The app must show its StatusText and
        // stay on the Change Password form.
        try (AutoCloseable refused = answering(CHANGE, "{\"StatusId\":\"-11\",\"StatusText\":\"The current password is wrong.\"}")) {
            phone.tap("btn_submit");
        }
        assertEquals("The current password is wrong.", snackbar(phone));
        assertEquals("Change Password", title(phone));
        // With the override gone, the same filled form is sent again and accepted, which returns
        // the user to My Profile.
        phone.tap("btn_submit");
        BackendStandIn.Request sent = lastSent(CHANGE);
        assertEquals("501", sent.fields.get("UserId"));
        assertEquals("secret", sent.fields.get("OldPassword"));
        assertEquals("new2", sent.fields.get("NewPassword"));
        assertEquals("new2", sent.fields.get("ConfirmPassword"));
        assertEquals("Your password was changed.", snackbar(phone));
        assertEquals("My Profile", title(phone));

        // Latitude is checked before longitude, so an empty form reports latitude first.
        phone.tap("btn_update_base_location").tap("btn_submit");
        assertEquals("Please Enter Latitude", snackbar(phone));
        phone.type("edt_latitude", "12.97").tap("btn_submit");
        assertEquals("Please Enter Longitude", snackbar(phone));
        phone.type("edt_longtitude", "77.59").tap("btn_submit");
        sent = lastSent("/api/ZCRM/BaseLatLongAdd");
        assertEquals("12.97", sent.fields.get("BaseLatitudeAxis"));
        assertEquals("77.59", sent.fields.get("BaseLongitudeAxis"));
        // The base location is sent for the signed-in employee's id, the same 601 the profile
        // request carried.
        assertEquals("601", sent.fields.get("EmployeeId"));
        assertEquals("Base location updated.", snackbar(phone));
    }
}
