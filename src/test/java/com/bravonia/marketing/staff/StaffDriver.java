package com.bravonia.marketing.staff;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.marketing.Phone;
import com.bravonia.marketing.R;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;

/**
 * What the staff tests do on the phone beyond Phone's commands: the date picker gesture, the
 * dashboard tile of a title that two tiles share, and a look at what the app posted.
 */
final class StaffDriver {

    private StaffDriver() {
    }

    /** Signs in and runs the drawer's sync, which loads the account's add/edit/delete rights. */
    static Phone signedInAndSynced() {
        Phone phone = new Phone().signIn();
        phone.drawer("Sync data");
        return phone;
    }

    /** The number of requests the stand-in has seen so far. */
    static int mark() {
        return Phone.backend().requests().size();
    }

    /** The requests since the mark whose path ends with the given endpoint. */
    static List<BackendStandIn.Request> sent(int mark, String endpoint) {
        List<BackendStandIn.Request> all = Phone.backend().requests();
        List<BackendStandIn.Request> found = new ArrayList<>();
        for (BackendStandIn.Request request : all.subList(mark, all.size())) {
            if (request.path.endsWith(endpoint)) {
                found.add(request);
            }
        }
        return found;
    }

    /** The last request to the endpoint since the mark; fails when there is none. */
    static BackendStandIn.Request last(int mark, String endpoint) {
        List<BackendStandIn.Request> found = sent(mark, endpoint);
        assertTrue("nothing sent to " + endpoint, !found.isEmpty());
        return found.get(found.size() - 1);
    }

    /**
     * Asserts that the screen shows the text (as the phone prints it, quoted); a snackbar is then
     * read (see {@link Phone#snackbarRead}).
     */
    static void shows(Phone phone, String... texts) {
        String screen = phone.screen();
        for (String text : texts) {
            assertTrue("\"" + text + "\" not on screen:\n" + screen, screen.contains("\"" + text + "\""));
        }
        phone.snackbarRead();
    }

    /** Sets the showing date picker to the day (month 1-12) and confirms it. */
    static void pickDate(Phone phone, int year, int month, int day) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePickerDialog) dialog).updateDate(year, month - 1, day);
        phone.tap("OK");
    }

    /**
     * Taps the dashboard tile with this title; occurrence 0 is the first such tile, 1 the
     * second (two modules share the "Time Table" title).
     */
    static void openTile(Phone phone, String title, int occurrence) {
        RecyclerView tiles = (RecyclerView) phone.find("rv_dashboard");
        int seen = 0;
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            tiles.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            tiles.measure(View.MeasureSpec.makeMeasureSpec(tiles.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(tiles.getHeight(), View.MeasureSpec.EXACTLY));
            tiles.layout(tiles.getLeft(), tiles.getTop(), tiles.getRight(), tiles.getBottom());
            RecyclerView.ViewHolder holder = tiles.findViewHolderForAdapterPosition(i);
            TextView name = holder.itemView.findViewById(R.id.tvDashboard);
            if (title.equals(name.getText().toString()) && seen++ == occurrence) {
                View view = name;
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performClick();
                phone.waitIdle();
                return;
            }
        }
        throw new AssertionError("No tile \"" + title + "\" #" + occurrence);
    }
}
