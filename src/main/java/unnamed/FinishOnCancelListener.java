package unnamed;

import android.content.DialogInterface;

public final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    public final com.journeyapps.barcodescanner.CaptureManager host;

    public FinishOnCancelListener(com.journeyapps.barcodescanner.CaptureManager host) {
        this.host = host;
    }

    /**
     * Cancelling the dialog in any way always calls finish() on the host's activity.
     */
    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialog) {
        ((android.app.Activity) HiddenMembers.get(this.host, com.journeyapps.barcodescanner.CaptureManager.class, "activity")).finish();
    }
}
