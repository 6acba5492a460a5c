// Stand-in for the missing part of the player SDK: thumbnail callbacks, and the reading of a thumbnails WebVTT track.
package com.jwplayer.thumbnails;

import com.jwplayer.pub.ui.models.VttCue;
import com.jwplayer.ui.util.captions.VttParser;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

public interface ThumbnailListener {
    /**
     * Adds to cues one ThumbnailCue per WebVTT cue of webVttData. A cue's text is its image, relative to trackUrl,
     * with an optional "#xywh=x,y,w,h" crop.
     */
    static void parseCues(String webVttData, String trackUrl, List<ThumbnailCue> cues) {
        for (VttCue cue : new VttParser().parse(webVttData.getBytes(StandardCharsets.UTF_8))) {
            String image = cue.getText().trim();
            ThumbnailCue.Crop crop = null;
            int hash = image.indexOf("#xywh=");
            if (hash >= 0) {
                String[] xywh = image.substring(hash + 6).split(",");
                crop = new ThumbnailCue.Crop(Integer.parseInt(xywh[0].trim()), Integer.parseInt(xywh[1].trim()),
                        Integer.parseInt(xywh[2].trim()), Integer.parseInt(xywh[3].trim()));
                image = image.substring(0, hash);
            }
            try {
                image = new URL(new URL(trackUrl), image).toString();
            } catch (MalformedURLException e) {
                // Not resolvable against the track's address: kept as written.
            }
            cues.add(new ThumbnailCue(cue.getStartTime(), cue.getEndTime(), image, crop));
        }
    }
}
