package unnamed;

import android.os.Handler;

import java.util.ArrayList;

/**
 * Stands in for appcompat's cascading menu popup, which the served library keeps package-private:
 * the handler that posts submenu work (f), the open levels as MenuPopupController (H) and the
 * flag that closes a level at once (t0).
 */
public final class CascadingMenuHost {
    public Handler f;
    public final ArrayList H = new ArrayList();
    public boolean t0;
}
