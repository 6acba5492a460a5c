/*
 * Handles a tapped OneSignal notification, using the context given at construction. If the
 * notification's additional data holds a customkey, that value goes to Activity_Details with a
 * fixed title. If there is no additional data at all, the splash screen starts instead. A static
 * helper reports whether push is on, and the customKey and screen fields are overwritten on every
 * open.
 */
package renlaro.com.notification;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.onesignal.OSDeviceState;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

import renlaro.com.constants.Constants;
import renlaro.com.power_renlaro.Activity_Details;
import renlaro.com.power_renlaro.Activity_Splash;

/**Method Called On NotificationOpen*/

public class NotificationHandler implements OneSignal.OSNotificationOpenedHandler {

    String  customKey;
    String screen;
    Context context;

    public NotificationHandler(Context context){
        this.context =context ;

    }

    /**
     * Push is on unless OneSignal says it is disabled; before OneSignal is set up it has no
     * device state, and push counts as on.
     */
    public static boolean isPushEnabled() {
        OSDeviceState state = OneSignal.getDeviceState();
        return state == null || !state.isPushDisabled();
    }

    // This fires when a notification is opened by tapping on it.
    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
        OSNotificationAction.ActionType actionType = result.getAction().getType();
        JSONObject data = result.getNotification().getAdditionalData();
        if (data != null) {
            // optString with a null fallback leaves customKey null when the key is absent, which
            // skips opening the details screen.
            customKey = data.optString("customkey", null);
            screen = data.optString("screen", null);
            if (customKey != null) {
                Intent intent = new Intent(context, Activity_Details.class);
                intent.putExtra(Constants.VALUEKEY, customKey);
                intent.putExtra("Screen", "POWER RENLARO");
                intent.putExtra(Constants.HEADERKEY,"POWER RENLARO");
                // NEW_TASK lets the start work from a context that is not an activity.
                // REORDER_TO_FRONT brings an existing Activity_Details forward instead of stacking
                // another one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                context.startActivity(intent);
                                  Log.e("OneSignalExample", "customkey set with value: " + customKey);
            }



            // ActionTaken means an action button was pressed rather than the body tapped; only
            // then is the button id logged.
            if (actionType == OSNotificationAction.ActionType.ActionTaken)
                Log.i("OneSignalExample", "Button pressed with id: " + result.getAction().getActionId());
        }else{
            Log.d("OneSignalExample", "notificationOpened: splash" );
            context.startActivity(new Intent(context,Activity_Splash.class  ));
        }
    }


}
