// Stand-in for the missing part of the player SDK: the view that shows the player.
package com.jwplayer.pub.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.jwplayer.network.PlayerFactory;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.configuration.PlayerConfig;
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

    /** The player of this view, built on the first call (on the main thread) for the activity that hosts the view. */
    public JWPlayer getPlayer() {
        if (player == null) {
            Context host = getContext();
            while (!(host instanceof LifecycleOwner) && host instanceof ContextWrapper) {
                host = ((ContextWrapper) host).getBaseContext();
            }
            ViewGroup parent = getParent() instanceof ViewGroup ? (ViewGroup) getParent() : this;
            player = PlayerFactory.createPlayer(host, (LifecycleOwner) host, this, parent, new WebView(host),
                    new PlayerConfig.Builder().build(), null);
        }
        return player;
    }
}
