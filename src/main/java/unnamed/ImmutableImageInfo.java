package unnamed;

import android.graphics.Matrix;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

/**
 * Per-image metadata whose fields are all final. equals and hashCode both cover all four fields,
 * so the two must change together.
 */
public final class ImmutableImageInfo implements ImageInfo {

    public final TagBundle tagBundle;

    public final long timestamp;

    public final int rotationDegrees;

    public final Matrix sensorToBufferTransformMatrix;

    @Override
    public final TagBundle getTagBundle() {
        return tagBundle;
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final int getRotationDegrees() {
        return rotationDegrees;
    }

    @Override
    public final void populateExifData(ExifData.Builder exifBuilder) {
        exifBuilder.setOrientationDegrees(getRotationDegrees());
    }

    public ImmutableImageInfo(TagBundle tagBundle, long timestamp, int rotationDegrees,
                              Matrix sensorToBufferTransformMatrix) {
        if (tagBundle == null) {
            throw new NullPointerException("Null tagBundle");
        }
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        this.sensorToBufferTransformMatrix = sensorToBufferTransformMatrix;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ImmutableImageInfo) {
            ImmutableImageInfo other = (ImmutableImageInfo) o;
            if (this.tagBundle.equals(other.tagBundle)) {
                long otherTimestamp = other.timestamp;
                if (this.timestamp == otherTimestamp && this.rotationDegrees == other.rotationDegrees &&
                        this.sensorToBufferTransformMatrix.equals(other.sensorToBufferTransformMatrix)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.tagBundle.hashCode();
        long ts = this.timestamp;
        // Folds the 64-bit timestamp into 32 bits by XORing its two halves, as Long.hashCode does.
        // For example, 0x100000001 hashes to 0.
        int timestampHash = (int) (ts ^ (ts >>> 32));
        int rotationHash = this.rotationDegrees;
        // Each field is XORed in and then multiplied by the prime 1000003, so the field order
        // changes the result.
        return (((((hashCode ^ 1000003) * 1000003) ^ timestampHash) * 1000003) ^ rotationHash) * 1000003
                ^ this.sensorToBufferTransformMatrix.hashCode();
    }

    @Override
    public final String toString() {
        return "ImmutableImageInfo{tagBundle=" + this.tagBundle + ", timestamp=" + this.timestamp + ", rotationDegrees=" + this.rotationDegrees + ", sensorToBufferTransformMatrix=" + this.sensorToBufferTransformMatrix + "}";
    }
}
