// Stand-in for the missing part of the player SDK: decides whether a licence key is valid; the stand-in accepts none.
package com.longtailvideo.jwplayer.utils;

public class KeyValidator {
    /** Always false: no key is valid here. */
    public boolean isValid(String licenseKey) {
        return false;
    }
}
