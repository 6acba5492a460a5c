// Stand-in for the missing part of the player SDK: plays the player's media on a cast receiver.
package com.jwplayer.cast;

import android.os.Handler;
import android.webkit.WebView;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.jwplayer.api.json.helpers.PlaylistItemJsonHelper;
import com.jwplayer.pub.api.JWPlayer;
import com.longtailvideo.jwplayer.core.SessionState;
import com.longtailvideo.jwplayer.core.bridge.PlayerSetupBridge;
import com.longtailvideo.jwplayer.core.events.listeners.SeekListenerHub;

public class CastMediaController implements JWPlayer.PlayerInitializationListener {
    private final CastContext castContext;

    public CastMediaController(CastContext castContext, CastBridge castBridge, Handler handler,
                               PlaylistItemJsonHelper itemJsonHelper, CastItemConverter itemConverter,
                               SeekListenerHub seekListeners, SeekListenerHub secondarySeekListeners,
                               PlayerSetupBridge setupBridge, WebView webView, SessionState sessionState) {
        this.castContext = castContext;
    }

    @Override
    public void onPlayerInitialized(JWPlayer player) {
    }

    /** Shows the captions track on the receiver. */
    public void setCaptionsTrack(int index) {
        CastSession session = castContext.getSessionManager().getCurrentCastSession();
        RemoteMediaClient client = session != null ? session.getRemoteMediaClient() : null;
        if (client != null) {
            client.setActiveMediaTracks(new long[] {index});
        }
    }
}
