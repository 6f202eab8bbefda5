package unnamed;

import android.content.DialogInterface;

/** What an alert dialog's item list was built with: the item click listener and whether the list is single-choice. */
public class AlertDialogController {
    public DialogInterface.OnClickListener onClickListener;
    public boolean isSingleChoice;
}
