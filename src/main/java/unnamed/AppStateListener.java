/*
 * Relays app foreground and background changes to one of two owners, picked by kind: 0 treats
 * target as a GalleryTransferSession, any other value as an AppUpdateChecker. Each branch first
 * logs the state it checks, then acts only while the app is in the foreground and its owner is
 * ready.
 */
package unnamed;

import com.teltario.glidex.App;
import com.teltario.glidex.common.OnApplicationStateListener;

public final class AppStateListener implements OnApplicationStateListener {
    /**
     * Selects the branch in onStateChanged and so the type target is cast to; a target of the
     * wrong type fails with ClassCastException on the first callback.
     */
    public final int kind;
    public final Object target;

    public AppStateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onStateChanged(boolean isForeground) {
        switch(kind) {
            case 0 -> {
                boolean hasPermission = AppPermissions.hasPermissions(App.appContext, AppPermissions.MEDIA_PERMISSIONS);
                GalleryTransferSession session = (GalleryTransferSession) target;
                String tag = session.tag;
                StringBuilder s = new StringBuilder();
                StringBuilderUtils.appendBoolean(-1102553789093561864L, s, isForeground);
                Logger2.logMessage(tag, s.append(StringDecoder.decode(-1102553965187221000L)).append(session.storageReady).append(
                        StringDecoder.decode(-1102554055381534216L)).append(hasPermission).append(StringDecoder.decode(
                        -1102554124101010952L)).append(session.mediaQuery.initialLoadDone).toString());
                // The worker thread starts only when all three conditions hold, and it receives
                // the permission result read at the top of this callback rather than checking
                // again.
                if(isForeground && session.storageReady && session.mediaQuery.initialLoadDone)
                    new Thread(new UiTaskRunnable(this, hasPermission, 1)).start();
            }
            default -> {
                String tag = StringDecoder.decode(-1102748372586907144L);
                StringBuilder s = new StringBuilder();
                StringBuilderUtils.appendBoolean(-1102748432716449288L, s, isForeground);
                s.append(StringDecoder.decode(-1102748608810108424L));
                AppUpdateChecker appUpdateChecker = (AppUpdateChecker) target;
                Logger2.logMessage(tag, s.append(appUpdateChecker.pendingPrompt).toString());
                if(appUpdateChecker.pendingPrompt && isForeground) {
                    appUpdateChecker.openLandingPage();
                    // Cleared after opening, so later foreground changes do not open the page
                    // again until pendingPrompt is set anew.
                    appUpdateChecker.pendingPrompt = false;
                }

            }
        }
    }
}
