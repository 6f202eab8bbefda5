/*
 * Adapts a ViewCompat unhandled-key listener to the platform View listener. It forwards each event
 * unchanged and returns the compat result, which tells the view whether the event was consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class UnhandledKeyListener implements View.OnUnhandledKeyEventListener {
    public final ViewCompat.OnUnhandledKeyEventListenerCompat compat;

    @Override
    public final boolean onUnhandledKeyEvent(View view, KeyEvent event) {
        return compat.onUnhandledKeyEvent(view, event);
    }

    public UnhandledKeyListener(ViewCompat.OnUnhandledKeyEventListenerCompat compat) {
        this.compat = compat;
    }

}
