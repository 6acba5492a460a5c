// Stand-in for the missing part of the player SDK: follows and sets the screen orientation around fullscreen.
package com.jwplayer.pub.api.fullscreen.delegates;

import android.app.Activity;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;

public class DeviceOrientationDelegate {
    public DeviceOrientationDelegate(Activity activity, Lifecycle lifecycle, Handler handler) {
    }
}
