// Stand-in for the missing part of the player SDK: the layer of the player view the controls are drawn in.
package com.longtailvideo.jwplayer.core.views;

public class ViewLayer {
}
