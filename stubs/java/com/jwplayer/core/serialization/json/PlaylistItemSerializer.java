// Stand-in for the missing part of the player SDK: writes a playlist item as JSON.
package com.jwplayer.core.serialization.json;

import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import org.json.JSONException;
import org.json.JSONObject;

public class PlaylistItemSerializer {
    /** Keys as PlaylistItemJsonHelper.parsePlaylistItemJson reads them. */
    public JSONObject toJson(PlaylistItem item) {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("title", item.getTitle());
            json.putOpt("mediaid", item.getMediaId());
            json.putOpt("file", item.getFile());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
