// Stand-in for the missing part of the player SDK: the event for a change of audio track.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class AudioTrackChangedEvent extends Event {
    private final int currentTrack;

    public AudioTrackChangedEvent(JWPlayer player, int currentTrack) {
        super(player);
        this.currentTrack = currentTrack;
    }

    public int getCurrentTrack() {
        return currentTrack;
    }
}
