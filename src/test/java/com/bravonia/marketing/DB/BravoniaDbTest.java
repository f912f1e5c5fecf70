package com.bravonia.marketing.DB;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.bravonia.marketing.Fragments.Marketing.ContactBook_Table;
import com.bravonia.marketing.Fragments.Marketing.ContactBook_Table_Table;
import com.bravonia.marketing.Fragments.Marketing.TripLog_Table;
import com.bravonia.marketing.Fragments.Marketing.TripLog_Table_Table;
import com.bravonia.marketing.response.Country_Table;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.Login_Response_Table_Table;
import com.bravonia.marketing.response.ScopeAlbumList_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The data layer as the app runs it: BravoniaApplication has called FlowManager.init and opened
 * BRAVONIA_DB before each test, so these tests use the app's own database and set up nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class BravoniaDbTest {

    /**
     * A second account signs in, as SecondaryRegisterFragment stores it: it alone is current, and
     * the account list (Common_Methods' queries) shows the first one but not a logged-out one.
     */
    @Test
    public void secondAccountBecomesTheOnlyCurrentUser() {
        assertSame(RuntimeEnvironment.getApplication(), FlowManager.getContext());
        Login_Response_Table loggedOut = account("1000");
        loggedOut.setCurrentUser(false);
        loggedOut.setLogout(true);
        assertTrue(loggedOut.save());
        assertTrue(account("1001").save());

        Login_Response_Table second = account("1002");
        new Update<>(Login_Response_Table.class).set(Login_Response_Table_Table.IsCurrentUser.eq(false))
                .where(Login_Response_Table_Table.IsCurrentUser.is(true))
                .and(Login_Response_Table_Table.UserId.notEq(second.getUserId())).query();
        second.setAdType("None");
        assertTrue(second.save());

        Login_Response_Table current = new Select().from(Login_Response_Table.class)
                .where(Login_Response_Table_Table.IsCurrentUser.eq(true))
                .and(Login_Response_Table_Table.IsLogout.eq(false)).querySingle();
        assertEquals("1002", current.getUserId());
        assertEquals("None", current.getAdType());
        List<Login_Response_Table> others = new Select().from(Login_Response_Table.class)
                .where(Login_Response_Table_Table.IsCurrentUser.eq(false))
                .and(Login_Response_Table_Table.IsLogout.eq(false)).queryList();
        assertEquals(1, others.size());
        assertEquals("1001", others.get(0).getUserId());
    }

    /**
     * AddContactBookFragment saves new contacts: each gets its own id back from SQLite. Saving one
     * again rewrites its row instead of adding a copy, and leaves the other row alone.
     */
    @Test
    public void savingAssignsIdsAndSavingAgainUpdatesTheSameRow() {
        ContactBook_Table asha = contact("Asha");
        ContactBook_Table ravi = contact("Ravi");
        assertTrue(asha.save());
        assertTrue(ravi.save());
        assertTrue(asha.getIdVal() > 0);
        assertNotEquals(asha.getIdVal(), ravi.getIdVal());

        asha.setContactMobileNo("9820012345");
        assertTrue(asha.save());

        assertEquals(2, new Select().from(ContactBook_Table.class).queryList().size());
        assertEquals("9820012345", new Select().from(ContactBook_Table.class)
                .where(ContactBook_Table_Table.IdVal.eq(asha.getIdVal())).querySingle().getContactMobileNo());
        assertNull(new Select().from(ContactBook_Table.class)
                .where(ContactBook_Table_Table.IdVal.eq(ravi.getIdVal())).querySingle().getContactMobileNo());
    }

    /** An album scope keeps its title, check state and owner through a save and a load. */
    @Test
    public void albumScopeKeepsItsColumns() {
        ScopeAlbumList_Table scope = new ScopeAlbumList_Table();
        scope.setOrgId("7");
        scope.setIsChecked("true");
        scope.setOrgTitle("Green Valley School");
        scope.setUserId("1001");
        assertTrue(scope.save());

        ScopeAlbumList_Table loaded = new Select().from(ScopeAlbumList_Table.class).querySingle();
        assertEquals("7", loaded.getOrgId());
        assertEquals("true", loaded.getIsChecked());
        assertEquals("Green Valley School", loaded.getOrgTitle());
        assertEquals("1001", loaded.getUserId());
    }

    /**
     * A version 1 file, whose trip log predates migration 2 and whose contact book predates
     * migrations 5 and 6, opened as the app opens it: the rows stay, the columns those migrations
     * add take the app's writes, and the tables the file lacked are there.
     */
    @Test
    public void upgradeFromVersionOneKeepsRowsAndAddsMigratedColumns() {
        Application app = RuntimeEnvironment.getApplication();
        FlowManager.init(app); // closes the file the app opened, so an old one can take its place
        app.deleteDatabase(BRAVONIA_DB.NAME);
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(BRAVONIA_DB.NAME), null);
        old.execSQL("CREATE TABLE TripLog_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, OrgId TEXT,"
                + " EmployeeId TEXT, LatitudeAxis TEXT, LongitudeAxis TEXT, UpdatedDateTime TEXT, UpdatedUserId TEXT)");
        old.execSQL("CREATE TABLE ContactBook_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, Id VARCHAR,"
                + " OrgId VARCHAR, ContactPerson VARCHAR, ContactMobileNo VARCHAR, ContactEmail VARCHAR,"
                + " ContactCompany VARCHAR, ContactDesignation VARCHAR, Address1 VARCHAR, Address2 VARCHAR,"
                + " AreaName VARCHAR, CityName VARCHAR, StateName VARCHAR, CountryName VARCHAR, ZipCode VARCHAR,"
                + " Website VARCHAR, LeadSourceId VARCHAR, LeadOwnerEmployeeId VARCHAR, CreatedUserId VARCHAR,"
                + " UpdatedUserId VARCHAR)");
        old.execSQL("INSERT INTO TripLog_Table(OrgId, UpdatedUserId) VALUES ('7', '1001')");
        old.execSQL("INSERT INTO ContactBook_Table(ContactPerson) VALUES ('Asha')");
        old.setVersion(1);
        old.close();

        FlowManager.getDatabase(BRAVONIA_DB.NAME).getWritableDatabase();

        new Update<>(TripLog_Table.class).set(TripLog_Table_Table.distance.eq("12.5"))
                .where(TripLog_Table_Table.IdVal.eq(1)).query();
        new Update<>(ContactBook_Table.class).set(ContactBook_Table_Table.LeadSourceName.eq("Fair"),
                        ContactBook_Table_Table.Remark.eq("call O'Neil's office"))
                .where(ContactBook_Table_Table.IdVal.eq(1)).query();

        TripLog_Table trip = new Select().from(TripLog_Table.class).querySingle();
        assertEquals("7", trip.getOrgId());
        assertEquals("12.5", trip.getDistance());
        ContactBook_Table contact = new Select().from(ContactBook_Table.class).querySingle();
        assertEquals("Asha", contact.getContactPerson());
        assertEquals("Fair", contact.getLeadSourceName());
        assertEquals("call O'Neil's office", contact.getRemark());
        assertTrue(new Select().from(Country_Table.class).queryList().isEmpty());
        assertTrue(new Select().from(Login_Response_Table.class).queryList().isEmpty());
    }

    private static Login_Response_Table account(String userId) {
        Login_Response_Table account = new Login_Response_Table();
        account.setUserId(userId);
        account.setOrgId("7");
        account.setCurrentUser(true);
        return account;
    }

    private static ContactBook_Table contact(String person) {
        ContactBook_Table contact = new ContactBook_Table();
        contact.setContactPerson(person);
        contact.setCountryName("India");
        return contact;
    }
}
