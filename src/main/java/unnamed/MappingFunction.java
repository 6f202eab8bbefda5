package unnamed;

import androidx.media3.common.text.Cue;

import com.google.common.base.Function;

/**
 * A Guava Function whose kind picks the mapping. Kind 8 turns a Cue into its serializable Bundle,
 * as media3's CueEncoder does before marshalling the cues.
 */
public final class MappingFunction implements Function {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 8:
                return ((Cue) input).toSerializableBundle();
            default:
                throw new IllegalStateException(String.valueOf(kind));
        }
    }
}
