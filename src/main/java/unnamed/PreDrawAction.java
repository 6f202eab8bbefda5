package unnamed;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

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
                com.google.android.material.floatingactionbutton.l fabImpl =
                        (com.google.android.material.floatingactionbutton.l) this.target;
                float rotation = fabImpl.v.getRotation();
                // Work runs only when the rotation differs from the stored one, so an unchanged
                // rotation costs nothing per frame.
                if (fabImpl.o != rotation) {
                    fabImpl.o = rotation;
                    fabImpl.p();
                }
                return true;
            case 2 :
                androidx.transition.h transition = (androidx.transition.h) this.target;
                transition.postInvalidateOnAnimation();

                // Ends the pending view transition once and clears both fields, so later frames
                // skip this block.
                if (transition.a != null && transition.b != null) {
                    transition.a.endViewTransition(transition.b);
                    transition.a.postInvalidateOnAnimation();
                    transition.a = null;
                    transition.b = null;
                }
                return true;
            case 0 :
                ((CoordinatorLayout) this.target).t(0);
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
