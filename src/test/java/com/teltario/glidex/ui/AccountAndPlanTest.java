package com.teltario.glidex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;
import com.teltario.glidex.AppStartTest;
import com.teltario.glidex.Phone;
import com.teltario.glidex.R;
import com.teltario.glidex.billing.DeviceEditionActivity;
import com.teltario.glidex.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** Home's toolbar: the device plan and the account sign-in; WeChat's answer to a sign-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AccountAndPlanTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void devicePlanShowsTheGeneralPlan() {
        Phone phone = AppStartTest.toHome();
        DeviceEditionActivity plan = phone.tap("btn_toolbar_device_state").await(DeviceEditionActivity.class);
        TabLayout tabs = plan.findViewById(R.id.tab_layout);
        assertEquals(app.getString(R.string.glidex_3_1_110), tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        // The plan's web page: its address is a hidden string resource (README).
        phone.tap("device_status_text_view");
        Intent page = phone.external.get(phone.external.size() - 1);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(app.getString(R.string.glidex_0_1_5), page.getDataString());
    }

    @Test
    public void signInPageOpensFromHome() {
        // On a validated network the sign-in fragment asks for its page (a hidden address, README).
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        Phone phone = AppStartTest.toHome();
        phone.tap("user_name").await(LoginActivity.class).onBackPressed();
        phone.await(HomeActivity2.class);
        phone.tap("btn_more").tap("item_login_logout").await(LoginActivity.class);
        phone.tap("tv_server_switch"); // the other region's page
        assertNotNull(phone.find("image_login_qrcode"));
        phone.current().onBackPressed();
        phone.await(HomeActivity2.class);
    }

    @Test
    public void weChatAnswerClosesItsEntryScreen() {
        // WeChat answers a cancelled sign-in through its SDK's message channel to the app's entry screen.
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = new Bundle();
        answer.toBundle(args.bundle);
        assertTrue(MMessageActV2.send(app, args));
        Intent message = shadowOf(app).getNextStartedActivity().putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        shadowOf(app).clearNextStartedActivities();
        Phone phone = new Phone().open(message);
        assertEquals(app.getString(R.string.glidex_1_1_91), ShadowToast.getTextOfLatestToast());
        assertEquals("[WXEntryActivity]", phone.history.toString());
        assertTrue(phone.screens().isEmpty());
    }
}
