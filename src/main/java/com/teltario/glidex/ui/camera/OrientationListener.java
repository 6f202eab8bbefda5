/*
 * Turns the device angle from OrientationEventListener into one of four DisplayImageRotation
 * values. The current rotation is kept while the angle stays inside a 110° band around its 90°
 * sector, which gives 10° of slack on each side. This stops the value from flickering at sector
 * borders. When the value changes, views are rotated on non-tablets, the activity field is
 * updated, and a connected client is sent the new rotation.
 */
package com.teltario.glidex.ui.camera;

import android.content.Context;
import android.view.OrientationEventListener;

import com.teltario.glidex.ui.camera.SharedCamActivity.DisplayImageRotation;

import java.io.FileWriter;
import java.util.Objects;

import unnamed.AppUtils;
import unnamed.Logger2;
import unnamed.StringDecoder;

public final class OrientationListener extends OrientationEventListener {
    public final SharedCamActivity activity;

    public OrientationListener(final SharedCamActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onOrientationChanged(int degrees) {
        DisplayImageRotation old = activity.displayImageRotation;
        DisplayImageRotation update = old;

        // Example: the current value is NoRotate and the angle is 320. That lies inside 215–325,
        // so NoRotate is kept, although the plain sectors below would map 320 to
        // Rotate90Clockwise. At 326 the angle leaves the band and the value changes.
        if (old == DisplayImageRotation.Rotate90Clockwise && (degrees >= 305 || degrees <= 55)) {
            // rotate 90
        } else if (old == DisplayImageRotation.NoRotate && (degrees >= 215 && degrees <= 325)) {
            // no rotate
        } else if (old == DisplayImageRotation.Rotate270Clockwise && (degrees >= 125 && degrees <= 235)) {
            // rotate 270
        } else if (old == DisplayImageRotation.Rotate180Clockwise && (degrees >= 35 && degrees <= 145)) {
            // rotate 180
        } else {
            // check landscape
            if (degrees == ORIENTATION_UNKNOWN) {
                // orientation unknown: keep the current rotation
            } else if ((degrees <= 45) || (degrees >= 315)) {
                // The plain sectors are 315–45, 225–314, 135–224 and 46–134. For example, 200
                // fails the first two tests, passes degrees >= 135, and gives Rotate270Clockwise.
                update = DisplayImageRotation.Rotate90Clockwise;
            } else if (degrees >= 225) {
                update = DisplayImageRotation.NoRotate;
            } else if (degrees >= 135) {
                update = DisplayImageRotation.Rotate270Clockwise;
            } else {
                update = DisplayImageRotation.Rotate180Clockwise;
            }
        }

        if (update != old) {
            StringDecoder.decode(-1103247731254543880L);
            StringDecoder.decode(-1103247808563955208L);
            Objects.toString(activity.displayImageRotation);
            StringDecoder.decode(-1103247941707941384L);
            Objects.toString(update);
            StringDecoder.decode(-1103248061967025672L);
            FileWriter logWriter = Logger2.logWriter;

            if (!AppUtils.isTablet()) {
                // Receives the old and new values before the field is overwritten below.
                activity.rotateViews(old, update);
            }

            activity.displayImageRotation = update;

            if (activity.clientConnected) {
                // The enum ordinal is sent, so changing the order of DisplayImageRotation
                // constants changes the number the client receives.
                activity.sharedCamClient.sendRotation(activity.displayImageRotation.ordinal(), activity.rotationExtra);
            }
        }
    }
}
