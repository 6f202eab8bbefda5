package unnamed;

import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothManager;
import android.content.Context;

/** Holds the GATT server that GattServerHandler keeps in line with the devices' connection states. */
public final class GattServerController {
    public final Context context;
    public final BluetoothManager manager;
    public final BluetoothGattServer server;

    public GattServerController(Context context, BluetoothGattServer server) {
        this.context = context;
        this.manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        this.server = server;
    }
}
