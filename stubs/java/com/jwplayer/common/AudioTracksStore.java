// Stand-in for the missing part of the player SDK: the audio tracks of the current item.
package com.jwplayer.common;

public class AudioTracksStore {
}
