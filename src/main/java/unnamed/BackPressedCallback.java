package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.teltario.glidex.ui.receivehistory.FileTransferHistoryActivity;

/**
 * Back handling of a screen, by kind: 1 leaves the history list's selection mode before leaving
 * the screen, 3 steps back through the settings pages before leaving the screen. Subclasses
 * (made with only the enabled flag) bring their own handling.
 */
public class BackPressedCallback extends OnBackPressedCallback {
    public final FragmentActivity activity;
    public final int kind;

    public BackPressedCallback(boolean enabled) {
        super(enabled);
        this.activity = null;
        this.kind = 0;
    }

    public BackPressedCallback(FragmentActivity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        if (kind == 1) {
            FileTransferHistoryActivity history = (FileTransferHistoryActivity) activity;
            if (history.historyAdapter != null && history.historyAdapter.selectionMode) {
                FileTransferHistoryActivity.exitEditMode(history);
                return;
            }
        } else if (kind == 3) {
            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager.getBackStackEntryCount() > 0) {
                manager.popBackStack();
                return;
            }
        }
        if (activity != null) {
            // Nothing left to step back through: the screen closes as the Back key would.
            setEnabled(false);
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
