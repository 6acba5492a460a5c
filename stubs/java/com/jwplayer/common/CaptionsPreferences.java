// Stand-in for the missing part of the player SDK: the viewer's captions choices.
package com.jwplayer.common;

public class CaptionsPreferences {
}
