// Stand-in for the missing part of the player SDK: turns the renderer's cues into caption texts.
package com.jwplayer.pub.api.media.captions;

import com.google.android.exoplayer2.text.Cue;

import java.util.ArrayList;
import java.util.List;

public class CaptionTextConverter {
    public List<CaptionText> convertCues(List<Cue> cues) {
        List<CaptionText> texts = new ArrayList<>();
        if (cues != null) {
            for (Cue cue : cues) {
                if (cue.text != null) {
                    texts.add(new CaptionText(cue.text));
                }
            }
        }
        return texts;
    }
}
