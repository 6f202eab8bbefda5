/*
 * Handles a tap on a file row in the transfer history list. It stores the tapped entry as the
 * activity's current file, then asks the media scanner to scan that file's path, using a MIME type
 * guessed from its extension. The scan result goes to the activity's onClickHandler.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ExpandableListView;

import com.teltario.glidex.ui.receivehistory.FileTransferHistoryActivity;
import com.teltario.glidex.ui.receivehistory.HistoryFileInfo;

public final class HistoryChildClickListener implements ExpandableListView.OnChildClickListener {
    public final FileTransferHistoryActivity activity;

    public HistoryChildClickListener(FileTransferHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        FileTransferHistoryActivity fileTransferHistoryActivity = this.activity;
        FileTransferHistoryActivity fileTransferHistoryActivity2 = activity;
        // The next two lines read the path back from this field, so it must be set first.
        fileTransferHistoryActivity.currentFileInfo = (HistoryFileInfo) fileTransferHistoryActivity2.historyAdapter.getChild(groupPosition, childPosition);
        String[] paths = {fileTransferHistoryActivity2.currentFileInfo.getFilePath()};
        // getMimeTypeFromExtension returns null for an unknown or missing extension, so the single
        // type passed to the scanner can be null.
        String[] mimeTypes = {MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileTransferHistoryActivity2.currentFileInfo.getFilePath()))};
        MediaScannerConnection.scanFile(fileTransferHistoryActivity2, paths, mimeTypes, fileTransferHistoryActivity2.onClickHandler);
        // Returning true marks the child click as handled.
        return true;
    }
}
