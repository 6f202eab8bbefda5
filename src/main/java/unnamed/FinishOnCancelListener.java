package unnamed;

import android.content.DialogInterface;

public final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    public final com.journeyapps.barcodescanner.e host;

    public FinishOnCancelListener(com.journeyapps.barcodescanner.e host) {
        this.host = host;
    }

    /**
     * Cancelling the dialog in any way always calls finish() on host.a.
     */
    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialog) {
        this.host.a.finish();
    }
}
