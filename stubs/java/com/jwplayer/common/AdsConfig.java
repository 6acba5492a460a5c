// Stand-in for the missing part of the player SDK: the ad settings the ad controls use.
package com.jwplayer.common;

public class AdsConfig {
}
