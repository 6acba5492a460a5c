// Stand-in for the missing part of the player SDK: times the player's start-up.
package com.jwplayer.controller;

public class PlayerStartup {
    /** Finishes the player's start-up; run once, on the main thread. */
    public void start() {
    }
}
