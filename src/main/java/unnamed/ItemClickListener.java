package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.teltario.glidex.App;

/**
 * A device id of -1 means no connection task starts. The selection callback runs in every case,
 * right after the thread starts, without waiting for it.
 */
public final class ItemClickListener implements View.OnClickListener, AdapterView.OnItemClickListener {
    public final String deviceName;
    public final DeviceState deviceState;
    public final DeviceListAdapter adapter;
    /** Owner and kind of a list's item listener; kind 1 is the device list of a DeviceListFragment. */
    public final Object target;
    public final int kind;

    public ItemClickListener(DeviceListAdapter adapter, DeviceState deviceState, String deviceName) {
        this.adapter = adapter;
        this.deviceState = deviceState;
        this.deviceName = deviceName;
        this.target = null;
        this.kind = 0;
    }

    public ItemClickListener(Object target, int kind) {
        this.adapter = null;
        this.deviceState = null;
        this.deviceName = null;
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind 1: a device row was picked. A device found on the network while files are being sent
     * gets the session at once and shows connecting. Otherwise it becomes the pending peer and a
     * fresh bind code is requested; the code's response (TransferReceiver) hands the code to that
     * peer and marks it connecting.
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 1: {
                DeviceListFragment fragment = (DeviceListFragment) target;
                String key = (String) parent.getItemAtPosition(position);
                if (key == null || !fragment.deviceMap.containsKey(key)) {
                    return;
                }
                com.teltario.glidex.transfer.SearchServiceInfo service = (com.teltario.glidex.transfer.SearchServiceInfo) fragment.deviceMap.get(key);
                if (service.nsdServiceInfo != null && fragment.sessionInfo != null) {
                    // Found on the network: the files go to its service straight away.
                    fragment.sendKey = key;
                    fragment.notifyDeviceStatus(key, com.teltario.glidex.utils.Constants.TargetDeviceStatus.Connecting);
                    FileTransferHelper.sendSessionInfo(service.nsdServiceInfo, fragment.sessionInfo);
                    return;
                }
                fragment.receiveKey = key;
                fragment.bindCode = "";
                fragment.requestCloudTransfer();
                return;
            }
            // Kind 2: remote file explorer. In selection mode a tap toggles the row; otherwise a
            // folder (cacheable) opens: its path (title) becomes the label the explorer navigates to.
            case 2: {
                com.teltario.glidex.ui.RemoteFileExploreActivity activity = (com.teltario.glidex.ui.RemoteFileExploreActivity) target;
                StateHolder state = activity.state;
                if (state.flagE) {
                    com.teltario.glidex.ui.RemoteFileExploreActivity.toggleSelection(activity, view, position);
                    state.fifth.setValue(!state.items.isEmpty());
                    return;
                }
                CachedImageEntry entry = (CachedImageEntry) parent.getItemAtPosition(position);
                if (entry.cacheable) {
                    state.setLabel(entry.title);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onClick(View view) {
        final DeviceState item = this.deviceState;
        if (item != null) {
            final long deviceId = item.deviceId;
            if (deviceId != -1L) {
                final ConnectionManager instance = ConnectionManager.getInstance(App.appContext);
                final int taskType = 2;
                new Thread(new ConnectionTask(instance, taskType, deviceId)).start();
            }
        }
        this.adapter.callback.onDeviceSelected(this.deviceName);
    }
}
