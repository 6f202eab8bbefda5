package unnamed;

import android.window.OnBackInvokedCallback;

import com.google.android.material.motion.MaterialBackHandler;

import kotlin.jvm.functions.Function0;

/**
 * kind picks how target is called: 0 Activity, 1 MaterialBackHandler, 2 Function0, anything else
 * Runnable. A mismatched target fails with ClassCastException only when back is invoked.
 */
public final class BackCallback implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onBackInvoked() {
        switch (this.kind) {
            case 0:
                ((android.app.Activity) this.target).onBackPressed();
                return;
            case 1:
                ((MaterialBackHandler) this.target).handleBackInvoked();
                return;
            case 2:
                Function0 function0 = (Function0) this.target;
                function0.invoke();
                return;
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}
