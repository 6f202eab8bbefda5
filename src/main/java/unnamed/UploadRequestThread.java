package unnamed;

import com.google.protobuf.ByteString;
import com.teltario.glidex.ProtoDataDefine;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Asks the browsed peer, through the relay, to open an upload under the given id (RpcType.Upload
 * of the file manager); regenerate tells it the id is new rather than a resumed one.
 */
public final class UploadRequestThread extends Thread {
    public final String id;
    public final boolean regenerate;

    public UploadRequestThread(String id, boolean regenerate) {
        this.id = id;
        this.regenerate = regenerate;
    }

    @Override
    public void run() {
        try {
            JSONObject json = new JSONObject();
            json.put("uuid", id);
            json.put("regenerate", regenerate);
            RpcRequestBuilder rpcBuilder = ProtoDataDefine.RpcRequest.newBuilder();
            rpcBuilder.setType(ProtoDataDefine.RpcType.Upload);
            rpcBuilder.setContentData(ByteString.copyFrom(json.toString().getBytes(StandardCharsets.UTF_8)));
            BrowseState state = new BrowseState();
            state.uuid = id;
            RelayClient.sendRpcRequest(ProtoDataDefine.ReqCommand.FileManager, ProtoDataDefine.RpcType.Upload,
                    StreamTask.self(), StreamTask.peer(), rpcBuilder.build().toByteArray(), state);
        } catch (Exception e) {
            Logger2.logException("UploadRequestThread", "request", e);
            RelayClient.sendErrorBroadcast(3, ProtoDataDefine.RpcType.Upload.getNumber(), e.getMessage());
        }
    }
}
