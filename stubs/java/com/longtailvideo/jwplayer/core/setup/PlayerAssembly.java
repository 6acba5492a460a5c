// Stand-in for the missing part of the player SDK: ties the player controller to its licence check and playback.
package com.longtailvideo.jwplayer.core.setup;

import com.jwplayer.controller.CastController;
import com.jwplayer.core.LicenseChecker;
import com.jwplayer.core.PlaybackCoordinator;
import com.jwplayer.core.components.ComponentManager;
import com.jwplayer.playback.provider.PlayerHolder;
import com.longtailvideo.jwplayer.core.PlayerController;
import com.longtailvideo.jwplayer.events.playback.PlaybackInstanceSource;

public class PlayerAssembly {
    public final PlayerController controller;
    public final LicenseChecker licenseChecker;
    public final PlaybackInstanceSource setupState = new PlaybackInstanceSource();
    /** Playback commands; no local media player exists until a setup is licensed. */
    public final CastController stateTracker = new CastController(new PlayerHolder(null));

    public PlayerAssembly(PlayerController controller, LicenseChecker licenseChecker, ComponentManager componentManager,
                          PlaybackCoordinator playbackCoordinator) {
        this.controller = controller;
        this.licenseChecker = licenseChecker;
        controller.licenseChecker = licenseChecker;
        licenseChecker.playerView = controller.playerView;
    }
}
