// Stand-in for the missing part of the player SDK: the state shared with the web player.
package com.longtailvideo.jwplayer.events;

public class WebViewApiBridge implements ApiBridge {
    private final CueMarkerStore cueMarkerStore = new CueMarkerStore();
    private String providerId;

    @Override
    public CueMarkerStore getCueMarkerStore() {
        return cueMarkerStore;
    }

    @Override
    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }
}
