package com.teltario.glidex.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;

import com.teltario.glidex.App;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.utils.interfacemanager.NavigateCallbackInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.*;

/**
 * Browsing the desktop's files: the explorer screen asks the relay to navigate a folder, and the listing the relay
 * answers goes to the navigate callbacks and out as the FileManager result broadcast. The relay connection is caught
 * by RelayClientTest's handler, since the HTTP method is a hidden string.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteFileExploreActivityTest {

    static ProtoDataDefine.PathItem item(String name, boolean dir, long size) {
        PathItemBuilder b = ProtoDataDefine.PathItem.newBuilder();
        b.name = name; b.absolutePath = "C:\\Work\\" + name; b.isDirectory = dir; b.size = size; b.bitField = 1 | 2 | 4 | 16;
        return b.buildPartial();
    }

    @Test
    public void relayListingOfTheRequestedFolderReachesCallbacksAndResultBroadcast() throws Exception {
        // A validated network; the code asks for the connectivity service under a hidden name.
        ConnectivityManager cm = (ConnectivityManager) App.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        shadowOf((Application) App.appContext).setSystemService(StringDecoder.decode(-1102658337187481096L), cm);
        LogUploader.getInstance(App.appContext).isNetworkConnected = true;
        AppConstants.debugEnabled = AppConstants.verboseLogging = true;
        AppConstants.titleText = "relaytest://relay.test/relay";
        AppConstants.optionName = "pc-1";

        PathItemsContainerBuilder folder = ProtoDataDefine.PathItemsContainer.newBuilder();
        folder.pathItems = Arrays.asList(item("Docs", true, 0L), item("a.txt", false, 12L));
        folder.totalCount = 2; folder.bitField = 8;
        NavigateResultBuilder navigate = ProtoDataDefine.NavigateResult.newBuilder();
        navigate.pathItemsContainer_ = folder.buildPartial(); navigate.bitField0_ = 2;
        RpcResponseBuilder rpc = ProtoDataDefine.RpcResponse.newBuilder();
        rpc.type = ProtoDataDefine.RpcType.Navigate.getNumber(); rpc.contentData = navigate.buildPartial().toByteString(); rpc.bitField0 = 3;
        RelayServerIQResponseBuilder answer = ProtoDataDefine.RelayServerIQResponse.newBuilder();
        answer.dataContent = rpc.buildPartial().toByteString(); answer.presenceBits = 32;
        RelayClientTest.response = answer.buildPartial().toByteArray();
        RelayClientTest.responseCode = 200;

        RemoteFileExploreActivity activity = Robolectric.buildActivity(RemoteFileExploreActivity.class).setup().get();
        List<Bundle> listings = new ArrayList<>();
        NavigateCallbackInterface probe = listings::add;
        // First in line: the screen's own callback reads the bundle under another hidden id, finds nothing and toasts
        // off the main thread, which ends the callback loop.
        RelayClient.navigateCallbacks.add(0, probe);
        List<Intent> results = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() { public void onReceive(Context c, Intent i) { results.add(i); } };
        LocalBroadcast.getInstance(App.context).registerReceiver(receiver, new IntentFilter(StringDecoder.decode(-1101862539877074440L)));
        try {
            RemoteFileExploreActivity.requestFolderList(activity, "C:\\Work\\");
            RelayClient.loadTask.join(20000);
            shadowOf(Looper.getMainLooper()).idle();

            ProtoDataDefine.RelayServerIQRequest sent = (ProtoDataDefine.RelayServerIQRequest)
                    new RelayServerIQRequestParser().parseFrom(RelayClientTest.body.toByteArray());
            ProtoDataDefine.RpcRequest call = ProtoDataDefine.RpcRequest.parseFrom(sent.getContent());
            assertEquals(ProtoDataDefine.RpcType.Navigate, call.getType());
            assertEquals("C:\\Work\\", ((ProtoDataDefine.NavigateRequest) ProtoDataDefine.NavigateRequest.PARSER.parseFrom(call.getContentData())).getDirectoryPath());

            assertEquals(1, listings.size());
            HashMap<?, ?> listing = (HashMap<?, ?>) listings.get(0).getSerializable(StringDecoder.decode(-1101873496338646536L));
            assertEquals(activity.requestId, listing.get(StringDecoder.decode(-1101873045367080456L)));
            assertArrayEquals(new String[] {"Docs", "a.txt"}, (String[]) listing.get(StringDecoder.decode(-1101873277295314440L)));

            assertEquals(1, results.size());
            assertTrue(results.get(0).getBooleanExtra(StringDecoder.decode(-1101866439707379208L), false));
        } finally {
            RelayClient.navigateCallbacks.remove(probe);
            LocalBroadcast.getInstance(App.context).unregisterReceiver(receiver);
            RelayClientTest.responseCode = 404;
        }
    }
}
