package unnamed;

import androidx.fragment.app.Fragment;

/** A screen that shows a state of the app and shows it anew when told that it changed. */
public abstract class StatusFragment extends Fragment {
    public abstract void refreshStatus();
}
