package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet dialog fragment base of the app's sheets: subclasses set up their views in
 * onViewCreated(View) and record configuration changes in configChanged.
 */
public class BaseBottomSheetFragment extends BottomSheetDialogFragment {
    public boolean configChanged;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }
}
