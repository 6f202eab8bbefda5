package com.teltario.glidex.transfer;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import com.teltario.glidex.App;
import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.common.TargetDeviceInfo;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.LongStream;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ConnectionInfo;
import unnamed.ConnectionManager;
import unnamed.StringDecoder;

/**
 * The desktop browsing the phone's gallery: on a gallery transfer task the peer opens the gallery session
 * (function 21, subtype 1) and asks for the listing (subtype 5, mode 0); the MediaStore's photos go
 * back on the task's channel as a listing start (6) and a batch (11). It then asks for a photo's
 * address on the phone's content server (17) and fetches it over HTTP, which the server refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryListingTest {
    /** The MediaStore columns the gallery reads: id, MIME type, name, dates, album, ..., orientation. */
    static final String[] COLUMNS = LongStream.of(-1102547174843926024L, -1102547192023795208L, -1102547234973468168L,
            -1102547295103010312L, -1102547342347650568L, -1102547402477192712L, -1102547488376538632L, -1102547531326211592L,
            -1102547569980917256L, -1102547617225557512L, -1102547664470197768L, -1102547690240001544L, -1102547716009805320L,
            -1102547746074576392L).mapToObj(StringDecoder::decode).toArray(String[]::new);

    /** The MediaStore with two photos; they match the gallery's own selection, no other one. */
    public static class MediaStore extends ContentProvider {
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(COLUMNS);
            String jpeg = StringDecoder.decode(-1102547797614183944L) + "jpeg";
            if (StringDecoder.decode(-1102544232791328264L).equals(selection)) {
                cursor.addRow(new Object[]{7, jpeg, "beach.jpg", 1700000000L, 1700000000L, "Camera", "1", 0L, 0, 0, 2048L, 640, 480, 0});
                cursor.addRow(new Object[]{8, jpeg, "cat.jpg", 1700000100L, 1700000100L, "Camera", "1", 0L, 0, 0, 4096L, 800, 600, 0});
            }
            return cursor;
        }
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    @Test
    public void mediaStorePhotosAreListedToThePeer() throws Exception {
        Robolectric.buildContentProvider(MediaStore.class).create("media");
        NSDTransferTask task = new NSDTransferTask(App.appContext, new TargetDeviceInfo(), "desk",
                StringDecoder.decode(-1103134769319691784L), (ConnectionManager.TransferListener) null, "phone"); // gallery
        List<PacketInfo> toPeer = new ArrayList<>();
        task.state = 10; // the task's channel, standing for the link to the desktop
        task.primaryChannel = new ConnectionInfo(10, "desk", "phone", null, task.channelCallback, null) {
            @Override public void sendPacket(PacketInfo packetInfo) { toPeer.add(packetInfo); }
        };
        task.callbackAdapter.initChannel(false); // makes the gallery session for the task's type
        task.channelCallback.onPacketReceived(0, 0, (short) 1, (byte) 21, (byte) 1, null);
        JSONObject list = new JSONObject()
                .put(StringDecoder.decode(-1102565441339835912L), 0) // mode, as validated
                .put(StringDecoder.decode(-1102560914444305928L), 0) // mode, as handled
                .put(StringDecoder.decode(-1102560884379534856L), "all")
                .put(StringDecoder.decode(-1102560957393978888L), 0);
        task.channelCallback.onPacketReceived(0, 0, (short) 2, (byte) 21, (byte) 5, list.toString().getBytes(StandardCharsets.UTF_8));

        StringBuilder kinds = new StringBuilder();
        for (PacketInfo packet : toPeer) kinds.append(packet.funType).append('/').append(packet.funSubType).append(' ');
        assertEquals("21/1 21/16 21/6 21/11 ", kinds.toString()); // opened, storage status, listing start, batch
        JSONObject start = new JSONObject(new String(toPeer.get(2).data, StandardCharsets.UTF_8));
        assertEquals("all", start.getString(StringDecoder.decode(-1102546436109551112L)));
        assertEquals(2, start.getInt(StringDecoder.decode(-1102546530598831624L)));
        JSONArray items = new JSONObject(new String(toPeer.get(3).data, StandardCharsets.UTF_8))
                .getJSONArray(StringDecoder.decode(-1102547028815037960L));
        assertEquals(2, items.length());
        assertEquals("beach.jpg", items.getJSONObject(0).getString(StringDecoder.decode(-1102548918600648200L)));
        assertEquals("content://media/" + StringDecoder.decode(-1102544726712567304L) + "/file/8",
                items.getJSONObject(1).getString(StringDecoder.decode(-1102548884240909832L)));

        // The desktop asks for the photo's file: it marks the photo pending (status 0), then asks for
        // its address on the phone's content server (status 2), and fetches it on 127.0.0.1.
        String photo = items.getJSONObject(1).getString(StringDecoder.decode(-1102548884240909832L));
        for (int status : new int[] {0, 2}) {
            JSONObject ask = new JSONObject()
                    .put(StringDecoder.decode(-1102569336875173384L), photo).put(StringDecoder.decode(-1102569388414780936L), status)
                    .put(StringDecoder.decode(-1102559363961112072L), photo).put(StringDecoder.decode(-1102559415500719624L), status)
                    .put(StringDecoder.decode(-1102559458450392584L), Base64.getEncoder().encodeToString(photo.getBytes(StandardCharsets.UTF_8)));
            task.channelCallback.onPacketReceived(0, 0, (short) (3 + status), (byte) 21, (byte) 17, ask.toString().getBytes(StandardCharsets.UTF_8));
        }
        PacketInfo address = toPeer.get(toPeer.size() - 2); // the address (17), then the status answer (18)
        assertEquals(17, address.funSubType);
        URL url = new URL(URLDecoder.decode(new JSONObject(new String(address.data, StandardCharsets.UTF_8))
                .getString(StringDecoder.decode(-1102560364688492040L)), "UTF-8"));
        HttpURLConnection get = (HttpURLConnection) new URL("http", "127.0.0.1", url.getPort(), url.getFile()).openConnection();
        // ContentUriServer.java:48: the path must begin with a hidden token that has no leading '/'.
        assertEquals(404, get.getResponseCode());
        task.channelCallback.onPacketReceived(0, 0, (short) 6, (byte) 21, (byte) 2, null); // the peer closes
    }

    @Test
    public void listingWithoutSortOrderIsStillSent() throws Exception {
        Robolectric.buildContentProvider(MediaStore.class).create("media");
        NSDTransferTask task = new NSDTransferTask(App.appContext, new TargetDeviceInfo(), "desk",
                StringDecoder.decode(-1103134769319691784L), (ConnectionManager.TransferListener) null, "phone"); // gallery
        List<PacketInfo> toPeer = new ArrayList<>();
        task.state = 10;
        task.primaryChannel = new ConnectionInfo(10, "desk", "phone", null, task.channelCallback, null) {
            @Override public void sendPacket(PacketInfo packetInfo) { toPeer.add(packetInfo); }
        };
        task.callbackAdapter.initChannel(false);
        task.channelCallback.onPacketReceived(0, 0, (short) 1, (byte) 21, (byte) 1, null);
        JSONObject list = new JSONObject() // mode 0 with the optional sort order left out
                .put(StringDecoder.decode(-1102565441339835912L), 0)
                .put(StringDecoder.decode(-1102560914444305928L), 0)
                .put(StringDecoder.decode(-1102560884379534856L), "all");
        task.channelCallback.onPacketReceived(0, 0, (short) 2, (byte) 21, (byte) 5, list.toString().getBytes(StandardCharsets.UTF_8));

        StringBuilder kinds = new StringBuilder();
        for (PacketInfo packet : toPeer) kinds.append(packet.funType).append('/').append(packet.funSubType).append(' ');
        assertEquals("21/1 21/16 21/6 21/11 ", kinds.toString()); // opened, storage status, listing start, batch
        task.channelCallback.onPacketReceived(0, 0, (short) 3, (byte) 21, (byte) 2, null);
    }
}
