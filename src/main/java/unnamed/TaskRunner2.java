/*
 * Runs one of many small, unrelated jobs chosen by kind, each acting on the target cast to the
 * type that job expects, so a kind paired with a target of another type fails with
 * ClassCastException. Most jobs run once; kinds 2 and 6 post this same runner again to repeat, and
 * kind 1 loops until its thread is interrupted. Several jobs reach private members of framework
 * classes by name through HiddenMembers. Kind 27 refreshes a Room InvalidationTracker, using
 * collectInvalidatedIds inside a transaction it opens, then notifies observers; any kind without
 * its own case clears a ReferenceHolder.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipDescription;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.ui.extendedmonitor.ExtendedMonitorActivity;
import com.teltario.glidex.ui.filetransfer.BindCodeInputFragment;
import com.teltario.glidex.ui.filetransfer.FileListFragment;
import com.teltario.glidex.ui.nearbtchannel.CommunicationActivity;
import com.teltario.glidex.ui.receivehistory.FilterBottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.util.concurrent.ListenableFuture;
import com.tencent.connect.common.AssistActivity;

import java.io.FileWriter;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

import kotlin.collections.EmptySet;
import kotlin.collections.builders.SetBuilder;
import kotlin.io.CloseableKt;

public final class TaskRunner2 implements Runnable {
    /**
     * Fixed at construction; run picks its branch from this value alone.
     */
    public final int kind;
    public final Object target;

    public TaskRunner2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Throws any Throwable unchecked: T is inferred as RuntimeException at each call site, so
     * checked exceptions pass without wrapping, and callers write throw rethrow(th) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Reads the first column of each row flagged invalidated = 1 in room_table_modification_log
     * into a set, and when that set is not empty runs the tracker's cleanup statement through
     * executeUpdateDelete. It expects the transaction that kind 27 opens around it; any failure
     * leaves through rethrow unchanged.
     */
    public Set collectInvalidatedIds() {
        try {
            InvalidationTracker invalidationTracker = (InvalidationTracker) this.target;
            SetBuilder<Integer> setBuilder = new SetBuilder<>();
            final SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;");
            final Cursor query = invalidationTracker.getDatabase$room_runtime_release().query(simpleSQLiteQuery);
            try {
                while (query.moveToNext()) {
                    setBuilder.add(Integer.valueOf(query.getInt(0)));
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(query, th);
                }
            }
            query.close();
            Set<Integer> build = setBuilder.build();
            // With no ids flagged the cleanup statement is not run at all, and the empty set is
            // returned.
            if (!build.isEmpty()) {
                if (((InvalidationTracker) this.target).getCleanupStatement$room_runtime_release() == null) {
                    // A missing cleanup statement throws IllegalStateException, which kind 27
                    // catches and turns into an empty set, so no observer is notified.
                    throw new IllegalStateException("Required value was null.");
                }
                SupportSQLiteStatement supportSQLiteStatement = ((InvalidationTracker) this.target).getCleanupStatement$room_runtime_release();
                if (supportSQLiteStatement == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                supportSQLiteStatement.executeUpdateDelete();
            }
            return build;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * ComponentActivity's back fallback: Activity.onBackPressed, the super call, made through
     * ComponentActivity's own synthetic accessor (only ComponentActivity itself may name it).
     * What onBackPressed throws comes out unchanged.
     */
    private static void superOnBackPressed(androidx.activity.ComponentActivity activity) {
        try {
            // access$001 is looked up as a static method taking the activity, hence the null
            // receiver passed to invoke.
            java.lang.reflect.Method method = androidx.activity.ComponentActivity.class.getDeclaredMethod("access$001", androidx.activity.ComponentActivity.class);
            method.setAccessible(true);
            method.invoke(null, activity);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // Unwrapping the cause lets kind 9 match the exceptions onBackPressed itself throws; a
            // failed lookup instead becomes IllegalStateException carrying the reflective error,
            // whose message kind 9 does not accept, so it is rethrown there.
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Only kind 13 uses this: it names the drawer on the side opposite the peeking one, 3
        // (left) by default and switched to 5 (right) when the peeking drawer is on the left.
        int otherGravity = 3;
        switch (kind) {
            case 0:
                AssistActivity assistActivity = (AssistActivity) this.target;
                LogDispatcher.logInfo(assistActivity.a, "onActivityResult finish delay");
                assistActivity.finish();
                return;
            case 1:
                // Drains decoded audio until the thread is interrupted: each pass waits up to
                // 100000 microseconds, 0.1 s, for an output buffer, copies bufferInfo.size bytes
                // into a new array, writes them to the AudioTrack and releases the buffer without
                // rendering. A negative index, as on a timeout, just starts the next pass.
                while (!Thread.currentThread().isInterrupted()) {
                    AudioDecoderLoop audioDecoderLoop = (AudioDecoderLoop) this.target;
                    try {
                        if (((MediaCodec) audioDecoderLoop.codec) != null) {
                            final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                            final int dequeueOutputBuffer = ((MediaCodec) audioDecoderLoop.codec).dequeueOutputBuffer(bufferInfo, 100000L);
                            if (dequeueOutputBuffer >= 0) {
                                final ByteBuffer outputBuffer = ((MediaCodec) audioDecoderLoop.codec).getOutputBuffer(dequeueOutputBuffer);
                                if (outputBuffer != null) {
                                    final byte[] array = new byte[bufferInfo.size];
                                    outputBuffer.get(array);
                                    ((AudioTrack) audioDecoderLoop.audioTrack).write(array, 0, bufferInfo.size);
                                    ((MediaCodec) audioDecoderLoop.codec).releaseOutputBuffer(dequeueOutputBuffer, false);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        Logger2.logException((String) audioDecoderLoop.tag, StringDecoder.decode(-1102630445669860872L), ex);
                        audioDecoderLoop.release();
                    }
                }
                return;
            case 2:
                // One frame of edge auto-scrolling, repeated through postOnAnimation while running
                // stays true and canContinue agrees.
                final DragEdgeAutoScroller mathUtils3 = (DragEdgeAutoScroller) this.target;
                final ScrollableView view = mathUtils3.view;
                final FadeAnimationState fadeAnimationState = mathUtils3.fadeState;
                if (mathUtils3.running) {
                    // On the first frame the fade state starts at the current time, with
                    // fadeOutStart -1 meaning no fade-out has begun, so the stop test below cannot
                    // fire yet.
                    if (mathUtils3.firstFrame) {
                        mathUtils3.firstFrame = false;
                        final long startTime = fadeAnimationState.fadeInStart = AnimationUtils.currentAnimationTimeMillis();
                        fadeAnimationState.fadeOutStart = -1L;
                        fadeAnimationState.endTime = startTime;
                        fadeAnimationState.holdAlpha = 0.5f;
                    }
                    // Once a fade-out has started and its full fadeOutDuration has passed,
                    // scrolling stops without reposting.
                    if (fadeAnimationState.fadeOutStart > 0L && AnimationUtils.currentAnimationTimeMillis() > fadeAnimationState.fadeOutStart + fadeAnimationState.fadeOutDuration) {
                        mathUtils3.running = false;
                        return;
                    }
                    if (mathUtils3.canContinue()) {
                        // Whenever needsCancelEvent is set, one ACTION_CANCEL (action 3) event
                        // goes to the view and the flag is cleared, so the view drops the gesture
                        // it was tracking while the list scrolls.
                        if (mathUtils3.needsCancelEvent) {
                            mathUtils3.needsCancelEvent = false;
                            final long uptimeMillis = SystemClock.uptimeMillis();
                            final MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            view.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        if (fadeAnimationState.endTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        final long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        final float fadeAlpha = fadeAnimationState.fadeAlpha(currentAnimationTimeMillis);
                        final long elapsed = currentAnimationTimeMillis - fadeAnimationState.endTime;
                        fadeAnimationState.endTime = currentAnimationTimeMillis;
                        // The step is the time since the previous frame, scaled by 4a(1 - a) of
                        // the fade alpha a, which peaks at 1 when a is 0.5 and falls to 0 at 0 and
                        // 1, and by endAlpha; 16 ms at a = 0.5 with endAlpha 1.5 moves the list 24
                        // px, truncated toward zero.
                        final int delta = (int) (elapsed * ((-4.0f * fadeAlpha * fadeAlpha) + 4.0f * fadeAlpha) * fadeAnimationState.endAlpha);
                        mathUtils3.listView.scrollListBy(delta);
                        final WeakHashMap tagMap = ViewCompatTags.tagMap;
                        // Reposting this runner on the next animation frame is what keeps the
                        // scroll going.
                        view.postOnAnimation(this);
                        return;
                    }
                    else {
                        mathUtils3.running = false;
                    }
                }
                return;
            case 3:
                Toast.makeText(((SearchCacheHolder) ((CallbackHub) this.target).target).context, StringDecoder.decode(-1102273405038544392L), 0).show();
                return;
            case 4:
                ((BindCodeInputFragment) ((LogDispatcher) this.target).target).hintRow.setVisibility(0);
                return;
            case 5:
                // Drives a bottom sheet toward targetState: while the behaviour's private
                // ViewDragHelper still reports motion, settle is called again with the same state;
                // once motion ends and the sheet is still in state 2 (settling), the private
                // setStateInternal records targetState.
                final SheetSettleTask sheetSettleTask = (SheetSettleTask) this.target;
                sheetSettleTask.pending = false;
                final BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sheetSettleTask.sheetView;
                final ViewDragHelper dragHelper = (ViewDragHelper) HiddenMembers.get(bottomSheetBehavior, BottomSheetBehavior.class, "viewDragHelper");
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    sheetSettleTask.settle(sheetSettleTask.targetState);
                    return;
                }
                if (bottomSheetBehavior.getState() == 2) {
                    HiddenMembers.call(bottomSheetBehavior, BottomSheetBehavior.class, "setStateInternal", new Class[]{int.class}, sheetSettleTask.targetState);
                    return;
                }
                return;
            case 6:
                final OverlayTaskManager overlayTaskManager = (OverlayTaskManager) this.target;
                try {
                    // Refreshes the overlay once a second for as long as the tasks map holds this
                    // key; when the key is gone the runner stops reposting.
                    if (overlayTaskManager.tasks.containsKey(StringDecoder.decode(-1102934366145660424L))) {
                        final DisplayEntry displayEntry = (DisplayEntry) overlayTaskManager.tasks.get(StringDecoder.decode(-1102934387620496904L));
                        if (overlayTaskManager.overlayBubble != null) {
                            final StringBuilder sb = new StringBuilder();
                            sb.append(StringDecoder.decode(-1102934409095333384L));
                            sb.append(displayEntry.counter.count);
                            sb.append(StringDecoder.decode(-1102934464929908232L));
                            sb.append(displayEntry.byteCounter.bytes);
                            sb.append(StringDecoder.decode(-1102934559419188744L));
                            sb.append(PacketSenderState.packetCount);
                            sb.append(StringDecoder.decode(-1102934649613501960L));
                            // Integer division: a byteCount of 5000 shows as 4.
                            sb.append(PacketSenderState.byteCount / 1024);
                            sb.append(StringDecoder.decode(-1102934705448076808L));
                            final String text = sb.toString();
                            // The counters are zeroed after being read, so each update shows only
                            // the last interval's figures; without an overlay bubble they keep
                            // accumulating.
                            displayEntry.counter.count = 0;
                            displayEntry.byteCounter.bytes = 0L;
                            PacketSenderState.packetCount = 0;
                            PacketSenderState.byteCount = 0;
                            overlayTaskManager.overlayBubble.setText((CharSequence)text);
                        }
                        // The repost sits inside the try, so an exception before it is logged and
                        // ends the cycle.
                        overlayTaskManager.handler.postDelayed((Runnable)this, 1000L);
                    }
                }
                catch (Exception ex) {
                    Logger2.logException(StringDecoder.decode(-1102934731217880584L), StringDecoder.decode(-1102934808527291912L), ex);
                }
                return;
            case 7:
                // Every path ends by removing the overlay, whether the clip is missing, has no
                // description, or carries the timestamp in lastEventTime and so counts as already
                // seen.
                final ClipboardWatcher clipboardWatcher = (ClipboardWatcher) this.target;
                if (!clipboardWatcher.clipboard.hasPrimaryClip()) {
                    Logger2.log(StringDecoder.decode(-1102634066327291400L), StringDecoder.decode(-1102634135046768136L));
                    ClipboardWatcher.removeOverlay(clipboardWatcher);
                    return;
                }
                final ClipDescription primaryClipDescription = clipboardWatcher.clipboard.getPrimaryClipDescription();
                if (primaryClipDescription == null) {
                    Logger2.log(StringDecoder.decode(-1102634409924675080L), StringDecoder.decode(-1102634478644151816L));
                    ClipboardWatcher.removeOverlay(clipboardWatcher);
                    return;
                }
                final long timestamp = primaryClipDescription.getTimestamp();
                if (timestamp == clipboardWatcher.lastEventTime) {
                    Logger2.log(StringDecoder.decode(-1102634783586829832L), StringDecoder.decode(-1102634852306306568L));
                    ClipboardWatcher.removeOverlay(clipboardWatcher);
                    return;
                }
                // Only the first item and the first MIME type of a new clip are handed on,
                // together with its timestamp.
                final ClipData.Item item = clipboardWatcher.clipboard.getPrimaryClip().getItemAt(0);
                final String mimeType = primaryClipDescription.getMimeType(0);
                final String prefix = StringDecoder.decode(-1102635075644605960L);
                StringHelper.buildMessage(-1102635144364082696L, new StringBuilder(), mimeType, prefix);
                ClipboardWatcher.handleClipItem(clipboardWatcher, item, mimeType, timestamp);
                ClipboardWatcher.removeOverlay(clipboardWatcher);
                return;
            case 8:
                CommunicationActivity.showFunctionDialog((CommunicationActivity) ((DispatchTimerTask) this.target).target);
                return;
            case 9:
                try {
                    // Runs Activity.onBackPressed directly; two known framework failures are
                    // swallowed, the state-saved IllegalStateException and the
                    // NullPointerException from a missing FragmentHostCallback, while any other
                    // exception, including those types with another message, is rethrown.
                    superOnBackPressed((androidx.activity.ComponentActivity) this.target);
                }
                catch (IllegalStateException ex) {
                    if (!TextUtils.equals(ex.getMessage(), (CharSequence)"Can not perform this action after onSaveInstanceState")) {
                        throw ex;
                    }
                    return;
                }
                catch (NullPointerException ex) {
                    if (!TextUtils.equals(ex.getMessage(), (CharSequence)"Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw ex;
                    }
                }
                return;
            case 10:
                final ViewRemovalTask viewRemovalTask = (ViewRemovalTask)this.target;
                // The child's view transition is ended before the callback hears of the removal.
                viewRemovalTask.parent.endViewTransition(viewRemovalTask.child);
                viewRemovalTask.callback.onRemoved();
                return;
            case 11:
                // Gravity 48 is TOP: the hint row slides out upward over 600 ms;
                // beginDelayedTransition has to come before the visibility change so the
                // transition records the row going GONE (8).
                final Transition transition = new Slide(48);
                transition.setDuration(600L);
                final DeviceListFragment deviceListFragment = (DeviceListFragment)this.target;
                transition.addTarget(deviceListFragment.deviceHintRow);
                TransitionManager.beginDelayedTransition(deviceListFragment.deviceListContainer, transition);
                deviceListFragment.deviceHintRow.setVisibility(8);
                return;
            case 12:
                final BaseDialogFragment baseDialogFragment = (BaseDialogFragment)this.target;
                // Reports the dismissal to the fragment's listener, passing its current dialog.
                baseDialogFragment.dismissListener.onDismiss(baseDialogFragment.dialog);
                return;
            case 13:
                // The target is DrawerLayout's private ViewDragCallback: its members are reached by name.
                final Object dragCallback = this.target;
                // Peeks the drawer at the edge held by mAbsGravity, 3 for left and anything else
                // treated as right, so that edgeSize pixels of it show.
                final DrawerLayout drawerLayout = (DrawerLayout) HiddenMembers.get(dragCallback, dragCallback.getClass(), "this$0");
                final ViewDragHelper dragger = (ViewDragHelper) HiddenMembers.get(dragCallback, dragCallback.getClass(), "mDragger");
                final int edgeOffset = dragger.getEdgeSize();
                final int gravity = (Integer) HiddenMembers.get(dragCallback, dragCallback.getClass(), "mAbsGravity");
                boolean isLeft;
                if (gravity == 3) {
                    isLeft = true;
                }
                else {
                    isLeft = false;
                }
                View drawerView;
                int targetLeft;
                if (isLeft) {
                    drawerView = (View) HiddenMembers.call(drawerLayout, DrawerLayout.class, "findDrawerWithGravity", new Class[]{int.class}, 3);
                    // A left drawer 300 px wide with an edge size of 20 gets target left -280,
                    // leaving 20 px in view; a right drawer's target is the layout width minus the
                    // edge size.
                    targetLeft = ((drawerView != null) ? (-drawerView.getWidth()) : 0) + edgeOffset;
                }
                else {
                    drawerView = (View) HiddenMembers.call(drawerLayout, DrawerLayout.class, "findDrawerWithGravity", new Class[]{int.class}, 5);
                    targetLeft = drawerLayout.getWidth() - edgeOffset;
                }
                // Only a drawer still hidden further than the target moves, and only when unlocked
                // (lock mode 0); it slides there, is flagged isPeeking, and the drawer on the
                // other side is closed.
                if (drawerView != null && ((isLeft && drawerView.getLeft() < targetLeft) || (!isLeft && drawerView.getLeft() > targetLeft))) {
                    final int lockMode = drawerLayout.getDrawerLockMode(drawerView);
                    if (lockMode == 0) {
                        final DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams)drawerView.getLayoutParams();
                        dragger.smoothSlideViewTo(drawerView, targetLeft, drawerView.getTop());
                        HiddenMembers.set(layoutParams, DrawerLayout.LayoutParams.class, "isPeeking", true);
                        drawerLayout.invalidate();
                        if (gravity == 3) {
                            otherGravity = 5;
                        }
                        final View otherDrawer = (View) HiddenMembers.call(drawerLayout, DrawerLayout.class, "findDrawerWithGravity", new Class[]{int.class}, otherGravity);
                        if (otherDrawer != null) {
                            drawerLayout.closeDrawer(otherDrawer, true);
                        }
                        // mChildrenCanceledTouch keeps the child cancel to once: every child gets
                        // one ACTION_CANCEL and the flag is set so later peeks skip it.
                        if (!(Boolean) HiddenMembers.get(drawerLayout, DrawerLayout.class, "mChildrenCanceledTouch")) {
                            final long uptime = SystemClock.uptimeMillis();
                            final MotionEvent cancelEvent = MotionEvent.obtain(uptime, uptime, 3, 0.0f, 0.0f, 0);
                            for (int childCount = drawerLayout.getChildCount(), index = 0; index < childCount; ++index) {
                                drawerLayout.getChildAt(index).dispatchTouchEvent(cancelEvent);
                            }
                            cancelEvent.recycle();
                            HiddenMembers.set(drawerLayout, DrawerLayout.class, "mChildrenCanceledTouch", true);
                        }
                    }
                }
                return;
            case 14:
                final ScrollableView scrollableView = (ScrollableView)this.target;
                // Drops stateDrawable and then reruns drawableStateChanged, so the state update
                // runs with no drawable set.
                scrollableView.stateDrawable = null;
                scrollableView.drawableStateChanged();
                return;
            case 15:
                ((View)((ExtendedMonitorHideTask)this.target).view).setVisibility(8);
                return;
            case 16:
                try {
                    final ExtendedMonitorHideTask delayedTask2 = (ExtendedMonitorHideTask)this.target;
                    final ExtendedMonitorActivity owner = (ExtendedMonitorActivity)delayedTask2.activity;
                    final ConstraintLayout banner = (ConstraintLayout)delayedTask2.view;
                    final boolean running = ExtendedMonitorActivity.foregroundActive;
                    owner.hideBanner(banner);
                }
                catch (Exception ex) {
                    Logger2.logException(StringDecoder.decode(-1103336078731822600L), StringDecoder.decode(-1103336181811037704L), ex);
                }
                return;
            case 17:
                // At most one banner is hidden per run: trialEndedBanner if visible (0), else
                // wifiUsbChannelBanner if visible; failures are only logged.
                final ExtendedMonitorActivity extendedMonitorActivity = (ExtendedMonitorActivity)this.target;
                try {
                    if (extendedMonitorActivity.trialEndedBanner.getVisibility() == 0) {
                        extendedMonitorActivity.hideBanner(extendedMonitorActivity.trialEndedBanner);
                    }
                    else if (extendedMonitorActivity.wifiUsbChannelBanner.getVisibility() == 0) {
                        extendedMonitorActivity.hideBanner(extendedMonitorActivity.wifiUsbChannelBanner);
                    }
                }
                catch (Exception ex) {
                    Logger2.logException(StringDecoder.decode(-1103336611307767304L), StringDecoder.decode(-1103336714386982408L), ex);
                }
                return;
            case 18:
                // The target is RecyclerView's package-private FastScroller: its fields are reached by name.
                final Object scrollBar = this.target;
                final ValueAnimator animator = (ValueAnimator) HiddenMembers.get(scrollBar, scrollBar.getClass(), "mShowHideAnimator");
                final int animationState = (Integer) HiddenMembers.get(scrollBar, scrollBar.getClass(), "mAnimationState");
                if (animationState != 1) {
                    if (animationState != 2) {
                        return;
                    }
                }
                else {
                    animator.cancel();
                }
                HiddenMembers.set(scrollBar, scrollBar.getClass(), "mAnimationState", 3);
                // Starting from getAnimatedValue continues from wherever a cancelled animation
                // stopped, with no jump.
                animator.setFloatValues(new float[] { (float)animator.getAnimatedValue(), 0.0f });
                animator.setDuration(500);
                animator.start();
                return;
            case 19:
                FileListFragment fileListFragment = (FileListFragment) this.target;
                // The transfer manager's state is refreshed before its task list.
                fileListFragment.transferManager.refreshState();
                StringDecoder.decode(-1101185171994887688L);
                StringDecoder.decode(-1101185245009331720L);
                fileListFragment.transferManager.refreshTasks();
                StringDecoder.decode(-1101185365268416008L);
                fileListFragment.selectedFiles.size();
                final FileWriter fileWriter = Logger2.logWriter;
                return;
            case 20:
                final GlobalLayoutListener globalLayoutListener = (GlobalLayoutListener)this.target;
                // Sets the peek height to half the screen height in pixels, 1200 on a 2400-pixel
                // display. When the sheet is expanded (state 3) the done button stays in place;
                // otherwise it is lifted by the sheet height minus that half, 600 px for an
                // 1800-px sheet.
                final BottomSheetBehavior behavior = BottomSheetBehavior.from((FrameLayout)globalLayoutListener.sheetLayout);
                final int height = ((FrameLayout)globalLayoutListener.sheetLayout).getHeight();
                final int halfHeight = ((FilterBottomSheetDialog)globalLayoutListener.dialog).getResources().getDisplayMetrics().heightPixels / 2;
                behavior.setPeekHeight(halfHeight);
                final int sheetState = behavior.getState();
                final Button button = (Button)((FrameLayout)globalLayoutListener.sheetLayout).findViewById(R.id.done_btn);
                if (button != null) {
                    if (sheetState == 3) {
                        button.setTranslationY(0.0f);
                        return;
                    }
                    button.setTranslationY(-(float) (height - halfHeight));
                }
                return;
            case 21:
                final androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.target;
                // ensureAnimationInfo runs only when mAnimationInfo already exists; getClass on
                // its result throws NullPointerException if it returned null.
                if (HiddenMembers.get(fragment, androidx.fragment.app.Fragment.class, "mAnimationInfo") != null) {
                    HiddenMembers.call(fragment, androidx.fragment.app.Fragment.class, "ensureAnimationInfo").getClass();
                    return;
                }
                return;
            case 22:
                // The target must be a FragmentManager, since the private method is looked up on
                // that class.
                HiddenMembers.call(this.target, androidx.fragment.app.FragmentManager.class, "execPendingActions", new Class[]{boolean.class}, true);
                return;
            // Cancels the future, interrupting its task if it is running.
            case 23:
                ((ListenableFuture) this.target).cancel(true);
                return;
            case 24:
                ((GeneralSettingsFragment) ((SwitchCheckListener) this.target).target).nsdSwitch.setEnabled(true);
                return;
            case 25:
                // Shows the target string as a long toast (duration 1).
                Toast.makeText(App.appContext, (String) this.target, 1).show();
                return;
            case 26:
                final LayerConfig layerConfig = (LayerConfig) this.target;
                // getAndSet(null) lets only one caller take the completer; only that caller
                // removes the pending task from the handler, so a second run does nothing.
                if (((DelayedResolvableFuture) layerConfig.task).completer.getAndSet(null) != null) {
                    ((Handler) layerConfig.handler).removeCallbacks((DelayedResolvableFuture) layerConfig.task);
                    return;
                }
                return;
            case 27: {
                // Refreshes Room's invalidation state while holding the database's close lock, so
                // the database cannot be closed mid-refresh. The refresh runs only when the
                // tracker is initialized, the pending-refresh flag flips from true to false, and
                // no transaction is already open on the writable database; compareAndSet makes
                // several queued runs do the work once.
                InvalidationTracker invalidationTracker = (InvalidationTracker) this.target;
                Lock readLock = invalidationTracker.getDatabase$room_runtime_release().getCloseLock$room_runtime_release();
                readLock.lock();
                Set set = null;
                try {
                    try {
                        InvalidationTracker invalidationTracker2 = (InvalidationTracker) this.target;
                        if (invalidationTracker2.ensureInitialization$room_runtime_release() && invalidationTracker2.getPendingRefresh().compareAndSet(true, false) && !invalidationTracker2.getDatabase$room_runtime_release().getOpenHelper().getWritableDatabase().inTransaction()) {
                            SupportSQLiteDatabase writableDatabase = invalidationTracker2.getDatabase$room_runtime_release().getOpenHelper().getWritableDatabase();
                            // Ids are read and the cleanup statement run in one non-exclusive
                            // transaction; endTransaction runs on both paths and commits only
                            // after setTransactionSuccessful.
                            writableDatabase.beginTransactionNonExclusive();
                            try {
                                set = collectInvalidatedIds();
                                writableDatabase.setTransactionSuccessful();
                                writableDatabase.endTransaction();
                            } catch (Throwable th) {
                                writableDatabase.endTransaction();
                                throw th;
                            }
                        }
                    } catch (IllegalStateException | SQLiteException e) {
                        set = EmptySet.INSTANCE;
                    }
                } finally {
                    readLock.unlock();
                }
                // No refresh was run, so there is nothing to report
                if (set != null && !set.isEmpty()) {
                    InvalidationTracker tracker = (InvalidationTracker) this.target;
                    // The map's own lock is held for the whole iteration; each observer gets the
                    // same id set.
                    synchronized (tracker.getObserverMap$room_runtime_release()) {
                        Iterator iterator = tracker.getObserverMap$room_runtime_release().iterator();
                        while (iterator.hasNext()) {
                            ((InvalidationTracker.ObserverWrapper) ((Map.Entry) iterator.next()).getValue()).notifyByTableInvalidStatus$room_runtime_release(set);
                        }
                    }
                }
                return;
            }
            default:
                // Any kind without a case, 28 or a negative one for instance, clears both
                // references of the ReferenceHolder target.
                ReferenceHolder holder = (ReferenceHolder) this.target;
                holder.second = null;
                holder.first = null;
                return;
        }
    }
}
