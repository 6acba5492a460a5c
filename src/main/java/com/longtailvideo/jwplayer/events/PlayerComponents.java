/*
 * Groups a volume controller, player startup object, player cache and cast controller into one
 * holder with final fields, so the four can be passed around together; the nested bundle only
 * stores the references its constructor receives.
 */
package com.longtailvideo.jwplayer.events;

import com.jwplayer.controller.CastController;
import com.jwplayer.controller.PlayerStartup;
import com.jwplayer.controller.cache.PlayerCache;

public final class PlayerComponents {
    public static final class ComponentBundle {
        public final VolumeController session;
        public final PlayerStartup timer;
        public final PlayerCache cache;
        public final CastController tracker;

        public ComponentBundle(VolumeController session, PlayerStartup timer, PlayerCache cache, CastController tracker) {
            this.session = session;
            this.timer = timer;
            this.cache = cache;
            this.tracker = tracker;
        }
    }
}
