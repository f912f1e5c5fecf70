package com.bravonia.marketing.publishing;

import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravonia.marketing.Phone;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;

/** What a user does beyond Phone's taps in the publishing screens, and what the tests read back. */
public final class Steps {

    private Steps() {
    }

    /** How many requests the stand-in has seen so far. */
    static int mark() {
        return Phone.backend().requests().size();
    }

    /** The requests to a path ending in {@code path} made since {@code mark}. */
    static List<BackendStandIn.Request> sent(int mark, String path) {
        List<BackendStandIn.Request> all = Phone.backend().requests();
        List<BackendStandIn.Request> found = new ArrayList<>();
        for (BackendStandIn.Request request : all.subList(mark, all.size())) {
            if (request.path.endsWith(path)) {
                found.add(request);
            }
        }
        return found;
    }

    /** The last request to {@code path} since {@code mark}; fails when there is none. */
    static BackendStandIn.Request last(int mark, String path) {
        List<BackendStandIn.Request> found = sent(mark, path);
        assertTrue("No request to " + path, !found.isEmpty());
        return found.get(found.size() - 1);
    }

    /**
     * Waits for a request that the app sends from a background task (the multipart uploads run in
     * an AsyncTask, which Phone.waitIdle does not see), then lets the app take the answer.
     */
    static BackendStandIn.Request await(Phone phone, int mark, String path) {
        for (int i = 0; i < 100 && sent(mark, path).isEmpty(); i++) {
            phone.waitIdle();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // The answer arrives after the request is recorded, and the task's result then goes back
        // to the main thread.
        for (int i = 0; i < 10; i++) {
            phone.waitIdle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return last(mark, path);
    }

    static JsonArray jsonArray(BackendStandIn.Request request) {
        return JsonParser.parseString(request.body).getAsJsonArray();
    }

    /** The value of a form part in a multipart body. */
    static String part(BackendStandIn.Request request, String name) {
        String head = "name=\"" + name + "\"\r\n\r\n";
        int start = request.body.indexOf(head);
        assertTrue("No part " + name + " in " + request.body, start >= 0);
        start += head.length();
        return request.body.substring(start, request.body.indexOf("\r\n", start));
    }

    /** Sets the date in the showing date picker and confirms it. Month is 1-12. */
    static void pickDate(Phone phone, int year, int month, int day) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("No date picker showing", dialog instanceof DatePickerDialog && dialog.isShowing());
        DatePickerDialog picker = (DatePickerDialog) dialog;
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.waitIdle();
    }

    /** A small picture in the app's files, as the phone's gallery would hand it over. */
    public static File picture(Phone phone, String name) throws IOException {
        File file = new File(phone.activity().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        }
        return file;
    }

    /** Presses and holds the view that reads {@code text} (or the nearest one holding it that reacts). */
    static void longPress(Phone phone, String text) {
        View view = phone.find(text);
        while (!view.isLongClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performLongClick();
        phone.waitIdle();
    }

    /** The texts of the snack bars showing in the activity. */
    static String snackbar(Phone phone) {
        StringBuilder texts = new StringBuilder();
        collect(phone.activity().getWindow().getDecorView(), "snackbar_text", texts);
        return texts.toString();
    }

    /** Asserts that a snack bar says {@code text}, and reads it (see {@link Phone#snackbarRead}). */
    static void assertSnackbar(Phone phone, String text) {
        String shown = snackbar(phone);
        phone.snackbarRead();
        assertTrue(shown, shown.contains(text));
    }

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** The texts under {@code view}, one a line. */
    static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        collect(view, null, texts);
        return texts.toString();
    }

    private static void collect(View view, String idName, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && (idName == null || idName.equals(idName(view)))) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), idName, out);
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
