// Stands in for the log helper of the Paytm payment SDK (com.paytm.pgsdk), which no registry here
// serves. Written from the app's payment screen, which logs the gateway answer through it.
package com.paytm.pgsdk;

/**
 * Writes to the Android log.
 */
public class Log {

    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
