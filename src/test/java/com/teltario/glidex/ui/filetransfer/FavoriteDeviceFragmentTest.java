package com.teltario.glidex.ui.filetransfer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.teltario.glidex.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BaseActivity;
import unnamed.LocalBroadcast;
import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class FavoriteDeviceFragmentTest {

    @Test
    public void destroyedFragmentNoLongerListensForDeviceChanges() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        FavoriteDeviceFragment fragment = new FavoriteDeviceFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The action the fragment's receiver is registered for.
        Intent change = new Intent(StringDecoder.decode(-1101165479569835528L));
        assertTrue(LocalBroadcast.getInstance(App.d).sendBroadcast(change));

        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertFalse(LocalBroadcast.getInstance(App.d).sendBroadcast(change));
    }
}
