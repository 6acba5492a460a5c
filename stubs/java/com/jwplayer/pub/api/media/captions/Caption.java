// Stand-in for the missing part of the player SDK: one captions track of a playlist item.
package com.jwplayer.pub.api.media.captions;

public class Caption {
    private final String file;
    private final String label;
    private final CaptionType kind;

    private Caption(Builder builder) {
        file = builder.file;
        label = builder.label;
        kind = builder.kind;
    }

    public String getFile() {
        return file;
    }

    public String getLabel() {
        return label;
    }

    public CaptionType getKind() {
        return kind;
    }

    public static class Builder {
        private String file;
        private String label;
        private CaptionType kind = CaptionType.CAPTIONS;

        /** Starts from the given track's values. */
        public Builder(Caption caption) {
            file = caption.file;
            label = caption.label;
            kind = caption.kind;
        }

        public Builder file(String file) {
            this.file = file;
            return this;
        }

        public Caption build() {
            return new Caption(this);
        }
    }
}
