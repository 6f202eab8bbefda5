/*
 * Click listener that closes the screen by finishing the activity hosting the given fragment.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Finishes the fragment's activity when clicked.
 */
public final class CloseActivityListener implements View.OnClickListener {
    public final DeviceListFragment fragment;

    public CloseActivityListener(DeviceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DeviceListFragment fragment = this.fragment;
        // The fragment must be attached when clicked; getActivity otherwise returns null.
        Activity activity = fragment.getActivity();
        activity.finish();

    }
}
