/*
 * Runs one BLE exchange as a chain of GATT callbacks. A connection asks for a 512-byte MTU, and a
 * successful MTU change starts service discovery. Discovery picks the first service whose UUID
 * matches, stores the characteristic named by uuidString in the shared field, and writes a JSON
 * request built from serviceInfo. The write callback closes the connection. A read of that stored
 * characteristic is decoded as UTF-8 text and passed to gattCallback.onMessage. The connected flag
 * records whether the link ever came up, so that a drop before then is reported as BleNoResponse.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import com.teltario.glidex.blegattmanager.BLEGattCallback;
import com.teltario.glidex.blegattmanager.BLEGattManager.Capabilities;
import com.teltario.glidex.blegattmanager.BLEServiceInfo;
import com.teltario.glidex.ui.ServiceInfoCallback;
import com.teltario.glidex.utils.Constants.TargetDeviceStatus;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.UUID;

import org.json.JSONObject;

public final class BleGattHandler extends BluetoothGattCallback {
  public final BLEGattCallback gattCallback;
  public final ServiceInfoCallback serviceInfoCallback;
  public BluetoothGattCharacteristic characteristic;
  public String deviceName;
  public BLEServiceInfo serviceInfo;
  public String uuidString;
  public boolean connected;
  /**
   * The hub passed in is stored as the message callback; serviceInfo must be non-null, because
   * discovery and the no-response report read its fields.
   */
  public BleGattHandler(String deviceName, BLEServiceInfo serviceInfo,
                        CallbackHub gattCallback,
                        ServiceInfoCallback serviceInfoCallback) {
    super();
    StringDecoder.decode(-1102266614695249416L);
    this.deviceName = StringDecoder.decode(-1102266709184529928L);
    this.serviceInfo = null;
    this.characteristic = null;
    this.uuidString = null;
    String tag = StringDecoder.decode(-1102266713479497224L);
    LogHelper.appendTextAndLog(-1102266807968777736L, new StringBuilder(), deviceName, tag);
    this.deviceName = deviceName;
    this.serviceInfo = serviceInfo;
    this.gattCallback = gattCallback;
    this.serviceInfoCallback = serviceInfoCallback;
    // Must be a valid UUID string, or UUID.fromString throws during discovery and the outer catch
    // there logs it.
    this.uuidString = StringDecoder.decode(-1102266945407731208L);
  }

  @Override
  public void onCharacteristicRead(BluetoothGatt gatt,
                                   BluetoothGattCharacteristic characteristic,
                                   int status) {
    super.onCharacteristicRead(gatt, characteristic, status);
    // Handle characteristic read response
    String tag = StringDecoder.decode(-1102269973359674888L);
    StringBuilder builder = new StringBuilder();
    LogHelper.appendIntAndText(status, -1102270067848955400L, builder);
    Logger2.logMessage(tag, builder
        .append(StringDecoder.decode(-1102270196697974280L)).append(gatt)
        .append(StringDecoder.decode(-1102270274007385608L)).append(characteristic)
        .toString());

    try {
      // An identity check against the characteristic stored during discovery; reads of any other
      // characteristic are only logged. The status value is only logged and never tested.
      if (characteristic == this.characteristic) {
        byte[] value = characteristic.getValue();
        // A null value makes this constructor throw, and the catch below logs that.
        String message = new String(value, StandardCharsets.UTF_8);

        Logger2.logInfo(StringDecoder.decode(-1102270355611764232L),
            StringDecoder.decode(-1102270450101044744L).concat(message));

        if (gattCallback != null) {
          // Notify the caller that a message has been received
          gattCallback.onMessage(message);
        }
      }
    } catch (Exception e) {
      Logger2.logException(StringDecoder.decode(-1102270574655096328L),
          StringDecoder.decode(-1102270669144376840L), e);
    }

    Logger2.logMessage(StringDecoder.decode(-1102270793698428424L),
        StringDecoder.decode(-1102270888187708936L));
    // The connection is closed after every read, whether or not a message was forwarded.
    if (gatt != null) {
      gatt.close();
    }
  }

  @Override
  public void onCharacteristicWrite(BluetoothGatt gatt,
                                    BluetoothGattCharacteristic characteristic,
                                    int status) {
    super.onCharacteristicWrite(gatt, characteristic, status);
    // Handle characteristic write response
    String tag = StringDecoder.decode(-1102271081461237256L);
    LogHelper.appendIntAndLog(-1102271420763653640L,
        new StringBuilder()
            .append(StringDecoder.decode(-1102271175950517768L)).append(gatt)
            .append(StringDecoder.decode(-1102271339159275016L)).append(characteristic),
        status, tag);
    // Closes the connection once the write completes, whatever the status.
    if (gatt != null) {
      gatt.close();
    }
  }

  @Override
  public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
    // Handle connection state change
    // Possible GATT status codes:
    // GATT_SUCCESS = 0
    // GATT_READ_NOT_PERMITTED = 2
    // GATT_WRITE_NOT_PERMITTED = 3
    // GATT_INSUFFICIENT_AUTHENTICATION = 5
    // GATT_REQUEST_NOT_SUPPORTED = 6
    // GATT_INSUFFICIENT_ENCRYPTION = 15
    // GATT_INVALID_ATTRIBUTE_LENGTH = 13
    // GATT_CONNECTION_CONGESTED = 143
    // GATT_FAILURE = 257

    // Possible newState values:
    // STATE_CONNECTING (1): The Bluetooth device is in the process of connecting.
    // STATE_CONNECTED (2): The Bluetooth device is connected.
    // STATE_DISCONNECTING (3): The Bluetooth device is in the process of disconnecting.
    // STATE_DISCONNECTED (0): The Bluetooth device is disconnected.

    String tag = StringDecoder.decode(-1102267366314526216L);
    StringBuilder builder = new StringBuilder();
    LogHelper.appendIntAndText(status, -1102267460803806728L, builder);
    LogHelper.appendIntAndText(newState, -1102267602537727496L, builder);
    Logger2.logMessage(tag, builder
        .append(StringDecoder.decode(-1102267658372302344L)).append(gatt)
        .toString());

    // Other states, such as STATE_CONNECTING, fall through without any action.
    if (newState == BluetoothProfile.STATE_CONNECTED) {
      int sizeOfPackage = 512;
      // The MTU reply arrives in onMtuChanged, which continues the chain by starting discovery.
      gatt.requestMtu(sizeOfPackage);
      connected = true;
    } else if (newState == BluetoothProfile.STATE_DISCONNECTED ||
        newState == BluetoothProfile.STATE_DISCONNECTING) {
      Logger2.logWarning(StringDecoder.decode(-1102267697027008008L),
          StringDecoder.decode(-1102267791516288520L));
      if (gatt != null) {
        gatt.close();
      }
      // Report no response only when the connection never reached the connected state
      if (!connected && serviceInfoCallback != null) {
        BLEServiceInfo serviceInfo = this.serviceInfo;
        // The label joins the name and the id, for example name "Share" and id 3 give "Share(3)".
        serviceInfoCallback.onDeviceStatus(deviceName,
            serviceInfo.name + "(" + serviceInfo.id + ")",
            com.teltario.glidex.utils.Constants.TargetDeviceStatus.BleNoResponse);
      }
      // Reset so that a later connect and drop on this handler is judged afresh.
      connected = false;
    }
  }

  @Override
  public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
    super.onMtuChanged(gatt, mtu, status);
    String tag = StringDecoder.decode(-1102267104321521160L);
    StringBuilder builder = new StringBuilder();
    builder.append(StringDecoder.decode(-1102267198810801672L));
    builder.append(gatt);
    LogHelper.appendIntAndText(mtu, -1102267284710147592L, builder);
    LogHelper.appendIntAndLog(-1102267319069885960L, builder, status, tag);
    // Status 0 is GATT_SUCCESS; after a failed MTU request no discovery starts, and the connection
    // stays open.
    if (status == 0) {
      gatt.discoverServices();
    }
  }

  // A callback method called when the service discovery process completes
  @Override
  public void onServicesDiscovered(BluetoothGatt gatt, int status) {
    BLEServiceInfo serviceInfo = this.serviceInfo;
    // Handle service discovery response
    String tag = StringDecoder.decode(-1102267980494849544L);
    StringBuilder builder = new StringBuilder();
    LogHelper.appendIntAndText(status, -1102268074984130056L, builder);
    Logger2.logMessage(tag, builder
        .append(StringDecoder.decode(-1102268203833148936L)).append(gatt).toString());

    try {
      Iterator<BluetoothGattService> iterator = gatt.getServices().iterator();
      BluetoothGattService service;
      String serviceUuidString;
      // Stop at the first service whose UUID contains both parts
      do {
        if (!iterator.hasNext()) {
          return;
        }
        service = iterator.next();
        serviceUuidString = service.getUuid().toString();
        Logger2.logMessage(StringDecoder.decode(-1102268242487854600L),
            StringDecoder.decode(-1102268336977135112L) + serviceUuidString);
      } while (!serviceUuidString.contains(StringDecoder.decode(-1102268491595957768L))
          || !serviceUuidString.contains(StringDecoder.decode(-1102268530250663432L)));

      // getCharacteristic returns null when the service lacks this UUID; the getUuid call below
      // then throws, and the outer catch logs it.
      characteristic = service.getCharacteristic(UUID.fromString(uuidString));
      Logger2.logInfo(StringDecoder.decode(-1102268586085238280L),
          StringDecoder.decode(-1102268680574518792L) + characteristic.getUuid().toString());

      try {
        JSONObject messageJSON = new JSONObject();
        // The action key is always sent. The target id and category are added only when the action
        // matches the decoded value. A feature that matches neither decoded value adds no
        // category.
        messageJSON.put(StringDecoder.decode(-1102268809423537672L), serviceInfo.action);
        if (StringDecoder.decode(-1102268826603406856L).equals(serviceInfo.action)) {
          messageJSON.put(StringDecoder.decode(-1102268891027916296L), serviceInfo.targetId);
          if (StringDecoder.decode(-1102268929682621960L).equals(serviceInfo.feature)) {
            int category = Capabilities.FileTransfer.value();
            messageJSON.put(StringDecoder.decode(-1102268985517196808L), category);
          } else if (StringDecoder.decode(-1102269037056804360L).equals(serviceInfo.feature)) {
            int category = Capabilities.TextSharing.value();
            messageJSON.put(StringDecoder.decode(-1102269088596411912L), category);
          }
        }

        // The decoded suffix is appended after the JSON text. The length logged below counts only
        // the JSON text, without the suffix.
        characteristic.setValue(messageJSON.toString()
            + StringDecoder.decode(-1102269140136019464L));

        // The returned flag is only logged. Completion arrives in onCharacteristicWrite.
        boolean result = gatt.writeCharacteristic(characteristic);

        Logger2.logMessage(StringDecoder.decode(-1102269157315888648L),
            StringDecoder.decode(-1102269251805169160L) + result
                + StringDecoder.decode(-1102269376359220744L) + messageJSON.toString().length()
                + StringDecoder.decode(-1102269470848501256L) + messageJSON.toString());
      } catch (Exception e) {
        Logger2.logException(StringDecoder.decode(-1102269535273010696L),
            StringDecoder.decode(-1102269629762291208L), e);
      }
    } catch (Exception e) {
      Logger2.logException(StringDecoder.decode(-1102269754316342792L),
          StringDecoder.decode(-1102269848805623304L), e);
    }
  }
}
