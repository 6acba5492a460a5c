// Stand-in for the missing part of the player SDK: the player's setup (playlist, ads, UI, mute).
package com.jwplayer.pub.api.configuration;

import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import java.util.Collections;
import java.util.List;

public class PlayerConfig {
    public final UiConfig mUiConfig;
    private final List<PlaylistItem> playlist;
    private final int playlistIndex;
    private final AdvertisingConfig advertisingConfig;
    private final RelatedConfig relatedConfig;
    private final boolean mute;

    private PlayerConfig(Builder b) {
        mUiConfig = b.uiConfig;
        playlist = b.playlist;
        playlistIndex = b.playlistIndex;
        advertisingConfig = b.advertisingConfig;
        relatedConfig = b.relatedConfig;
        mute = b.mute;
    }

    public List<PlaylistItem> getPlaylist() {
        return playlist;
    }

    public int getPlaylistIndex() {
        return playlistIndex;
    }

    public AdvertisingConfig getAdvertisingConfig() {
        return advertisingConfig;
    }

    public RelatedConfig getRelatedConfig() {
        return relatedConfig;
    }

    public UiConfig getUiConfig() {
        return mUiConfig;
    }

    public boolean getMute() {
        return mute;
    }

    /**
     * The builder has no setters for the related config or for mute, so a config built from
     * scratch keeps them null and false, and only the copy constructor carries them over; the
     * SDK's PlayerConfig.Builder offers setters for both.
     */
    public static class Builder {
        private UiConfig uiConfig = new UiConfig.Builder().build();
        private List<PlaylistItem> playlist;
        private int playlistIndex;
        private AdvertisingConfig advertisingConfig;
        private RelatedConfig relatedConfig;
        private boolean mute;

        public Builder() {
        }

        /** Starts from the values of the given config. */
        public Builder(PlayerConfig config) {
            uiConfig = config.mUiConfig;
            playlist = config.playlist;
            playlistIndex = config.playlistIndex;
            advertisingConfig = config.advertisingConfig;
            relatedConfig = config.relatedConfig;
            mute = config.mute;
        }

        /** A playlist of one item playing the given file. */
        public Builder file(String file) {
            playlist = Collections.singletonList(new PlaylistItem.Builder().file(file).build());
            return this;
        }

        public Builder playlist(List<PlaylistItem> playlist) {
            this.playlist = playlist;
            return this;
        }

        public Builder playlistIndex(int playlistIndex) {
            this.playlistIndex = playlistIndex;
            return this;
        }

        public Builder advertisingConfig(AdvertisingConfig advertisingConfig) {
            this.advertisingConfig = advertisingConfig;
            return this;
        }

        public Builder uiConfig(UiConfig uiConfig) {
            this.uiConfig = uiConfig;
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(this);
        }
    }
}
