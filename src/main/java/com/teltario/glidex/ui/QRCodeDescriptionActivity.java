/*
 * Shows a fixed QR-code description layout whose toolbar navigation button is handled by
 * QrBackClickListener, and logs when the screen is destroyed or back is pressed.
 */
package com.teltario.glidex.ui;

import android.os.Bundle;

import com.teltario.glidex.R;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.BaseActivity;
import unnamed.Logger2;
import unnamed.QrBackClickListener;
import unnamed.StringDecoder;

public class QRCodeDescriptionActivity extends BaseActivity
{
    static
    {
        StringDecoder.decode(-1101453925278467592L);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_description);

        MaterialToolbar remoteFileAccessToolbar = findViewById(R.id.remote_file_access_toolbar);
        // The toolbar's navigation icon gets QrBackClickListener holding this activity.
        remoteFileAccessToolbar.setNavigationOnClickListener(new QrBackClickListener(this));
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        Logger2.logMessage(StringDecoder.decode(-1101453598860953096L), StringDecoder.decode(-1101453710530102792L));
    }

    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
        // Logged after super has started the default back handling.
        Logger2.logMessage(StringDecoder.decode(-1101453753479775752L), StringDecoder.decode(-1101453865148925448L));
    }
}
