// Stand-in for the missing part of the player SDK: a UI group that is shown whenever the controls are shown.
package com.jwplayer.ui.viewmodels;

public abstract class LayerUiGroup extends BaseUiGroup {
}
