// Stand-in for the missing part of the player SDK: keeps playback exceptions under the ids sent with error events.
package com.longtailvideo.jwplayer.events.core.errors;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ExceptionRegistry {
    public final Map<Integer, Exception> exceptions = new ConcurrentHashMap<>();
    public int nextId;
}
