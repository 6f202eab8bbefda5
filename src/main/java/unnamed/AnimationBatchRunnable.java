package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

/**
 * Starts one batch of pending item animations. A type of 0 means moves, 1 means changes, and any
 * other value means additions. Once every entry has started, the batch is emptied and taken out of
 * the animator's matching pending list.
 */
public final class AnimationBatchRunnable implements Runnable {
    public final int type;
    public final RecyclerItemAnimator animator;
    public final ArrayList items;

    public AnimationBatchRunnable(
            RecyclerItemAnimator itemAnimator, ArrayList items, int type) {
        this.type = type;
        this.animator = itemAnimator;
        this.items = items;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ArrayList<MoveInfo> moves = this.items;
                RecyclerItemAnimator animatorD = this.animator;
                for (MoveInfo moveInfo : moves) {
                    androidx.recyclerview.widget.r holder = moveInfo.holder;
                    int fromX = moveInfo.fromX;
                    int fromY = moveInfo.fromY;
                    int toX = moveInfo.toX;
                    int toY = moveInfo.toY;
                    animatorD.getClass();
                    View itemView = holder.a;
                    int deltaX = toX - fromX;
                    int deltaY = toY - fromY;
                    // Only an axis that actually moved is animated back to zero translation. For
                    // example, a move from (0,40) to (0,100) gives deltaY 60, so translationY runs
                    // to 0 and X is left alone.
                    if (deltaX != 0) {
                        itemView.animate().translationX(0.0F);
                    }
                    if (deltaY != 0) {
                        itemView.animate().translationY(0.0F);
                    }
                    ViewPropertyAnimator animator = itemView.animate();
                    // The holder is recorded as running before start(), so the listener can find
                    // it when the animation ends.
                    animatorD.moveAnimations.add(holder);
                    animator.setDuration(animatorD.moveDuration)
                            .setListener(
                                    new MoveAnimatorListener(
                                            animatorD, holder, deltaX, itemView, deltaY, animator))
                            .start();
                }

                // By this point every entry has been started, so the batch is no longer needed as
                // pending work.
                moves.clear();
                animatorD.movesList.remove(moves);
                break;
            case 1:
                ArrayList<ChangeInfo> changes = this.items;
                RecyclerItemAnimator changeAnimator = this.animator;
                for (ChangeInfo changeInfo : changes) {
                    ArrayList<androidx.recyclerview.widget.r> pendingC = changeAnimator.changeAnimations;
                    long duration = changeAnimator.changeDuration;
                    androidx.recyclerview.widget.r oldHolder = changeInfo.oldHolder;
                    androidx.recyclerview.widget.r newHolder = changeInfo.newHolder;
                    // Either holder may be null, and each side is animated only when its view
                    // exists.
                    View oldView = oldHolder == null ? null : oldHolder.a;
                    View newView = newHolder != null ? newHolder.a : null;
                    if (oldView != null) {
                        ViewPropertyAnimator oldAnimator = oldView.animate().setDuration(duration);
                        pendingC.add(changeInfo.oldHolder);
                        // The old view slides by the full offset while fading out. For example,
                        // going from (10,0) to (50,0) ends at translationX 40.
                        ViewPropertyAnimator translationY =
                                oldAnimator
                                        .translationX(changeInfo.toX - changeInfo.fromX)
                                        .translationY(changeInfo.toY - changeInfo.fromY);
                        translationY
                                .alpha(0.0F)
                                .setListener(
                                        new ChangeAnimatorListener(
                                                changeAnimator, changeInfo, oldAnimator, oldView, 0))
                                .start();
                    }

                    if (newView != null) {
                        ViewPropertyAnimator newAnimator = newView.animate();
                        pendingC.add(changeInfo.newHolder);
                        // The new view returns from its current offset to its layout position and
                        // fades in, using the same changeDuration as the old view.
                        newAnimator
                                .translationX(0.0F)
                                .translationY(0.0F)
                                .setDuration(duration)
                                .alpha(1.0F)
                                .setListener(
                                        new ChangeAnimatorListener(
                                                changeAnimator, changeInfo, newAnimator, newView, 1))
                                .start();
                    }
                }

                changes.clear();
                changeAnimator.changesList.remove(changes);
                break;
            default:
                ArrayList<androidx.recyclerview.widget.r> additions = this.items;
                RecyclerItemAnimator addAnimator = this.animator;
                for (androidx.recyclerview.widget.r holder : additions) {
                    addAnimator.getClass();
                    View itemView = holder.a;

                    ViewPropertyAnimator animator = itemView.animate();
                    addAnimator.addAnimations.add(holder);
                    // Additions animate only alpha, to fully opaque, and they do not touch
                    // translation.
                    animator.alpha(1.0F)
                            .setDuration(addAnimator.addDuration)
                            .setListener(new AddAnimatorListener(addAnimator, holder, itemView, animator))
                            .start();
                }

                additions.clear();
                addAnimator.additionsList.remove(additions);
        }
    }
}
