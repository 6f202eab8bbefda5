package com.teltario.glidex;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;

import com.teltario.glidex.ui.LandingActivity;

import unnamed.AppFlags;
import unnamed.BaseActivity;
import unnamed.CommonUtils;
import unnamed.DeepLinkHandler;
import unnamed.Logger2;
import unnamed.LogUploader;
import unnamed.StringDecoder;

/**
 * Entry activity: records the current network state and forwards
 * to LandingActivity, passing on a valid deep link.
 */
public class MainActivity extends BaseActivity
{
    public static long lastResumeTime;

    static {
        StringDecoder.decode(-1102592044367267336L);
        lastResumeTime = 0L;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.logMessage(StringDecoder.decode(-1102591331402696200L), StringDecoder.decode(-1102591387237271048L));
        // This is reset every time this activity is created.
        AppFlags.mainShown = false;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Logger2.logMessage(StringDecoder.decode(-1102591425891976712L), StringDecoder.decode(-1102591481726551560L));
    }

    /**
     * Stores whether the active network is connected and validated,
     * then opens LandingActivity and finishes this activity.
     */
    @Override
    public final void onResume() {
        super.onResume();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(ConnectivityManager.class);

        try {
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            Network activeNetwork = connectivityManager.getActiveNetwork();
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            // The connected flag is updated only when both objects are available. Otherwise it
            // keeps its previous value.
            if (info != null && networkCapabilities != null) {
                // VALIDATED means the platform has confirmed that the network reaches the
                // internet, so being connected alone is not enough.
                LogUploader.getInstance(this.getApplicationContext()).isNetworkConnected = (info.isConnected()
                        && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED));
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102591666410145288L), StringDecoder.decode(-1102591722244720136L), e);
        }

        Logger2.logInfo(StringDecoder.decode(-1102591898338379272L), StringDecoder.decode(-1102591954172954120L));
        Intent intent = new Intent(this, LandingActivity.class);
        Uri uri = getIntent().getData();
        // Only URIs that DeepLinkHandler accepts are passed on. Any other data is dropped.
        if (DeepLinkHandler.getInstance().isValidDeviceUri(uri)) {
            intent.setData(uri);
        }
        // 268435456 is 0x10000000, which is Intent.FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(268435456);
        startActivity(intent);
        // This runs on every resume, so this activity never stays in the back stack.
        finish();
    }
}
