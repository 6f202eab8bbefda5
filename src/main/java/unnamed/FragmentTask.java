package unnamed;

import com.teltario.glidex.ui.filetransfer.FileListAdapter;
import com.teltario.glidex.ui.filetransfer.FileListFragment;

/**
 * Runs on the UI thread for a file list page (kind 17): shows the current file list again.
 */
public final class FragmentTask implements Runnable {
    public final FileListFragment fragment;
    public final int kind;

    public FragmentTask(FileListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        FileListAdapter adapter = fragment.fileListAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
