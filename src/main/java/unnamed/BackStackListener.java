package unnamed;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Back handling tied to fragments. Made for a settings screen, it watches the screen's back stack
 * and closes the screen once the last page is popped. Made for a fragment (kind 0), it is that
 * fragment's Back handler: Back leaves the hosting screen.
 */
public final class BackStackListener extends OnBackPressedCallback implements FragmentManager.OnBackStackChangedListener {
    public final FragmentActivity activity;
    public final Fragment fragment;
    public final int kind;

    public BackStackListener(FragmentActivity activity) {
        super(false);
        this.activity = activity;
        this.fragment = null;
        this.kind = -1;
    }

    public BackStackListener(Fragment fragment, int kind) {
        super(true);
        this.activity = null;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onBackStackChanged() {
        if (activity != null && activity.getSupportFragmentManager().getBackStackEntryCount() == 0) {
            activity.finish();
        }
    }

    @Override
    public void handleOnBackPressed() {
        if (fragment != null) {
            Activity host = fragment.requireActivity();
            host.finish();
        }
    }
}
