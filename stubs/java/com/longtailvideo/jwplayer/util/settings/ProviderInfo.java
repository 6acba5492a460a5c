// Stand-in for the missing part of the player SDK: settings a media provider reads (default captions label).
package com.longtailvideo.jwplayer.util.settings;

public class ProviderInfo {
    private final String defaultCaptionLabel;

    public ProviderInfo(String defaultCaptionLabel) {
        this.defaultCaptionLabel = defaultCaptionLabel;
    }

    public String getDefaultCaptionLabel() {
        return defaultCaptionLabel;
    }
}
