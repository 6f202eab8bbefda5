/*
 * Starts one queued batch of RecyclerView item animations using each item view's
 * ViewPropertyAnimator. run() branches once on the stored kind. For every entry it reads the
 * holders and positions, adds the holder to the animator's running list for that kind, then starts
 * a property animation whose listener gets the same animator and view. The batch list is emptied
 * during run(), so its entries are gone afterwards.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Starts one batch of pending item animations. A type of 0 means moves, 1 means changes, and any
 * other value means additions. Once every entry has started, the batch is emptied and taken out of
 * the animator's matching pending list. The move and change records, the running lists and the
 * pending lists are private or package-private in DefaultItemAnimator, so they are reached through
 * HiddenMembers.
 */
public final class AnimationBatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). It is set once in the constructor and never changed.
     */
    public final int type;
    public final DefaultItemAnimator animator;
    /**
     * Raw list that holds move or change records for types 0 and 1, and bare ViewHolders for any
     * other type. run() clears it.
     */
    public final ArrayList items;

    public AnimationBatchRunnable(
            DefaultItemAnimator itemAnimator, ArrayList items, int type) {
        this.type = type;
        this.animator = itemAnimator;
        this.items = items;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ArrayList<Object> moves = this.items;
                DefaultItemAnimator animatorD = this.animator;
                for (Object moveInfo : moves) {
                    // Each record field is read by name through HiddenMembers, so the record class
                    // must keep fields named holder, fromX, fromY, toX and toY, with the positions
                    // unboxed as Integer.
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) HiddenMembers.get(moveInfo, moveInfo.getClass(), "holder");
                    int fromX = (Integer) HiddenMembers.get(moveInfo, moveInfo.getClass(), "fromX");
                    int fromY = (Integer) HiddenMembers.get(moveInfo, moveInfo.getClass(), "fromY");
                    int toX = (Integer) HiddenMembers.get(moveInfo, moveInfo.getClass(), "toX");
                    int toY = (Integer) HiddenMembers.get(moveInfo, moveInfo.getClass(), "toY");
                    // Throws NullPointerException here if the animator is null; the returned class
                    // is unused.
                    animatorD.getClass();
                    View itemView = holder.itemView;
                    // Example: fromX 100 and toX 40 give deltaX -60, so X is animated back to
                    // translation 0, the laid-out position. With fromY equal to toY, deltaY is 0
                    // and Y is left alone.
                    int deltaX = toX - fromX;
                    int deltaY = toY - fromY;
                    if (deltaX != 0) {
                        itemView.animate().translationX(0.0F);
                    }
                    if (deltaY != 0) {
                        itemView.animate().translationY(0.0F);
                    }
                    // View.animate() returns the same ViewPropertyAnimator for a view, so the
                    // duration and listener set below also apply to the translations queued above.
                    ViewPropertyAnimator animator = itemView.animate();
                    ((ArrayList) HiddenMembers.get(animatorD, DefaultItemAnimator.class, "mMoveAnimations")).add(holder);
                    animator.setDuration(animatorD.getMoveDuration())
                            .setListener(
                                    new MoveAnimatorListener(
                                            animatorD, holder, deltaX, itemView, deltaY, animator))
                            .start();
                }

                // Cleared after the loop, not inside it, so the for-each iteration is not
                // disturbed. The emptied list is then taken out of the pending moves list.
                moves.clear();
                ((ArrayList) HiddenMembers.get(animatorD, DefaultItemAnimator.class, "mMovesList")).remove(moves);
                break;
            case 1:
                ArrayList<Object> changes = this.items;
                DefaultItemAnimator changeAnimator = this.animator;
                for (Object changeInfo : changes) {
                    // Fetched again for each record. The old and new holders of one change both go
                    // into this running list.
                    ArrayList<RecyclerView.ViewHolder> pendingC = (ArrayList) HiddenMembers.get(changeAnimator, DefaultItemAnimator.class, "mChangeAnimations");
                    long duration = changeAnimator.getChangeDuration();
                    RecyclerView.ViewHolder oldHolder = (RecyclerView.ViewHolder) HiddenMembers.get(changeInfo, changeInfo.getClass(), "oldHolder");
                    RecyclerView.ViewHolder newHolder = (RecyclerView.ViewHolder) HiddenMembers.get(changeInfo, changeInfo.getClass(), "newHolder");
                    // A change record may lack either holder. Each side is animated only when its
                    // view exists, so a record with both holders null starts nothing.
                    View oldView = oldHolder == null ? null : oldHolder.itemView;
                    View newView = newHolder != null ? newHolder.itemView : null;
                    if (oldView != null) {
                        // The old view slides by the full change offset while fading to alpha 0.
                        // Example: fromX 0, toX 30 and fromY equal to toY give target translationX
                        // 30 and translationY 0.
                        ViewPropertyAnimator oldAnimator = oldView.animate().setDuration(duration);
                        pendingC.add((RecyclerView.ViewHolder) HiddenMembers.get(changeInfo, changeInfo.getClass(), "oldHolder"));
                        ViewPropertyAnimator translationY =
                                oldAnimator
                                        .translationX((Integer) HiddenMembers.get(changeInfo, changeInfo.getClass(), "toX") - (Integer) HiddenMembers.get(changeInfo, changeInfo.getClass(), "fromX"))
                                        .translationY((Integer) HiddenMembers.get(changeInfo, changeInfo.getClass(), "toY") - (Integer) HiddenMembers.get(changeInfo, changeInfo.getClass(), "fromY"));
                        // The listener for the old view gets 0 as its last argument and the one
                        // for the new view gets 1.
                        translationY
                                .alpha(0.0F)
                                .setListener(
                                        new ChangeAnimatorListener(
                                                changeAnimator, changeInfo, oldAnimator, oldView, 0))
                                .start();
                    }

                    if (newView != null) {
                        // The new view is brought to translation 0 and alpha 1 over the same
                        // change duration.
                        ViewPropertyAnimator newAnimator = newView.animate();
                        pendingC.add((RecyclerView.ViewHolder) HiddenMembers.get(changeInfo, changeInfo.getClass(), "newHolder"));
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

                // As with moves, the list is emptied after the loop and then dropped from the
                // pending changes list.
                changes.clear();
                ((ArrayList) HiddenMembers.get(changeAnimator, DefaultItemAnimator.class, "mChangesList")).remove(changes);
                break;
            default:
                // Additions are stored as bare ViewHolders, not as records.
                ArrayList<RecyclerView.ViewHolder> additions = this.items;
                DefaultItemAnimator addAnimator = this.animator;
                for (RecyclerView.ViewHolder holder : additions) {
                    addAnimator.getClass();
                    View itemView = holder.itemView;

                    // Each item view fades to full alpha over the add duration, starting from
                    // whatever alpha the view has when this runs.
                    ViewPropertyAnimator animator = itemView.animate();
                    ((ArrayList) HiddenMembers.get(addAnimator, DefaultItemAnimator.class, "mAddAnimations")).add(holder);
                    animator.alpha(1.0F)
                            .setDuration(addAnimator.getAddDuration())
                            .setListener(new AddAnimatorListener(addAnimator, holder, itemView, animator))
                            .start();
                }

                additions.clear();
                ((ArrayList) HiddenMembers.get(addAnimator, DefaultItemAnimator.class, "mAdditionsList")).remove(additions);
        }
    }
}
