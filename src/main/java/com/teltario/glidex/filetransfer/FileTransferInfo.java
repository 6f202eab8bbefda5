/*
 * Describes one file of a transfer: its URI kept as a string, name, id, size, path details and
 * per-file status. It is Serializable, and the bitmap is marked transient so serialization leaves
 * it out; getUri returns null for a null or empty URI string.
 */
package com.teltario.glidex.filetransfer;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.Serializable;

public class FileTransferInfo implements Serializable {
    public String uriStr;
    public String fileName;
    public long fileId;
    public long fileSize;
    public transient Bitmap bitmap;
    public int pathType;
    public String filePath;
    public String folderName;
    public byte transferState = 0;
    public String fileTransferStatus = FileTransferSessionInfo.FileTransferState.None.value;

    public Uri getUri() {
        if (this.uriStr != null && !this.uriStr.isEmpty()) {
            return Uri.parse(this.uriStr);
        }
        return null;
    }

    public void setUri(Uri uri) {
        this.uriStr = uri.toString();
    }

}
