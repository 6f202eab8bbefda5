package com.teltario.glidex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteException;
import android.os.Process;
import android.provider.Settings;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.teltario.glidex.AppStartTest;
import com.teltario.glidex.Phone;
import com.teltario.glidex.R;
import com.teltario.glidex.ui.camera.SharedCamActivity;
import com.teltario.glidex.ui.gallery.GalleryActivity;
import com.teltario.glidex.ui.nearbtchannel.CommunicationActivity;
import com.teltario.glidex.ui.receivehistory.FileTransferHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import unnamed.AppPermissions;
import unnamed.StringDecoder;

/** Home's tiles as a user taps them on a phone-sized screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HomeTilesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static String text(Phone phone, String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    @Test
    public void crossDeviceTilesOpenTheStatusPageOfTheirMode() {
        Phone phone = AppStartTest.toHome();
        for (String tile : new String[] {"item_mirror", "item_extend", "item_unify"}) {
            String title = ((TextView) phone.find(tile).findViewById(R.id.title)).getText().toString();
            CrossDeviceOperationActivity page = phone.tap(tile).await(CrossDeviceOperationActivity.class);
            assertEquals(title, ((MaterialToolbar) page.findViewById(R.id.top_app_bar)).getTitle().toString());
            assertEquals(app.getString(R.string.glidex_2_1_25), text(phone, "text_title")); // a new phone: no permissions
            assertNotNull(phone.find("btn_general_settings"));
            page.onBackPressed();
            phone.await(HomeActivity2.class);
        }
        // The user grants the overlay, settings, device and notification permissions and comes back.
        phone.tap("item_mirror").await(CrossDeviceOperationActivity.class);
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(),
                app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(app).grantPermissions(AppPermissions.DEVICE_PERMISSIONS);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertTrue(Settings.System.canWrite(app));
        phone.tap("btn_general_settings").await(GeneralSettingsActivity.class).onBackPressed();
        phone.await(CrossDeviceOperationActivity.class);
        assertEquals(app.getString(R.string.glidex_17_1_47), text(phone, "text_title"));
        assertNotNull(phone.find("btn_developer_options"));
        assertNull(phone.find("btn_general_settings"));
    }

    @Test
    public void galleryTileShowsTheLinkStatusAndItsButtonsOpenTheirScreens() {
        Phone phone = AppStartTest.toHome();
        phone.tap("item_gallery").await(GalleryActivity.class);
        assertEquals(app.getString(R.string.glidex_2_1_25), text(phone, "text_title_linking"));
        phone.tap("btn_app_settings");
        Intent settings = phone.external.get(phone.external.size() - 1);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        // Back from the settings with the device, nearby, location and notification permissions granted.
        for (String[] granted : new String[][] {AppPermissions.DEVICE_PERMISSIONS, AppPermissions.ACCESS_PERMISSIONS,
                AppPermissions.LOCATION_PERMISSIONS, {Manifest.permission.POST_NOTIFICATIONS}}) {
            shadowOf(app).grantPermissions(granted);
        }
        phone.current().onBackPressed();
        phone.tap("item_gallery").await(GalleryActivity.class);
        phone.tap("btn_developer_options").await(DebuggingActivity.class);
    }

    @Test
    public void communicationTileAsksForLocationThenForBluetooth() {
        Phone phone = AppStartTest.toHome();
        phone.tap("item_communication").await(CommunicationActivity.class);
        assertEquals(app.getString(R.string.glidex_15_34_109), text(phone, "text_title_linking"));
        phone.tap("btn_start_connect").answerPermissions(true);
        // Turning Bluetooth on goes to the system under a hidden action name (README).
        assertEquals(StringDecoder.decode(-1101400079273477640L), phone.external.get(phone.external.size() - 1).getAction());
        phone.tap("btn_connect_hint");
        assertEquals(app.getString(R.string.glidex_15_34_115), text(phone, "common_dialog_description"));
    }

    @Test
    public void sharedCamTileOpensTheCameraOnceItIsAllowed() {
        Phone phone = AppStartTest.toHome();
        phone.tap("item_shared_cam").await(PermissionManagerActivity.class).onBackPressed();
        phone.await(HomeActivity2.class);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        SharedCamActivity camera = phone.tap("item_shared_cam").await(SharedCamActivity.class);
        assertEquals(Configuration.ORIENTATION_PORTRAIT, camera.rotationExtra);
        Phone.touch(camera.closeView);
        phone.await(HomeActivity2.class);
    }

    @Test
    public void transferHistoryStopsAtItsHiddenQuery() {
        Phone phone = AppStartTest.toHome();
        phone.tap("btn_more");
        // The history's queries are hidden SQL (README): the screen throws while it loads.
        assertThrows(SQLiteException.class, () -> phone.tap("item_transfer_history"));
        assertEquals(FileTransferHistoryActivity.class, phone.current().getClass());
    }
}
