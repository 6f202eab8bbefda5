/*
 * Dialog callback: a negative click forwards to the dialog handler of the holder instance obtained
 * from the app context; a positive click does nothing.
 */
package unnamed;

import com.teltario.glidex.App;
import com.teltario.glidex.ui.DialogCallback;

public final class AppDialogCallback implements DialogCallback {
   @Override
   public final void onNegativeClick() {
      BluetoothHolder.getInstance(App.appContext).handleDialogAction();
   }

   @Override
   public final void onPositiveClick() {
   }
}
