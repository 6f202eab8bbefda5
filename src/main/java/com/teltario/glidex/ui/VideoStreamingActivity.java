package com.teltario.glidex.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.teltario.glidex.R;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import unnamed.AllowedHostnameVerifier;
import unnamed.AnalyticsUtils;
import unnamed.AppConfig;
import unnamed.AppConstants;
import unnamed.BrowseState;
import unnamed.CustomTrustManager;
import unnamed.DecodedStrings;
import unnamed.FileTransferManager;
import unnamed.Logger2;
import unnamed.MediaItemBuilder;
import unnamed.PlayerBuilder;
import unnamed.StringBuilderUtils;
import unnamed.StringDecoder;
import androidx.media3.common.MediaItem;
import unnamed.VideoPlayerListener;

public class VideoStreamingActivity extends FullStatusBarActivity {

    public ProgressBar loadingBar;

    // player
    public PlayerView playerView;
    public androidx.media3.exoplayer.ExoPlayer player;
    public VideoPlayerListener playerListener;
    public boolean playWhenReady = true;
    public int currentWindowIndex = 0;
    public long playbackPosition = 0;

    public HostnameVerifier defaultHostnameVerifier;
    public SSLSocketFactory defaultSocketFactory;

    public static final int DEFAULT_SOURCE = 0;
    public int sourceType = DEFAULT_SOURCE;
    public long startTimeMillis = 0;

    static {
        StringDecoder.decode(-1101565671737574920L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.logMessage(StringDecoder.decode(-1101563210721314312L), StringDecoder.decode(-1101563309505562120L));
        setContentView(R.layout.activity_video_streaming);
        playerView = findViewById(R.id.video_view);
        loadingBar = findViewById(R.id.videoView_loading_bar);
        loadingBar.setVisibility(View.VISIBLE);
        playerListener = new VideoPlayerListener(this);
        AllowedHostnameVerifier verifier = new AllowedHostnameVerifier();
        TrustManager[] trustAllCerts = new TrustManager[]{new CustomTrustManager(2)};
        try {
            defaultHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            defaultSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
            SSLContext sslContext = SSLContext.getInstance(StringDecoder.decode(-1101565057557251592L));
            sslContext.init(null, trustAllCerts, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory);
            HttpsURLConnection.setDefaultHostnameVerifier(verifier);
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101565091916989960L), StringDecoder.decode(-1101565190701237768L), e);
        }

        startTimeMillis = System.currentTimeMillis();
        Intent intent = getIntent();
        sourceType = intent.getIntExtra(StringDecoder.decode(-1101563348160267784L), -1);

        try {
            player = new PlayerBuilder(this).build();
            playerView.setPlayer(player);

            String videoUrl = getIntent().getStringExtra(StringDecoder.decode(-1101564168499021320L));
            if (videoUrl != null && !videoUrl.isEmpty()) {
                Logger2.logMessage(StringDecoder.decode(-1101564456261830152L), StringDecoder.decode(-1101564555046077960L).concat(videoUrl));
                Uri uri = Uri.parse(videoUrl);
                MediaItemBuilder itemBuilder = new MediaItemBuilder();
                itemBuilder.uri = uri;
                MediaItem mediaItem = itemBuilder.build();
                player.setMediaItem(mediaItem);
                player.setPlayWhenReady(playWhenReady);
                player.seekTo(currentWindowIndex, playbackPosition);
                player.addListener(playerListener);
                player.prepare();
            } else {
                Logger2.logError(StringDecoder.decode(-1101564207153726984L), StringDecoder.decode(-1101564305937974792L));
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101564649535358472L), StringDecoder.decode(-1101564748319606280L), e);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Logger2.logMessage(StringDecoder.decode(-1101563399699875336L), StringDecoder.decode(-1101563498484123144L));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger2.logMessage(StringDecoder.decode(-1101563532843861512L), StringDecoder.decode(-1101563631628109320L));
        playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    @Override
    public final void onStop() {
        super.onStop();
        Logger2.logMessage(StringDecoder.decode(-1101563670282814984L), StringDecoder.decode(-1101563769067062792L));
        if (player != null && (player.getPlaybackState() == Player.STATE_READY || player.getPlaybackState() == Player.STATE_BUFFERING) && player.getPlayWhenReady()) {
            player.pause();
        }
    }

    @Override
    public final void onDestroy() {
        Logger2.logMessage(StringDecoder.decode(-1101563799131833864L), StringDecoder.decode(-1101563897916081672L));

        // exoplayer
        if (player != null) {
            try {
                playWhenReady = player.getPlayWhenReady();
                playbackPosition = player.getCurrentPosition();
                currentWindowIndex = player.getCurrentMediaItemIndex();
                player.release();
            } catch (Exception e) {
                Logger2.logException(StringDecoder.decode(-1101564859988755976L), StringDecoder.decode(-1101564958773003784L), e);
            }
            player = null;
        }

        if (defaultSocketFactory != null) {
            HttpsURLConnection.setDefaultSSLSocketFactory(defaultSocketFactory);
        }
        if (defaultHostnameVerifier != null) {
            HttpsURLConnection.setDefaultHostnameVerifier(defaultHostnameVerifier);
        }

        // clear data
        for (Map.Entry<String, BrowseState> entry : AppConstants.cacheMapB.entrySet()) {
            Logger2.logDebug(StringDecoder.decode(-1101563940865754632L), StringDecoder.decode(-1101564039650002440L) + entry.getKey());
            FileTransferManager.getInstance(getApplicationContext()).submitTask(entry.getValue());
        }
        AppConstants.cacheMapB.clear();

        // Send analytics
        long duration = System.currentTimeMillis() - startTimeMillis;
        long durationSec = TimeUnit.MILLISECONDS.toSeconds(duration);

        AppConfig appConfig = AppConfig.getInstance(this);
        String actionInterface = AnalyticsUtils.streamAction;
        if (sourceType == 1) {
            actionInterface = DecodedStrings.appendTo(-1101564121254381064L, StringBuilderUtils.newBuilder(actionInterface));
        } else if (sourceType == 2) {
            actionInterface = DecodedStrings.appendTo(-1101564134139282952L, StringBuilderUtils.newBuilder(actionInterface));
        } else if (sourceType == 3) {
            actionInterface = DecodedStrings.appendTo(-1101564147024184840L, StringBuilderUtils.newBuilder(actionInterface));
        }
        actionInterface = StringBuilderUtils.newBuilder(actionInterface).append(StringDecoder.decode(-1101564159909086728L)).append(durationSec).toString();
        appConfig.startWorker(AnalyticsUtils.eventName, 9701001, -1, actionInterface);

        super.onDestroy();
    }
}
