/*
 * Pushes caption state from the native side into the web player page by building a JSON payload
 * and evaluating a playerInstance.trigger(...) call in the player's web view. One method sends the
 * full track list with the selected index, and the other sends only the new index; both depend on
 * a global playerInstance already existing in the page.
 */
package com.longtailvideo.jwplayer.captions;

import com.jwplayer.core.parsing.json.CaptionJsonMapper;
import com.jwplayer.pub.api.media.captions.Caption;
import com.longtailvideo.jwplayer.events.PlayerWebView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CaptionsBridge {
    private final PlayerWebView webView;
    private final CaptionJsonMapper jsonMapper;

    public CaptionsBridge(PlayerWebView webView, CaptionJsonMapper jsonMapper) {
        this.webView = webView;
        this.jsonMapper = jsonMapper;
    }

    public final void sendCaptionsList(List<Caption> caption, int captionNewIndex) {
        JSONObject jsonObject = new JSONObject();

        try {
            // The mapper turns the caption list into the array stored under "tracks", next to the
            // selected index under "track".
            JSONArray jsonArray = this.jsonMapper.listToJson(caption);
            jsonObject.put("tracks", jsonArray);
            jsonObject.put("track", captionNewIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // For a two-track list with index 1 selected, the evaluated text is
        // playerInstance.trigger('captionsList', ...); where the argument is the object's JSON
        // text holding both keys.
        String eventCaptionsListTrigger = String.format("trigger('%s', %s);", "captionsList", jsonObject);
        String eventCaptionsListScript = String.format("playerInstance.%s", eventCaptionsListTrigger);
        this.webView.evaluateJavascript(eventCaptionsListScript, true, true);
    }

    public final void sendCaptionsChanged(int captionNewIndex) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("track", captionNewIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // For index 1 the evaluated text is playerInstance.trigger('captionsChanged',
        // {"track":1});
        String eventCaptionsChangeTrigger = String.format("trigger('%s', %s);", "captionsChanged", jsonObject);
        String eventCaptionsChangeScript = String.format("playerInstance.%s", eventCaptionsChangeTrigger);
        this.webView.evaluateJavascript(eventCaptionsChangeScript, true, true);
    }
}
