package unnamed;

import androidx.constraintlayout.core.SolverVariable;

import java.util.Comparator;

/**
 * Orders by kind: 3 bulletin board announcements, newest first; 7 solver variables by id.
 */
public final class VariableComparator implements Comparator<Object> {
    public final int kind;

    public VariableComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 3) {
            return Long.compare(((AnnouncementItem) b).time, ((AnnouncementItem) a).time);
        }
        return ((SolverVariable) a).id - ((SolverVariable) b).id;
    }
}
