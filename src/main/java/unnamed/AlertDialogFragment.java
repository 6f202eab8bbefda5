/*
 * Supplies the dialog shown by a dialog fragment and forwards cancellation to an optional
 * listener. A dialog already set on the field is returned as is; otherwise one empty AlertDialog
 * is built from the host context and kept for later calls.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public class AlertDialogFragment extends BaseDialogFragment {
  public Dialog dialog;
  public AlertDialog alertDialog;
  public DialogInterface.OnCancelListener cancelListener;
  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = this.dialog;
    if (dialog == null) {
      // Cleared only when no preset dialog exists, just before the AlertDialog is used.
      showsDialog = false;
      if (alertDialog == null) {
        Context context = getHostContext();
        // Fails at once if the fragment has no host context, instead of passing null to the
        // builder.
        Preconditions.checkNotNull(context);
        alertDialog = new AlertDialog.Builder(context).create();
      }
      dialog = alertDialog;
    }
    return dialog;
  }
  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    DialogInterface.OnCancelListener onCancelListener = cancelListener;
    // With no listener set, cancellation does nothing here.
    if (onCancelListener != null) onCancelListener.onCancel(dialogInterface);
  }
}
