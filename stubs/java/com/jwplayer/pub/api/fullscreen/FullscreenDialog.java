// Stand-in for the missing part of the player SDK: the dialog the player view is shown in while fullscreen.
package com.jwplayer.pub.api.fullscreen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public class FullscreenDialog extends Dialog {
    public FullscreenDialog(Activity activity, Context context, int themeResId) {
        super(context, themeResId);
    }
}
