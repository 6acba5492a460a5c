// Stand-in for the missing part of the player SDK: the controller calls the player makes.
package com.longtailvideo.jwplayer.events;

import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.media.markers.CueMarker;

import java.util.List;

public interface PlayerControl {
    ApiBridge getApiBridge();

    void addCueMarkers(List<CueMarker> list);

    void syncProvider();

    PlayerConfig getConfig();
}
