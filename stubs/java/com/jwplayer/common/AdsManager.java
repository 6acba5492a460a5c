// Stand-in for the missing part of the player SDK: runs the ads of the current item.
package com.jwplayer.common;

public class AdsManager {
}
