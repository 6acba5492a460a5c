// Stand-in for the missing part of the player SDK: converts player data to and from JSON.
package com.jwplayer.api.json.helpers;

public class JsonHelper {
}
