// Stand-in for the missing part of the player SDK: the current cast session and the receiver's playlist position.
package com.jwplayer.cast;

public class CastSessionHolder {
    public final Remote remote = new Remote();
    private boolean casting;

    public boolean isCasting() {
        return casting;
    }

    public void setCasting(boolean casting) {
        this.casting = casting;
    }

    /** The receiver's side of the session. */
    public static class Remote {
        private int currentIndex;

        public int getCurrentIndex() {
            return currentIndex;
        }

        public void setCurrentIndex(int currentIndex) {
            this.currentIndex = currentIndex;
        }
    }
}
