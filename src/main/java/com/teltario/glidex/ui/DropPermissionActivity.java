package com.teltario.glidex.ui;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.teltario.glidex.App;
import com.teltario.glidex.R;

import unnamed.CommonUtils;
import unnamed.DragDropManager;
import unnamed.LocalBroadcast;
import unnamed.Logger2;
import unnamed.ReceiverDispatcher;
import unnamed.StringDecoder;

/**
 * Screen tied to drag-and-drop permission. It registers itself with DragDropManager and listens
 * for one local broadcast.
 */
public class DropPermissionActivity extends FullStatusBarActivity {

    public ReceiverDispatcher permissionReceiver;

    static {
        StringDecoder.decode(-1103325139450119688L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.logMessage(StringDecoder.decode(-1103323399988364808L),
                StringDecoder.decode(-1103323498772612616L));
        setContentView(R.layout.activity_drop_permission);

        SharedPreferences sharedPreferences =
                App.appContext.getSharedPreferences(StringDecoder.decode(-1103323537427318280L),
                        Context.MODE_PRIVATE);
        // Defaults to false, so the background changes only when the stored flag is explicitly
        // true.
        boolean mEnabled = sharedPreferences.getBoolean(StringDecoder.decode(-1103323588966925832L)
                , false);

        if (mEnabled) {
            getWindow().getDecorView()
                    .setBackgroundColor(App.appContext.getColor(android.R.color.holo_green_dark));
        }

        Logger2.logInfo(StringDecoder.decode(-1103324331996268040L),
                StringDecoder.decode(-1103324430780515848L));

        // Created here and set to null after unregistering. The null check in onDestroy then skips
        // removal when there is nothing registered.
        permissionReceiver = new ReceiverDispatcher(this, 18);
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(-1103324542449665544L));
        LocalBroadcast.getInstance(this).registerReceiver(permissionReceiver, filter);

        DragDropManager dragDropManager = DragDropManager.getInstance();
        Logger2.logInfo(StringDecoder.decode(-1102423157663254024L),
                StringDecoder.decode(-1102423226382730760L) + this);
        try {
            // Gives the DragDropManager singleton a reference to this running activity.
            dragDropManager.permissionActivity = this;
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102423591454950920L),
                    StringDecoder.decode(-1102423660174427656L), e);
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        Logger2.logMessage(StringDecoder.decode(-1103323661981369864L),
                StringDecoder.decode(-1103323760765617672L));
    }

    @Override
    public final void onDestroy() {
        Logger2.logInfo(CommonUtils.joinDecoded(-1103324289046595080L, -1103324740018161160L,
                        StringDecoder.decode(-1103324190262347272L)),
                StringDecoder.decode(-1103324838802408968L));
        // Unregistering happens before super.onDestroy. A failure here is logged and does not stop
        // destruction.
        try {
            if (permissionReceiver != null) {
                LocalBroadcast.getInstance(this).unregisterReceiver(permissionReceiver);
                permissionReceiver = null;
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1103324920406787592L),
                    StringDecoder.decode(-1103325019191035400L), e);
        }
        super.onDestroy();
    }
}
