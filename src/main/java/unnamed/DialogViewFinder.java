package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogViewFinder extends ColorConstants {
    public final FragmentViewFinder fragment;
    public final BaseDialogFragment dialogFragment;

    public DialogViewFinder(final BaseDialogFragment dialogFragment, final FragmentViewFinder fragment) {
        super(10);
        this.dialogFragment = dialogFragment;
        this.fragment = fragment;
    }

    @Override
    public final View findViewById(final int n) {
        View view;
        if (this.fragment.isAvailable()) {
            view = this.fragment.findViewById(n);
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
    public final boolean isAvailable() {
        return this.fragment.isAvailable() || this.dialogFragment.hasParentView;
    }
}
