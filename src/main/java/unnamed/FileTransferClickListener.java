/*
 * Routes clicks by view id to the file transfer activity. Send opens the file picker only when the
 * storage permission check returns true, receive shows the receive dialog, and history starts the
 * transfer history activity. A click from any other view does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.filetransfer.FileTransferActivity;
import com.teltario.glidex.ui.receivehistory.FileTransferHistoryActivity;

/**
 * Custom click listener for file transfer.
 *
 */
public final class FileTransferClickListener implements View.OnClickListener {

  public final FileTransferActivity mActivity;

  public FileTransferClickListener(FileTransferActivity activity) {
    mActivity = activity;
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.btn_send) {
      AppLog.info("FileTransferActivity", "clickSendButton");
      try {
        // An exception from the permission check or the picker is logged and not rethrown, so a
        // failed send click leaves the screen unchanged.
        if (AppPermissions.checkStoragePermission(true)) {
          this.mActivity.openFilePicker();
        }
      } catch (Exception e) {
        AppLog.error("FileTransferActivity", "clickSendButton failed: ", e);
      }
    } else if (id == R.id.btn_receive) {
      this.mActivity.showReceiveDialog();
    } else if (id == R.id.btn_history) {
      Intent intent = new Intent(this.mActivity, FileTransferHistoryActivity.class);
      // The history screen is given the value "filetransfer" under the "extra_arg" key and is
      // started with FLAG_ACTIVITY_NEW_TASK.
      intent.putExtra("extra_arg", "filetransfer");
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      this.mActivity.startActivity(intent);
    }

  }
}
