package com.bravonia.marketing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.navigation.NavigationView;

import org.jsoup.Jsoup;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.BackendStandIn;
import butterknife.internal.DebouncingOnClickListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider;

/**
 * Does the phone's part for the app under Robolectric: launches MainActivity as the launcher
 * would, against the backend stand-in, shows the screen and taps, types, swipes, picks drawer items
 * and goes back as a user would; it also answers permission requests, gives position fixes, lets
 * time pass and switches the connection. Tests and the README's start command both drive the app
 * through it.
 */
public class Phone {

    /** The stand-in answers on the port that the registration server setting names. */
    public static final int PORT = Integer.getInteger("backend.port", 8080);
    private static BackendStandIn backend;

    public ActivityController<MainActivity> controller;
    /** The app's activities on the phone, the first at the bottom, with the requests that started them. */
    private final List<ActivityController<? extends Activity>> open = new ArrayList<>();
    private final List<ShadowActivity.IntentForResult> asked = new ArrayList<>();
    /** What the app asked of another app (dialer, viewer, camera, gallery) while that app is on top. */
    private ShadowActivity.IntentForResult outside;
    /** What the user has seen or answered: the last toast and location request. */
    private Toast toastShown;
    private Object fixGiven;
    /** Where the phone is ({@link #location}), and its connection while it is offline. */
    private Location position;
    private NetworkInfo network;

    public Phone() {
        backend();
        // Each frame that an animation asks for moves the phone's clock on by the frame delay, and
        // the progress dialog's endless one asks for frames as fast as the computer runs while a
        // request is under way: at 1 ms (not 15) a message shown meanwhile outlasts the request.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(1));
        // ButterKnife turns clicks off until a posted task turns them on again; a test that ended
        // before that task ran must not leave them off for the next one.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // FileProvider keeps the folders of the first app it served; each test's app has its own.
            Field paths = FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            ((Map<?, ?>) paths.get(null)).clear();
            // Material queues snackbars in one object for the process: a snackbar that the last
            // test left up never times out here, and this app's first one would wait behind it.
            Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                    .getDeclaredField("snackbarManager");
            snackbars.setAccessible(true);
            snackbars.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        open.add(controller);
        asked.add(null);
        waitIdle();
    }

    /** Registers the stand-in's school and signs in with its sample user, up to the dashboard. */
    public Phone signIn() {
        return signIn("E001");
    }

    /** Registers the stand-in's school and signs in as the stand-in's user {@code login}. */
    public Phone signIn(String login) {
        type("edt_reg_no", "101").tap("btn_submit");
        return type("edt_login", login).type("edt_old_password", "secret").tap("btn_login");
    }

