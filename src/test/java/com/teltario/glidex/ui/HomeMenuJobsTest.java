package com.teltario.glidex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;

import com.teltario.glidex.AppStartTest;
import com.teltario.glidex.Phone;
import com.teltario.glidex.R;
import com.teltario.glidex.ui.feedbackhub.FeedbackHubActivity;
import com.teltario.glidex.ui.feedbackhub.FeedbackHubHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import unnamed.ConnectionManager;
import unnamed.StringDecoder;

/** The jobs of Home's menu popup, each driven from Home by taps. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuJobsTest {

    private static Phone menu(String item) {
        return AppStartTest.toHome().tap("btn_more").tap(item);
    }

    private static boolean shown(Phone phone, String name) {
        return phone.find(name) != null;
    }

    @Test
    public void generalSettingsStoreTheNsdSwitchAndOpenTheirPages() {
        Phone phone = menu("item_settings").tap("rowGeneral");
        GeneralSettingsActivity page = phone.await(GeneralSettingsActivity.class);
        Toolbar toolbar = page.findViewById(R.id.general_topAppBar);
        assertEquals("glidex_5_1_2", toolbar.getTitle().toString());
        CompoundButton nsd = (CompoundButton) phone.find("switch_nsd_controller");
        assertTrue(nsd.isChecked());
        ConnectionManager connections = ConnectionManager.getInstance(RuntimeEnvironment.getApplication());

        phone.tap("switch_nsd_controller");
        assertFalse(connections.enabled);
        page.onBackPressed();
        phone.await(SettingActivity.class);
        phone.tap("rowGeneral").await(GeneralSettingsActivity.class);
        nsd = (CompoundButton) phone.find("switch_nsd_controller");
        assertFalse("stored off, shown off", nsd.isChecked());
        phone.tap("switch_nsd_controller");
        assertTrue(connections.enabled);

        phone.tap("rowServiceSettings");
        toolbar = phone.current().findViewById(R.id.general_topAppBar);
        assertEquals("glidex_5_1_13", toolbar.getTitle().toString());
    }

    @Test
    public void aboutOpensItsPanelAndSevenTitleTapsOpenTheDebuggingGuide() {
        Phone phone = menu("item_settings").tap("rowAbout");
        phone.await(AboutActivity.class);
        phone.tap("rowPrivacyInfo");
        assertEquals(View.VISIBLE, phone.current().findViewById(R.id.fragment_container).getVisibility());
        for (int i = 0; i < 7; i++) {
            phone.tap("about_topAppBar");
        }
        phone.await(DebuggingActivity.class);
        phone.tap("developer_options_row");
        // The developer options action is hidden text (README).
        assertEquals(StringDecoder.decode(-1103321415713474056L), last(phone).getAction());
        // The developer options setting's name is hidden, so the guide never sees them on.
        assertFalse(phone.find("usb_debugging_row").isEnabled());
    }

    @Test
    public void permissionHubShowsEachRowsGrantAndOpensTheSystemScreens() {
        Phone phone = menu("item_permission");
        phone.await(PermissionManagerActivity.class);
        assertTrue(shown(phone, "content_shared_cam") && shown(phone, "content_file_transfer"));
        assertFalse(shown(phone, "check_sharedcam_camera"));

        phone.tap("item_sharedcam_camera").allowPermissions();
        assertTrue(shown(phone, "check_sharedcam_camera"));
        assertTrue(shown(phone, "check_qr_code_camera"));

        phone.tap("item_notification_access");
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, last(phone).getAction());
    }

    @Test
    public void nearbyRowAsksForTheNearbyPermissionsAndShowsThemGranted() {
        Phone phone = menu("item_permission");
        phone.await(PermissionManagerActivity.class);
        assertFalse(shown(phone, "check_necessary_nearby"));

        phone.tap("item_necessary_nearby").allowPermissions();
        assertTrue(shown(phone, "check_necessary_nearby"));
    }

    @Test
    public void generalSettingsPageOpenedByItsExtraStaysSingleAfterRecreation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneralSettingsActivity.class)
                .putExtra(StringDecoder.decode(-1101250541397132808L), StringDecoder.decode(-1101253728262866440L));
        ActivityController<GeneralSettingsActivity> page = Robolectric.buildActivity(GeneralSettingsActivity.class, intent).setup();
        assertEquals(1, page.get().getSupportFragmentManager().getFragments().size());

        page.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        GeneralSettingsActivity again = page.get();
        assertEquals(1, again.getSupportFragmentManager().getFragments().size());
        assertEquals(1, again.getSupportFragmentManager().getBackStackEntryCount());
        Toolbar toolbar = again.findViewById(R.id.general_topAppBar);
        assertEquals("glidex_2_3_1", toolbar.getTitle().toString());
        page.pause().stop().destroy();
    }

    @Test
    public void helpCentreOpensTheChosenHelpPage() {
        Phone phone = menu("item_help_center");
        phone.await(HelpCenterActivity.class);
        phone.tap("text:How do I mirror my screen?");
        assertEquals(Intent.ACTION_VIEW, last(phone).getAction());
        assertEquals("https://www.example.com/help/3", last(phone).getDataString());
    }

    @Test
    public void bulletinBoardOfflineShowsTheRetryPanelAndRetriesOnTap() {
        Phone phone = menu("item_bulletin_board");
        phone.await(BulletinBoardActivity.class);
        assertTrue(shown(phone, "noInternetLayout"));
        phone.tap("btn_reconnect");
        assertTrue(shown(phone, "noInternetLayout"));
        assertFalse(shown(phone, "dynamicLinearLayout"));
    }

    @Test
    public void feedbackHubOpensOnItsHomePageAndItsPagesStopAtTheHiddenLinkPlaceholder() {
        Phone phone = menu("item_feedback_hub");
        FeedbackHubActivity hub = phone.await(FeedbackHubActivity.class);
        assertTrue(hub.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof FeedbackHubHomeFragment);
        assertTrue(shown(phone, "layout_problem") && shown(phone, "txv_report"));
        // The feature page opens and, building its privacy line, finds no placeholder (README).
        IndexOutOfBoundsException stop = assertThrows(IndexOutOfBoundsException.class, () -> phone.tap("layout_feature"));
        assertTrue(Arrays.toString(stop.getStackTrace()).contains("setupLinkText"));
    }

    @Test
    public void uploadLogAsksForTheIssueThenStopsAtTheHiddenBucketAddress() {
        Phone phone = menu("item_upload_log");
        phone.await(UploadLogActivity.class);
        phone.tap("bt_upload");
        assertEquals(StringDecoder.decode(-1101561801972041224L), ShadowToast.getTextOfLatestToast());
        phone.tap("btn_back");
        assertEquals(Arrays.asList("HomeActivity2"), phone.screens());

        phone.tap("btn_more").tap("item_upload_log").await(UploadLogActivity.class);
        phone.type("ed_issue", "no device found");
        assertThrows(IllegalArgumentException.class, () -> phone.tap("bt_upload"));
    }

    private static Intent last(Phone phone) {
        return phone.external.get(phone.external.size() - 1);
    }
}
