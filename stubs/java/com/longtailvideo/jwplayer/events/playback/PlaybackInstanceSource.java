// Stand-in for the missing part of the player SDK: hands out the current local player, if any.
package com.longtailvideo.jwplayer.events.playback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlaybackInstanceSource {
    public PlaybackInstance currentPlayer;
    private final List<Object> listeners = new CopyOnWriteArrayList<>();

    public PlaybackInstance getCurrentPlayer() {
        return currentPlayer;
    }

    public void addListener(Object listener) {
        listeners.add(listener);
    }

    public void removeListener(Object listener) {
        listeners.remove(listener);
    }
}
