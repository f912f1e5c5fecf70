package com.bravonia.marketing.academics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.marketing.Phone;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.MyPreferences;


import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import backend.BackendStandIn;

/**
 * What the academics tests do on the phone beyond Phone's taps: open a dashboard tile that shares
 * its title with another (two "Homework" and two "Assignment" tiles), read the requests sent
 * since a mark, and point the signed-in app at a second stand-in
 * whose answers differ on some paths (server refusals and errors).
 */
final class Academics {

    private Academics() {
    }

    /** A fresh launch that signs in and lands on the dashboard with its tiles drawn. */
    static Phone signedIn() {
        return new Phone().signIn();
    }

    /**
     * Taps the nth (0-based) dashboard tile titled {@code title}. The tiles come from the server
     * after sign-in; on a busy machine they may still be on their way (10 s at most).
     */
    static Phone openTile(Phone phone, String title, int nth) {
        for (int attempt = 0; attempt < 100; attempt++) {
            View tile = findTile(phone, title, nth);
            if (tile != null) {
                tile.performClick();
                return phone.waitIdle();
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            phone.waitIdle();
        }
        throw new AssertionError("No dashboard tile \"" + title + "\" #" + nth + ":\n" + phone.screen());
    }

    private static View findTile(Phone phone, String title, int nth) {
        RecyclerView tiles = phone.activity().findViewById(R.id.rv_dashboard);
        if (tiles == null || tiles.getAdapter() == null) {
            return null;
        }
        int seen = 0;
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            tiles.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            tiles.measure(View.MeasureSpec.makeMeasureSpec(tiles.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(tiles.getHeight(), View.MeasureSpec.EXACTLY));
            tiles.layout(tiles.getLeft(), tiles.getTop(), tiles.getRight(), tiles.getBottom());
            RecyclerView.ViewHolder holder = tiles.findViewHolderForAdapterPosition(i);
            if (holder != null && title.equals(((TextView) holder.itemView.findViewById(R.id.tvDashboard)).getText().toString())
                    && seen++ == nth) {
                return holder.itemView.findViewById(R.id.llDashboard);
            }
        }
        return null;
    }

    static int mark() {
        return Phone.backend().requests().size();
    }

    /** The requests to {@code path} since {@code mark}, oldest first. */
    static List<BackendStandIn.Request> sent(BackendStandIn backend, int mark, String path) {
        List<BackendStandIn.Request> all = backend.requests();
        List<BackendStandIn.Request> found = new ArrayList<>();
        for (BackendStandIn.Request request : all.subList(mark, all.size())) {
            if (request.path.equals(path)) {
                found.add(request);
            }
        }
        return found;
    }

    static List<BackendStandIn.Request> sent(int mark, String path) {
        return sent(Phone.backend(), mark, path);
    }

    /** The one request to {@code path} since {@code mark}. */
    static BackendStandIn.Request sentOnce(BackendStandIn backend, int mark, String path) {
        List<BackendStandIn.Request> found = sent(backend, mark, path);
        assertEquals("requests to " + path, 1, found.size());
        return found.get(0);
    }

    static BackendStandIn.Request sentOnce(int mark, String path) {
        return sentOnce(Phone.backend(), mark, path);
    }

    /**
     * Asserts that {@code message} comes up on the screen. A snackbar that follows another one
     * waits for the first to slide out, so this gives it up to 3 s of the phone's time; then the
     * message is read (see {@link Phone#snackbarRead}).
     */
    static void showsMessage(Phone phone, String message) {
        // The screen is read once a round: it prints a toast only the first time.
        String screen = phone.screen();
        for (int i = 0; i < 30 && !screen.contains("\"" + message + "\""); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            screen = phone.screen();
        }
        if (!screen.contains("\"" + message + "\"")) {
            throw new AssertionError("No \"" + message + "\" on the screen:\n" + screen);
        }
        phone.snackbarRead();
    }

    static String text(Phone phone, String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    /**
     * A second stand-in serving a copy of the stand-in's data, where some paths answer otherwise;
     * the signed-in app talks to it from now on. Taps don't wait for it: call {@link #settle}.
     */
    static final class OtherBackend {
        final Path data;
        final BackendStandIn backend;

        OtherBackend(Phone phone) throws IOException {
            Path source = Paths.get("stubs/backend/data").toAbsolutePath();
            data = Files.createTempDirectory("academics-data");
            try (Stream<Path> files = Files.walk(source)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    Path target = data.resolve(source.relativize(file).toString());
                    if (Files.isDirectory(file)) {
                        Files.createDirectories(target);
                    } else {
                        Files.copy(file, target);
                    }
                }
            }
            backend = new BackendStandIn(0, data).start();
            String host = MyPreferences.getPref(phone.activity(), MyPreferences.HOST_URL);
            assertNotNull(host);
            MyPreferences.setPref(phone.activity(), MyPreferences.HOST_URL,
                    host.replace(Phone.backend().address(), backend.address()));
        }

        /** {@code path} (as the app sends it) answers {@code json} from now on. */
        OtherBackend answer(String path, String json) throws IOException {
            Files.write(data.resolve(path.substring(1) + ".json"), json.getBytes(StandardCharsets.UTF_8));
            return this;
        }

        /** {@code path} answers 404 from now on. */
        OtherBackend fail(String path) throws IOException {
            Files.deleteIfExists(data.resolve(path.substring(1) + ".json"));
            return this;
        }

        /** Lets the app run until this stand-in has answered everything it was sent. */
        Phone settle(Phone phone) {
            int calm = 0;
            int seen = -1;
            for (int round = 0; round < 200 && calm < 3; round++) {
                phone.waitIdle();
                int now = backend.requests().size();
                boolean busy = backend.inFlight() > 0 || now != seen;
                seen = now;
                calm = busy ? 0 : calm + 1;
                try {
                    // A request the app sends from an answer's callback needs a moment to arrive.
                    Thread.sleep(busy ? 50 : 20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            return phone;
        }

        void stop() {
            backend.stop();
        }
    }
}
