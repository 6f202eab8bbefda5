// Stand-in for com.tencent.connect.common.AssistActivity of the QQ Open SDK, which no registry
// here serves: the activity that relays results from the QQ app. Only the member that the
// sources read: its log tag, field "a" in the SDK's shrunk build.
package com.tencent.connect.common;

import android.app.Activity;

public class AssistActivity extends Activity {
    public String a = "openSDK_LOG.AssistActivity";
}
