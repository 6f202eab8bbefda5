package unnamed;

import android.app.Activity;
import android.view.View;

import com.teltario.glidex.ui.DialogCallback;

import com.teltario.glidex.ui.component.DialogStruct;

/**
 * Asks before leaving a screen with unsaved edits. Its negative button keeps the user editing
 * (a DialogCallback in extraObject hears of it); the positive one goes the struct's way.
 */
public class QuitEditDialog extends AlertDialogShower {
    public QuitEditDialog(Activity activity, DialogStruct struct) {
        super(activity, struct);
    }

    @Override
    public View.OnClickListener negativeListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (struct.extraObject instanceof DialogCallback) {
                    ((DialogCallback) struct.extraObject).onNegativeClick();
                }
            }
        };
    }
}
