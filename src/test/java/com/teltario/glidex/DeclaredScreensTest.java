package com.teltario.glidex;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.teltario.glidex.admob.AdMobManager;
import com.teltario.glidex.admob.FakeRewardedAdActivity;
import com.teltario.glidex.admob.TransparentAdActivity;
import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.coordinator.CoordinatorBackgroundService;
import com.teltario.glidex.screenmirroring.TransparentBGActivity;
import com.teltario.glidex.ui.AsusCustomScannerActivity;
import com.teltario.glidex.ui.CalibrateMouseActivity;
import com.teltario.glidex.ui.DropPermissionActivity;
import com.teltario.glidex.ui.FunctionConnectActivity;
import com.teltario.glidex.ui.NavDrawerActivity;
import com.teltario.glidex.ui.QRCodeDescriptionActivity;
import com.teltario.glidex.ui.QRCodeTransparentBGActivity;
import com.teltario.glidex.ui.RDPActivityV2;
import com.teltario.glidex.ui.RemoteFileAccessActivity;
import com.teltario.glidex.ui.RemoteFileExploreActivity;
import com.teltario.glidex.ui.SettingsActivity;
import com.teltario.glidex.ui.VideoStreamingActivity;
import com.teltario.glidex.ui.extendedmonitor.ExtendedMonitorActivity;
import com.teltario.glidex.ui.misc.TransparentActivity;
import com.teltario.glidex.ui.textsharing.TextSharingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import unnamed.DragDropManager;
import unnamed.GalleryTransferSession;
import unnamed.NotificationUtils;
import unnamed.AppPermissions;
import unnamed.StringDecoder;

/**
 * Each screen that the manifest declares opens, as the system starts it, on the intent that its
 * caller builds: the caller itself runs where it is a plain call, else the test builds its intent
 * (file:line named); screens that nothing in the tree starts open on their bare intent.
 */
@RunWith(RobolectricTestRunner.class)
public class DeclaredScreensTest {

    private static Intent screen(Class<?> cls) {
        return new Intent(App.appContext, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private final List<Class<?>> screens = new ArrayList<>();
    private final List<Function<Phone, Phone>> callers = new ArrayList<>();

    private void opens(Class<?> screen, Intent intent) {
        screens.add(screen);
        callers.add(phone -> phone.open(intent));
    }

    private void startedBy(Class<?> screen, Runnable caller) {
        screens.add(screen);
        callers.add(phone -> phone.startedBy(caller));
    }

    @Test
    public void eachScreenOpensOnItsCallersIntent() {
        // The transfer prompt opens its screen over other apps.
        ShadowSettings.setCanDrawOverlays(true);
        startedBy(FakeRewardedAdActivity.class, () -> AdMobManager.getInstance(App.appContext).requestAd(0, AdMobManager.defaultAdKey));
        // Nothing in the tree starts TransparentAdActivity, NavDrawerActivity, QRCodeDescriptionActivity,
        // AsusCustomScannerActivity, SettingsActivity or TransparentActivity.
        opens(TransparentAdActivity.class, screen(TransparentAdActivity.class));
        // A link that the manifest's filter takes
        opens(TransparentBGActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("glidex://connect")));
        startedBy(TransparentBGActivity.class, () -> AppPermissions.startTransparentActivity(753951, "title", "text", "flow"));
        startedBy(TransparentBGActivity.class, () -> GalleryTransferSession.launchMediaViewer(new Uri[] {Uri.parse("content://media/1")}));
        startedBy(TransparentBGActivity.class, () -> NotificationUtils.showTransferPrompt("action", "title", "text"));
        // UnifyTransferSession :299
        opens(CalibrateMouseActivity.class, screen(CalibrateMouseActivity.class));
        startedBy(DropPermissionActivity.class, DragDropManager::startPermissionActivity);
        // DeepLinkHandler :619
        opens(FunctionConnectActivity.class, screen(FunctionConnectActivity.class)
                .putExtra(StringDecoder.decode(-1102681899378066952L), new TargetDeviceInfo())
                .putExtra(StringDecoder.decode(-1102682006752249352L), Uri.parse("glidex://open")));
        opens(NavDrawerActivity.class, screen(NavDrawerActivity.class));
        opens(QRCodeDescriptionActivity.class, screen(QRCodeDescriptionActivity.class));
        // ToolbarClickListener :38 (Home's scan button)
        opens(QRCodeTransparentBGActivity.class, new Intent().setClassName(App.appContext, QRCodeTransparentBGActivity.class.getName()));
        opens(AsusCustomScannerActivity.class, screen(AsusCustomScannerActivity.class));
        // RemoteFileAccessReceiver :218 and :188
        opens(RDPActivityV2.class, new Intent(App.appContext, RDPActivityV2.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
        opens(RemoteFileExploreActivity.class, new Intent(App.appContext, RemoteFileExploreActivity.class));
        opens(SettingsActivity.class, screen(SettingsActivity.class));
        // ActivityReceiver :139
        opens(VideoStreamingActivity.class, new Intent(App.appContext, VideoStreamingActivity.class)
                .putExtra(StringDecoder.decode(-1101523993374934536L), 1).putExtra(StringDecoder.decode(-1101524044914542088L), "clip"));
        // The coordinator, on the start packet that the router hands it (BackgroundTask :965)
        Bundle start = new Bundle();
        start.putSerializable(StringDecoder.decode(-1102350340787717640L), new PacketInfo(false, (byte) 5, (byte) 1, null));
        startedBy(ExtendedMonitorActivity.class, () -> Robolectric.buildService(CoordinatorBackgroundService.class).create().get().openFunction(start));
        opens(TransparentActivity.class, screen(TransparentActivity.class));
        // HomeClickListener :131
        opens(RemoteFileAccessActivity.class, new Intent(App.appContext, RemoteFileAccessActivity.class));
        // ReloadTask :383
        opens(TextSharingActivity.class, new Intent(App.appContext, TextSharingActivity.class).setFlags(335577088)
                .putExtra(TextSharingActivity.EXTRA_TEXT, "shared text"));
        for (int i = 0; i < screens.size(); i++) {
            Phone phone = callers.get(i).apply(new Phone());
            assertEquals(screens.get(i).getSimpleName(), phone.history.get(0));
        }
    }
}
