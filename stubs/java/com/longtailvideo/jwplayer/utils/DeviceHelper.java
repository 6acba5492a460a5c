// Stand-in for the missing part of the player SDK: reads device facts.
package com.longtailvideo.jwplayer.utils;

public class DeviceHelper {
}
