/*
 * Handles clicks from a receive dialog's buttons, switching on the view id and logging each click
 * before acting. The negative button cancels the transfer bound to the dialog's bindCode and
 * dismisses the dialog. The positive button proceeds only when the preference check passes. The
 * two warning controls hide the hint area or open the app store.
 */
package unnamed;

import android.view.View;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.transfer.NSDTransferTask;

public final class ReceiveDialogClickListener implements View.OnClickListener {
    public final ReceiveDialog dialog;

    public ReceiveDialogClickListener(ReceiveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.receive_dialog_negative:
                Logger2.debug(StringDecoder.decode(-1101211740662580744L),
                        StringDecoder.decode(-1101211800792122888L));
                // The transfer is cancelled before the dialog is dismissed, while dialog.bindCode
                // is still read from a live dialog; the close reason passed is the numeric value
                // of userCancelFromReceiveDialog.
                ConnectionManager.getInstance(App.self).cancelTransfer(dialog.bindCode,
                        NSDTransferTask.CloseReason.userCancelFromReceiveDialog.value);
                dialog.dismiss();
                break;

            case R.id.receive_dialog_positive:
                Logger2.debug(StringDecoder.decode(-1101211938231076360L), StringDecoder.decode(-1101211998360618504L));
                // When isChecked() returns false the click is logged and nothing else happens;
                // otherwise the dialog shows its LOADING state before the bundle is sent.
                if (dialog.preferenceStore.isChecked()) {
                    dialog.showState(ReceiveState.LOADING, null);
                    dialog.bindingStore.sendBundle(StringDecoder.decode(-1101212135799571976L),
                            StringDecoder.decode(-1101212191634146824L), null);
                }
                break;

            case R.id.warning_close_icon:
                Logger2.debug(StringDecoder.decode(-1101212195929114120L),
                        StringDecoder.decode(-1101212256058656264L));
                // GONE removes the hint group from layout, so the surrounding views close up
                // around it.
                dialog.hintViewGroup.setVisibility(View.GONE);
                break;

            case R.id.warning_update:
                Logger2.debug(StringDecoder.decode(-1101212372022773256L),
                        StringDecoder.decode(-1101212432152315400L));
                // Uses the dialog's current activity as the launch context for the store page.
                AppUpdateChecker.getInstance(App.self)
                        .openStoreFromActivity(dialog.getActivity());
                break;

            default:
                break;

        }
    }
}
