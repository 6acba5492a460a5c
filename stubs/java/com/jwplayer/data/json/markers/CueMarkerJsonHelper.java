// Stand-in for the missing part of the player SDK: writes cue markers as JSON for the web player.
package com.jwplayer.data.json.markers;

import com.jwplayer.pub.api.media.markers.CueMarker;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

public class CueMarkerJsonHelper {
    public JSONArray toJsonArray(List<CueMarker> cues) {
        JSONArray array = new JSONArray();
        if (cues != null) {
            for (CueMarker cue : cues) {
                array.put(new JSONObject());
            }
        }
        return array;
    }
}