    /** The one stand-in of this process, started on first use. */
    public static synchronized BackendStandIn backend() {
        if (backend == null) {
            try {
                backend = new BackendStandIn(PORT, Paths.get("stubs/backend/data").toAbsolutePath()).start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return backend;
    }

    /** The app's activity on top. */
    public Activity activity() {
        return open.get(open.size() - 1).get();
    }

    /**
     * Goes on as the phone would after the app started or finished activities: an activity of the
     * app that it started comes on top (also the MainActivity that the app restarts on logout); an
     * intent for another app (dialer, viewer, camera, gallery) waits on top for {@link #back} or
     * {@link #attach}; an activity that finished hands its result to the one below, which comes back.
     */
    @SuppressWarnings("unchecked")
    public Phone follow() {
        if (asked() != null) {
            // The phone's permission dialog is on top until it is answered.
            return this;
        }
        // Robolectric keeps each start twice, once with its request code; a test may have taken
        // the plain one already, and then the start is done with.
        List<ShadowActivity.IntentForResult> requests = new ArrayList<>();
        for (ShadowActivity.IntentForResult next; (next = shadowOf(activity()).getNextStartedActivityForResult()) != null; ) {
            requests.add(next);
        }
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(activity()).getNextStartedActivity()) != null; ) {
            ShadowActivity.IntentForResult request = new ShadowActivity.IntentForResult(intent, -1);
            for (ShadowActivity.IntentForResult asking : requests) {
                request = asking.intent == intent ? asking : request;
            }
            started.add(0, request);
        }
        for (ShadowActivity.IntentForResult next : started) {
            ActivityController<? extends Activity> from = open.get(open.size() - 1);
            if (!from.get().isFinishing()) {
                from.pause();
            }
            ComponentName component = next.intent.getComponent();
            if (component != null && component.getPackageName().equals(from.get().getPackageName())) {
                try {
                    open.add(Robolectric.buildActivity(Class.forName(component.getClassName()).asSubclass(Activity.class), next.intent).setup());
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                asked.add(next);
                // Only the launcher's MainActivity is the task's root: back finishes the others.
                shadowOf(activity()).setIsTaskRoot(activity() instanceof MainActivity);
                if (activity() instanceof MainActivity) {
                    controller = (ActivityController<MainActivity>) open.get(open.size() - 1);
                }
            } else {
                outside = next;
            }
            if (!from.get().isFinishing()) {
                from.stop();
            }
            waitIdle();
        }
        // An activity that finished under another (the MainActivity that restarted) is gone.
        for (int i = open.size() - 2; i >= 0; i--) {
            if (open.get(i).get().isFinishing()) {
                open.remove(i);
                asked.remove(i);
            }
        }
        while (open.size() > 1 && activity().isFinishing()) {
            ActivityController<? extends Activity> gone = open.remove(open.size() - 1).pause();
            ShadowActivity.IntentForResult request = asked.remove(asked.size() - 1);
            comeBack(request, shadowOf(gone.get()).getResultCode(), shadowOf(gone.get()).getResultIntent());
            gone.stop().destroy();
        }
        return this;
    }

    /** The activity on top comes back from the stopped state, taking the answer to its request. */
    private Phone comeBack(ShadowActivity.IntentForResult request, int resultCode, Intent result) {
        ActivityController<? extends Activity> top = open.get(open.size() - 1).restart();
        if (request.requestCode >= 0) {
            shadowOf(top.get()).receiveResult(request.intent, resultCode, result);
        }
        top.resume();
        return waitIdle();
    }

    /**
     * Answers the app's pending camera, gallery or document request with the file, as the phone's
     * app for it would: a camera writes the picture where the app asked (EXTRA_OUTPUT), or else
     * hands back a small one ("data"); a picker hands back the file's Uri.
     */
    public Phone attach(String file) {
        follow();
        if (outside == null || outside.requestCode < 0) {
            throw new AssertionError("The app asked for no file");
        }
        File picked = new File(file).getAbsoluteFile();
        Intent result = new Intent();
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(outside.intent.getAction())) {
            Uri output = outside.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (output != null) {
                try (OutputStream out = activity().getContentResolver().openOutputStream(output)) {
                    Files.copy(picked.toPath(), out);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            } else {
                Bitmap shot = BitmapFactory.decodeFile(picked.getPath());
                if (shot == null) {
                    throw new AssertionError(file + " is no picture");
                }
                result.putExtra("data", shot);
            }
        } else if (!picked.isFile()) {
            throw new AssertionError("No file " + file);
        } else {
            result.setData(Uri.fromFile(picked));
        }
        ShadowActivity.IntentForResult request = outside;
        outside = null;
        return comeBack(request, Activity.RESULT_OK, result);
    }

    /** Lets the app run until its requests are answered and its main thread has nothing due. */
    public Phone waitIdle() {
        int calm = 0;
        int seen = -1;
        for (int round = 0; round < 200 && calm < 3; round++) {
            // The phone's clock moves on only while no request is under way, so that a message
            // shown after an answer is still up when the wait ends.
            if (calm > 0) {
                idle(Duration.ofMillis(100));
            } else {
                idle(Duration.ZERO);
            }
            giveFix();
            int now = backend().requests().size();
            boolean busy = backend().inFlight() > 0 || now != seen || workerBusy();
            seen = now;
            calm = busy ? 0 : calm + 1;
            try {
                // Gives a request started on a background thread time to reach the stand-in.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        idle(Duration.ZERO);
        return this;
    }

    /**
     * Runs the main thread's tasks that fall due within {@code time} on the phone's clock, and
     * moves the clock on by it. Each frame of an animation moves the clock on by itself, so an
     * endless one (a progress dialog that never closes) would keep Robolectric's idling busy: here
     * it runs at most {@code time}, or a second for the tasks due now.
     */
    private static void idle(Duration time) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + time.toMillis();
        long limit = time.isZero() ? end + 1000 : end;
        while (SystemClock.uptimeMillis() < limit) {
            long next = looper.getNextScheduledTaskTime().toMillis();
            if (looper.isIdle() && (next == 0 || next > end)) {
                break;
            }
            looper.runOneTask();
        }
        if (SystemClock.uptimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(end - SystemClock.uptimeMillis()));
        }
    }

    /** Lets the phone's clock, and the computer's (the app's timers), run on for {@code time}. */
    public Phone waitFor(Duration time) {
        for (long ms = 0; ms < time.toMillis(); ms += 100) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            idle(Duration.ofMillis(100));
            giveFix();
        }
        return waitIdle();
    }

