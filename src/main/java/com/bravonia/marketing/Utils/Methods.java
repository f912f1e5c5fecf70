package com.bravonia.marketing.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.snackbar.Snackbar;
import com.bravonia.marketing.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import dmax.dialog.SpotsDialog;

/**
 * Screen helpers shared by every part: the blocking progress dialog shown around requests,
 * snackbars and alerts, the date conversions between what a field shows (dd/MM/yyyy) and what the
 * server takes (yyyy-MM-dd), and the local broadcasts that tell a list to reload.
 */
public class Methods {

    /**
     * One progress dialog for the whole app: a second show while one is up does not stack another,
     * and any hide closes it.
     */
    private static Dialog progressDialog;

    private Context context;
    private Activity activity;

    public Methods(Context context) {
        this.context = context;
    }

    public Methods(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * True for a non-null text with something other than blanks in it.
     */
    public static boolean isValidString(String value) {
        return value != null && value.trim().length() > 0;
    }

    public static boolean isValidEmail(String email) {
        return isValidString(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Screen width in pixels.
     */
    public static int getWidth(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public void isProgressShow(Activity activity) {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                return;
            }
            progressDialog = new SpotsDialog(activity);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void isProgressHide() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressDialog = null;
    }

    public void showSnackbar(View view, String message) {
        try {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty or null title, or negative button text, leaves that part out. Both buttons only
     * close the dialog.
     */
    public void showAlertDialogGeneral(Context activity, String title, String textPositive, String textNegative, String alertMessage) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
            if (isValidString(title)) {
                builder.setTitle(title);
            }
            builder.setMessage(alertMessage);
            builder.setPositiveButton(textPositive, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            if (isValidString(textNegative)) {
                builder.setNegativeButton(textNegative, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * dd/MM/yyyy as shown in a field to yyyy-MM-dd for the server: "05/03/2021" gives
     * "2021-03-05". Text that does not parse is returned unchanged.
     */
    public String convertDateFormat(String date) {
        try {
            Date parsed = new SimpleDateFormat("dd/MM/yyyy").parse(date);
            return new SimpleDateFormat("yyyy-MM-dd").format(parsed);
        } catch (Exception e) {
            return date;
        }
    }

    /**
     * The server's yyyy-MM-dd, with or without a time part after it ("2021-03-05T00:00:00"), to
     * dd/MM/yyyy for display. Text that does not parse is returned unchanged.
     */
    public String convertDateFormatForDisplay(String date) {
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd").parse(date.split("T")[0]);
            return new SimpleDateFormat("dd/MM/yyyy").format(parsed);
        } catch (Exception e) {
            return date;
        }
    }

    /**
     * Sends an empty local broadcast with this action; the screen that registered for it reloads.
     */
    public void send_Loc_BroadCast(String action, Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(action));
    }

    public void Reg_Loc_BroadCast(BroadcastReceiver receiver, Context context, String action) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(action));
    }

    public void UnReg_Loc_BroadCast(BroadcastReceiver receiver, Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }
}
