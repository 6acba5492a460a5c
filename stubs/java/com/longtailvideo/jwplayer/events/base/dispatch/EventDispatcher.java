// Stand-in for the missing part of the player SDK: keeps the metadata event listeners and calls them.
package com.longtailvideo.jwplayer.events.base.dispatch;

import com.jwplayer.pub.api.events.MetaEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class EventDispatcher {
    private final Set<VideoPlayerEvents.OnMetaListener> listeners = new CopyOnWriteArraySet<>();

    public void addListener(VideoPlayerEvents.OnMetaListener listener) {
        listeners.add(listener);
    }

    public void removeListener(VideoPlayerEvents.OnMetaListener listener) {
        listeners.remove(listener);
    }

    public void dispatchEvent(MetaEvent event) {
        for (VideoPlayerEvents.OnMetaListener listener : listeners) {
            listener.onMeta(event);
        }
    }
}
