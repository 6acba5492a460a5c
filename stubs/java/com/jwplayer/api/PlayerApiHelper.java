// Stand-in for the missing part of the player SDK: helps the player's public API.
package com.jwplayer.api;

public class PlayerApiHelper {
}
