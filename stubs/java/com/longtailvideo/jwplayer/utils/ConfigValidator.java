// Stand-in for the missing part of the player SDK: reads what a player config needs and writes it as the web player's setup JSON.
package com.longtailvideo.jwplayer.utils;

import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.analytics.EventRegistry;
import com.longtailvideo.jwplayer.events.base.dispatch.EventDispatcher;
import com.longtailvideo.jwplayer.media.MediaLoader;
import com.longtailvideo.jwplayer.utils.assets.AssetLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public final class ConfigValidator {
    /** Ads are set up by an advertising config or by server-side ad settings on a playlist item. */
    public static boolean hasAds(AdvertisingConfig advertisingConfig, List<PlaylistItem> playlist) {
        if (advertisingConfig != null) {
            return true;
        }
        if (playlist != null) {
            for (PlaylistItem item : playlist) {
                if (item.getImaDaiSettings() != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /** True when a playlist item carries DRM settings. */
    public static boolean hasDrm(List<PlaylistItem> playlist) {
        if (playlist != null) {
            for (PlaylistItem item : playlist) {
                if (item.getDrmConfig() != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The setup object for playerInstance.setup(...): playlist, start index and mute. */
    public static String serialize(PlayerConfig config, EventRegistry eventRegistry, MediaLoader mediaLoader, AssetLoader assetLoader,
                                   EventDispatcher dispatcher, boolean imaAvailable, boolean castAvailable) {
        JSONObject json = new JSONObject();
        try {
            JSONArray playlist = new JSONArray();
            if (config.getPlaylist() != null) {
                for (PlaylistItem item : config.getPlaylist()) {
                    JSONObject entry = new JSONObject();
                    entry.putOpt("file", item.getFile());
                    entry.putOpt("title", item.getTitle());
                    entry.putOpt("mediaid", item.getMediaId());
                    playlist.put(entry);
                }
            }
            json.put("playlist", playlist);
            json.put("playlistIndex", config.getPlaylistIndex());
            json.put("mute", config.getMute());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
