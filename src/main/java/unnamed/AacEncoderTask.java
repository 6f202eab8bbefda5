package unnamed;

import android.companion.virtual.audio.AudioCapture;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.media.audiofx.AutomaticGainControl;

import com.teltario.glidex.App;
import com.teltario.glidex.audio.AudioServiceTaskCallback;

import java.io.FileWriter;
import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Captures PCM audio, encodes it to AAC and adds ADTS headers.
 * The audio comes from the microphone through AudioRecord or from a device's
 * AudioCapture. Each AAC frame gets an ADTS header, is wrapped by PacketEncoder
 * and handed to the callback of the owning audio task.
 */
public final class AacEncoderTask implements Runnable {

    /** What the task tells its owner when the capture or the encoder fails. */
    public interface AudioRecordTaskCallback {
        void stopAudioTask();

        void stopRecordingTask();
    }

    public Object recorder;
    public final MediaCodec codec;
    public final PacketEncoder adtsEncoder;
    public final Object streamLock = new Object();
    public final int sampleRate;
    public final int bufferSize;
    public final int channelCount;
    public final CallbackRouter callback;
    public boolean streamRunning = true;
    public int sourceType;
    public static String logTag;
    
    /**
     * Source type 1 records the AudioCapture registered for the given device at 48000 Hz;
     * any other type records the microphone at 44100 Hz.
     *
     * @param deviceName The device whose capture is used; also part of the log tag.
     * @param callback   Notified when the task has to stop.
     * @param sourceType 1 for the device's AudioCapture, anything else for the microphone.
     */
    public AacEncoderTask(String deviceName, CallbackRouter callback, int sourceType) {
        this(sourceType == 1 ? StringDecoder.decode(-1102263844441343496L) : StringDecoder.decode(-1102262684800173576L), deviceName, sourceType == 1 ? 48000 : 44100, sourceType == 1 ? 12 : 16, callback);
        this.sourceType = sourceType;

        switch (sourceType) {
            case 1:
                // Look up the AudioCapture registered for this device.
                ConcurrentHashMap entries = DisplayHolder.getInstance(App.appContext).registry.tasks;
                AudioCapture audioCapture = entries.containsKey(deviceName) ? ((DisplayEntry)entries.get(deviceName)).session.audioCapture : null;
                
                this.recorder = audioCapture;
                if (this.recorder == null) {
                    if (callback != null) {
                        callback.stopAudioTask();
                    }
                } else {
                    Logger2.logDebug(logTag, StringDecoder.decode(-1102263943225591304L));
                    ((AudioCapture)this.recorder).startRecording();
                }
                break;
            default:
                int bufSize = this.bufferSize;
                AudioRecord audioRecord = null;
                
                // The microphone is only opened once the permission is granted.
                int permissionStatus = ColorResources.checkSelfPermission(App.appContext, StringDecoder.decode(-1102262770699519496L));
                if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                    Logger2.logDebug(logTag, StringDecoder.decode(-1102262908138472968L));
                } else {
                    // Record into a buffer ten times the minimum size.
                    AudioRecord candidateRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 
                            this.sampleRate, this.channelCount, 2, bufSize * 10);
                            
                    if (candidateRecord.getState() != 1) {
                        Logger2.logDebug(logTag, StringDecoder.decode(-1102263165836510728L));
                        candidateRecord.release();
                    } else {
                        // Turn on automatic gain control where the device supports it.
                        if (AutomaticGainControl.isAvailable()) {
                            AutomaticGainControl agc = AutomaticGainControl.create(candidateRecord.getAudioSessionId());
                            if (agc != null) {
                                agc.setEnabled(true);
                            }
                        }
                        audioRecord = candidateRecord;
                    }
                }
                
