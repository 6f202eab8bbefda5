/*
 * Drives an image button's look from a ValueAnimator: on each frame the animator's current Float
 * value becomes either the button's alpha or its equal X and Y scale, chosen by the mode given at
 * construction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageButton;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final AnimationHost owner;

    public AnimationUpdateListener(AnimationHost owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // mode 0 fades the button, any other mode scales it
        switch (this.mode) {
            case 0: {
                // The animator must produce Float values, or this cast throws ClassCastException;
                // the same holds for the scale branch.
                float alpha = (Float) valueAnimator.getAnimatedValue();
                this.owner.button.setAlpha(alpha);
                return;
            }
            default: {
                float scale = (Float) valueAnimator.getAnimatedValue();
                ImageButton button = this.owner.button;
                button.setScaleX(scale);
                button.setScaleY(scale);
                return;
            }
        }
    }
}
