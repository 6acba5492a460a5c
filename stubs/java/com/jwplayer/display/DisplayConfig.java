// Stand-in for the missing part of the player SDK: facts about the screen the player is shown on.
package com.jwplayer.display;

public class DisplayConfig {
}
