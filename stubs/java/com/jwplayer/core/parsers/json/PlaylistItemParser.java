// Stand-in for the missing part of the player SDK: reads a playlist item from the web player's JSON.
package com.jwplayer.core.parsers.json;

import com.jwplayer.api.json.helpers.PlaylistItemJsonHelper;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import org.json.JSONException;
import org.json.JSONObject;

public class PlaylistItemParser {
    private final PlaylistItemJsonHelper helper = new PlaylistItemJsonHelper();

    public PlaylistItem parseJson(String json) throws JSONException {
        return helper.parsePlaylistItemJson(json);
    }

    public PlaylistItem parseJson(JSONObject json) throws JSONException {
        return parseJson(json.toString());
    }
}
