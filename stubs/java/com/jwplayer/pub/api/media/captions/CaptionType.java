// Stand-in for the missing part of the player SDK: the kinds of text track.
package com.jwplayer.pub.api.media.captions;

public enum CaptionType {
    CAPTIONS, CHAPTERS, THUMBNAILS
}
