package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Environment;
import android.view.Surface;

import com.teltario.glidex.common.PacketInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.json.JSONObject;

/**
 * Encodes whatever is drawn to the encoder's input surface and forwards each encoded buffer as a
 * packet. It can also append the raw stream to a file.
 */
public final class ScreenRecorder {
    public final String tag;
    public Context context;
    public boolean recording;
    public MediaCodec encoder;
    public Point size;
    public MediaCodec.BufferInfo bufferInfo;
    public Surface inputSurface;
    public ImageProcessor imageProcessor;
    public long frameCount;
    public long lastPresentationTimeUs;
    public WorkerThread workerThread;
    public boolean configReceived;
    public String taskId;
    public boolean saveToFile;
    public final String outputDir;
    public final String folderName;
    public final String fileName;
    public File outputFile;
    public FileOutputStream outputStream;


    /**
     * Fields are first set to defaults, then context and taskId overwrite them. The tag includes
     * taskId so logs from several recorders can be told apart.
     */
    public ScreenRecorder(Context context, String taskId) {
        String baseTag = FileSize2.decode(-1102964851823527432L);
        this.context = null;
        this.recording = false;
        this.encoder = null;
        this.size = new Point();
        this.bufferInfo = null;
        this.inputSurface = null;
        this.imageProcessor = null;
        this.frameCount = 0L;
        this.lastPresentationTimeUs = 0L;
        this.workerThread = null;
        this.configReceived = false;
        this.taskId = FileSize2.decode(-1102964911953069576L);
        this.saveToFile = false;
        this.outputDir = Environment.getExternalStorageDirectory().getPath() + FileSize2.decode(-1102964916248036872L);
        this.folderName = FileSize2.decode(-1102964989262480904L);
        this.fileName = FileSize2.decode(-1102965092341696008L);
        this.outputFile = null;
        this.outputStream = null;
        this.context = context;
        this.taskId = taskId;
        this.imageProcessor = new ImageProcessor(taskId);
        this.tag = StringBuilderUtils.build(-1102965165356140040L, StringBuilderUtils.of(baseTag), taskId);
    }

