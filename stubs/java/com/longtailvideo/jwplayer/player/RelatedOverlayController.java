// Stand-in for the missing part of the player SDK: opens and closes the related-media overlay.
package com.longtailvideo.jwplayer.player;

import com.longtailvideo.jwplayer.events.JsExecutor;

public class RelatedOverlayController {
    private final JsExecutor jsExecutor;

    public RelatedOverlayController(JsExecutor jsExecutor) {
        this.jsExecutor = jsExecutor;
    }

    public void setOpen(boolean open) {
        jsExecutor.execute(open ? "playerInstance.getPlugin('related').open();" : "playerInstance.getPlugin('related').close();", true, true);
    }
}
