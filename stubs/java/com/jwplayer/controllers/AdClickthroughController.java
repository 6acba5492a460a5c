// Stand-in for the missing part of the player SDK: handles a tap on the playing ad.
package com.jwplayer.controllers;

public interface AdClickthroughController {
    void handleClick();
}
