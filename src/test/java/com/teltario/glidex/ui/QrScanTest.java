package com.teltario.glidex.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.zxing.client.android.Intents;
import com.google.zxing.integration.android.IntentIntegrator;
import com.teltario.glidex.App;
import com.teltario.glidex.AppStartTest;
import com.teltario.glidex.Phone;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LocalBroadcast;
import unnamed.StringDecoder;

/**
 * Home's scan button opens the scanner; the system's scanner hands back the desktop's link, which
 * goes to DeepLinkHandler. Its host and path check (DeepLinkHandler :653) compares with hidden text,
 * so the link is refused there with the generic error (code 1) instead of a connection.
 */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest {

    @Test
    public void scannedLinkReachesTheDeepLinkHandler() {
        List<Intent> results = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override public void onReceive(Context c, Intent i) { results.add(i); }
        };
        // DeepLinkHandler.sendResultError's broadcast
        LocalBroadcast.getInstance(App.appContext).registerReceiver(receiver, new IntentFilter(StringDecoder.decode(-1102686383323923976L)));
        try {
            Phone phone = AppStartTest.toHome();
            phone.tap("btn_scan").await(PermissionManagerActivity.class);
            String link = "glidex://connect/pair?ip=127.0.0.1&port=5000&token=t1";
            phone.result(QRCodeTransparentBGActivity.class, IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK,
                    new Intent().putExtra(Intents.Scan.RESULT, link));
            for (int i = 0; i < 20 && results.isEmpty(); i++) {
                phone.settle();
            }
            assertEquals(1, results.size());
            assertEquals(1, results.get(0).getIntExtra(StringDecoder.decode(-1102686503583008264L), 0));
            assertEquals("[HomeActivity2, PermissionManagerActivity]", phone.screens().toString());
        } finally {
            LocalBroadcast.getInstance(App.appContext).unregisterReceiver(receiver);
        }
    }
}
