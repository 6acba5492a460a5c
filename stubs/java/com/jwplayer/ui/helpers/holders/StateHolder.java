// Stand-in for the missing part of the player SDK: the shared state of the player UI.
package com.jwplayer.ui.helpers.holders;

public class StateHolder {
}
