// Stand-in for the missing part of the player SDK: one audio track of the media.
package com.jwplayer.pub.api.media.audio;

public class AudioTrack {
}
