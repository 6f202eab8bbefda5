/*
 * Writes image bytes to a file, then broadcasts an intent carrying the file's Uri when the guessed
 * content type matches one of two prefixes. When notifyGallery is false, it also posts a
 * ReloadTask to the UI thread after the write. Any exception from writing or broadcasting is
 * logged and swallowed, so the caller gets no failure signal.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.teltario.glidex.sharedCam.SharedCamInterface;
import com.teltario.glidex.ui.camera.SharedCamActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLConnection;

public final class SaveImageTask implements Runnable {
    public final SharedCamActivity activity;
    public final byte[] data;
    public final File file;
    public final ImageView imageView;
    public final boolean notifyGallery;
    public final SharedCamInterface camInterface;

    public SaveImageTask(SharedCamActivity activity,
                         byte[] data,
                         File file,
                         SharedCamInterface camInterface,
                         ImageView imageView,
                         boolean notifyGallery) {
        this.activity = activity;
        this.data = data;
        this.file = file;
        this.imageView = imageView;
        this.notifyGallery = notifyGallery;
        this.camInterface = camInterface;
    }

    @Override
    public void run() {
        Logger2.logMessage(StringDecoder.decode(-1103262578956486152L), StringDecoder.decode(-1103262656265897480L));

        // try-with-resources closes the stream even when a later step throws; the ReloadTask and
        // the broadcast are both issued before that close.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            if (!notifyGallery) {
                // Posted only after the bytes are written; runOnUiThread runs it at once if this
                // is already the UI thread.
                activity.runOnUiThread(new ReloadTask(this, 13));
            }
            // The type is guessed from the file name alone and is null for unknown extensions,
            // which skips the broadcast.
            String type = URLConnection.guessContentTypeFromName(file.getAbsolutePath());
            if (type != null && (type.startsWith(StringDecoder.decode(-1103262729280341512L)) || type.startsWith(StringDecoder.decode(-1103262755050145288L))))
            {
                // let the media scanner pick up the saved file
                Intent intent = new Intent(StringDecoder.decode(-1103262780819949064L));
                Uri uri = Uri.fromFile(file);
                intent.setData(uri);
                activity.sendBroadcast(intent);
            }
        } catch (Exception e) {
            // Failures end up only in the log.
            Logger2.logException(StringDecoder.decode(-1103262978388444680L), StringDecoder.decode(-1103263055697856008L), e);
        }
    }
}
