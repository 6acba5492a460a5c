// Stand-in for the missing part of the player SDK: reads playlist items from JSON.
package com.jwplayer.api.json.helpers;

import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import org.json.JSONException;
import org.json.JSONObject;

public class PlaylistItemJsonHelper {
    public PlaylistItem parsePlaylistItemJson(String json) throws JSONException {
        JSONObject item = new JSONObject(json);
        return new PlaylistItem.Builder()
                .title(item.optString("title", null))
                .mediaId(item.optString("mediaid", null))
                .file(item.optString("file", null))
                .build();
    }
}
