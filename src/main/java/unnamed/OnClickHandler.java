package unnamed;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.teltario.glidex.ui.receivehistory.FileTransferHistoryActivity;

/**
 * Called when the media scan of a clicked history file ends: opens the scanned file in a viewer.
 */
public final class OnClickHandler implements MediaScannerConnection.OnScanCompletedListener {
    public final FileTransferHistoryActivity activity;

    public OnClickHandler(FileTransferHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // No uri when the scan could not index the file.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            Logger2.logException("OnClickHandler", "no app opens the scanned file", e);
        }
    }
}
