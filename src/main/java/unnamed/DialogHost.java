package unnamed;

import android.content.Context;

/**
 * Whatever a dialog is shown for: it hands out the context that broadcasts of the dialog's
 * buttons go through.
 */
public interface DialogHost {
    Context getContext();
}
