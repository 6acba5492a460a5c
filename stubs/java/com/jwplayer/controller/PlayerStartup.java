// Stand-in for the missing part of the player SDK: times the player's start-up.
package com.jwplayer.controller;

public class PlayerStartup {
}
