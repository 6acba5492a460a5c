// Stand-in for the missing part of the player SDK: the optional libraries the player can use, found or not.
package com.longtailvideo.jwplayer.utils;

public enum OptionalModule {
    CHROMECAST("com.google.android.gms.cast.framework.CastContext"),
    IMA("com.google.ads.interactivemedia.v3.api.ImaSdkFactory");

    public final String className;
    public boolean available;

    OptionalModule(String className) {
        this.className = className;
    }
}
