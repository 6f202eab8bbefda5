package unnamed;

import android.content.Context;

import com.teltario.glidex.ui.component.DialogStruct;

/**
 * A confirmation: the common dialog, shown as soon as it is made.
 */
public class ConfirmDialog extends AlertDialogShower {
    public ConfirmDialog(Context context, DialogStruct struct) {
        super(context, struct);
    }
}
