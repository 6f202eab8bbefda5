package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Follows one added item's fade-in: a cancel makes the view fully opaque, the end detaches the
 * listener, reports the addition finished and drops the holder from the animator's running
 * additions (the animator's package-private list, read through HiddenMembers).
 */
public final class AddAnimatorListener extends AnimatorListenerAdapter {
    public final DefaultItemAnimator animator;
    public final RecyclerView.ViewHolder holder;
    public final View view;
    public final ViewPropertyAnimator animation;

    public AddAnimatorListener(DefaultItemAnimator animator, RecyclerView.ViewHolder holder, View view,
            ViewPropertyAnimator animation) {
        this.animator = animator;
        this.holder = holder;
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.animator.dispatchAddStarting(this.holder);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.view.setAlpha(1.0f);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.animation.setListener(null);
        this.animator.dispatchAddFinished(this.holder);
        ((ArrayList) HiddenMembers.get(this.animator, DefaultItemAnimator.class, "mAddAnimations")).remove(this.holder);
        if (!this.animator.isRunning()) {
            this.animator.dispatchAnimationsFinished();
        }
    }
}
