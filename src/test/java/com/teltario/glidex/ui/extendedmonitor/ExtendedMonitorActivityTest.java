package com.teltario.glidex.ui.extendedmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import com.teltario.glidex.R;
import com.teltario.glidex.common.PacketInfo;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import unnamed.StringDecoder;

/**
 * Touching the extended monitor: a touch on the renderer view of a funType-5 session becomes the
 * (5, 4) touch packet the session queues for the peer, with the touch point in decoder pixels.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtendedMonitorActivityTest {

    @Test
    public void touchOnMonitorViewIsQueuedAsTouchPacket() throws Exception {
        PacketInfo start = new PacketInfo(false, (byte) 5, (byte) 1, null);
        start.targetDeviceInfo.avcSupportWidthRatio = 2f;
        start.targetDeviceInfo.avcSupportHeightRatio = 2f;
        Intent intent = new Intent().putExtra(StringDecoder.decode(-1103340317864543752L), start);
        ActivityController<ExtendedMonitorActivity> controller =
                Robolectric.buildActivity(ExtendedMonitorActivity.class, intent);
        ExtendedMonitorActivity activity = controller.get();
        // The keyboard views ask for the layout inflater under hidden names; answer those names.
        ShadowContextImpl base = Shadow.extract(activity.getBaseContext());
        for (long id : new long[] {-1103346292164052488L, -1103346433897973256L, -1103349642238543368L}) {
            base.setSystemService(StringDecoder.decode(id), LayoutInflater.from(activity));
        }
        controller.create();

        MotionEvent down = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 240f, 100f, 0);
        activity.findViewById(R.id.renderer_texture_view).dispatchTouchEvent(down);

        PacketInfo sent = (PacketInfo) activity.remoteSession.packetQueue.poll();
        assertNotNull(sent);
        assertEquals(5, sent.funType);
        assertEquals(4, sent.funSubType);
        JSONObject command = new JSONObject(new String(sent.data, StandardCharsets.UTF_8));
        assertEquals(1, command.getInt(StringDecoder.decode(-1102436467766904328L)));
        JSONObject point = command.getJSONArray(StringDecoder.decode(-1102436489241740808L)).getJSONObject(0);
        assertEquals(120.0, point.getDouble(StringDecoder.decode(-1102435651723118088L)), 0.001);
        assertEquals(50.0, point.getDouble(StringDecoder.decode(-1102435660313052680L)), 0.001);
        assertEquals(1, point.getInt(StringDecoder.decode(-1102435887946319368L)));
    }
}
