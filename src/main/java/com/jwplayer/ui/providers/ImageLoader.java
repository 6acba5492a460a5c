package com.jwplayer.ui.providers;

import android.widget.ImageView;

/**
 * Implementations receive a possibly null or empty uri; PicassoImageLoader shows a fallback image
 * for those.
 */
public interface ImageLoader {

  /**
   * Provides an interface for loading images into the UI. A default implementation with Picasso
   * is provided.
   *
   * @param imageView to load the image into
   * @param uri to load the image from
   */
  void loadImage(ImageView imageView, String uri);
}
