// Stand-in for the missing part of the player SDK: reads the screen orientation of an activity.
package com.longtailvideo.jwplayer.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.Surface;

public final class OrientationUtil {
    public static int getRotation(Activity activity) {
        return activity.getWindowManager().getDefaultDisplay().getRotation();
    }

    /** A Surface rotation as a Configuration orientation. */
    public static int toOrientation(int rotation) {
        return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270
                ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
    }
}
