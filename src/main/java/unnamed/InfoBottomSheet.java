package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The bottom sheet the feedback hub shows after a report was sent; its arguments say which
 * outcome to present.
 */
public class InfoBottomSheet extends BottomSheetDialogFragment {
}
