// Stand-in for the missing part of the player SDK: writes captions tracks as JSON for the web player.
package com.jwplayer.core.parsing.json;

import com.jwplayer.pub.api.media.captions.Caption;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class CaptionJsonMapper {
    public JSONArray listToJson(List<Caption> captions) throws JSONException {
        JSONArray array = new JSONArray();
        if (captions != null) {
            for (Caption caption : captions) {
                JSONObject track = new JSONObject();
                track.put("file", caption.getFile());
                track.put("label", caption.getLabel());
                track.put("kind", caption.getKind() == null ? null : caption.getKind().name().toLowerCase());
                array.put(track);
            }
        }
        return array;
    }
}
