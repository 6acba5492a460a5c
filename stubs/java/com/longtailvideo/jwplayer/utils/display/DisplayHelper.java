// Stand-in for the missing part of the player SDK: reads and keeps the screen state.
package com.longtailvideo.jwplayer.utils.display;

import android.content.Context;

public class DisplayHelper {
    public DisplayHelper(Context context) {
    }
}
