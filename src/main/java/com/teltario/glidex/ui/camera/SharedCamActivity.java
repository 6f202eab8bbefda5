package com.teltario.glidex.ui.camera;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.PowerManager;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.teltario.glidex.R;
import com.teltario.glidex.sharedCam.SharedCamInterface;
import com.teltario.glidex.ui.component.DialogStruct;

import java.io.File;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import unnamed.ActionReceiver;
import unnamed.AlertDialogShower;
import unnamed.CameraFrameListener;
import unnamed.CountdownTimerTask;
import unnamed.LocalBroadcast;
import unnamed.Logger2;
import unnamed.PreDrawAction;
import unnamed.ReportHelper;
import unnamed.SaveImageTask;
import unnamed.StringDecoder;

/**
 * Shares this device's camera with the peer: a preview on a texture, frames handed to
 * SharedCamInterface for encoding, optional local recording, and rotation sent to the client.
 */
public class SharedCamActivity extends Activity {
    public static final String TAG = "SharedCamActivity";
    /** One local broadcast action for every shared-camera state; the state rides in the extra of the same name. */
    public static final String CAMERA_BROADCAST = "com.teltario.glidex.action.SHARED_CAM";
    public static final String ACTION_SHARED_CAM = CAMERA_BROADCAST;
    public static final String SHARED_CAM_ACTION = CAMERA_BROADCAST;
    public static final String sharedCamAction = CAMERA_BROADCAST;
    public static final String broadcastAction = CAMERA_BROADCAST;

    /** Rotation of the shown image; the ordinal is what goes to the client. */
    public enum DisplayImageRotation {
        NoRotate, Rotate90Clockwise, Rotate180Clockwise, Rotate270Clockwise
    }

    /** Stored result of the recording-support probe. */
    public enum RecorderStatus {
        NeverCheckRecorderSupported(0), RecorderIsSupported(1), RecorderIsNotSupported(2);

        private final int recorderStatus;

        RecorderStatus(int recorderStatus) {
            this.recorderStatus = recorderStatus;
        }

        public int getRecorderStatus() {
            return recorderStatus;
        }
    }

    /** The connected peer that receives the camera stream's state. */
    public interface SharedCamClient {
        void sendRotation(int rotation, int extra);

        void onPreviewReady();

        void stop();

        void sendStatus(int status, boolean ok);
    }

    /** Takes each frame meant for the peer. */
    public interface FrameProcessor {
        void process(Image image);
    }

    public DisplayImageRotation displayImageRotation = DisplayImageRotation.NoRotate;
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public CaptureRequest.Builder captureRequestBuilder;
    public final CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {
    };
    public final Semaphore cameraOpenCloseLock = new Semaphore(1);
    public Size previewSize;
    public AutoFitTextureView textureView;
    public View previewView;
    public MediaRecorder mediaRecorder;
    public ImageReader frameReader;
    public HandlerThread backgroundThread;
    public Handler backgroundHandler;
    public String recordFilePath;
    public boolean recorderSupported;
    public ReportHelper reportHelper;
    public String reportCallback;

    public SharedCamClient sharedCamClient;
    public boolean clientConnected;
    public int rotationExtra;
    public int currentStatus;
    public boolean firstConfigure = true;
    public SharedCamInterface sharedCamInterface;
    public FrameProcessor frameProcessor;
    public LinkedBlockingQueue frameQueue;
    public boolean streamingEnabled;
    public boolean transferReady;
    public boolean showFrameRate;
    public boolean captureNextFrame;
    public boolean cameraEnabled = true;

    public boolean isRecording;
    public boolean timerRunning;
    public long startTimeMillis;
    public long elapsedSeconds;
    public Timer timer;
    public TimerTask timerTask;
    /** Ends a recording after its 60 seconds. */
    public RecordTimeoutTimer recordTimeoutTimer;
    public boolean stopped;
    public boolean closing;
    public boolean keepScreenOn;
    public boolean showUiTimerFinished;
    public boolean activityTimerFinished;
    public PowerManager.WakeLock wakeLock;
    public Toast toast;
    public PopupWindow popupWindow;
    public int maxLevel = 11;
    public int level;

    public OrientationListener orientationListener;
    public ActionReceiver actionReceiver;