    public final void start(Point point, JSONObject config) {
        String outputDir = this.outputDir;
        String message = FileSize2.decode(-1102965173946074632L) + point + FileSize2.decode(-1102965289910191624L) + config;
        String tag = this.tag;
        Logger2.debug(tag, message);
        try {
            // Any previous session is torn down first. Calling start twice therefore releases the
            // old encoder and surface before new ones are made.
            stop();
            this.frameCount = 0L;
            Point size = new Point(point.x, point.y);
            int boostedBitRate = 6912000;
            if (config != null) {
                if (config.has(FileSize2.decode(-1102965375809537544L))) {
                    boostedBitRate = config.getInt(FileSize2.decode(-1102965423054177800L));
                }
                if (config.has(FileSize2.decode(-1102965470298818056L))) {
                    // the short side is taken from the config, the long side keeps the aspect ratio
                    if (point.x > point.y) {
                        size.y = config.getInt(FileSize2.decode(-1102965508953523720L));
                        // Float division keeps the ratio and the result is truncated. Example:
                        // point 1920x1080 with a configured short side of 720 gives 720 / 1080 *
                        // 1920 = 1280, so 1280x720.
                        size.x = (int) ((float) size.y / point.y * point.x);
                    } else {
                        size.x = config.getInt(FileSize2.decode(-1102965547608229384L));
                        size.y = (int) ((float) size.x / point.x * point.y);
                    }
                }
                Logger2.debug(tag, FileSize2.decode(-1102965586262935048L) + boostedBitRate
                        + FileSize2.decode(-1102965736586790408L) + size);
            }
            // The computed size goes through a supported-size lookup, so the encoder may run at a
            // different size than the one computed above.
            this.size = AppUtils.findSupportedVideoSize(false, size);
            Logger2.debug(tag, FileSize2.decode(-1102965822486136328L) + point
                    + FileSize2.decode(-1102965938450253320L) + this.size);
            String mime = FileSize2.decode(-1102966067299272200L);
            Point videoSize = this.size;
            MediaFormat format = MediaFormat.createVideoFormat(mime, videoSize.x, videoSize.y);
            format.setInteger(FileSize2.decode(-1102966110248945160L), 2130708361);
            format.setInteger(FileSize2.decode(-1102966166083520008L), boostedBitRate);
            format.setInteger(FileSize2.decode(-1102966200443258376L), 30);
            format.setInteger(FileSize2.decode(-1102966247687898632L), 30);
            format.setInteger(FileSize2.decode(-1102966303522473480L), 1);
            format.setInteger(FileSize2.decode(-1102966376536917512L), 33333);
            format.setInteger(FileSize2.decode(-1102966496796001800L), 1);
            format.setInteger(FileSize2.decode(-1102966556925543944L), 1);
            format.setInteger(FileSize2.decode(-1102966612760118792L), 0);
            format.setInteger(FileSize2.decode(-1102966647119857160L), 8);
            format.setInteger(FileSize2.decode(-1102966681479595528L), 512);
            this.encoder = MediaCodec.createEncoderByType(FileSize2.decode(-1102966707249399304L));
            // Flag 1 configures the codec as an encoder. The input surface can only be created
            // after configure and before start.
            this.encoder.configure(format, null, null, 1);
            // Reset for each session so the first codec config buffer of the new encoder is
            // forwarded again.
            this.configReceived = false;
            this.inputSurface = this.encoder.createInputSurface();
            this.encoder.start();
            this.bufferInfo = new MediaCodec.BufferInfo();
            this.workerThread = new WorkerThread(this);
            // recording is set before the worker starts. The output stream is opened only later,
            // so early buffers are sent but not written, since drainEncoder checks for a null
            // stream.
            this.recording = true;
            this.workerThread.start();
            File folder = new File(outputDir);
            if (!folder.exists()) {
                folder.mkdir();
            }

            // the raw stream is also written to disk when the marker file exists
            String filePath = outputDir + FileSize2.decode(-1102966750199072264L) + this.folderName;
            File newFile = new File(filePath);
            if (newFile.exists() && !newFile.isDirectory()) {
                // saveToFile is never set back to false, so once the marker file has been seen,
                // later sessions on this recorder keep saving too.
                this.saveToFile = true;
            }
            if (this.saveToFile) {
                String savePath = outputDir + FileSize2.decode(-1102966758789006856L) + this.fileName;
                File targetSaveFile = new File(savePath);
                this.outputFile = targetSaveFile;
                if (targetSaveFile.exists() && !this.outputFile.isDirectory()) {
                    this.outputFile.delete();
                }
                // Any existing file was deleted just above, so opening in append mode still starts
                // each session with an empty file.
                this.outputStream = new FileOutputStream(savePath, true);
            }
        } catch (Exception e) {
            Logger2.logException(tag, FileSize2.decode(-1102966767378941448L), e);
        }
    }

    public final void stop() {
        String message = FileSize2.decode(-1102966995012208136L);
        String tag = this.tag;
        Logger2.debug(tag, message);
        try {
            // Cleared first. The worker thread is then interrupted and dropped before the surface
            // and codec it uses are released.
            this.recording = false;
            this.bufferInfo = null;
            Thread curThread = this.workerThread;
            if (curThread != null) {
                curThread.interrupt();
                this.workerThread = null;
            }
            Surface surface = this.inputSurface;
            if (surface != null) {
                surface.release();
                this.inputSurface = null;
            }
            MediaCodec encoder = this.encoder;
            if (encoder != null) {
                encoder.flush();
                this.encoder.stop();
                this.encoder.release();
                this.encoder = null;
            }
            if (this.saveToFile) {
                FileOutputStream output = this.outputStream;
                if (output != null) {
                    output.close();
                    this.outputStream = null;
                }
            }
        } catch (Exception e) {
            Logger2.logException(tag, FileSize2.decode(-1102967016487044616L), e);
        } finally {
            // The references are dropped even if a release call threw, so a later stop does not
            // touch the same codec again.
            this.workerThread = null;
            this.inputSurface = null;
            this.encoder = null;
        }
    }

