// Stand-in for the missing part of the player SDK: reads the cues of a WebVTT document.
package com.jwplayer.ui.util.captions;

import com.jwplayer.pub.ui.models.VttCue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class VttParser {
    /** The cues in document order; blocks without a "start --> end" line are skipped. */
    public List<VttCue> parse(byte[] data) {
        List<VttCue> cues = new ArrayList<>();
        String[] blocks = new String(data, StandardCharsets.UTF_8).replace("\r\n", "\n").split("\n\\s*\n");
        for (String block : blocks) {
            String[] lines = block.trim().split("\n");
            for (int i = 0; i < lines.length; i++) {
                if (lines[i].contains("-->")) {
                    String[] times = lines[i].split("-->");
                    StringBuilder text = new StringBuilder();
                    for (int j = i + 1; j < lines.length; j++) {
                        text.append(text.length() > 0 ? "\n" : "").append(lines[j].trim());
                    }
                    cues.add(new VttCue(seconds(times[0]), seconds(times[1].trim().split("\\s+")[0]), text.toString()));
                    break;
                }
            }
        }
        return cues;
    }

    /** "hh:mm:ss.ttt" or "mm:ss.ttt" in seconds. */
    private static double seconds(String time) {
        double total = 0;
        for (String part : time.trim().split(":")) {
            total = total * 60 + Double.parseDouble(part);
        }
        return total;
    }
}
