// Stand-in for the missing part of the player SDK: one quality level of adaptive media.
package com.jwplayer.pub.api.media.adaptive;

public class QualityLevel {
}
