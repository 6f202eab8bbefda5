/*
 * Handles clicks on the connect dialog's buttons, logging each click with the view id first.
 * Cancel and OK both close the dialog. Start launches one of two activities for a result on the
 * owning activity, and which one depends on whether the default Bluetooth adapter is on.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;

import com.teltario.glidex.R;

public final class ButtonClickListener implements View.OnClickListener {

    public final ConnectActivity activity;

    public ButtonClickListener(ConnectActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Logger2.logMessage(StringDecoder.decode(-1101390003280201224L), StringDecoder.decode(-1101390136424187400L) + view.getId());
        int id = view.getId();
        ConnectActivity activity = this.activity;
        // Both buttons take the same path, so the dialog closes the same way whichever one is
        // pressed.
        if (id == R.id.btn_cancel || id == R.id.btn_ok) {
            activity.dismiss();
            return;
        }
        if (id == R.id.btn_start) {
            if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                // Request code 113 marks this launch apart from the 262 below, so the activity's
                // result handler can tell the two launches apart.
                activity.startActivityForResult(new Intent(StringDecoder.decode(-1101390282453075464L)), 113);
                return;
            }
            int state = ConnectActivity.STATE;
            if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                Logger2.logInfo(StringDecoder.decode(-1101392034799732232L), StringDecoder.decode(-1101392167943718408L));
                try {
                    Intent intent = new Intent(StringDecoder.decode(-1101392245253129736L));
                    intent.putExtra(StringDecoder.decode(-1101392477181363720L), 300);
                    // The intent carries an extra with the value 300, and its result comes back
                    // under request code 262.
                    activity.startActivityForResult(intent, 262);
                } catch (Exception e) {
                    // A failure to start the activity is logged and swallowed, so the click ends
                    // with no result callback.
                    Logger2.logException(StringDecoder.decode(-1101392709109597704L), StringDecoder.decode(-1101392842253583880L), e);
                }
            }
        }
    }
}
