package com.teltario.glidex.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.teltario.glidex.AppStartTest;
import com.teltario.glidex.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Remote access from Home: the screen opens unlinked, its file and desktop features disabled, as
 * no account is signed in (sign-in isn't rebuilt, README); pairing asks the user to confirm, and
 * the confirmation stops there (README).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, on which Home's tiles all show
public class RemoteAccessTest {

    @Test
    public void remoteAccessOpensUnlinkedAndPairingAsksToConfirm() {
        Phone phone = AppStartTest.toHome();
        phone.tap("item_remote_access").await(RemoteFileAccessActivity.class);
        RemoteFileAccessActivity screen = (RemoteFileAccessActivity) phone.current();
        assertFalse(screen.findViewById(com.teltario.glidex.R.id.remote_access_file_btn).isEnabled());
        assertFalse(screen.findViewById(com.teltario.glidex.R.id.remote_desktop_btn).isEnabled());
        phone.tap("remote_sync_btn");
        assertNotNull(phone.find("common_dialog_negative"));
        phone.tap("common_dialog_positive");
        assertFalse(phone.history.contains("RemoteFileExploreActivity"));
    }
}
