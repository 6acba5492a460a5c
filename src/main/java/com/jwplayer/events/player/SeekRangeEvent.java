package com.jwplayer.events.player;

import com.jwplayer.events.model.SeekRange;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.Event;

/**
 * Carries the seekable range to SeekRangeListener callbacks; the range is set once in the
 * constructor and is final.
 */
public final class SeekRangeEvent extends Event {
    /**
     * Event payload containing the seekable range.
     */
    public final SeekRange range;

    /**
     * @param player the {@link JWPlayer} instance.
     * @param seekRange the {@link SeekRange} object.
     */
    public SeekRangeEvent(JWPlayer player, SeekRange seekRange) {
        super(player);
        range = seekRange;
    }
}
