package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.teltario.glidex.App;
import com.teltario.glidex.common.PacketInfo;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * A one-shot sender, by kind:
 * <ul>
 * <li>0: loads a bulletin board picture from its URL and shows it in the image view;</li>
 * <li>1: sends the list of dropped files to the drag-and-drop peer, which then asks for them;</li>
 * <li>2: sends a cloud transfer request (type, code or target, and the session bundle's values)
 * to the app's server.</li>
 * </ul>
 */
public final class BundleSendThread extends Thread {
    public final int kind;
    public Activity activity;
    public String url;
    public ImageView imageView;
    public DragDropManager manager;
    public ConcurrentHashMap files;
    public ActivityBinding binding;
    public String payload;
    public String type;
    public Bundle data;

    public BundleSendThread(Activity activity, String url, ImageView imageView, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.url = url;
        this.imageView = imageView;
    }

    public BundleSendThread(DragDropManager manager, ConcurrentHashMap files, ActivityBinding binding, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.files = files;
        this.binding = binding;
    }

    public BundleSendThread(String payload, String type, Bundle data) {
        this.kind = 2;
        this.payload = payload;
        this.type = type;
        this.data = data;
    }

    @Override
    public void run() {
        try {
            if (kind == 0) {
                loadPicture();
            } else if (kind == 1) {
                PacketRouter.routePacket(new PacketInfo(false, (byte) 15, (byte) 2, manager.buildFileList(files)));
            } else {
                JSONObject json = new JSONObject();
                json.put("type", type);
                json.put("code", payload);
                if (data != null) {
                    for (String key : data.keySet()) {
                        json.put(key, JSONObject.wrap(data.get(key)));
                    }
                }
                ServerPostThread.post("/transfer/" + type, json);
            }
        } catch (Exception e) {
            Logger2.logException("BundleSendThread", "kind " + kind, e);
        }
    }

    private void loadPicture() throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            final Bitmap bitmap;
            try (InputStream in = conn.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                return;
            }
            activity.runOnUiThread(() -> {
                imageView.setImageBitmap(bitmap);
                imageView.setVisibility(View.VISIBLE);
            });
        } finally {
            conn.disconnect();
        }
    }
}
