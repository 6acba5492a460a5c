/*
 * Turns each JsApi call into a JavaScript source string and passes it to the injected executor,
 * always with both boolean flags set to true. Beyond the executor it keeps no state, so the calls
 * can be made in any order.
 */
package com.longtailvideo.jwplayer.events;

import com.jwplayer.data.json.markers.CueMarkerJsonHelper;
import com.jwplayer.pub.api.media.markers.CueMarker;

import java.util.List;

public class JavaScriptBridge implements JsApi {
    private static final String TAG = "t";
    private final JsExecutor jsExecutor;

    public JavaScriptBridge(JsExecutor jsExecutor) {
        this.jsExecutor = jsExecutor;
    }

    @Override
    public final void registerPlaylistItemCallback() {
        this.jsExecutor.execute("registerSDKPlaylistItemCallback()", true, true);
    }

    @Override
    public final void resolvePromise2(String promiseDetails) {
        String jsVal;
        if (promiseDetails != null) {
            // The details are spliced in unchanged, so they must already be a valid JavaScript
            // argument; null selects the plain resolvePromise() call instead.
            jsVal = "resolvePromiseWithReplacement(" + promiseDetails + ")";
        } else {
            jsVal = "resolvePromise()";
        }
        this.jsExecutor.execute(jsVal, true, true);
    }

    @Override
    public final void rejectPromise2() {
        String jsVal = "rejectPromise()";
        this.jsExecutor.execute(jsVal, true, true);
    }

    @Override
    public final void clearPlaylistItemCallback2() {
        String jsVal = "clearPlaylistItemCallback()";
        this.jsExecutor.execute(jsVal, true, true);
    }

    @Override
    public final void setCues2(List<CueMarker> cues) {
        // The cue list is serialized to a JSON array literal and wrapped as setCues([...]); which
        // the format call below prefixes with playerInstance.
        String setCuesCall = "setCues(" + new CueMarkerJsonHelper().toJsonArray(cues).toString() + ");";
        String jsVal = String.format("playerInstance.%s", setCuesCall);
        this.jsExecutor.execute(jsVal, true, true);
    }

    @Override
    public final void setPlayerProperty(String property, boolean val) {
        // The property name goes inside single quotes and the boolean prints bare, so ("mute",
        // true) becomes playerInstance.set('mute', true);.
        String jsVal = String.format("playerInstance.set('%s', %s);", property, val);
        this.jsExecutor.execute(jsVal, true, true);
    }
}
