// Stand-in for the missing part of the player SDK: keeps the listeners of in-playlist timed metadata.
package com.longtailvideo.jwplayer.media.listeners;

import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class AdRequestListeners {
    public final Set<VideoPlayerEvents.OnInPlaylistTimedMetadataListener> listeners = new CopyOnWriteArraySet<>();
}
