// Stand-in for the missing part of the player SDK: one track a download can be made with.
package com.jwplayer.pub.api.drm;

public interface MediaDownloadOption {
}
