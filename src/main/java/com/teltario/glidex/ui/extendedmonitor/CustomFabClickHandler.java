/*
 * Routes clicks from the left and right icon pairs of CustomFabView to the view's
 * CustomFabClickListener. Cursor/touch icons call onFabClick, disconnect icons call
 * onFabLongPress, and keyboard icons call onFabRelease.
 */
package com.teltario.glidex.ui.extendedmonitor;

import android.view.View;

import com.teltario.glidex.R;

import unnamed.Logger2;
import unnamed.StringDecoder;

public final class CustomFabClickHandler implements View.OnClickListener {
    public final CustomFabView customFabView;

    public CustomFabClickHandler(CustomFabView customFabView) {
        this.customFabView = customFabView;
    }

    @Override
    public void onClick(View v) {
        // Arrow cases do not fall through, and an id outside the six handled ones is ignored.
        switch (v.getId()) {
            case R.id.left_cursor_img, R.id.right_cursor_touch_img -> {
                Logger2.debug(StringDecoder.decode(-1103331770879624712L), StringDecoder.decode(-1103331831009166856L));
                // The listener is read on each click; while it is null the click is logged and
                // otherwise dropped.
                ExtendedMonitorActivity.CustomFabClickListener listener = customFabView.customFabClickListener;
                if (listener != null) {
                    listener.onFabClick();
                }
            }

            // The disconnect icons map to onFabLongPress, which CustomFabActionHandler turns into
            // navigating home.
            case R.id.left_disconnect_img, R.id.right_disconnect_img -> {
                Logger2.debug(StringDecoder.decode(-1103331929793414664L), StringDecoder.decode(-1103331989922956808L));
                ExtendedMonitorActivity.CustomFabClickListener listener = customFabView.customFabClickListener;
                if (listener != null) {
                    listener.onFabLongPress();
                }
            }

            case R.id.left_kb_img, R.id.right_kb_img -> {
                Logger2.debug(StringDecoder.decode(-1103331629145703944L), StringDecoder.decode(-1103331689275246088L));
                ExtendedMonitorActivity.CustomFabClickListener listener = customFabView.customFabClickListener;
                if (listener != null) {
                    listener.onFabRelease();
                }
            }
        }
    }
}
