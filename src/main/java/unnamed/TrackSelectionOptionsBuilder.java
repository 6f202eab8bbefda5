package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.media3.common.TrackSelectionParameters;

/** Builds TrackSelectionOptions: the track selection flags, the disabled renderers and the per-group overrides. */
public class TrackSelectionOptionsBuilder extends TrackSelectionParameters.Builder {
    public boolean preferAudio;
    public boolean preferVideo;
    public boolean preferText;
    public boolean allowMixedMime;
    public boolean forceLowestBitrate;
    public boolean allowNonSeamless;
    public boolean allowAdaptive;
    public final SparseBooleanArray disabledTypes = new SparseBooleanArray();
    public final SparseArray overridesByGroup = new SparseArray();
}
