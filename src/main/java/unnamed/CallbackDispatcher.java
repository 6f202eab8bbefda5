/*
 * Routes Handler messages to one of several kinds of target, chosen by the type passed at
 * construction. Type 0 refreshes a camera controller. Type 1 rotates, crops and decodes a barcode
 * preview frame, reports the outcome to a result handler and posts another scan step. Type 2
 * merges three device maps into one sorted list for a device list fragment and applies per-device
 * status updates. The remaining types act on service-connection records under their map's lock.
 * The target is cast to the class its branch expects, so the type and target given to the
 * constructor must match or a ClassCastException is thrown.
 */
package unnamed;

import android.content.ComponentName;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.teltario.glidex.transfer.SearchServiceInfo;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.Decoder;
import com.teltario.glidex.utils.Constants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;

public final class CallbackDispatcher implements Handler.Callback {

    /**
     * Fixed for the object's lifetime, so one dispatcher always takes the same branch of
     * handleMessage.
     */
    public final int type;
    /**
     * Must be an instance of the class that the branch for the type casts to.
     */
    public final Object target;

    public CallbackDispatcher(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public boolean handleMessage(final Message msg) {
        switch (type) {
        case 0:
            final int what = msg.what;
            final CameraController controller = (CameraController) target;
            // Only what 1 is consumed here. Returning false for other codes lets the Handler go on
            // to its own handling.
            if (what == 1) {
                controller.handleUpdate();
                return true;
            }
            return false;
        case 1:
            final AudioDeviceMonitor monitor = (AudioDeviceMonitor) target;
            // Read before the what check because both the decode path and the preview-failed path
            // pass it to the ScanRunnable they post.
            final CallbackRouter barcodeCameraService = (CallbackRouter) monitor.callbackRouter;
            final int messageWhat = msg.what;
            Result result = null;
            if (messageWhat == ResourceIds.zxing_decode) {
                final LuminanceFrame frame = (LuminanceFrame) msg.obj;
                final Handler handler = (Handler) monitor.resultHandler;
                System.currentTimeMillis();
                // The crop rectangle is read from the monitor on every frame, so a changed
                // rectangle takes effect on the next decode. With no rectangle no image is built,
                // the result stays null and a failure is reported.
                frame.bounds = (Rect) monitor.cropRect;
                final ByteBufferWrapper rawResult = frame.source;
                PlanarYUVLuminanceSource croppedImage = null;
                if (!(frame.bounds == null)) {
                    // Construct a new image by rotating and cropping this one
                    final ByteBufferWrapper rotatedImage;
                    int left;
                    int top;
                    int newIndex;
                    // The switch treats frame.width as a rotation in degrees. Any value other than
                    // 90, 180 or 270 leaves the image unrotated.
                    switch (frame.width) {
                    case 90:
                        // Walks source columns left to right, each from bottom to top, and writes
                        // the output in order. For a 3x2 source with rows [a b c] and [d e f], the
                        // output is d a e b f c, read as three rows of two: [d a], [e b], [f c].
                        // That is a clockwise turn.
                        final byte[] rotatedData = new byte[rawResult.width * rawResult.height];
                        newIndex = 0;
                        left = 0;
                        while (left < rawResult.width) {
                            top = rawResult.height - 1;
                            while (top >= 0) {
                                rotatedData[newIndex] = rawResult.data[top * rawResult.width + left];
                                top--;
                                newIndex++;
                            }
                            left++;
                        }
                        // Source height and width are passed in swapped order because a quarter
                        // turn exchanges the image's dimensions.
                        rotatedImage = new ByteBufferWrapper(rotatedData, rawResult.height,
                                rawResult.width);
                        break;
                    case 180:
                        final int pixelCount = rawResult.width * rawResult.height;
                        final byte[] rotatedData2 = new byte[pixelCount];
                        newIndex = 0;
                        // Reverses the byte order, so source index i lands at pixelCount-1-i. For
                        // example, [a b c d e f] becomes [f e d c b a], and the dimensions stay
                        // the same.
                        for (top = pixelCount - 1; newIndex < pixelCount; top--) {
                            rotatedData2[top] = rawResult.data[newIndex];
                            newIndex++;
                        }
                        rotatedImage = new ByteBufferWrapper(rotatedData2, rawResult.width,
                                rawResult.height);
                        break;
                    case 270:
                        final int pixelCount3 = rawResult.width * rawResult.height;
                        final byte[] rotatedData3 = new byte[pixelCount3];
                        // Uses the same column walk as the 90 case but fills the output from its
                        // last index backwards. The 3x2 example gives c f b e a d, read as rows [c
                        // f], [b e], [a d], which is a counter-clockwise turn.
                        newIndex = pixelCount3 - 1;
                        left = 0;
                        while (left < rawResult.width) {
                            top = rawResult.height - 1;
                            while (top >= 0) {
                                rotatedData3[newIndex] = rawResult.data[top * rawResult.width + left];
                                top--;
                                newIndex--;
                            }
                            left++;
                        }
                        rotatedImage = new ByteBufferWrapper(rotatedData3, rawResult.height,
                                rawResult.width);
                        break;
                    default:
                        // The raw buffer is used directly, with no copy.
                        rotatedImage = rawResult;
                    }
                    final Rect rect = frame.bounds;
                    // Crop the image by copying the desired part of the byte array top to bottom.
                    final byte[] pixels = rotatedImage.data;
                    // The stride is the rotated image's width, so the rectangle's coordinates are
                    // taken in rotated space and must lie inside it, or arraycopy throws.
                    final int stride = rotatedImage.width;
                    final int cropWidth = rect.width();
                    final int cropHeight = rect.height();
                    final int cropTop = rect.top;
                    final byte[] croppedPixels = new byte[cropWidth * cropHeight];

                    // Offset of the first cropped row. For example, with stride 640, left 100 and
                    // top 50 the copy starts at 50*640+100=32100, and each later row starts 640
                    // bytes further on.
                    int copyIndex = cropTop * stride + rect.left;

                    for (int row = 0; row < cropHeight; row++) {
                        System.arraycopy(pixels, copyIndex, croppedPixels, row * cropWidth,
                                cropWidth);
                        copyIndex += stride;
                    }

                    // The bytes are already cropped, so the source covers the whole buffer from
                    // offset 0,0 with no horizontal flip.
                    croppedImage = new PlanarYUVLuminanceSource(croppedPixels, cropWidth, cropHeight,
                            0, 0, cropWidth, cropHeight, false);
                }
                if (!(croppedImage == null)) {
                    // The decoder and its reader keep these members private or protected; they are
                    // reached by their names.
                    final Decoder multiFormatReader = (Decoder) monitor.decoder;
                    // Building the bitmap through the decoder's own toBitmap keeps the
                    // binarization the decoder would normally use.
                    final BinaryBitmap bitmap = (BinaryBitmap) HiddenMembers.call(multiFormatReader, Decoder.class, "toBitmap", new Class[]{LuminanceSource.class}, croppedImage);
                    final MultiFormatReader reader = (MultiFormatReader) HiddenMembers.get(multiFormatReader, Decoder.class, "reader");
                    ((List<ResultPoint>) HiddenMembers.get(multiFormatReader, Decoder.class, "possibleResultPoints")).clear();
                    try {
                        if (reader != null) {
                            // If the reader has no reader list yet, setHints(null) installs the
                            // default readers that decodeInternal needs.
                            if (HiddenMembers.get(reader, MultiFormatReader.class, "readers") == null) {
                                reader.setHints(null);
                            }
                            // decodeInternal decodes with the readers already set up and skips the
                            // per-call hint setup that decode performs.
                            result = (Result) HiddenMembers.call(reader, MultiFormatReader.class, "decodeInternal", new Class[]{BinaryBitmap.class}, bitmap);
                        } else {
                            reader.setHints(null);
                            result = (Result) HiddenMembers.call(reader, MultiFormatReader.class, "decodeInternal", new Class[]{BinaryBitmap.class}, bitmap);
                        }
                    } catch (final Exception e) {
                        // A failed decode leaves the result empty
                    } finally {
                        // The reader is reset after every attempt, whether it succeeded or threw,
                        // so the next frame starts from a clean state.
                        reader.reset();
                    }
                }
                if (!(result == null)) {
                    System.currentTimeMillis();
                    // Without a handler the result is dropped, but the next scan step is still
                    // posted further down.
                    if (!(handler == null)) {
                        final ScanResultHolder bundle = new ScanResultHolder();
                        bundle.result = result;
                        bundle.frame = frame;
                        // The holder carries both the decoded result and the frame it came from.
                        // An empty Bundle is attached as the message data.
                        final Message message = Message.obtain(handler,
                                ResourceIds.zxing_decode_succeeded, bundle);
                        final Bundle bundle2 = new Bundle();
                        message.setData(bundle2);
                        message.sendToTarget();
                    }
                } else if (!(handler == null)) {
                    Message.obtain(handler, ResourceIds.zxing_decode_failed).sendToTarget();
                }
                if (!(handler == null)) {
                    final Decoder multiFormatReader = (Decoder) monitor.decoder;
                    final Collection<ResultPoint> points = (List<ResultPoint>) HiddenMembers.get(multiFormatReader, Decoder.class, "possibleResultPoints");
                    // The points are copied into a new list before the loop, so later changes to
                    // the decoder's list do not affect this pass.
                    final ArrayList<ResultPoint> arrayList = new ArrayList<>(points);
                    final ArrayList<ResultPoint> resultPoints = new ArrayList<>(
                            arrayList.size());
                    for (final ResultPoint point : arrayList) {
                        // Points are relative to the cropped image; adding the crop's left and top
                        // moves them into frame coordinates. For example, (10,20) with left 100
                        // and top 50 becomes (110,70). When the frame is inverted, x is mirrored
                        // against rawResult.width, so with a width of 640 it becomes 530.
                        final float x = point.getX() * 1 + frame.bounds.left;
                        final float y = point.getY() * 1 + frame.bounds.top;
                        resultPoints.add(new ResultPoint(
                                frame.inverted ? rawResult.width - x : x, y));
                    }
                    Message.obtain(handler, ResourceIds.zxing_possible_result_points,
                            resultPoints).sendToTarget();
                }

                final AppState app = (AppState) monitor.appState;
                // Scanning continues by posting a new ScanRunnable whether decoding succeeded or
                // failed.
                app.retryHandler.post(new ScanRunnable(app, barcodeCameraService, 0));
                return true;
            } else if (messageWhat == ResourceIds.zxing_preview_failed) {
                final AppState app = (AppState) monitor.appState;
                app.retryHandler.post(new ScanRunnable(app, barcodeCameraService, 0));
            }
            // Any other what code is also reported as handled in this branch.
            return true;
        case 2:
            final DeviceListFragment deviceListFragment = (DeviceListFragment) this.target;
            try {
                final int msgWhat = msg.what;
                // For message 5566, msg.obj replaces one source map chosen by arg1: 4 for the
                // pending map, 1 for the device index map, 2 for the session map. Any other arg1
                // simply rebuilds the list from the current maps. In every case msg.obj must be a
                // ConcurrentSkipListMap of the same types, or the cast fails.
                if (msgWhat == 5566) {
                    final int arg1 = msg.arg1;
                    if (arg1 == 4) {
                        deviceListFragment.pendingMap.clear();
                        final ConcurrentSkipListMap<String, SearchServiceInfo> pendingMapTemp = (ConcurrentSkipListMap<String, SearchServiceInfo>) msg.obj;
                        deviceListFragment.pendingMap.putAll(pendingMapTemp);
                    } else if (arg1 == 1) {
                        deviceListFragment.deviceIndexMap.clear();
                        final ConcurrentSkipListMap<String, SearchServiceInfo> deviceMapTemp = (ConcurrentSkipListMap<String, SearchServiceInfo>) msg.obj;
                        deviceListFragment.deviceIndexMap.putAll(deviceMapTemp);
                    } else if (arg1 == 2) {
                        deviceListFragment.sessionMap.clear();
                        final ConcurrentSkipListMap<String, SearchServiceInfo> continueMapTemp =
                                (ConcurrentSkipListMap<String, SearchServiceInfo>) msg.obj;
                        deviceListFragment.sessionMap.putAll(continueMapTemp);
                    }
                    // Builds the merged map, using transferType as a bit set. Pending entries
                    // start at 4; device index matches add 1 and session matches add 2. For
                    // example, a device present in both the pending and device index maps ends up
                    // as one entry with 4|1=5.
                    final HashMap<String, SearchServiceInfo> tempMap = new HashMap<>();
                    final Set<Entry<String, SearchServiceInfo>> pentrySet =
                            deviceListFragment.pendingMap.entrySet();

                    final Iterator<Entry<String, SearchServiceInfo>> iterator = pentrySet.iterator();
                    while (iterator.hasNext()) {
                        final Entry<String, SearchServiceInfo> entry = iterator.next();
                        final SearchServiceInfo searchServiceInfo = new SearchServiceInfo(
                                entry.getValue());
                        searchServiceInfo.transferType = 4;
                        tempMap.put(entry.getKey(), searchServiceInfo);
                    }

                    final Set<Entry<String, SearchServiceInfo>> deviceSet =
                            deviceListFragment.deviceIndexMap.entrySet();
                    Iterator<Entry<String, SearchServiceInfo>> deviceIte = deviceSet.iterator();
                    while (deviceIte.hasNext()) {
                        final Entry<String, SearchServiceInfo> entry = deviceIte.next();
                        String key = entry.getKey();
                        String name = entry.getValue().name;
                        String address = entry.getValue().address;
                        // Linear search over the merged values, so the cost grows with the product
                        // of both maps' sizes. The first entry with an equal name and address
                        // wins.
                        Iterator<SearchServiceInfo> serviceIte = tempMap.values().iterator();
                        boolean isFind = false;
                        SearchServiceInfo targetInfo = null;
                        searchLoop: while (serviceIte.hasNext()) {
                            SearchServiceInfo info = serviceIte.next();
                            if (info.name.equals(name) && info.address.equals(address)) {
                                isFind = true;
                                targetInfo = info;
                                break searchLoop;
                            }
                        }
                        if (isFind == true) {
                            targetInfo.transferType |= 1;
                        } else {
                            SearchServiceInfo searchServiceInfo = new SearchServiceInfo(
                                    entry.getValue());
                            searchServiceInfo.transferType = 1;
                            // An unmatched entry is stored under its own key. If that key is
                            // already in the merged map, the earlier entry is replaced.
                            tempMap.put(key, searchServiceInfo);
                        }
                    }

                    Iterator<Entry<String, SearchServiceInfo>> sessionIte =
                            deviceListFragment.sessionMap.entrySet().iterator();
                    sessionLoop: while (sessionIte.hasNext()) {
                        Entry<String, SearchServiceInfo> entry = sessionIte.next();
                        String key = entry.getKey();
                        String name = entry.getValue().name;
                        String address = entry.getValue().address;
                        Iterator<SearchServiceInfo> serviceIte =
                                tempMap.values().iterator();
                        boolean isFind = false;
                        SearchServiceInfo targetInfo = null;
                        pendingLoop: while (serviceIte.hasNext()) {
                            SearchServiceInfo info = serviceIte.next();
                            // Session names match by containment rather than equality. A session
                            // named "Pad" matches a merged entry named "Pad Pro" at the same
                            // address, and an empty session name matches any entry with that
                            // address.
                            if (info.name.contains(name) && info.address.equals(address)) {
                                isFind = true;
                                targetInfo = info;
                                break pendingLoop;
                            }
                        }
                        if (isFind == true) {
                            targetInfo.transferType |= 2;
                        } else {
                            SearchServiceInfo searchServiceInfo = new SearchServiceInfo(
                                    entry.getValue());
                            searchServiceInfo.transferType = 2;
                            tempMap.put(key, searchServiceInfo);
                        }
                    }

                    // The skip-list orders the keys with SortComparator, built from this
                    // dispatcher and the merged map. Keys it compares as equal collapse to a
                    // single entry during putAll.
                    SortComparator comparator = new SortComparator(this, tempMap);
                    ConcurrentSkipListMap<String, SearchServiceInfo> skipMap =
                            new ConcurrentSkipListMap<>(comparator);
                    skipMap.putAll(tempMap);

                    // peerMap and deviceMap are rebuilt each time. Keys are upper-cased display
                    // names, so names differing only in case collapse to one entry.
                    deviceListFragment.peerMap.clear();
                    deviceListFragment.deviceMap.clear();
                    Iterator<SearchServiceInfo> skipIte = skipMap.values().iterator();
                    while (skipIte.hasNext()) {
                        SearchServiceInfo searchServiceInfo = skipIte.next();
                        deviceListFragment.peerMap.put(
                                searchServiceInfo.getDisplayName().toUpperCase(),
                                searchServiceInfo);
                        deviceListFragment.deviceMap.put(
                                searchServiceInfo.getDisplayName().toUpperCase(),
                                searchServiceInfo);
                    }

                    // The local device is removed by its upper-cased name so it is not listed.
                    // peerMap still keeps it.
                    deviceListFragment.deviceMap
                            .remove(ConnectionManager.getLocalDeviceName().toUpperCase());

                    // Status keys no longer in deviceMap are collected first and removed
                    // afterwards, so statusMap's key set is not changed while it is being
                    // iterated.
                    List<String> removeListTemp = new ArrayList<>();
                    Iterator<String> statusIte = deviceListFragment.statusMap.keySet().iterator();
                    while (statusIte.hasNext()) {
                        String key = statusIte.next();
                        if (!deviceListFragment.deviceMap.containsKey(key)) {
                            removeListTemp.add(key);
                        }
                    }

                    Iterator<String> removeIte = removeListTemp.iterator();
                    while (removeIte.hasNext()) {
                        String key = removeIte.next();
                        deviceListFragment.statusMap.remove(key);
                    }

                    deviceListFragment.deviceAdapter.updateDevices(deviceListFragment.deviceMap);

                    // The searching animation is shown only while the list is empty. The log call
                    // fires when the animation is visible and devices have just appeared.
                    if (deviceListFragment.searchingAnimation != null) {
                        if (deviceListFragment.searchingAnimation.getVisibility() == View.VISIBLE
                                && deviceListFragment.deviceMap.size() > 0) {
                            Logger2.log(
                                    StringDecoder.decode(-1101144322560935432L),
                                    StringDecoder.decode(-1101144404165314056L));
                        }
                        deviceListFragment.searchingAnimation
                                .setVisibility(deviceListFragment.deviceMap.size() > 0 ? View.GONE
                                        : View.VISIBLE);
                    }
                } else if (msgWhat == 7788) {
                    // For message 7788, msg.obj must be a Pair of an address and a
                    // TargetDeviceStatus.
                    final Pair<String, Constants.TargetDeviceStatus> pair = (Pair<String, Constants.TargetDeviceStatus>) msg.obj;
                    final String selectedAddress = pair.first;
                    final Constants.TargetDeviceStatus status = pair.second;
                    Logger2.log(StringDecoder.decode(-1101144648978449928L),
                            StringDecoder.decode(-1101144730582828552L) + selectedAddress
                                    + StringDecoder.decode(-1101144868021782024L) + status.name());
                    // Only sendKey is upper-cased before the comparison, so selectedAddress must
                    // already be in upper case for a match.
                    if (!TextUtils.isEmpty(deviceListFragment.sendKey)
                            && deviceListFragment.sendKey.toUpperCase().equals(selectedAddress)) {
                        // The transfer is stopped only when there is no active session, no bind
                        // code, and the status is neither Connecting nor Accepted. Stopping
                        // updates the transfer state, clears both send and receive state and keys,
                        // and marks the adapter as not busy.
                        boolean isNeedStop = (!deviceListFragment.hasActiveSession()) && TextUtils.isEmpty(deviceListFragment.bindCode) ? true : false;
                        boolean isPendingTransfer = status != Constants.TargetDeviceStatus.Connecting && status != Constants.TargetDeviceStatus.Accepted ? true : false;
                        if (isNeedStop && isPendingTransfer) {
                            deviceListFragment.transferManager.updateState(2, deviceListFragment.mode);
                            deviceListFragment.resetSendState();
                            deviceListFragment.resetReceiveState();
                            deviceListFragment.sendKey = StringDecoder.decode(-1101144988280866312L);
                            deviceListFragment.receiveKey =
                                    StringDecoder.decode(-1101144992575833608L);
                            deviceListFragment.deviceAdapter.busy = false;
                        }
                    }
                    // The refresh and the status update run whether or not the transfer was
                    // stopped.
                    deviceListFragment.transferManager.refresh(deviceListFragment.mode);
                    DeviceListFragment.updateDeviceStatus(deviceListFragment, selectedAddress,
                            status);
                } else if (msgWhat == 1122) {
                    // For message 1122, a hint not yet shown is posted to the UI thread, and only
                    // while the fragment has an activity. If the hint was already shown, a bind
                    // request is recorded instead.
                    if (!deviceListFragment.hintShown) {
                        if (deviceListFragment.getActivity() != null) {
                            deviceListFragment.getActivity().runOnUiThread(new UiRunnable(deviceListFragment, 1));
                        }
                    } else {
                        deviceListFragment.bindRequested = true;
                    }
                } else if (msgWhat == 1123) {
                    DeviceListFragment.showSearchAnimation(deviceListFragment);
                } else if (msgWhat == 1124) {
                    // For message 1124, an obj that is not a Pair of a String and an Integer is
                    // rejected with false, before any state is touched.
                    if (!(msg.obj instanceof Pair)) {
                        return false;
                    }

                    Pair<?, ?> pair = (Pair<?, ?>) msg.obj;
                    if (!(pair.first instanceof String) || !(pair.second instanceof Integer)) {
                        return false;
                    }

                    Pair<String, Integer> statePair = (Pair<String, Integer>) msg.obj;
                    // The address is upper-cased so it lines up with the upper-cased keys used in
                    // statusMap and deviceMap.
                    String deviceAddress = statePair.first.toUpperCase();
                    int deviceState = statePair.second;
                    DeviceState newDeviceState = new DeviceState();
                    // An existing DeviceState is reused, so only its state field changes and its
                    // other fields keep their values. A new one is created only when the address
                    // is missing or mapped to null.
                    if (deviceListFragment.statusMap.containsKey(deviceAddress)
                            && deviceListFragment.statusMap.get(deviceAddress) != null) {
                        newDeviceState = deviceListFragment.statusMap.get(deviceAddress);
                    }
                    newDeviceState.state = deviceState;
                    deviceListFragment.statusMap.put(deviceAddress, newDeviceState);

                    deviceListFragment.refreshList();
                }
            } catch (Exception e) {
                // Any exception in this branch is logged and swallowed, and the branch still
                // returns false.
                Logger2.logError(StringDecoder.decode(-1101144996870800904L),
                        StringDecoder.decode(-1101145078475179528L), e);
            }

            // This branch returns false on every path, including after a handled code, so the
            // Handler also runs its own handling.
            return false;
        case 3:
            if (msg.what != 0) {
                return false;
            }
            final LogDispatcher logDispatcher = (LogDispatcher) target;
            if (msg.obj != null) {
                throw new ClassCastException();
            }
            synchronized (logDispatcher.lock) {
                throw null;
            }
        default:
            final int whatType = msg.what;
            if (whatType != 0) {
                if (whatType != 1) {
                    return false;
                }
                // For what 1, a record in state 3 is told it is disconnected. All of this runs
                // under the connectionRecords lock, so code that takes the same lock cannot change
                // the record meanwhile.
                final HashMap<ServiceKey, ServiceConnectionRecord> connectionsMap = ((ServiceConnectionManager) target).connectionRecords;
                synchronized (connectionsMap) {
                    final ServiceKey connectionKey = (ServiceKey) msg.obj;
                    final ServiceConnectionRecord connectionStatus2 = (ServiceConnectionRecord) ((ServiceConnectionManager) target).connectionRecords.get(connectionKey);
                    if (connectionStatus2 != null && connectionStatus2.state == 3) {
                        String.valueOf(connectionKey);
                        new Exception();
                        ComponentName errorComponent = connectionStatus2.componentName;
                        // If the record has no component name, a fallback is built from the key's
                        // package name and "unknown". The package name must not be null.
                        if (errorComponent == null) {
                            final String packageName = connectionKey.packageName;
                            Checks.checkNotNull(packageName);
                            errorComponent = new ComponentName(packageName, "unknown");
                        }
                        connectionStatus2.onServiceDisconnected(errorComponent);
                    }
                }
                return true;
            }
            // For what 0, a record with no remaining connections is unbound if it is still bound,
            // and is then dropped from the map. Records that still hold connections are left
            // untouched.
            synchronized (((ServiceConnectionManager) this.target).connectionRecords) {
                final ServiceKey connectionKey2 = (ServiceKey) msg.obj;
                final ServiceConnectionRecord connectionStatus = (ServiceConnectionRecord) ((ServiceConnectionManager) this.target).connectionRecords.get(connectionKey2);
                if (connectionStatus != null && connectionStatus.connections.isEmpty()) {
                    if (connectionStatus.bound) {
                        final ServiceKey channelKey = connectionStatus.key;
                        // Any pending what-1 message for this key is removed before unbinding, so
                        // it cannot run against a record that is being torn down.
                        connectionStatus.manager.handler.removeMessages(1, channelKey);
                        final ServiceConnectionManager manager = connectionStatus.manager;
                        manager.tracker.unbindService(manager.context, connectionStatus);
                        connectionStatus.bound = false;
                        // The record is marked unbound and moved to state 2 before it is removed
                        // from the map.
                        connectionStatus.state = 2;
                    }
                    ((ServiceConnectionManager) this.target).connectionRecords.remove(connectionKey2);
                }
            }
            return true;
        }
    }
}
