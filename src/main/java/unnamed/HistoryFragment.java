package unnamed;

import com.teltario.glidex.ui.filetransfer.FavoriteDeviceFragment;

/**
 * Page of the send flow listing the devices files were sent to before (the saved device list).
 */
public class HistoryFragment extends FavoriteDeviceFragment {
}
