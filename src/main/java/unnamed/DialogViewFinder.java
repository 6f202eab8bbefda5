/*
 * Resolves view lookups for a dialog fragment: while the wrapped container has a view, lookups go
 * to it; otherwise they go to the BaseDialogFragment's dialog, and yield null when there is no
 * dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentContainer;

public final class DialogViewFinder extends FragmentContainer {
    public final FragmentContainer fragment;
    public final BaseDialogFragment dialogFragment;

    public DialogViewFinder(final BaseDialogFragment dialogFragment, final FragmentContainer fragment) {
        super();
        this.dialogFragment = dialogFragment;
        this.fragment = fragment;
    }

    @Override
    public final View onFindViewById(final int n) {
        View view;
        if (this.fragment.onHasView()) {
            view = this.fragment.onFindViewById(n);
        }
        else {
            final Dialog dialog = this.dialogFragment.dialog;
            if (dialog != null) {
                view = dialog.findViewById(n);
            }
            else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public final boolean onHasView() {
        // Either source counts here, the wrapped container's own view or the dialog fragment's
        // hasParentView flag, even when no dialog exists yet.
        return this.fragment.onHasView() || this.dialogFragment.hasParentView;
    }
}
