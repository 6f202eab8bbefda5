/*
 * Runs a full-screen mouse calibration screen that tracks hover positions and marks touch-down and
 * configuration changes with numeric values in calibrationState. onCreate registers
 * calibrationReceiver on the application context for two actions, applies immersive flags, then
 * sends a broadcast. onDestroy must unregister from that same application context.
 * onGenericMotionEvent keeps the latest raw hover coordinates, onConfigurationChanged sets the
 * state to 2, and a touch-down on the calibration pane sets it to 3.
 */
package com.teltario.glidex.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.teltario.glidex.R;

import unnamed.Logger2;
import unnamed.CommonUtils;
import unnamed.StringDecoder;
import unnamed.ReceiverDispatcher;
import unnamed.LogUtil;

public class CalibrateMouseActivity extends FullStatusBarActivity
        implements View.OnTouchListener {

    public ReceiverDispatcher calibrationReceiver;

    public float lastRawX = 0.0f;
    public float lastRawY = 0.0f;
    public float touchDownX = 0.0f;
    public float touchDownY = 0.0f;
    /**
     * Starts at 0; code in this class sets it to 2 on a configuration change and to 3 on a
     * touch-down.
     */
    public int calibrationState = 0;

    static {
        StringDecoder.decode(-1103244492849202696L);
        StringDecoder.decode(-1103244591633450504L);
        StringDecoder.decode(-1103244750547240456L);
        StringDecoder.decode(-1103244905166063112L);
        StringDecoder.decode(-1103245064079853064L);
        StringDecoder.decode(-1103245248763446792L);
        StringDecoder.decode(-1103245437742007816L);
        StringDecoder.decode(-1103245622425601544L);
        StringDecoder.decode(-1103245811404162568L);
        StringDecoder.decode(-1103246000382723592L);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger2.logMessage(StringDecoder.decode(-1103241675350656520L), StringDecoder.decode(-1103241774134904328L));
        calibrationState = 2;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.logInfo(CommonUtils.logDebugAndGet(-1103242104847386120L, -1103242787747186184L, StringDecoder.decode(-1103242006063138312L)),
                StringDecoder.decode(-1103242886531433992L));
        // Registered on the application context with RECEIVER_EXPORTED, so apps outside this
        // package can deliver to it; onDestroy unregisters it from the same context.
        calibrationReceiver = new ReceiverDispatcher(this, 14);
        IntentFilter filter = new IntentFilter();
        LogUtil.addFilterAction(-1102864517092525576L, filter, -1102864676006315528L);
        LogUtil.addFilterAction(-1102864830625138184L, filter, -1101650398557423112L);
        getApplicationContext().registerReceiver(calibrationReceiver, filter, RECEIVER_EXPORTED);

        setContentView(R.layout.activity_calibrate_mouse);
        View calibratePane = findViewById(R.id.layout_calibrate);
        calibratePane.setOnTouchListener(this);

        final View decorView = getWindow().getDecorView();
        // The flags are written only when the current value differs from the full combined set.
        if (decorView.getSystemUiVisibility() != (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        // Sent after the receiver is registered and the layout is set up, so any reply sent to the
        // two registered actions can reach this screen.
        sendBroadcast(new Intent(StringDecoder.decode(-1103242143502091784L)));
    }

    @Override
    public final void onDestroy() {
        Logger2.logInfo(CommonUtils.logDebugAndGet(-1103242744797513224L, -1103243565136266760L, StringDecoder.decode(-1103242646013265416L)),
                StringDecoder.decode(-1103243663920514568L));
        // Nulled after unregistering, so a second call skips it instead of failing on an
        // already-unregistered receiver.
        if (calibrationReceiver != null) {
            try {
                getApplicationContext().unregisterReceiver(calibrationReceiver);
            } catch (Exception exception) {
                Logger2.logException(StringDecoder.decode(-1103243745524893192L), StringDecoder.decode(-1103243844309141000L), exception);
            }
            calibrationReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent event) {
        // Only hover-move events update the coordinates, with screen-absolute raw values; every
        // event is still passed to super.
        if (event.getAction() == MotionEvent.ACTION_HOVER_MOVE) {
            lastRawX = event.getRawX();
            lastRawY = event.getRawY();
            Logger2.logInfo(StringDecoder.decode(-1103242328185685512L), StringDecoder.decode(-1103242426969933320L) + event.getAction() + StringDecoder.decode(-1103242568703854088L) + lastRawX + StringDecoder.decode(-1103242607358559752L) + lastRawY);
        }
        return super.onGenericMotionEvent(event);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (view.getId() == R.id.layout_calibrate) {
            try {
                // Only ACTION_DOWN on the calibration pane is consumed. Moves, ups and touches on
                // other views fall through to onTouchEvent.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Logger2.logMessage(StringDecoder.decode(-1103243964568225288L), StringDecoder.decode(-1103244063352473096L));
                    calibrationState = 3;
                    return true;
                }
            } catch (Exception exception) {
                Logger2.logException(StringDecoder.decode(-1103244321050510856L), StringDecoder.decode(-1103244419834758664L), exception);
            }
        }
        return super.onTouchEvent(event);
    }
}
