// Stand-in for the missing part of the player SDK: writes a stream metadata snapshot as JSON.
package com.jwplayer.core.parsing.json;

import com.jwplayer.pub.api.media.meta.Metadata;

import org.json.JSONException;
import org.json.JSONObject;

public class MetadataJsonSerializer {
    public JSONObject toJson(Metadata m) {
        JSONObject json = new JSONObject();
        try {
            json.put("videoBitrate", m.videoBitrate);
            json.put("frameRate", (double) m.frameRate);
            json.put("height", m.height);
            json.put("width", m.width);
            json.putOpt("videoId", m.videoId);
            json.putOpt("videoMimeType", m.videoMimeType);
            json.put("audioChannels", m.audioChannels);
            json.put("audioSamplingRate", m.audioSamplingRate);
            json.put("audioBitrate", m.audioBitrate);
            json.putOpt("language", m.language);
            json.putOpt("audioMimeType", m.audioMimeType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
