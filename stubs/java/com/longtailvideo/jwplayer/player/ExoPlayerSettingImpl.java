// Stand-in for the missing part of the player SDK: the player's media engine settings.
package com.longtailvideo.jwplayer.player;

import com.jwplayer.pub.api.ExoPlayerSettings;

public class ExoPlayerSettingImpl implements ExoPlayerSettings {
}
