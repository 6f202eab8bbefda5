package com.teltario.glidex.gallery;

import android.net.Uri;

/**
 * One MediaStore item as the gallery sends it to the peer.
 */
public class GalleryFileInfo {
    public int id;
    public Uri fileUri;
    public String fileName;
    /** 1 for an image, 2 for a video, 0 otherwise. */
    public byte mimeType;
    public String mediaFormat;
    public long createdDate;
    public long modifiedDate;
    public long duration;
    public String albumName;
    public String albumID;
    public boolean isPending;
    public boolean isTrashed;
    public long size;
    public int width;
    public int height;
    public int orientation;
    /** Message type the item is announced with: added, changed or removed. */
    public byte notifyType;
}
