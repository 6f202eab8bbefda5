package unnamed;

import android.view.View;

import com.teltario.glidex.App;

/**
 * A device id of -1 means no connection task starts. The selection callback runs in every case,
 * right after the thread starts, without waiting for it.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final String deviceName;
    public final DeviceState deviceState;
    public final DeviceListAdapter adapter;

    public ItemClickListener(DeviceListAdapter adapter, DeviceState deviceState, String deviceName) {
        this.adapter = adapter;
        this.deviceState = deviceState;
        this.deviceName = deviceName;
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
