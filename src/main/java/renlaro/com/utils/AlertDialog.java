/*
 * Builds and shows, in one call, a cancelable dialog that says there is no connection, with an OK
 * button that closes it.
 */
package renlaro.com.utils;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The alert shown when there is no network connection.
 */
public class AlertDialog {

    public static void ShowAlerDialog(Context context) {
        // The platform class is named in full because this class has the same simple name.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setTitle("No Internet Connection");
        builder.setMessage("Please check your internet connection and try again.");
        // Being cancelable, the dialog also closes on the back button.
        builder.setCancelable(true);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }
}
