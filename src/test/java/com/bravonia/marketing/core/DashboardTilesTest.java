/*
 * Checks that every dashboard tile opens the screen that DashBoardFragment.getModuleScreen gives
 * for its id. Expected ids come from the same JSON file that backs screengroupdatalist1, keeping
 * only ids in MODULE_IDS, each once. Each tile is scrolled into view, clicked and judged by the
 * name of back-stack entry 0. Wrong screens and crashes are collected, not thrown, so one run
 * reports every bad tile. Dialogs are dismissed and the dashboard reopened before the next tile.
 */
package com.bravonia.marketing.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.Phone;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Fragments.DashBoard.DashBoardFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DashboardTilesTest {

    /** Each tile of the stand-in's dashboard rows, tapped in turn, opens its module's screen. */
    @Test
    public void everyTileOpensItsModule() throws Exception {
        List<String> ids = new ArrayList<>();
        // The path is relative to the working directory and mirrors the screengroupdatalist1
        // endpoint under the data folder.
        String rows = new String(Files.readAllBytes(Paths.get("stubs/backend/data/api/utilityframework/screengroupdatalist1.json")), StandardCharsets.UTF_8);
        for (JsonElement row : JsonParser.parseString(rows).getAsJsonArray()) {
            String id = row.getAsJsonObject().get("Id").getAsString();
            // Rows whose id is outside MODULE_IDS are skipped, and a repeated id is kept once. For
            // example, rows with ids A, B, A, where only A is a module, give one expected tile.
            if (DashBoardFragment.MODULE_IDS.contains(id) && !ids.contains(id)) {
                ids.add(id);
            }
        }
        Phone phone = new Phone().signIn();
        MainActivity activity = (MainActivity) phone.activity();
        FragmentManager fragments = activity.getSupportFragmentManager();
        RecyclerView tiles = activity.findViewById(R.id.rv_dashboard);
        assertEquals(ids.size(), tiles.getAdapter().getItemCount());

        List<String> failures = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            String id = ids.get(i);
            // Taken before the tap, from the dashboard fragment then in the content frame, and
            // compared by class name.
            String expected = ((DashBoardFragment) fragments.findFragmentById(R.id.rl_content_frame)).getModuleScreen(id).getClass().getName();
            String name = "?";
            try {
                // Looked up again each round, because reopening home may have built a new
                // RecyclerView.
                tiles = activity.findViewById(R.id.rv_dashboard);
                // findViewHolderForAdapterPosition gives no holder for positions not laid out, so
                // the tile is scrolled into view and laid out first.
                tiles.scrollToPosition(i);
                phone.waitIdle();
                RecyclerView.ViewHolder tile = tiles.findViewHolderForAdapterPosition(i);
                name = ((TextView) tile.itemView.findViewById(R.id.tvDashboard)).getText().toString();
                tile.itemView.findViewById(R.id.llDashboard).performClick();
                phone.waitIdle();
                // Entry 0 is the first screen pushed since home, named by class. "nothing" means
                // the tap pushed no screen.
                String opened = fragments.getBackStackEntryCount() == 0 ? "nothing" : fragments.getBackStackEntryAt(0).getName();
                if (!expected.equals(opened)) {
                    failures.add(id + " " + name + ": opened " + opened + ", not " + expected);
                }
            } catch (Throwable crash) {
                StringWriter trace = new StringWriter();
                crash.printStackTrace(new PrintWriter(trace));
                failures.add(id + " " + name + " crashed: " + trace);
            }
            // Dialogs a tile left open are dismissed, so the drawer tap that follows reaches the
            // activity.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            phone.drawer("nav_home");
            Fragment shown = fragments.findFragmentById(R.id.rl_content_frame);
            // This failure is thrown at once, since every later tile needs the dashboard back.
            assertTrue("back on the dashboard after " + id + ": " + shown, shown instanceof DashBoardFragment);
        }
        // All collected failures are printed together, one per line.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
