// Stand-in for the missing part of the player SDK: the views the app marks as not hiding ads.
package com.jwplayer.api;

import com.jwplayer.pub.api.FriendlyAdObstructions;

public class ExternalMetadataHolder extends FriendlyAdObstructions {
}
