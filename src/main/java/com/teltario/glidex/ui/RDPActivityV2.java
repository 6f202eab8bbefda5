/*
 * Shows a loading screen, with a progress bar, a status text and a looping video, while a UDT link
 * is brought up. onCreate sets the window inset behaviour and the optional cutout mode, registers
 * stateReceiver for local broadcasts, sets progress from the startup flags and the UdtManager
 * connection, starts the player, and finally calls checkUdtConnection(true). checkUdtConnection
 * maps the manager's connected, pending and status fields to an event code, and handleUdtStatus
 * turns codes 1, 5 and 6 into a proxy start, a BrowseState dispatch or a new check. The player
 * pauses and resumes with the activity, and onDestroy releases it and unregisters the receiver.
 */
package com.teltario.glidex.ui;

import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.common.Preference.PrefKey;
import com.teltario.glidex.manager.UdtManager;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import okhttp3.OkHttpClient;

import unnamed.Logger2;
import unnamed.RelayClient;
import unnamed.ProxyWorker;
import unnamed.CommonUtils;
import unnamed.BrowseState;
import unnamed.AppConstants;
import unnamed.StringDecoder;
import unnamed.AppUtils;
import unnamed.WindowInsetsControllerCompat;
import unnamed.ActionReceiver;
import unnamed.NavigationClickListener;
import unnamed.PlayerBuilder;
import unnamed.PlayerStateListener;
import unnamed.MediaItemBuilder;
import unnamed.PacketRouter;
import unnamed.LocalBroadcast;
import unnamed.FileTransferManager;
import unnamed.PrefsHelper;
import unnamed.BaseTask;
import androidx.media3.common.MediaItem;
import unnamed.StringBuilderUtils;

