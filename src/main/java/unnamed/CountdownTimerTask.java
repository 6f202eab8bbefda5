/*
 * Runs per-second countdowns for several kinds of owner through one CountDownTimer subclass, with
 * mode choosing the owner cast and the work done on each tick and at finish. Ticks rewrite a
 * resend button label or split the remaining time into minute and second parts for a time label.
 * Finish re-enables the button, switches the receive dialog's state and may send a bundle, or sets
 * a finished flag on the camera activity.
 */
package unnamed;

import android.os.CountDownTimer;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.camera.ShowUiRunnable;
import com.teltario.glidex.ui.camera.SharedCamActivity;

import java.util.Locale;

/**
 * mode selects the owner's type: 0 VerifyCodeDialog, 1 ReceiveDialog, 2 ShowUiRunnable, any other
 * SharedCamActivity. Only modes 0 and 1 do work on ticks.
 */
public final class CountdownTimerTask extends CountDownTimer {
    public final int mode;
    public final Object owner;

    public CountdownTimerTask(Object owner, int mode) {
        // Any owner passed here runs for one second with a one-second interval.
        super(1000L, 1000L);
        this.mode = mode;
        this.owner = owner;
    }

    public CountdownTimerTask(ReceiveDialog receiveDialog, long j) {
        // j is the whole duration in milliseconds, counted down in one-second steps.
        super(j, 1000L);
        this.mode = 1;
        this.owner = receiveDialog;
    }

    public CountdownTimerTask(VerifyCodeDialog countdownDialog) {
        // Fixed 60-second countdown for the resend button.
        super(60000L, 1000L);
        this.mode = 0;
        this.owner = countdownDialog;
    }

    private final void noOpTick(long j) {
    }

    private final void noOpCountdown(long j) {
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        switch (this.mode) {
            case 0:
                Logger2.log(StringDecoder.decode(-1103306636731008520L), StringDecoder.decode(-1103306718335387144L));
                VerifyCodeDialog dialog = (VerifyCodeDialog) this.owner;
                dialog.resendButton.setText(dialog.getContext().getString(R.string.glidex_1_2_15));
                dialog.resendButton.setEnabled(true);
                return;
            case 1:
                Logger2.log(StringDecoder.decode(-1101212582476170760L), StringDecoder.decode(-1101212642605712904L));
                ReceiveDialog receiveDialog = (ReceiveDialog) this.owner;
                // Zeroes the stored remaining seconds before the state changes, so the dialog
                // holds an expired timeout from here on.
                receiveDialog.timeoutSeconds = 0;
                // The store flag picks between two outcomes: the PRIMARY state plus a bundle sent
                // through bindingStore, or the FALLBACK state alone.
                if (receiveDialog.preferenceStore.isEnabled()) {
                    ((ReceiveDialog) this.owner).showState(ReceiveState.PRIMARY, null);
                    ReceiveDialog receiveDialog2 = (ReceiveDialog) this.owner;
                    receiveDialog2.bindingStore.sendBundle(StringDecoder.decode(-1101212814404404744L), StringDecoder.decode(-1101212870238979592L), null);
                    return;
                } else {
                    ((ReceiveDialog) this.owner).showState(ReceiveState.FALLBACK, null);
                    return;
                }
            case 2:
                ((SharedCamActivity) ((ShowUiRunnable) this.owner).holder.activity).showUiTimerFinished = true;
                return;
            default:
                ((SharedCamActivity) this.owner).activityTimerFinished = true;
                return;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        switch (this.mode) {
            case 0:
                ((VerifyCodeDialog) this.owner).resendButton.setText(CommonUtils.appendDecoded(-1103306628141073928L, StringBuilderUtils.newBuilder(Long.toString((j / 1000) + 1))));
                return;
            case 1:
                ReceiveDialog receiveDialog = (ReceiveDialog) this.owner;
                // Stores whole seconds left, but the label uses that value plus one, split into
                // minutes and seconds. For example, j=125400 stores 125 and shows 126 as 2 and 6.
                long seconds = j / 1000;
                receiveDialog.timeoutSeconds = (int) seconds;
                long remaining = seconds + 1;
                String format = String.format(Locale.getDefault(), StringDecoder.decode(-1101212530936563208L), Long.valueOf(remaining / 60));
                String format2 = String.format(Locale.getDefault(), StringDecoder.decode(-1101212552411399688L), Long.valueOf(remaining % 60));
                receiveDialog.timeText.setText(StringBuilderUtils.appendWithDecoded(-1101212573886236168L, StringBuilderUtils.newBuilder(format), format2));
                return;
            default:
                return;
        }
    }
}
