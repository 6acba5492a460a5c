// Stand-in for the missing part of the player SDK: places the ads library's views.
package com.jwplayer.ima;

import android.view.ViewGroup;

public class ImaViewHelper {
    public ImaViewHelper(ViewGroup viewParent, int sDKINT) {
    }
}
