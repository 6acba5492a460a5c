// Stand-in for the missing part of the player SDK: shows the player fullscreen in a dialog.
package com.jwplayer.pub.api.fullscreen.delegates;

import android.app.Dialog;
import android.view.View;

import com.jwplayer.ui.layout.LayoutConfig;

public class DialogLayoutDelegate extends LayoutDelegate {
    public DialogLayoutDelegate(View playerView, Dialog dialog, LayoutConfig layoutConfig) {
    }
}
