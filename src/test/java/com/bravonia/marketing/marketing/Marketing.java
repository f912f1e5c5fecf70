package com.bravonia.marketing.marketing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.Phone;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import backend.BackendStandIn;

/**
 * What the marketing tests share. As a rule, it gives each test a copy of the stand-in's data,
 * plus answers of its own for the length of the test. It signs in, opens the marketing home and
 * its tiles (which show only their art), reads what the app sent, and sets the fix the app took.
 */
public final class Marketing extends ExternalResource {

    private Path original;
    private Path copy;

    @Override
    protected void before() throws Throwable {
        // The snackbar queue is a process-wide singleton that Robolectric does not reset: a
        // snackbar left showing by an earlier test (whose timeout died with its looper) would
        // hold every later snackbar back.
        java.lang.reflect.Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                .getDeclaredField("snackbarManager");
        snackbars.setAccessible(true);
        snackbars.set(null, null);
        BackendStandIn standIn = Phone.backend();
        original = standIn.data();
        copy = Files.createTempDirectory("marketing-answers");
        try (Stream<Path> files = Files.walk(original)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = copy.resolve(original.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target);
                }
            }
        }
        standIn.useData(copy);
    }

    @Override
    protected void after() {
        Phone.backend().useData(original);
        try (Stream<Path> files = Files.walk(copy)) {
            files.sorted(Comparator.reverseOrder()).forEach(file -> {
                try {
                    Files.delete(file);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** From now to the end of the test, {@code path} answers {@code json} (or 404 for null). */
    void answer(String path, String json) throws IOException {
        Path file = copy.resolve(path.replaceAll("^/+", "") + ".json");
        Files.deleteIfExists(file);
        if (json != null) {
            Files.createDirectories(file.getParent());
            Files.write(file, json.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * A phone signed in up to the dashboard, the user having allowed in the phone's settings the
     * permissions that screens other than the marketing home ask for.
     */
    static Phone signedIn() {
        return new Phone().grant(Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).signIn();
    }

    /**
     * Signs in and opens the marketing home from its dashboard tile. It asks for fine location and
     * stays empty without it, so the user allows it and opens the home again.
     */
    static Phone home() {
        Phone phone = signedIn().tap("Marketing");
        assertTrue(phone.screen(), phone.screen().contains("permission asked: " + Manifest.permission.ACCESS_FINE_LOCATION));
        phone.allow().back().tap("Marketing");
        assertTrue(phone.screen(), title(phone).equals("Marketing"));
        return phone;
    }

    /** Taps the picture (tile, icon) drawn with {@code drawable}, scrolling lists to find it. */
    static Phone tapArt(Phone phone, int drawable) {
        View top = phone.activity().getWindow().getDecorView();
        View found = art(top, drawable);
        List<RecyclerView> lists = new ArrayList<>();
        lists(top, lists);
        for (RecyclerView list : lists) {
            for (int i = 0; found == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                found = art(list, drawable);
            }
        }
        assertNotNull("No picture " + phone.activity().getResources().getResourceEntryName(drawable) + " on\n" + phone.screen(), found);
        while (!found.isClickable()) {
            found = (View) found.getParent();
        }
        found.performClick();
        return phone.waitIdle();
    }

    private static View art(View view, int drawable) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null
                && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == drawable) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = art(((ViewGroup) view).getChildAt(i), drawable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void lists(View view, List<RecyclerView> lists) {
        if (view.isShown() && view instanceof RecyclerView) {
            lists.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), lists);
            }
        }
    }

    /** The snackbars in the window, also one still waiting to slide in (not shown yet). */
    private static void snackbars(View view, List<TextView> found) {
        if (view instanceof TextView && view.getId() != View.NO_ID
                && "snackbar_text".equals(view.getResources().getResourceEntryName(view.getId()))) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                snackbars(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    static String title(Phone phone) {
        return text(phone, "tv_title");
    }

    static String text(Phone phone, String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    /** The requests sent to {@code path} since the {@code since}-th request. */
    static List<BackendStandIn.Request> sent(int since, String path) {
        List<BackendStandIn.Request> all = Phone.backend().requests();
        List<BackendStandIn.Request> found = new ArrayList<>();
        for (BackendStandIn.Request request : all.subList(Math.min(since, all.size()), all.size())) {
            if (request.path.equals(path)) {
                found.add(request);
            }
        }
        return found;
    }

    /** The one request sent to {@code path} since the {@code since}-th request. */
    static BackendStandIn.Request one(int since, String path) {
        List<BackendStandIn.Request> found = sent(since, path);
        assertTrue("Expected one request to " + path + " but got " + found.size(), found.size() == 1);
        return found.get(0);
    }

    /** The last request sent to {@code path} since the {@code since}-th request. */
    static BackendStandIn.Request last(int since, String path) {
        List<BackendStandIn.Request> found = sent(since, path);
        assertTrue("No request to " + path, !found.isEmpty());
        return found.get(found.size() - 1);
    }

    static int mark() {
        return Phone.backend().requests().size();
    }

    /**
     * The fix the app keeps (MainActivity's), for a test that needs it to change: the app takes
     * only its first fix ({@link Phone#location}) until it restarts.
     */
    static void at(double latitude, double longitude) {
        MainActivity.firstimeLatitude = latitude;
        MainActivity.firsttimelongtitude = longitude;
    }

    static SharedPreferences prefs(Phone phone) {
        return phone.activity().getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
    }

    /** The message of the alert on the screen (the newest one showing). */
    static String alert(Phone phone) {
        TextView shown = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(android.R.id.message) != null) {
                shown = dialog.findViewById(android.R.id.message);
            }
        }
        assertNotNull("No alert on\n" + phone.screen(), shown);
        return shown.getText().toString();
    }

    /** Taps the button of each alert on the screen, newest first. */
    static Phone ok(Phone phone) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View button = dialogs.get(i).isShowing() ? dialogs.get(i).findViewById(android.R.id.button1) : null;
            if (button != null) {
                button.performClick();
                phone.waitIdle();
            }
        }
        return phone;
    }

    /**
     * Once the snackbar on the screen is gone, taps {@code target} and waits for the snackbar
     * saying {@code message}. (A snackbar asked for while another one is still up waits for it,
     * held only weakly, and may be lost; a user reads one message before the next tap. The tap
     * does not let the phone idle first: a snackbar is gone after a few seconds.)
     */
    static Phone tapForSnackbar(Phone phone, String target, String message) {
        phone.snackbarRead();
        View view = phone.find(target);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        snackbar(phone, message);
        return phone.waitIdle();
    }

    /** Waits for the snackbar saying {@code message} (snackbars come and go in turns). */
    static void snackbar(Phone phone, String message) {
        List<String> seen = new ArrayList<>();
        for (int round = 0; round < 150; round++) {
            List<TextView> found = new ArrayList<>();
            snackbars(phone.activity().getWindow().getDecorView(), found);
            for (TextView text : found) {
                if (text.getText().toString().equals(message)) {
                    return;
                }
                seen.add(text.getText().toString());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        throw new AssertionError("No snackbar \"" + message + "\"; saw " + new java.util.LinkedHashSet<>(seen));
    }

    /** Waits (at most ten seconds) until {@code path} was sent since {@code since}. */
    static List<BackendStandIn.Request> await(Phone phone, int since, String path) throws InterruptedException {
        for (int i = 0; i < 100 && sent(since, path).isEmpty(); i++) {
            Thread.sleep(100);
            phone.waitIdle();
        }
        return sent(since, path);
    }
}