    public View rotatingView;
    public View preRecordView;
    public View recordingIndicator;
    public View recordingControls;
    public View recordingTimeView;
    public View menuView;
    public View closeView;
    public View tipView;
    public View rotate90View;
    public View noRotateView;
    public View rotate180View;
    public View rotate270View;
    public View overlayView;
    public View recordButton;
    public ImageView cameraIcon;
    public ImageView micIcon;
    public ImageView thumbnailView;
    public TextView hoursText;
    public TextView minutesText;
    public TextView secondsText;
    public TextView countdownText;
    public TextView statusTextView;

    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildViews();
        sharedCamInterface = new SharedCamInterface(getApplicationContext());
        frameQueue = sharedCamInterface.inputQueue;
        frameProcessor = sharedCamInterface::queueImage;
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, TAG);
        wakeLock.acquire(TimeUnit.HOURS.toMillis(1));
        orientationListener = new OrientationListener(this, this);
        actionReceiver = new ActionReceiver(this, 25);
        LocalBroadcast.getInstance(getApplicationContext()).registerReceiver(actionReceiver, new IntentFilter(CAMERA_BROADCAST));
        previewView.getViewTreeObserver().addOnPreDrawListener(new PreDrawAction(this, 3));
        new CountdownTimerTask(this, 3).start();
        handleIntent(getIntent());
    }

    /** The screen is built in code: the preview with the state views over it. */
    private void buildViews() {
        FrameLayout root = new FrameLayout(this);
        textureView = new AutoFitTextureView(this, null);
        previewView = textureView;
        root.addView(textureView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.VERTICAL);
        rotatingView = bar;
        cameraIcon = new ImageView(this);
        cameraIcon.setImageResource(R.drawable.ico_camera);
        micIcon = new ImageView(this);
        micIcon.setImageResource(R.drawable.ico_microphone);
        thumbnailView = new ImageView(this);
        hoursText = new TextView(this);
        minutesText = new TextView(this);
        secondsText = new TextView(this);
        countdownText = new TextView(this);
        statusTextView = new TextView(this);
        recordButton = new ImageView(this);
        recordButton.setOnClickListener(v -> {
            if (isRecording) {
                stopRecording();
            } else {
                startRecording();
            }
        });
        closeView = new TextView(this);
        closeView.setOnClickListener(v -> finish());
        menuView = new View(this);
        tipView = new TextView(this);
        preRecordView = recordButton;
        recordingIndicator = new View(this);
        recordingControls = new LinearLayout(this);
        recordingTimeView = countdownText;
        rotate90View = new View(this);
        noRotateView = new View(this);
        rotate180View = new View(this);
        rotate270View = new View(this);
        overlayView = new View(this);
        for (View view : new View[]{cameraIcon, micIcon, thumbnailView, statusTextView, recordButton, closeView, menuView, tipView, recordingIndicator, recordingControls, countdownText, hoursText, minutesText, secondsText}) {
            bar.addView(view);
        }
        for (View view : new View[]{recordingIndicator, recordingControls, countdownText, rotate90View, noRotateView, rotate180View, rotate270View, overlayView}) {
            view.setVisibility(View.GONE);
        }
        root.addView(bar);
        for (View view : new View[]{rotate90View, noRotateView, rotate180View, rotate270View, overlayView}) {
            root.addView(view);
        }
        setContentView(root);
    }

    @Override
    public void onResume() {
        super.onResume();
        stopped = false;
        startBackgroundThread();
        orientationListener.enable();
        if (textureView.isAvailable()) {
            openCamera();
        } else {
            textureView.setSurfaceTextureListener(new android.view.TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    openCamera();
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
        }
    }

    @Override
    public void onPause() {
        stopped = true;
        orientationListener.disable();
        if (isRecording) {
            stopRecording();
        }
        releaseCamera();
        stopBackgroundThread();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        closing = true;
        LocalBroadcast.getInstance(getApplicationContext()).unregisterReceiver(actionReceiver);
        cancelTimer();
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        if (clientConnected) {
            sharedCamClient.stop();
        }
        sharedCamInterface.stopEncoder();
        super.onDestroy();
    }

    public final boolean isClosing() {
        return closing || isFinishing();
    }

    /** A state sent to the activity through the intent that opened it or the local broadcast. */
    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        rotationExtra = intent.getIntExtra(StringDecoder.decode(-1101287744403850760L), rotationExtra);
        clientConnected = sharedCamClient != null;
        streamingEnabled = clientConnected;
        transferReady = clientConnected;
    }

    public final void startBackgroundThread() {
        backgroundThread = new HandlerThread(TAG);
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    public final void stopBackgroundThread() {
        if (backgroundThread == null) {
            return;
        }
        backgroundThread.quitSafely();
        try {
            backgroundThread.join();
        } catch (InterruptedException e) {
            Logger2.logException(TAG, "background thread join", e);
        }
        backgroundThread = null;
        backgroundHandler = null;
    }

    @SuppressLint("MissingPermission")
    public final void openCamera() {
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions();
            return;
        }
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] ids = manager.getCameraIdList();
            if (ids.length == 0) {
                return;
            }
            String cameraId = ids[0];
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            previewSize = new Size(1280, 720);
            if (map != null) {
                Size[] sizes = map.getOutputSizes(SurfaceTexture.class);
                if (sizes != null && sizes.length > 0 && !Arrays.asList(sizes).contains(previewSize)) {
                    previewSize = sizes[0];
                }
            }
            textureView.setAspectRatio(previewSize.getHeight(), previewSize.getWidth());
            frameReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(), ImageFormat.YUV_420_888, 4);
            frameReader.setOnImageAvailableListener(new CameraFrameListener(this), backgroundHandler);
            if (!cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                Logger2.logError(TAG, "camera lock timeout");
                return;
            }
            manager.openCamera(cameraId, new CameraDeviceCallback(this), backgroundHandler);
        } catch (Exception e) {
            Logger2.logException(TAG, "open camera", e);
        }
    }

    public final void releaseCamera() {
        try {
            cameraOpenCloseLock.acquire();
            if (captureSession != null) {
                captureSession.close();
                captureSession = null;
            }
            if (cameraDevice != null) {
                cameraDevice.close();
                cameraDevice = null;
            }
            if (frameReader != null) {
                frameReader.close();
                frameReader = null;
            }
            releaseMediaRecorder();
        } catch (InterruptedException e) {
            Logger2.logException(TAG, "release camera", e);
        } finally {
            cameraOpenCloseLock.release();
        }
    }

    /** Preview on the texture plus the frame reader that feeds the peer. */
    public final void startPreview() {
        if (cameraDevice == null || !textureView.isAvailable() || previewSize == null) {
            return;
        }
        try {
            closeSession();
            SurfaceTexture texture = textureView.getSurfaceTexture();
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            Surface previewSurface = new Surface(texture);
            captureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            captureRequestBuilder.addTarget(previewSurface);
            captureRequestBuilder.addTarget(frameReader.getSurface());
            cameraDevice.createCaptureSession(Arrays.asList(previewSurface, frameReader.getSurface()),
                    new PreviewSessionCallback(this, false), backgroundHandler);
        } catch (Exception e) {
            Logger2.logException(TAG, "start preview", e);
        }
    }

    private void closeSession() {
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
    }

    /** Records to a new file under the DCIM folder; the recorder's surface joins the session. */
    public final void setUpMediaRecorder() throws Exception {
        File dir = new File(SharedCamInterface.dcimPath);
        dir.mkdirs();
        recordFilePath = new File(dir, "VID_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setOutputFile(recordFilePath);
        mediaRecorder.setVideoEncodingBitRate(10000000);
        mediaRecorder.setVideoFrameRate(30);
        mediaRecorder.setVideoSize(previewSize.getWidth(), previewSize.getHeight());
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setOrientationHint(displayImageRotation.ordinal() * 90);
        mediaRecorder.prepare();
    }

    public final void releaseMediaRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    public final void startRecording() {
        if (!recorderSupported || cameraDevice == null || isRecording) {
            return;
        }
        try {
            closeSession();
            setUpMediaRecorder();
            SurfaceTexture texture = textureView.getSurfaceTexture();
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            Surface previewSurface = new Surface(texture);
            Surface recorderSurface = mediaRecorder.getSurface();
            captureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
            captureRequestBuilder.addTarget(previewSurface);
            captureRequestBuilder.addTarget(recorderSurface);
            captureRequestBuilder.addTarget(frameReader.getSurface());
            isRecording = true;
            cameraDevice.createCaptureSession(Arrays.asList(previewSurface, recorderSurface, frameReader.getSurface()),
                    new PreviewSessionCallback(this, true), backgroundHandler);
            runOnUiThread(new ShowUiRunnable(new unnamed.ActivityHolder(this)));
            startTimeMillis = System.currentTimeMillis();
            timerRunning = true;
            recordTimeoutTimer = new RecordTimeoutTimer(this);
            recordTimeoutTimer.start();
        } catch (Exception e) {
            isRecording = false;
            Logger2.logException(TAG, "start recording", e);
        }
    }

    public final void stopRecording() {
        if (!isRecording) {
            return;
        }
        isRecording = false;
        timerRunning = false;
        cancelTimer();
        try {
            closeSession();
            mediaRecorder.stop();
        } catch (Exception e) {
            Logger2.logException(TAG, "stop recording", e);
        }
        releaseMediaRecorder();
        startPreview();
        runOnUiThread(this::resetRecordingUi);
    }

    /** The recording is done: it stays in the gallery and the preview goes on. */
    public final void finishRecording() {
        stopRecording();
        resetRecordingUi();
        if (recordFilePath != null) {
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, android.net.Uri.fromFile(new File(recordFilePath))));
        }
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (recordTimeoutTimer != null) {
            recordTimeoutTimer.cancel();
            recordTimeoutTimer = null;
        }
    }

    public final void resetRecordingUi() {
        preRecordView.setVisibility(View.VISIBLE);
        recordingIndicator.setVisibility(View.GONE);
        recordingControls.setVisibility(View.GONE);
        recordingTimeView.setVisibility(View.GONE);
        menuView.setVisibility(View.VISIBLE);
        closeView.setVisibility(View.VISIBLE);
        tipView.setVisibility(View.VISIBLE);
        rotate90View.setVisibility(View.GONE);
        noRotateView.setVisibility(View.GONE);
        rotate180View.setVisibility(View.GONE);
        rotate270View.setVisibility(View.GONE);
    }

    /** Turns the control column by the change from the old rotation to the new one. */
    public final void rotateViews(DisplayImageRotation from, DisplayImageRotation to) {
        float delta = (to.ordinal() - from.ordinal()) * 90f;
        rotatingView.animate().rotationBy(-delta).setDuration(200L).start();
    }

    public final void updateLevel(int newLevel) {
        level = Math.max(0, Math.min(maxLevel, newLevel));
        sharedCamInterface.qualityLevel = level;
    }

    public final void updateTimer() {
        long seconds = elapsedSeconds;
        String text = String.format(java.util.Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
        countdownText.setText(text);
        hoursText.setText(String.valueOf(seconds / 3600));
        minutesText.setText(String.valueOf((seconds / 60) % 60));
        secondsText.setText(String.valueOf(seconds % 60));
    }

    public static void updateRecordingUi(SharedCamActivity activity) {
        activity.runOnUiThread(() -> {
            if (activity.isRecording) {
                activity.preRecordView.setVisibility(View.INVISIBLE);
                activity.recordingIndicator.setVisibility(View.VISIBLE);
                activity.recordingTimeView.setVisibility(View.VISIBLE);
            } else {
                activity.resetRecordingUi();
            }
        });
    }

    public static void updateCameraIcon(SharedCamActivity activity) {
        activity.streamingEnabled = activity.cameraEnabled && activity.clientConnected;
        activity.overlayView.setVisibility(activity.cameraEnabled ? View.GONE : View.VISIBLE);
    }

    /** The preview has been laid out: the first frame may be captured as the thumbnail. */
    public final void onPreviewReady() {
        captureNextFrame = true;
    }

    /** Keeps one frame as a JPEG picture in the DCIM folder. */
    public static void saveImage(SharedCamActivity activity, Image image) {
        byte[] yuv = SharedCamInterface.imageToYuvBytes(image);
        if (yuv == null) {
            return;
        }
        byte[] jpeg = SharedCamInterface.yuvToJpeg(image.getWidth(), yuv, image.getHeight());
        File dir = new File(SharedCamInterface.dcimPath);
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        new Thread(new SaveImageTask(activity, jpeg, file, activity.sharedCamInterface, activity.thumbnailView, false)).start();
    }

    public final void requestPermissions() {
        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 1);
    }

    public final void showErrorDialog(int code) {
        DialogStruct dialogStruct = new DialogStruct();
        dialogStruct.title = getString(R.string.sync_17_36_01);
        dialogStruct.fileDescription = getString(R.string.sync_15_47_02) + " (" + code + ")";
        dialogStruct.positiveBtnTxt = getString(R.string.anywhere_15_20_173);
        new AlertDialogShower(this, dialogStruct);
    }
}
