/*
 * Covers the information screens. The video list is fetched from a search endpoint with the
 * channel and key from the school's settings, then one video plays in the embedded player. The
 * other tests cover useful info and its detail, useful links with a tag search that opens a link
 * outside the app, and the class list in roll number order. Each test marks the request count
 * before acting, then reads back the fields the app sent.
 */
package com.bravonia.marketing.publishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.bravonia.marketing.Phone;
import com.bravonia.marketing.YoutubePlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Videos, useful info, useful links and my class. */
@RunWith(RobolectricTestRunner.class)
public class InfoTest {

    @Test
    public void videosOfTheSchoolChannelPlayInThePlayer() {
        Phone phone = new Phone().signIn();
        int mark = Steps.mark();

        phone.tap("Video");
        assertTrue(phone.screen(), phone.screen().contains("#actvTitle \"Annual Day highlights\""));
        // The channel that the school's settings name is the one listed.
        assertEquals("sample-channel", Steps.last(mark, "/search").fields.get("channelId"));
        assertEquals("sample-key", Steps.last(mark, "/search").fields.get("key"));

        phone.tap("Annual Day highlights").follow();
        YoutubePlayerActivity player = (YoutubePlayerActivity) phone.activity();
        assertEquals("vid001", player.getIntent().getStringExtra("VideoId"));

        // The player embeds that video.
        WebView web = Steps.find(player.getWindow().getDecorView(), WebView.class);
        String page = shadowOf(web).getLastLoadData().data;
        assertTrue(page, page.contains("https://www.youtube.com/embed/vid001"));
    }

    @Test
    public void usefulInfoAndItsDetail() {
        Phone phone = new Phone().signIn();
        int mark = Steps.mark();

        phone.tap("Useful Info");
        assertEquals("11", Steps.last(mark, "/api/communication/orginfolist").fields.get("OrgId"));
        phone.tap("School timings");
        assertTrue(phone.screen(), phone.screen().contains("#tvTitle \"School timings\"") && phone.screen().contains("#webView"));
    }

    @Test
    public void usefulLinksAndTheirSearchByTag() {
        Phone phone = new Phone().signIn();
        int mark = Steps.mark();

        phone.tap("Useful Links");
        assertEquals("11", Steps.last(mark, "/api/utility/usefullinks").fields.get("OrgId"));
        String all = phone.screen();
        assertTrue(all, all.contains("\"Board syllabus\"") && all.contains("\"Bus rules\""));

        // Searching for transport must keep only the matching link: Bus rules stays and Board
        // syllabus drops out of the list.
        phone.type("etCat", "transport").tap("acibSearch");
        String found = phone.screen();
        assertTrue(found, found.contains("\"Bus rules\"") && !found.contains("\"Board syllabus\""));

        // The link opens in another app (the browser); back returns to the list.
        phone.tap("Bus rules").follow();
        assertTrue(phone.screen(), phone.screen().startsWith("intent: android.intent.action.VIEW https://example.org/transport "));
        // Back pops the outside view and shows the filtered list again, still holding Bus rules.
        assertTrue(phone.back().screen().contains("\"Bus rules\""));
    }

    @Test
    public void myClassListsTheStudentsByRollNumber() {
        Phone phone = new Phone().signIn();
        int mark = Steps.mark();

        phone.tap("My Class");
        assertEquals("601", Steps.last(mark, "/api/student/myclass").fields.get("UserSourceId"));
        String list = phone.screen();
        // Both values are positions in the screen dump, so second > first proves Anita Das is
        // listed above Ravi Kumar. A missing name gives -1 and fails the check.
        int first = list.indexOf("\"Anita Das\"");
        int second = list.indexOf("\"Ravi Kumar\"");
        assertTrue(list, first >= 0 && second > first);
        assertTrue(list, list.contains("#tvRollNo \"Roll No. : 1\""));
    }
}
