package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Follows one side of an item change: side 0 the old holder's view, side 1 the new holder's. The
 * end detaches the listener, resets the view's alpha and translation, reports that side of the
 * change finished and drops its holder from the animator's running changes. The change record and
 * the running list are private to DefaultItemAnimator and are read through HiddenMembers.
 */
public final class ChangeAnimatorListener extends AnimatorListenerAdapter {
    public final DefaultItemAnimator animator;
    public final Object changeInfo;
    public final ViewPropertyAnimator animation;
    public final View view;
    public final int side;

    public ChangeAnimatorListener(DefaultItemAnimator animator, Object changeInfo, ViewPropertyAnimator animation,
            View view, int side) {
        this.animator = animator;
        this.changeInfo = changeInfo;
        this.animation = animation;
        this.view = view;
        this.side = side;
    }

    private RecyclerView.ViewHolder holder() {
        return (RecyclerView.ViewHolder) HiddenMembers.get(this.changeInfo, this.changeInfo.getClass(),
                this.side == 0 ? "oldHolder" : "newHolder");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.animator.dispatchChangeStarting(holder(), this.side == 0);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.animation.setListener(null);
        this.view.setAlpha(1.0f);
        this.view.setTranslationX(0.0f);
        this.view.setTranslationY(0.0f);
        RecyclerView.ViewHolder holder = holder();
        this.animator.dispatchChangeFinished(holder, this.side == 0);
        ((ArrayList) HiddenMembers.get(this.animator, DefaultItemAnimator.class, "mChangeAnimations")).remove(holder);
        if (!this.animator.isRunning()) {
            this.animator.dispatchAnimationsFinished();
        }
    }
}
