// Stand-in for the missing part of the player SDK: the views an app marks as not hiding ads.
package com.jwplayer.pub.api;

public class FriendlyAdObstructions {
}
