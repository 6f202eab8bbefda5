package unnamed;

import com.teltario.glidex.ProtoDataDefine;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Records one remote-access event with the relay (RecordP2pApplicationInfo): what happened, the
 * folder or label it concerns, when, the two counters and the status. Started by
 * RelayClient.startStreamTask once the client is registered and signed in.
 */
public final class StreamTask extends Thread {
    public final int eventType;
    public final String label;
    public final String timestamp;
    public final long startValue;
    public final long endValue;
    public final int status;

    public StreamTask(int eventType, String label, String timestamp, long startValue, long endValue, int status) {
        this.eventType = eventType;
        this.label = label;
        this.timestamp = timestamp;
        this.startValue = startValue;
        this.endValue = endValue;
        this.status = status;
    }

    /** The peer this device browses, as the file-manager requests address it. */
    public static ProtoDataDefine.Identity peer() {
        return ProtoDataDefine.Identity.newBuilder()
                .setAccountId(AppConstants.packageName)
                .setDeviceId(AppConstants.optionName)
                .build();
    }

    /** This device, as the file-manager requests name it. */
    public static ProtoDataDefine.Identity self() {
        return ProtoDataDefine.Identity.newBuilder()
                .setAccountId(AppConstants.packageName)
                .setDeviceId(AppConstants.deviceOption)
                .setDeviceName(AppConstants.deviceToken)
                .build();
    }

    @Override
    public void run() {
        try {
            JSONObject json = new JSONObject();
            json.put("event", eventType);
            json.put("label", label);
            json.put("time", timestamp);
            json.put("start", startValue);
            json.put("end", endValue);
            json.put("status", status);
            RelayClient.sendRpcRequest(ProtoDataDefine.ReqCommand.RecordP2pApplicationInfo, ProtoDataDefine.RpcType.None,
                    self(), peer(), json.toString().getBytes(StandardCharsets.UTF_8), null);
        } catch (Exception e) {
            Logger2.logException("StreamTask", "record", e);
            RelayClient.sendErrorBroadcast(12, 255, e.getMessage());
        }
    }
}
