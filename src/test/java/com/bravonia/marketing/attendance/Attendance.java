package com.bravonia.marketing.attendance;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.marketing.Phone;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import backend.BackendStandIn;

/**
 * What the attendance tests share. As a rule, it gives each test a copy of the stand-in's data,
 * in which {@link #answer} puts answers of the test's own for its length. It signs in (and syncs
 * the account's permissions from the drawer, as a user does before taking attendance), opens
 * dashboard tiles, and reads what the app sent and shows.
 */
public final class Attendance extends ExternalResource {

    private Path original;
    private Path copy;

    @Override
    protected void before() throws Throwable {
        original = Phone.backend().data();
        copy = Files.createTempDirectory("attendance-answers");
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
        Phone.backend().useData(copy);
    }

    @Override
    protected void after() {
        try {
            Phone.backend().useData(original);
            try (Stream<Path> files = Files.walk(copy)) {
                files.sorted(Comparator.reverseOrder()).forEach(file -> {
                    try {
                        Files.delete(file);
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                });
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** From now on {@code path} answers {@code json}, or 404 for null. */
    public void answer(String path, String json) throws IOException {
        Path file = copy.resolve(path.replaceAll("^/+", "") + ".json");
        Files.deleteIfExists(file);
        if (json != null) {
            Files.createDirectories(file.getParent());
            Files.write(file, json.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Signed in, on the dashboard. The sign-in's last answers may still be on their way when
     * Phone.signIn returns on a busy machine, so this waits for the dashboard (10 s at most).
     */
    static Phone signedIn() {
        Phone phone = new Phone().signIn();
        for (int i = 0; i < 100 && !phone.screen().contains("#tv_title \"Dashboard\""); i++) {
            pause();
            phone.waitIdle();
        }
        return phone;
    }

    /** Signed in, with the account's permissions synced from the drawer. */
    static Phone synced() {
        Phone phone = signedIn();
        int since = mark();
        phone.drawer("nav_update_data");
        for (int i = 0; i < 100 && sent(since, "/api/common/apppermission").isEmpty(); i++) {
            pause();
            phone.waitIdle();
        }
        return phone.waitIdle();
    }

    private static void pause() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    static int mark() {
        return Phone.backend().requests().size();
    }

    /** The requests sent to {@code path} since {@code since}, oldest first. */
    static List<BackendStandIn.Request> sent(int since, String path) {
        List<BackendStandIn.Request> all = Phone.backend().requests();
        List<BackendStandIn.Request> found = new ArrayList<>();
        for (BackendStandIn.Request request : all.subList(since, all.size())) {
            if (request.path.equals(path)) {
                found.add(request);
            }
        }
        return found;
    }

    /** The last request sent to {@code path} since {@code since}; fails when there is none. */
    static BackendStandIn.Request last(int since, String path) {
        List<BackendStandIn.Request> found = sent(since, path);
        assertFalse("Nothing sent to " + path, found.isEmpty());
        return found.get(found.size() - 1);
    }

    static String text(Phone phone, String target) {
        return ((TextView) phone.find(target)).getText().toString();
    }

    /** The text of the {@code nth} (from 0) visible view with the id name {@code id}. */
    static String text(Phone phone, String id, int nth) {
        List<View> found = new ArrayList<>();
        withId(phone.activity().getWindow().getDecorView(), id, found);
        if (found.size() <= nth) {
            throw new AssertionError("No view " + id + " #" + nth + " on the screen:\n" + phone.screen());
        }
        return ((TextView) found.get(nth)).getText().toString();
    }

    static String title(Phone phone) {
        return text(phone, "tv_title");
    }

    /** The text of the newest snackbar on the screen, read (see {@link Phone#snackbarRead}). */
    static String snackbar(Phone phone) {
        List<View> found = new ArrayList<>();
        withId(phone.activity().getWindow().getDecorView(), "snackbar_text", found);
        phone.snackbarRead();
        return found.isEmpty() ? null : ((TextView) found.get(found.size() - 1)).getText().toString();
    }

    static boolean shows(Phone phone, String target) {
        try {
            phone.find(target);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** Taps the {@code nth} (from 1) dashboard tile titled {@code title}. */
    static Phone tile(Phone phone, String title, int nth) {
        RecyclerView tiles = (RecyclerView) phone.find("rv_dashboard");
        int seen = 0;
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            tiles.scrollToPosition(i);
            layOut(tiles);
            RecyclerView.ViewHolder holder = tiles.findViewHolderForAdapterPosition(i);
            TextView name = holder.itemView.findViewById(com.bravonia.marketing.R.id.tvDashboard);
            if (title.equals(name.getText().toString()) && ++seen == nth) {
                holder.itemView.findViewById(com.bravonia.marketing.R.id.llDashboard).performClick();
                return phone.waitIdle();
            }
        }
        throw new AssertionError("No tile " + nth + " titled " + title);
    }

    /** Today moved by {@code days}, in the given form. */
    static String day(int days, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(pattern).format(calendar.getTime());
    }

    private static void layOut(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    }

    private static void withId(View view, String id, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        if (view.getId() != View.NO_ID) {
            try {
                if (id.equals(view.getResources().getResourceEntryName(view.getId()))) {
                    found.add(view);
                }
            } catch (android.content.res.Resources.NotFoundException ignored) {
                // ids the app does not name
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                withId(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}
