/*
 * Checks the gallery and the album editor from the signed-in user's side. It covers the album and
 * photo lists, the full-screen pager, the editor's checks in order, a photo upload with the album
 * save, and the download path with its permission prompt. Requests are read back through Steps.
 * The upload and the downloads are awaited because they finish off the main thread. To force a
 * failure, the download test points the backend at an empty temporary folder, then restores the
 * former folder in a finally block.
 */
package com.bravonia.marketing.publishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.viewpager.widget.ViewPager;

import com.bravonia.marketing.GalleryActivity;
import com.bravonia.marketing.Phone;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import backend.BackendStandIn;

/** The gallery (albums, photos, one photo full screen) and the album editor (scope, upload, save). */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Test
    public void albumsPhotosAndAPhotoFullScreen() {
        Phone phone = new Phone().signIn();
        int mark = Steps.mark();

        phone.tap("Gallery");
        assertTrue(phone.screen(), phone.screen().contains("#tvTitle \"Sports Day\""));
        BackendStandIn.Request albums = Steps.last(mark, "/api/utility/photocategorylistv2");
        // A teacher is known to the gallery by the employee id of the profile.
        assertEquals("601", albums.fields.get("ScopeSourceId"));
        assertEquals("95", albums.fields.get("SourceTypeId"));

        phone.tap("Sports Day");
        String photos = phone.screen();
        assertTrue(photos, photos.contains("#txtCategroyName \"Sports Day\""));
        assertTrue(photos, photos.contains("#txtRemark \"Photos from Sports Day\""));
        // Splitting on the id marker yields one more piece than there are occurrences. Two photo
        // items give three pieces, and subtracting one gives the count of 2.
        assertEquals(2, photos.split("#ivGalleryItem").length - 1);
        assertEquals("41", Steps.last(mark, "/api/utility/photolistv2").fields.get("Id"));

        // The POSITION extra checked below is 0, so the tapped photo is the first one. The pager
        // still holds both photos of the album, not just the tapped one, and opens at that
        // position.
        phone.tap("ivGalleryItem").follow();
        GalleryActivity fullScreen = (GalleryActivity) phone.activity();
        assertEquals("41", fullScreen.getIntent().getStringExtra("ID"));
        assertEquals(0, fullScreen.getIntent().getIntExtra("POSITION", -1));
        ViewPager pager = fullScreen.view_pager_full_screen;
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void createsAnAlbumWithAScopeAndAnUploadedPhoto() throws Exception {
        Phone phone = new Phone().signIn().drawer("nav_update_data");
        int mark = Steps.mark();

        phone.tap("Create Album");
        assertTrue(phone.screen(), phone.screen().contains("#tvTitle \"Science Fair\""));
        assertEquals("601", Steps.last(mark, "/api/utility/photocategorylistv3").fields.get("ScopeSourceId"));

        phone.tap("fbtn_create_gallery");
        // The scope type of the list is chosen and its scopes fetched.
        assertEquals("2021", Steps.last(mark, "/api/utility/photocategoryscopelist").fields.get("SourceTypeId"));

        // The three saves that follow trip the checks in order: title first, then scope, then at
        // least one photo. None of them may send createalbumv2, as the empty check before the
        // upload confirms.
        phone.tap("btn_add_update");
        Steps.assertSnackbar(phone, "Please enter a title");
        phone.type("edt_title", "Annual Day 2025").tap("btn_add_update");
        Steps.assertSnackbar(phone, "Please choose any scope");

        phone.tap("btn_scope");
        phone.tap("Class 5 - A");
        phone.tap("Done");
        assertTrue(phone.screen(), phone.screen().contains("#btn_scope \"1 item selected\""));
        phone.tap("btn_add_update");
        Steps.assertSnackbar(phone, "Please select at least one photo");
        assertTrue(Steps.sent(mark, "/api/utility/createalbumv2").isEmpty());

        // Steps.picture writes a few bytes into the app's files directory under this name. That is
        // enough for the multipart body to carry filename stage.png.
        File photo = Steps.picture(phone, "stage.png");
        phone.tap("fbtn_create_gallery").tap("Photos");
        phone.attach(photo.getPath());
        phone.tap("Upload");
        // Uploads run off the main thread, so Steps.await polls up to 100 rounds of about 100 ms
        // for the request. It then lets the reply come back before the form is saved.
        BackendStandIn.Request upload = Steps.await(phone, mark, "/api/utility/uploadphoto");
        assertTrue(upload.body.contains("filename=\"stage.png\""));
        // The upload for an album not yet saved carries AlbumId 0. Its UniqueText is kept so the
        // createalbumv2 body below can be checked to repeat the same value.
        assertEquals("0", Steps.part(upload, "AlbumId"));
        String uniqueText = Steps.part(upload, "UniqueText");

        phone.tap("btn_add_update");
        JsonObject album = JsonParser.parseString(Steps.last(mark, "/api/utility/createalbumv2").body).getAsJsonObject();
        assertEquals("Annual Day 2025", album.get("AlbumTitle").getAsString());
        assertEquals(uniqueText, album.get("UniqueText").getAsString());
        assertEquals(2021, album.get("ScopeSourceTypeId").getAsLong());
        JsonArray scope = album.getAsJsonArray("Scope");
        // The Scope array lists both scopes of the chosen type, each with an IsChecked flag,
        // rather than only the picked one. Here 301 is checked, from the single Class 5 - A tap,
        // and 302 is not.
        assertEquals(301, scope.get(0).getAsJsonObject().get("ScopeSourceId").getAsLong());
        assertTrue(scope.get(0).getAsJsonObject().get("IsChecked").getAsBoolean());
        assertEquals(302, scope.get(1).getAsJsonObject().get("ScopeSourceId").getAsLong());
        assertTrue(!scope.get(1).getAsJsonObject().get("IsChecked").getAsBoolean());
        // Saved, the editor closes on the album list.
        assertTrue(phone.screen(), phone.screen().contains("#fbtn_create_gallery") && phone.screen().contains("\"Science Fair\""));
    }

    @Test
    public void aPhotoDownloadAsksForStorageAndTellsWhetherItWorked() throws Exception {
        Phone phone = new Phone().signIn();
        phone.tap("Gallery").tap("Sports Day");

        // The first tap asks for the storage permission the download needs.
        phone.tap("rlDownload");
        String asked = phone.screen();
        assertTrue(asked, asked.contains("permission asked: android.permission.WRITE_EXTERNAL_STORAGE"));
        // Once the permission is granted, the next tap on the same control goes straight on to the
        // download of sports-1.png awaited below.
        phone.allow();

        int mark = Steps.mark();
        phone.tap("rlDownload");
        Steps.await(phone, mark, "/photos/sports-1.png");
        String saved = phone.screen();
        assertTrue(saved, saved.contains("toast: Image downloaded successfully."));

        // With the photo gone from the server, the download fails, and the user is told so.
        Path original = Phone.backend().data();
        // With an empty data folder the requested photo path finds nothing, so the download fails.
        // The folder saved above is restored in finally, even if an assertion throws first.
        Phone.backend().useData(Files.createTempDirectory("no-photos"));
        try {
            mark = Steps.mark();
            phone.tap("rlDownload", 2);
            Steps.await(phone, mark, "/photos/sports-2.png");
            String told = phone.screen();
            assertTrue(told, told.contains("toast: Image download failed."));
        } finally {
            Phone.backend().useData(original);
        }
    }
}
