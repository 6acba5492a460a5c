// Stand-in for the missing part of the player SDK: the player's media cache.
package com.jwplayer.controller.cache;

public class PlayerCache {
}
