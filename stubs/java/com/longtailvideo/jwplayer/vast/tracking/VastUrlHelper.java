// Stand-in for the missing part of the player SDK: fills in the player's ad tag URLs.
package com.longtailvideo.jwplayer.vast.tracking;

public class VastUrlHelper {
}
