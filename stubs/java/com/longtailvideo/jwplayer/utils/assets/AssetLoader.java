// Stand-in for the missing part of the player SDK: serves the web player's bundled files.
package com.longtailvideo.jwplayer.utils.assets;

public class AssetLoader {
}
