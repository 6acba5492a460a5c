// Stand-in for the missing part of the player SDK: the web player's script library.
package com.jwplayer.core;

public class JsLibrary {
}