                this.recorder = audioRecord;
                if (this.recorder == null) {
                    if (callback != null) {
                        callback.stopAudioTask();
                    }
                } else {
                    Logger2.logDebug(logTag, StringDecoder.decode(-1102263453599319560L));
                    ((AudioRecord)this.recorder).startRecording();
                }
                break;
        }
    }

    /**
     * Sets up the stream parameters, the packet encoder and the AAC MediaCodec encoder.
     * When the encoder cannot be created or started the callback is told to stop.
     */
    public AacEncoderTask(String callbackType, String deviceName, int rate, int channels, CallbackRouter callback) {
        this.streamRunning = true;
        logTag = StringBuilderUtils.appendDecoded(-1102260339748029960L, StringBuilderUtils.newBuilder(callbackType), deviceName);
        this.sampleRate = rate;
        this.channelCount = channels;
        
        // Calculate minimum buffer space required by the audio hardware based on config.
        this.bufferSize = AudioRecord.getMinBufferSize(rate, channels, AudioFormat.ENCODING_PCM_16BIT);
        this.callback = callback;
        this.adtsEncoder = new PacketEncoder();
        
        MediaCodec mediaCodec = null;
        try {
            // Build the format for the AAC encoder.
            MediaFormat mediaFormat = new MediaFormat();
            mediaFormat.setString(StringDecoder.decode(-1102262152224228872L), StringDecoder.decode(-1102262173699065352L));
            mediaFormat.setInteger(StringDecoder.decode(-1102262242418542088L), rate);
            
            int channelCode = channels == 12 ? 2 : 1;
            mediaFormat.setInteger(StringDecoder.decode(-1102262293958149640L), channelCode);
            mediaFormat.setInteger(StringDecoder.decode(-1102262354087691784L), this.bufferSize);
            mediaFormat.setInteger(StringDecoder.decode(-1102262418512201224L), 96000);
            mediaFormat.setInteger(StringDecoder.decode(-1102262452871939592L), 2);
            
            String aacMime = StringDecoder.decode(-1102262504411547144L);
            mediaCodec = MediaCodec.createEncoderByType(aacMime);
            mediaCodec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        } catch (Exception e) {
            Logger2.logException(logTag, StringDecoder.decode(-1102262573131023880L), e);
            if (mediaCodec != null) {
                mediaCodec.release(); 
                mediaCodec = null;
            }
        }
        this.codec = mediaCodec;

        if (this.codec == null) {
            if (callback != null) {
                callback.stopAudioTask();
            }
        } else {
            try {
                this.codec.start();
            } catch (Exception e) {
                Logger2.logException(logTag, StringDecoder.decode(-1102260352632931848L), e);
                this.codec.release();
                if (callback != null) {
                    callback.stopAudioTask();
                }
            }
        }
    }

    /**
     * Builds the 7-byte ADTS header for one AAC frame.
     * The frame length field holds the payload size plus the 7 header bytes; the
     * sampling frequency index and channel configuration come from the stream settings.
     *
     * @param payloadSize The size of the raw AAC audio frame generated by the encoder.
     * @return A 7-byte array containing the formatted ADTS header.
     */
    public final byte[] buildAdtsHeader(int payloadSize) {
        byte[] adtsHeader = new byte[7];
        int packetLen = payloadSize + 7;
        int fsIndex = -1;
        
        adtsHeader[0] = (byte) 0xFF;
        adtsHeader[1] = (byte) 0xF1;
        adtsHeader[2] = (byte) 0x40; // AAC LC profile bits
        
        for (int i = 0; i < SampleRateTable.sampleRates.length; i++) {
            if (SampleRateTable.sampleRates[i] == this.sampleRate) {
                fsIndex = i;
                break;
            }
        }
        
        // Sampling frequency index of the stream's sample rate
        adtsHeader[2] = (byte) (adtsHeader[2] | ((byte) fsIndex << 2));
        int cc = this.channelCount == 12 ? 2 : 1; 
        adtsHeader[2] = (byte) (adtsHeader[2] | ((byte) cc >> 2));
        
        byte chanBits = (byte) (this.channelCount == 12 ? 2 : 1);
        adtsHeader[3] = (byte) (((chanBits & 3) << 6) | ((packetLen >> 11) & 3));
        adtsHeader[4] = (byte) ((packetLen >> 3) & 0xFF);
        adtsHeader[5] = (byte) (((packetLen & 7) << 5) | 0x1F);
        adtsHeader[6] = (byte) 0xFC;
        
        return adtsHeader;
    }

    /**
     * Reads one buffer of PCM from the current source and queues it to the encoder.
     * Returns false when nothing was read or the read failed.
     *
     * @param hasMoreData false marks the queued buffer as the end of the stream.
     */
    public final boolean feedInput(boolean hasMoreData) {
        int readSize = -1;
        byte[] buffer = new byte[this.bufferSize];
        
        switch (sourceType == 1 ? 1 : 0) {
            case 0:
                try {
                    if (((AudioRecord)this.recorder).getRecordingState() == 3) {
                        readSize = ((AudioRecord)this.recorder).read(buffer, 0, buffer.length);
                    } else {
                        StringDecoder.decode(-1102263518023829000L);
                        ((AudioRecord)this.recorder).getRecordingState();
                        FileWriter logWriter = Logger2.logWriter;
                        readSize = 0;
                    }
                } catch (Exception e) {
                    Logger2.logException(logTag, StringDecoder.decode(-1102263762836964872L), e);
                }
                break;
            default:
                try {
                    if (((AudioCapture)this.recorder).getRecordingState() == 3) {
                        readSize = ((AudioCapture)this.recorder).read(buffer, 0, buffer.length);
                    } else {
                        StringDecoder.decode(-1102264007650100744L);
                        ((AudioCapture)this.recorder).getRecordingState();
                        FileWriter logWriter = Logger2.logWriter;
                        readSize = 0;
                    }
                } catch (Exception e) {
                    Logger2.logException(logTag, StringDecoder.decode(-1102264252463236616L), e);
                }
                break;
        }

        // Treat read issues or EOF as termination signals.
        if (readSize < 0) {
            Logger2.logWarning(logTag, StringDecoder.decode(-1102261735612401160L) + readSize);
            if (this.callback != null) this.callback.stopRecordingTask();
            return false;
        }
        
        // Do not push empty frames to codec
        if (readSize == 0) {
            StringDecoder.decode(-1102261881641289224L);
            FileWriter logWriter = Logger2.logWriter;
            return false; // Skip encoding this iteration
        }

        // Map read data to the encoder input pipeline.
        int inIndex = this.codec.dequeueInputBuffer(10000L);
        if (inIndex >= 0) { 
            ByteBuffer inBuffer = this.codec.getInputBuffer(inIndex);
            inBuffer.clear();
            inBuffer.put(buffer);
            
            // Convey end of stream tracking when shutting down
            int streamFlag = hasMoreData ? 0 : 4; 
            this.codec.queueInputBuffer(inIndex, 0, readSize, 0L, streamFlag);
        }
        return true;
    }

    /**
     * Takes every available encoded frame, adds its ADTS header, wraps it with the packet
     * encoder and passes it to the task's callback while that task is streaming.
     */
    public final void drainOutput() {
        CallbackRouter router = this.callback;
        MediaCodec targetCodec = this.codec;
        MediaCodec.BufferInfo outInfo = new MediaCodec.BufferInfo();

        try {
            int outIndex = targetCodec.dequeueOutputBuffer(outInfo, 100000L);
            while (outIndex != -1) {
                if (outIndex >= 0) {
                    ByteBuffer outBuffer = targetCodec.getOutputBuffer(outIndex);
                    outBuffer.position(outInfo.offset);
                    outBuffer.limit(outInfo.offset + outInfo.size);
                    
                    // Codec config buffers are not sent.
                    if ((outInfo.flags & 2) != 2) {
                        byte[] adtsHeader = buildAdtsHeader(outInfo.size);
                        byte[] aacFrame = new byte[outBuffer.remaining()];
                        
                        outBuffer.get(aacFrame);
                        
                        int safeRate = this.sampleRate != 44100 && this.sampleRate == 48000 ? 3 : 4;
                        int chanCode = this.channelCount == 12 ? 2 : 1;
                        
                        // Header followed by the frame.
                        byte[][] parts = {adtsHeader, aacFrame};
                        int totalLength = 0;
                        for (int i = 0; i < 2; i++) {
                            totalLength += parts[i].length;
                        }
                        byte[] adtsFrame = new byte[totalLength];
                        int position = 0;
                        for (int i = 0; i < 2; i++) {
                            byte[] part = parts[i];
                            System.arraycopy(part, 0, adtsFrame, position, part.length);
                            position += part.length;
                        }
                        
                        byte[] packet = this.adtsEncoder.encodePacket((byte) safeRate, (byte) chanCode, adtsFrame);
                        if (router != null) {
                            StreamSession task = (StreamSession) router.target;
                            if (task.mStopped) {
                                Thread worker = task.mAudioThread;
                                if (worker != null && !worker.isInterrupted()) {
                                    AudioServiceTaskCallback taskCallback = task.mAudioCallback;
                                    if (taskCallback != null) {
                                        taskCallback.onDataReceived(packet);
                                    }
                                }
                            }
                        }
                    }
                    outBuffer.clear();
                    targetCodec.releaseOutputBuffer(outIndex, false);
                }
                // Further buffers are polled without waiting.
                outIndex = targetCodec.dequeueOutputBuffer(outInfo, 0L);
            }
        } catch (Exception e) {
            Logger2.logException(logTag, StringDecoder.decode(-1102262036260111880L), e);
            if (router != null) {
                router.stopRecordingTask();
            }
        }
    }

    @Override
    public void run() {
        Logger2.logDebug(logTag, StringDecoder.decode(-1102260455712146952L));
        
        CallbackRouter router = this.callback;
        if (router != null) {
            StreamSession task = (StreamSession) router.target;
            Thread worker = task.mAudioThread;
            if (worker != null && !worker.isInterrupted()) {
                AudioServiceTaskCallback taskCallback = task.mAudioCallback;
                if (taskCallback != null) {
                    taskCallback.onStarted();
                }
            }
        }

        // The message logged when releasing the codec fails depends on how the loop ended.
        long releaseErrorKey = -1102261387720050184L;
        try {
            while (!Thread.currentThread().isInterrupted()) {
                String threadName = Thread.currentThread().getName();

                synchronized (this.streamLock) {
                    // Controlled sleep using wait lock mechanism based on streamRunning.
                    while (!this.streamRunning && !Thread.currentThread().isInterrupted()) {
                        try {
                            Logger2.logDebug(logTag, threadName + StringDecoder.decode(-1102260533021558280L));
                            this.streamLock.wait();
                            Logger2.logDebug(logTag, threadName + StringDecoder.decode(-1102260614625936904L));
                        } catch (InterruptedException e) {
                            Logger2.logInfo(logTag, threadName + StringDecoder.decode(-1102260696230315528L));
                            Thread.currentThread().interrupt();
                            releaseErrorKey = -1102260850849138184L;
                            return;
                        }
                    }
                }

                // Ensure we execute input and output rounds only if we are active.
                if (this.streamRunning && !Thread.currentThread().isInterrupted()) {
                    if (feedInput(Thread.currentThread().isAlive())) {
                        drainOutput();
                    }
                }
            }
            releaseErrorKey = -1102260996878026248L;

        } catch (Exception e) {
            Logger2.logException(logTag, StringDecoder.decode(-1102261142906914312L), e);
            if (this.callback != null) {
                this.callback.stopRecordingTask();
            }
            releaseErrorKey = -1102261241691162120L;
            
        } finally {
            // Safely dismantle hardware objects regardless of stream completion causes.
            if (this.codec != null) {
                try {
                    this.codec.stop();
                    this.codec.release();
                } catch (Exception e) {
                    Logger2.logException(logTag, StringDecoder.decode(releaseErrorKey), e);
                }
            }
            stopCapture();
        }

    }

    public final void stopCapture() {
        switch (sourceType == 1 ? 1 : 0) {
            case 0:
                Logger2.logDebug(logTag, StringDecoder.decode(-1102263822966507016L));
                AudioRecord micRecord = (AudioRecord)this.recorder;
                if (micRecord != null) {
                    micRecord.stop();
                    ((AudioRecord)this.recorder).release();
                    this.recorder = null;
                }
                break;
            default:
                Logger2.logDebug(logTag, StringDecoder.decode(-1102264312592778760L));
                try {
                    if (this.recorder != null) {
                        ((AudioCapture)this.recorder).stop();
                        this.recorder = null;
                    }
                } catch (Exception e) {
                    Logger2.logException(logTag, StringDecoder.decode(-1102264334067615240L), e);
                }
                break;
        }
    }
}
