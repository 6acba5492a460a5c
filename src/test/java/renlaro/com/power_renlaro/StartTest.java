/*
 * Covers the start path against the test server. The splash screen finishes and starts Home, whose
 * list, marquee, buttons and analytics hit are checked. A raised latest_version in the server data
 * shows an update dialog instead, and no active network shows an alert. The tests then drive the
 * navigation drawer, including its push switch and offline case, and pass opened notifications
 * with and without a customkey to a NotificationHandler.
 */
package renlaro.com.power_renlaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.analytics.Tracker;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenedResult;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import renlaro.com.constants.Constants;
import renlaro.com.notification.NotificationHandler;

/** The start, Home, the drawer and menu, push and analytics. */
public class StartTest extends ServerTest {

    /**
     * Runs the splash until it finishes, checks that it started Home, and builds Home from that
     * same intent so that whatever the splash put in it reaches Home.
     */
    private static Activity_Home openHomeThroughSplash() {
        ActivityController<Activity_Splash> splash = Robolectric.buildActivity(Activity_Splash.class).setup();
        waitFor(() -> splash.get().isFinishing());
        // waitFor also returns on timeout, so this assert turns a timeout into a failure.
        assertTrue(splash.get().isFinishing());
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(Activity_Home.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Activity_Home.class, next).setup().get();
    }

    @Test
    public void splashOpensHomeWithTheServersCategories() {
        Activity_Home home = openHomeThroughSplash();
        RecyclerView list = home.findViewById(R.id.home_list);
        layout(list);
        // Two categories are expected from the server's home data; the first row's title, More
        // button and video list are used below.
        assertEquals(2, list.getAdapter().getItemCount());
        View firstRow = list.getChildAt(0);
        assertEquals("Cricket Highlights", ((TextView) firstRow.findViewById(R.id.itemTitle)).getText().toString());
        assertTrue(((TextView) home.findViewById(R.id.marqueetext)).getText().toString().startsWith("Buzzing today"));

        // More opens View All for that category; a video opens its details.
        firstRow.findViewById(R.id.btnMore).performClick();
        Intent viewAll = shadowOf(home).getNextStartedActivity();
        assertEquals(Activity_ViewALL.class.getName(), viewAll.getComponent().getClassName());
        // The category's id and title travel as the VALUEKEY and HEADERKEY extras.
        assertEquals("101", viewAll.getStringExtra(Constants.VALUEKEY));
        assertEquals("Cricket Highlights", viewAll.getStringExtra(Constants.HEADERKEY));
        RecyclerView row = firstRow.findViewById(R.id.recycler_view_list);
        layout(row);
        // Clicks the second video of the first category, whose id 102 is expected as VALUEKEY.
        row.getChildAt(1).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(Activity_Details.class.getName(), details.getComponent().getClassName());
        assertEquals("102", details.getStringExtra(Constants.VALUEKEY));

        // Analytics: the screen view went through the application's one tracker.
        Tracker tracker = ((MyApplication) home.getApplication()).getDefaultTracker();
        // Reads the newest hit; the Tracker's send adds the screen name set at that time under
        // &cd.
        assertEquals("androidHome", tracker.getSentHits().get(tracker.getSentHits().size() - 1).get("&cd"));
    }

    @Test
    public void forcedUpdateShowsTheUpdateDialogAndStays() {
        // A latest_version of 8.0 is expected to count as newer than the app. The finally block
        // restores the old value because the one static server and its data serve every later
        // test.
        server.data().getAsJsonObject("home").addProperty("latest_version", "8.0");
        try {
            ActivityController<Activity_Splash> splash = Robolectric.buildActivity(Activity_Splash.class).setup();
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("older version"));
            // While the dialog is up, the splash stays open and starts nothing.
            assertFalse(splash.get().isFinishing());
            assertNull(shadowOf(splash.get()).getNextStartedActivity());
        } finally {
            server.data().getAsJsonObject("home").addProperty("latest_version", "7.0.7");
        }
    }

    private static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, Robolectric's ConnectivityManager reports no connection for
        // the rest of this test.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void noNetworkShowsTheAlert() {
        goOffline();
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        // A condition that never holds makes waitFor idle the looper for the full 10 s, giving any
        // pending work time to run before the alert is read.
        waitFor(() -> false);
        assertEquals("No Internet Connection", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void drawerEntryOpensItsScreenAndOfflineShowsTheAlert() {
        Activity_Home home = openHomeThroughSplash();
        com.google.android.material.navigation.NavigationView nav = home.findViewById(R.id.nav_view);
        // Calls the activity's selection handler directly instead of tapping the drawer.
        home.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_action));
        assertEquals(Activity_Action.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        nav.getHeaderView(0).findViewById(R.id.t_text).performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Activity_Share.class.getName(), share.getComponent().getClassName());
        assertEquals("twitter", share.getStringExtra("url"));

        // The notifications row clicks the switch, so its click listener sets push to what it shows.
        SwitchCompat push = nav.getMenu().findItem(R.id.nav_switch).getActionView().findViewById(R.id.drawer_switch);
        List<Boolean> clicked = new ArrayList<>();
        // Replaces the switch's click listener with a recorder, so the list shows how often the
        // row clicked it and the checked state after each click.
        push.setOnClickListener(v -> clicked.add(push.isChecked()));
        home.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_switch));
        assertEquals(List.of(false), clicked);

        goOffline();
        // Once offline, the same entry is expected to start nothing and show the no-connection
        // alert instead.
        home.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_action));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("No Internet Connection", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    /**
     * Wraps the data in a notification with a fixed id and an Opened action; passing null gives a
     * notification with no additional data.
     */
    private static OSNotificationOpenedResult opened(JSONObject data) {
        OSNotification notification = new OSNotification.OSNotificationBuilder()
                .setNotificationId("n1").setAdditionalData(data).build();
        return new OSNotificationOpenedResult(notification, new OSNotificationAction(OSNotificationAction.ActionType.Opened, null));
    }

    @Test
    public void openedNotificationOpensDetailsForItsKeyElseSplash() throws Exception {
        // A plain Activity is enough as the handler's context, and the intents it starts are read
        // from its shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new NotificationHandler(host).notificationOpened(opened(new JSONObject().put("customkey", "203")));
        Intent details = shadowOf(host).getNextStartedActivity();
        assertEquals(Activity_Details.class.getName(), details.getComponent().getClassName());
        assertEquals("203", details.getStringExtra(Constants.VALUEKEY));

        // Without additional data there is no customkey, so the handler is expected to start the
        // splash screen instead.
        new NotificationHandler(host).notificationOpened(opened(null));
        assertEquals(Activity_Splash.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
