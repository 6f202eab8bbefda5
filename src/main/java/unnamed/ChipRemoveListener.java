package unnamed;

import android.view.View;

import com.teltario.glidex.filetransfer.FileTransferInfo;

/**
 * The close icon of an attached file's chip: takes the file off the form, the reverse of
 * adding it (list, chip, id in the flow, total size, count).
 */
public final class ChipRemoveListener implements View.OnClickListener {
    public final FeedbackFragment fragment;
    public final View chipView;
    public final FileTransferInfo file;

    public ChipRemoveListener(FeedbackFragment fragment, View chipView, FileTransferInfo file) {
        this.fragment = fragment;
        this.chipView = chipView;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        fragment.attachedFiles.remove(file);
        fragment.chipViewIds.remove(Integer.valueOf(chipView.getId()));
        fragment.chipGroup.removeView(chipView);
        fragment.totalFileSize -= file.fileSize;
        fragment.updateChipFlow();
        fragment.updateFileCount();
    }
}
