/*
 * Checks that a chapters answer arriving after the player has moved on to another playlist item
 * does not fill in cues for the new item. A Volley queue returns the same canned WebVTT body for
 * every request. Its delivery puts results into a list instead of onto the main thread, so the
 * test itself decides when the late answer lands.
 */
package com.jwplayer.ui.util.captions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.ExecutorDelivery;
import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.NoCache;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.captions.CaptionType;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.events.bus.sources.SeekEventListeners;
import com.longtailvideo.jwplayer.events.core.listeners.SetupEventListeners;
import com.longtailvideo.jwplayer.events.core.listeners.PlaylistEventListeners;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class ChapterTrackerTest {

    /** A chapters track; the stand-in Caption can only be copied, so its fields are set directly. */
    private static Caption chapters(String file) throws Exception {
        // The Caption is created through Unsafe's allocateInstance, reached by reflection, so no
        // constructor runs. Only kind and file are set; every other field keeps its default.
        Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object unsafe = theUnsafe.get(null);
        Caption track = (Caption) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, Caption.class);
        ReflectionHelpers.setField(track, "kind", CaptionType.CHAPTERS);
        ReflectionHelpers.setField(track, "file", file);
        return track;
    }

    @Test
    public void aLateAnswerForThePreviousItemLeavesTheNewItemsChapters() throws Exception {
        // Answers wait in this list until the test runs them, as they would wait for the main thread.
        List<Runnable> answers = new CopyOnWriteArrayList<>();
        // One network thread serves every request with a single one-cue WebVTT body. Delivery only
        // appends each callback to answers.
        RequestQueue queue = new RequestQueue(new NoCache(),
                request -> new NetworkResponse("WEBVTT\n\n00:00.000 --> 00:10.000\nIntro".getBytes(StandardCharsets.UTF_8)),
                1, new ExecutorDelivery(answers::add));
        queue.start();
        ChapterTracker tracker = new ChapterTracker(queue, new PlaylistEventListeners(), new SeekEventListeners(),
                new SetupEventListeners(), new VttParser());
        PlaylistItem first = new PlaylistItem.Builder().tracks(Collections.singletonList(chapters("http://127.0.0.1/ch.vtt"))).build();
        tracker.onPlaylistItem(new PlaylistItemEvent(null, 0, first));
        // Polls up to 500 times at 10 ms each, about five seconds, until the network thread has
        // queued the answer for the first item.
        for (int i = 0; i < 500 && answers.isEmpty(); i++) Thread.sleep(10);
        assertEquals(1, answers.size());

        // The switch to an item with no tracks happens before the queued answer runs, which makes
        // that answer late.
        tracker.onPlaylistItem(new PlaylistItemEvent(null, 1, new PlaylistItem.Builder().build()));
        answers.forEach(Runnable::run);
        queue.stop();
        // Cues must stay empty, so the first item's VTT result may not overwrite the second item's
        // state.
        assertTrue(tracker.cues.getValue().isEmpty());
    }
}
