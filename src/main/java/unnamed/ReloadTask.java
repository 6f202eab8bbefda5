/*
 * Carries out one of many small actions on the UI, networking, camera and worker paths, chosen by
 * the integer kind and applied to the object stored as target, which each branch of run casts to
 * the type it expects. A wrong pairing of kind and target fails with a ClassCastException when run
 * executes. Two branches go beyond a single call: a shared-content hand-off from UriActivity to
 * the text-sharing or file-send screens, and an upload of batched report parameters with a bounded
 * retry loop. The WebSocket branch runs writeQueuedFrames and then closeSocket on the same
 * connection, so those helpers expect the target to be a WebSocketConnection, just as handleIntent
 * expects a UriActivity.
 */
package unnamed;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.exoplayer.upstream.Loader;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;
import androidx.work.impl.utils.futures.SettableFuture;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.ui.PrivacyPolicyActivity;
import com.teltario.glidex.ui.PrivacyPolicyCallback;
import com.teltario.glidex.ui.camera.SharedCamActivity;
import com.teltario.glidex.ui.camera.ShowUiRunnable;
import com.teltario.glidex.ui.component.DialogStruct;
import com.teltario.glidex.ui.filetransfer.SendActivity;
import com.teltario.glidex.ui.filetransfer.UriActivity;
import com.teltario.glidex.ui.textsharing.TextSharingActivity;
import com.google.android.gms.common.api.Api;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;

import javax.net.ssl.SSLException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Runnable whose action is selected by {@code kind} and applied to {@code target}. */
public final class ReloadTask implements Runnable {
    /**
     * Selects the branch of run; values 0 to 28 have their own cases and any other value takes the
     * default sign-out branch.
     */
    public final int kind;
    /**
     * Object the chosen branch works on; its runtime type must match what that branch casts it to.
     */
    public final Object target;

    /**
     * The obj argument is not stored here; the runnable becomes the target.
     */
    public ReloadTask(Runnable runnable, Object obj, int i) {
        this.kind = i;
        this.target = runnable;
    }

