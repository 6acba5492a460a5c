/*
 * Keeps a list of ad breaks that is emptied each time a playlist item event arrives. The
 * constructor registers for the destroy lifecycle event and for playlist-item events, and
 * onDestroy unregisters the playlist listener so no items are delivered after destruction.
 */
package com.longtailvideo.jwplayer.advertising;

import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.lifecycle.LifecycleEvent;
import com.jwplayer.lifecycle.LifecycleObserver;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.ads.AdBreak;
import com.longtailvideo.jwplayer.events.core.listeners.PlaylistEventListeners;
import com.longtailvideo.jwplayer.core.events.types.PlaylistEventType;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistAdBreakTracker implements LifecycleObserver, VideoPlayerEvents.OnPlaylistItemListener {
    private PlaylistEventListeners eventBus;
    private List<AdBreak> adBreaks = new ArrayList();

    public PlaylistAdBreakTracker(LifecycleEventDispatcher lifecycle, PlaylistEventListeners eventBus) {
        this.eventBus = eventBus;
        // Registering for ON_DESTROY is what makes onDestroy run and detach this object from the
        // event bus.
        lifecycle.addObserver(LifecycleEvent.ON_DESTROY, this);
        eventBus.addListener(PlaylistEventType.PLAYLIST_ITEM, this);

    }

    @Override
    public final void onDestroy() {
        this.eventBus.removeListener(PlaylistEventType.PLAYLIST_ITEM, this);
    }

    @Override
    public void onPlaylistItem(PlaylistItemEvent event) {
        // Clearing on every playlist item keeps breaks from one item from carrying over to the
        // next.
        adBreaks.clear();
    }
}
