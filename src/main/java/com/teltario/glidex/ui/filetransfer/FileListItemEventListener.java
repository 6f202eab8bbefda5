/*
 * Item-event listener bound to a single FileListFragment, which it keeps in fragment.
 */
package com.teltario.glidex.ui.filetransfer;

public final class FileListItemEventListener implements FileListFragment.OnItemEventListener {

    public final FileListFragment fragment;

    public FileListItemEventListener(FileListFragment inSelf) {
        fragment = inSelf;
    }

}
