// Stand-in for the missing part of the player SDK: the view model a group's view binds to.
package com.jwplayer.ui.components;

public interface GroupControllerFactory {
}
