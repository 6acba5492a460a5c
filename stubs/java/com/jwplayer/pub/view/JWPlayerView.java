// Stand-in for the missing part of the player SDK: the view that shows the player.
package com.jwplayer.pub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.ui.views.ControlsContainerView;

public class JWPlayerView extends FrameLayout {
    private final ControlsContainerView controlsContainer = new ControlsContainerView(getContext(), null);
    private JWPlayer player;

    public JWPlayerView(Context context) {
        super(context);
    }

    public JWPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JWPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ControlsContainerView getControlsContainer() {
        return controlsContainer;
    }

    public JWPlayer getPlayer() {
        return player;
    }
}
