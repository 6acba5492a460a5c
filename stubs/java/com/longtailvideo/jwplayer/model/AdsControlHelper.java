// Stand-in for the missing part of the player SDK: helps the ad controls group.
package com.longtailvideo.jwplayer.model;

public class AdsControlHelper {
}
