package unnamed;

import android.content.pm.ApplicationInfo;

import com.teltario.glidex.App;

/**
 * Chooses the host of the links the app puts in QR codes: debuggable builds use the alternate
 * (test) host, release builds the normal one.
 */
public final class HostSelector {

    public static boolean useAlternate() {
        return (App.appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
