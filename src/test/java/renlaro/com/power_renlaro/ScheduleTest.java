/*
 * Exercises the Schedule screen against the schedule part of the test server's data. Each time
 * slot is expected to become one section row whose nested list holds that slot's shows. The share
 * button sends a chooser with the server's share link, and an intent extra picks a grid layout for
 * the nested lists. The test also attaches listeners to the player before the server's answer is
 * handled, and rotates the screen to check the fullscreen switch. Expected values are read from
 * server.data(), so the checks follow whatever the server holds.
 */
package renlaro.com.power_renlaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jwplayer.core.JWPlayerImpl;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.view.JWPlayerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import renlaro.com.sectionedrecyclerviewdemo.RecyclerViewType;

/** The Schedule screen's list and share, its player, and rotation. */
public class ScheduleTest extends ServerTest {

    /**
     * Builds the screen fully and waits until the sections list has an adapter, which the tests
     * take as the sign that the server's answer was handled.
     */
    private static Activity_Shedule openSchedule() {
        Activity_Shedule schedule = Robolectric.buildActivity(Activity_Shedule.class).setup().get();
        RecyclerView list = schedule.findViewById(R.id.content);
        waitFor(() -> list.getAdapter() != null);
        return schedule;
    }

    /**
     * The schedule object the server answers from; the expected texts, share path and video path
     * all come from here.
     */
    private static JsonObject data() {
        return server.data().getAsJsonObject("schedule");
    }

    @Test
    public void listsEachSlotWithItsShowsAndSharesTheSchedule() {
        Activity_Shedule schedule = openSchedule();
        RecyclerView list = schedule.findViewById(R.id.content);
        // Without a measured layout the RecyclerView creates no child rows, so getChildAt would
        // return null.
        layout(list);
        // Counts slots over all days in day-then-slot order. It serves as the row index and, at
        // the end, as the expected item count.
        int section = 0;
        for (JsonElement day : data().getAsJsonArray("days")) {
            for (JsonElement slot : day.getAsJsonObject().getAsJsonArray("slots")) {
                View row = list.getChildAt(section++);
                // Every row of a day repeats that day's date next to its own time.
                assertEquals(slot.getAsJsonObject().get("time").getAsString(), text(row, R.id.section_time));
                assertEquals(day.getAsJsonObject().get("date").getAsString(), text(row, R.id.section_date));
                RecyclerView shows = row.findViewById(R.id.item_recycler_view);
                List<String> expected = new ArrayList<>(), shown = new ArrayList<>();
                slot.getAsJsonObject().getAsJsonArray("shows").forEach(s -> expected.add(s.getAsString()));
                // Only laid-out children are read, so this holds while all shows fit in the 1080 x
                // 4000 layout; a longer slot would make the lists differ.
                for (int i = 0; i < shows.getChildCount(); i++) shown.add(text(shows.getChildAt(i), R.id.item_label));
                assertEquals(expected, shown);
            }
        }
        assertEquals(section, list.getAdapter().getItemCount());

        schedule.findViewById(R.id.more_text).performClick();
        Intent chooser = shadowOf(schedule).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the server's base address followed by the share path from the data.
        assertEquals(server.base() + data().get("share").getAsString(), share.getStringExtra(Intent.EXTRA_TEXT));

        // The layout the intent asks for reaches the sections on the first answer.
        Activity_Shedule grid = Robolectric.buildActivity(Activity_Shedule.class,
                new Intent().putExtra(Activity_Shedule.RECYCLER_VIEW_TYPE, RecyclerViewType.GRID)).setup().get();
        RecyclerView sections = grid.findViewById(R.id.content);
        waitFor(() -> sections.getAdapter() != null);
        layout(sections);
        // Only the first section's nested list is checked for the GridLayoutManager.
        assertTrue(((RecyclerView) sections.getChildAt(0).findViewById(R.id.item_recycler_view)).getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void playerGetsTheScheduleVideoAndReportsTheLicenceRefusal() {
        // Only created: the server's answer (and the player setup it brings) waits in the main looper
        // until the listeners are in place.
        ActivityController<Activity_Shedule> controller = Robolectric.buildActivity(Activity_Shedule.class).create();
        // The player behind the view is expected to be the SDK's JWPlayerImpl.
        JWPlayer player = ((JWPlayerView) controller.get().findViewById(R.id.jwplayer)).getPlayer();
        assertTrue(player instanceof JWPlayerImpl);
        List<String> errors = new ArrayList<>();
        // The casts choose which listener interface each lambda implements, matching the event
        // type it is added for.
        player.addListener(EventType.SETUP_ERROR, (VideoPlayerEvents.OnSetupErrorListener) e -> errors.add("setup: " + e.getMessage()));
        player.addListener(EventType.ERROR, (VideoPlayerEvents.OnErrorListener) e -> errors.add("error: " + e.getMessage()));
        // Brings the activity to visible; the waitFor below then idles the looper so that the
        // queued answer is handled.
        controller.start().postCreate(null).resume().visible();
        // Two entries are awaited: the setup error and the error that follows it.
        waitFor(() -> errors.size() >= 2);
        // The first playlist item's file is the server base followed by the video path from the
        // data, set even though setup then failed.
        assertEquals(server.base() + data().get("video").getAsString(), player.getConfig().getPlaylist().get(0).getFile());
        assertEquals(List.of("setup: The player license key is missing or invalid", "error: The player license key is missing or invalid"),
                errors);
    }

    /**
     * Copies the current configuration, changes only its orientation and hands it straight to the
     * activity, so no real rotation or restart happens.
     */
    private static void rotate(Activity_Shedule schedule, int orientation) {
        Configuration config = new Configuration(schedule.getResources().getConfiguration());
        config.orientation = orientation;
        schedule.onConfigurationChanged(config);
    }

    /**
     * In fullscreen the player reports fullscreen, the action bar is hidden and the three
     * surrounding layouts are gone; outside fullscreen each is the reverse.
     */
    private static void assertFullscreen(Activity_Shedule schedule, JWPlayer player, boolean fullscreen) {
        assertEquals(fullscreen, player.getFullscreen());
        assertEquals(!fullscreen, schedule.getSupportActionBar().isShowing());
        for (int id : new int[] {R.id.buzzing_layout, R.id.title_layout, R.id.footer_param}) {
            assertEquals(fullscreen ? View.GONE : View.VISIBLE, schedule.findViewById(id).getVisibility());
        }
    }

    @Test
    public void landscapeGoesFullscreenAndPortraitOrBackLeavesIt() {
        Activity_Shedule schedule = openSchedule();
        JWPlayer player = ((JWPlayerView) schedule.findViewById(R.id.jwplayer)).getPlayer();
        rotate(schedule, Configuration.ORIENTATION_LANDSCAPE);
        assertFullscreen(schedule, player, true);
        rotate(schedule, Configuration.ORIENTATION_PORTRAIT);
        assertFullscreen(schedule, player, false);

        rotate(schedule, Configuration.ORIENTATION_LANDSCAPE);
        // Back while fullscreen is expected to leave fullscreen instead of finishing, even though
        // the last orientation passed was landscape.
        schedule.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFullscreen(schedule, player, false);
        assertFalse(schedule.isFinishing());
    }
}
