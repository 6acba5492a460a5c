// Stand-in for the missing part of the player SDK: helps with the player's own ads.
package com.longtailvideo.jwplayer.utils;

public class VastUtil {
}
