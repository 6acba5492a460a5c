// Stand-in for the missing part of the player SDK: the ad state shared by the ad views.
package com.longtailvideo.jwplayer.player;

public class AdsStateHolder {
}
