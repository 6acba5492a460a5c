// Stand-in for the missing part of the player SDK: shows and hides the controls after a delay.
package com.jwplayer.ui;

public interface AutoHideControl {
    void cancelHide();

    void scheduleHide();
}
