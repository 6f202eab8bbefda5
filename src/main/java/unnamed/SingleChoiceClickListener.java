package unnamed;

import android.content.DialogInterface;

public final class SingleChoiceClickListener implements DialogInterface.OnClickListener {

    public final FeedbackFragment fragment;

    public final String[] items;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FeedbackFragment fragment = this.fragment;
        // which indexes items directly, so it must come from a list built from this same array.
        // Otherwise it throws ArrayIndexOutOfBoundsException.
        fragment.problemDropdown.setText(this.items[which]);
        fragment.selectedIndex = which;
    }

    public SingleChoiceClickListener(FeedbackFragment feedbackFragment, String[] items) {
        this.fragment = feedbackFragment;
        this.items = items;
    }
}
