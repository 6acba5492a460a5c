// Stand-in for the missing part of the player SDK: fullscreen for a player inside a RecyclerView.
package com.jwplayer.pub.api.fullscreen.delegates;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

public class RecyclerViewLayoutDelegate extends LayoutDelegate {
    public RecyclerViewLayoutDelegate(View playerView, Handler handler, Dialog dialog) {
    }
}
