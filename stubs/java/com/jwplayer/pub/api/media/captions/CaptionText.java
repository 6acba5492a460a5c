// Stand-in for the missing part of the player SDK: one piece of caption text to show.
package com.jwplayer.pub.api.media.captions;

public class CaptionText {
    private final CharSequence text;

    public CaptionText(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }
}
