// Stand-in for the missing part of the player SDK: the calls made into the web player.
package com.longtailvideo.jwplayer.events;

import com.jwplayer.pub.api.media.markers.CueMarker;

import java.util.List;

public interface JsApi {
    void registerPlaylistItemCallback();

    void resolvePromise2(String promiseDetails);

    void rejectPromise2();

    void clearPlaylistItemCallback2();

    void setCues2(List<CueMarker> cues);

    void setPlayerProperty(String property, boolean val);
}
