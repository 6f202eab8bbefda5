package com.teltario.glidex.ui;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;
import com.teltario.glidex.R;
import com.teltario.glidex.ui.component.DialogStruct;

import java.util.HashSet;

import unnamed.DialogView;
import unnamed.Logger2;

/**
 * Host of the remote access screens: RemoteFileAccessFragment, where the user picks a remote
 * feature (browse files, remote desktop, pair a device), and the bind code input it leads to.
 * It shares the layout of the send screen (a toolbar with a scanner icon over a fragment
 * container).
 */
public class RemoteFileAccessActivity extends FullStatusBarActivity {
    /** Transfers started from this screen that still wait for an answer, by key. */
    public final HashSet<String> pendingTransfers = new HashSet<>();
    public MaterialToolbar toolbar;

    /** The remote feature the user picked; the fragment keeps it as its type text. */
    public enum FeatureType {
        None("None"),
        FileExplore("FileExplore"),
        RDP("RDP"),
        RemotePair("RemotePair");

        public final String type;

        FeatureType(String type) {
            this.type = type;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_send);
        this.toolbar = (MaterialToolbar) findViewById(R.id.top_app_bar);
        this.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        setScannerVisible(false);
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, RemoteFileAccessFragment.class, getIntent().getExtras())
                    .commit();
        }
    }

    /** Shows the text as the title, as it is. */
    public final void setBareTitle(String title) {
        Logger2.logDebug("RemoteFileAccessActivity", "setBareTitle " + title);
        this.toolbar.setTitle(title);
    }

    public final void setScannerVisible(boolean visible) {
        findViewById(R.id.icon_scanner).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** An error dialog with the title, the message and one button that closes it. */
    public final void showDialog(String title, String message) {
        DialogStruct struct = new DialogStruct();
        struct.title = title;
        struct.fileDescription = message;
        struct.imageResourceId = R.drawable.img_dialog_error;
        struct.positiveBtnTxt = getString(R.string.glidex_4_1_29);
        new DialogView(this, struct).show();
    }

    @Override
    public void onBackPressed() {
        setScannerVisible(false);
        super.onBackPressed();
    }
}
