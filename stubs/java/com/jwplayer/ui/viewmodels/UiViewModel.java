// Stand-in for the missing part of the player SDK: the view model of one group of player UI.
package com.jwplayer.ui.viewmodels;

import com.jwplayer.pub.api.ui.viewmodels.IBaseViewModel;

public class UiViewModel implements IBaseViewModel {
    private boolean visible = true;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    /** Lets go of what the view model holds. */
    public void release() {
    }
}
