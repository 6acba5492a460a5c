// Stand-in for the missing part of the player SDK: loads media for the web player.
package com.longtailvideo.jwplayer.media;

public class MediaLoader {
}
