// Stand-in for the missing part of the player SDK: opens the playing ad's link.
package com.jwplayer.controller;

public interface AdClickthroughController {
    void open();
}
