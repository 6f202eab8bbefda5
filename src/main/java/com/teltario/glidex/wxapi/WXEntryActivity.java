/*
 * Handles WeChat SDK callbacks for a sign-in flow. onCreate builds the IWXAPI with an app id
 * chosen by SKU. It then passes the launch intent to handleIntent, and onNewIntent and
 * onActivityResult route later intents to the same api. When the SDK calls onResp, the error code
 * picks a toast message. On success, onResp starts a token thread with the returned auth code. It
 * then broadcasts the result intent locally and closes the activity.
 */
package com.teltario.glidex.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.teltario.glidex.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.LocalBroadcast;
import unnamed.Logger2;
import unnamed.StringDecoder;
import unnamed.WeChatTokenThread;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    /**
     * Assigned only in onCreate; onNewIntent and onActivityResult dereference it, so they depend
     * on onCreate having run first.
     */
    public IWXAPI api;

    static {
        // Decoded once at class load; the result is not kept.
        StringDecoder.decode(-1862935160291327L);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        this.api.handleIntent(result, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same AppUtils.isCnSku() flag also picks the URL parts in onResp, so both switch together.
        String APP_ID = StringDecoder.decode(AppUtils.isCnSku() ? -1861440511672319L : -1861522116050943L);
        this.api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        this.api.registerApp(APP_ID);
        this.api.unregisterApp();
        try {
            // A false result means the intent carried nothing for the SDK to deliver, so the
            // activity closes; an exception is only logged and leaves it open.
            if (!this.api.handleIntent(getIntent(), this)) {
                finish();
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1861603720429567L), StringDecoder.decode(-1861672439906303L), e);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps later getIntent() calls pointing at the latest callback
        // rather than the launch intent.
        setIntent(intent);
        this.api.handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq req) {
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        String msg = StringDecoder.decode(-1861827058728959L);
        Intent intent = new Intent(StringDecoder.decode(-1861831353696255L));
        // The extra 1304 is set before branching, so every broadcast carries it, and on success
        // the same intent is also handed to the token thread.
        intent.putExtra(StringDecoder.decode(-1862011742322687L), 1304);
        switch (baseResp.errCode) {
            case -6:
                msg = getString(R.string.glidex_1_1_92);
                break;
            case 0:
                // The cast assumes a successful response is a SendAuth.Resp; any other response
                // type would throw ClassCastException here.
                String code = ((SendAuth.Resp) baseResp).code;
                // The format receives three arguments: two decoded parts chosen by SKU, then the
                // auth code.
                new WeChatTokenThread(this, String.format(StringDecoder.decode(-1862475598790655L), new Object[]{StringDecoder.decode(AppUtils.isCnSku() ? -1862028922191871L : -1862110526570495L), StringDecoder.decode(AppUtils.isCnSku() ? -1862192130949119L : -1862333864869887L), code}), intent, 3).start();
                break;
            default:
                msg = getString(R.string.glidex_1_1_91);
                break;
        }
        // On success msg keeps its decoded default, so a toast appears then only if that default
        // is non-empty.
        if (!msg.isEmpty()) {
            Toast.makeText(this, msg, 1).show();
        }
        // Sent for every errCode, so listeners hear about failures as well as successes; finish
        // then closes the activity after each response.
        LocalBroadcast.getInstance(getApplicationContext()).sendBroadcast(intent);
        finish();
    }
}
