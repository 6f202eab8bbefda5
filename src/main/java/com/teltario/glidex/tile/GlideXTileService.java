/*
 * Quick Settings tile that shows the app name as an always-active tile and opens the app when
 * tapped. Android calls onStartListening to refresh the tile's look and onClick on a tap, which
 * launches the app and collapses the panel.
 */
package com.teltario.glidex.tile;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import com.teltario.glidex.MainActivity;
import com.teltario.glidex.R;

import unnamed.LogUtil;
import unnamed.StringDecoder;

public class GlideXTileService extends TileService {

    public GlideXTileService() {
        StringDecoder.decode(-1103071281113122312L);
    }

    @Override
    public final void onStartListening() {
        super.onStartListening();
        Tile tile = getQsTile();
        // The system may hand back no tile, so there is nothing to update.
        if (tile == null) {
            return;
        }
        tile.setLabel(getString(R.string.app_name));
        tile.setState(Tile.STATE_ACTIVE);
        // Subtitles exist only from API level 29, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= 29) {
            tile.setSubtitle(null);
        }
        // Label and state changes are not shown until updateTile pushes them to the system.
        tile.updateTile();
    }

    @Override
    public final void onClick() {
        super.onClick();
        try {
            Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
            // With no launcher intent for the package, the main activity is opened directly, and
            // it needs a new-task flag because a service has no task of its own.
            if (launch == null) {
                launch = new Intent(getApplicationContext(), MainActivity.class);
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // From API level 34 the activity is started through an immutable PendingIntent, and
            // older levels pass the Intent itself.
            if (Build.VERSION.SDK_INT >= 34) {
                android.app.PendingIntent pendingIntent = android.app.PendingIntent.getActivity(
                        this, 0, launch,
                        android.app.PendingIntent.FLAG_IMMUTABLE
                );
                startActivityAndCollapse(pendingIntent);
            } else {
                startActivityAndCollapse(launch);
            }
        } catch (Exception e) {
            LogUtil.logException(StringDecoder.decode(-1103071358422533640L),
                    StringDecoder.decode(-1103071435731944968L), e);
        }
    }
}
