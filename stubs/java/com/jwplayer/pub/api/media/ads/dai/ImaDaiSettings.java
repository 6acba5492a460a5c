// Stand-in for the missing part of the player SDK: the server-side ad (DAI) settings of a playlist item.
package com.jwplayer.pub.api.media.ads.dai;

public class ImaDaiSettings {
}
