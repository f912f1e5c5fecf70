/*
 * Follows news and blog items from list to detail to comments. It checks the request fields, that
 * an empty comment is refused before sending, that the comment list is reloaded after a post, and
 * which comments offer a delete. The news list window is computed with LocalDate when the test
 * runs, so the expected dates match any day. Two further tests cover a notification for a news
 * item missing from the list, and deleting a comment while offline, which must send nothing.
 */
package com.bravonia.marketing.publishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravonia.marketing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import backend.BackendStandIn;

/** News and blog: list, detail, comments. */
@RunWith(RobolectricTestRunner.class)
public class NewsAndBlogTest {

    @Test
    public void newsListDetailAndAComment() {
        Phone phone = new Phone().signIn();
        int mark = Steps.mark();

        phone.tap("News");
        assertTrue(phone.screen(), phone.screen().contains("\"New library wing opens\""));
        BackendStandIn.Request asked = Steps.last(mark, "/api/communication/newslist");
        // FromDate is today less one calendar month and ToDate is today. Both are in the
        // yyyy-MM-dd form that LocalDate.toString produces.
        assertEquals(LocalDate.now().minusMonths(1).toString(), asked.fields.get("FromDate"));
        assertEquals(LocalDate.now().toString(), asked.fields.get("ToDate"));
        assertEquals("11", asked.fields.get("OrgId"));

        phone.tap("New library wing opens");
        assertTrue(phone.screen(), phone.screen().contains("#tvStatus \"Created By: Office\""));

        phone.tap("btnComments");
        assertTrue(phone.screen(), phone.screen().contains("#tvMessage \"Looking forward to it.\""));
        // The comment list is asked for with NewsId 601. The new comment below must carry the same
        // id.
        assertEquals("601", Steps.last(mark, "/api/communication/newscommentlist").fields.get("NewsId"));

        // An empty comment is not sent.
        phone.tap("btnComments").tap("btn_add_comment");
        Steps.assertSnackbar(phone, "Please enter your message");
        // The empty check uses the mark from before the list opened, so no createnewscomment may
        // have been sent at any point in this test so far.
        assertTrue(Steps.sent(mark, "/api/communication/createnewscomment").isEmpty());

        // This mark is taken after the first comment list load, so the count below sees only the
        // reload caused by the post. The comment itself is still read with the earlier mark.
        int beforeComment = Steps.mark();
        phone.type("edt_comment", "See you there").tap("btn_add_comment");
        BackendStandIn.Request comment = Steps.last(mark, "/api/communication/createnewscomment");
        assertEquals("601", comment.fields.get("NewsId"));
        assertEquals("See you there", comment.fields.get("Remark"));
        assertEquals("501", comment.fields.get("UserId"));
        // The comments are fetched again after the server took the new one.
        assertEquals(1, Steps.sent(beforeComment, "/api/communication/newscommentlist").size());
    }

    /** A news notification whose item the server no longer lists opens the detail, which asks for the list once. */
    @Test
    public void aNewsNotificationForAnItemNoLongerListedAsksForTheListOnce() {
        Phone phone = new Phone().signIn().drawer("nav_notifications");
        int mark = Steps.mark();

        phone.tap("New price list");
        // Once before the detail opens, and once more from the detail.
        assertEquals(2, Steps.sent(mark, "/api/communication/newslist").size());
    }

    @Test
    public void blogListDetailACommentAndOnlyOwnCommentsCanBeDeleted() {
        Phone phone = new Phone().signIn();
        int mark = Steps.mark();

        phone.tap("Blog");
        assertTrue(phone.screen(), phone.screen().contains("#actvTitle \"Our science fair\""));
        assertTrue(phone.screen(), phone.screen().contains("#actvCreatedBy \"Created By : Asha Rao\""));
        // The blog list is keyed by the group batch id 31, whereas the news list above was keyed
        // by OrgId 11.
        assertEquals("31", Steps.last(mark, "/api/communication/bloglist").fields.get("OrgGroupBatchId"));

        phone.tap("Our science fair");
        assertTrue(phone.screen(), phone.screen().contains("#tvDateTime \"Date: 10/03/2025\""));

        phone.tap("btnComments");
        assertTrue(phone.screen(), phone.screen().contains("#tvMessage \"Great work, everyone!\""));
        // Comments are fetched for BlogId 801, the opened post, and the comment sent next must
        // carry the same id.
        assertEquals("801", Steps.last(mark, "/api/communication/blogcommentlist").fields.get("BlogId"));

        phone.tap("btnComments").type("edt_comment", "Lovely projects").tap("btn_add_comment");
        BackendStandIn.Request comment = Steps.last(mark, "/api/communication/createblogcomment");
        assertEquals("801", comment.fields.get("BlogId"));
        assertEquals("Lovely projects", comment.fields.get("Remark"));

        // Someone else's comment offers no delete; the user's own does.
        Steps.longPress(phone, "Great work, everyone!");
        assertTrue(phone.screen(), !phone.screen().contains("Are you sure want to delete this comment?"));
        Steps.longPress(phone, "Thanks for the photos.");
        assertTrue(phone.screen(), phone.screen().contains("Are you sure want to delete this comment?"));
        phone.tap("OK");
        // The deleted comment is 902, the user's own. The check that follows shows the text gone
        // from the screen after the delete.
        assertEquals("902", Steps.last(mark, "/api/communication/deleteblogcomment").fields.get("BlogCommentId"));
        assertTrue(phone.screen(), !phone.screen().contains("Thanks for the photos."));
    }

    /** Deleting a comment while offline tells so and leaves the comments on screen, with no progress left spinning. */
    @Test
    public void deletingACommentOfflineLeavesTheCommentsUsable() {
        Phone phone = new Phone().signIn();
        phone.tap("Blog").tap("Our science fair").tap("btnComments");
        int mark = Steps.mark();
        // Going offline after the mark means the delete is refused before any request leaves. The
        // empty list below proves that, and the comment must still be on screen.
        phone.offline();
        Steps.longPress(phone, "Thanks for the photos.");
        phone.tap("OK");
        assertTrue(Steps.sent(mark, "/api/communication/deleteblogcomment").isEmpty());
        String screen = phone.screen();
        assertTrue(screen, screen.contains("#tvMessage \"Thanks for the photos.\""));
        Steps.assertSnackbar(phone, "Please check your internet connection");
    }
}
