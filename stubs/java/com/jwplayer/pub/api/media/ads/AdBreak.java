// Stand-in for the missing part of the player SDK: one scheduled ad break.
package com.jwplayer.pub.api.media.ads;

public class AdBreak {
}
