// Stand-in for the missing part of the player SDK: hides and shows the system bars around fullscreen.
package com.jwplayer.pub.api.fullscreen.delegates;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Lifecycle;

public class SystemUiDelegate {
    public SystemUiDelegate(Activity activity, Lifecycle lifecycle, Handler handler, View decorView) {
    }
}
