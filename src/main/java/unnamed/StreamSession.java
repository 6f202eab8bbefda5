/*
 * Runs one media stream for a peer on its own thread and controls it later. The constructor picks
 * an AacEncoderTask mode from the media type, starts the task on a thread named after the peer,
 * and reports a start failure through the callback. stop and pause flip mStopped and the task's
 * streamRunning flag, and for one media type they also broadcast a camera command locally.
 * stopThread pauses, then interrupts the thread and drops it.
 */
package unnamed;

import android.content.Intent;

import com.teltario.glidex.App;
import com.teltario.glidex.audio.AudioServiceTaskCallback;
import com.teltario.glidex.ui.camera.SharedCamActivity;

public final class StreamSession {
    public String logTag;
    public final AudioServiceTaskCallback mAudioCallback;
    public AacEncoderTask mAudioTask;
    public Thread mAudioThread;
    public String mMediaType;
    /**
     * Set when the constructor starts the task; stopThread logs the milliseconds elapsed since
     * then.
     */
    public long mStartTime;
    /**
     * True after stop() and false again after pause(); it makes a repeated stop() skip signalling
     * the task.
     */
    public boolean mStopped;

    public StreamSession(String peerId, String type, AudioServiceTaskCallback cb) {
        String baseTag = StringDecoder.decode(-1102630883756525064L);
        this.logTag = baseTag;
        this.mMediaType = StringDecoder.decode(-1102630965360903688L);
        this.mStartTime = 0L;
        this.mStopped = false;
        CallbackRouter callback = new CallbackRouter(this);
        StringBuilder sb = new StringBuilder();
        StringBuilderUtils.appendText(-1102630986835740168L, sb, peerId);
        Logger2.logMessage(baseTag, sb.append(StringDecoder.decode(-1102631128569660936L)).append(type).toString());
        // The base tag has the peer id appended, so every later log names the peer.
        this.logTag = baseTag + StringDecoder.decode(-1102631214469006856L) + peerId;
        this.mMediaType = type;
        this.mAudioCallback = cb;
        // Holding this monitor while the thread starts makes a concurrent call to the synchronized
        // stopThread wait until mAudioTask and mAudioThread are set.
        synchronized (this) {
            this.mStartTime = System.currentTimeMillis();
            Logger2.logMessage(this.logTag, StringDecoder.decode(-1102631227353908744L) + this.mStartTime);

            try {
                if (this.mAudioThread != null) {
                    this.stopThread();
                }

                // the task mode follows the media type; other types start no task
                AacEncoderTask mediaTask = null;
                if (type.equals(StringDecoder.decode(-1102631377677764104L))) {
                    mediaTask = new AacEncoderTask(peerId, callback, 0);
                } else if (type.equals(StringDecoder.decode(-1102631424922404360L))) {
                    mediaTask = new AacEncoderTask(peerId, callback, 1);
                }
                this.mAudioTask = mediaTask;
                if (this.mAudioTask != null) {
                    this.mAudioThread = new Thread(this.mAudioTask);
                    this.mAudioThread.setName(StringDecoder.decode(-1102631485051946504L) + peerId);
                    this.mAudioThread.start();
                }
            } catch (Exception e) {
                Logger2.logException(this.logTag, StringDecoder.decode(-1102631579541227016L), e);
                // Any failure creating or starting the task is reported to the callback with
                // status 13 instead of being thrown from the constructor.
                this.mAudioCallback.onStatusChanged((byte) 13);
            }

        }
    }

    public final void stop() {
        // A repeated stop() only logs, so the task is signalled once per stop.
        if (this.mStopped) {
            Logger2.logDebug(this.logTag, StringDecoder.decode(-1102631961793316360L));
        } else {
            this.mStopped = true;
            Logger2.logDebug(this.logTag, StringDecoder.decode(-1102632103527237128L));
            AacEncoderTask task = this.mAudioTask;
            if (task != null) {
                // wake the task thread waiting on its lock
                synchronized (task.streamLock) {
                    Logger2.logDebug(AacEncoderTask.logTag, StringDecoder.decode(-1102261533748938248L));
                    // The flag is set while holding task.streamLock so the thread woken by notifyAll
                    // sees it.
                    task.streamRunning = true;
                    task.streamLock.notifyAll();
                }
            }
        }

        // This broadcast is outside the mStopped check, so it goes out on every stop() call for
        // the matching media type.
        if (this.mMediaType.equals(StringDecoder.decode(-1102632266735994376L))) {
            Intent intent = new Intent(SharedCamActivity.CAMERA_BROADCAST);
            intent.putExtra(SharedCamActivity.CAMERA_BROADCAST, StringDecoder.decode(-1102632313980634632L));
            LocalBroadcast broadcast = LocalBroadcast.getInstance(App.appContext);
            broadcast.sendBroadcast(intent);
        }

    }

    /**
     * The thread is interrupted only if it exists and is not already interrupted, and the
     * callback's onStopped runs before the interrupt. Example: a start at 1000 ms and a stop at
     * 4500 ms log an elapsed 3500.
     */
    public final synchronized void stopThread() {
        this.pause();
        if (this.mAudioThread != null && !this.mAudioThread.isInterrupted()) {
            Logger2.logDebug(this.logTag, StringDecoder.decode(-1102631704095278600L));
            if (this.mAudioCallback != null) {
                this.mAudioCallback.onStopped();
            }
            this.mAudioThread.interrupt();
            this.mAudioThread = null;
            long now = System.currentTimeMillis();
            long startTime = this.mStartTime;
            Logger2.logDebug(this.logTag, StringDecoder.decode(-1102631785699657224L) + (now - startTime));
        }
    }

    public final void pause() {
        if (this.mStopped) {
            // Undoing stop() clears both flags, so a later stop() signals the task again.
            this.mStopped = false;
            Logger2.logDebug(this.logTag, StringDecoder.decode(-1102632533023966728L));
            if (this.mAudioTask != null) {
                Logger2.logDebug(AacEncoderTask.logTag, StringDecoder.decode(-1102261641123120648L));
                this.mAudioTask.streamRunning = false;
            }
        } else {
            Logger2.logDebug(this.logTag, StringDecoder.decode(-1102632739182396936L));
        }

        String cameraType = StringDecoder.decode(-1102632880916317704L);
        if (this.mMediaType.equals(cameraType)) {
            Intent intent = new Intent(SharedCamActivity.CAMERA_BROADCAST);
            intent.putExtra(SharedCamActivity.CAMERA_BROADCAST, StringDecoder.decode(-1102632928160957960L));
            LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent);
        }

    }

}
