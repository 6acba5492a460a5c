// Stand-in for the missing part of the player SDK: makes server-inserted ad stream requests.
package com.jwplayer.ima.dai;

public class DaiStreamFactory {
}
