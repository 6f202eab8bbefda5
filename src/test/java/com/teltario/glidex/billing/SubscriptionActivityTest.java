package com.teltario.glidex.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.teltario.glidex.AppStartTest;
import com.teltario.glidex.Phone;
import com.teltario.glidex.R;
import com.teltario.glidex.utils.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The subscription screen as the device list's upgrade button opens it, on a phone whose Play Billing
 * client finds no store: the free (Standard) plan shows, and the subscribe button starts no purchase.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {

    @Test
    public void staysOnTheFreePlanWithoutAStore() {
        Application app = RuntimeEnvironment.getApplication();
        Phone phone = AppStartTest.toHome();
        phone.open(new Intent(app, SubscriptionActivity.class)).await(SubscriptionActivity.class);
        assertEquals(app.getString(R.string.glidex_3_1_63), ((TextView) phone.find("tv_plan_type")).getText().toString());
        assertNotNull(phone.find("tv_invalid_country"));
        assertNull(phone.find("btn_upgrade"));
        phone.tap("subscribe_btn");
        assertTrue(phone.current() instanceof SubscriptionActivity);
        assertTrue(BillingManager.getInstance(app).isStandardSku());
        assertNull(UserInfo.sBillingInfo.purchase);
    }
}
