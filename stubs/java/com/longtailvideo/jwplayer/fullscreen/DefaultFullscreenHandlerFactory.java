// Stand-in for the missing part of the player SDK: makes the fullscreen handler used when the app gives none.
package com.longtailvideo.jwplayer.fullscreen;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.jwplayer.network.FullscreenViewHelper;
import com.jwplayer.pub.api.fullscreen.FullscreenDialog;
import com.jwplayer.pub.api.fullscreen.FullscreenHandler;
import com.jwplayer.pub.view.JWPlayerView;

public class DefaultFullscreenHandlerFactory {
    public DefaultFullscreenHandlerFactory(FullscreenDeviceHelper deviceHelper, FullscreenOrientationHelper orientationHelper,
                                           FullscreenLayoutHelper layoutHelper, FullscreenViewHelper viewHelper) {
    }

    /** A handler that keeps the player view's layout and the app's fullscreen choices. */
    public FullscreenHandler create(Activity activity, Handler handler, Lifecycle lifecycle, JWPlayerView playerView,
                                    FullscreenDialog dialog) {
        return new FullscreenHandler() {
            private boolean allowRotation;
            private boolean layoutFlags;
            private ViewGroup.LayoutParams layoutParams;

            @Override
            public void onAllowRotationChanged(boolean allowRotation) {
                this.allowRotation = allowRotation;
            }

            @Override
            public void setUseFullscreenLayoutFlags(boolean flags) {
                layoutFlags = flags;
            }

            @Override
            public void updateLayoutParams(ViewGroup.LayoutParams layoutParams) {
                this.layoutParams = layoutParams;
            }
        };
    }
}
