// Stand-in for the missing part of the player SDK: tells whether a class can be loaded.
package com.longtailvideo.jwplayer.utils;

public final class ClassAvailability {
    public static boolean isPresent(String className) {
        try {
            Class.forName(className, false, ClassAvailability.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
