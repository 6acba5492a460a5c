// Stand-in for the missing part of the player SDK: the shared part of a media provider (id, source, event sink).
package com.longtailvideo.jwplayer.events.clock;

import com.longtailvideo.jwplayer.events.ProviderEventSink;
import com.longtailvideo.jwplayer.listeners.PlayerListener;

public abstract class BasePlaybackController {
    protected final ProviderEventSink eventSink;
    protected final UrlHelper urlHelper = new UrlHelper();
    protected String mediaId;
    private String sourceFile;

    protected BasePlaybackController(ProviderEventSink eventSink, PlayerListener playerListener) {
        this.eventSink = eventSink;
    }

    /** The id the web player gave this provider in init. */
    public String getProviderId() {
        return mediaId;
    }

    public void setSource(String src, String type, String playlist, float durationSec, boolean preload, float playbackRate) {
        sourceFile = src;
    }

    protected String getSourceFile() {
        return sourceFile;
    }

    /** Where playback starts in the source; the stand-in always starts at 0. */
    protected int getPositionOffsetMs() {
        return 0;
    }

    /** Checks and resolves the media URLs the web player sends. */
    protected static final class UrlHelper {
        public boolean isValid(String url) {
            return url != null && !url.trim().isEmpty();
        }

        public String resolve(String url) {
            return url;
        }
    }
}
