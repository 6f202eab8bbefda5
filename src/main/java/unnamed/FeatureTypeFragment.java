package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.teltario.glidex.ui.FragmentCallback;

/**
 * The pull-out panel of the About screen. Its result (a Bundle) goes to featureType, which hides
 * the panel when asked to. The tree holds no layout for the panel's content.
 */
public class FeatureTypeFragment extends Fragment {
    public FragmentCallback featureType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout panel = new LinearLayout(requireContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        return panel;
    }
}
