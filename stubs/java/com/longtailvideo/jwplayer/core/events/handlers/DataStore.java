// Stand-in for the missing part of the player SDK: values the player keeps for its UI.
package com.longtailvideo.jwplayer.core.events.handlers;

public class DataStore {
}
