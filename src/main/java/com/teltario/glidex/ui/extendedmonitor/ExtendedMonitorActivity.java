/*
 * Runs a full-screen remote display session: the incoming stream is shown on a
 * ZoomableTextureView, and local keys, touches and button presses go out through a TouchSender
 * session as keyboard reports, touch events or typed messages. onCreate reads a PacketInfo from
 * the launching intent. It then wires listeners according to packetInfo.funType (5 or 20), builds
 * remoteSession last, and registers a local broadcast receiver that onDestroy unregisters after
 * tearing the session down. Input handlers check remoteSession for null, so input is dropped until
 * onCreate has finished. hideTimer is shared by the banner helpers, the close buttons and
 * onDestroy, and onResume/onPause send matching pause and resume messages.
 */
package com.teltario.glidex.ui.extendedmonitor;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.transition.Fade;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.common.Preference;
import com.teltario.glidex.ui.HomeActivity2;
import com.teltario.glidex.utils.Constants;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Timer;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import unnamed.Logger2;
import unnamed.ViewAnimationListener;
import unnamed.TransitionState;
import unnamed.AppConfig;
import unnamed.BaseActivity;
import unnamed.KeyCodeMapper;
import unnamed.StringDecoder;
import unnamed.TaskRunner2;
import androidx.core.view.WindowCompat;
import unnamed.AppUtils;
import androidx.core.view.WindowInsetsControllerCompat;
import unnamed.GlobalLayoutListener;
import unnamed.TextWatcherAdapter;
import unnamed.LocalBroadcast;
import unnamed.NavigationClickListener;
import unnamed.GenericMotionListener;
import unnamed.RendererSurfaceListener;
import unnamed.BaseTask;
import unnamed.PrefsHelper;
import unnamed.TouchSender;
import unnamed.ExtendedMonitorHideTask;
import unnamed.VideoDecoder;
import unnamed.StringBuilderUtils;
import unnamed.AnalyticsUtils;

/**
 * One instance serves as click and touch listener for many child views, so onClick and onTouch
 * branch on the view id rather than on separate listener objects.
 */
