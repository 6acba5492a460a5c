// Stand-in for the missing part of the player SDK: the viewer's playback settings (quality, rate).
package com.jwplayer.common;

public class SettingsStore {
}
