package unnamed;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayoutAccess;
import androidx.transition.GhostViewAccess;

import com.google.android.material.floatingactionbutton.FabImplAccess;

import com.teltario.glidex.ui.camera.SharedCamActivity;

/**
 * One pre-draw listener shared by four target types, chosen by kind. The target must be the type
 * that kind casts to, or the cast throws.
 */
public final class PreDrawAction implements ViewTreeObserver.OnPreDrawListener {
    public final Object target;
    public final int kind;

    public PreDrawAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onPreDraw() {
        // Every branch returns true, so the pending draw always goes ahead.
        switch (this.kind) {
            case 1 :
                // Work runs only when the rotation differs from the stored one, so an unchanged
                // rotation costs nothing per frame (the stored rotation is the implementation's
                // private field, so the implementation's own pre-draw step compares and updates).
                FabImplAccess.onPreDraw(this.target);
                return true;
            case 2 :
                android.view.View transition = (android.view.View) this.target;
                transition.postInvalidateOnAnimation();

                // Ends the pending view transition once and clears both fields, so later frames
                // skip this block.
                android.view.ViewGroup startParent = GhostViewAccess.startParent(transition);
                android.view.View startView = GhostViewAccess.startView(transition);
                if (startParent != null && startView != null) {
                    startParent.endViewTransition(startView);
                    startParent.postInvalidateOnAnimation();
                    GhostViewAccess.clearStart(transition);
                }
                return true;
            case 0 :
                CoordinatorLayoutAccess.onChildViewsChanged((CoordinatorLayout) this.target, 0);
                return true;
            default :
                // Any other kind removes this listener first, so onPreviewReady runs on the first
                // pre-draw only.
                SharedCamActivity activity = (SharedCamActivity) this.target;
                ViewTreeObserver observer = activity.previewView.getViewTreeObserver();
                observer.removeOnPreDrawListener(this);
                activity.onPreviewReady();
                return true;
        }

    }
}
