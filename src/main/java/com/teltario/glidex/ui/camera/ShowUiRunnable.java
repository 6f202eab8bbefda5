/*
 * Runs against the SharedCamActivity held by an ActivityHolder. The recorder is started first, and
 * all later steps depend on that start succeeding. It then swaps pre-record views for recording
 * views and shows the indicator that matches the current rotation. It starts a CountdownTimerTask
 * and replaces the activity's java.util.Timer with one that runs a DispatchTimerTask every 30
 * seconds.
 */
package com.teltario.glidex.ui.camera;

import android.view.View;

import com.teltario.glidex.ui.camera.SharedCamActivity.DisplayImageRotation;

import java.util.Timer;

import unnamed.ActivityHolder;
import unnamed.CountdownTimerTask;
import unnamed.Logger2;
import unnamed.DispatchTimerTask;
import unnamed.StringDecoder;

/**
 * Starts the recorder, then switches the UI into recording state and starts the countdown and a
 * periodic task.
 */
public final class ShowUiRunnable implements Runnable {
    public final ActivityHolder holder;

    public ShowUiRunnable(ActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        // The cast throws ClassCastException if the holder contains any other activity type.
        SharedCamActivity activity = (SharedCamActivity) holder.activity;

        // On a start failure the error is logged and the UI and timers are left as they are.
        try {
            // MediaRecorder.start() needs a prepared recorder; if it throws, the return below
            // skips all UI changes.
            activity.mediaRecorder.start();
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1103260006271075848L), StringDecoder.decode(-1103260083580487176L), e);
            return;
        }

        // INVISIBLE keeps the view's layout space. GONE, used for the menu and close views,
        // removes it from layout.
        activity.preRecordView.setVisibility(View.INVISIBLE);
        activity.recordingIndicator.setVisibility(View.VISIBLE);
        activity.recordingControls.setVisibility(View.VISIBLE);
        activity.recordingTimeView.setVisibility(View.VISIBLE);
        activity.menuView.setVisibility(View.GONE);
        activity.closeView.setVisibility(View.GONE);
        activity.tipView.setVisibility(View.INVISIBLE);

        // Only the indicator for the rotation at the moment recording starts is made visible.
        if (activity.displayImageRotation == DisplayImageRotation.Rotate90Clockwise) {
            activity.rotate90View.setVisibility(View.VISIBLE);
        } else if (activity.displayImageRotation == DisplayImageRotation.NoRotate) {
            activity.noRotateView.setVisibility(View.VISIBLE);
        } else if (activity.displayImageRotation == DisplayImageRotation.Rotate270Clockwise) {
            activity.rotate270View.setVisibility(View.VISIBLE);
        } else if (activity.displayImageRotation == DisplayImageRotation.Rotate180Clockwise) {
            activity.rotate180View.setVisibility(View.VISIBLE);
        }

        new CountdownTimerTask(this, 2).start();

        // The previous timer and task are cancelled first, so only one periodic task runs even if
        // this runnable runs twice.
        if (activity.timer != null) {
            activity.timer.cancel();
            activity.timer = null;
        }
        if (activity.timerTask != null) {
            activity.timerTask.cancel();
            activity.timerTask = null;
        }
        activity.timer = new Timer();
        activity.timerTask = new DispatchTimerTask(this, 13);

        // The first run comes after 30000 ms and then every 30000 ms, on the Timer's own
        // background thread rather than the UI thread.
        activity.timer.schedule(activity.timerTask, 30000L, 30000L);
    }
}
