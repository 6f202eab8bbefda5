package unnamed;

import android.app.Activity;

import com.teltario.glidex.ui.component.DialogStruct;

/** The alert that the transparent screen shows on its own: an AlertDialogShower, shown when made. */
public final class DismappearDialog extends AlertDialogShower {
    public DismappearDialog(Activity activity, DialogStruct struct) {
        super(activity, struct);
    }
}
