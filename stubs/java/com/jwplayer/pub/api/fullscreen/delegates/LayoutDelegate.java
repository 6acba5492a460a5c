// Stand-in for the missing part of the player SDK: moves the player view into and out of fullscreen.
package com.jwplayer.pub.api.fullscreen.delegates;

public abstract class LayoutDelegate {
}
