// Stand-in for the missing part of the player SDK: the settings of the related-videos feed.
package com.jwplayer.pub.api.configuration;

public class RelatedConfig {
}
