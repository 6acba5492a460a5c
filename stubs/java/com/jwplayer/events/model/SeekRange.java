// Stand-in for the missing part of the player SDK: the seekable window of the media, in seconds.
package com.jwplayer.events.model;

public final class SeekRange {
    public final long start;
    public final long end;
    public final long position;

    /** A window of the given length ending at the given position. */
    public SeekRange(long length, long position) {
        this.position = position;
        this.end = position > 0 ? position : length;
        this.start = end - length;
    }
}
