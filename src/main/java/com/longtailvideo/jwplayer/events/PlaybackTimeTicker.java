/*
 * Polls a playback clock every 50 ms on an Android Handler and sends each seek-event listener a
 * TIME event whose position and duration are in seconds. tick reposts itself at the end of each
 * run, so one call starts a loop that keeps going until the pending callback is removed. A VAST
 * ad-break start removes it and sets a flag that turns tick into a no-op. A VAST break end or a
 * SETUP payload clears the flag, and an error removes the callback, but none of these restarts the
 * loop. Live, DVR and VOD streams each derive position and duration differently.
 */
package com.longtailvideo.jwplayer.events;

import android.os.Handler;

import com.jwplayer.events.player.EventPayload;
import com.jwplayer.events.player.PlayerEventListeners;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.ads.AdClient;
import com.longtailvideo.jwplayer.events.core.listeners.AdEventListeners;
import com.longtailvideo.jwplayer.events.core.listeners.SetupEventListeners;
import com.longtailvideo.jwplayer.events.core.listeners.PlaybackEventSource;
import com.longtailvideo.jwplayer.events.bus.sources.SeekEventListeners;
import com.longtailvideo.jwplayer.events.bus.types.AdEvent;
import com.longtailvideo.jwplayer.events.bus.types.PlaybackEvent;
import com.longtailvideo.jwplayer.events.core.types.ReadyEvent2;
import com.longtailvideo.jwplayer.core.events.types.SeekEventType;
import com.longtailvideo.jwplayer.events.clock.PlaybackClock;

public final class PlaybackTimeTicker implements PlayerEventListeners.EventPayloadListener,
        AdvertisingEvents.OnAdBreakEndListener, AdvertisingEvents.OnAdBreakStartListener,
        VideoPlayerEvents.OnErrorListener {
    /**
     * Read afresh on every tick and dereferenced without a null check, so it must be assigned
     * before the first tick runs.
     */
    public PlaybackClock source;
    public final Runnable tickRunnable;
    public final Handler handler;
    private final SeekEventListeners[] listeners;
    private final long tickIntervalMs;
    /**
     * While true, tick returns at once without reposting, which ends the polling loop.
     */
    private boolean adBreakActive;
    private final AdEventListeners adEvents;
    private final PlaybackEventSource playerEvents;
    private final SetupEventListeners setupEvents;

    public PlaybackTimeTicker(Handler handler, SeekEventListeners[] listeners,
                              AdEventListeners adEvents, PlaybackEventSource playerEvents,
                              SetupEventListeners setupEvents) {
        // The same Runnable instance is both posted and removed, which lets removeCallbacks find
        // the pending tick.
        this.tickRunnable = this::tick;
        this.tickIntervalMs = 50L;
        this.adBreakActive = false;
        this.listeners = listeners;
        this.handler = handler;
        this.adEvents =adEvents;
        this.playerEvents = playerEvents;
        this.setupEvents = setupEvents;
        // Ad-break and error registrations drive the stop logic below; SETUP goes to
        // onPayloadEvent.
        adEvents.addListener(AdEvent.AD_BREAK_START, this);
        adEvents.addListener(AdEvent.AD_BREAK_END, this);
        playerEvents.addListener(PlaybackEvent.ERROR, this);
        setupEvents.addListener(ReadyEvent2.SETUP, this);
    }

    public final void tick() {
        if (!this.adBreakActive) {
            // Dropping any pending tick before reposting keeps at most one queued, even when tick
            // is called directly while the loop is running.
            this.handler.removeCallbacks(this.tickRunnable);
            PlaybackClock clock = this.source;
            TimeEvent event;
            // With no player yet, nothing is sent but the tick is still reposted, so polling
            // continues until a player appears.
            if (clock.player == null) {
                event = null;
            } else {
                // VOD reads the player position directly; live and DVR streams use the live position
                // instead.
                double position = !clock.hasDvrWindow && !clock.isLive ? clock.player.getCurrentPosition() : clock.getLivePositionMs();
                double duration;
                if (clock.isLive && !clock.hasDvrWindow) {
                    // Live streams without a DVR window report -1000 ms, which is sent as a
                    // duration of -1.0 s.
                    duration = -1000.0;
                } else if (clock.hasDvrWindow) {
                    // DVR windows are reported as a negative duration, position is relative to it
                    duration = clock.player.getDuration() * -1L;
                    if (clock.getLivePositionMs() > 0L) {
                        // Position is moved into the negative window. For example, a 60000 ms
                        // window gives duration -60000, and a live position of 45000 gives -15000,
                        // which is sent as -15 s.
                        position = clock.getLivePositionMs() + duration;
                    }
                } else {
                    // VOD reports the player's own duration unchanged.
                    duration = clock.player.getDuration();
                }
                // Milliseconds become seconds here, e.g. a position of 12500 ms gives 12.5.
                event = new TimeEvent(clock.jwPlayer, position / 1000.0, duration / 1000.0);
            }

            if (event != null) {
                for (SeekEventListeners listener : this.listeners) {
                    listener.dispatchEvent(SeekEventType.TIME, event);
                }
            }
            // Reposting happens whether or not an event was sent.
            this.handler.postDelayed(this.tickRunnable, this.tickIntervalMs);
        }
    }

    @Override
    public final void onPayloadEvent(EventPayload event) {
        // Registered for SETUP in the constructor; it clears the ad-break flag without starting a
        // tick.
        this.adBreakActive = false;
    }

    @Override
    public final void onAdBreakStart(AdBreakStartEvent event) {
        // Only VAST breaks stop ticking; breaks from other ad clients leave the loop running.
        if (event.getClient() == AdClient.VAST) {
            this.handler.removeCallbacks(this.tickRunnable);
            this.adBreakActive = true;
        }
    }

    @Override
    public final void onAdBreakEnd(AdBreakEndEvent event) {
        if (event.getClient() == AdClient.VAST) {
            // Clearing the flag does not repost the runnable, so ticks resume only when tick is
            // called again.
            this.adBreakActive = false;
        }
    }

    @Override
    public final void onError(ErrorEvent event) {
        // The error cancels the pending tick but leaves the flag as it is, so a later tick call
        // restarts polling unless a VAST break is active.
        this.handler.removeCallbacks(this.tickRunnable);
    }
}
