/*
 * Checks the notification list and the timeline. The first list request asks from
 * SyncedNotificationId 0 and shows rows newest first. A later request sends 2 and keeps the stored
 * rows without repeating them. A gallery notification opens its album by DocumentId, and an
 * assigned-query one opened offline shows the query queue with no request. The timeline sends the
 * user's ids and today's date; an empty feed shows no data, and a homework row opens its
 * assignment.
 */
package com.bravonia.marketing.core;

import static com.bravonia.marketing.core.CoreTestSupport.answering;
import static com.bravonia.marketing.core.CoreTestSupport.lastSent;
import static com.bravonia.marketing.core.CoreTestSupport.sent;
import static com.bravonia.marketing.core.CoreTestSupport.snackbar;
import static com.bravonia.marketing.core.CoreTestSupport.text;
import static com.bravonia.marketing.core.CoreTestSupport.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravonia.marketing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private static final String NOTIFICATIONS = "/api/communication/notificationlist";

    @Test
    public void notificationsListTheServersNewestFirstAndLaterAskOnlyForNewerOnes() throws Exception {
        Phone phone = new Phone().signIn();

        phone.drawer("nav_notifications");
        assertEquals("Notifications", title(phone));
        BackendStandIn.Request first = lastSent(NOTIFICATIONS);
        assertEquals("501", first.fields.get("UserId"));
        // Nothing is stored yet, so the first request asks from 0.
        assertEquals("0", first.fields.get("SyncedNotificationId"));
        String screen = phone.screen();
        int newer = screen.indexOf("#tvTitle \"Sales meet on Friday\"");
        int older = screen.indexOf("#tvTitle \"New price list\"");
        assertTrue(screen, newer >= 0 && older > newer);

        phone.drawer("nav_home");
        // An empty array means the server has nothing newer than what the app stored.
        try (AutoCloseable nothingNew = answering(NOTIFICATIONS, "[]")) {
            phone.drawer("nav_notifications");
        }
        // The second request sends 2 instead of 0, so only notifications beyond those already held
        // are asked for.
        assertEquals("2", lastSent(NOTIFICATIONS).fields.get("SyncedNotificationId"));
        screen = phone.screen();
        assertTrue(screen, screen.contains("\"Sales meet on Friday\"") && screen.contains("\"New price list\""));
        // The first and last positions of the title are equal, so the row appears once, not
        // repeated after the empty update.
        assertEquals(screen, screen.indexOf("\"Sales meet on Friday\""), screen.lastIndexOf("\"Sales meet on Friday\""));
    }

    @Test
    public void aGalleryNotificationOpensTheAlbumWithItsPhotos() throws Exception {
        Phone phone = new Phone().signIn();
        // DocumentId 41 and EventId 44 make this a gallery notification. The answer only has to
        // hold while the list loads, since the tap comes after the block.
        try (AutoCloseable photos = answering(NOTIFICATIONS, "[{\"NotificationId\":\"3\",\"DocumentId\":\"41\",\"EventId\":\"44\","
                + "\"MessageTitle\":\"New photos\",\"Message\":\"Sports Day\",\"CreatedDateTime\":\"03/06/2024 09:15 AM\"}]")) {
            phone.drawer("nav_notifications");
        }

        int before = sent("/api/utility/photolistv2").size();
        phone.tap("New photos");
        String screen = phone.screen();
        assertTrue(screen, screen.contains("#txtCategroyName \"Sports Day\""));
        // Counts the photo items: a dump like "x#ivGalleryItem y#ivGalleryItem z" splits into 3
        // pieces, giving 2.
        assertEquals(screen, 2, screen.split("#ivGalleryItem").length - 1);
        assertTrue(sent("/api/utility/photolistv2").size() > before);
        // The notification's DocumentId is sent as the album's Id.
        assertEquals("41", lastSent("/api/utility/photolistv2").fields.get("Id"));
    }

    @Test
    public void anAssignedQueryNotificationOpenedOfflineShowsTheQueryQueue() throws Exception {
        Phone phone = new Phone().signIn();
        try (AutoCloseable assigned = answering(NOTIFICATIONS, "[{\"NotificationId\":\"3\",\"DocumentId\":\"5203\",\"EventId\":\"52\","
                + "\"MessageTitle\":\"New query assigned\",\"Message\":\"Bus pass renewal\",\"CreatedDateTime\":\"03/06/2024 09:15 AM\"}]")) {
            phone.drawer("nav_notifications");
        }

        int before = sent("/api/communication/assignedquerylist").size();
        // Offline is set before the tap. The queue screen still opens, but the request count must
        // stay as it was.
        phone.offline().tap("New query assigned");
        assertEquals("Query queue", title(phone));
        assertEquals("Please check your internet connection", snackbar(phone));
        assertEquals(before, sent("/api/communication/assignedquerylist").size());
    }

    @Test
    public void theTimeLineShowsTheServersFeedForTheSignedInUserToday() {
        Phone phone = new Phone().signIn();

        phone.tap("ib_timeLine");

        assertEquals("TimeLine", title(phone));
        BackendStandIn.Request feed = lastSent("/api/common/dailyfeedget");
        // Joined in a fixed order, so one string checks user 501, batch 21, group batch 31, group
        // 101 and org 11.
        assertEquals("501 21 31 101 11", String.join(" ", feed.fields.get("UserId"), feed.fields.get("BatchId"),
                feed.fields.get("OrgGroupBatchId"), feed.fields.get("OrgGroupId"), feed.fields.get("OrgId")));
        // FeedDate is today's date in the default time zone, formatted yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), feed.fields.get("FeedDate"));
        String screen = phone.screen();
        assertTrue(screen, screen.contains("#tvTitle \"Annual sports day\""));
        assertTrue(screen, screen.contains("#tvMessage \"Sports day is held on the main ground.\""));
        phone.back();
        assertEquals("Dashboard", title(phone));
    }

    /** A feed without its list shows no data; a homework row of the feed opens its assignment. */
    @Test
    public void anEmptyFeedShowsNoDataAndAHomeworkRowOpensTheAssignment() throws Exception {
        Phone phone = new Phone().signIn();
        // The reply has StatusCode 1 but no DailyFeedList, which the screen treats as empty.
        try (AutoCloseable empty = answering("/api/common/dailyfeedget", "{\"StatusCode\":1,\"Message\":\"\"}")) {
            phone.tap("ib_timeLine");
        }
        // The lookup needs the "No data found" text on screen.
        phone.find("No data found");

        phone.back();
        try (AutoCloseable homework = answering("/api/common/dailyfeedget", "{\"StatusCode\":1,\"DailyFeedList\":[{\"Id\":\"4101\","
                + "\"Title\":\"Fraction Project\",\"Remark\":\"Make a fraction wall chart\",\"ScreenId\":\"Homework\",\"DailyFeedAttachmentList\":[]}]}")) {
            // A row with ScreenId "Homework" opens the assignment, and its Id 4101 is sent as
            // AssignmentId.
            phone.tap("ib_timeLine").tap("Fraction Project");
        }
        assertEquals("Meera Iyer", text(phone, "tvCreatedBy"));
        assertEquals("4101", lastSent("/api/communication/assignmentattachmentlistv2").fields.get("AssignmentId"));
    }
}
