// Stand-in for the missing part of the player SDK: the dispatcher of stream events a provider reports.
package com.longtailvideo.jwplayer.events.core.controllers;

import com.longtailvideo.jwplayer.events.base.dispatch.EventDispatcher;

public class BufferEvents extends EventDispatcher {
}