    /** Switches the phone's connection off, as the app checks it (the active network). */
    public Phone offline() {
        for (Context context : new Context[]{activity(), RuntimeEnvironment.getApplication()}) {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            network = network == null ? connectivity.getActiveNetworkInfo() : network;
            shadowOf(connectivity).setActiveNetworkInfo(null);
        }
        return waitIdle();
    }

    public Phone online() {
        for (Context context : new Context[]{activity(), RuntimeEnvironment.getApplication()}) {
            if (network != null) {
                shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
            }
        }
        return waitIdle();
    }

    /**
     * Puts the phone at {@code latitude, longitude}. The location service hands the fix to the
     * app's location request under way and to each one it starts later: SmartLocation's provider
     * of the activity, on which MainActivity's first fix and check-out / end of trip run.
     */
    public Phone location(double latitude, double longitude) {
        position = new Location("fused");
        position.setLatitude(latitude);
        position.setLongitude(longitude);
        fixGiven = null;
        return waitIdle();
    }

    /** Gives the phone's position, once, to the location request that the app has under way. */
    private void giveFix() {
        Map<?, ?> providers = ReflectionHelpers.getStaticField(SmartLocation.LocationControl.class, "MAPPING");
        Object provider = position == null ? null : providers.get(activity());
        if (provider instanceof LocationGooglePlayServicesProvider && (boolean) ReflectionHelpers.getField(provider, "shouldStart")
                && ReflectionHelpers.getField(provider, "locationRequest") != fixGiven) {
            fixGiven = ReflectionHelpers.getField(provider, "locationRequest");
            position.setTime(System.currentTimeMillis());
            ((LocationGooglePlayServicesProvider) provider).onLocationChanged(position);
            idle(Duration.ZERO);
        }
    }

