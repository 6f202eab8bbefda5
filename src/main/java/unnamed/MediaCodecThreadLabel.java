package unnamed;

/**
 * Names the threads of a media codec adapter: the prefix followed by the track type
 * ("Audio", "Video" or "Unknown(n)").
 */
public final class MediaCodecThreadLabel {
    private MediaCodecThreadLabel() {
    }

    public static String create(int trackType, String prefix) {
        StringBuilder label = new StringBuilder(prefix);
        if (trackType == androidx.media3.common.C.TRACK_TYPE_AUDIO) {
            label.append("Audio");
        } else if (trackType == androidx.media3.common.C.TRACK_TYPE_VIDEO) {
            label.append("Video");
        } else {
            label.append("Unknown(").append(trackType).append(")");
        }
        return label.toString();
    }
}