public class RDPActivityV2 extends FullStatusBarActivity {
    private static final String TAG = StringDecoder.decode(-1101463455810897416L);
    public static final int NONE = 0;
    /**
     * Created in onCreate and nulled in onDestroy, which is why onPause and onResume test it
     * before use.
     */
    public androidx.media3.exoplayer.ExoPlayer player;
    public TextView stateText;
    public LinearProgressIndicator progressIndicator;
    /**
     * Shared instance from FileTransferManager.getInstance; handleUdtStatus reads its udtManager
     * and sends it BrowseState and startCheck requests.
     */
    public FileTransferManager udtViewModel;
    /**
     * Built with the activity, registered in onCreate and unregistered in onDestroy, both through
     * the application-context LocalBroadcast.
     */
    public final ActionReceiver stateReceiver = new ActionReceiver(this, 19);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.logMessage(CommonUtils.logInfoAndGet(-1101460934665094664L, -1101462807270835720L, StringDecoder.decode(-1101460874535552520L)), StringDecoder.decode(-1101462867400377864L));
        // Window inset settings are applied before setContentView, so the first layout already
        // uses them.
        BaseTask insetsController = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).impl;
        insetsController.clearFlags();
        insetsController.setBehavior(7);
        int prefsMode = PrefsHelper.mode;
        // ExtenderFullScreen defaults to true, so unless the preference is stored as false the
        // content may draw into the display cutout area.
        if (PrefsHelper.readPreference(App.appContext, com.teltario.glidex.common.Preference.PrefKey.ExtenderFullScreen, true)) {
            Window window = getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;

            window.setAttributes(lp);
        }
        setContentView(R.layout.fragment_rdp_loading);
        Logger2.logInfo(CommonUtils.logInfoAndGet(-1101461329802085896L, -1101461351276922376L, StringDecoder.decode(-1101461269672543752L)), StringDecoder.decode(-1101461411406464520L));
        //Initialize the BroadcastReceiver of handling message
        IntentFilter checkStateIntentFilter = new IntentFilter();
        // The helper adds decoded actions to the filter and one more is added directly;
        // stateReceiver is registered only for the actions in this filter.
        StringBuilderUtils.addDecodedActions(-1101461523075614216L, checkStateIntentFilter, -1101461651924633096L);
        checkStateIntentFilter.addAction(StringDecoder.decode(-1101461832313259528L));
        LocalBroadcast.getInstance(App.appContext).registerReceiver(stateReceiver, checkStateIntentFilter);
        udtViewModel = FileTransferManager.getInstance(App.appContext);
        Logger2.logInfo(StringDecoder.decode(-1101462180205610504L), StringDecoder.decode(-1101462240335152648L));
        stateText = findViewById(R.id.tvState);
        progressIndicator = findViewById(R.id.progress);
        MaterialToolbar topAppBar = findViewById(R.id.top_app_bar);
        topAppBar.setNavigationOnClickListener(new NavigationClickListener(this));
        // When the startup flags are not both set, only a warning is logged and the progress bar
        // and state text keep their layout values; otherwise the bar shows 60 with one message
        // when already connected, or 20 with another when not.
        if (!AppConstants.isStarted || !AppConstants.isReady) {
            Logger2.logWarning(StringDecoder.decode(-1101462287579792904L), StringDecoder.decode(-1101462347709335048L));
        } else {
            if (UdtManager.instance.isConnected) {
                progressIndicator.setProgressCompat(60, true);
                stateText.setText(R.string.glidex_16_1_3);
            } else {
                progressIndicator.setProgressCompat(20, true);
                stateText.setText(R.string.glidex_16_1_2);
            }
        }
        Logger2.logInfo(StringDecoder.decode(-1101462592522470920L), StringDecoder.decode(-1101462652652013064L));
        // The same URI feeds the preview frame and the player, so the still image comes from the
        // start of the looping video.
        String videoUrl = StringDecoder.decode(-1101462712781555208L) + App.appContext.getPackageName() + StringDecoder.decode(-1101462798680901128L) + "2131886082";
        Uri videoUri = Uri.parse(videoUrl);
        ImageView imageView = findViewById(R.id.image);
        PlayerView playerView = findViewById(R.id.video_player_view);

        // The frame at time 0 is the placeholder image; a null frame falls back to the img_welcome
        // drawable.
        Bitmap bytes = AppUtils.getVideoFrame(videoUri, 0L);

        if (bytes != null) {
            imageView.setImageBitmap(bytes);
        } else {
            imageView.setImageResource(R.drawable.img_welcome);
        }
        // Playback controls are hidden, and the state listener also receives imageView.
        player = new PlayerBuilder(App.appContext).build();
        playerView.setPlayer(player);
        playerView.setUseController(false);
        MediaItemBuilder mediaItemBuilder = new MediaItemBuilder();
        mediaItemBuilder.uri = videoUri;
        MediaItem mediaItem = mediaItemBuilder.build();
        player.setMediaItem(mediaItem);

        player.addListener(new PlayerStateListener(this, imageView));
        // Repeat mode 1 is Player.REPEAT_MODE_ONE, so the single item loops; setting playWhenReady
        // before prepare starts playback as soon as the player is ready.
        player.setRepeatMode(1);
        player.setPlayWhenReady(true);
        player.prepare();
        // With isFirst true a not-connected state does nothing, leaving the loading screen as it
        // is.
        checkUdtConnection(true);
    }

    public final void handleUdtStatus(int eventType) {
        // Each event code is logged by name; codes other than 1, 5 and 6 are only logged.
        Logger2.logInfo(StringDecoder.decode(-1101463262537369096L), StringDecoder.decode(-1101463322666911240L) + PacketRouter.getStatusName(eventType));
        switch (eventType) {
            case 1:
                Logger2.logMessage(StringDecoder.decode(-1102725759584093704L), StringDecoder.decode(-1102725845483439624L));
                // Code 1 starts a ProxyWorker only while the manager is active.
                if (udtViewModel.udtManager.active) {
                    OkHttpClient httpClient = RelayClient.httpClient;
                    new ProxyWorker(9).start();
                }
                break;
            case 5:
                // Code 5 dispatches a BrowseState whose state is 9, and code 6 asks the view model
                // to start a check.
                BrowseState browseState = new BrowseState();
                browseState.state = 9;
                udtViewModel.dispatch(browseState);
                break;
            case 6:
                udtViewModel.startCheck();
                break;
        }
    }

    public final void checkUdtConnection(boolean isFirst) {
        String tag = StringDecoder.decode(-1101462936119854600L);
        // The log line joins isFirst, isConnected and isPending in that order.
        StringBuilder sb = new StringBuilder();
        StringBuilderUtils.appendDecodedBoolean(-1101462996249396744L, sb, isFirst);
        sb.append(StringDecoder.decode(-1101463099328611848L));
        UdtManager udtManager = UdtManager.instance;
        CommonUtils.appendDecodedBoolean(-1101463176638023176L, sb, udtManager.isConnected);
        Logger2.logInfo(tag, sb.append(udtManager.isPending).toString());
        // Connected, pending and a currentStatus equal to UDT_CONNECT_SUCCESS gives event 1, any
        // other connected combination gives 6, and not connected gives 5 only when isFirst is
        // false.
        if (udtManager.isConnected) {
            if (udtManager.isPending && UdtManager.currentStatus == UdtManager.UdtCommunicateStatus.UDT_CONNECT_SUCCESS.type) {
                handleUdtStatus(1);
            } else {
                handleUdtStatus(6);
            }
        } else {
            if (!isFirst) {
                handleUdtStatus(5);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        Logger2.logMessage(StringDecoder.decode(-1101461072104048136L), StringDecoder.decode(-1101461132233590280L));
        if (player != null) {
            // Pauses only a player that is actually playing in the ready or buffering state, so a
            // stopped or ended player is left alone.
            if ((player.getPlaybackState() == Player.STATE_READY || player.getPlaybackState() == Player.STATE_BUFFERING) && player.getPlayWhenReady() && player.isPlaying()) {
                player.pause();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger2.logMessage(StringDecoder.decode(-1101460973319800328L), StringDecoder.decode(-1101461033449342472L));
        if (player != null) {
            // Resumes only from STATE_READY; a player that is idle or still buffering is not
            // restarted here.
            if (player.getPlaybackState() == Player.STATE_READY && !player.isPlaying()) {
                player.play();
            }
        }

    }

    @Override
    public final void onDestroy() {
        Logger2.logInfo(StringDecoder.decode(-1101461166593328648L), StringDecoder.decode(-1101461226722870792L));
        if (player != null) {
            // Releasing frees the player's resources, and nulling the field afterwards keeps any
            // later call from touching a released player.
            player.release();
        }
        player = null;
        Logger2.logInfo(StringDecoder.decode(-1101461999816984072L), StringDecoder.decode(-1101462059946526216L));
        // Unregisters the receiver registered in onCreate, on the same application-context
        // instance.
        LocalBroadcast.getInstance(App.appContext).unregisterReceiver(stateReceiver);
        super.onDestroy();
    }
}
