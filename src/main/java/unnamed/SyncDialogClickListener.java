/*
 * On click, fills a DialogStruct with the title, button labels and description text from the
 * activity's string resources, plus a callback, and hands it to AlertDialogShower together with
 * the activity.
 */
package unnamed;

import android.view.View;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.HomeActivity2;
import com.teltario.glidex.ui.component.DialogStruct;

public final class SyncDialogClickListener implements View.OnClickListener {

  public final HomeActivity2 activity;

  public SyncDialogClickListener(HomeActivity2 activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    DialogStruct dialog = new DialogStruct();
    dialog.title = activity.getString(R.string.sync_17_36_01);
    // The function name comes from StringDecoder with a fixed key, not from a string resource.
    dialog.functionName = StringDecoder.decode(-1101300367312733704L);
    dialog.fileDescription = activity.getString(R.string.sync_15_34_37);
    dialog.negativeBtnTxt = activity.getString(R.string.sync_17_40_04);
    dialog.positiveBtnTxt = activity.getString(R.string.sync_15_34_38);
    dialog.extraObject = new AppDialogCallback();
    // The struct must be fully filled before this call. The created object is not kept.
    new AlertDialogShower(activity, dialog);
  }
}
