// Stand-in for the missing part of the player SDK: the fullscreen handler made of layout, orientation and system UI parts.
package com.jwplayer.pub.api.fullscreen;

import com.jwplayer.pub.api.fullscreen.delegates.DeviceOrientationDelegate;
import com.jwplayer.pub.api.fullscreen.delegates.LayoutDelegate;
import com.jwplayer.pub.api.fullscreen.delegates.SystemUiDelegate;

/**
 * This stub ignores all three delegates and does not implement FullscreenHandler, unlike the SDK
 * class.
 */
public class ExtensibleFullscreenHandler {
    public ExtensibleFullscreenHandler(LayoutDelegate layoutDelegate, DeviceOrientationDelegate orientationDelegate,
                                       SystemUiDelegate systemUiDelegate) {
    }
}
