/*
 * Removes one selected file from the transfer list when its remove button is pressed, then
 * rebuilds the transfer session from the remaining files.
 */
package com.teltario.glidex.ui.filetransfer;

import static unnamed.StringDecoder.decode;

import android.view.View;

import com.teltario.glidex.filetransfer.FileTransferSessionInfo;

import java.util.ArrayList;

import unnamed.FileTransferHelper;
import unnamed.FileViewHolder;
import unnamed.LogUtil;
import unnamed.Logger;

public final class RemoveFileClickListener implements android.view.View.OnClickListener {

    public final FileViewHolder holder;
    public final FileListAdapter adapter;

    public RemoveFileClickListener(FileListAdapter adapter, FileViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // -1 when the holder is no longer bound to this adapter
        int pos2 = this.holder.getBindingAdapterPosition();
        if (pos2 == -1) {
            Logger.warn(decode(-1101169856141510152L), decode(-1101169924860986888L));
            return;
        }
        FileListItemEventListener fileListItemEventListener = this.adapter.listener;
        // Without an item event listener the click does nothing, and no list or session changes.
        if (fileListItemEventListener != null) {
            String message = decode(-1101171204761241096L);
            LogUtil.appendAndLog(-1101171277775685128L, new StringBuilder(), pos2, message);
            ArrayList filesInfo = fileListItemEventListener.fragment.selectedFiles;
            // The entry is removed from the fragment's list first, so the notifyItemRemoved call
            // that follows matches the list's new size.
            filesInfo.remove(pos2);
            fileListItemEventListener.fragment.fileListAdapter.notifyItemRemoved(pos2);
            // A new session object replaces the old one and is filled from the shortened list, so
            // no stale file data carries over.
            fileListItemEventListener.fragment.sessionInfo = new FileTransferSessionInfo();
            FileTransferHelper.setFilesInfo(fileListItemEventListener.fragment.sessionInfo, filesInfo);
            fileListItemEventListener.fragment.refreshFileList();
        }
    }
}
