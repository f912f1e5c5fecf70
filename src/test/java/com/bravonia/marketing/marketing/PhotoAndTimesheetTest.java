package com.bravonia.marketing.marketing;

import static com.bravonia.marketing.marketing.Marketing.alert;
import static com.bravonia.marketing.marketing.Marketing.mark;
import static com.bravonia.marketing.marketing.Marketing.one;
import static com.bravonia.marketing.marketing.Marketing.tapArt;
import static com.bravonia.marketing.marketing.Marketing.text;
import static com.bravonia.marketing.marketing.Marketing.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PhotoAndTimesheetTest {

    @Rule
    public final Marketing stand = new Marketing();

    /** The department's people are listed; a photo taken for one of them is uploaded. */
    @Test
    public void photoTakenForAnEmployeeIsUploaded() {
        Phone phone = Marketing.home();
        int since = mark();
        tapArt(phone, R.drawable.ic_upload_photo);
        assertEquals("Photo Upload", title(phone));
        Map<String, String> query = one(since, "/api/common/UploadBulkPhotodatalist").fields;
        assertEquals("21", query.get("SourceId"));
        assertEquals("95", query.get("SourceTypeId"));
        String screen = phone.screen();
        assertTrue(screen, screen.contains("#acetName \"Asha Rao\"") && screen.contains("#acetName \"Ravi Kumar\""));

        phone.tap("imgPhoto");
        ShadowActivity.IntentForResult camera = shadowOf(phone.activity()).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Intent shot = new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        since = mark();
        shadowOf(phone.activity()).receiveResult(camera.intent, Activity.RESULT_OK, shot);
        phone.waitIdle();
        JsonObject upload = JsonParser.parseString(one(since, "/api/common/addbulkphotolist").body).getAsJsonObject();
        assertEquals("601", upload.get("UserId").getAsString());
        JsonObject photo = upload.getAsJsonArray("BulkPhoto").get(0).getAsJsonObject();
        assertEquals("601", photo.get("Id").getAsString());
        assertTrue(photo.get("Photo").getAsString().length() > 0);
        assertEquals("Saved Successfully", alert(phone));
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
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()), query.get("FromDate"));
        String screen = phone.screen();
        assertTrue(screen, screen.contains("\"Check-In\"") && screen.contains("\"Check-Out\""));
        assertTrue(screen, screen.contains("\"Head Office, Pune\""));
    }
}
