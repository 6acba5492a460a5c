// Stand-in for the missing part of the player SDK: the player features a licence edition may allow.
package com.longtailvideo.jwplayer.licensing.edition;

public enum AdBreakEventType {
    ADS, RECOMMENDATIONS, DRM, IMA_DAI, SETUP, CASTING
}
