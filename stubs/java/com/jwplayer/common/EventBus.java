// Stand-in for the missing part of the player SDK: carries UI events between the player's control groups.
package com.jwplayer.common;

public class EventBus {
}
