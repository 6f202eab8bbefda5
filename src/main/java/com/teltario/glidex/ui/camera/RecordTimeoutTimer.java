/*
 * A one-minute countdown that ends a recording. onTick does nothing. onFinish stops recording,
 * resets the level, sets rotatingView upright for two of the rotations, resets the recording UI
 * and closes an open popup.
 */
package com.teltario.glidex.ui.camera;

import android.os.CountDownTimer;

import com.teltario.glidex.ui.camera.SharedCamActivity.DisplayImageRotation;

import unnamed.AppUtils;

public final class RecordTimeoutTimer extends CountDownTimer {
    public final SharedCamActivity activity;

    public RecordTimeoutTimer(SharedCamActivity activity) {
            // Runs for 60000 ms with 1000 ms ticks. Since onTick is empty, only the end of the
            // countdown has an effect.
            super(60000L, 1000L);
            this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        String tag = SharedCamActivity.TAG;
        this.activity.stopRecording();
        // Integer division: a maxLevel of 5 gives level 2.
        this.activity.updateLevel(this.activity.maxLevel / 2);
        if (!AppUtils.isTablet()) {
            // Only NoRotate and Rotate180Clockwise set a rotation here. In the other two states
            // rotatingView keeps its current rotation.
            if (this.activity.displayImageRotation == DisplayImageRotation.NoRotate) {
                this.activity.rotatingView.setRotation(0.0f);
            } else if (this.activity.displayImageRotation == DisplayImageRotation.Rotate180Clockwise) {
                this.activity.rotatingView.setRotation(180.0f);
            }
        }

        this.activity.resetRecordingUi();
        // The popup is dismissed only if it exists and is showing.
        if (this.activity.popupWindow != null && this.activity.popupWindow.isShowing()) {
            this.activity.popupWindow.dismiss();
        }
    }
}
