/*
 * Covers the player state listener, the playback clock that prepares and drives the media player,
 * and the metadata tracker. The state listener is built over fresh event sources. The clock's
 * player context copies the values it is prepared with into an array. Media player and track calls
 * are answered by dynamic proxies whose handlers switch on the method name. Each test drives one
 * path: a viewability dispatch, a track change, a new source, a caption locale, and mute toggles.
 */
package com.longtailvideo.jwplayer.events;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.Format;
import com.jwplayer.core.parsers.json.PlaylistItemParser;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.ViewableEvent;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.events.bus.sources.AudioEventSource;
import com.longtailvideo.jwplayer.events.bus.sources.BufferEventSource;
import com.longtailvideo.jwplayer.events.bus.sources.CaptionsEventSource;
import com.longtailvideo.jwplayer.events.bus.sources.ControlBarEventSource;
import com.longtailvideo.jwplayer.events.bus.sources.FullscreenEventListeners;
import com.longtailvideo.jwplayer.events.bus.sources.LevelsEventListeners;
import com.longtailvideo.jwplayer.events.bus.sources.SeekEventListeners;
import com.longtailvideo.jwplayer.events.bus.sources.VolumeEventSource;
import com.longtailvideo.jwplayer.events.clock.MetadataTracker;
import com.longtailvideo.jwplayer.events.clock.PlaybackClock;
import com.longtailvideo.jwplayer.events.core.controllers.TrackSelectorHolder;
import com.longtailvideo.jwplayer.events.core.listeners.AdEventListeners;
import com.longtailvideo.jwplayer.events.core.listeners.SetupEventListeners;
import com.longtailvideo.jwplayer.events.core.listeners.PlaybackEventSource;
import com.longtailvideo.jwplayer.events.core.listeners.PlaylistEventListeners;
import com.longtailvideo.jwplayer.events.hub.listeners.ViewableEventListeners;
import com.longtailvideo.jwplayer.core.events.types.ViewabilityEventType;
import com.longtailvideo.jwplayer.metadata.tracking.AdEventSink;
import com.longtailvideo.jwplayer.player.MediaPlayer;
import com.longtailvideo.jwplayer.player.PlayerContext;
import com.longtailvideo.jwplayer.player.PlayerTracks;
import com.longtailvideo.jwplayer.util.settings.ProviderInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** The player's state snapshot, its media provider and the provider's metadata tracker. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackStateTest {

    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, InvocationHandler answer) {
        // Every call on the returned object goes to the handler. For a primitive return type the
        // handler must return a value, because a null there makes the proxy throw on unboxing.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, answer);
    }

    /** A captions track; the stand-in Caption can only be copied, so its label is set directly. */
    private static Caption caption(String label) throws Exception {
        // The Caption is allocated with no constructor run and only its label is set; every other
        // field keeps its default.
        Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object unsafe = theUnsafe.get(null);
        Caption track = (Caption) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, Caption.class);
        ReflectionHelpers.setField(track, "label", label);
        return track;
    }

    /**
     * Kept in a field so a test can dispatch into the very source the state listener was given.
     */
    private final ViewableEventListeners viewableEvents = new ViewableEventListeners();
    /**
     * Every source here is a fresh instance and the config is a default build; only the viewable
     * source can be reached from the tests.
     */
    private final PlayerStateListener state = new PlayerStateListener(new PlaybackEventSource(), new AdEventListeners(),
            new AudioEventSource(), new BufferEventSource(), new CaptionsEventSource(), new PlaylistEventListeners(),
            new LevelsEventListeners(), new SeekEventListeners(), new VolumeEventSource(), new ControlBarEventSource(),
            new FullscreenEventListeners(), new SetupEventListeners(), viewableEvents, new PlayerConfig.Builder().build());
    /** Duration, item title, rate and preload flag the player was last prepared with. */
    private final Object[] prepared = new Object[4];
    /**
     * Holds the track selector whose caption manager the locale test fills and then reads back.
     */
    private final TrackSelectorHolder selector = new TrackSelectorHolder();
    /**
     * The clock and its time ticker share this main-looper handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Most collaborators are null. The provider event sink is a proxy that returns null for every
     * call.
     */
    private final PlaybackClock clock = new PlaybackClock(new ProviderInfo(null), new LifecycleEventDispatcher(null), handler,
            new PlayerContext() {
                @Override
                public void preparePlayer(String file, boolean playWhenReady, long durationMs, boolean autoStart, int positionOffsetMs,
                                          PlaylistItem item, float playbackRate, List<Caption> captions, boolean preload) {
                    // Values are copied in the order duration in ms, title, rate, preload, so a
                    // test can compare the whole array in one assert. A null item records a null
                    // title.
                    Object[] values = {durationMs, item == null ? null : item.getTitle(), playbackRate, preload};
                    System.arraycopy(values, 0, prepared, 0, values.length);
                }
            }, state, selector, null, null, null, null, new PlaylistItemParser(), null, true, null, null, null, null,
            new PlaybackTimeTicker(handler, new SeekEventListeners[0], new AdEventListeners(), new PlaybackEventSource(), new SetupEventListeners()),
            fake(ProviderEventSink.class, (p, m, a) -> null), null, null, null, new AdEventSink());
    /**
     * Returned for every getListenerRegistry call, so the clock and the test see the same
     * registry.
     */
    private final MediaPlayer.ListenerRegistry registry = new MediaPlayer.ListenerRegistry();
    /**
     * A one-element array lets the proxy's setVolume and getVolume share one level. It starts at
     * 0.6 so the unmute test has a nonzero level to expect back.
     */
    private final float[] volume = {0.6f};
    private final MediaPlayer player = fake(MediaPlayer.class, (p, m, a) -> {
        switch (m.getName()) {
            case "getListenerRegistry": return registry;
            case "getVolume": return volume[0];
            case "setVolume": volume[0] = (float) a[0]; return null;
            // Any other method returns null, so only methods with reference or void returns can
            // fall through here.
            default: return null;
        }
    });

    @Test
    public void viewabilityEventsReachTheState() {
        // A VIEWABLE event carrying true must set the state's viewable flag.
        viewableEvents.dispatchEvent(ViewabilityEventType.VIEWABLE, new ViewableEvent(null, true));
        assertTrue(state.isViewable());
    }

    @Test
    public void trackChangeWithNoAudioTrackSelectedKeepsTheVideoMetadata() {
        List<Format> formats = Arrays.asList(new Format.Builder().setId("low").build(), new Format.Builder().setId("high").build());
        // getFormats returns both formats. Any other call returns 1 when its first argument is 0
        // and -1 otherwise, so one track type reports index 1 ("high") and every other type
        // reports none selected.
        PlayerTracks tracks = fake(PlayerTracks.class, (p, m, a) -> m.getName().equals("getFormats") ? formats : (int) a[0] == 0 ? 1 : -1);
        List<String> sent = new ArrayList<>();
        // Exactly one message must be sent, and it must name the selected format, high, as the
        // video id even though no audio track is selected.
        new MetadataTracker(tracks, (key, json) -> sent.add(json), null, null, "p", null, null).onTracksChanged();
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).contains("\"videoId\":\"high\""));
    }

    @Test
    public void setSourcePreparesThePlayerWithTheNewItem() {
        // setSource is given a player reference; a proxy that returns null for every call is
        // enough here.
        clock.jwPlayer = fake(JWPlayer.class, (p, m, a) -> null);
        // Traced through prepared: 12.5 seconds becomes 12500 ms, the title Second comes from the
        // JSON item, 1.5 arrives as the rate, and true arrives as the preload flag.
        clock.setSource("http://127.0.0.1/v.mp4", "mp4", "{\"title\":\"Second\"}", 12.5f, true, 1.5f);
        assertArrayEquals(new Object[] {12500L, "Second", 1.5f, true}, prepared);
    }

    @Test
    public void captionLocaleSkipsTracksWithoutALabel() throws Exception {
        // The clock is attached to the proxy player before any caption is added or the locale is
        // set.
        clock.attachPlayer(player);
        List<Caption> captions = selector.trackSelector.captionTrackManager.captions;
        captions.add(caption(null));
        captions.add(caption("English"));
        // The unlabelled track at index 0 must be passed over, and English at index 1 chosen.
        clock.setCaptionLocale(Locale.ENGLISH);
        assertEquals(1, selector.trackSelector.captionTrackManager.selectedIndex);
    }

    @Test
    public void unmuteAfterARepeatedMuteRestoresTheVolume() {
        clock.player = player;
        // Muting twice and then unmuting must bring back 0.6, not the muted level the second mute
        // saw.
        clock.mute(true);
        clock.mute(true);
        clock.mute(false);
        assertEquals(0.6f, volume[0], 0f);
    }
}
