/*
 * Carries out the three actions of the floating button for ExtendedMonitorActivity by changing the
 * activity's shared state directly. A click advances the operate mode. It then pushes the new mode
 * to the mode hint, the texture view, the button icons and the remote side, and restarts a five
 * second timer. A long press navigates home, and a release toggles the text entry container.
 */
package com.teltario.glidex.ui.extendedmonitor;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltario.glidex.R;
import com.teltario.glidex.utils.Constants;

import java.nio.charset.StandardCharsets;
import java.util.Timer;

import org.json.JSONObject;

import unnamed.DispatchTimerTask;
import unnamed.Logger2;
import unnamed.StringDecoder;
import unnamed.TouchSender;

public final class CustomFabActionHandler implements ExtendedMonitorActivity.CustomFabClickListener {
    public final ExtendedMonitorActivity activity;

    public CustomFabActionHandler(ExtendedMonitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFabClick() {
        Logger2.info(StringDecoder.decode(-1103333656370267656L), StringDecoder.decode(-1103333759449482760L));
        // Any exception, such as one from building the JSON, is logged and swallowed. Steps done
        // before it, including the mode change, are not undone.
        try {
            // Cycle Cursor -> TouchDirectly -> TouchZoomInClient -> Cursor
            if (activity.operateMode == Constants.RdpOperateMode.Cursor.type) {
                activity.operateMode = Constants.RdpOperateMode.TouchDirectly.type;
            } else if (activity.operateMode == Constants.RdpOperateMode.TouchDirectly.type) {
                activity.operateMode = Constants.RdpOperateMode.TouchZoomInClient.type;
            } else if (activity.operateMode == Constants.RdpOperateMode.TouchZoomInClient.type) {
                activity.operateMode = Constants.RdpOperateMode.Cursor.type;
            }

            // A mode outside the three-step cycle is left unchanged, yet every step below still
            // runs and resends it.
            ExtendedMonitorActivity.updateModeHint(activity);

            ZoomableTextureView textureView = activity.textureView;
            if (textureView != null) {
                textureView.setOperateMode(activity.operateMode);
            }

            activity.customFabView.setCursorCommonTouchIconStatus(activity.operateMode);

            // The mode goes out as a one-field JSON object encoded as UTF-8 bytes.
            JSONObject content = new JSONObject();
            content.put(StringDecoder.decode(-1103333922658240008L), activity.operateMode);
            TouchSender.startSender((byte) 20, (byte) 7, content.toString().getBytes(StandardCharsets.UTF_8));

            // Cancelling any pending timer first keeps only one delayed task alive. Repeated
            // clicks therefore push the five second deadline back rather than stacking tasks.
            if (activity.overlayTimer != null) {
                activity.overlayTimer.cancel();
                activity.overlayTimer = null;
            }
            activity.overlayTimer = new Timer();
            activity.overlayTimer.schedule(new DispatchTimerTask(this, 6), 5000);
        } catch (Exception e) {
            Logger2.error(StringDecoder.decode(-1103333944133076488L),
                    StringDecoder.decode(-1103334047212291592L), e);
        }
    }

    @Override
    public void onFabLongPress() {
        activity.navigateHome(false);
    }

    @Override
    public void onFabRelease() {
        ConstraintLayout editTextContainer = activity.findViewById(R.id.editTextContainer);
        // Visibility is read again after the toggle, so the keyboard icon matches the container's
        // new state.
        editTextContainer.setVisibility(editTextContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

        activity.customFabView.setKBStatus(editTextContainer.getVisibility() == View.VISIBLE);
    }
}
