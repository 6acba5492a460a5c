// Stand-in for the missing part of the player SDK: told when a media provider is asked to play.
package com.jwplayer.playback.providers;

public interface PlayRequestHandler {
    void onPlayRequested(MediaProvider provider);
}
