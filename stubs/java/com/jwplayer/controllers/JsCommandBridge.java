// Stand-in for the missing part of the player SDK: runs player commands as scripts in the player's web view.
package com.jwplayer.controllers;

public class JsCommandBridge {
    public final ScriptRunner jsExecutor;

    public JsCommandBridge(ScriptRunner jsExecutor) {
        this.jsExecutor = jsExecutor;
    }

    /** Runs one script in the web view. */
    public interface ScriptRunner {
        void executeJs(String script, boolean onMainThread, boolean whenReady);
    }
}
