// Stand-in for the missing part of the player SDK: optional libraries and whether they were found.
package com.longtailvideo.jwplayer.utils;

public enum LatentLoadState {
    IMA("com.google.ads.interactivemedia.v3.api.ImaSdkFactory"),
    CHROMECAST("com.google.android.gms.cast.framework.CastContext");

    public final String className;
    public boolean available;

    LatentLoadState(String className) {
        this.className = className;
    }
}
