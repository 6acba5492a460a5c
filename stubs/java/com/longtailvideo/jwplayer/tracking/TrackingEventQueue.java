// Stand-in for the missing part of the player SDK: queues the player's tracking pings, which the stand-in does not send.
package com.longtailvideo.jwplayer.tracking;

import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.lifecycle.LifecycleViewModel;

public class TrackingEventQueue extends LifecycleViewModel
        implements VideoPlayerEvents.OnPlaylistItemListener, VideoPlayerEvents.OnSetupErrorListener {
    public final TrackingDispatcher dispatcher;

    public TrackingEventQueue(TrackingDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onPlaylistItem(PlaylistItemEvent event) {
    }

    @Override
    public void onSetupError(SetupErrorEvent event) {
    }
}
