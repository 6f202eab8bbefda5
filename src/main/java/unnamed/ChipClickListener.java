package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.teltario.glidex.filetransfer.FileTransferInfo;

/**
 * A tap on an attached file's chip opens the file in an app that can show it.
 */
public final class ChipClickListener implements View.OnClickListener {
    public final FeedbackFragment fragment;
    public final FileTransferInfo file;

    public ChipClickListener(FeedbackFragment fragment, FileTransferInfo file) {
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        Uri uri = file.getUri();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, fragment.requireContext().getContentResolver().getType(uri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger2.logException("ChipClickListener", "no app opens " + file.fileName, e);
        }
    }
}
