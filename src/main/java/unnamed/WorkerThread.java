/*
 * Runs one of nine background jobs chosen by mode, and casts target and payload to the types that
 * job expects. Mode 0 hands an intent to a BulletinBoardActivity handler and mode 1 sends file
 * chunks. Mode 2 drains a ScreenRecorder's encoder until recording stops, and mode 6 queues picked
 * files for RemoteFileExploreActivity. Modes 3, 4, 5 and 7 and the default tear down a connection
 * after the ConnectionMessage's delay, closing sockets or streams, nulling the fields and
 * reporting the message as an error.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Handler;

import com.teltario.glidex.common.P2pInfo;
import com.teltario.glidex.manager.UdtManager;
import com.teltario.glidex.ui.BulletinBoardActivity;
import com.teltario.glidex.ui.RemoteFileExploreActivity;

import okhttp3.internal.ws.RealWebSocket;

public final class WorkerThread extends Thread {
    /**
     * Selects the job in run(): 0 to 7 each pick a case, and any other value the
     * WifiDirectWebSocketChannel teardown.
     */
    public final int mode;
    public final Object target;
    public final Object payload;

    /**
     * Callers must pair mode with matching target and payload types, since run() casts them
     * without checking.
     */
    public WorkerThread(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Screen-recorder shortcut: mode 2, with the recorder as target and its own bufferInfo as
     * payload.
     */
    public WorkerThread(ScreenRecorder screenRecorder) {
        this.mode = 2;
        this.target = screenRecorder;
        this.payload = screenRecorder.bufferInfo;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Both constructors use Thread's no-argument constructor, so super.run() has no
                // Runnable and does nothing.
                super.run();
                try {
                    BulletinBoardActivity bulletinBoardActivity =
                            (BulletinBoardActivity)
                                    ((ReceiverDispatcher) this.target).target;
                    Intent intent = (Intent) this.payload;
                    // The intent is wrapped in a BackgroundTask and run on the activity's worker
                    // handler, not on this thread.
                    BackgroundTask backgroundTaskRunnable =
                            new BackgroundTask(bulletinBoardActivity, 9, intent, false);
                    // workerHandler is read once into a local, so the null check and the post see
                    // the same handler.
                    Handler handler = bulletinBoardActivity.workerHandler;
                    // With no worker handler the intent is dropped and nothing is logged.
                    if (handler != null) {
                        handler.post(backgroundTaskRunnable);
                    }
                } catch (Exception e) {
                    Logger2.logException(
                            StringDecoder.decode(-1103225337295062536L),
                            StringDecoder.decode(-1103225431784343048L),
                            e);
                }
                break;
            case 1:
                super.run();
                try {
                    // File chunks are sent on this thread; any exception ends the job with a log.
                    DragDropManager.sendFileChunks(
                            (DragDropManager) this.target, (TransferEntry) this.payload);
                } catch (Exception e2) {
                    Logger2.logException(
                            StringDecoder.decode(-1102401996359386632L),
                            StringDecoder.decode(-1102402065078863368L),
                            e2);
                }
                break;
            case 2:
                MediaCodec.BufferInfo bufferInfo =
                        (MediaCodec.BufferInfo) this.payload;
                ScreenRecorder screenRecorder = (ScreenRecorder) this.target;
                Logger2.logDebug(
                        screenRecorder.tag,
                        StringDecoder.decode(-1102963554743404040L));
                int i = 0;
                // Loops until other code clears recording or the failure limit below clears it.
                while (screenRecorder.recording) {
                    try {
                        // The timeout is in microseconds, so each call waits up to 100 ms for
                        // encoded output.
                        int outputIndex =
                                screenRecorder.encoder.dequeueOutputBuffer(
                                        bufferInfo, 100000L);
                        // Negative results such as a timeout are ignored; they neither drain a
                        // buffer nor reset the failure counter.
                        if (outputIndex > -1) {
                            // The drain helper gets the same bufferInfo that the dequeue call just
                            // filled.
                            ScreenRecorder.drainEncoder(
                                    screenRecorder, outputIndex, bufferInfo);
                            // i counts other failures since the last drained buffer, so a
                            // successful drain restarts the count.
                            i = 0;
                        }
                    } catch (Exception e22) {
                        String message =
                                CommonUtils.logErrorAndGetMessage(
                                        -1102963679297455624L, screenRecorder.tag, e22);
                        // An exception whose message contains the decoded marker sends a status
                        // broadcast at once but leaves recording set.
                        if (message != null
                                && e22.getMessage()
                                        .contains(
                                                StringDecoder.decode(
                                                        -1102963842506212872L))) {
                            // The status goes out through LocalBroadcast on the recorder's
                            // context, with DisplayHolder.statusAction as both the action and the
                            // key of the value 2.
                            Intent intent2 = new Intent(DisplayHolder.statusAction);
                            intent2.putExtra(DisplayHolder.statusAction, 2);
                            intent2.putExtra(StringDecoder.decode(-1102964121679087112L), true);
                            intent2.putExtra(StringDecoder.decode(-1102964181808629256L), screenRecorder.taskId);
                            LocalBroadcast.getInstance(screenRecorder.context).sendBroadcast(intent2);
                        } else {
                            i++;
                            // Example: the 120th such failure since the last drained buffer stops
                            // recording and broadcasts the same status with the task id.
                            if (i >= 120) {
                                Logger2.logError(
                                        screenRecorder.tag,
                                        StringDecoder.decode(-1102964263413007880L));
                                // Clearing recording ends the while loop after this iteration.
                                screenRecorder.recording = false;
                                Intent intent3 = new Intent(DisplayHolder.statusAction);
                                intent3.putExtra(DisplayHolder.statusAction, 2);
                                intent3.putExtra(
                                        StringDecoder.decode(-1102964710089606664L), true);
                                intent3.putExtra(
                                        StringDecoder.decode(-1102964770219148808L),
                                        screenRecorder.taskId);
                                LocalBroadcast.getInstance(screenRecorder.context)
                                        .sendBroadcast(intent3);
                            }
                        }
                    }
                }
                break;
            case 3:
                ConnectionMessage connectionMessage = (ConnectionMessage) this.payload;
                UdtChannel udtChannel = (UdtChannel) this.target;
                UdtManager udtManager = udtChannel.udtManager;
                super.run();
                try {
                    // prepareClose runs before the delay; the socket is closed and released only
                    // after it.
                    UdtChannel.prepareClose(udtChannel);
                    // Thread.sleep takes milliseconds, so a delay of 500 waits half a second
                    // before closing.
                    Thread.sleep(connectionMessage.delay);
                    int socketId = udtChannel.socketId;
                    // Setting socketId to -1 after closing means a later teardown skips close and
                    // release for this channel.
                    if (socketId != -1) {
                        udtManager.close(socketId);
                        udtManager.release(udtChannel.socketId);
                        udtChannel.socketId = -1;
                    }
                    // The error is reported only if nothing above threw; an interrupted sleep is
                    // logged instead, and close and release are never called.
                    UdtChannel.callSuperError(udtChannel, connectionMessage);
                } catch (Exception e3) {
                    Logger2.logException(
                            udtChannel.tag,
                            StringDecoder.decode(-1103158043747468808L),
                            e3);
                }
                break;
            // Same teardown as mode 3, applied to a UdtTunnelChannel.
            case 4:
                ConnectionMessage connectionMessage2 = (ConnectionMessage) this.payload;
                UdtTunnelChannel udtTunnelChannel = (UdtTunnelChannel) this.target;
                UdtManager udtManager2 = udtTunnelChannel.udtManager;
                super.run();
                try {
                    UdtTunnelChannel.prepareClose(udtTunnelChannel);
                    Thread.sleep(connectionMessage2.delay);
                    int socketId2 = udtTunnelChannel.socketId;
                    if (socketId2 != -1) {
                        udtManager2.close(socketId2);
                        udtManager2.release(udtTunnelChannel.socketId);
                        udtTunnelChannel.socketId = -1;
                    }
                    UdtTunnelChannel.callSuperError(udtTunnelChannel, connectionMessage2);
                } catch (Exception e4) {
                    Logger2.logException(
                            udtTunnelChannel.tag,
                            StringDecoder.decode(-1103158980050339336L),
                            e4);
                }
                break;
            case 5:
                ConnectionMessage connectionMessage3 = (ConnectionMessage) this.payload;
                SessionChannel sessionChannel = (SessionChannel) this.target;
                super.run();
                try {
                    Thread.sleep(connectionMessage3.delay);
                    // Sessions close in a fixed order: control, main, data, then event, each field
                    // nulled after its close.
                    SocketSession controlSession = sessionChannel.controlSession;
                    sessionChannel.closeQuietly(controlSession);
                    sessionChannel.controlSession = null;
                    SocketSession session = sessionChannel.session;
                    // The main session is closed only when it exists and has a connection; the
                    // field is nulled either way.
                    if (session != null) {
                        try {
                            // The main session closes normally (WebSocket code 1000 in the
                            // original). A failure here is only a warning, so the remaining
                            // sessions still close.
                            if (session.connection != null) {
                                session.closeSession(new ConnectionMessage(""));
                            }
                        } catch (Exception e5) {
                            Logger2.logWarning(
                                    sessionChannel.tag,
                                    StringDecoder.decode(-1103081318451693064L)
                                            + e5);
                        }
                    }
                    sessionChannel.session = null;
                    SocketSession dataSession = sessionChannel.dataSession;
                    sessionChannel.closeQuietly(dataSession);
                    sessionChannel.dataSession = null;
                    SocketSession eventSession = sessionChannel.eventSession;
                    sessionChannel.closeQuietly(eventSession);
                    sessionChannel.eventSession = null;
                    // callSuperError runs last, after every session field is null.
                    SessionChannel.callSuperError(sessionChannel, connectionMessage3);
                } catch (Exception e6) {
                    Logger2.logException(
                            sessionChannel.tag,
                            StringDecoder.decode(-1103160109626738184L),
                            e6);
                }
                break;
            case 6:
                super.run();
                RemoteFileExploreActivity remoteFileExploreActivity =
                        (RemoteFileExploreActivity) this.target;
                // The current remote path, read once, is the destination for every file queued
                // below.
                Object currentPath =
                        remoteFileExploreActivity.state.first.getValue();
                Intent intent4 = (Intent) this.payload;
                ClipData clipData = intent4.getClipData();
                String str = (String) currentPath;
                // Multiple picked items arrive in ClipData; a single item arrives through
                // getData().
                if (clipData != null) {
                    // z becomes true once checkFileSize returns true for an item and is passed to
                    // later checks; items for which it returns true are not queued.
                    boolean z = false;
                    for (int i4 = 0; i4 < clipData.getItemCount(); i4++) {
                        Uri uri = clipData.getItemAt(i4).getUri();
                        Logger2.logDebug(
                                StringDecoder.decode(-1101509618119394824L),
                                StringDecoder.decode(-1101509729788544520L)
                                        + uri);
                        String fileName =
                                AppUtils.getFileName(
                                        remoteFileExploreActivity.getApplicationContext(), uri);
                        // Items whose name resolves to an empty string are logged and skipped.
                        if (fileName.isEmpty()) {
                            Logger2.logError(
                                    StringDecoder.decode(-1101509850047628808L),
                                    StringDecoder.decode(-1101509961716778504L)
                                            + uri);
                        } else if (RemoteFileExploreActivity.checkFileSize(
                                remoteFileExploreActivity, uri, z)) {
                            z = true;
                        } else {
                            remoteFileExploreActivity.requestManager.enqueue(
                                    uri, fileName, str);
                        }
                    }
                } else {
                    // Single-item path: an empty name or a size check returning true queues
                    // nothing.
                    Uri data = intent4.getData();
                    Logger2.logDebug(
                            StringDecoder.decode(-1101510094860764680L),
                            StringDecoder.decode(-1101510206529914376L) + data);
                    String fileName2 =
                            AppUtils.getFileName(
                                    remoteFileExploreActivity.getApplicationContext(), data);
                    if (fileName2.isEmpty()) {
                        Logger2.logError(
                                StringDecoder.decode(-1101510326788998664L),
                                StringDecoder.decode(-1101510438458148360L) + data);
                    } else if (!RemoteFileExploreActivity.checkFileSize(
                            remoteFileExploreActivity, data, false)) {
                        remoteFileExploreActivity.requestManager.enqueue(
                                data, fileName2, str);
                        remoteFileExploreActivity.requestManager.flush();
                    }
                }
                // flush runs after both branches; case 6 has no try block, so an exception here
                // propagates out of run().
                remoteFileExploreActivity.requestManager.flush();
                break;
            case 7:
                ConnectionMessage connectionMessage4 = (ConnectionMessage) this.payload;
                ConnectionInfo connectionInfo = (ConnectionInfo) this.target;
                super.run();
                try {
                    // Without a socket nothing happens: no delay, no closing and no error report.
                    if (connectionInfo.socket != null) {
                        Thread.sleep(connectionMessage4.delay);
                        // Output, input, then socket are closed, each field nulled right after its
                        // close.
                        connectionInfo.closeQuietly(connectionInfo.output);
                        connectionInfo.output = null;
                        connectionInfo.closeQuietly(connectionInfo.input);
                        connectionInfo.input = null;
                        connectionInfo.closeQuietly(connectionInfo.socket);
                        connectionInfo.socket = null;
                        ConnectionInfo.callSuperError(connectionInfo, connectionMessage4);
                    }
                } catch (Exception e7) {
                    Logger2.logException(
                            connectionInfo.tag,
                            StringDecoder.decode(-1103169528490018312L),
                            e7);
                }
                break;
            default:
                ConnectionMessage connectionMessage5 = (ConnectionMessage) this.payload;
                super.run();
                WifiDirectWebSocketChannel wifiDirectWebSocketChannel =
                        (WifiDirectWebSocketChannel) this.target;
                // Marking the channel disconnected and queuing p2pInfo happen before the delay, so
                // they take effect even if the sleep is interrupted.
                wifiDirectWebSocketChannel.connected = false;
                P2pInfo p2pInfo = wifiDirectWebSocketChannel.p2pInfo;
                if (p2pInfo != null) {
                    AppConstants.pendingTasks.add(p2pInfo);
                }
                try {
                    Thread.sleep(connectionMessage5.delay);
                    RealWebSocket realWebSocket =
                            wifiDirectWebSocketChannel.webSocket;
                    if (realWebSocket != null) {
                        // A failing cancel only logs a warning, so the writer, reader and socket
                        // still close.
                        try {
                            realWebSocket.cancel();
                        } catch (Exception e8) {
                            Logger2.logWarning(
                                    wifiDirectWebSocketChannel.tag,
                                    StringDecoder.decode(-1103081408646006280L)
                                            + e8);
                        }
                    }
                    // webSocket is nulled even when cancel threw.
                    wifiDirectWebSocketChannel.webSocket = null;
                    wifiDirectWebSocketChannel.closeQuietly(wifiDirectWebSocketChannel.writer);
                    wifiDirectWebSocketChannel.writer = null;
                    wifiDirectWebSocketChannel.closeQuietly(wifiDirectWebSocketChannel.reader);
                    wifiDirectWebSocketChannel.reader = null;
                    wifiDirectWebSocketChannel.closeQuietly(wifiDirectWebSocketChannel.socket);
                    wifiDirectWebSocketChannel.socket = null;
                    // The error is reported after all four connection fields are null.
                    WifiDirectWebSocketChannel.callSuperReportError(wifiDirectWebSocketChannel, connectionMessage5);
                } catch (Exception e9) {
                    Logger2.logException(
                            wifiDirectWebSocketChannel.tag,
                            StringDecoder.decode(-1103170146965308936L),
                            e9);
                }
                break;
        }
    }
}
