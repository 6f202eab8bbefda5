package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.media3.common.util.ConditionVariable;

import com.teltario.glidex.App;
import com.teltario.glidex.coordinator.CoordinatorBackgroundService;
import com.tencent.connect.common.AssistActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Handler whose behaviour is fixed by kind at construction. The target must match the type its
 * branch casts to. The no-argument constructor gives kind 0 and a null target.
 */
public final class MessageDispatcher extends Handler {
    public final int kind;
    public Object target;

    public MessageDispatcher() {
        this.kind = 0;
    }

    public MessageDispatcher(Object target, Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (this.kind) {
            case 0 :
                int what = msg.what;
                // The dialog button codes -1, -2 and -3 go to the click listener in obj. The
                // dialog comes from a weak reference and may be null once it has been collected.
                // Code 1 dismisses the dialog in obj, and all other codes are ignored.
                if (what == -3 || what == -2 || what == -1) {
                    ((DialogInterface.OnClickListener) msg.obj).onClick((DialogInterface) ((WeakReference) this.target).get(), msg.what);
                    return;
                }
                if (what == 1) {
                    ((DialogInterface) msg.obj).dismiss();
                }
                return;
            case 1 :
                AssistActivity activity = (AssistActivity) this.target;
                // Only code 0 finishes the activity, and never when it is already finishing.
                if (msg.what == 0 && !activity.isFinishing()) {
                    LogDispatcher.logWarn(activity.a, "-->finish by timeout");
                    activity.finish();
                }

                return;
            case 2 :
                VirtualDeviceHolder connection = (VirtualDeviceHolder) this.target;

                // Each reading defaults to 0 and stays 0 when the service is null, the bundle is
                // null, or the call throws.
                int level = 0;
                int upperThreshold = 0;
                int lowerThreshold = 0;
                float val;
                try {
                    if (msg.what != 1) {
                        return;
                    }
                    try {
                        if (connection.service != null) {
                            Bundle bundleVal = connection.service.getCurrentLevel();
                            if (bundleVal != null) {
                                val = bundleVal.getFloat(StringDecoder.decode(-1102627258804127240L));
                                // The cast truncates toward zero, so 0.9 becomes 0 and counts as
                                // unread.
                                level = (int) val;
                            }
                        }
                    } catch (Exception e) {
                        AppLog.error(StringDecoder.decode(-1102627340408505864L), StringDecoder.decode(-1102627422012884488L), e);
                    }

                    try {
                        if (connection.service != null) {
                            Bundle bundleVal = connection.service.getUpperThreshold();
                            if (bundleVal != null) {
                                val = bundleVal.getFloat(StringDecoder.decode(-1102627550861903368L));
                                upperThreshold = (int) val;
                            }
                        }
                    } catch (Exception e) {
                        AppLog.error(StringDecoder.decode(-1102627666826020360L), StringDecoder.decode(-1102627748430398984L), e);
                    }

                    try {
                        if (connection.service != null) {
                            Bundle bundleVal = connection.service.getLowerThreshold();
                            if (bundleVal != null) {
                                val = bundleVal.getFloat(StringDecoder.decode(-1102627877279417864L));
                                lowerThreshold = (int) val;
                            }
                        }
                    } catch (Exception e) {
                        AppLog.error(StringDecoder.decode(-1102627988948567560L), StringDecoder.decode(-1102628070552946184L), e);
                    }

                    // Hysteresis: started turns on at level >= upperThreshold and turns off only
                    // at level <= lowerThreshold. With thresholds of 80 and 20, a level of 50
                    // keeps whichever state it had.
                    if (level != 0 && upperThreshold != 0 && lowerThreshold != 0) {
                        if (!connection.started && level >= upperThreshold) {
                            connection.started = true;
                            // refreshState runs only on an actual state change, and only while the
                            // background service is running.
                            if (CoordinatorBackgroundService.isRunning) {
                                ConnectionManager.getInstance(App.appContext).refreshState();
                            }

                            AppLog.info(
                                    StringDecoder.decode(-1102619549337830920L),
                                    StringDecoder.decode(-1102619630942209544L) + connection.started +
                                    StringDecoder.decode(-1102619785561032200L) + level +
                                    StringDecoder.decode(-1102619884345280008L) + upperThreshold +
                                    StringDecoder.decode(-1102619987424495112L) + lowerThreshold);
                        } else if (connection.started && level <= lowerThreshold) {
                            connection.started = false;
                            if (CoordinatorBackgroundService.isRunning) {
                                ConnectionManager.getInstance(App.appContext).refreshState();
                            }

                            AppLog.info(
                                    StringDecoder.decode(-1102620081913775624L),
                                    StringDecoder.decode(-1102620163518154248L) + connection.started +
                                    StringDecoder.decode(-1102620318136976904L) + level +
                                    StringDecoder.decode(-1102620416921224712L) + upperThreshold +
                                    StringDecoder.decode(-1102620520000439816L) + lowerThreshold);
                        }

                        return;
                    }

                    // Any reading of 0 lands here and clears started, so a missing reading never
                    // leaves it on.
                    AppLog.debug(
                            StringDecoder.decode(-1102618982402147848L),
                            StringDecoder.decode(-1102619064006526472L) + level +
                            StringDecoder.decode(-1102619351769335304L) + upperThreshold +
                            StringDecoder.decode(-1102619454848550408L) + lowerThreshold);
                    if (connection.started) {
                        connection.started = false;
                        if (CoordinatorBackgroundService.isRunning) {
                            ConnectionManager.getInstance(App.appContext).refreshState();
                        }
                    }
                } catch (Exception e) {
                    AppLog.error(StringDecoder.decode(-1102620614489720328L), StringDecoder.decode(-1102620696094098952L), e);
                }
                break;
            case 3 :
                // target is media3's buffer enqueuer and obj its message parameters; neither class
                // is public, so their members are reached by name.
                Object mediaCodecBufferInfo = null;
                Object enqueuer = this.target;
                Class enqueuerClass = enqueuer.getClass();
                MediaCodec codec = (MediaCodec) HiddenMembers.get(enqueuer, enqueuerClass, "codec");
                switch (msg.what) {
                    default :
                        // An unknown code records an IllegalStateException that carries the code.
                        AtomicReference failure = (AtomicReference) HiddenMembers.get(enqueuer, enqueuerClass, "pendingRuntimeException");
                        IllegalStateException stateError = new IllegalStateException(String.valueOf(msg.what));

                        // Keeps the first failure: the loop stops as soon as d holds any value, so
                        // later errors are dropped.
                        while (!failure.compareAndSet(null, stateError)) {
                            if (failure.get() != null) {
                                break;
                            }
                        }
                        break;
                    case 1 :
                        // Buffer parameters come from obj and go back to the shared pool below,
                        // whether queueing succeeds or fails.
                        mediaCodecBufferInfo = msg.obj;
                        int bufferIndex = (Integer) HiddenMembers.get(mediaCodecBufferInfo, mediaCodecBufferInfo.getClass(), "index");
                        int bufferSize = (Integer) HiddenMembers.get(mediaCodecBufferInfo, mediaCodecBufferInfo.getClass(), "size");
                        long timeUs = (Long) HiddenMembers.get(mediaCodecBufferInfo, mediaCodecBufferInfo.getClass(), "presentationTimeUs");
                        int flags = (Integer) HiddenMembers.get(mediaCodecBufferInfo, mediaCodecBufferInfo.getClass(), "flags");
                        try {
                            codec.queueInputBuffer(bufferIndex, 0, bufferSize, timeUs, flags);
                        } catch (RuntimeException error) {
                            AtomicReference pending = (AtomicReference) HiddenMembers.get(enqueuer, enqueuerClass, "pendingRuntimeException");

                            while (!pending.compareAndSet(null, error)) {
                                if (pending.get() != null) {
                                    break;
                                }
                            }
                        }
                        break;
                    case 2 :
                        mediaCodecBufferInfo = msg.obj;
                        int secureIndex = (Integer) HiddenMembers.get(mediaCodecBufferInfo, mediaCodecBufferInfo.getClass(), "index");
                        MediaCodec.CryptoInfo cryptoInfo = (MediaCodec.CryptoInfo) HiddenMembers.get(mediaCodecBufferInfo, mediaCodecBufferInfo.getClass(), "cryptoInfo");
                        long secureTimeUs = (Long) HiddenMembers.get(mediaCodecBufferInfo, mediaCodecBufferInfo.getClass(), "presentationTimeUs");
                        int secureFlags = (Integer) HiddenMembers.get(mediaCodecBufferInfo, mediaCodecBufferInfo.getClass(), "flags");
                        try {
                            // Secure queueing holds the class-wide lock, so only one such call
                            // runs at a time across all instances.
                            Object lock = HiddenMembers.get(null, enqueuerClass, "QUEUE_SECURE_LOCK");
                            synchronized (lock) {
                                codec.queueSecureInputBuffer(secureIndex, 0, cryptoInfo, secureTimeUs, secureFlags);
                            }
                        } catch (RuntimeException error) {
                            AtomicReference pending = (AtomicReference) HiddenMembers.get(enqueuer, enqueuerClass, "pendingRuntimeException");

                            while (!pending.compareAndSet(null, error)) {
                                if (pending.get() != null) {
                                    break;
                                }
                            }
                        }
                        break;
                    case 3 :
                        ((ConditionVariable) HiddenMembers.get(enqueuer, enqueuerClass, "conditionVariable")).open();
                        break;
                    case 4 :
                        Bundle bundle = (Bundle) msg.obj;

                        try {
                            codec.setParameters(bundle);
                        } catch (RuntimeException error) {
                            AtomicReference pending = (AtomicReference) HiddenMembers.get(enqueuer, enqueuerClass, "pendingRuntimeException");

                            while (!pending.compareAndSet(null, error)) {
                                if (pending.get() != null) {
                                    break;
                                }
                            }
                        }
                        break;
                }

                // Only codes 1 and 2 set this, so other codes return nothing to the pool. The pool
                // is touched only under its own lock.
                if (mediaCodecBufferInfo != null) {
                    ArrayDeque pool = (ArrayDeque) HiddenMembers.get(null, enqueuerClass, "MESSAGE_PARAMS_INSTANCE_POOL");
                    synchronized (pool) {
                        pool.add(mediaCodecBufferInfo);
                    }
                }
                break;
            case 4 :
                DelayedActionHandler actionHandler = (DelayedActionHandler) this.target;
                AppLog.verbose(StringDecoder.decode(-1102271468008293896L), StringDecoder.decode(-1102271532432803336L) + msg);
                try {
                    // Code 333 runs the primary action and 444 the secondary one; any other code
                    // is only logged. Exceptions from either action are logged and not rethrown.
                    int action = msg.what;
                    if (action != 333) {
                        if (action == 444) {
                            actionHandler.runSecondaryAction();
                        }
                    } else {
                        actionHandler.runPrimaryAction();
                    }
                } catch (Exception e) {
                    AppLog.error(StringDecoder.decode(-1102271639806985736L), StringDecoder.decode(-1102271704231495176L), e);
                }
                break;
            case 5 :
                LoginListener loginListener = (LoginListener) ((ComponentDiscovery) this.target).listener;
                // Code 0 is success, with obj as the result. Any other code becomes the error
                // code, with obj as its message, so obj must then be a String or null.
                if (msg.what == 0) {
                    loginListener.onComplete(msg.obj);
                } else {
                    loginListener.onError(new PaintSpec(msg.what, (String) msg.obj, null));
                }
                break;
            case 6 :
                // Only code 1 drains the pending broadcasts; other codes go to the base handler.
                if (msg.what != 1) {
                    super.handleMessage(msg);
                    break;
                }
                BroadcastDispatcher dispatcher = (BroadcastDispatcher) this.target;
                // Loops until the pending list is empty. The list is copied and cleared under the
                // receivers lock, and the receivers run outside that lock. Broadcasts added in the
                // meantime are picked up on the next pass.
                while (true) {
                    int size;
                    LoadControl[] loadControlArr;
                    synchronized ((HashMap) dispatcher.receivers) {
                        size = ((ArrayList) dispatcher.pendingBroadcasts).size();
                        if (size <= 0) {
                            return;
                        }
                        loadControlArr = new LoadControl[size];
                        ((ArrayList) dispatcher.pendingBroadcasts).toArray(loadControlArr);
                        ((ArrayList) dispatcher.pendingBroadcasts).clear();
                    }
                    for (int i2 = 0; i2 < size; i2++) {
                        LoadControl loadControl = loadControlArr[i2];
                        int size2 = ((ArrayList) loadControl.receivers).size();
                        for (int i3 = 0; i3 < size2; i3++) {
                            ReceiverRecord record = (ReceiverRecord) ((ArrayList) loadControl.receivers).get(i3);
                            // Records flagged dead are skipped.
                            if (!record.dead) {
                                record.receiver.onReceive((Context) dispatcher.context, (Intent) loadControl.intent);
                            }
                        }
                    }
                }
            case 7 :
                VirtualScreenSession v = (VirtualScreenSession) this.target;
                try {
                    // Frame tick: it draws only while running and enabled. It re-posts itself
                    // every 50 ms, about 20 frames per second, while workerThread is set, so
                    // clearing either flag or the thread ends the loop. A draw error is logged and
                    // the loop carries on.
                    if (msg.what == -1610612734) {
                        if (v.running && v.enabled) {
                            try {
                                GlTextureRenderer vd = v.videoEncoder;
                                if (vd != null) {
                                    vd.drawFrame(v.surfaceTexture);
                                }
                            } catch (Exception e) {
                                AppLog.error(v.screenTag, StringDecoder.decode(-1102949385646294536L), e);
                            }

                            if (v.workerThread != null) {
                                sendEmptyMessageDelayed(-1610612734, 50L);
                            }
                        }
                    } else {
                        super.handleMessage(msg);
                    }
                } catch (Exception e) {
                    AppLog.error(v.screenTag, StringDecoder.decode(-1102945846593242632L), e);
                }
                break;
            default :
                AlertDialogShower alertDialogShower = (AlertDialogShower) this.target;
                int code = msg.what;
                // Only code 1001 can schedule the reload. Every code, 1001 included, still reaches
                // the base handler.
                if (code != 1000 && code == 1001) {
                    Context context = CodecStringBuilder.appContext;
                    if (context == null) {
                        context = null;
                    }
                    if (JsonUtils.isEnabled(context)) {
                        ((Executor) alertDialogShower.executor).execute(new ReloadTask(alertDialogShower, 27));
                    }
                }
                super.handleMessage(msg);
                break;
        }
    }
}
