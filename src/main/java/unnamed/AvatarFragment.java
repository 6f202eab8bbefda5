package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

/** A screen that shows the account's avatar (img_avatar) inside rootView. */
public abstract class AvatarFragment extends Fragment {
    public View rootView;

    /** The context of the activity that hosts this screen. */
    public Context getHostContext() {
        return requireActivity();
    }
}
