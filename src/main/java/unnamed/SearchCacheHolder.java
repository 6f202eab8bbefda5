package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.ParcelUuid;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finding peers over Bluetooth LE: while a device list is shown (connect), this device advertises
 * the app's service UUID and scans for peers that do; the devices seen are kept by address.
 */
public final class SearchCacheHolder {
    public static final String TAG = "SearchCacheHolder";
    public static volatile SearchCacheHolder instance;
    /** The file transfer service type, as FileListClickListener names a target's service. */
    public static final String SERVICE_TYPE = StringDecoder.decode(-1101172604920579592L);

    public final Context context;
    public BluetoothLeAdvertiser advertiser;
    public BluetoothLeScanner scanner;
    public BluetoothGattServer gattServer;
    public String mode = "";
    /** The device list that asked for peers. */
    public Object listener;
    public volatile boolean working = false;
    public final ConcurrentHashMap<String, BluetoothDevice> foundDevices = new ConcurrentHashMap<>();
    /** The services seen by the search, dropped when not seen for a while. */
    public final SearchCache searchCache = new SearchCache();

    public final AdvertiseCallback advertiseCallback = new AdvertiseCallback() {
        @Override
        public void onStartFailure(int errorCode) {
            Logger2.logWarning(TAG, "advertise failed " + errorCode);
        }
    };

    public final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            foundDevices.put(result.getDevice().getAddress(), result.getDevice());
        }

        @Override
        public void onScanFailed(int errorCode) {
            Logger2.logWarning(TAG, "scan failed " + errorCode);
        }
    };

    public SearchCacheHolder(Context context) {
        this.context = context;
        BluetoothAdapter adapter = adapter();
        if (adapter != null && adapter.isEnabled()) {
            advertiser = adapter.getBluetoothLeAdvertiser();
            scanner = adapter.getBluetoothLeScanner();
        }
    }

    public static SearchCacheHolder getInstance(Context context) {
        if (instance == null) {
            synchronized (SearchCacheHolder.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext();
                    instance = new SearchCacheHolder(app != null ? app : context);
                }
            }
        }
        return instance;
    }

    public BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager != null ? manager.getAdapter() : null;
    }

    /**
     * A device list of this mode wants peers: start advertising and scanning, and look for the file
     * transfer service on the network; what is found reaches the listener (a ServiceInfoCallback).
     */
    public void connect(String mode, Object listener) {
        this.mode = mode;
        this.listener = listener;
        startBleWork();
        ConnectionManager manager = ConnectionManager.getInstance(context);
        manager.serviceInfoCallback = (com.teltario.glidex.ui.ServiceInfoCallback) listener;
        manager.discover(SERVICE_TYPE);
    }

    public synchronized void startBleWork() {
        if (working) {
            return;
        }
        ParcelUuid uuid = new ParcelUuid(AppUuids.serviceUuid);
        try {
            if (advertiser != null) {
                advertiser.startAdvertising(new AdvertiseSettings.Builder().setConnectable(true).build(),
                        new AdvertiseData.Builder().addServiceUuid(uuid).build(), advertiseCallback);
            }
            if (scanner != null) {
                scanner.startScan(Collections.singletonList(new ScanFilter.Builder().setServiceUuid(uuid).build()),
                        new ScanSettings.Builder().build(), scanCallback);
            }
            working = true;
        } catch (SecurityException e) {
            Logger2.logException(TAG, "no Bluetooth permission", e);
        }
    }

    public synchronized void stopBleWork() {
        if (!working) {
            return;
        }
        try {
            if (advertiser != null) {
                advertiser.stopAdvertising(advertiseCallback);
            }
            if (scanner != null) {
                scanner.stopScan(scanCallback);
            }
        } catch (SecurityException e) {
            Logger2.logException(TAG, "no Bluetooth permission", e);
        }
        working = false;
    }

    /** Connects over Bluetooth LE to a found peer, for the hand-over of the bind code in info. */
    public void connectBle(com.teltario.glidex.blegattmanager.BLEServiceInfo info, Object listener) {
        this.listener = listener;
        BluetoothDevice device = foundDevices.get(info.id);
        if (device == null) {
            Logger2.logWarning(TAG, "peer not found " + info.id);
            return;
        }
        try {
            device.connectGatt(context, false, new android.bluetooth.BluetoothGattCallback() {
                @Override
                public void onConnectionStateChange(android.bluetooth.BluetoothGatt gatt, int status, int newState) {
                    if (newState == android.bluetooth.BluetoothProfile.STATE_DISCONNECTED) {
                        gatt.close();
                    }
                }
            });
        } catch (SecurityException e) {
            Logger2.logException(TAG, "no Bluetooth permission", e);
        }
    }

    /** The device list is gone: stop and forget what was found. */
    public void release() {
        stopBleWork();
        ConnectionManager.getInstance(context).stopDiscovery();
        listener = null;
        foundDevices.clear();
        if (gattServer != null) {
            try {
                gattServer.close();
            } catch (SecurityException e) {
                Logger2.logException(TAG, "close gatt", e);
            }
            gattServer = null;
        }
    }
}
