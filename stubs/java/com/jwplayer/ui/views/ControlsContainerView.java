// Stand-in for the missing part of the player SDK: the view that holds the player's controls.
package com.jwplayer.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ControlsContainerView extends FrameLayout {
    public ControlsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
