package com.teltario.glidex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.teltario.glidex.ui.LandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher start: App is created, MainActivity hands over to LandingActivity and finishes. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsAppAndOpensLanding() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The manifest's Application ran and shared its context with the app's singletons.
        assertTrue(App.appContext instanceof App);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
