// Stand-in for the missing part of the player SDK: fullscreen for a player inside a ListView.
package com.jwplayer.pub.api.fullscreen.delegates;

import android.app.Dialog;
import android.view.View;

public class ListViewLayoutDelegate extends LayoutDelegate {
    public ListViewLayoutDelegate(View playerView, Dialog dialog) {
    }
}
