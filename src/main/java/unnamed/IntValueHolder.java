package unnamed;

import java.util.Comparator;

/**
 * Shared holder chosen by kind. Kinds 12 and 13 order sliding-window samples (TransitionPoint)
 * by insertion index and by value.
 */
public final class IntValueHolder implements Comparator<Object> {
    public final int kind;

    public IntValueHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 12:
                return ((TransitionPoint) a).index - ((TransitionPoint) b).index;
            case 13:
                return Float.compare(((TransitionPoint) a).weight, ((TransitionPoint) b).weight);
            default:
                throw new UnsupportedOperationException();
        }
    }
}
