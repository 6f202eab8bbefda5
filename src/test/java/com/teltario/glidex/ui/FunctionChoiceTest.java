package com.teltario.glidex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.teltario.glidex.App;
import com.teltario.glidex.Phone;
import com.teltario.glidex.R;
import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.utils.Constants;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.StringDecoder;

/**
 * The desktop's link opens the function screen (DeepLinkHandler :619-623, after the link check
 * that stops links): it offers the Windows desktop's functions, and the function the user taps
 * waits, busy, for the connection's status, which nothing in the tree reports to this screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FunctionChoiceTest {

    @Test
    public void chosenFunctionWaitsForTheConnection() {
        TargetDeviceInfo desktop = new TargetDeviceInfo();
        desktop.deviceName = "Desk";
        desktop.devicePlatform = Constants.NSDPlatformType.Windows.getType();
        Phone phone = new Phone().open(new Intent(App.appContext, FunctionConnectActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(StringDecoder.decode(-1102681899378066952L), desktop)
                .putExtra(StringDecoder.decode(-1102682006752249352L), Uri.parse("glidex://connect")));
        phone.tap("function_file_transfer_windows");

        View chosen = phone.find("function_file_transfer_windows");
        assertEquals(View.VISIBLE, chosen.findViewById(R.id.progress_bar).getVisibility());
        assertFalse(chosen.isEnabled());
        assertFalse(phone.find("function_mirror").isEnabled());
        assertEquals(Arrays.asList("FunctionConnectActivity"), phone.screens());
    }
}
