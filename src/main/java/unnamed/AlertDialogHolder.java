package unnamed;

import androidx.appcompat.app.AppCompatDialog;

/** Holds the dialog that an alert dialog's item list belongs to. */
public class AlertDialogHolder {
    public AppCompatDialog dialog;
}
