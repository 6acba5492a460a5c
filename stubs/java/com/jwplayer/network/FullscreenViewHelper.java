// Stand-in for the missing part of the player SDK: finds the views fullscreen changes.
package com.jwplayer.network;

public class FullscreenViewHelper {
}
