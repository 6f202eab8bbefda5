/*
 * Receives network-service-discovery events as an NSDManagerCallback and applies them to the
 * shared state of one ConnectionManager: its devices map, its tasks map of NSDTransferTask keyed
 * by unique id, and per-service and link state flags. Events about found devices, lost or resolved
 * services, status changes and connection results each update that state, may cancel, rewire or
 * remove tasks, and are forwarded to the manager's optional ServiceInfoCallback. Connection
 * results also drive local broadcasts, and restart background coordination once no task remains
 * active. Service types are recognised by switching on their string hash and confirming with
 * equals against decoded constants.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.teltario.glidex.App;
import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.filetransfer.FileTransferSessionInfo;
import com.teltario.glidex.nsdmanager.NSDManagerCallback;
import com.teltario.glidex.transfer.NSDTransferTask;
import com.teltario.glidex.transfer.TransferChannelCallback;
import com.teltario.glidex.ui.ServiceInfoCallback;
import com.teltario.glidex.utils.Constants.NSDConnectionType;
import com.teltario.glidex.utils.Constants.TargetDeviceStatus;

import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import org.json.JSONObject;

/**
 * Keeps no state of its own: each handler reads or mutates fields of the owner, so events from all
 * callbacks land on the same maps and callback.
 */
public final class NsdEventBridge implements NSDManagerCallback {
    /**
     * Manager whose devices, tasks and serviceInfoCallback the event handlers touch.
     */
    public final ConnectionManager owner;

    public NsdEventBridge(final ConnectionManager owner) {
        this.owner = owner;
    }

    /**
     * Errors are only forwarded when a UI callback is registered; with none set, the code and
     * message are dropped.
     */
    @Override
    public void onError(final int code, final String message) {
        String tag = StringDecoder.decode(-1102810190051198472L);
        String method = StringDecoder.decode(-1102810237295838728L);
        String error = StringDecoder.decode(-1102810443454268936L);
        FileWriter logWriter = Logger2.logFile;
        ServiceInfoCallback callback = this.owner.serviceInfoCallback;
        if (callback != null) {
            callback.onErrorCode(code, message);
        }

    }

    /**
     * Replaces the owner's devices map wholesale with the reported snapshot, so entries missing
     * from this update disappear. The callback then receives the incoming map itself, not the
     * owner's copy.
     */
    @Override
    public void onDevicesUpdated(final String mediaType, final ConcurrentSkipListMap device) {
        String tag = StringDecoder.decode(-1102810499288843784L);
        String method = StringDecoder.decode(-1102810546533484040L);
        StringDecoder.decode(-1102810671087535624L);
        device.size();
        FileWriter logWriter = Logger2.logFile;
        ConnectionManager manager = this.owner;
        ConcurrentSkipListMap devices = manager.devices;
        // Clearing before putAll gives replace semantics; putAll alone would keep devices from
        // earlier updates.
        devices.clear();
        devices.putAll(device);
        ServiceInfoCallback callback = manager.serviceInfoCallback;
        if (callback != null) {
            callback.onServiceUpdated(mediaType, device);
        }

    }

