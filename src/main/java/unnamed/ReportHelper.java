package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Several small holders share this name in the tree. The kinds written here:
 * <ul>
 * <li>the QQ sign-in client of one app id (AppAccountManager): {@link #ReportHelper(Context, String)},
 * with the shared {@link #instance}; the QQ SDK is not on this device, so no session is ever
 * valid and logout only forgets the token;</li>
 * <li>kind 5, a custom-tabs view intent ready to start ({@link #intent}).</li>
 * <li>kind 14, the QR scanner's callback holder ({@link #callback}).</li>
 * <li>kind 15, the remote file explorer's selection-mode observer: the add button shows only
 * outside selection mode ({@link #onChanged}).</li>
 * </ul>
 */
public class ReportHelper implements androidx.lifecycle.Observer {
    /** The client the QQ sign-in uses, one per process. */
    public static ReportHelper instance;
    /** Set once the user has allowed the SDK to read device details. */
    public static boolean permissionGranted;

    public final int kind;
    /** Kind 5: the view intent. */
    public Object intent;
    /** The QQ client: a ValueHolder of this client's TokenInfo. */
    public Object tokenHolder;
    public Context context;
    /** Kind 14: the TaskRunner that bound the QR scanner's camera, whose target is the scanner screen. */
    public Object callback;
    /** As zxing's rotation callback (OrientationWatcher): the CameraPreview it tells of a new display rotation. */
    public Object preview;

    public ReportHelper(Object target, int kind) {
        this.kind = kind;
        if (kind == 5) {
            this.intent = (Intent) target;
        } else if (kind == 14 || kind == 15) {
            this.callback = target;
        }
    }

    public ReportHelper(Context context, String appId) {
        this.kind = 0;
        this.context = context;
        this.tokenHolder = new ValueHolder(new TokenInfo(appId));
    }

    /** An app id is usable when it is given and the app can reach the package manager. */
    public static boolean isValidApp(Context context, String appId) {
        return !TextUtils.isEmpty(appId) && context != null && context.getPackageManager() != null;
    }

    public static void logApiCall(String api, String key, String value) {
        ApiReporter.getInstance().report(api, key, value);
    }

    /** True while a QQ token is held and has not expired. */
    public boolean isSessionValid() {
        if (!(tokenHolder instanceof ValueHolder)) {
            return false;
        }
        TokenInfo token = (TokenInfo) ((ValueHolder) tokenHolder).value;
        return token != null && !TextUtils.isEmpty(token.accessToken)
                && System.currentTimeMillis() < token.expiresAt;
    }

    public void logout() {
        if (tokenHolder instanceof ValueHolder) {
            TokenInfo token = (TokenInfo) ((ValueHolder) tokenHolder).value;
            token.accessToken = null;
            token.openId = null;
            token.expiresAt = 0L;
        }
    }

    /** Kind 15: selection mode of the remote file explorer (callback) turned on or off. */
    @Override
    public void onChanged(Object selecting) {
        com.teltario.glidex.ui.RemoteFileExploreActivity activity = (com.teltario.glidex.ui.RemoteFileExploreActivity) callback;
        activity.addButton.setVisibility((Boolean) selecting ? android.view.View.GONE : android.view.View.VISIBLE);
    }
}
