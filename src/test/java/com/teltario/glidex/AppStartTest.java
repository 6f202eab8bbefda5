package com.teltario.glidex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teltario.glidex.ui.HomeActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The launcher start: consent on the first run, straight to Home on the next. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Launches the app and goes through consent and the synchronise page as a new user does. */
    public static Phone toHome() {
        Phone phone = Phone.launch();
        phone.tap("checkBoxPPAge").tap("pp_agree_btn").tap("sync_windows_btn_ok");
        phone.await(HomeActivity2.class);
        return phone;
    }

    @Test
    public void firstStartGoesThroughConsentToHome() {
        Phone phone = toHome();
        assertTrue(App.appContext instanceof App);
        assertEquals(Arrays.asList("MainActivity", "LandingActivity", "PrivacyPolicyActivity", "MainActivity",
                "LandingActivity", "SynchronizeWindowsActivity", "HomeActivity2"), phone.history);
        assertEquals(Arrays.asList("HomeActivity2"), phone.screens());
    }

    @Test
    public void laterStartSkipsConsent() {
        Phone phone = toHome();
        phone.history.clear();
        phone.open(Phone.launcherIntent()).await(HomeActivity2.class);
        assertFalse(phone.history.toString(), phone.history.contains("PrivacyPolicyActivity"));
        assertFalse(phone.history.contains("SynchronizeWindowsActivity"));
    }
}
