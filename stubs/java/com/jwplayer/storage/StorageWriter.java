// Stand-in for the missing part of the player SDK: writes player data to storage.
package com.jwplayer.storage;

public class StorageWriter {
}
