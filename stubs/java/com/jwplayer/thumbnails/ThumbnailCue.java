// Stand-in for the missing part of the player SDK: one thumbnail of a thumbnails track, with its time span and image.
package com.jwplayer.thumbnails;

public class ThumbnailCue {
    public final double start;
    public final double end;
    public final String imageUrl;
    /** The part of a sprite image this thumbnail is, or null for the whole image. */
    public final Crop crop;

    public ThumbnailCue(double start, double end, String imageUrl, Crop crop) {
        this.start = start;
        this.end = end;
        this.imageUrl = imageUrl;
        this.crop = crop;
    }

    public static class Crop {
        public final int x;
        public final int y;
        public final int width;
        public final int height;

        public Crop(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }
}