    /** The phone's permission dialog (an activity the app started) that waits for an answer. */
    private ShadowActivity.IntentForResult asked() {
        ShadowActivity.IntentForResult next = shadowOf(activity()).peekNextStartedActivityForResult();
        return next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction()) ? next : null;
    }

    /** Allows what the app asks for and hands the app the answer, as the phone's dialog does. */
    public Phone allow() {
        return answer(true);
    }

    /** Closes the phone's permission dialog, allowing or denying what the app asks for. */
    private Phone answer(boolean allowed) {
        ShadowActivity.IntentForResult asked = asked();
        if (asked == null) {
            throw new AssertionError("The app asks for no permission");
        }
        // The dialog closes: it is no longer the last activity that the app started.
        shadowOf(activity()).getNextStartedActivityForResult();
        if (shadowOf(activity()).peekNextStartedActivity() == asked.intent) {
            shadowOf(activity()).getNextStartedActivity();
        }
        String[] permissions = asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[permissions.length];
        if (allowed) {
            grant(permissions);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        ReflectionHelpers.callInstanceMethod(Activity.class, activity(), "dispatchActivityResult",
                ClassParameter.from(String.class, ReflectionHelpers.getStaticField(Activity.class, "REQUEST_PERMISSIONS_WHO_PREFIX")),
                ClassParameter.from(int.class, asked.requestCode), ClassParameter.from(int.class, Activity.RESULT_OK),
                ClassParameter.from(Intent.class, answer), ClassParameter.from(String.class, allowed ? "allow" : "deny"));
        return waitIdle();
    }

    /** Grants permissions, as a user does beforehand in the phone's settings. */
    public Phone grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        return this;
    }

    /**
     * Whether a Retrofit thread or an AsyncTask is at work: from taking a call until it hands the
     * answer to the main thread. Retrofit names a thread after the path it calls and
     * "Retrofit-Idle" otherwise; an idle one, like an idle AsyncTask thread, waits in its pool.
     */
    private static boolean workerBusy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            Thread.State state = thread.getState();
            boolean waiting = state == Thread.State.WAITING || state == Thread.State.TIMED_WAITING;
            if ((name.startsWith("Retrofit-") && (!name.equals("Retrofit-Idle") || !waiting))
                    || (name.startsWith("AsyncTask #") && !waiting)) {
                return true;
            }
        }
        return false;
    }

    /** The window on top: the showing dialog's, else the activity's. */
    private View top() {
        Dialog dialog = showingDialog();
        if (dialog != null) {
            return dialog.getWindow().getDecorView();
        }
        return activity().getWindow().getDecorView();
    }

    /** The last shown dialog of the activity on top that is still showing, if any. */
    private Dialog showingDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context owner = shown.get(i).getContext();
            while (!(owner instanceof Activity) && owner instanceof ContextWrapper) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (shown.get(i).isShowing() && (!(owner instanceof Activity) || owner == activity())) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The visible views of the top window with their ids and texts, one a line. */
    public String screen() {
        if (outside != null) {
            return "intent: " + describe(outside.intent) + (outside.requestCode >= 0
                    ? "  (attach FILE answers it, back cancels)\n" : "  (another app; back returns to the app)\n");
        }
        StringBuilder out = new StringBuilder();
        describe(top(), 0, out);
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != toastShown) {
            toastShown = ShadowToast.getLatestToast();
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        if (asked() != null) {
            out.append("permission asked: ").append(String.join(", ",
                    asked().intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES))).append('\n');
        }
        return out.toString();
    }

    private void describe(View view, int depth, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        String id = idName(view);
        String text = text(view);
        // A field's error message, a page's address and loaded text, and the resource that a
        // picture was drawn from show beside them.
        CharSequence error = view instanceof TextView ? ((TextView) view).getError() : null;
        String url = view instanceof WebView ? ((WebView) view).getUrl() : null;
        String page = view instanceof WebView ? page((WebView) view) : null;
        String picture = view instanceof ImageView ? picture((ImageView) view) : null;
        if (id != null || text != null || error != null || url != null || page != null || picture != null) {
            out.append("  ".repeat(Math.min(depth, 12))).append(view.getClass().getSimpleName());
            if (id != null) {
                out.append(" #").append(id);
            }
            if (text != null) {
                out.append(" \"").append(text).append('"');
            }
            if (view instanceof Checkable) {
                out.append(((Checkable) view).isChecked() ? " [x]" : " [ ]");
            }
            if (!view.isEnabled()) {
                out.append(" (disabled)");
            }
            if (error != null) {
                out.append(" error \"").append(error).append('"');
            }
            if (url != null) {
                out.append(" url \"").append(url).append('"');
            }
            if (page != null) {
                out.append(" text \"").append(page).append('"');
            }
            if (picture != null) {
                out.append(" picture \"").append(picture).append('"');
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    /** An intent as a line: its action, data and type (a chooser's, the intent it offers). */
    private static String describe(Intent intent) {
        Intent offered = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        return intent.getAction() + (intent.getData() != null ? " " + intent.getData() : "")
                + (intent.getType() != null ? " " + intent.getType() : "") + (offered != null ? " " + describe(offered) : "");
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** The text (tags dropped) of the HTML that the page last loaded as data, if any. */
    private static String page(WebView view) {
        ShadowWebView.LoadDataWithBaseURL withBase = shadowOf(view).getLastLoadDataWithBaseURL();
        ShadowWebView.LoadData data = shadowOf(view).getLastLoadData();
        String html = withBase != null ? withBase.data : data != null ? data.data : null;
        return html == null ? null : Jsoup.parse(html).text();
    }

    /** The name of the drawable resource that the picture was drawn from, if any. */
    private static String picture(ImageView view) {
        // A drawable not made from a resource (a bitmap, a colour) has -1.
        int resId = view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
        if (resId <= 0) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(resId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private static String text(View view) {
        if (!(view instanceof TextView)) {
            return null;
        }
        TextView textView = (TextView) view;
        String text = textView.getText() == null ? "" : textView.getText().toString();
        if (text.isEmpty() && textView.getHint() != null) {
            text = "(" + textView.getHint() + ")";
        }
        return text.isEmpty() ? null : text;
    }

    /**
     * The visible view whose id name or text is {@code target}; the topmost window first. Lists
     * are scrolled through, as a finger would, to find it.
     */
    public View find(String target) {
        return find(target, 1);
    }

    /**
     * The {@code nth} (from 1) of the visible views whose id name or text is {@code target}; a
     * list's rows count once each, in the list's order.
     */
    public View find(String target, int nth) {
        List<View> found = new ArrayList<>();
        collect(top(), target, found);
        found.removeIf(view -> row(view, target) != null);
        List<Object> rows = new ArrayList<>();
        List<RecyclerView> lists = new ArrayList<>();
        lists(top(), lists);
        for (RecyclerView list : lists) {
            for (int i = 0; found.size() < nth && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                idle(Duration.ZERO);
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                List<View> shown = new ArrayList<>();
                collect(list, target, shown);
                for (View view : shown) {
                    List<Object> row = row(view, target);
                    if (!rows.contains(row)) {
                        rows.add(row);
                        found.add(view);
                    }
                }
            }
        }
        if (found.size() < nth) {
            throw new AssertionError("No visible view \"" + target + "\" #" + nth + " on the screen:\n" + screen());
        }
        return found.get(nth - 1);
    }

    /**
     * The list, position and place among the row's matches of a view in a list's row (the list
     * binds its views to other rows as it scrolls); null for a view outside lists.
     */
    private List<Object> row(View view, String target) {
        for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
            if (child.getParent() instanceof RecyclerView) {
                RecyclerView list = (RecyclerView) child.getParent();
                List<View> matches = new ArrayList<>();
                collect(child, target, matches);
                return Arrays.asList(list, list.getChildAdapterPosition(child), matches.indexOf(view));
            }
        }
        return null;
    }

    private static void lists(View view, List<RecyclerView> lists) {
        if (view.isShown() && view instanceof RecyclerView) {
            lists.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                lists(group.getChildAt(i), lists);
            }
        }
    }

    private void collect(View view, String target, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        String text = text(view);
        if ((target.equals(idName(view)) || (text != null && text.trim().equalsIgnoreCase(target.trim()))) && !found.contains(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), target, found);
            }
        }
    }

    /**
     * Waits, as a reader would, until no snackbar is up: one asked for while another is up is
     * held only weakly and may be lost.
     */
    public Phone snackbarRead() {
        List<View> found = new ArrayList<>();
        for (int round = 0; round < 100; round++) {
            found.clear();
            collect(activity().getWindow().getDecorView(), "snackbar_text", found);
            if (found.isEmpty()) {
                break;
            }
            idle(Duration.ofMillis(100));
        }
        return this;
    }

    /**
     * Taps the view (or the nearest clickable view that holds it, as a finger would); a row of a
     * list (a dialog's choices) is chosen or ticked by its list.
     */
    public Phone tap(String target) {
        return tap(target, 1);
    }

    /** Taps the {@code nth} (from 1) view that {@code target} names. */
    public Phone tap(String target, int nth) {
        View view = find(target, nth);
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AbsListView) {
                AbsListView list = (AbsListView) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return waitIdle();
            }
            view = (View) view.getParent();
        }
        if (!view.isEnabled()) {
            throw new AssertionError("\"" + target + "\" is disabled");
        }
        view.performClick();
        return waitIdle();
    }

    /** Chooses the item that reads {@code item} of a spinner, as a finger on its drop-down does. */
    public Phone pick(String target, String item) {
        View view = find(target);
        while (!(view instanceof AdapterView) && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (!(view instanceof AdapterView)) {
            throw new AssertionError("\"" + target + "\" is no spinner");
        }
        AdapterView<?> spinner = (AdapterView<?>) view;
        Adapter adapter = spinner.getAdapter();
        List<String> items = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            StringBuilder shown = new StringBuilder();
            texts(adapter.getView(i, null, spinner), shown);
            if (("\n" + adapter.getItem(i) + shown + "\n").toLowerCase().contains("\n" + item.trim().toLowerCase() + "\n")) {
                spinner.setSelection(i);
                return waitIdle();
            }
            items.add(shown.length() > 0 ? shown.substring(1).replace('\n', '/') : String.valueOf(adapter.getItem(i)));
        }
        throw new AssertionError("\"" + target + "\" has no item \"" + item + "\" but " + items);
    }

    /** The item that a spinner shows. */
    public String selected(String target) {
        return String.valueOf(((AdapterView<?>) find(target)).getSelectedItem());
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append('\n').append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Swipes open the swipe row that holds {@code target}, uncovering its hidden buttons. */
    public Phone swipe(String target) {
        View view = find(target);
        while (!(view instanceof SwipeLayout) && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        ((SwipeLayout) view).open();
        return waitIdle();
    }

    public Phone type(String target, String text) {
        View view = find(target);
        if (!(view instanceof EditText)) {
            throw new AssertionError("\"" + target + "\" is no text field but " + view.getClass().getSimpleName());
        }
        ((EditText) view).setText(text);
        return waitIdle();
    }

    /** Picks a drawer item by its title or id name. */
    public Phone drawer(String item) {
        NavigationView navigation = findNavigation(activity().getWindow().getDecorView());
        if (navigation == null) {
            throw new AssertionError("The screen has no drawer");
        }
        for (int i = 0; i < navigation.getMenu().size(); i++) {
            MenuItem menuItem = navigation.getMenu().getItem(i);
            String idName = menuItem.getItemId() == 0 ? "" : activity().getResources().getResourceEntryName(menuItem.getItemId());
            if (item.equalsIgnoreCase(String.valueOf(menuItem.getTitle())) || item.equals(idName)) {
                navigation.getMenu().performIdentifierAction(menuItem.getItemId(), 0);
                return waitIdle();
            }
        }
        throw new AssertionError("The drawer has no item \"" + item + "\"");
    }

    private static NavigationView findNavigation(View view) {
        if (view instanceof NavigationView) {
            return (NavigationView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                NavigationView found = findNavigation(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public Phone back() {
        if (asked() != null) {
            // The back key closes the phone's permission dialog, denying what the app asks for.
            return answer(false);
        }
        if (outside != null) {
            // Leaving the other app: the app comes back, a request for a result answered cancelled.
            ShadowActivity.IntentForResult request = outside;
            outside = null;
            return comeBack(request, Activity.RESULT_CANCELED, null);
        }
        Dialog dialog = showingDialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            activity().onBackPressed();
        }
        return waitIdle();
    }

    /** Writes the top window as a PNG. */
    public void png(String file) throws IOException {
        View view = top();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        // A screen transition (CommonActivity.setTransition) runs as the window draws frames, and
        // the leaving screen is drawn until it ends: the phone draws frames until none runs, and
        // a leaving screen whose animation was cut short (a screen replaced as it came back) goes.
        for (int frame = 0; frame < 100 && animating(view); frame++) {
            view.draw(new Canvas(bitmap));
            idle(Duration.ofMillis(16));
        }
        leave(view);
        bitmap.eraseColor(0);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void leave(View view) {
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).clearDisappearingChildren();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                leave(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Whether a view of the window, or one leaving it, runs an animation not ended yet. */
    private static boolean animating(View view) {
        Animation animation = view.getAnimation();
        if (animation != null && !animation.hasEnded()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            List<View> leaving = ReflectionHelpers.getField(view, "mDisappearingChildren");
            if (leaving != null) {
                children.addAll(leaving);
            }
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                children.add(((ViewGroup) view).getChildAt(i));
            }
            for (View child : children) {
                if (animating(child)) {
                    return true;
                }
            }
        }
        return false;
    }
}
