// Stand-in for the missing part of the player SDK: told when the picture-in-picture icon is tapped.
package com.longtailvideo.jwplayer.view.pip;

public interface PipIconClickListener {
    void onClickedPipIcon();
}
