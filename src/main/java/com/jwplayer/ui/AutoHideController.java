/*
 * Shows and hides the player's control views by calling onShow or onHide on each
 * VisibilityListener in listeners, driven by playback, playlist, ad, cast and accessibility events
 * and by direct calls. Showing is immediate, while hiding goes through one Runnable posted on the
 * handler after hideDelay; each new schedule removes the previous one. The Runnable hides only if,
 * when it fires, playing is set and uiPaused, interacting and casting are clear. The constructor
 * registers with every dispatcher and the accessibility manager, and onDestroy undoes those
 * registrations and cancels the pending hide.
 */
package com.jwplayer.ui;

import android.os.Build;
import android.os.Handler;
import android.view.accessibility.AccessibilityManager;

import com.jwplayer.lifecycle.LifecycleEvent;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.lifecycle.LifecycleObserver;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.CastEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.IdleEvent;
import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.PlaylistCompleteEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.CastingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.ads.AdClient;
import com.jwplayer.ui.components.SettingsMenuView;
import com.longtailvideo.jwplayer.events.core.listeners.AdEventListeners;
import com.longtailvideo.jwplayer.core.events.dispatchers.CastingEventListeners;
import com.longtailvideo.jwplayer.events.core.listeners.PlaybackEventSource;
import com.longtailvideo.jwplayer.events.core.listeners.PlaylistEventListeners;
import com.longtailvideo.jwplayer.events.bus.types.AdEvent;
import com.longtailvideo.jwplayer.core.events.types.CastEventType;
import com.longtailvideo.jwplayer.events.bus.types.PlaybackEvent;
import com.longtailvideo.jwplayer.core.events.types.PlaylistEventType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AutoHideController
implements AccessibilityManager.AccessibilityStateChangeListener,
LifecycleObserver,
AdvertisingEvents.OnAdBreakEndListener,
AdvertisingEvents.OnAdBreakStartListener,
CastingEvents.OnCastListener,
VideoPlayerEvents.OnErrorListener,
VideoPlayerEvents.OnIdleListener,
VideoPlayerEvents.OnPauseListener,
VideoPlayerEvents.OnPlayListener,
VideoPlayerEvents.OnPlaylistCompleteListener,
AutoHideControl {
    /**
     * Runs each deferred hide; it holds at most one hide from this controller, since every
     * scheduling path first removes the previous Runnable.
     */
    private Handler handler;
    private PlaybackEventSource playerEvents;
    private PlaylistEventListeners playlistEvents;
    private AdEventListeners adEvents;
    private CastingEventListeners castEvents;
    /**
     * Each show or hide goes to every entry in list order; a SettingsMenuView entry is treated
     * apart while the menu is open.
     */
    public List<VisibilityListener> listeners = new ArrayList();
    /**
     * These are static, so every instance shares them and the accessibility adjustment made by the
     * latest constructor holds for all of them.
     */
    private static int baseHideDelay = 5000;
    /**
     * Delay used for every hide post: baseHideDelay while accessibility is enabled, otherwise 2000
     * ms, as chosen by onAccessibilityStateChanged.
     */
    private static int hideDelay = 2000;
    private AccessibilityManager accessibilityManager;
    /**
     * The last hide Runnable posted, kept so the next schedule or cancel can remove it from the
     * handler; it stays non-null after a cancel.
     */
    private Runnable pendingHide;
    /**
     * Set by play and by ad break start and end, cleared by pause, idle, error and playlist
     * complete; a hide takes effect only while it is set.
     */
    boolean playing;
    public boolean uiPaused;
    /**
     * While true, a hide that fires does nothing, so the controls stay as they are.
     */
    public boolean interacting;
    public boolean menuOpen;
    public boolean casting;
    public boolean forceVisible;

    public AutoHideController(LifecycleEventDispatcher lifecycle, Handler handler, PlaybackEventSource playerEventDispatcher, PlaylistEventListeners playlistEventDispatcher, AdEventListeners adEventDispatcher, CastingEventListeners castingEventDispatcher, AccessibilityManager accessibilityManager) {
        this.handler = handler;
        this.playerEvents = playerEventDispatcher;
        this.playlistEvents = playlistEventDispatcher;
        this.adEvents = adEventDispatcher;
        this.castEvents = castingEventDispatcher;
        this.accessibilityManager = accessibilityManager;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On API 29 and above the system can lengthen the 5000 ms base delay to the user's
            // accessibility timeout; each new instance scales from 5000 ms again, so it follows
            // the user's current setting.
            baseHideDelay = this.accessibilityManager.getRecommendedTimeoutMillis(5000, AccessibilityManager.FLAG_CONTENT_CONTROLS | AccessibilityManager.FLAG_CONTENT_ICONS);
        }

        lifecycle.addObserver(LifecycleEvent.ON_DESTROY, this);
        // Sets hideDelay from the current accessibility state before listening for changes, using
        // the baseHideDelay just computed; for example, enabled below API 29 gives 5000 ms.
        this.onAccessibilityStateChanged(this.accessibilityManager.isEnabled());
        this.accessibilityManager.addAccessibilityStateChangeListener(this);
        // Each registration here has a matching removal in onDestroy, so a change to the event set
        // belongs in both places.
        playerEventDispatcher.addListener(PlaybackEvent.PLAY, this);
        playerEventDispatcher.addListener(PlaybackEvent.ERROR, this);
        playerEventDispatcher.addListener(PlaybackEvent.PAUSE, this);
        playerEventDispatcher.addListener(PlaybackEvent.IDLE, this);
        playlistEventDispatcher.addListener(PlaylistEventType.PLAYLIST_COMPLETE, this);
        adEventDispatcher.addListener(AdEvent.AD_BREAK_START, this);
        adEventDispatcher.addListener(AdEvent.AD_BREAK_END, this);
        this.castEvents.addListener(CastEventType.CAST, this);
    }

    /**
     * Pausing the UI shows the controls at once; unpausing only schedules a hide, which still
     * checks the other flags when it fires.
     */
    public final void setUiPaused(boolean uiPaused) {
        this.uiPaused = uiPaused;
        this.setVisible(uiPaused);
    }

    /**
     * Show is immediate and cancels any pending hide; hide is deferred by hideDelay and may do
     * nothing, because the posted Runnable checks its flags only when it runs.
     */
    public final void setVisible(boolean visible) {
        if (visible) {
            if (this.pendingHide != null) {
                this.handler.removeCallbacks(this.pendingHide);
            }

            Iterator iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
                VisibilityListener listener = (VisibilityListener)iterator.next();
                listener.onShow();
            }
        } else {
            if (this.pendingHide != null) {
                this.handler.removeCallbacks(this.pendingHide);
            }

            // Flags are read when the Runnable fires, not when it is posted, so a pause or
            // interaction during the delay keeps the controls up; with menuOpen set, the
            // SettingsMenuView is left out so an open menu is not hidden.
            this.pendingHide = () -> {
                if (this.playing && !this.uiPaused && !this.interacting && !this.casting) {
                    Iterator hideIterator = this.listeners.iterator();

                    while(true) {
                        VisibilityListener hideListener;
                        while(hideIterator.hasNext()) {
                            hideListener = (VisibilityListener)hideIterator.next();
                            if (this.menuOpen && hideListener instanceof SettingsMenuView) {
                                continue;
                            }

                            hideListener.onHide();
                        }

                        return;
                    }
                }
            };
            this.handler.postDelayed(this.pendingHide, hideDelay);
        }

    }

    /**
     * Opening the menu shows only SettingsMenuView listeners, or every listener while casting, and
     * leaves any pending hide in place; closing it schedules a hide exactly as scheduleHide does.
     */
    public final void setMenuOpen(boolean menuOpen) {
        this.menuOpen = menuOpen;
        Iterator iterator;
        VisibilityListener listener;
        if (menuOpen) {
            iterator = this.listeners.iterator();

            while(true) {
                while(iterator.hasNext()) {
                    listener = (VisibilityListener)iterator.next();
                    if (listener instanceof SettingsMenuView || this.casting) {
                        listener.onShow();
                    }
                }

                return;
            }
        } else {
            if (this.pendingHide != null) {
                this.handler.removeCallbacks(this.pendingHide);
            }

            this.pendingHide = () -> {
                if (this.playing && !this.uiPaused && !this.interacting && !this.casting) {
                    Iterator hideIterator = this.listeners.iterator();

                    while(true) {
                        VisibilityListener hideListener;
                        while(hideIterator.hasNext()) {
                            hideListener = (VisibilityListener)hideIterator.next();
                            if (this.menuOpen && hideListener instanceof SettingsMenuView) {
                                continue;
                            }

                            hideListener.onHide();
                        }

                        return;
                    }
                }
            };
            this.handler.postDelayed(this.pendingHide, hideDelay);
        }

    }

    @Override
    public final void onDestroy() {
        this.playerEvents.removeListener(PlaybackEvent.PLAY, this);
        this.playerEvents.removeListener(PlaybackEvent.ERROR, this);
        this.playerEvents.removeListener(PlaybackEvent.PAUSE, this);
        this.playerEvents.removeListener(PlaybackEvent.IDLE, this);
        this.playlistEvents.removeListener(PlaylistEventType.PLAYLIST_COMPLETE, this);
        this.adEvents.removeListener(AdEvent.AD_BREAK_START, this);
        this.adEvents.removeListener(AdEvent.AD_BREAK_END, this);
        this.castEvents.removeListener(CastEventType.CAST, this);
        this.accessibilityManager.removeAccessibilityStateChangeListener(this);
        this.cancelHide();
    }

    @Override
    public final void onAdBreakStart(AdBreakStartEvent event) {
        this.playing = true;
        if (event.getClient() == AdClient.IMA) {
            Iterator iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
                VisibilityListener listener = (VisibilityListener)iterator.next();
                listener.onHide();
            }
        }

    }

    @Override
    public final void onAdBreakEnd(AdBreakEndEvent event) {
        this.playing = true;
        if (event.getClient() == AdClient.IMA) {
            Iterator iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
                VisibilityListener listener = (VisibilityListener)iterator.next();
                listener.onShow();
            }
        }

    }

    @Override
    public final void onPlay(PlayEvent event) {
        this.playing = true;
    }

    @Override
    public final void onPause(PauseEvent event) {
        this.playing = false;
        if (this.menuOpen || this.casting) {
            Iterator iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
                VisibilityListener listener = (VisibilityListener)iterator.next();
                listener.onShow();
            }
        }

    }

    @Override
    public final void onIdle(IdleEvent event) {
        this.playing = false;
        if (this.menuOpen || this.casting) {
            Iterator iterator = this.listeners.iterator();

            while(true) {
                while(iterator.hasNext()) {
                    VisibilityListener listener = (VisibilityListener)iterator.next();
                    if (!this.casting && listener instanceof SettingsMenuView) {
                        continue;
                    }

                    listener.onShow();
                }

                return;
            }
        }
    }

    @Override
    public final void onError(ErrorEvent event) {
        this.playing = false;
        if (this.menuOpen || this.casting) {
            Iterator iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
                VisibilityListener listener = (VisibilityListener)iterator.next();
                listener.onShow();
            }
        }

    }

    @Override
    public final void onPlaylistComplete(PlaylistCompleteEvent event) {
        this.playing = false;
        if (this.menuOpen || this.casting) {
            Iterator iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
                VisibilityListener listener = (VisibilityListener)iterator.next();
                listener.onShow();
            }
        }

    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        if (enabled) {
            hideDelay = baseHideDelay;
        } else {
            hideDelay = 2000;
        }

    }

    @Override
    public final void onCast(CastEvent event) {
        this.casting = event.isActive();

        Iterator iterator;
        VisibilityListener listener;
        if (this.casting) {
            iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
                listener = (VisibilityListener)iterator.next();
                listener.onShow();
            }
        } else {
            if (this.pendingHide != null) {
                this.handler.removeCallbacks(this.pendingHide);
            }

            this.pendingHide = () -> {
                if (this.playing && !this.uiPaused && !this.interacting && !this.casting) {
                    Iterator hideIterator = this.listeners.iterator();

                    while(true) {
                        VisibilityListener hideListener;
                        while(hideIterator.hasNext()) {
                            hideListener = (VisibilityListener)hideIterator.next();
                            if (this.menuOpen && hideListener instanceof SettingsMenuView) {
                                continue;
                            }

                            hideListener.onHide();
                        }

                        return;
                    }
                }
            };
            this.handler.postDelayed(this.pendingHide, hideDelay);
        }

    }

    @Override
    public final void cancelHide() {
        if (this.pendingHide != null) {
            this.handler.removeCallbacks(this.pendingHide);
        }

    }

    @Override
    public final void scheduleHide() {
        if (this.pendingHide != null) {
            this.handler.removeCallbacks(this.pendingHide);
        }

        this.pendingHide = () -> {
            if (this.playing && !this.uiPaused && !this.interacting && !this.casting) {
                Iterator hideIterator = this.listeners.iterator();

                while(true) {
                    VisibilityListener hideListener;
                    while(hideIterator.hasNext()) {
                        hideListener = (VisibilityListener)hideIterator.next();
                        if (this.menuOpen && hideListener instanceof SettingsMenuView) {
                            continue;
                        }

                        hideListener.onHide();
                    }

                    return;
                }
            }
        };
        this.handler.postDelayed(this.pendingHide, hideDelay);
    }

    /**
     * No current visibility is stored by the controller, so onShow or onHide may arrive repeatedly
     * while already in that state.
     */
    public interface VisibilityListener {
        void onShow();

        void onHide();
    }
}
