package com.teltario.glidex.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.teltario.glidex.R;
import com.teltario.glidex.utils.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.StringDecoder;

/**
 * The subscription screen with no store: it opens on the Standard (unpaid) plan, and starting the
 * billing flow as the app does gets the Play Billing client's "unavailable" answer, which the
 * screen reports while the user stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {

    @Test
    public void staysOnTheUnpaidPlanWhenTheStoreIsUnavailable() {
        // The account helper the screen builds looks its ConnectivityManager up under a hidden name.
        Application app = RuntimeEnvironment.getApplication();
        ShadowContextImpl base = Shadow.extract(app.getBaseContext());
        base.setSystemService(StringDecoder.decode(-1102658337187481096L), app.getSystemService(ConnectivityManager.class));

        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        assertFalse(activity.billingManager.canSubscription());
        assertEquals(View.VISIBLE, activity.planDetailRegion.getVisibility());
        assertEquals(View.INVISIBLE, activity.plansSelectRegion.getVisibility());
        assertEquals(activity.getString(R.string.glidex_3_1_63), ((TextView) activity.findViewById(R.id.tv_plan_type)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_upgrade).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_invalid_country).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());

        // The restore path's call: the client finds no billing service and the screen says so.
        activity.billingManager.startBillingFlow("subs", true);
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.glidex_3_1_49),
                ((TextView) dialog.findViewById(R.id.common_dialog_title)).getText().toString());

        assertFalse(activity.billingManager.billingClient.isReady());
        assertTrue(activity.billingManager.isStandardSku());
        assertEquals(BillingManager.OrderState.Fail.getState(), UserInfo.sBillingInfo.orderState);
        assertNull(UserInfo.sBillingInfo.purchase);
        assertEquals(activity.getString(R.string.glidex_3_1_63), ((TextView) activity.findViewById(R.id.tv_plan_type)).getText().toString());
    }
}
