package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.Window;
import android.view.WindowInsetsController;

import com.teltario.glidex.common.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseTaskTest {
    @Test
    public void preferencesRoundTrip() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(BaseTask.getBoolean(context, Preference.PrefKey.IsOOBEChecked, false));
        BaseTask.putBoolean(context, Preference.PrefKey.IsOOBEChecked, true);
        assertTrue(BaseTask.getBoolean(context, Preference.PrefKey.IsOOBEChecked, false));
        // A PrefKey and its name are the same key.
        assertTrue(Preference.getBoolean(context, Preference.PrefKey.IsOOBEChecked.name()));
        BaseTask.putString(context, Preference.PrefKey.TargetServer.name(), "server");
        assertEquals("server", BaseTask.getString(context, Preference.PrefKey.TargetServer.name(), "none"));
    }

    @Test
    public void lightBarsChangeTheirOwnBar() {
        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        BaseTask bars = new WindowInsetsControllerCompat(window, window.getDecorView()).impl;
        WindowInsetsController controller = window.getInsetsController();

        bars.setLightStatusBars(true);
        assertEquals(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, controller.getSystemBarsAppearance());
        assertFalse(bars.isLightNavigationBars());

        bars.setLightNavigationBars(true);
        assertTrue(bars.isLightNavigationBars());
        bars.setLightStatusBars(false);
        assertEquals(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, controller.getSystemBarsAppearance());
    }
}
