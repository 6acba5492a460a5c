// Stand-in for the missing part of the player SDK: what takes the player view into and out of fullscreen.
package com.jwplayer.pub.api.fullscreen;

import android.view.ViewGroup;

public interface FullscreenHandler {
    void onAllowRotationChanged(boolean allowRotation);

    void setUseFullscreenLayoutFlags(boolean flags);

    void updateLayoutParams(ViewGroup.LayoutParams layoutParams);
}
