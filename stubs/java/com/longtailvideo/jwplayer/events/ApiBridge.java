// Stand-in for the missing part of the player SDK: state shared with the web player (cue markers, provider id).
package com.longtailvideo.jwplayer.events;

import com.jwplayer.pub.api.media.markers.CueMarker;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public interface ApiBridge {
    CueMarkerStore getCueMarkerStore();

    void setProviderId(String providerId);

    /** Keeps the cue markers added to the player. */
    final class CueMarkerStore {
        public final List<CueMarker> markers = new CopyOnWriteArrayList<>();

        public void addMarkers(List<CueMarker> list) {
            markers.addAll(list);
        }
    }
}
