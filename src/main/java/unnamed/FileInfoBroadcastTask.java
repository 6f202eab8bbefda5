/*
 * Runnable that works out one piece of information about a FileInfoWorker's file and announces it
 * by local broadcast. Mode 0 sends the size, mode 1 the display name, and any other mode a
 * thumbnail bitmap. Every broadcast carries the worker's transferType under the same extra key, so
 * receivers can tell which transfer it belongs to. Each send goes through the LocalBroadcast
 * instance for App.appContext.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.teltario.glidex.App;
import com.teltario.glidex.ui.filetransfer.FileInfoWorker;
import com.teltario.glidex.ui.filetransfer.FileListAdapter;

public final class FileInfoBroadcastTask implements Runnable {
    public final int mode;
    public final FileInfoWorker worker;

    public FileInfoBroadcastTask(FileInfoWorker worker, int mode) {
        this.mode = mode;
        this.worker = worker;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                FileInfoWorker fileWorker = this.worker;
                // The size lookup runs on whatever thread runs this task, not on the thread that
                // created it.
                long fileSize = FileTransferHelper.getFileSize(fileWorker.fileUri);
                Intent fileSizeIntent = new Intent(unnamed.StringDecoder.decode(-1101167223326557704L));
                fileSizeIntent.putExtra(unnamed.StringDecoder.decode(-1101167292046034440L), fileWorker.transferType);
                fileSizeIntent.putExtra(unnamed.StringDecoder.decode(-1101167317815838216L), fileSize);
                unnamed.LocalBroadcast.getInstance(App.appContext).sendBroadcast(fileSizeIntent);
                break;
            }
            case 1: {
                FileInfoWorker fileWorker = this.worker;
                String fileName = FileTransferHelper.getDisplayName(fileWorker.fileUri);
                Intent nameIntent = new Intent(unnamed.StringDecoder.decode(-1101167339290674696L));
                nameIntent.putExtra(unnamed.StringDecoder.decode(-1101167292046034440L), fileWorker.transferType);
                nameIntent.putExtra(unnamed.StringDecoder.decode(-1101167433779955208L), fileName);
                unnamed.LocalBroadcast.getInstance(App.appContext).sendBroadcast(nameIntent);
                break;
            }
            default: {
                Context ctx = App.appContext;
                FileInfoWorker fileWorker = this.worker;
                // A decoded, sampled image of the file itself comes first; the type icon is used
                // only when that yields null.
                Bitmap thumb = FileListAdapter.decodeSampledBitmap(ctx, fileWorker.fileUri);
                if (thumb == null) {
                    // Fall back to the file type icon rendered into a bitmap
                    String path = FileTransferHelper.getDisplayName(fileWorker.fileUri);
                    int resId = FileListAdapter.getFileIcon(path);
                    Drawable drawable = unnamed.ColorResources.getDrawable(App.appContext, resId);
                    if (drawable != null) {
                        // The bitmap takes the drawable's intrinsic size, which must be positive,
                        // because createBitmap rejects a zero or negative width or height.
                        thumb = Bitmap.createBitmap(
                                drawable.getIntrinsicWidth(),
                                drawable.getIntrinsicHeight(),
                                Bitmap.Config.ARGB_8888
                        );
                        Canvas canvas = new Canvas(thumb);
                        // Bounds cover the whole canvas so the icon fills the bitmap.
                        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        drawable.draw(canvas);
                    }
                }
                // When neither the decode nor the icon gives a bitmap, no broadcast is sent for
                // this file.
                if (thumb != null) {
                    Intent thumbIntent = new Intent(unnamed.StringDecoder.decode(-1101167455254791688L));
                    thumbIntent.putExtra(unnamed.StringDecoder.decode(-1101167292046034440L), fileWorker.transferType);
                    thumbIntent.putExtra(unnamed.StringDecoder.decode(-1101167575513875976L), thumb);
                    unnamed.LocalBroadcast.getInstance(App.appContext).sendBroadcast(thumbIntent);
                }
                break;
            }
        }
    }
}
