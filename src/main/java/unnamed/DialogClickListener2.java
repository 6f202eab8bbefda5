/*
 * Base for click listeners that act on a Dialog; each subclass supplies onClick and uses the
 * stored dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public abstract class DialogClickListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogClickListener2(Dialog dialog) {

        this.dialog = dialog;
    }
}