    /**
     * Maps the lost service type to one of sixteen indices and updates the matching service or
     * link state. For the first six types it also cancels other tasks on the same type. Afterwards
     * it starts the background service while tasks remain active.
     */
    @Override
    public void onServiceLost(final String name, final String type) {
        String tag = StringDecoder.decode(-1102804168507049480L);
        StringBuilder builder = new StringBuilder();
        BuilderUtils.appendDecoded(-1102804215751689736L, builder, type);
        BuilderUtils.appendAndLog(-1102804357485610504L, builder, name, tag);
        // service types are matched by hash first, then by the decoded name
        int index;
        // Same shape as a Java string switch: the hash picks a candidate and equals confirms it. A
        // different string with a colliding hash, or any unknown type, gets index -1 and falls to
        // the default branch, which changes nothing.
        switch (type.hashCode()) {
            case -1990043681:
                if (type.equals(StringDecoder.decode(-1102804404730250760L))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case -1756245657:
                if (type.equals(StringDecoder.decode(-1102804434795021832L))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -1486744632:
                if (type.equals(StringDecoder.decode(-1102805036090443272L))) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case -1412813105:
                if (type.equals(StringDecoder.decode(-1102804649543386632L))) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -936019443:
                if (type.equals(StringDecoder.decode(-1102804975960901128L))) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case -777487773:
                if (type.equals(StringDecoder.decode(-1102804739737699848L))) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case -459050263:
                if (type.equals(StringDecoder.decode(-1102804924421293576L))) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case 80990:
                if (type.equals(StringDecoder.decode(-1102804576528942600L))) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 81880483:
                if (type.equals(StringDecoder.decode(-1102804473449727496L))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 177154471:
                if (type.equals(StringDecoder.decode(-1102804593708811784L))) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 422372618:
                if (type.equals(StringDecoder.decode(-1102804499219531272L))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 562117151:
                if (type.equals(StringDecoder.decode(-1102804834226980360L))) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case 870465087:
                if (type.equals(StringDecoder.decode(-1102804542169204232L))) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 981943098:
                if (type.equals(StringDecoder.decode(-1102804701082994184L))) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 1468337970:
                if (type.equals(StringDecoder.decode(-1102804890061555208L))) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 1559029601:
                if (type.equals(StringDecoder.decode(-1102804778392405512L))) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        ConnectionManager manager = this.owner;
        // Indices 0 to 5 update the service state and cancel competing tasks. Indices 6 to 14 only
        // update the service state. Index 15 updates the link state and reports a stored
        // preference.
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                manager.updateServiceState(type, true);
                try {
                    // Cancels every task registered for this same service type except the one
                    // whose key equals the lost name; tasks of other types are left untouched.
                    // Example: tasks {a: typeX, b: typeX, c: typeY}, name a, type typeX cancels
                    // only b.
                    for (Map.Entry nsdTask : (Set<Map.Entry>) manager.tasks.entrySet()) {
                        if (type.equals(((NSDTransferTask) nsdTask.getValue()).serviceType) && !((String) nsdTask.getKey()).equals(name)) {
                            Logger2.logWarning(StringDecoder.decode(-1102835852480792072L),
                                    StringDecoder.decode(-1102835899725432328L) + (String) nsdTask.getKey() + StringDecoder.decode(-1102836127358699016L)
                                    + type);
                            ((NSDTransferTask) nsdTask.getValue()).cancel();
                        }
                    }
                    break;
                } catch (final Exception exception) {
                    // A failure while iterating or cancelling is only logged. Tasks later in the
                    // loop are then not cancelled, and the method still goes on to the active-task
                    // check.
                    Logger2.logException(StringDecoder.decode(-1102836178898306568L), StringDecoder.decode(-1102836226142946824L), exception);
                    break;
                }
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                manager.updateServiceState(type, true);
                break;
            case 15:
                // Index 15 sets the link state through the static helper rather than a per-type
                // service state.
                ConnectionManager.updateLinkState(manager, true);
                try {
                    // Reads a boolean from the app's shared preferences in private mode (0),
                    // defaulting to false when the key is absent. The value is sent as a one-field
                    // JSON object.
                    boolean enabled = manager.context.getSharedPreferences(StringDecoder.decode(-1102835405804193288L), 0)
                            .getBoolean(StringDecoder.decode(-1102835457343800840L), false);
                    JSONObject object = new JSONObject();
                    object.put(StringDecoder.decode(-1102835517473342984L), enabled);
                    Logger2.logMessage(StringDecoder.decode(-1102835569012950536L), StringDecoder.decode(-1102835616257590792L) + object);
                    // The JSON text is encoded as UTF-8 bytes for the packet payload. Any failure
                    // in reading, building or routing is logged and swallowed.
                    PacketRouter.routePacket(new PacketInfo(false, (byte) 44, (byte) 3, object.toString().getBytes(StandardCharsets.UTF_8)));
                    break;
                } catch (final Exception exception) {
                    Logger2.logException(StringDecoder.decode(-1102835706451904008L), StringDecoder.decode(-1102835753696544264L), exception);
                    break;
                }
            default:
                break;
        }
        // Runs after every branch, including unknown types, so the background service is started
        // whenever the manager still reports active tasks.
        if (manager.hasActiveTasks()) {
            App.startServiceAndWait(1500);
        }
    }

    /**
     * The single decoded constant is the service key passed to hasService; discovery-stopped
     * handling only runs while the manager reports that service.
     */
    @Override
    public void onDiscoveryStopped() {
        String tag = StringDecoder.decode(-1102809666065188360L);
        ConnectionManager manager = this.owner;
        if (manager.hasService(tag)) {
            ConnectionManager.handleDiscoveryStopped(manager);
        }
    }

    /**
     * Logs every status change, but forwards it to the callback only for two specific target
     * values; all other targets are logged and ignored.
     */
    @Override
    public void onStatusChanged(final String targetInfo, String type, final com.teltario.glidex.utils.Constants.TargetDeviceStatus status) {
        String tag = StringDecoder.decode(-1102809691834992136L);
        StringBuilder log = new StringBuilder();

        BuilderUtils.appendDecoded(-1102809739079632392L, log, targetInfo);
        BuilderUtils.appendDecoded(-1102809919468258824L, log, type);

        Logger2.logMessage(tag, log.append(StringDecoder.decode(-1102809983892768264L)).append(status.name()).toString());
        int index;
        // A two-way hash-then-equals check: hash 272123282 confirmed by equals gives index 0, hash
        // -1412813105 confirmed gives 1, and anything else gives -1. The second hash is also one
        // of the service-type hashes handled in onServiceLost and onConnectionResult.
        int hashCode = targetInfo.hashCode();
        if (hashCode != -1412813105) {
            if (hashCode == 272123282 && targetInfo.equals(StringDecoder.decode(-1101172604920579592L))) {
                index = 0;
            } else {
                index = -1;
            }
        } else if (targetInfo.equals(StringDecoder.decode(-1102810138511590920L))) {
            index = 1;
        } else {
            index = -1;
        }

        if (index == 0 || index == 1) {
            ServiceInfoCallback cb = this.owner.serviceInfoCallback;
            if (cb != null) {
                cb.onDeviceStatus(targetInfo, type, status);

            }
        }
    }

    /**
     * Once a service is resolved, its task is dropped from the owner's tasks map by unique id. An
     * unknown id leaves the map unchanged.
     */
    @Override
    public void onServiceResolved(final String uniqueId, final String serviceType) {
        String v = StringDecoder.decode(-1102808854316369416L);
        StringBuilder logBuilder = new StringBuilder();

        BuilderUtils.appendDecoded(-1102808901561009672L, logBuilder, serviceType);
        BuilderUtils.appendAndLog(-1102809060474799624L, logBuilder, uniqueId, v);

        this.owner.tasks.remove(uniqueId);

    }

    /**
     * Finishes a connection attempt. It reports a status derived from the failure reason to the UI
     * callback, clears service or link state for the task's service type, and removes the task. It
     * then broadcasts the result and restarts background coordination when no task remains active.
     * Unknown ids only produce a warning.
     */
    @Override
    public void onConnectionResult(final String uniqueId, final String targetDeviceId, final ConnectionMessage message) {
        ConnectionManager cManage = this.owner;
        NSDTransferTask task = (NSDTransferTask) cManage.tasks.getOrDefault(uniqueId, null);
        // Without a task there is nothing to clean up, so the result is only logged and no
        // broadcast is sent.
        if (task == null) {
            String key = StringDecoder.decode(-1102805091925018120L);
            StringBuilder conDevice = new StringBuilder();
            BuilderUtils.appendDecoded(-1102805139169658376L, conDevice, uniqueId);
            Logger2.logWarning(key, conDevice.append(StringDecoder.decode(-1102805302378415624L)).toString());
            return;
        }

        // Read before any state change; the service cases below only act on types this task lists
        // as active.
        ConcurrentHashMap activeServices = task.activeServices;
        String key = StringDecoder.decode(-1102805392572728840L);
        StringBuilder title = new StringBuilder();

        BuilderUtils.appendDecoded(-1102805439817369096L, title, targetDeviceId);
        BuilderUtils.appendDecoded(-1102805585846257160L, title, uniqueId);
        Logger2.logMessage(key, title.append(StringDecoder.decode(-1102805633090897416L)).append((String) message.reason).toString());

        try {
            TargetDeviceInfo target = task.targetDevice;
            if (cManage.serviceInfoCallback != null && target != null) {
                String deviceName = target.deviceName;
                // Starts from the task's current status and overrides it from substrings of the
                // reason, checked in priority order. First comes a decoded marker, which gives
                // BleCheckInternet only when the task has a bluetoothChannel, then UserCancel.
                // Only for an Accepted task are StorageUnavailable, two further markers and
                // FileInaccessible checked. Example: an Accepted task without Bluetooth whose
                // reason contains both StorageUnavailable and FileInaccessible reports
                // StorageUnavailable.
                com.teltario.glidex.utils.Constants.TargetDeviceStatus status = task.status;

                if (task.bluetoothChannel != null && ((String) message.reason).contains(StringDecoder.decode(-1102805701810374152L))) {
                    status = com.teltario.glidex.utils.Constants.TargetDeviceStatus.BleCheckInternet;
                } else if (((String) message.reason).contains(FileTransferSessionInfo.FailReason.UserCancel.name())) {
                    Logger2.logDebug(StringDecoder.decode(-1102805753349981704L), StringDecoder.decode(-1102805800594621960L));
                    status = com.teltario.glidex.utils.Constants.TargetDeviceStatus.UserCancel;
                } else if (task.status == com.teltario.glidex.utils.Constants.TargetDeviceStatus.Accepted) {
                    if (((String) message.reason).contains(FileTransferSessionInfo.FailReason.StorageUnavailable.name())) {
                        status = com.teltario.glidex.utils.Constants.TargetDeviceStatus.StorageUnavailable;
                    } else if (!((String) message.reason).contains(StringDecoder.decode(-1102806281630959112L))
                            && !((String) message.reason).contains(StringDecoder.decode(-1102806363235337736L))) {
                        // Reached only when neither decoded marker is present, since either marker
                        // selects InternetProblem below. With no match at all, the Accepted status
                        // is kept.
                        if (((String) message.reason).contains(FileTransferSessionInfo.FailReason.FileInaccessible.name())) {
                            status = com.teltario.glidex.utils.Constants.TargetDeviceStatus.FileInaccessible;
                        }
                    } else {
                        status = com.teltario.glidex.utils.Constants.TargetDeviceStatus.InternetProblem;
                    }
                }

                Logger2.logDebug(StringDecoder.decode(-1102806436249781768L),
                        StringDecoder.decode(-1102806483494422024L) + targetDeviceId + StringDecoder.decode(-1102806629523310088L) + deviceName
                        + StringDecoder.decode(-1102806693947819528L) + status.name());
                // The callback receives targetDeviceId, which the code below treats as a service
                // type, as its first argument. It is skipped when the device name is null or
                // empty, though the status was still logged.
                if (!TextUtils.isEmpty(deviceName)) {
                    cManage.serviceInfoCallback.onDeviceStatus(targetDeviceId, deviceName, status);

                }
            }

            int index;
            // Same hash-then-equals mapping as onServiceLost, over fourteen of its sixteen hashes
            // but with a different index order. Unmatched values get -1 and only reach the shared
            // cleanup after the switch.
            switch (targetDeviceId.hashCode()) {
                case -1990043681:
                    if (targetDeviceId.equals(StringDecoder.decode(-1102806775552198152L))) {
                        index = 0;
                        break;
                    }
                    index = -1;
                    break;
                case -1756245657:
                    if (targetDeviceId.equals(StringDecoder.decode(-1102806908696184328L))) {
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                case -1486744632:
                    if (targetDeviceId.equals(StringDecoder.decode(-1102807114854614536L))) {
                        index = 9;
                        break;
                    }
                    index = -1;
                    break;
                case -1412813105:
                    if (targetDeviceId.equals(StringDecoder.decode(-1102807226523764232L))) {
                        index = 11;
                        break;
                    }
                    index = -1;
                    break;
                case -936019443:
                    if (targetDeviceId.equals(StringDecoder.decode(-1102807054725072392L))) {
                        index = 8;
                        break;
                    }
                    index = -1;
                    break;
                case -459050263:
                    if (targetDeviceId.equals(StringDecoder.decode(-1102807333897946632L))) {
                        index = 13;
                        break;
                    }
                    index = -1;
                    break;
                case 80990:
                    if (targetDeviceId.equals(StringDecoder.decode(-1102806947350889992L))) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                case 81880483:
                    if (targetDeviceId.equals(StringDecoder.decode(-1102806805616969224L))) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                case 177154471:
                    if (targetDeviceId.equals(StringDecoder.decode(-1102807170689189384L))) {
                        index = 10;
                        break;
                    }
                    index = -1;
                    break;
                case 422372618:
                    if (targetDeviceId.equals(StringDecoder.decode(-1102806865746511368L))) {
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                case 562117151:
                    if (targetDeviceId.equals(StringDecoder.decode(-1102806964530759176L))) {
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                case 870465087:
                    if (targetDeviceId.equals(StringDecoder.decode(-1102806831386773000L))) {
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                case 1468337970:
                    if (targetDeviceId.equals(StringDecoder.decode(-1102807020365334024L))) {
                        index = 7;
                        break;
                    }
                    index = -1;
                    break;
                case 1559029601:
                    if (targetDeviceId.equals(StringDecoder.decode(-1102807278063371784L))) {
                        index = 12;
                        break;
                    }
                    index = -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            switch (index) {
                case 0:
                case 1:
                    // Service state is cleared only if this task had the type active. The result
                    // is then passed to each of two dependent services that the manager currently
                    // has.
                    if (activeServices.containsKey(targetDeviceId)) {
                        cManage.updateServiceState(targetDeviceId, false);
                        if (cManage.hasService(StringDecoder.decode(-1102807385437554184L))) {
                            cManage.notifyResult(StringDecoder.decode(-1102807424092259848L), message);
                        }
                        if (cManage.hasService(StringDecoder.decode(-1102807462746965512L))) {
                            cManage.notifyResult(StringDecoder.decode(-1102807501401671176L), message);
                        }
                    }
                    break;
                case 2:
                    if (activeServices.containsKey(targetDeviceId)) {
                        cManage.updateServiceState(targetDeviceId, false);
                        if (cManage.hasService(StringDecoder.decode(-1102807540056376840L))) {
                            cManage.notifyResult(StringDecoder.decode(-1102807595890951688L), message);
                        }
                    }
                    break;
                case 3:
                    if (activeServices.containsKey(targetDeviceId)) {
                        cManage.updateServiceState(targetDeviceId, false);
                        if (cManage.hasService(StringDecoder.decode(-1102807651725526536L))) {
                            // Prefixes the reason in place, so the broadcast sent after the switch
                            // carries the prefixed text too.
                            message.reason = StringDecoder.decode(-1102807707560101384L) + (String) message.reason;
                            cManage.notifyResult(StringDecoder.decode(-1102807754804741640L), message);
                        }
                    }
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    if (activeServices.containsKey(targetDeviceId)) {
                        cManage.updateServiceState(targetDeviceId, false);
                    }
                    break;
                case 9:
                    // Clears the link state unconditionally, without checking activeServices.
                    ConnectionManager.updateLinkState(cManage, false);
                    break;
                case 10:
                case 11:
                case 12:
                case 13:
                    {
                        // the service stays up while another task still uses this type
                        Iterator iterator = cManage.tasks.entrySet().iterator();
                        NSDTransferTask next;
                        // The task being finished is still in tasks, so it is skipped by uniqueId.
                        // The loop ends without clearing as soon as another task with this
                        // serviceType is found, and clears only when the iterator runs out.
                        // Example: with tasks {t1: typeA, t2: typeA}, finishing t1 stops at t2 and
                        // leaves the state set.
                        do {
                            if (!iterator.hasNext()) {
                                cManage.updateServiceState(targetDeviceId, false);
                                break;
                            }
                            next = (NSDTransferTask) ((Map.Entry) iterator.next()).getValue();
                        } while (uniqueId.equals(next.uniqueId) || !targetDeviceId.equals(next.serviceType));
                        break;
                    }
                default:
                    break;
            }
            // Sampled before removing the task, so the broadcast fires only when removing this
            // task ends the transferring state.
            boolean transferring = cManage.isTransferring();
            cManage.tasks.remove(uniqueId);
            if (transferring && !cManage.isTransferring()) {
                LocalBroadcast.getInstance(App.appContext).sendBroadcast(new Intent(StringDecoder.decode(-1102807810639316488L)));
                Logger2.logDebug(StringDecoder.decode(-1102807999617877512L), StringDecoder.decode(-1102808046862517768L));
            }
            // For one specific type, and only while a matching service is registered, the result
            // also triggers the discovery-stopped handling used by onDiscoveryStopped.
            if (StringDecoder.decode(-1102808321740424712L).equals(targetDeviceId) && cManage.hasService(StringDecoder.decode(-1102808377574999560L))) {
                ConnectionManager.handleDiscoveryStopped(cManage);
            }
            // Every handled result ends in a local broadcast with the type and final reason. The
            // device name extra is added only when the task had a target device.
            Intent intent = new Intent(StringDecoder.decode(-1102808403344803336L));
            intent.putExtra(StringDecoder.decode(-1102808532193822216L), targetDeviceId);
            intent.putExtra(StringDecoder.decode(-1102808566553560584L), (String) message.reason);
            if (target != null) {
                intent.putExtra(StringDecoder.decode(-1102808618093168136L), target.deviceName);
            }
            LocalBroadcast.getInstance(cManage.context).sendBroadcast(intent);
            // Mirrors onServiceLost in reverse: here background coordination is started only once
            // no task remains active.
            if (!cManage.hasActiveTasks()) {
                App.startCoordinatorIfNeeded(App.appContext);
            }
            return;
        } catch (final Exception exception) {
            // Any exception is logged and swallowed, and later steps are skipped. A failure before
            // the remove call therefore leaves the task in tasks.
            Logger2.logException(StringDecoder.decode(-1102808665337808392L), StringDecoder.decode(-1102808712582448648L), exception);
            return;
        }

    }

    /**
     * Pairs a newly found device with the first task that has an AES key and whose target device
     * name, service type and key text match. The given connection is installed on that task as its
     * USB or mDNS channel. The reported uniqueId is removed from tasks afterwards, whether or not
     * a task matched.
     */
    @Override
    public void onDeviceFound(final String uniqueId, final String service, final TargetDeviceInfo serviceInfo, final ConnectionInfo connectionInfo) {
        String tag = StringDecoder.decode(-1102809107719439880L);
        StringBuilder builder = new StringBuilder();

        BuilderUtils.appendDecoded(-1102809154964080136L, builder, service);
        BuilderUtils.appendAndLog(-1102809305287935496L, builder, uniqueId, tag);

        final ConnectionManager connection;
        connection = this.owner;
        for (Map.Entry cloudInfo : (Set<Map.Entry>) connection.tasks.entrySet()) {
            // Tasks without a key cannot take part in matching and are skipped.
            if (((NSDTransferTask) cloudInfo.getValue()).targetDevice.aesKey == null) {
                continue;
            }
            Logger2.logMessage(StringDecoder.decode(-1102809352532575752L),
                    StringDecoder.decode(-1102809399777216008L) + serviceInfo.deviceName + StringDecoder.decode(-1102809528626234888L)
                    + ((NSDTransferTask) cloudInfo.getValue()).targetDevice.deviceName);
            // Keys are compared after decoding both byte arrays as UTF-8 text. Any mismatch in
            // name, type or key moves on to the next task.
            if (!((NSDTransferTask) cloudInfo.getValue()).targetDevice.deviceName.equals(serviceInfo.deviceName)
                    || !((NSDTransferTask) cloudInfo.getValue()).serviceType.equals(service)
                    || !new String(((NSDTransferTask) cloudInfo.getValue()).targetDevice.aesKey, StandardCharsets.UTF_8)
                    .equals(new String(serviceInfo.multiChannelAESKey, StandardCharsets.UTF_8))) {
                continue;
            }

            NSDTransferTask task = (NSDTransferTask) cloudInfo.getValue();
            TransferChannelCallback channelCallback = task.channelCallback;
            String taskId = task.uniqueId;
            // Logged before the channel switch, so it shows the task's previous function type.
            Logger2.logMessage(task.tag, StringDecoder.decode(-1103153757370107400L) + PacketRouter.getFunTypeName(task.funType));
            // With a null connection the matched task is left unchanged, but the loop still stops
            // at it.
            if (connectionInfo != null) {
                task.targetDevice.multiChannel = serviceInfo.multiChannel;
                if (serviceInfo.connectionType == com.teltario.glidex.utils.Constants.NSDConnectionType.USB.getType()) {
                    ConnectionInfo usbConnectionInfo = task.usbConnection;
                    // An old USB connection that is still open is closed with the
                    // setupMultiChannel reason. The new one then replaces it and is attached under
                    // the task's id and channel callback, and funType becomes 1.
                    if (usbConnectionInfo != null && !usbConnectionInfo.isClosed()) {
                        task.usbConnection.close(new ConnectionMessage(NSDTransferTask.CloseReason.setupMultiChannel.value));
                    }

                    task.usbConnection = connectionInfo;
                    connectionInfo.attach(taskId, channelCallback);
                    task.funType = 1;
                } else if (serviceInfo.connectionType == com.teltario.glidex.utils.Constants.NSDConnectionType.mDNS.getType()) {
                    ConnectionInfo mdnsConnectionInfo = task.mdnsConnection;
                    // Same replacement for mDNS, setting funType 2. A connection type that is
                    // neither USB nor mDNS installs nothing, yet still reaches updateState(3).
                    if (mdnsConnectionInfo != null && !mdnsConnectionInfo.isClosed()) {
                        task.mdnsConnection.close(new ConnectionMessage(NSDTransferTask.CloseReason.setupMultiChannel.value));
                    }

                    task.mdnsConnection = connectionInfo;
                    connectionInfo.attach(taskId, channelCallback);
                    task.funType = 2;
                }

                task.updateState(3);
            }
            break;
        }

        // Runs after the loop regardless of matching, so the found device's entry does not stay in
        // tasks. If the matched task shares this uniqueId, it is removed too.
        connection.tasks.remove(uniqueId);
    }
}
