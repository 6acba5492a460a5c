// Stand-in for the missing part of the player SDK: layout settings of the player views.
package com.jwplayer.ui.layout;

public class LayoutConfig {
}
