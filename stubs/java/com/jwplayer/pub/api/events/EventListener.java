// Stand-in for the missing part of the player SDK: the marker every player event listener extends.
package com.jwplayer.pub.api.events;

public interface EventListener {
}
