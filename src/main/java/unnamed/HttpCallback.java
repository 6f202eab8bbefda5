package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * The answer to a cloud report request (kind 11): the server and token it returns are stored by
 * the target; a failed request falls back to the target's local scan.
 */
public final class HttpCallback implements Callback {
    public final ServiceHelper target;
    public final int kind;

    public HttpCallback(ServiceHelper target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger2.logException("HttpCallback", "kind " + kind, e);
        if (!call.isCanceled()) {
            target.clearStorage();
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful() || body == null) {
                Logger2.logWarning("HttpCallback", "kind " + kind + " answered " + response.code());
                target.clearStorage();
                return;
            }
            JSONObject json = new JSONObject(body.string());
            target.saveCredentials(json.optString("serverUrl"), json.optString("token"));
        } catch (org.json.JSONException e) {
            Logger2.logException("HttpCallback", "kind " + kind, e);
            target.clearStorage();
        }
    }
}
