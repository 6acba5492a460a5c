// Stand-in for the missing part of the player SDK: helps with view lookups.
package com.longtailvideo.jwplayer.utils;

public class ViewUtil {
}
