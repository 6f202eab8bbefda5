package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewGroupHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ViewGroup container;

    public ViewGroupHolder(View view) {
        super(view);
        // The view must be a ViewGroup, or the cast throws.
        this.container = (ViewGroup) view;
    }
}
