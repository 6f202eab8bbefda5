/*
 * Handles a click in an add-app prompt dialog. It builds a parameter bundle from the API client's
 * session (app id, token when the session is valid, open id) plus platform and SDK tags. It posts
 * the bundle asynchronously when the client's activity is still reachable, then dismisses the
 * dialog and reports completion to the optional listener.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.tencent.tauth.IUiListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.RejectedExecutionException;

public final class ShareAddAppListener extends DialogClickListener2 {
    public final AddAppPrompt outer;
    public final Object listenerArg;
    public final IUiListener uiListener;

    public ShareAddAppListener(AddAppPrompt prompt, Dialog dialog, IUiListener iUiListener, Object obj) {
        super(dialog);
        this.outer = prompt;
        this.uiListener = iUiListener;
        this.listenerArg = obj;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        OpenApiClient client = this.outer.api;
        Bundle bundle = new Bundle();
        EventDispatcher eventDispatcher = (EventDispatcher) client.dispatcher;
        bundle.putString("appid", (String) eventDispatcher.appId);
        // Token fields are added only for a valid session. Otherwise the request carries only the
        // app id, the open id when present, and the fixed tags.
        if (eventDispatcher.isSessionValid()) {
            bundle.putString("keystr", (String) eventDispatcher.accessToken);
            bundle.putString("keytype", "0x80");
        }
        String str = (String) eventDispatcher.openId;
        if (str != null) {
            bundle.putString("hopenid", str);
        }
        bundle.putString("platform", "androidqz");
        Context context = CodecStringBuilder.appContext;
        if (context == null) {
            context = null;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("pfStore", 0);
        // Desktop mode builds pf from the app version, OS version and extra tag held in
        // SdkEnvironment.
        if (SdkEnvironment.desktopMode) {
            bundle.putString("pf", "desktop_m_qq-" + SdkEnvironment.appVersion + "-android-" + SdkEnvironment.osVersion + "-" + SdkEnvironment.extraTag);
        } else {
            bundle.putString("pf", sharedPreferences.getString("pf", "openmobile_android"));
            bundle.putString("pf", "openmobile_android");
        }
        bundle.putString("sdkv", "3.5.18.lite");
        bundle.putString("sdkp", "a");
        // The request is sent only while the weak reference still holds an activity. A missing or
        // collected activity skips the network call, but the dialog is still dismissed and the
        // listener still notified.
        WeakReference weakReference = client.activityRef;
        if (weakReference != null) {
            Activity activity = (Activity) weakReference.get();
            if (activity != null) {
                EventDispatcher eventDispatcher2 = (EventDispatcher) client.dispatcher;
                LogDispatcher.logInfo("openSDK_LOG.HttpUtils", "OpenApi requestAsync");
                // uiListener is not given to the request, so the completion below is reported
                // without waiting for the response.
                OpenApiRequestTask requestTask = new OpenApiRequestTask(eventDispatcher2, activity, "https://appsupport.qq.com/cgi-bin/qzapps/mapp_addapp.cgi", bundle, "POST", (IUiListener) null);
                // A rejected task is dropped without a report, and the method goes on to dismiss
                // the dialog and notify the listener.
                try {
                    ThreadPools.executor.execute(requestTask);
                } catch (RejectedExecutionException ignored) {
                }
            }
        }
        Dialog dialog = this.dialog;
        // Dismisses only a dialog that is still showing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // listenerArg is handed on unchanged as the completion value.
        if (this.uiListener != null) {
            this.uiListener.onComplete(this.listenerArg);
        }
    }
}
