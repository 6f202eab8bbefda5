package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter observer that treats every kind of change as one event: a change of items in place
 * goes to onItemChanged with the first changed position, every other change (payload changes,
 * inserts, removals, moves) to onChanged.
 */
public abstract class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {
    @Override
    public abstract void onChanged();

    public abstract void onItemChanged(int position);

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        onItemChanged(positionStart);
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        onChanged();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }
}
