// Stand-in for the missing part of the player SDK: picture-in-picture for the player view.
package com.longtailvideo.jwplayer.pip;

import android.util.Rational;

import com.jwplayer.controller.CastController;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.pub.view.JWPlayerView;
import com.jwplayer.ui.UiControllerRegistry;
import com.longtailvideo.jwplayer.core.bridge.AdClientBridge;
import com.longtailvideo.jwplayer.core.events.handlers.PlaybackEventHandler;
import com.longtailvideo.jwplayer.core.events.listeners.AdvertisingListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.PlaybackListenerHub;
import com.longtailvideo.jwplayer.events.PlayerStateListener;

public class PictureInPictureController extends PipController {
    public PictureInPictureController(CastController stateTracker,
                                      UiControllerRegistry uiControllers,
                                      PlayerStateListener stateStore,
                                      PlaybackEventHandler playbackHandler,
                                      PlaybackListenerHub secondaryPlayback,
                                      AdvertisingListenerHub advertising,
                                      AdClientBridge adClientListener,
                                      JWPlayerView jwPlayerView,
                                      Rational minAspectRatio,
                                      Rational maxAspectRatio,
                                      LifecycleEventDispatcher lifecycleEventDispatcher) {
    }
}
