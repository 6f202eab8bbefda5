/*
 * Forwards a click on the view it is set on to the FileTransferActivity's onBackPressed, so that
 * view acts like the system back action.
 */
package unnamed;

import android.view.View;

import com.teltario.glidex.ui.filetransfer.FileTransferActivity;

public final class ToolbarBackClickListener implements View.OnClickListener{

    public final FileTransferActivity activity;

    public ToolbarBackClickListener(FileTransferActivity fileTransferActivity) {
        this.activity = fileTransferActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
