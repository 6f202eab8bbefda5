package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A bottom sheet dialog that keeps its sheet container, behaviour and the callback that applies
 * window insets to the sheet.
 */
public class SheetDialog extends BottomSheetDialog {
    public BottomSheetBehavior behavior;
    public View container;
    public InsetsCallback insetsCallback;

    public SheetDialog(Context context) {
        super(context);
    }
}
