package com.teltario.glidex.coordinator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import android.app.Application;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.LocalBroadcast;

/** Commands sent as a local ACTION_COMMAND broadcast reach the running coordinator. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoordinatorBackgroundServiceTest {

    @Test
    public void answersTargetStateAndStatusCommands() {
        CoordinatorBackgroundService service = Robolectric.buildService(CoordinatorBackgroundService.class).create().startCommand(0, 1).get();
        assertTrue(CoordinatorBackgroundService.isRunning);
        assertTrue(CoordinatorBackgroundService.isStarted);

        Intent setState = new Intent(CoordinatorBackgroundService.ACTION_COMMAND);
        setState.putExtra(CoordinatorBackgroundService.ACTION_COMMAND, 12);
        setState.putExtra(CoordinatorBackgroundService.EXTRA_TARGET_STATE, 3);
        LocalBroadcast.getInstance(service).sendBroadcast(setState);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(service.handlerThread.getLooper()).idle();
        assertEquals(3, service.targetState);

        // Nothing keeps the service: no permission, no connection, no keep-alive setting.
        Intent check = new Intent(CoordinatorBackgroundService.ACTION_COMMAND);
        check.putExtra(CoordinatorBackgroundService.ACTION_COMMAND, 6);
        LocalBroadcast.getInstance(service).sendBroadcast(check);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(service.handlerThread.getLooper()).idle();
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(CoordinatorBackgroundService.isConnected);
    }
}
