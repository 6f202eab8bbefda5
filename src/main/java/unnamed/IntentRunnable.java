package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.teltario.glidex.App;
import com.teltario.glidex.ui.filetransfer.FileListAdapter;

/**
 * Handles one file information request queued to the file job service (DispatchTask3 kind 1),
 * like FileInfoBroadcastTask does for the worker: kind 0 announces the file's size, kind 1 its
 * display name and kind 2 a thumbnail, each as a local broadcast tagged with the request's list
 * position.
 */
public final class IntentRunnable implements Runnable {
    public final Intent intent;
    public final int kind;

    public IntentRunnable(Intent intent, int kind) {
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public void run() {
        int position = intent.getIntExtra(StringDecoder.decode(-1101167622758516232L), -1);
        String uriString = intent.getStringExtra(StringDecoder.decode(-1101167670003156488L));
        if (position == -1 || uriString == null) {
            Logger2.logWarning("IntentRunnable", "no position or uri in the request");
            return;
        }
        Uri uri = Uri.parse(uriString);
        Intent result;
        if (kind == 0) {
            result = new Intent(StringDecoder.decode(-1101167223326557704L));
            result.putExtra(StringDecoder.decode(-1101167292046034440L), position);
            result.putExtra(StringDecoder.decode(-1101167317815838216L), FileTransferHelper.getFileSize(uri));
        } else if (kind == 1) {
            result = new Intent(StringDecoder.decode(-1101167339290674696L));
            result.putExtra(StringDecoder.decode(-1101167408010151432L), position);
            result.putExtra(StringDecoder.decode(-1101167433779955208L), FileTransferHelper.getDisplayName(uri));
        } else {
            Bitmap thumb = FileListAdapter.decodeSampledBitmap(App.appContext, uri);
            if (thumb == null) {
                // The file type icon stands in for files that don't decode as images.
                Drawable drawable = ColorResources.getDrawable(App.appContext, FileListAdapter.getFileIcon(FileTransferHelper.getDisplayName(uri)));
                if (drawable == null) {
                    return;
                }
                thumb = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(thumb);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }
            result = new Intent(StringDecoder.decode(-1101167455254791688L));
            result.putExtra(StringDecoder.decode(-1101167549744072200L), position);
            result.putExtra(StringDecoder.decode(-1101167575513875976L), thumb);
        }
        LocalBroadcast.getInstance(App.appContext).sendBroadcast(result);
    }
}
