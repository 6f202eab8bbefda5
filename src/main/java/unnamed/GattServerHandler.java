package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;

import java.io.FileWriter;
import java.util.Objects;

/**
 * Server callback that passes characteristic writes to the listener, collects written text into
 * commands, and mirrors connection changes onto the controller's server.
 */
public final class GattServerHandler extends BluetoothGattServerCallback {

    public CallbackHub listener;
    /**
     * Holds written text across write requests until a chunk brings the marker; it is reset after
     * each command is handed on.
     */
    public String pendingData;

    @Override
    public final void onCharacteristicReadRequest(BluetoothDevice device, int requestId, int offset, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicReadRequest(device, requestId, offset, characteristic);
        StringDecoder.decode(-1102294536277640712L);
        StringDecoder.decode(-1102294630766921224L);
        StringDecoder.decode(-1102294802565613064L);
        StringDecoder.decode(-1102294849810253320L);
        Objects.toString(device);
        StringDecoder.decode(-1102294897054893576L);
        Objects.toString(characteristic);
        FileWriter writer = Logger2.writer;
        try {
            // Read requests are not forwarded to the listener.
            if (listener != null) {
                StringDecoder.decode(-1102274826672719368L);
                StringDecoder.decode(-1102274891097228808L);
                Objects.toString(device);
                StringDecoder.decode(-1102275080075789832L);
                StringDecoder.decode(-1102275140205331976L);
                StringDecoder.decode(-1102275187449972232L);
                Objects.toString(characteristic);
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102294978659272200L), StringDecoder.decode(-1102295073148552712L), e);
        }
    }

    /**
     * Every write reaches the listener, whatever its payload. Only non-null values feed the
     * command buffer.
     */
    @Override
    public final void onCharacteristicWriteRequest(BluetoothDevice device, int id, BluetoothGattCharacteristic characteristic, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
        super.onCharacteristicWriteRequest(device, id, characteristic, preparedWrite, responseNeeded, offset, value);
        String TAG = StringDecoder.decode(-1102295232062342664L);
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(-1102295326551623176L));
        builder.append(device);
        LogUtil.appendInt(id, -1102295528415086088L, builder);
        builder.append(StringDecoder.decode(-1102295588544628232L));
        builder.append(characteristic);
        LogUtil.appendBoolean(-1102295670149006856L, builder, preparedWrite);
        LogUtil.appendBoolean(-1102295747458418184L, builder, responseNeeded);
        LogUtil.appendInt(offset, -1102295829062796808L, builder);

        Logger2.logDebug(TAG, builder.append(StringDecoder.decode(-1102295876307437064L))
                .append(value != null ? Integer.valueOf(value.length) : StringDecoder.decode(-1102295970796717576L))
                .append(StringDecoder.decode(-1102295992271554056L)).append(pendingData).toString());

        try {
            if (listener != null) {
                // Called before buffering, so the listener sees each raw chunk, including chunks
                // that complete no command.
                listener.onWriteRequest(device, id, characteristic, preparedWrite, responseNeeded, offset, value);
                if (value != null) {
                    // Written chunks are collected until the marker shows up, then handed on as one command.
                    pendingData += new String(value);
                    String LOG_TAG = StringDecoder.decode(-1102296060991030792L);
                    String PREFIX = StringDecoder.decode(-1102296155480311304L);

                    Logger2.logDebug(LOG_TAG, PREFIX + pendingData);

                    String MARKER = StringDecoder.decode(-1102296340163905032L);
                    // The whole buffer is searched, so a marker split across two chunks is still
                    // found.
                    if (pendingData.contains(MARKER)) {
                        String PATTERN = StringDecoder.decode(-1102296357343774216L);
                        String REPLACEMENT = StringDecoder.decode(-1102296374523643400L);
                        // replaceAll treats PATTERN as a regular expression, and '$' or '\' in
                        // REPLACEMENT act as group references or escapes.
                        pendingData = pendingData.replaceAll(PATTERN, REPLACEMENT);
                        // The command is passed on in its rewritten form, not as the raw bytes
                        // were received.
                        listener.handleCommand(device, characteristic, pendingData);
                        // Text that followed the marker in the same chunk goes out with this
                        // command and is not kept for the next one.
                        pendingData = StringDecoder.decode(-1102296378818610696L);
                    }
                }
            }
        } catch (Exception e) {
            // Listener failures are logged and swallowed, so an exception never leaves the
            // callback.
            Logger2.logException(StringDecoder.decode(-1102296383113577992L), StringDecoder.decode(-1102296477602858504L), e);
        }
    }

    /**
     * Brings the server in line with the reported state: connect on connected, cancel on
     * disconnected.
     */
    @Override
    public final void onConnectionStateChange(BluetoothDevice device, int statusCode, int newState) {
        super.onConnectionStateChange(device, statusCode, newState);
        StringDecoder.decode(-1102293874852677128L);
        StringDecoder.decode(-1102293969341957640L);
        device.toString();
        StringDecoder.decode(-1102294128255747592L);
        StringDecoder.decode(-1102294175500387848L);
        FileWriter writer = Logger2.writer;

        if (listener != null) {
            // Assumes the listener's delegate is a GattServerController. Any other type throws
            // ClassCastException here, outside any try.
            GattServerController controller = (GattServerController) listener.target;
            // Without the permission, nothing is changed on the server and only a warning is
            // logged.
            if (!AppPermissions.hasPermission(controller.context)) {
                Logger2.logWarning(StringDecoder.decode(-1102273641261745672L), StringDecoder.decode(-1102273705686255112L));
                return;
            }
            int currentState = controller.manager.getConnectionState(device, 8);
            StringDecoder.decode(-1102274019218867720L);
            StringDecoder.decode(-1102274083643377160L);
            device.getName();
            StringDecoder.decode(-1102274242557167112L);
            StringDecoder.decode(-1102274289801807368L);
            StringDecoder.decode(-1102274345636382216L);

            // An event matching the state the manager already reports causes no connect or cancel.
            if (newState != currentState) {
                if (newState == BluetoothGattServer.STATE_CONNECTED) {
                    controller.server.connect(device, false);
                } else if (newState == BluetoothGattServer.STATE_DISCONNECTED) {
                    controller.server.cancelConnection(device);
                } else if (device.getName() == null) {
                    Logger2.logWarning(StringDecoder.decode(-1102274414355858952L), StringDecoder.decode(-1102274478780368392L) + device.getName());
                    controller.server.cancelConnection(device);
                }
            }
        }
    }

    /**
     * Descriptor writes are only logged and never reach the listener.
     */
    @Override
    public final void onDescriptorWriteRequest(BluetoothDevice device, int id, BluetoothGattDescriptor descriptor, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
        super.onDescriptorWriteRequest(device, id, descriptor, preparedWrite, responseNeeded, offset, value);
        String TAG = StringDecoder.decode(-1102296640811615752L);
        StringBuilder builder = new StringBuilder();
        LogUtil.appendInt(id, -1102296735300896264L, builder);
        LogUtil.appendInt(offset, -1102296894214686216L, builder);
        Logger2.logDebug(TAG, builder.append(StringDecoder.decode(-1102296941459326472L)).append(device).toString());
    }

    /**
     * Only logs the status and the service. Nothing else reacts to a failed add.
     */
    @Override
    public final void onServiceAdded(int status, BluetoothGattService service) {
        super.onServiceAdded(status, service);
        String TAG = StringDecoder.decode(-1102294231334962696L);
        StringBuilder builder = new StringBuilder();
        LogUtil.appendInt(status, -1102294325824243208L, builder);
        Logger2.logInfo(TAG, builder.append(StringDecoder.decode(-1102294428903458312L)).append(service).toString());
    }
}
