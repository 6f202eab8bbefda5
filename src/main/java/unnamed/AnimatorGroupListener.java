package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * Proxy listener of a {@link ViewAnimatorGroup}: reports the group's start once, on the first
 * animator that starts, and its end once, when every animator of the group has ended.
 */
public final class AnimatorGroupListener extends ViewPropertyAnimatorListenerAdapter {
    public final ViewAnimatorGroup group;
    public boolean proxyStarted;
    public int proxyEndCount;

    public AnimatorGroupListener(ViewAnimatorGroup group) {
        this.group = group;
    }

    @Override
    public void onAnimationStart(View view) {
        if (proxyStarted) {
            return;
        }
        proxyStarted = true;
        if (group.listener != null) {
            group.listener.onAnimationStart(null);
        }
    }

    @Override
    public void onAnimationEnd(View view) {
        int count = proxyEndCount + 1;
        proxyEndCount = count;
        if (count == group.animators.size()) {
            if (group.listener != null) {
                group.listener.onAnimationEnd(null);
            }
            proxyEndCount = 0;
            proxyStarted = false;
            group.started = false;
        }
    }
}
