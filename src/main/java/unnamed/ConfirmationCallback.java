package unnamed;

import android.app.Dialog;
import android.content.Context;

/** A confirmation dialog whose content fills its window: ReloadTask kind 15 clears the decor's padding. */
public class ConfirmationCallback extends Dialog {
    public ConfirmationCallback(Context context) {
        super(context);
    }
}
