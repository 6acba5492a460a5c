// Stand-in for the missing part of the player SDK: drives the related-videos overlay.
package com.longtailvideo.jwplayer.events;

public class RelatedController {
}
