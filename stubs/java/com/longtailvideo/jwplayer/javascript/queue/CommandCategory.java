// Stand-in for the missing part of the player SDK: the queues a web player command can be put in.
package com.longtailvideo.jwplayer.javascript.queue;

public enum CommandCategory {
    DEFAULT, ADS
}
