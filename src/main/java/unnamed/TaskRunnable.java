package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.work.impl.background.systemalarm.SystemAlarmDispatcher;

import com.teltario.glidex.ui.BulletinBoardActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each kind casts target, value and intArg differently, so callers must put each object in the
 * slot its case reads. The constructors differ only in parameter order, and the boolean only tells
 * the signatures apart.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int intArg;
    public final Object value;

    public TaskRunnable(final Object target, final int intArg, final Object value, final int kind) {
        this.kind = kind;
        this.target = target;
        this.intArg = intArg;
        this.value = value;
    }

    public TaskRunnable(final Object value, final Object target, final int intArg, final int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
        this.intArg = intArg;
    }

    public TaskRunnable(final Object target, final Object value, final int intArg, final int kind, final boolean unused) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.intArg = intArg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Here value holds the TextView and target the Typeface, the reverse of most other
                // kinds.
                final TextView textView = (TextView) this.value;
                final Typeface typeface = (Typeface) this.target;
                textView.setTypeface(typeface, this.intArg);
                return;
            }
            case 1: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.target;
                View view = (View) this.value;
                // the behaviour's settling step is private, so it is reached by name
                HiddenMembers.call(behavior, BottomSheetBehavior.class, "startSettling", new Class[]{View.class, int.class, boolean.class}, view, this.intArg, false);
                return;
            }
            case 2: {
                // An out-of-range intArg or a failing addView is logged and dropped, so one bad
                // item does not stop the others.
                try {
                    ((BulletinBoardActivity) this.target).dynamicLayout.addView(((AnnouncementItem) ((ArrayList) this.value).get(this.intArg)).cardView);
                } catch (Exception e) {
                    Logger2.logException(StringDecoder.decode(-1103223567768536584L), StringDecoder.decode(-1103223662257817096L), e);
                }
                return;
            }
            case 3: {
                ActivityResultRegistry registry = (ActivityResultRegistry) this.target;
                Object result = ((ActivityResultContract.SynchronousResult) this.value).getValue();
                // The registry's maps are not public, so they are reached by name.
                // With no key for intArg nothing happens. With a key but no callback entry, the
                // result is stored under that key instead of being delivered.
                String key = (String) ((Map) HiddenMembers.get(registry, ActivityResultRegistry.class, "mRcToKey")).get(this.intArg);
                if (key != null) {
                    Object entry = ((Map) HiddenMembers.get(registry, ActivityResultRegistry.class, "mKeyToCallback")).get(key);
                    if (entry != null) {
                        ActivityResultCallback callback = (ActivityResultCallback) HiddenMembers.get(entry, entry.getClass(), "mCallback");
                        if (((ArrayList) HiddenMembers.get(registry, ActivityResultRegistry.class, "mLaunchedKeys")).remove(key)) {
                            callback.onActivityResult(result);
                        }
                    } else {
                        ((Bundle) HiddenMembers.get(registry, ActivityResultRegistry.class, "mPendingResults")).remove(key);
                        ((Map) HiddenMembers.get(registry, ActivityResultRegistry.class, "mParsedPendingResults")).put(key, result);
                    }
                }
                return;
            }
            case 4: {
                ((ActivityResultRegistry) this.target).dispatchResult(this.intArg, 0,
                        new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        (IntentSender.SendIntentException) this.value));
                return;
            }
            // Stores one input's value at index intArg. When the last input finishes, the combined
            // future completes with a copy of the list.
            case 5: {
                final CombinedListFuture combined = (CombinedListFuture) this.target;
                final Future future = (ListenableFuture) this.value;
                boolean allMustSucceed = combined.allMustSucceed;
                AtomicInteger remaining = combined.remaining;
                ArrayList values = combined.values;
                ListenableFutureWrapper result = combined.result;
                // Once the combined result is done or values is null, later inputs are ignored.
                // That is only expected when allMustSucceed is set.
                if (!result.delegate.isDone() && values != null) {
                    try {
                        Checks.checkState("Tried to set value from future which is not done", future.isDone());
                        values.set(this.intArg, Futures.getDone(future));
                    } catch (CancellationException e) {
                        // Cancellation and failure propagate only when every input must succeed.
                        // Otherwise the slot keeps whatever it held.
                        if (allMustSucceed) {
                            combined.cancel(false);
                        }
                    } catch (ExecutionException e) {
                        if (allMustSucceed) {
                            combined.completer.setException(e.getCause());
                        }
                    } catch (RuntimeException e) {
                        if (allMustSucceed) {
                            combined.completer.setException(e);
                        }
                    } catch (Error e) {
                        // An Error always fails the combined future, whatever allMustSucceed is.
                        combined.completer.setException(e);
                    } finally {
                        // This runs on every path, so each input is counted exactly once. For
                        // example, with remaining at 3, the third finishing input brings it to 0
                        // and completes the result.
                        int left = remaining.decrementAndGet();
                        Checks.checkState("Less than 0 remaining futures", left >= 0);
                        if (left == 0) {
                            ArrayList current = combined.values;
                            if (current != null) {
                                combined.completer.set(new ArrayList<>(current));
                            } else {
                                Checks.checkState(null, result.delegate.isDone());
                            }
                        }
                    }
                } else {
                    Checks.checkState("Future was done before all dependencies completed", allMustSucceed);
                }
                return;
            }
            // In this kind the Intent is target and the receiver is value.
            case 6: {
                ((SystemAlarmDispatcher) this.value).add((Intent) this.target, this.intArg);
                return;
            }
            default: {
                // target is WorkManager's SystemForegroundService; its notification manager is package-private
                ((NotificationManager) HiddenMembers.get(this.target, this.target.getClass(), "mNotificationManager")).notify(this.intArg, (Notification) this.value);
                return;
            }
        }
    }
}
