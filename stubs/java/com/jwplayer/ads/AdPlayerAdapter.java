// Stand-in for the missing part of the player SDK: the player as the video player that plays IMA ads.
package com.jwplayer.ads;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

public interface AdPlayerAdapter extends VideoAdPlayer {
}
