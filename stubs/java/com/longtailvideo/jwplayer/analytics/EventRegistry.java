// Stand-in for the missing part of the player SDK: the analytics events the player setup registers.
package com.longtailvideo.jwplayer.analytics;

public class EventRegistry {
}