    /**
     * Main constructor: target and kind are paired exactly as given.
     */
    public ReloadTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // Forwards the URIs shared with UriActivity to SendActivity, or requests the required permissions first.
    public void handleIntent(Intent intent) {
        UriActivity uriActivity = (UriActivity) this.target;
        // Without storage permission nothing is read from the intent; the request at the bottom
        // runs instead and the activity stays open.
        if (AppPermissions.hasPermissions(App.appContext, AppPermissions.STORAGE_PERMISSIONS)) {
            int i = UriActivity.DEFAULT_VALUE;
            Logger2.logDebug(StringDecoder.decode(-1101228473855165960L), StringDecoder.decode(-1101228525394773512L));
            ArrayList<FileSelection> arrayList = new ArrayList<>();
            // An intent with no MIME type yields an empty list, so no send screen starts, but the
            // activity still resets and finishes below.
            if (intent.getType() != null) {
                // One action carries a single Uri extra and the other a list of Uris; each Uri is
                // turned into a FileSelection with the same helper and index argument 0.
                if (StringDecoder.decode(-1101228598409217544L).equals(intent.getAction())) {
                    Uri uri = (Uri) intent.getParcelableExtra(StringDecoder.decode(-1101228714373334536L));
                    if (uri != null) {
                        arrayList.add(FileTransferHelper.toSelectedItem(intent, 0, uri));
                    }
                } else if (StringDecoder.decode(-1101228834632418824L).equals(intent.getAction())) {
                    // A missing list extra is skipped rather than treated as an error.
                    ArrayList<Uri> parcelableArrayListExtra = intent.getParcelableArrayListExtra(StringDecoder.decode(-1101228989251241480L));
                    if (parcelableArrayListExtra != null) {
                        for (int i2 = 0; i2 < parcelableArrayListExtra.size(); i2++) {
                            arrayList.add(FileTransferHelper.toSelectedItem(intent, 0, parcelableArrayListExtra.get(i2)));
                        }
                    }
                }
            }
            // An empty selection skips building the payload entirely.
            if (arrayList.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (int i3 = 0; i3 < arrayList.size(); i3++) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        // Each entry holds the selection path plus its Uri as text, or a fixed
                        // fallback string when the Uri is null.
                        jsonObject.put(StringDecoder.decode(-1101229109510325768L), arrayList.get(i3).path);
                        jsonObject.put(StringDecoder.decode(-1101229148165031432L), arrayList.get(i3).uri != null ? arrayList.get(i3).uri.toString() : StringDecoder.decode(-1101229165344900616L));
                        // Putting by index keeps each entry at the position of its selection; if
                        // one entry throws, that slot is left unset and org.json fills it with
                        // null once a later index is put.
                        jsonArray.put(i3, jsonObject);
                    } catch (Exception e) {
                        // A failure on one entry is logged and the loop goes on with the next
                        // selection.
                        Logger2.logException(StringDecoder.decode(-1101229169639867912L), StringDecoder.decode(-1101229221179475464L), e);
                    }
                }
                // Stays null if wrapping fails, which suppresses the hand-off to SendActivity.
                JSONObject payload = null;
                try {
                    JSONObject wrapper = new JSONObject();
                    wrapper.put(StringDecoder.decode(-1101229341438559752L), jsonArray);
                    payload = wrapper;
                } catch (Exception e2) {
                    Logger2.logException(StringDecoder.decode(-1101229384388232712L), StringDecoder.decode(-1101229435927840264L), e2);
                }
                // The JSON text, not the objects, travels as a single string extra to
                // SendActivity.
                if (payload != null) {
                    String payloadText = payload.toString();
                    Logger2.logDebug(StringDecoder.decode(-1101229607726532104L), StringDecoder.decode(-1101229659266139656L));
                    Intent intent2 = new Intent(uriActivity, SendActivity.class);
                    intent2.putExtra(StringDecoder.decode(-1101229736575550984L), payloadText);
                    // 268435456 is the value of Intent.FLAG_ACTIVITY_NEW_TASK.
                    intent2.setFlags(268435456);
                    uriActivity.startActivity(intent2);
                }
            }
            // Runs whether or not anything was sent, so the same shared intent is not handled
            // again when the activity closes.
            UriActivity.resetIntent(uriActivity);
            uriActivity.finish();
            return;
        }
        // 107 is the request code that comes back in the activity's permission result.
        PermissionRequester.requestPermissions(uriActivity, AppPermissions.STORAGE_PERMISSIONS, 107);
    }

    /**
     * Closes the connection's socket if one was set; an IOException from close goes to reportError
     * instead of propagating.
     */
    public void closeSocket() {
        WebSocketConnection webSocketConnection = (WebSocketConnection) this.target;
        try {
            Socket socket = webSocketConnection.socket;
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            webSocketConnection.reportError(e);
        }
    }

    // Writes queued frames until interrupted, then flushes what is still queued.
    public void writeQueuedFrames() throws IOException {
        WebSocketConnection webSocketConnection = (WebSocketConnection) this.target;
        // Thread.interrupted clears the interrupt flag as it tests it, so an interrupt seen here
        // ends the loop without the drain below.
        while (!Thread.interrupted()) {
            try {
                // take blocks until a frame is queued; an interrupt while waiting lands in the
                // catch below.
                ByteBuffer byteBuffer = (ByteBuffer) webSocketConnection.writeQueue.queue.take();
                // Writes from array offset 0 up to limit, so each buffer's frame data must begin
                // at the start of its backing array.
                webSocketConnection.outputStream.write(byteBuffer.array(), 0, byteBuffer.limit());
                webSocketConnection.outputStream.flush();
            } catch (InterruptedException e) {
                // Iterating does not remove the buffers, so frames already queued are written and
                // flushed once more before the writer stops; an IOException here propagates to the
                // caller.
                for (ByteBuffer next : (LinkedBlockingQueue<ByteBuffer>) webSocketConnection.writeQueue.queue) {
                    webSocketConnection.outputStream.write(next.array(), 0, next.limit());
                    webSocketConnection.outputStream.flush();
                }
                // The catch consumed the interrupt status, so it is set again for the caller.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Each case casts target to its own type, does its work and returns; the cases do not fall
     * through.
     */
    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Tells the loader release callback that the release has happened.
            case 0:
                ((Loader.ReleaseCallback) obj).onLoaderReleased();
                return;
            // Turns nested scrolling back on for the view group.
            case 1:
                ((ViewGroup) obj).setNestedScrollingEnabled(true);
                return;
            case 2:
                // Reads MotionLayout's state cache field through HiddenMembers and calls its apply
                // method by name; a null cache would throw on getClass.
                Object stateCache = HiddenMembers.get(obj, MotionLayout.class, "mStateCache");
                HiddenMembers.call(stateCache, stateCache.getClass(), "apply");
                return;
            case 3:
                ConnectionManager deviceManager = (ConnectionManager) obj;
                try {
                    // Removing pending messages with what 555 before posting a new one collapses
                    // repeated calls: if this runs at 0 ms and again at 1000 ms, the handler sees
                    // a single message at about 2500 ms.
                    Message message = new Message();
                    message.what = 555;
                    deviceManager.handler.removeMessages(555);
                    deviceManager.handler.sendMessageDelayed(message, 1500L);
                    return;
                } catch (Exception e) {
                    Logger2.logException(StringDecoder.decode(-1102810872950998536L), StringDecoder.decode(-1102810920195638792L), e);
                    return;
                }
            // 0 is View.VISIBLE.
            case 4:
                ((ConstraintLayout) obj).setVisibility(0);
                return;
            case 5:
                ImageView imageView = (ImageView) obj;
                // A null image view is tolerated and nothing happens.
                if (imageView != null) {
                    imageView.setVisibility(0);
                    return;
                }
                return;
            case 6:
                // Passes the packet to PacketRouter.
                PacketRouter.routePacket((PacketInfo) obj);
                return;
            case 7:
                PrivacyPolicyActivity.showPrivacyPolicyPage(((PrivacyPolicyCallback) obj).activity);
                // The page is opened before the log line, and the log is written whatever the page
                // does.
                ServerRequestLog.logInfo(StringDecoder.decode(-1101443905119766024L), StringDecoder.decode(-1101443999609046536L));
                return;
            case 8:
                PrivacyPolicyActivity.showPrivacyPolicyPage((PrivacyPolicyActivity) obj);
                ServerRequestLog.logInfo(StringDecoder.decode(-1101444828537734664L), StringDecoder.decode(-1101444923027015176L));
                return;
            case 9:
                RepeatTask repeatTask = (RepeatTask) obj;
                CameraTimerOwner cameraTimerOwner = (CameraTimerOwner) repeatTask.owner;
                // Once the activity is marked stopped, the counter neither updates the text nor
                // advances.
                if (!((SharedCamActivity) cameraTimerOwner.activity).stopped) {
                    // Carries run before display and seconds advance after it: from 0:00:59 the
                    // next run finds seconds at 60, shows 0:01:00 and leaves seconds at 1.
                    if (repeatTask.seconds == 60) {
                        repeatTask.seconds = 0;
                        repeatTask.minutes++;
                    }
                    // Checked after the seconds carry so a rollover at 0:59:59 shows 1:00:00 in
                    // one run; hours have no upper bound.
                    if (repeatTask.minutes == 60) {
                        repeatTask.minutes = 0;
                        repeatTask.hours++;
                    }
                    ((SharedCamActivity) cameraTimerOwner.activity).hoursText.setText(String.format(StringDecoder.decode(-1103259628313953800L), Integer.valueOf(repeatTask.hours), Integer.valueOf(repeatTask.minutes), Integer.valueOf(repeatTask.seconds)));
                    ((SharedCamActivity) cameraTimerOwner.activity).minutesText.setText(String.format(StringDecoder.decode(-1103259692738463240L), Integer.valueOf(repeatTask.hours), Integer.valueOf(repeatTask.minutes), Integer.valueOf(repeatTask.seconds)));
                    ((SharedCamActivity) cameraTimerOwner.activity).secondsText.setText(String.format(StringDecoder.decode(-1103259757162972680L), Integer.valueOf(repeatTask.hours), Integer.valueOf(repeatTask.minutes), Integer.valueOf(repeatTask.seconds)));
                    ((SharedCamActivity) cameraTimerOwner.activity).countdownText.setText(String.format(StringDecoder.decode(-1103259821587482120L), Integer.valueOf(repeatTask.hours), Integer.valueOf(repeatTask.minutes), Integer.valueOf(repeatTask.seconds)));
                    // Advanced after the four views are written, so each view shows the value from
                    // before this run.
                    repeatTask.seconds++;
                    return;
                }
                return;
            case 10:
                DispatchTimerTask dispatchTimerTask = (DispatchTimerTask) obj;
                String tag = SharedCamActivity.TAG;
                // Skips all teardown when the activity is already closing.
                if (!((SharedCamActivity) ((ShowUiRunnable) dispatchTimerTask.target).holder.activity).isClosing()) {
                    ((SharedCamActivity) ((ShowUiRunnable) dispatchTimerTask.target).holder.activity).releaseCamera();
                    SharedCamActivity camActivity = (SharedCamActivity) ((ShowUiRunnable) dispatchTimerTask.target).holder.activity;
                    // The wake lock is released only when the keep-screen-on setting is off and
                    // the lock is actually held, so release is never called on an unheld lock.
                    if (!camActivity.keepScreenOn) {
                        PowerManager.WakeLock wakeLock = camActivity.wakeLock;
                        if (wakeLock != null && wakeLock.isHeld()) {
                            ((SharedCamActivity) ((ShowUiRunnable) dispatchTimerTask.target).holder.activity).wakeLock.release();
                        }
                    }
                    // The dialog's title, message and button text come from string resources;
                    // constructing AlertDialogShower is the last step of this branch.
                    DialogStruct dialogStruct = new DialogStruct();
                    dialogStruct.title = ((SharedCamActivity) ((ShowUiRunnable) dispatchTimerTask.target).holder.activity).getString(R.string.sync_17_36_01);
                    dialogStruct.functionName = StringDecoder.decode(-1103259886011991560L);
                    dialogStruct.fileDescription = ((SharedCamActivity) ((ShowUiRunnable) dispatchTimerTask.target).holder.activity).getString(R.string.sync_15_47_02);
                    dialogStruct.positiveBtnTxt = ((SharedCamActivity) ((ShowUiRunnable) dispatchTimerTask.target).holder.activity).getString(R.string.anywhere_15_20_173);
                    new AlertDialogShower((SharedCamActivity) ((ShowUiRunnable) dispatchTimerTask.target).holder.activity, dialogStruct);
                    return;
                }
                return;
            case 11:
                SharedCamActivity sharedCamActivity = (SharedCamActivity) obj;
                // The toast is kept on the activity, 0 being Toast.LENGTH_SHORT.
                sharedCamActivity.toast = Toast.makeText(sharedCamActivity, sharedCamActivity.getString(R.string.sync_18_44_04), 0);
                sharedCamActivity.toast.show();
                return;
            // Here the timer task's target is the camera activity itself; 8 is View.GONE, which
            // hides the overlay and frees its layout space.
            case 12:
                ((SharedCamActivity) ((DispatchTimerTask) obj).target).overlayView.setVisibility(8);
                return;
            case 13:
                SaveImageTask saveImageTask = (SaveImageTask) obj;
                // Shows the latest thumbnail center-cropped, or the gallery drawable when the
                // camera interface has none.
                Bitmap bitmap = saveImageTask.camInterface.getLatestThumbnail();
                if (bitmap != null) {
                    saveImageTask.imageView.setImageBitmap(bitmap);
                    saveImageTask.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    return;
                } else {
                    saveImageTask.imageView.setImageResource(R.drawable.linktomyasus_gallery);
                    return;
                }
            case 14:
                // Calls StaggeredGridLayoutManager's checkForGaps by name through HiddenMembers.
                HiddenMembers.call(obj, StaggeredGridLayoutManager.class, "checkForGaps");
                return;
            case 15:
                ConfirmationCallback confirmationCallback = (ConfirmationCallback) obj;
                Window window = confirmationCallback.getWindow();
                // A missing window or decor view ends the branch without change.
                if (window == null) {
                    return;
                }
                View decorView = window.getDecorView();
                if (decorView == null) {
                    return;
                }
                // Only the first child of the decor view loses its padding; the decor view is
                // assumed to be a ViewGroup.
                View childAt = ((ViewGroup) decorView).getChildAt(0);
                if (childAt != null) {
                    childAt.setPadding(0, 0, 0, 0);
                    return;
                }
                return;
            case 16:
                TextInputLayout textInputLayout = (TextInputLayout) obj;
                // Fetches the end icon view through HiddenMembers; a null result would throw on
                // performClick.
                ImageButton imageButton = (ImageButton) HiddenMembers.call(textInputLayout, TextInputLayout.class, "getEndIconView");
                imageButton.performClick();
                // Makes the icon's drawables jump straight to their current state after the
                // programmatic click.
                imageButton.jumpDrawablesToCurrentState();
                return;
            case 17:
                // Each lookup can come back null; the overflow menu is shown only when both the
                // toolbar menu view and its presenter exist.
                ActionMenuView actionMenuView = (ActionMenuView) HiddenMembers.get(obj, Toolbar.class, "mMenuView");
                if (actionMenuView != null) {
                    Object menuPresenter = HiddenMembers.get(actionMenuView, ActionMenuView.class, "mPresenter");
                    if (menuPresenter != null) {
                        HiddenMembers.call(menuPresenter, menuPresenter.getClass(), "showOverflowMenu");
                        return;
                    }
                    return;
                }
                return;
            case 18:
                UriActivity uriActivity = (UriActivity) obj;
                try {
                    Intent intent = uriActivity.getIntent();
                    String action = intent.getAction();
                    // A null action or a missing type sends the intent to handleIntent.
                    if (StringDecoder.decode(-1101225755140867592L).equals(action) && intent.getType() != null) {
                        // Default MIME type, replaced by the first type in the clip description
                        // when clip data is present.
                        String mimeType = StringDecoder.decode(-1101225871104984584L);
                        ClipData clipData = intent.getClipData();
                        if (clipData != null) {
                            ClipDescription clipDescription = clipData.getDescription();
                            if (clipDescription != null) {
                                mimeType = clipDescription.getMimeType(0);
                            }
                        }
                        String type = intent.getType();
                        Logger2.logDebug(StringDecoder.decode(-1101225875399951880L), StringDecoder.decode(-1101225926939559432L) + type + StringDecoder.decode(-1101225987069101576L) + mimeType);
                        // Text sharing needs all three conditions: the intent type and the clip
                        // MIME type each contain their markers and the text extra is present;
                        // otherwise handleIntent takes over.
                        if (type.contains(StringDecoder.decode(-1101226038608709128L))
                                && mimeType.contains(StringDecoder.decode(-1101226064378512904L))
                                && intent.getStringExtra(StringDecoder.decode(-1101226090148316680L)) != null) {
                            String stringExtra = intent.getStringExtra(StringDecoder.decode(-1101226201817466376L));
                            Logger2.logDebug(StringDecoder.decode(-1101226313486616072L), StringDecoder.decode(-1101226365026223624L) + stringExtra);
                            Intent intent2 = new Intent(uriActivity, TextSharingActivity.class);
                            // 335577088 combines FLAG_ACTIVITY_NEW_TASK, FLAG_ACTIVITY_CLEAR_TOP
                            // and FLAG_ACTIVITY_CLEAR_TASK.
                            intent2.setFlags(335577088);
                            intent2.putExtra(StringDecoder.decode(-1101226450925569544L), stringExtra);
                            uriActivity.startActivity(intent2);
                            // The intent is reset before finishing, the same order handleIntent
                            // uses.
                            UriActivity.resetIntent(uriActivity);
                            uriActivity.finish();
                        } else {
                            handleIntent(intent);
                        }
                    } else {
                        handleIntent(intent);
                    }
                } catch (Exception e2) {
                    // Any exception, including one from handleIntent, is logged and the activity
                    // is not finished on this path.
                    Logger2.logException(StringDecoder.decode(-1101226536824915464L), StringDecoder.decode(-1101226588364523016L), e2);
                }
                // Logged on every path, after success or failure.
                Logger2.logInfo(StringDecoder.decode(-1101226665673934344L), StringDecoder.decode(-1101226717213541896L));
                return;
            // Resets the custom pager with argument 0.
            case 19:
                ((CustomViewPager) obj).reset(0);
                return;
            case 20:
                ViewPager viewPager = (ViewPager) obj;
                // Sets the scroll state to 0 through HiddenMembers, then calls populate so the
                // pager rebuilds its pages.
                HiddenMembers.call(viewPager, ViewPager.class, "setScrollState", new Class[]{int.class}, 0);
                HiddenMembers.call(viewPager, ViewPager.class, "populate");
                return;
            case 21:
                WebSocketConnection webSocketConnection = (WebSocketConnection) obj;
                // The thread id suffix keeps writer threads of different connections apart in
                // thread listings.
                Thread.currentThread().setName("WebSocketWriteThread-" + Thread.currentThread().getId());
                try {
                    writeQueuedFrames();
                } catch (IOException e3) {
                    // Only SSL failures are reported; any IOException shuts the write queue down.
                    if (e3 instanceof SSLException) {
                        webSocketConnection.reportError(e3);
                    }
                    webSocketConnection.writeQueue.shutdown();
                } finally {
                    // Runs on every exit, normal or by exception, so the socket is closed whenever
                    // the writer stops.
                    closeSocket();
                    // Cleared last, after the socket is closed, so a non-null writerThread means a
                    // writer may still be running.
                    webSocketConnection.writerThread = null;
                }
                return;
            case 22:
                TaskRunner taskRunner = (TaskRunner) obj;
                // Hands a ReedSolomonHandler of kind 14, built on the same runner, to the runner's
                // executor.
                taskRunner.executor.execute(new ReedSolomonHandler(taskRunner, 14));
                return;
            case 23:
                Worker worker = (Worker) obj;
                // doWork runs on the current thread; its result completes the worker's future read
                // through HiddenMembers, and any Throwable, errors included, completes it
                // exceptionally instead.
                try {
                    ((SettableFuture) HiddenMembers.get(worker, Worker.class, "mFuture")).set(worker.doWork());
                    return;
                } catch (Throwable t) {
                    ((SettableFuture) HiddenMembers.get(worker, Worker.class, "mFuture")).setException(t);
                    return;
                }
            case 24:
                ResultWaiter resultWaiter = (ResultWaiter) obj;
                try {
                    // Blocks until the future completes.
                    ResultValue resultValue = (ResultValue) resultWaiter.future.get();
                    // Only a non-null value is stored in result; a null value, cancellation or
                    // failure leaves result as it was.
                    if (resultValue == null) {
                        DelayPolicy.getInstance().getClass();
                        int code = ResultWaiter.logCode;
                        String label = resultWaiter.request.label;
                    } else {
                        DelayPolicy.getInstance().getClass();
                        int code = ResultWaiter.logCode;
                        String label = resultWaiter.request.label;
                        resultValue.toString();
                        resultWaiter.result = resultValue;
                    }
                } catch (CancellationException unused) {
                    DelayPolicy.getInstance().getClass();
                    int code = ResultWaiter.logCode;
                } catch (InterruptedException | ExecutionException unused2) {
                    DelayPolicy.getInstance().getClass();
                    int code = ResultWaiter.logCode;
                } finally {
                    // Runs on every outcome, so whatever waits on release is let go even after
                    // cancellation or interruption.
                    resultWaiter.release();
                }
                return;
            case 25:
                // Any exception from dismiss is logged under the DialogUtils tag instead of
                // reaching the caller.
                try {
                    ((Dialog) obj).dismiss();
                    return;
                } catch (Exception e4) {
                    LogDispatcher.logErrorWithThrowable("openSDK_LOG.DialogUtils", "dismiss dialog exception", e4);
                    return;
                }
            case 26:
                WebViewHolder holder = (WebViewHolder) ((WebViewRequest) obj).target;
                WebView webView = holder.webView;
                // Loads the holder's url only once a web view is attached.
                if (webView != null) {
                    webView.loadUrl(holder.url);
                    return;
                }
                return;
            case 27:
                // Uploads the batched report, retrying up to the configured count.
                AlertDialogShower alertDialogShower = (AlertDialogShower) obj;
                try {
                    // A null parameter map skips the upload, the stat report and the clearing of
                    // pending reports.
                    HashMap buildParams = alertDialogShower.buildParams();
                    if (buildParams != null) {
                        LogDispatcher.logVerbose("openSDK_LOG.ReportManager", "-->doReportVia, params: " + buildParams);
                        Context context = App.appContext;
                        // A configured count of 0 becomes 2, so at most two attempts are made by
                        // default.
                        int retryCount = ConfigManager.getInstance(context, null).getInt("Common_HttpRetryCount");
                        if (retryCount == 0) {
                            retryCount = 2;
                        }
                        // Start time reported with the stat; a timeout resets it to the moment of
                        // that timeout.
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int resultCode = 0;
                        long requestSize = 0;
                        long responseSize = 0;
                        boolean uploadSuccess = false;
                        int attempts = 0;
                        while (true) {
                            attempts++;
                            try {
                                OpenHttpResponse response = OpenHttpClient.getInstance().request("https://appsupport.qq.com/cgi-bin/appstage/mstats_batch_report", buildParams);
                                int statusCode = response.statusCode();
                                LogDispatcher.logVerbose("openSDK_LOG.ReportManager", "-->reportVia: statusCode " + statusCode);
                                JSONObject jsonObject = JsonUtils.parseObject(response.body());
                                requestSize = response.requestSize;
                                responseSize = response.responseSize;
                                // A non-200 status stops the loop at once with that status as
                                // resultCode; only exceptions and a rejected 200 lead to another
                                // attempt.
                                if (response.statusCode() != 200) {
                                    resultCode = response.statusCode();
                                    break;
                                }
                                int ret;
                                // A body without an integer ret field counts as -4.
                                try {
                                    ret = jsonObject.getInt("ret");
                                } catch (JSONException e) {
                                    ret = -4;
                                }
                                // A 200 succeeds when ret is 0 or the response size is non-zero;
                                // otherwise the loop retries and resultCode keeps its previous
                                // value, 0 on a first attempt.
                                if (ret == 0 || responseSize != 0L) {
                                    uploadSuccess = true;
                                    break;
                                }
                            } catch (SocketTimeoutException e) {
                                // Sizes are zeroed on every exception so the stat does not carry
                                // values from an earlier attempt.
                                requestSize = 0L;
                                responseSize = 0L;
                                resultCode = -8;
                                // With retryCount 2, a timeout on attempt 1 leads to attempt 2; if
                                // that throws an IOException, resultCode becomes the mapped code
                                // and the loop ends.
                                elapsedRealtime = SystemClock.elapsedRealtime();
                            } catch (JSONException e) {
                                requestSize = 0L;
                                responseSize = 0L;
                                resultCode = -4;
                            } catch (IOException e) {
                                requestSize = 0L;
                                responseSize = 0L;
                                resultCode = HttpErrorCodes.fromException(e);
                            } catch (Exception e) {
                                requestSize = 0L;
                                responseSize = 0L;
                                resultCode = -6;
                                // Any other exception sets attempts to the limit, which ends the
                                // loop after this single failure.
                                attempts = retryCount;
                            }
                            // Checked after each exception and each rejected 200, never after a
                            // break above.
                            if (attempts >= retryCount) {
                                break;
                            }
                        }
                        // The stat is reported and the pending list cleared whether or not the
                        // upload succeeded, so failed reports are not kept for another try.
                        AlertDialogShower.reportStat("mapp_apptrace_sdk", elapsedRealtime, requestSize, responseSize, resultCode, null);
                        ((List) alertDialogShower.pendingReports).clear();
                        LogDispatcher.logVerbose("openSDK_LOG.ReportManager", "-->doReportVia, uploadSuccess: " + uploadSuccess + " resultCode: " + resultCode);
                    }
                } catch (Throwable th) {
                    // Catching Throwable keeps any failure here from escaping run on the executor
                    // thread.
                    LogDispatcher.getInstance().writeLog(1, "openSDK_LOG.ReportManager", "-->doReportVia, exception in serial executor.", th);
                }
                return;
            // Calls release on the sign-out host.
            case 28:
                ((SignOutHost) obj).release();
                return;
            default:
                // Any kind outside 0 to 28 lands here, with target a ReedSolomonHandler whose own
                // target holds the API client.
                SignOutHost clientHolder = (SignOutHost) ((ReedSolomonHandler) obj).target;
                Api.Client client = clientHolder.client;
                String name = client.getClass().getName();
                // The disconnect message names the client's runtime class, for example "SomeClient
                // disconnecting because it was signed out." for a class named SomeClient.
                client.disconnect(name.concat(" disconnecting because it was signed out."));
                return;
        }
    }
}
