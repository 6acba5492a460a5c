// Stand-in for the missing part of the player SDK: the ad clients the player can use.
package com.jwplayer.pub.api.media.ads;

public enum AdClient {
    VAST, IMA, IMA_DAI
}
