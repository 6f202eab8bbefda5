package com.teltario.glidex;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The build's resource pipeline: aapt's R and resource apk, as Robolectric loads them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void appAndLibraryResourcesResolve() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("GlideX", app.getString(R.string.app_name));
        assertEquals(app.getResources().getResourceEntryName(androidx.appcompat.R.attr.colorPrimary), "colorPrimary");
    }
}