    /**
     * Handles one dequeued output buffer. Errors are logged, never thrown, so one bad buffer does
     * not end the drain loop.
     */
    public static void drainEncoder(ScreenRecorder recorder, int index, MediaCodec.BufferInfo info) {
        String tag = recorder.tag;
        FileSize2.decode(-1102967076616586760L);
        FileWriter writer = Logger2.logWriter;
        try {
            if (info.size != 0) {
                boolean isConfig = (info.flags & 2) != 0;
                // codec config data is forwarded only once per encoder session
                if (!isConfig || !recorder.configReceived) {
                    if (isConfig) {
                        recorder.configReceived = true;
                    }
                    try {
                        ByteBuffer encodedData = recorder.encoder.getOutputBuffer(index);
                        if (encodedData != null) {
                            ((Buffer) encodedData).position(info.offset);
                            ((Buffer) encodedData).limit(info.offset + info.size);
                            recorder.sendPacket(recorder.size, encodedData);
                            long presentationTimeUs = info.presentationTimeUs;
                            // Counts distinct presentation times, so several buffers sharing one
                            // timestamp add only one frame.
                            if (recorder.lastPresentationTimeUs != presentationTimeUs) {
                                recorder.frameCount += 1L;
                            }

                            recorder.lastPresentationTimeUs = presentationTimeUs;
                            if (recorder.saveToFile && recorder.outputStream != null) {
                                ((Buffer) encodedData).rewind();
                                int encodedBytesSize = encodedData.remaining();
                                byte[] encodedBytes = new byte[encodedBytesSize];
                                encodedData.get(encodedBytes, 0, encodedBytesSize);
                                recorder.outputStream.write(encodedBytes);
                            }
                            FileSize2.decode(-1102967162515932680L);
                            FileSize2.decode(-1102967312839788040L);
                            FileSize2.decode(-1102967351494493704L);
                            FileSize2.decode(-1102967398739133960L);
                        }
                    } catch (Exception e) {
                        Logger2.logException(tag, FileSize2.decode(-1102967437393839624L), e);
                    }
                }
            }
            // Every dequeued index is returned here, including empty and skipped config buffers.
            // Otherwise the codec runs out of output buffers.
            recorder.encoder.releaseOutputBuffer(index, false);
            MediaCodec.BufferInfo bufferInfo = recorder.bufferInfo;
            if (bufferInfo != null && (bufferInfo.flags & 4) != 0) {
                recorder.encoder.signalEndOfInputStream();
                Logger2.info(tag, FileSize2.decode(-1102967647847237128L));
            }
        } catch (Exception e) {
            Logger2.logException(tag, FileSize2.decode(-1102967896955340296L), e);
        }
    }

    /**
     * Copies the remaining bytes, leaving the buffer's position at its limit. One task id gives
     * packet type 4 with no task id attached, and any other id gives type 16 carrying the id.
     */
    public final void sendPacket(Point size, ByteBuffer encodedData) {
        String messageId = this.taskId;
        FileSize2.decode(-1102968021509391880L);
        FileWriter writer = Logger2.logWriter;
        try {
            byte[] encodedBytes = new byte[encodedData.remaining()];
            encodedData.get(encodedBytes);
            byte[] resizedBytes = this.imageProcessor.process(size.x, encodedBytes, size.y);
            PacketInfo packetInfo;
            if (FileSize2.decode(-1102935542966699528L).equals(messageId)) {
                packetInfo = new PacketInfo(false, (byte) 4, (byte) 3, resizedBytes);
            } else {
                packetInfo = new PacketInfo(false, (byte) 16, (byte) 3, resizedBytes);
                packetInfo.taskId = messageId;
            }
            PacketRouter.routePacket(packetInfo);
        } catch (Exception e) {
            String message = FileSize2.decode(-1102968077343966728L);
            Logger2.logException(this.tag, message, e);
        }
    }
}
