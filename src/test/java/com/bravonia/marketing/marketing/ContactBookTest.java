/*
 * Covers the contact book. A lead source is chosen on a first screen and carried onto the add or
 * edit form. Contacts added there are kept on the phone, listed offline, and sent to
 * ContactBookMasterAdd by the drawer's update-data entry. The Online tab lists the server's
 * contacts through ContactBookMasterGet, and an edited one is saved through the same add endpoint
 * with its Id. Form checks run in a fixed order with one snackbar each, and a refused form keeps
 * nothing.
 */
package com.bravonia.marketing.marketing;

import static com.bravonia.marketing.marketing.Marketing.alert;
import static com.bravonia.marketing.marketing.Marketing.ok;
import static com.bravonia.marketing.marketing.Marketing.mark;
import static com.bravonia.marketing.marketing.Marketing.one;
import static com.bravonia.marketing.marketing.Marketing.sent;
import static com.bravonia.marketing.marketing.Marketing.tapForSnackbar;
import static com.bravonia.marketing.marketing.Marketing.tapArt;
import static com.bravonia.marketing.marketing.Marketing.text;
import static com.bravonia.marketing.marketing.Marketing.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravonia.marketing.Phone;
import com.bravonia.marketing.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactBookTest {

    private static final String ADD = "/api/ZCRM/ContactBookMasterAdd";

    @Rule
    public final Marketing stand = new Marketing();

    /**
     * The contact book: a lead source is picked first, a contact is kept on the phone, listed
     * offline, and goes to the server with the drawer's sync.
     */
    @Test
    public void contactIsAddedUnderTheSelectedSourceAndSentOnSync() {
        Phone phone = Marketing.home();
        tapArt(phone, R.drawable.ic_contact_book_info);
        assertEquals("Select Lead Source", title(phone));
        // The spinner shows the picked label in its text1 row.
        phone.pick("spnrLeadSource", "Reference");
        assertEquals("Reference", text(phone, "text1"));
        phone.tap("btnNext");

        assertEquals("Add Contact Book", title(phone));
        assertEquals("Reference", text(phone, "txtSourceName"));
        phone.type("edtContactPerson", "Nita Shah").type("edtContactNumber", "9800000021")
                .type("edtCompanyContact", "Lotus School").type("autocomplete_country", "India").tap("btnSubmit");
        String screen = phone.screen();
        // A kept contact is confirmed by a toast, and the form is cleared for the next entry.
        assertTrue(screen, screen.contains("toast: Data Saved !!"));
        assertEquals("", text(phone, "edtContactPerson"));

        phone.tap("ivList");
        assertEquals("Contact Info List", title(phone));
        assertTrue(phone.screen(), phone.screen().contains("\"Contact Person : Nita Shah\""));

        // Four backs unwind the list, the add form, the source picker and the marketing home to
        // reach the dashboard.
        phone.back().back().back().back();
        assertEquals("Dashboard", title(phone));
        int since = mark();
        phone.drawer("nav_update_data");
        JsonObject body = JsonParser.parseString(one(since, ADD).body).getAsJsonObject();
        JsonObject contact = body.getAsJsonArray("ContactBookMasterDetailList").get(0).getAsJsonObject();
        assertEquals("Nita Shah", contact.get("ContactPerson").getAsString());
        assertEquals("9800000021", contact.get("ContactMobileNo").getAsString());
        // The picked Reference source is sent by its id, 2, and the signed-in employee is sent as
        // lead owner.
        assertEquals("2", contact.get("LeadSourceId").getAsString());
        assertEquals("601", contact.get("LeadOwnerEmployeeId").getAsString());

        // The server took them: once its message is confirmed, the phone's copies are gone.
        assertEquals("Contacts saved", alert(phone));
        ok(phone);
        since = mark();
        phone.drawer("nav_update_data");
        assertTrue(sent(since, ADD).isEmpty());
    }

    /** A kept contact's lead source, changed on its edit screen, is saved with it. */
    @Test
    public void keptContactTakesTheLeadSourcePickedOnEdit() {
        Phone phone = Marketing.home();
        tapArt(phone, R.drawable.ic_contact_book_info);
        phone.pick("spnrLeadSource", "Reference").tap("btnNext");
        phone.type("edtContactPerson", "Nita Shah").type("edtContactNumber", "9800000021")
                .type("autocomplete_country", "India").tap("btnSubmit");
        // ivEdit opens the kept contact that was just listed.
        phone.tap("ivList").tap("ivEdit");

        // Tapping the source name on the edit form goes back to the source picker; btnNext returns
        // to the form in edit mode with the new source.
        phone.tap("txtSourceName").pick("spnrLeadSource", "Walk-in").tap("btnNext");
        assertEquals("Edit Contact Book", title(phone));
        assertEquals("Walk-in", text(phone, "txtSourceName"));
        // Submitting saves the contact with the new source and returns to the list.
        phone.tap("btnSubmit");
        assertEquals("Contact Info List", title(phone));
        assertEquals("Lead Source : Walk-in", text(phone, "txtLeadSource"));
    }

    /** The server's contacts are listed online and one is edited there. */
    @Test
    public void serverContactIsEditedOnline() {
        Phone phone = Marketing.home();
        tapArt(phone, R.drawable.ic_contact_book_info);
        // btnNext with the default source is enough to reach the list.
        phone.tap("btnNext").tap("ivList");
        int since = mark();
        // Online switches the list to the server's contacts, fetched for employee 601.
        phone.tap("Online");
        assertEquals("601", one(since, "/api/ZCRM/ContactBookMasterGet").fields.get("LeadOwnerEmployeeId"));
        // Both server rows must be on screen.
        phone.find("Contact Person : Rahul Mehta");
        phone.find("Contact Person : Priya Nair");

        // The tapped edit button opens Priya Nair's record, as the next asserts show.
        phone.tap("ivEdit");
        assertEquals("Edit Contact Book", title(phone));
        assertEquals("Priya Nair", text(phone, "edtContactPerson"));
        since = mark();
        phone.type("edtRemark", "Call in July").tap("btnSubmit");
        JsonObject contact = JsonParser.parseString(one(since, ADD).body).getAsJsonObject()
                .getAsJsonArray("ContactBookMasterDetailList").get(0).getAsJsonObject();
        // The record's server Id is sent along with the changed remark.
        assertEquals("1001", contact.get("Id").getAsString());
        assertEquals("Call in July", contact.get("Remark").getAsString());
    }

    /** A server contact that has no website is opened for editing as itself. */
    @Test
    public void serverContactWithoutAWebsiteIsEdited() throws Exception {
        // The list answer is replaced by one record whose ContactEmail and Address2 are empty and
        // which has no website key at all.
        stand.answer("/api/ZCRM/ContactBookMasterGet", "{\"StatusCode\":1,\"Message\":\"\",\"ContactBookMasterGetList\":["
                + "{\"Id\":\"1002\",\"ContactPerson\":\"Rahul Mehta\",\"Remark\":\"\",\"AreaName\":\"Andheri\",\"CityName\":\"Mumbai\","
                + "\"CountryName\":\"India\",\"StateName\":\"Maharashtra\",\"ZipCode\":\"400053\",\"ContactMobileNo\":\"9800000012\","
                + "\"ContactEmail\":\"\",\"ContactCompany\":\"Star Academy\",\"ContactDesignation\":\"Principal\",\"Address2\":\"\","
                + "\"Address1\":\"9 Link Road\",\"LeadSourceName\":\"Walk-in\",\"LeadSourceId\":\"1\",\"LeadOwnerEmployeeId\":\"601\",\"OrgId\":\"11\"}]}");
        Phone phone = Marketing.home();
        tapArt(phone, R.drawable.ic_contact_book_info);
        phone.tap("btnNext").tap("ivList").tap("Online");
        phone.find("Contact Person : Rahul Mehta");

        // The edit form must open with this record's own values.
        phone.tap("ivEdit");
        assertEquals("Edit Contact Book", title(phone));
        assertEquals("Rahul Mehta", text(phone, "edtContactPerson"));
    }

    /** A contact needs a person, a number or a valid email, and a country; else nothing is kept. */
    @Test
    public void incompleteContactIsRefused() {
        Phone phone = Marketing.home();
        tapArt(phone, R.drawable.ic_contact_book_info);
        phone.tap("btnNext");

        // Checks run person, then number or email, then country, and each tap shows only the first
        // failure.
        tapForSnackbar(phone, "btnSubmit", "Please Enter Contact Person");
        // nita@ is not a valid email and no number is given, so the second rule fails.
        tapForSnackbar(phone.type("edtContactPerson", "Nita Shah").type("edtContactEmail", "nita@"), "btnSubmit", "Please Enter Contact Number or Valid Email Address");
        tapForSnackbar(phone.type("edtContactEmail", "nita@example.com"), "btnSubmit", "Please Select Or Enter Country");
        // A refused submit leaves the typed text in place.
        assertEquals("Nita Shah", text(phone, "edtContactPerson"));

        phone.tap("ivList");
        // The refused contact must not appear in the list.
        assertTrue(phone.screen(), !phone.screen().contains("Nita Shah"));
    }
}