public class ExtendedMonitorActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    /**
     * Stays null until the end of onCreate; dispatchKeyEvent, onClick, onTouch, onPause and
     * onResume all test it and skip sending while it is null.
     */
    public TouchSender remoteSession = null;
    /**
     * Set in onCreate and read by navigateHome to compute the seconds spent in this screen; a
     * value of zero blocks the long-session extras there.
     */
    public long startTime = 0L;
    /**
     * Static, so it describes the class rather than one instance: set true in onCreate and false
     * in onDestroy, and initialised false when the class loads.
     */
    public static boolean foregroundActive;
    /**
     * One timer shared by both banners; showLayoutWithTimeout cancels and replaces it, and the
     * close buttons and onDestroy cancel it, so only the most recently shown banner has a pending
     * hide.
     */
    public Timer hideTimer = null;
    public Intent intent = null;
    /**
     * Derived in onCreate from targetDeviceInfo.connectionType: the mDNS type gives 1, the USB
     * type gives 2, and any other type leaves it at 0.
     */
    public int connectionMode = 0; // 0: none, 1: Wi-Fi, 2: USB
    /**
     * Read by updateModeHint to choose the hint icon and title; it starts as the Cursor mode.
     */
    public int operateMode = Constants.RdpOperateMode.Cursor.type;
    public boolean pendingFlag = false;
    /**
     * In the shown code this timer is only cancelled, in onDestroy.
     */
    public Timer overlayTimer = null;
    /**
     * Deserialised from the launching intent in onCreate; its funType and targetDeviceInfo drive
     * most branches, so the intent must carry it.
     */
    public PacketInfo packetInfo;
    public FrameLayout rootLayout;
    public ZoomableTextureView textureView;
    public ConstraintLayout loadingLayout;
    public ConstraintLayout wifiUsbChannelBanner;
    public ConstraintLayout trialEndedBanner;
    public CustomFabView customFabView;
    /**
     * Difference between the FAB position and the raw finger position, captured on ACTION_DOWN so
     * ACTION_MOVE keeps the grab point under the finger instead of jumping the button's corner to
     * it.
     */
    public float dragOffsetX, dragOffsetY;
    /**
     * Loaded from a dimension resource in onCreate; used as the gap left between the snapped FAB
     * and the container edges.
     */
    public float edgeMarginPx;
    public SurfaceTexture surfaceTexture;

    static {
        StringDecoder.decode(-1103345677983729160L);
        StringDecoder.decode(-1103345781062944264L);
        StringDecoder.decode(-1103345952861636104L);
        StringDecoder.decode(-1103346008696210952L);
        StringDecoder.decode(-1103346090300589576L);
        StringDecoder.decode(-1103346150430131720L);
        StringDecoder.decode(-1103346219149608456L);
        // foregroundActive is reset here when the class is loaded, before any instance runs
        // onCreate.
        foregroundActive = false;
    }

    /**
     * Callback shape for a raw byte payload.
     */
    public interface OnExtendedMonitorListener {
        void onDataReceived(byte[] data);
    }

    /**
     * These listeners are built along with the instance, each holding this activity, but they are
     * only attached to views in onCreate.
     */
    public final RendererSurfaceListener surfaceListener = new RendererSurfaceListener(ExtendedMonitorActivity.this, 1);
    public final GenericMotionListener genericMotionListener = new GenericMotionListener(ExtendedMonitorActivity.this);
    public final ExtendedMonitorReceiver receiver = new ExtendedMonitorReceiver(ExtendedMonitorActivity.this);
    public final CursorDataListener remoteListener = new CursorDataListener(ExtendedMonitorActivity.this);
    public final KeyBoardLayoutClickHandler keyBoardClickListener = new KeyBoardLayoutClickHandler(ExtendedMonitorActivity.this);
    public final CustomFabActionHandler customFabClickListener = new CustomFabActionHandler(ExtendedMonitorActivity.this);

    /**
     * Callbacks for the on-screen keyboards: a typed sequence of codes, a batch of key codes, a
     * single key press and shift toggling; onCreate hands keyBoardClickListener to the three
     * funType 20 keyboard layouts.
     */
    public interface KeyBoardLayoutClickListener {
        void onTextEntered(ArrayList<Integer> arrayList);
        void onKeyCodesSent(ArrayList<Integer> arrayList);
        void onKeyPressed();
        void onShiftChanged(boolean active);
    }

    /**
     * Click, long-press and release callbacks for the funType 20 CustomFabView, which receives
     * customFabClickListener in onCreate.
     */
    public interface CustomFabClickListener {
        // FAB click listeners
        void onFabClick();
        void onFabLongPress();
        void onFabRelease();
    }

    /**
     * Shows a banner with a 600 ms fade plus slide-from-top transition and arms a 6-second hide.
     * If TransitionState reports a transition already running, only pendingState is recorded and
     * no animation is started here. If building the transition throws, the banner is made visible
     * without animation. In every case the hide timer is restarted afterwards, and the
     * runOnUiThread call only posts its TaskRunner2; it does not wait for it to run.
     */
    public static void showLayoutWithTimeout(ExtendedMonitorActivity activity, ConstraintLayout layout, int pendingState) {
        activity.runOnUiThread(new TaskRunner2(activity, 17));
        FrameLayout root = activity.rootLayout;
        try {
            // 檢查是否已經在進行過渡
            if (TransitionState.isTransitioning) {
                // 如果正在過渡中，只記錄待處理的狀態
                TransitionState.pendingState = pendingState;
            } else {
                // 使用組合淡入和從上向下滑動效果
                Transition fadeIn = new Fade();
                // Fade and Slide are added with ORDERING_TOGETHER, so the banner fades in and
                // drops from the top edge at the same time over the 600 ms duration.
                Transition slideDown = new Slide(Gravity.TOP);

                // 創建過渡集合
                TransitionSet transitionSet = new TransitionSet();
                transitionSet.addTransition(fadeIn).addTransition(slideDown).setOrdering(TransitionSet.ORDERING_TOGETHER);
                transitionSet.setDuration(600); // 設置動畫持續時間
                // Targeting only the banner's id keeps the delayed transition from animating other
                // children of rootLayout that change in the same frame.
                transitionSet.addTarget(layout.getId()); // 設置目标
                // The visibility change below must follow beginDelayedTransition, because the
                // transition captures the scene at that call and animates the difference to the
                // next frame.
                transitionSet.addListener(TransitionState.showListener); // 添加監聽器

                // 開始過渡效果
                TransitionManager.beginDelayedTransition(root, transitionSet);

                // 顯示浮動視圖
                layout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101936473444107784L), StringDecoder.decode(-1101936555048486408L),
                    e);
            // Fallback so a transition failure still leaves the banner on screen.
            layout.setVisibility(View.VISIBLE);
        }

        // 設置超時後隱藏的任務
        if (activity.hideTimer != null) {
            // Without this cancel, an older timer from an earlier banner could fire before the new
            // 6 seconds are up and hide the banner early; a cancelled Timer cannot be reused,
            // hence the new instance.
            activity.hideTimer.cancel();
        }
        activity.hideTimer = new Timer();
        // Timer.schedule with a delay runs the task once, on the timer's own background thread,
        // 6000 ms from now.
        activity.hideTimer.schedule(new ExtendedMonitorHideTask(2, activity, layout), 6000);
    }

    public final TextureMotionListener zoomableTextureListener = new TextureMotionListener(ExtendedMonitorActivity.this);

    /**
     * Replays the short mode hint whenever the operate mode changes. It looks up the hint view,
     * sets the icon and title for operateMode, then attaches an animation set that fades in over
     * 0–600 ms and fades out over 600–1000 ms.
     */
    public static void updateModeHint(ExtendedMonitorActivity activity) {
        View hintView = activity.findViewById(R.id.rdpModeHint);
        ImageView iconImageView = activity.findViewById(R.id.modeIcon);
        TextView modeNameTextView = activity.findViewById(R.id.modeTitle);

        // Stops any hint animation still running, so a rapid second mode change restarts the
        // sequence from zero opacity.
        hintView.clearAnimation();

        // 設置不同的圖顯示
        if (activity.operateMode == Constants.RdpOperateMode.Cursor.type)
        {
            iconImageView.setImageResource(R.drawable.ico_mouse);
            modeNameTextView.setText(R.string.glidex_16_1_8);
        }
        else if (activity.operateMode == Constants.RdpOperateMode.TouchDirectly.type)
        {
            iconImageView.setImageResource(R.drawable.ico_hand_index_finger);
            modeNameTextView.setText(R.string.glidex_16_1_9);
        }
        else
        {
            iconImageView.setImageResource(R.drawable.ico_hand_two_finger_move);
            modeNameTextView.setText(R.string.glidex_16_1_7);
        }

        AlphaAnimation fadeIn;
        fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(600); // 0.6秒淡入

        AlphaAnimation fadeOut;
        fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        // The start offset equals the fade-in duration, so the two alpha animations run back to
        // back: fully shown at 600 ms, gone at 1000 ms.
        fadeOut.setStartOffset(600); // 第0.6秒後開始
        fadeOut.setDuration(400); // 0.4秒淡出

        // Passing false lets each child keep its own interpolator, decelerating on the way in and
        // accelerating on the way out.
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(fadeIn);
        set.addAnimation(fadeOut);

        set.setAnimationListener(new ViewAnimationListener(hintView, 1));

        hintView.setAnimation(set);
    }

    /**
     * Reverse of showLayoutWithTimeout: a 400 ms fade plus slide toward the top, ending in GONE so
     * the banner frees its layout space. It does not touch hideTimer, which the callers cancel
     * first, and a failure still hides the banner without animation.
     */
    public final void hideBanner(ConstraintLayout layout) {
        FrameLayout root = rootLayout;
        try {
            Transition fadeOut = new Fade();
            Transition slideUp = new Slide(Gravity.TOP);

            TransitionSet transitionSet = new TransitionSet();
            transitionSet.addTransition(fadeOut).addTransition(slideUp).setOrdering(TransitionSet.ORDERING_TOGETHER);
            transitionSet.setDuration(400);
            transitionSet.addTarget(layout.getId()); // 設置目标
            transitionSet.addListener(TransitionState.hideListener);

            // 開始隱藏動畫
            TransitionManager.beginDelayedTransition(root, transitionSet);

            // 隱藏浮動視圖
            layout.setVisibility(View.GONE);
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101936696782407176L), StringDecoder.decode(-1101936778386785800L),
                    e);
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Leaves the session for HomeActivity2 and finishes this activity. The extras depend on the
     * path taken. On error it adds an error flag and, when known, the device name. Otherwise it
     * may add a long-session flag keyed by funType. Every path adds the transfer channel type when
     * available, and funType 20 also logs a duration analytics event before finish.
     */
    public final void navigateHome(boolean isError) {
        Logger2.logMessage(StringDecoder.decode(-1103343259917141512L),
                StringDecoder.decode(-1103343362996356616L) + isError);
        boolean bApp = AppUtils.hasLaunchIntent();

        // 計算從打開到回到home經過的時間（秒）
        long diffInMillis = System.currentTimeMillis() - startTime;
        // toSeconds truncates; for example 754,321 ms since startTime gives 754 seconds.
        long timeSpent = TimeUnit.MILLISECONDS.toSeconds(diffInMillis);

        // 創建並啟動 HomeActivity
        Intent homeIntent = new Intent(ExtendedMonitorActivity.this, HomeActivity2.class);

        // 如果是因為錯誤而返回 HomeActivity，添加錯誤相關的 extra
        if (isError) {
            homeIntent.putExtra(StringDecoder.decode(-1103343569154786824L), true);
            if (packetInfo != null && packetInfo.targetDeviceInfo != null) {
                homeIntent.putExtra(StringDecoder.decode(-1103343667939034632L),
                        packetInfo.targetDeviceInfo.deviceName);
            }
        } else if (startTime != 0 && timeSpent >= 600L && TimeUnit.MILLISECONDS.toSeconds(
                    System.currentTimeMillis() - PrefsHelper.getLastRateDialogTime(getApplicationContext()))
                >= (30 * 24 * 60 * 60) && bApp) {

            // Only funType 5 and 20 add a flag, each under its own key; any other funType passes
            // the checks without adding an extra.
            if (packetInfo.funType == 5) {
                // 從打開到回到home經過了10分鐘，添加extra
                homeIntent.putExtra(StringDecoder.decode(-1103343715183674888L), true);
            } else if (packetInfo.funType == 20) {
                homeIntent.putExtra(StringDecoder.decode(-1103343805377988104L), true);
            }
        }

        // 添加傳輸通道類型
        if (packetInfo != null && packetInfo.targetDeviceInfo != null) {
            // Added on both the error and normal paths, so the next screen always receives the
            // channel type when device info exists.
            homeIntent.putExtra(StringDecoder.decode(-1103343848327661064L),
                    packetInfo.targetDeviceInfo.transferChannelType);
        }

        // With NEW_TASK and CLEAR_TOP, an existing HomeActivity2 instance in the task has the
        // activities above it cleared instead of a second copy being stacked.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(homeIntent);

        // Only funType 20 logs the duration; the label joins AnalyticsUtils.durationLabel, a
        // decoded piece and the whole-second count from above.
        if (packetInfo.funType == 20) {
            StringBuilder builder = new StringBuilder();
            StringBuilderUtils.appendString(builder, AnalyticsUtils.durationLabel, -1103343899867268616L);
            String eventLabel = builder.append(timeSpent).toString();
            AppConfig.getInstance(App.appContext).logEvent(AnalyticsUtils.eventCategory, 9701001, -1, eventLabel);
        }
        // 關閉當前的Activity
        finish();
    }

    /**
     * Drives the loading overlay from a progress value; LinearProgressIndicator uses a default
     * maximum of 100, so 90 and 100 are near-complete and complete. Every call rebinds the toolbar
     * navigation listener with the current state and animates the progress. At 90 it shows a still
     * frame from a bundled video, and at 100 it hides the overlay half a second later. Other
     * values change only progress and listener.
     */
    public final void updateLoadingState(int state) {
        View layoutContent = findViewById(R.id.rdp_loading_layout);
        View layoutProgress = layoutContent.findViewById(R.id.app_bar);
        TextView textView = layoutContent.findViewById(R.id.tvState);
        LinearProgressIndicator progressIndicator = layoutContent.findViewById(R.id.progress);
        MaterialToolbar toolbar = findViewById(R.id.top_app_bar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(ExtendedMonitorActivity.this, state));
        progressIndicator.setProgressCompat(state, true);
        switch (state) {
        case 90:
            textView.setText(R.string.glidex_16_1_4);
            // getIntExtra with a -1 default is widened to long; when the extra is absent the
            // method returns early, after the state text and progress are already set but before
            // the overlay is shown.
            long streamId = intent.getIntExtra(StringDecoder.decode(-1103340420943758856L), -1);
            if (streamId == -1L) {
                Logger2.logDebug(StringDecoder.decode(-1103340472483366408L),
                        StringDecoder.decode(-1103340575562581512L));
                return;
            }
            // The URI is built from the app's package name and the raw resource id of the
            // start-screen video, so the frame comes from a resource shipped with the app.
            Uri videoUri = Uri.parse(StringDecoder.decode(-1103340764541142536L)
                    + App.appContext.getPackageName()
                    + StringDecoder.decode(-1103340850440488456L) + R.raw.extended_mode_start_screen);
            Bitmap bitmap = AppUtils.getVideoFrame(videoUri, streamId);
            // The overlay is made visible only when a frame was extracted; a null bitmap leaves it
            // as it was.
            if (bitmap != null) {
                ImageView imageView = layoutContent.findViewById(R.id.image);
                imageView.setImageBitmap(bitmap);
                layoutContent.setVisibility(View.VISIBLE);
            }
            break;
        case 100:
            textView.setText(R.string.glidex_16_1_10);
            // INVISIBLE rather than GONE keeps the app bar's space, so the layout does not shift
            // during the final half second.
            layoutProgress.setVisibility(View.INVISIBLE);
            // Runs ExtendedMonitorHideTask once after 500 ms on a new timer that is not stored in
            // any field.
            new Timer().schedule(new ExtendedMonitorHideTask(1, this, layoutContent), 500);
            break;
        }
    }

    /**
     * Turns hardware key events into keyboard reports for the remote side. Each Android key code
     * maps to a HID usage code, and the meta state maps to a modifier byte. The session's
     * pointerIds array serves as the set of held keys, and the modifier byte plus the whole array
     * are sent. Apart from volume keys and soft-keyboard events, every key is consumed here and
     * never reaches the rest of the activity.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN
                || event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP
                || (event.getFlags() & KeyEvent.FLAG_SOFT_KEYBOARD) != 0) {
            // Volume keys keep adjusting local volume, and events flagged as coming from the soft
            // keyboard go on to the focused EditText.
            return super.dispatchKeyEvent(event);
        }
        TouchSender session = this.remoteSession;
        if (session == null) {
            // Returning true consumes the key, so before onCreate builds the session hardware keys
            // have no local effect.
            return true;
        }
        // This is the session's own array, changed in place, so held-key state carries over from
        // one key event to the next.
        int[] pressedKeys = session.pointerIds;
        Logger2.logDebug(StringDecoder.decode(-1102434200024172040L), StringDecoder.decode(-1102434307398354440L) + event);

        try {
            int eventAction = event.getAction();
            int keyCode = event.getKeyCode();
            int keyCodeConvert;
            // Android 按鍵碼轉換為 HID 用法碼
            switch (keyCode) {
            // Mapping examples: A to Z run consecutively from 4 to 29, and 1 to 9 map to 30 to 38
            // with 0 at 39, which is why KEYCODE_0 sits apart from the other digits in value.
            case KeyEvent.KEYCODE_MENU:
                keyCodeConvert = 101;
                break;
            case KeyEvent.KEYCODE_MEDIA_STOP:
                keyCodeConvert = 120;
                break;
            case KeyEvent.KEYCODE_PAGE_UP:
                keyCodeConvert = 75;
                break;
            case KeyEvent.KEYCODE_PAGE_DOWN:
                keyCodeConvert = 78;
                break;
            case KeyEvent.KEYCODE_0:
                keyCodeConvert = 39;
                break;
            case KeyEvent.KEYCODE_1:
                keyCodeConvert = 30;
                break;
            case KeyEvent.KEYCODE_2:
                keyCodeConvert = 31;
                break;
            case KeyEvent.KEYCODE_3:
                keyCodeConvert = 32;
                break;
            case KeyEvent.KEYCODE_4:
                keyCodeConvert = 33;
                break;
            case KeyEvent.KEYCODE_5:
                keyCodeConvert = 34;
                break;
            case KeyEvent.KEYCODE_6:
                keyCodeConvert = 35;
                break;
            case KeyEvent.KEYCODE_7:
                keyCodeConvert = 36;
                break;
            case KeyEvent.KEYCODE_8:
                keyCodeConvert = 37;
                break;
            case KeyEvent.KEYCODE_9:
                keyCodeConvert = 38;
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                keyCodeConvert = 82;
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                keyCodeConvert = 81;
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                keyCodeConvert = 80;
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                keyCodeConvert = 79;
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
                keyCodeConvert = 128;
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                keyCodeConvert = 129;
                break;
            case KeyEvent.KEYCODE_POWER:
                keyCodeConvert = 102;
                break;
            case KeyEvent.KEYCODE_A:
                keyCodeConvert = 4;
                break;
            case KeyEvent.KEYCODE_B:
                keyCodeConvert = 5;
                break;
            case KeyEvent.KEYCODE_C:
                keyCodeConvert = 6;
                break;
            case KeyEvent.KEYCODE_D:
                keyCodeConvert = 7;
                break;
            case KeyEvent.KEYCODE_E:
                keyCodeConvert = 8;
                break;
            case KeyEvent.KEYCODE_F:
                keyCodeConvert = 9;
                break;
            case KeyEvent.KEYCODE_G:
                keyCodeConvert = 10;
                break;
            case KeyEvent.KEYCODE_H:
                keyCodeConvert = 11;
                break;
            case KeyEvent.KEYCODE_I:
                keyCodeConvert = 12;
                break;
            case KeyEvent.KEYCODE_J:
                keyCodeConvert = 13;
                break;
            case KeyEvent.KEYCODE_K:
                keyCodeConvert = 14;
                break;
            case KeyEvent.KEYCODE_L:
                keyCodeConvert = 15;
                break;
            case KeyEvent.KEYCODE_M:
                keyCodeConvert = 16;
                break;
            case KeyEvent.KEYCODE_N:
                keyCodeConvert = 17;
                break;
            case KeyEvent.KEYCODE_O:
                keyCodeConvert = 18;
                break;
            case KeyEvent.KEYCODE_P:
                keyCodeConvert = 19;
                break;
            case KeyEvent.KEYCODE_Q:
                keyCodeConvert = 20;
                break;
            case KeyEvent.KEYCODE_R:
                keyCodeConvert = 21;
                break;
            case KeyEvent.KEYCODE_S:
                keyCodeConvert = 22;
                break;
            case KeyEvent.KEYCODE_T:
                keyCodeConvert = 23;
                break;
            case KeyEvent.KEYCODE_U:
                keyCodeConvert = 24;
                break;
            case KeyEvent.KEYCODE_V:
                keyCodeConvert = 25;
                break;
            case KeyEvent.KEYCODE_W:
                keyCodeConvert = 26;
                break;
            case KeyEvent.KEYCODE_X:
                keyCodeConvert = 27;
                break;
            case KeyEvent.KEYCODE_Y:
                keyCodeConvert = 28;
                break;
            case KeyEvent.KEYCODE_Z:
                keyCodeConvert = 29;
                break;
            case KeyEvent.KEYCODE_COMMA:
                keyCodeConvert = 54;
                break;
            case KeyEvent.KEYCODE_PERIOD:
                keyCodeConvert = 55;
                break;
            case KeyEvent.KEYCODE_ALT_LEFT:
                keyCodeConvert = 226;
                break;
            case KeyEvent.KEYCODE_ALT_RIGHT:
                keyCodeConvert = 230;
                break;
            case KeyEvent.KEYCODE_SHIFT_LEFT:
                keyCodeConvert = 225;
                break;
            case KeyEvent.KEYCODE_SHIFT_RIGHT:
                keyCodeConvert = 229;
                break;
            case KeyEvent.KEYCODE_TAB:
                keyCodeConvert = 43;
                break;
            case KeyEvent.KEYCODE_SPACE:
                keyCodeConvert = 44;
                break;
            case KeyEvent.KEYCODE_ENTER:
                keyCodeConvert = 40;
                break;
            case KeyEvent.KEYCODE_DEL:
                keyCodeConvert = 42;
                break;
            case KeyEvent.KEYCODE_GRAVE:
                keyCodeConvert = 53;
                break;
            case KeyEvent.KEYCODE_MINUS:
                keyCodeConvert = 45;
                break;
            case KeyEvent.KEYCODE_EQUALS:
                keyCodeConvert = 46;
                break;
            case KeyEvent.KEYCODE_LEFT_BRACKET:
                keyCodeConvert = 47;
                break;
            case KeyEvent.KEYCODE_RIGHT_BRACKET:
                keyCodeConvert = 48;
                break;
            case KeyEvent.KEYCODE_BACKSLASH:
                keyCodeConvert = 49;
                break;
            case KeyEvent.KEYCODE_SEMICOLON:
                keyCodeConvert = 51;
                break;
            case KeyEvent.KEYCODE_APOSTROPHE:
                keyCodeConvert = 52;
                break;
            case KeyEvent.KEYCODE_SLASH:
                keyCodeConvert = 56;
                break;
            case KeyEvent.KEYCODE_ESCAPE:
                keyCodeConvert = 41;
                break;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                keyCodeConvert = 76;
                break;
            case KeyEvent.KEYCODE_CTRL_LEFT:
                keyCodeConvert = 224;
                break;
            case KeyEvent.KEYCODE_CTRL_RIGHT:
                keyCodeConvert = 228;
                break;
            case KeyEvent.KEYCODE_CAPS_LOCK:
                keyCodeConvert = 57;
                break;
            case KeyEvent.KEYCODE_SCROLL_LOCK:
                keyCodeConvert = 71;
                break;
            case KeyEvent.KEYCODE_META_LEFT:
                keyCodeConvert = 227;
                break;
            case KeyEvent.KEYCODE_META_RIGHT:
                keyCodeConvert = 231;
                break;
            case KeyEvent.KEYCODE_SYSRQ:
                keyCodeConvert = 70;
                break;
            case KeyEvent.KEYCODE_BREAK:
                keyCodeConvert = 72;
                break;
            case KeyEvent.KEYCODE_MOVE_HOME:
                keyCodeConvert = 74;
                break;
            case KeyEvent.KEYCODE_MOVE_END:
                keyCodeConvert = 77;
                break;
            case KeyEvent.KEYCODE_INSERT:
                keyCodeConvert = 73;
                break;
            case KeyEvent.KEYCODE_F1:
                keyCodeConvert = 58;
                break;
            case KeyEvent.KEYCODE_F2:
                keyCodeConvert = 59;
                break;
            case KeyEvent.KEYCODE_F3:
                keyCodeConvert = 60;
                break;
            case KeyEvent.KEYCODE_F4:
                keyCodeConvert = 61;
                break;
            case KeyEvent.KEYCODE_F5:
                keyCodeConvert = 62;
                break;
            case KeyEvent.KEYCODE_F6:
                keyCodeConvert = 63;
                break;
            case KeyEvent.KEYCODE_F7:
                keyCodeConvert = 64;
                break;
            case KeyEvent.KEYCODE_F8:
                keyCodeConvert = 65;
                break;
            case KeyEvent.KEYCODE_F9:
                keyCodeConvert = 66;
                break;
            case KeyEvent.KEYCODE_F10:
                keyCodeConvert = 67;
                break;
            case KeyEvent.KEYCODE_F11:
                keyCodeConvert = 68;
                break;
            case KeyEvent.KEYCODE_F12:
                keyCodeConvert = 69;
                break;
            case KeyEvent.KEYCODE_NUM_LOCK:
                keyCodeConvert = 83;
                break;
            case KeyEvent.KEYCODE_NUMPAD_0:
                keyCodeConvert = 98;
                break;
            case KeyEvent.KEYCODE_NUMPAD_1:
                keyCodeConvert = 89;
                break;
            case KeyEvent.KEYCODE_NUMPAD_2:
                keyCodeConvert = 90;
                break;
            case KeyEvent.KEYCODE_NUMPAD_3:
                keyCodeConvert = 91;
                break;
            case KeyEvent.KEYCODE_NUMPAD_4:
                keyCodeConvert = 92;
                break;
            case KeyEvent.KEYCODE_NUMPAD_5:
                keyCodeConvert = 93;
                break;
            case KeyEvent.KEYCODE_NUMPAD_6:
                keyCodeConvert = 94;
                break;
            case KeyEvent.KEYCODE_NUMPAD_7:
                keyCodeConvert = 95;
                break;
            case KeyEvent.KEYCODE_NUMPAD_8:
                keyCodeConvert = 96;
                break;
            case KeyEvent.KEYCODE_NUMPAD_9:
                keyCodeConvert = 97;
                break;
            case KeyEvent.KEYCODE_NUMPAD_DIVIDE:
                keyCodeConvert = 84;
                break;
            case KeyEvent.KEYCODE_NUMPAD_MULTIPLY:
                keyCodeConvert = 85;
                break;
            case KeyEvent.KEYCODE_NUMPAD_SUBTRACT:
                keyCodeConvert = 86;
                break;
            case KeyEvent.KEYCODE_NUMPAD_ADD:
                keyCodeConvert = 87;
                break;
            case KeyEvent.KEYCODE_NUMPAD_DOT:
                keyCodeConvert = 99;
                break;
            case KeyEvent.KEYCODE_NUMPAD_COMMA:
                keyCodeConvert = 133;
                break;
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                keyCodeConvert = 88;
                break;
            case KeyEvent.KEYCODE_NUMPAD_EQUALS:
                keyCodeConvert = 103;
                break;
            case KeyEvent.KEYCODE_NUMPAD_LEFT_PAREN:
                keyCodeConvert = 182;
                break;
            case KeyEvent.KEYCODE_NUMPAD_RIGHT_PAREN:
                keyCodeConvert = 183;
                break;
            case KeyEvent.KEYCODE_VOLUME_MUTE:
                keyCodeConvert = 127;
                break;
            default:
                // Any key not listed becomes 0, which is also the value that marks an empty slot
                // in pressedKeys.
                keyCodeConvert = 0;
                break;
            }

            // Modifier byte bits: left ctrl 0x01, left shift 0x02, left alt 0x04, right ctrl 0x10,
            // right shift 0x20, right alt 0x40; for example left ctrl with right shift held gives
            // 0x01 | 0x20 = 0x21. Meta bits 0x08 and 0x80 are never set here.
            int modifierNew = 0x00;
            int stateMeta = event.getMetaState();
            if ((stateMeta & KeyEvent.META_ALT_LEFT_ON) == KeyEvent.META_ALT_LEFT_ON)
                modifierNew |= 0x04;
            if ((stateMeta & KeyEvent.META_ALT_RIGHT_ON) == KeyEvent.META_ALT_RIGHT_ON)
                modifierNew |= 0x40;
            if ((stateMeta & KeyEvent.META_SHIFT_LEFT_ON) == KeyEvent.META_SHIFT_LEFT_ON)
                modifierNew |= 0x02;
            if ((stateMeta & KeyEvent.META_SHIFT_RIGHT_ON) == KeyEvent.META_SHIFT_RIGHT_ON)
                modifierNew |= 0x20;
            if ((stateMeta & KeyEvent.META_CTRL_LEFT_ON) == KeyEvent.META_CTRL_LEFT_ON)
                modifierNew |= 0x01;
            if ((stateMeta & KeyEvent.META_CTRL_RIGHT_ON) == KeyEvent.META_CTRL_RIGHT_ON)
                modifierNew |= 0x10;

            // Modifier keys never enter pressedKeys; their state travels only in the modifier
            // byte, and if that byte equals the one last sent the event is dropped, so held-key
            // repeats do not resend.
            if (KeyCodeMapper.isModifierUsage(keyCodeConvert)) {
                if (session.unusedCounter == modifierNew) {
                    return true;
                }
            } else {
                // Trace for an ordinary key such as A (4) with an empty array. DOWN finds no slot
                // holding 4, stores it in the first 0 slot and sends [4,0,…]. A repeated DOWN
                // finds 4 and returns without sending. UP clears that slot and sends [0,…]. When
                // every slot is full, a new key is not stored but the report is still sent.
                boolean isExist = false;
                for (int i = 0; i < pressedKeys.length; i++) {
                    if (pressedKeys[i] == keyCodeConvert) {
                        if (eventAction == KeyEvent.ACTION_UP) {
                            pressedKeys[i] = 0;
                            isExist = true;
                            break;
                        }
                        if (eventAction == KeyEvent.ACTION_DOWN) {
                            return true;
                        }
                        isExist = true;
                    }
                }
                if (!isExist) {
                    for (int j = 0; j < pressedKeys.length; j++) {
                        if (pressedKeys[j] == 0
                                && eventAction == KeyEvent.ACTION_DOWN) {
                            pressedKeys[j] = keyCodeConvert;
                            break;
                        }
                    }
                }
            }
            // The modifier byte is saved only after the send returns; if sending throws, the catch
            // logs and the old value stays, so the next modifier event is not mistaken for a
            // duplicate.
            session.sendPointerState(modifierNew,
                    pressedKeys);
            session.unusedCounter = modifierNew;
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102434423362471432L),
                    StringDecoder.decode(-1102434530736653832L), e);
        }
        // Reached on every path that got past the session check, including after a logged
        // exception, so no such key falls through to default handling.
        return true;
    }

    /**
     * An empty body replaces the default finish-on-back. In the shown code the way out is the
     * fab_main click that calls navigateHome.
     */
    @Override
    public final void onBackPressed() {
    }

    /**
     * Dispatches clicks by view id. The whole switch sits in one try block, so a failure in any
     * branch is logged with the clicked view's id instead of propagating.
     */
    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.fab_main:
                    // FAB main button click
                    Logger2.logDebug(StringDecoder.decode(-1103343908457203208L),
                            StringDecoder.decode(-1103344011536418312L));
                    navigateHome(false); // Navigate to HomeActivity
                    break;
                case R.id.send_imageButton:
                    Logger2.logDebug(StringDecoder.decode(-1103344647191578120L),
                            StringDecoder.decode(-1103344750270793224L));
                    EditText editText = findViewById(R.id.edit_text_enter_range);
                    // The typed text is read before the field is cleared; sending happens only
                    // with a session, and the JSON payload carries the text under a single key as
                    // UTF-8 bytes.
                    String input = editText.getText().toString();
                    editText.setText(StringDecoder.decode(-1103344857644975624L));
                    if (remoteSession == null) break;
                    try {
                        JSONObject json = new JSONObject();
                        json.put(StringDecoder.decode(-1102433980980839944L), input);
                        // The message goes through the static startSender with the type bytes 20
                        // and 5; remoteSession is only checked for presence here.
                        TouchSender.startSender((byte) 20, (byte) 5,
                                json.toString().getBytes(StandardCharsets.UTF_8));
                    } catch (Exception e) {
                        Logger2.logException(StringDecoder.decode(-1102434002455676424L),
                                StringDecoder.decode(-1102434109829858824L), e);
                    }
                    break;
                case R.id.open_system_keyboard:
                    // Open system keyboard
                    Logger2.logDebug(StringDecoder.decode(-1103345089573209608L),
                            StringDecoder.decode(-1103345192652424712L));
                    // The system-text row and the custom keyboard are toggled as a pair, so
                    // exactly one of the two input areas is visible after either button.
                    LinearLayout letterKeyBoard = findViewById(R.id.custom_keyboard_layout);
                    letterKeyBoard.setVisibility(View.GONE);
                    // Show text field
                    ConstraintLayout textInputLayout = findViewById(R.id.edit_text_layout);
                    textInputLayout.setVisibility(View.VISIBLE);
                    break;
                case R.id.open_custom_keyboard:
                    // Open custom keyboard
                    Logger2.logDebug(StringDecoder.decode(-1103344861939942920L),
                            StringDecoder.decode(-1103344965019158024L));
                    ConstraintLayout textLayout = findViewById(R.id.edit_text_layout);
                    textLayout.setVisibility(View.GONE);
                    LinearLayout letterKeyboardLayout = findViewById(R.id.custom_keyboard_layout);
                    letterKeyboardLayout.setVisibility(View.VISIBLE);
                    break;
                case R.id.close_btn_extended_wifi_usb_channel:
                    Logger2.logDebug(StringDecoder.decode(-1103344355133801992L),
                            StringDecoder.decode(-1103344458213017096L));

                    // Both banners share hideTimer, so closing either one cancels whatever hide is
                    // pending before animating this banner out.
                    if (hideTimer != null) {
                        hideTimer.cancel();
                    }
                    hideBanner(wifiUsbChannelBanner);
                    break;
                case R.id.close_btn_extended_trial_ended:
                    Logger2.logDebug(StringDecoder.decode(-1103344084550862344L),
                            StringDecoder.decode(-1103344187630077448L));

                    if (hideTimer != null) {
                        hideTimer.cancel();
                    }
                    hideBanner(trialEndedBanner);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1103345317206476296L),
                    StringDecoder.decode(-1103345420285691400L) + view.getId()
                            + StringDecoder.decode(-1103345458940397064L),
                    e);
        }
    }

    /**
     * Forwards the configuration change to the texture view so it can re-fit its content to the
     * new orientation; the log line records the new configuration and the view's current size.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger2.logMessage(StringDecoder.decode(-1103341481800680968L),
                StringDecoder.decode(-1103341584879896072L) + newConfig
                        + StringDecoder.decode(-1103341735203751432L)
                        + textureView.getWidth()
                        + StringDecoder.decode(-1103341868347737608L)
                        + textureView.getHeight());
        // 通知 ZoomableTextureView 進行調整
        if (textureView != null) {
            textureView.updateOrientation();
        }
    }

    /**
     * Sets up the window first (orientation, hidden system bars, cutout handling), then inflates
     * the layout and reads PacketInfo. Next it wires input for funType 5 or 20, and finally builds
     * the session, stamps startTime and registers the receiver. Every later step reads packetInfo,
     * so the intent extra is a precondition.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.logMessage(StringDecoder.decode(-1103340176130622984L),
                StringDecoder.decode(-1103340279209838088L));
        // Tablets get an unspecified orientation, so they can rotate instead of keeping whatever
        // orientation the activity would otherwise use.
        if (AppUtils.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        foregroundActive = true;
        Logger2.logMessage(StringDecoder.decode(-1103341915592377864L),
                StringDecoder.decode(-1103342018671592968L));
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);
        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        // 7 is the union of the WindowInsetsCompat status bar (1), navigation bar (2) and caption
        // bar (4) types; with the swipe behaviour set above, they return briefly on a swipe and
        // hide again.
        insetsController.hide(7);
        // With decor fitting turned off, content draws behind the hidden bars instead of being
        // inset by them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // 支持刘海屏
        boolean fullScreen = BaseTask.getBoolean(App.appContext,
                Preference.PrefKey.ExtenderFullScreen, true);
        // The preference defaults to true. Cutout mode 3 is the window's "always" mode, letting
        // content extend into display cutout areas on every edge.
        if (fullScreen) {
            Window fullScreenWindow = this.getWindow();
            WindowManager.LayoutParams layoutParams = fullScreenWindow.getAttributes();
            layoutParams.layoutInDisplayCutoutMode = 3;
            fullScreenWindow.setAttributes(layoutParams);
        }
        this.setContentView(R.layout.activity_extended_display);
        intent = getIntent();
        // Must follow getIntent above; the later funType and targetDeviceInfo reads assume this
        // extra is present.
        packetInfo = (PacketInfo) intent.getSerializableExtra(
                StringDecoder.decode(-1103340317864543752L));
        rootLayout = (FrameLayout) findViewById(R.id.frameLayout_extended_display);

        textureView = (ZoomableTextureView) findViewById(R.id.renderer_texture_view);
        textureView.setSurfaceTextureListener(surfaceListener);
        textureView.setZoomableTextureListener(zoomableTextureListener);
        // funType 5 sends raw touches from the texture view itself, plus generic motion such as
        // mouse or stylus hover. funType 20 instead routes touches through the container, shows
        // the loading overlay and wires the keyboard controls.
        if (packetInfo.funType == 5) {
            textureView.setOnTouchListener(this);
            textureView.setOnGenericMotionListener(genericMotionListener);
        } else if (packetInfo.funType == 20) {
            // Runs after intent is assigned, which the 90 branch of updateLoadingState depends on
            // for its extra lookup.
            updateLoadingState(90);
            ConstraintLayout container = findViewById(R.id.renderer_texture_container);
            container.setOnTouchListener(this);
            container.getViewTreeObserver().addOnGlobalLayoutListener(
                    new GlobalLayoutListener(this, container, 0));
            ImageButton sendButton = (ImageButton) findViewById(R.id.send_imageButton);
            sendButton.setOnClickListener(this);
            sendButton = (ImageButton) findViewById(R.id.newline_imageButton);
            // Newline and backspace use touch rather than click listeners so each press and
            // release is forwarded separately (see onTouch), allowing a held key.
            sendButton.setOnTouchListener(this);
            sendButton = (ImageButton) findViewById(R.id.backspace_imageButton);
            sendButton.setOnTouchListener(this);

            sendButton = (ImageButton) findViewById(R.id.open_custom_keyboard);
            sendButton.setOnClickListener(this);
            sendButton = (ImageButton) findViewById(R.id.open_system_keyboard);
            sendButton.setOnClickListener(this);
            EditText editText = findViewById(R.id.edit_text_enter_range);
            TextWatcher textWatcher = new TextWatcherAdapter(ExtendedMonitorActivity.this);
            editText.addTextChangedListener(textWatcher);
            FnKeyBoardLayout functionKeyBoard = findViewById(R.id.fnKeyBoardLayout);
            functionKeyBoard.setKeyBoardLayoutClickListener(keyBoardClickListener);
            LetterKeyBoardLayout letterKeyBoard = findViewById(R.id.letterKeyBoardLayout);
            letterKeyBoard.setKeyBoardLayoutClickListener(keyBoardClickListener);
            SpecialKeyBoardLayout specialKeyBoard = findViewById(R.id.specialKeyBoardLayout);
            specialKeyBoard.setKeyBoardLayoutClickListener(keyBoardClickListener);

            int platformType = Constants.NSDPlatformType.Android.getType();
            // The device type comes from a boolean resource, choosing between the Pad and Mobile
            // constants.
            int deviceType = (App.appContext.getResources().getBoolean(R.bool.isTablet)
                    ? Constants.NSDDeviceType.Pad : Constants.NSDDeviceType.Mobile).getType();
            // 傳輸通道類型轉換為統計用的代碼
            int channelCode;
            // Maps the channel type to an analytics code: 1 gives 6, 10 gives 2, 6 gives 1, 7
            // gives 3, and any other value gives 0.
            switch (packetInfo.targetDeviceInfo.transferChannelType) {
                case 1:
                    channelCode = 6;
                    break;
                case 10:
                    channelCode = 2;
                    break;
                case 6:
                    channelCode = 1;
                    break;
                case 7:
                    channelCode = 3;
                    break;
                default:
                    channelCode = 0;
                    break;
            }
            // The start event label joins the start label, the platform type, the device type and
            // the channel code, with decoded separators between them.
            StringBuilder builder = new StringBuilder();
            builder.append(AnalyticsUtils.startLabel);
            builder.append(StringDecoder.decode(-1103340395173955080L));
            builder.append(platformType);
            StringBuilderUtils.appendInt(deviceType, -1103340403763889672L, builder);
            String eventLabel = StringBuilderUtils.appendIntAndBuild(channelCode, -1103340412353824264L, builder);
            AppConfig.getInstance(App.appContext).logEvent(AnalyticsUtils.eventCategory, 9701001, -1, eventLabel);
        }

        // ========= 初始化 Extended Mode Loading Content =========
        loadingLayout = (ConstraintLayout) findViewById(R.id.loading_extended_content);

        // ========= 初始化 Extended Mode 浮动按鈕 =========
        edgeMarginPx = getResources().getDimension(R.dimen.xxhdpi_16dp);
        // Each session kind gets a different floating control: funType 5 uses the draggable
        // fab_main handled in onTouch and onClick, and funType 20 uses CustomFabView with its own
        // click listener.
        if(packetInfo.funType == 5){
            final View fabContainer = findViewById(R.id.layout_fab_extended_content);
            fabContainer.setVisibility(View.VISIBLE);
            // 設置主 FAB 按鈕的觸摸監聽器
            final View mainFab = findViewById(R.id.fab_main);
            // fab_main needs both listeners: onTouch handles the drag and snap, and a short tap
            // calls performClick, which ends in onClick and navigateHome.
            mainFab.setOnClickListener(this); // Set click listener
            mainFab.setOnTouchListener(this);
        }else if(packetInfo.funType == 20){
            customFabView = (CustomFabView) findViewById(R.id.custom_fab_view);
            customFabView.setVisibility(View.VISIBLE);
            customFabView.setCustomFabClickListener(customFabClickListener);
        }


        trialEndedBanner = (ConstraintLayout) findViewById(R.id.layout_extended_trial_ended_custom_banner);
        // 設置banner黨關閉鈕點擊監聽器
        ImageView closeButton = findViewById(R.id.close_btn_extended_trial_ended);
        closeButton.setOnClickListener(this);
        TextView textView = findViewById(R.id.text_content_extended_trial_ended);
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());

        wifiUsbChannelBanner = (ConstraintLayout) findViewById(R.id.layout_extended_wifi_usb_channel_custom_banner);
        // 設置banner黨關閉鈕點擊監聽器
        ImageView wifiUsbChannelCloseButton = findViewById(R.id.close_btn_extended_wifi_usb_channel);
        wifiUsbChannelCloseButton.setOnClickListener(this);
        TextView wifiUsbChannelTextView = findViewById(R.id.text_content_extended_wifi_usb_channel);
        wifiUsbChannelTextView.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Other connection types leave connectionMode at 0.
        if (packetInfo.targetDeviceInfo.connectionType == Constants.NSDConnectionType.mDNS.getType()) {
            connectionMode = 1;
        } else if (packetInfo.targetDeviceInfo.connectionType == Constants.NSDConnectionType.USB.getType()) {
            connectionMode = 2;
        }

        // Created only after the views and listeners are wired; until this line every input
        // handler sees null and drops its input.
        remoteSession = new TouchSender(remoteListener, packetInfo);

        // 記錄開始時間
        startTime = System.currentTimeMillis();

        Logger2.logDebug(StringDecoder.decode(-1103342650031785480L),
                StringDecoder.decode(-1103342753111000584L));
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(-1102439542963488264L));
        // Pairs with the unregisterReceiver call in onDestroy on the same LocalBroadcast instance.
        LocalBroadcast.getInstance(ExtendedMonitorActivity.this).registerReceiver(receiver, filter);
    }

    /**
     * Tears down the session in sequence: stop flag, queued packets, sender thread, timer, handler
     * thread, pending video messages, surface and decoder. Each is nulled after release, and then
     * a closing message for funType 5 or 20 is sent. Static TouchSender fields are reset too,
     * because they outlive this instance. Everything runs in one try block, so a failure part-way
     * leaves later steps undone but still lets the timers, receiver and flag below be cleaned up.
     */
    @Override
    public final void onDestroy() {
        Logger2.logMessage(StringDecoder.decode(-1103341335771792904L),
                StringDecoder.decode(-1103341438851008008L));
        TouchSender session = remoteSession;
        if (session != null) {
            Logger2.logDebug(StringDecoder.decode(-1102433684628096520L),
                    StringDecoder.decode(-1102433792002278920L));
            try {
                // running is static, so clearing it affects TouchSender as a whole, not only this
                // session; it is cleared before the thread and resources below are released.
                TouchSender.running = false;
                LinkedBlockingQueue sendQueue = session.packetQueue;
                if (sendQueue != null) {
                    sendQueue.clear();
                }
                Thread senderThread = session.senderThread;
                if (senderThread != null) {
                    senderThread.interrupt();
                    session.senderThread = null;
                }
                Timer sessionTimer = session.timer;
                if (sessionTimer != null) {
                    sessionTimer.cancel();
                    session.timer = null;
                }
                HandlerThread handlerThread = session.handlerThread;
                if (handlerThread != null) {
                    handlerThread.quit();
                    session.handlerThread = null;
                }
                Handler handler = TouchSender.handler;
                if (handler != null) {
                    // Only msgVideoData messages are removed before the static handler is dropped.
                    handler.removeMessages(TouchSender.msgVideoData);
                    TouchSender.handler = null;
                }
                Surface surface = session.surface;
                if (surface != null) {
                    surface.release();
                    session.surface = null;
                }
                VideoDecoder decoder = TouchSender.surfaceRenderer;
                if (decoder != null) {
                    decoder.release();
                    TouchSender.surfaceRenderer = null;
                }
                byte funType = session.packetInfo.funType;
                if (funType == 5) {
                    TouchSender.startSender((byte) 5, (byte) 2, null);
                } else if (funType == 20) {
                    TouchSender.startSender((byte) 20, (byte) 2, null);
                }
            } catch (Exception e) {
                Logger2.logException(StringDecoder.decode(-1102433813477115400L),
                        StringDecoder.decode(-1102433920851297800L), e);
            }
        }
        // Cancelling the timers keeps a pending banner hide from touching views after the activity
        // is gone.
        if (hideTimer != null) {
            hideTimer.cancel();
        }
        if (overlayTimer != null) {
            overlayTimer.cancel();
        }
        Logger2.logDebug(StringDecoder.decode(-1103343036578842120L),
                StringDecoder.decode(-1103343139658057224L));
        LocalBroadcast.getInstance(ExtendedMonitorActivity.this).unregisterReceiver(receiver);
        // Cleared before super.onDestroy, pairing with the true set in onCreate.
        foregroundActive = false;
        super.onDestroy();
    }

    /**
     * Sends pause messages for the session kind: funType 5 sends (5, 8). funType 20 sends (20, 9)
     * plus a type 19 message whose JSON payload carries the value 3. The guard skips all of it
     * when onCreate has not built the session.
     */
    @Override
    public final void onPause() {
        super.onPause();
        Logger2.logMessage(StringDecoder.decode(-1103341168268068360L),
                StringDecoder.decode(-1103341271347283464L));
        if (remoteSession == null || packetInfo == null) return;
        if (packetInfo.funType == 5) {
            TouchSender.startSender((byte) 5, (byte) 8, null);
        } else if (packetInfo.funType == 20) {
            TouchSender.startSender((byte) 20, (byte) 9, null);
            byte[] sendBytes = AppUtils.toJsonBytes(
                    StringDecoder.decode(-1103341305707021832L), (byte) 3);
            TouchSender.startSender((byte) 19, (byte) 4, sendBytes);
        }
    }

    /**
     * Mirror of onPause, run on every resume including the first one after onCreate: funType 5
     * sends (5, 7), and funType 20 sends (20, 8) plus a type 19 message whose JSON payload carries
     * the value 1.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Logger2.logMessage(StringDecoder.decode(-1103340996469376520L),
                StringDecoder.decode(-1103341099548591624L));
        if (remoteSession == null || packetInfo == null) return;
        if (packetInfo.funType == 5) {
            TouchSender.startSender((byte) 5, (byte) 7, null);
        } else if (packetInfo.funType == 20) {
            TouchSender.startSender((byte) 20, (byte) 8, null);
            byte[] sendBytes = AppUtils.toJsonBytes(
                    StringDecoder.decode(-1103341138203297288L), (byte) 1);
            TouchSender.startSender((byte) 19, (byte) 3, sendBytes);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Logger2.logMessage(StringDecoder.decode(-1103340859030423048L),
                StringDecoder.decode(-1103340962109638152L));
    }

    /**
     * Routes touches by view id: the funType 20 container (filtered and transformed), the funType
     * 5 texture view (sent raw), the newline and backspace buttons (sent as key usages), and
     * fab_main (drag and snap). Any other view goes to the activity's own onTouchEvent.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (view.getId()) {
            case R.id.renderer_texture_container:
                if (textureView != null && remoteSession != null) {
                    // 這裡進行重複處理過濾
                    boolean duplicate = false;
                    // An event counts as a duplicate only when its masked action, pointer count
                    // and every pointer's x and y all match the previous event; for example, two
                    // identical ACTION_MOVE events in a row send only the first.
                    if (textureView.lastEvent != null
                            && textureView.lastEvent.getActionMasked() == event.getActionMasked()
                            && textureView.lastEvent.getPointerCount() == event.getPointerCount()) {
                        boolean same = true;
                        for (int i = 0; i < event.getPointerCount(); i++) {
                            if (event.getX(i) != textureView.lastEvent.getX(i)
                                    || event.getY(i) != textureView.lastEvent.getY(i)) {
                                same = false;
                            }
                        }
                        duplicate = same;
                    }
                    if (!duplicate) {
                        // obtain makes a copy because the framework may recycle the dispatched
                        // event after this call returns.
                        textureView.lastEvent = MotionEvent.obtain(event);

                        Queue<MotionEvent> events = new LinkedList<MotionEvent>();
                        // In Cursor and TouchZoomInClient modes the zoom controller sees the event
                        // first. If it accepts it, its pending events are queued and then cleared
                        // so they are not sent twice, and the transformed event follows them. If
                        // it rejects it, nothing is sent. Other modes send just the transformed
                        // event.
                        if (textureView.operateMode == Constants.RdpOperateMode.Cursor.type ||
                                textureView.operateMode == Constants.RdpOperateMode.TouchZoomInClient.type) {
                            if (textureView.zoomController.handleTouchEvent(event)) {
                                events.addAll(textureView.zoomController.pendingEvents);
                                textureView.zoomController.clearPendingEvents();
                            } else {
                                event = null;
                            }
                        }

                        if (event != null) {
                            events.add(textureView.transformEvent(event));
                        }

                        for (MotionEvent e : events) {
                            remoteSession.sendTouchEvent(e);
                        }
                    }
                }
                // Calling performClick keeps accessibility click handling working for views whose
                // touches are handled here.
                view.performClick();
                break;
            // The funType 5 path sends events unchanged, without the duplicate filter or
            // transformation.
            case R.id.renderer_texture_view:
                TouchSender session = remoteSession;
                if (session != null) {
                    session.sendTouchEvent(event);
                }
                view.performClick();
                break;

            // 40 and 42 are the Enter and Backspace usages from the key mapping above; each
            // {usage, action} pair forwards the raw touch action, so holding the button is passed
            // on as a held key. Returning true on ACTION_DOWN is what keeps the later ACTION_UP
            // coming to this listener.
            case R.id.newline_imageButton:
                if (remoteSession == null) break;
                ArrayList<int[]> pressed = new ArrayList<>();
                pressed.add(new int[] { 40, event.getAction() });
                remoteSession.updatePointerIds(pressed, 0);
                return true;
            case R.id.backspace_imageButton:
                if (remoteSession == null) break;
                pressed = new ArrayList<>();
                pressed.add(new int[] { 42, event.getAction() });
                remoteSession.updatePointerIds(pressed, 0);
                break;
            // Drag-and-snap for fab_main: full opacity while touched, 0.3 when released. On
            // release the button snaps to the nearer side edge and is clamped vertically within
            // the margins, and a touch shorter than 100 ms also counts as a click.
            case R.id.fab_main:
                try {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Clean the state
                            view.setPressed(true);
                            view.setAlpha(1.0f);

                            // Store the touch offset
                            dragOffsetX = view.getX() - event.getRawX();
                            dragOffsetY = view.getY() - event.getRawY();
                            // Returning true on ACTION_DOWN claims the gesture, so the MOVE and UP
                            // events are delivered here.
                            return true;
                        case MotionEvent.ACTION_UP:
                            // Clean the state
                            view.setPressed(false);
                            view.setAlpha(0.3f);

                            float fabX = view.getX();
                            float fabY = view.getY();
                            View container = (View) view.getParent(); // 假設是 FrameLayout
                            int containerWidth = container.getWidth();
                            int containerHeight = container.getHeight();

                            // Determine target X based on which side of the container the FAB is closer to
                            float targetX;
                            // Snap example with integer halves: container width 1080, FAB width
                            // 160, margin 48. A FAB at x 300 has its centre at 380, which is below
                            // 540, so it goes to x 48. A FAB at x 700 has its centre at 780 and
                            // goes to 1080 - 160 - 48 = 872.
                            if (fabX + view.getWidth() / 2 < containerWidth / 2) {
                                targetX = edgeMarginPx; // Snap to left edge with margin
                            } else {
                                targetX = containerWidth - view.getWidth() - edgeMarginPx; // Snap to right edge with margin
                            }

                            // Keep Y within the container bounds
                            float targetY = fabY;
                            // Y is clamped to [margin, containerHeight - height - margin]; for
                            // example with height 1920, FAB height 160 and margin 48, any y above
                            // 1712 becomes 1712.
                            if (targetY < edgeMarginPx) {
                                targetY = edgeMarginPx;
                            } else if (targetY > containerHeight - view.getHeight() - edgeMarginPx) {
                                targetY = containerHeight - view.getHeight() - edgeMarginPx;
                            }

                            view.animate()
                                    .x(targetX)
                                    .y(targetY)
                                    .setDuration(300)
                                    .start();

                            // Handle as click if it was a short tap
                            if (event.getEventTime() - event.getDownTime() < 100) {
                                return view.performClick();
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Calculate new position based on touch offset
                            float newX = event.getRawX() + dragOffsetX;
                            float newY = event.getRawY() + dragOffsetY;

                            // Move FAB with touch
                            view.animate()
                                    .x(newX)
                                    .y(newY)
                                    .setDuration(0)
                                    .start();
                            break;
                        default:
                            // Any other action returns false, which also covers ACTION_CANCEL.
                            return false;
                    }
                    return true;
                } catch (Exception e) {
                    Logger2.logException(StringDecoder.decode(-1103345501890070024L),
                            StringDecoder.decode(-1103345604969285128L), e);
                    return false;
                }
            default:
                return super.onTouchEvent(event);
        }
        // Reached by the cases that break out of the switch: the container and texture-view paths,
        // backspace, and newline when there is no session.
        return true;
    }
}
