// Stand-in for the missing part of the player SDK: the internal copy of the IMA SDK settings.
package com.jwplayer.ads.config.ima.model;

public class ImaSettings {
    public ImaSettings(String sessionId, String ppid, int maxRedirects, String language, boolean restrictToCustomPlayer,
                       String playerType, String playerVersion, boolean autoPlayAdBreaks, boolean debugMode) {
    }
}
