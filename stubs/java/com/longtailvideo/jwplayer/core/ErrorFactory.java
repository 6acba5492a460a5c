// Stand-in for the missing part of the player SDK: turns player failures into error events.
package com.longtailvideo.jwplayer.core;

public class ErrorFactory {
    public ErrorFactory(ConfigFactory configFactory) {
    }
}
