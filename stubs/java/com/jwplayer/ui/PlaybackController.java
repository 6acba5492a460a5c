// Stand-in for the missing part of the player SDK: the controls' side of playback: whether content plays, and the delayed hiding of the controls.
package com.jwplayer.ui;

public abstract class PlaybackController implements AutoHideControl {
    public boolean playing;
}
