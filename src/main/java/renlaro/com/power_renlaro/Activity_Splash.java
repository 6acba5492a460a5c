/*
 * Launch screen that sets up OneSignal push handling and then, if a connection is available,
 * registers itself for the network callback and requests the home data. The reply arrives in
 * success, where JsonParser fills the Home_Metadata singleton, and that singleton's force-update
 * flag decides between an update dialog and moving on to Activity_Home. With no connection only an
 * alert is shown and the app stays on this screen; a failed request only shows a toast.
 */
package renlaro.com.power_renlaro;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.onesignal.OneSignal;

import renlaro.com.constants.Constants;
import renlaro.com.interface_helper.ApiRequestResponse;
import renlaro.com.interface_helper.RegisterListener;
import renlaro.com.json.JsonParser;
import renlaro.com.metadata.Home_Metadata;
import renlaro.com.network.NetworkCall;
import renlaro.com.notification.NotificationHandler;
import renlaro.com.utils.AlertDialog;
import renlaro.com.utils.CheckNetwork;

/**
 * * Splash Activity Class
 */

public class Activity_Splash extends Activity implements ApiRequestResponse {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


// OneSignal Initialization
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

        OneSignal.promptForPushNotifications();
        // The handler gets this activity as its context for reacting when a notification is
        // opened.
        OneSignal.setNotificationOpenedHandler(new NotificationHandler(this));
         // Lets OneSignal drop the device's push subscription when the user turns notifications
         // off in system settings.
         OneSignal.unsubscribeWhenNotificationsAreDisabled(true);


        // The connection is checked once here, and nothing retries later.
        boolean available = CheckNetwork.checkConnection(this);
        if (available) {
            RegisterListener.registerListener(this);
            System.out.println("Home api::http://203.0.113.10/powersportz_stg/services/index.php?d=API&c=AuthenticationCR&platform=Android&m=Home&app_ver=7.0.7");
            // The request carries the platform and app version in its query string; its reply
            // comes back through success or failure below.
            NetworkCall.callApi(Constants.SERVER + "/powersportz_stg/services/index.php?d=API&c=AuthenticationCR&platform=Android&m=Home&app_ver=7.0.7", this);


        } else {
            AlertDialog.ShowAlerDialog(this);
        }

    }

    @Override
    public void success(String response) {
        System.out.println("reposnse::" + response);
        JsonParser jsonParser = new JsonParser();
        jsonParser.parse(response);
        // The flag is read from the shared Home_Metadata instance that the parse call above just
        // filled.
        if (Home_Metadata.getInstance().isForceupdate()) {
            // In this case the splash stays open behind the dialog and Activity_Home is not
            // started.
            showUpdateDialog();

        } else {
            startActivity(new Intent(this, Activity_Home.class));
            // Finishing keeps the back button from returning to the splash screen.
            finish();
        }

    }

    @Override
    public void failure(String failureMessage) {
        // The activity stays on the splash screen after the toast.
        Toast.makeText(this, failureMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Update Dialog
     **/

    private void showUpdateDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setMessage("You are currently running an older version of the app. Please update the app to get the latest feature updates..");
        // A cancelable dialog can be dismissed with back, which leaves the user on the splash
        // screen.
        builder.setCancelable(true);

        builder.setPositiveButton(
                "UPDATE",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            // ACTION_VIEW on the store page for this package; if no app can handle
                            // it, startActivity throws and the catch below shows a toast.
                            final Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=renlaro.com.power_renlaro"));
                            startActivity(intent);

                        } catch (Exception e) {
                            Toast.makeText(Activity_Splash.this.getApplicationContext(), "Unable to Connect Try Again...", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        } finally {
                            // Runs whether or not the store opened, so the dialog always goes away
                            // after a tap.
                            dialog.cancel();

                        }
                    }
                });
        builder.create().show();

    }

}
