package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

public final class TextSwitchAnimatorListener extends AnimatorListenerAdapter {
    public final TextSwitchController owner;
    public final int mode;
    public final TextView hiddenView;
    public final int targetVisibility;
    public final TextView shownView;

    public TextSwitchAnimatorListener(TextSwitchController owner, int mode, TextView hiddenView, int targetVisibility, TextView shownView) {
        this.owner = owner;
        this.mode = mode;
        this.hiddenView = hiddenView;
        this.targetVisibility = targetVisibility;
        this.shownView = shownView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i2 = mode;
        TextSwitchController controller = owner;
        controller.shownMode = i2;
        controller.animator = null;
        TextView view = hiddenView;
        if (view != null) {
            // 4 is View.INVISIBLE. The old view keeps its layout space.
            view.setVisibility(4);
            // The message text is cleared only for target 1.
            if (targetVisibility == 1) {
                TextView textView = owner.messageView;
                if (textView != null) {
                    textView.setText((CharSequence) null);
                }
            }
        }
        TextView view2 = shownView;
        if (view2 != null) {
            // Resets translation and alpha so the shown view always ends fully visible.
            view2.setTranslationY(0.0f);
            view2.setAlpha(1.0f);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        TextView view = shownView;
        if (view != null) {
            // 0 is View.VISIBLE. Alpha starts at 0 so the view fades in from transparent.
            view.setVisibility(0);
            view.setAlpha(0.0f);
        }
    }
}
