/*
 * Wraps one arbitrary object as an event payload, and building an event also starts
 * CoordinatorBackgroundService whenever that service's isRunning flag reads false. The start goes
 * through the application context, and any exception from it is logged, not thrown, so creating an
 * event never fails on that account.
 */
package com.teltario.glidex.common;

import android.content.Context;
import android.content.Intent;

import com.teltario.glidex.coordinator.CoordinatorBackgroundService;

import unnamed.Logger;
import unnamed.StringDecoder;

public class CommonBusEvent {
    private final String TAG = StringDecoder.decode(-122828365746960L);

    private Object obj;

    public CommonBusEvent(Context context, Object obj) {
        // Checked on every construction, so each event built while the service is down asks to
        // start it again.
        if (!CoordinatorBackgroundService.isRunning) {
            Logger.info(StringDecoder.decode(-122892790256400L), StringDecoder.decode(-122957214765840L));
            startCoordinatorBackgroundService(context);
        }
        this.obj = obj;
    }

    public Object getObject() {
        return this.obj;
    }

    public void setObject(Object obj) {
        this.obj = obj;
    }

    public void startCoordinatorBackgroundService(Context context) {
        Logger.debug(StringDecoder.decode(-123236387640080L), StringDecoder.decode(-123300812149520L));
        try {
            Context appContext = context.getApplicationContext();
            if (appContext.getApplicationContext() != null) {
                Intent service = new Intent(appContext, CoordinatorBackgroundService.class);
                appContext.startService(service);
            }
        } catch (Exception e) {
            Logger.error(StringDecoder.decode(-123446841037584L), StringDecoder.decode(-123511265547024L), e);
        }
    }
}
