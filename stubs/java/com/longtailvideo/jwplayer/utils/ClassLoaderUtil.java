// Stand-in for the missing part of the player SDK: finds optional classes (ad and cast libraries) at run time.
package com.longtailvideo.jwplayer.utils;

public final class ClassLoaderUtil {
    /** The first of the names that loads, or null. */
    public static Class loadClass(String name, String fallbackName) {
        for (String n : new String[]{name, fallbackName}) {
            try {
                return Class.forName(n);
            } catch (ClassNotFoundException | LinkageError e) {
                // try the next name
            }
        }
        return null;
    }

    public static boolean isClassAvailable(String name) {
        return loadClass(name, name) != null;
    }
}
