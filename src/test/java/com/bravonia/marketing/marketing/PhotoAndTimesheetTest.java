/*
 * Drives the photo-upload and time-sheet screens under Robolectric and checks both what reaches
 * the server and what the phone shows. Each test takes a mark before an action, then reads the
 * request that action sent to a path after the mark, so requests made earlier in the test do not
 * count. The photo tests start from the home screen and the time-sheet test from a signed-in
 * phone. All of them use the static helpers of Marketing, which each class also holds as a JUnit
 * rule.
 */
package com.bravonia.marketing.marketing;

import static com.bravonia.marketing.marketing.Marketing.alert;
import static com.bravonia.marketing.marketing.Marketing.mark;
import static com.bravonia.marketing.marketing.Marketing.one;
import static com.bravonia.marketing.marketing.Marketing.tapArt;
import static com.bravonia.marketing.marketing.Marketing.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.bravonia.marketing.Phone;
import com.bravonia.marketing.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PhotoAndTimesheetTest {

    @Rule
    public final Marketing stand = new Marketing();

    /** The department's people are listed; a photo taken for one of them is uploaded. */
    @Test
    public void photoTakenForAnEmployeeIsUploaded() throws Exception {
        Phone phone = Marketing.home();
        // The mark is taken before the tile tap, so the list request the tap triggers is the one
        // read below.
        int since = mark();
        tapArt(phone, R.drawable.ic_upload_photo);
        assertEquals("Photo Upload", title(phone));
        // Opening the screen asks for the department's rows, source 21 of type 95. The next test
        // expects 301 and 2003 once Student is checked.
        Map<String, String> query = one(since, "/api/common/UploadBulkPhotodatalist").fields;
        assertEquals("21", query.get("SourceId"));
        assertEquals("95", query.get("SourceTypeId"));
        String screen = phone.screen();
        assertTrue(screen, screen.contains("#acetName \"Asha Rao\"") && screen.contains("#acetName \"Ravi Kumar\""));

        phone.tap("imgPhoto").follow();
        assertTrue(phone.screen(), phone.screen().startsWith("intent: " + MediaStore.ACTION_IMAGE_CAPTURE));
        // A 4 by 4 PNG is written to the app's files directory and attached as the camera's
        // result. Its size does not matter, only that it is a real image file.
        File shot = new File(phone.activity().getFilesDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Marking again after the list request means only the upload sent by attaching the picture
        // is read.
        since = mark();
        phone.attach(shot.getPath());
        JsonObject upload = JsonParser.parseString(one(since, "/api/common/addbulkphotolist").body).getAsJsonObject();
        assertEquals("601", upload.get("UserId").getAsString());
        // Only the first BulkPhoto row is checked. Its Photo field must be non-empty, but what it
        // encodes is not compared.
        JsonObject photo = upload.getAsJsonArray("BulkPhoto").get(0).getAsJsonObject();
        assertEquals("601", photo.get("Id").getAsString());
        assertTrue(photo.get("Photo").getAsString().length() > 0);
        assertEquals("Saved Successfully", alert(phone));
    }

    /** With Student checked, the rows asked for are the chosen class's, not the department's. */
    @Test
    public void studentPhotosAreAskedForTheChosenClass() {
        Phone phone = Marketing.home();
        tapArt(phone, R.drawable.ic_upload_photo);
        // Here the mark follows the tile tap, so the department request made on opening is left
        // out and only the one sent by checking Student is read.
        int since = mark();
        phone.tap("radioStudent");
        Map<String, String> query = one(since, "/api/common/UploadBulkPhotodatalist").fields;
        assertEquals("301", query.get("SourceId"));
        assertEquals("2003", query.get("SourceTypeId"));
    }

    /** My time sheet (its dashboard tile) lists the day's check-ins and check-outs. */
    @Test
    public void timesheetListsTheDaysCheckInsAndOuts() {
        Phone phone = Marketing.signedIn();
        int since = mark();
        tapArt(phone, R.drawable.ic_my_timesheet);
        assertEquals("My Time Sheet", title(phone));
        Map<String, String> query = one(since, "/api/ZCRM/TripSummaryEmpWiseCheckInCheckOut").fields;
        assertEquals("601", query.get("EmployeeId"));
        // FromDate must equal today's date in yyyy-MM-dd form, so the screen asks for a single
        // day. The expected value is computed when the test runs rather than fixed.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()), query.get("FromDate"));
        String screen = phone.screen();
        assertTrue(screen, screen.contains("\"Check-In\"") && screen.contains("\"Check-Out\""));
        assertTrue(screen, screen.contains("\"Head Office, Pune\""));
    }
}
