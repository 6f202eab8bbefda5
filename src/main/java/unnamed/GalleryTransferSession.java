/*
 * Serves gallery requests from a connected peer device, all carried as packets of function type
 * 21. Incoming subtypes are dispatched by onPacketReceived to handlers. Each handler parses a
 * UTF-8 JSON payload and checks it with validateRequest, then works through a GalleryLoader and
 * replies through sendPacket, which passes type-21 packets to the base class callback. The open
 * request (subtype 1) creates mediaQuery, so it must come before the other requests. The other
 * shared state is pendingPaths, the ContentUriServer started in the constructor, and
 * lastActivityTime. finishSession tears all of this down and reports the closing message to the
 * callback.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.net.nsd.NsdServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.communicate.CommunicateNSDListener;
import com.teltario.glidex.filetransfer.FileTransferSessionInfo;
import com.teltario.glidex.gallery.GalleryFileInfo;
import com.teltario.glidex.screenmirroring.TransparentBGActivity;
import com.teltario.glidex.transfer.NSDTransferTask;
import com.teltario.glidex.transfer.TaskCallbackAdapter;
import com.teltario.glidex.ui.HomeActivity2;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Relies on tag, callback and targetDevice from TransferSessionBase; each packet this class sends
 * uses function type 21, and each reply subtype is one more than the request subtype it answers.
 */
@SuppressWarnings("ALL")
public final class GalleryTransferSession extends TransferSessionBase {
    /**
     * Created and started in the constructor and named after tag; releaseResources quits it and
     * sets it to null.
     */
    public HandlerThread handlerThread = null;
    /**
     * Bound to handlerThread's looper, so anything posted here runs on that thread rather than the
     * caller's.
     */
    public Handler handler = null;
    /**
     * Registered with LocalBroadcast for a single action in the constructor; releaseResources
     * unregisters it and sets it to null so that a second release skips it.
     */
    public ActionReceiver mediaReceiver;
    /**
     * Null until the first open packet (subtype 1), which replaces it with a fresh loader each
     * time; validation and every request handler call into it.
     */
    public GalleryLoader mediaQuery;
    /**
     * Filled with queryMediaIds only when storage access is granted at open time; otherwise it
     * keeps its previous contents.
     */
    public ArrayList cachedFiles = new ArrayList();
    /**
     * Records whether storage access was granted at the last open; it decides whether cachedFiles
     * is refreshed.
     */
    public boolean storageReady = false;
    /**
     * Set to the current time in milliseconds when an open packet arrives; 0 means no stamp, and
     * showIdleNotification resets it to 0 after it fires.
     */
    public long lastActivityTime = 0;

    /**
     * Passed to ConnectionManager.getServerPort to choose the port the content server listens on.
     */
    public static final int defaultMode = 0;

    /**
     * Image URLs the peer has announced with pending status 0 and not yet withdrawn with status 1.
     * validateRequest rejects a second add of the same URL, so each URL appears at most once.
     * finishSession clears the list.
     */
    public final ArrayList pendingPaths = new ArrayList();
    /**
     * Null when construction failed or after finishSession; sendServerInfo only logs a warning
     * while it is null.
     */
    public ContentUriServer socketServer;
    /**
     * Kept separately from the base class so that each new GalleryLoader is created with this
     * session's id.
     */
    public final String sessionId;

    /**
     * Passed to every GalleryLoader this session creates, which routes loader callbacks back to
     * this session.
     */
    public final CallbackRouter sessionCallback = new CallbackRouter(this);
    /**
     * Added as an App state listener on each open and removed in finishSession.
     */
    public final AppStateListener refreshTask = new AppStateListener(this, 0);

    static {
        StringDecoder.decode(-1102572102834112008L);
        StringDecoder.decode(-1102572231683130888L);
        StringDecoder.decode(-1102572317582476808L);
        StringDecoder.decode(-1102572472201299464L);
    }

    public GalleryTransferSession(TaskCallbackAdapter target, CommunicateNSDListener connectionListener, String sessionId) {
        // The base class receives a decoded session name together with the callback target, the
        // connection listener and the session id.
        super(StringDecoder.decode(-1102556520692762120L), target, connectionListener, sessionId);

        this.sessionId = sessionId;

        Logger2.logMessage(this.tag, StringDecoder.decode(-1102556701081388552L));

        // Receiver, handler thread and handler are created together here, and releaseResources
        // undoes them as a set.
        if (mediaReceiver == null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringDecoder.decode(-1102556812750538248L));

            mediaReceiver = new ActionReceiver(this, 6);
            handlerThread = new HandlerThread(CommonUtils.appendDecoded(-1102556941599557128L, StringBuilderUtils.newBuilder(this.tag)));
            // HandlerThread.getLooper returns null for a thread that has not started, so start
            // must come before the Handler is built.
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());

            // Registration uses the application context, so the receiver lives until
            // releaseResources unregisters it, not as long as any activity.
            LocalBroadcast.getInstance(App.appContext).registerReceiver(mediaReceiver, intentFilter);
        }

        try {
            // The content resolver is passed to the server so that it can open content URIs. If
            // the constructor throws, socketServer stays null; if only start throws, the field
            // keeps the unstarted server.
            socketServer = new ContentUriServer(ConnectionManager.getServerPort(defaultMode), App.appContext.getContentResolver());
            socketServer.start();
        } catch (Exception e) {
            // A failed server start only logs. The session still works, but status-2 pending
            // updates cannot hand out a download link.
            Logger2.logException(this.tag, StringDecoder.decode(-1102556585117271560L), e);
        }
    }

    /**
     * Starts TransparentBGActivity with a bundle that holds a boolean flag and the URIs to show.
     * FLAG_ACTIVITY_NEW_TASK is needed because the application context is not an activity, and
     * Android refuses to start an activity from such a context without it.
     */
    public static void launchMediaViewer(final Uri[] uriArray) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(StringDecoder.decode(-1102563684698211848L), true);
        bundle.putParcelableArray(StringDecoder.decode(-1102563744827753992L), uriArray);

        Intent mediaViewerIntent = new Intent(App.appContext, TransparentBGActivity.class);
        mediaViewerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mediaViewerIntent.putExtra(StringDecoder.decode(-1102563826432132616L), bundle);
        App.appContext.startActivity(mediaViewerIntent);
    }

    @Override
    public final synchronized void onCloseEvent(ConnectionMessage result) {
        Logger2.logMessage(this.tag, StringDecoder.decode(-1102564706900428296L) + (String) result.message);
        try {
            sendPacket(new PacketInfo(false, (byte) 21, (byte) 2, null));
            // Only a close by the target or by the user may show the idle notification; closes
            // caused by errors skip it.
            if (NSDTransferTask.CloseReason.closeByTarget.value.equals(result.message) ||
                NSDTransferTask.CloseReason.closeByUser.value.equals(result.message)) {
                showIdleNotification();
            }
            finishSession(result);
        }
        catch (Exception e) {
            Logger2.logException(this.tag, StringDecoder.decode(-1102564809979643400L), e);
        }
    }
    @Override
    public final void onPacketReceived(PacketInfo packetInfo) {
        try {
            switch (packetInfo.funType) {
                case 21: {
                    switch (packetInfo.funSubType) {
                        case 1:{
                            // A new loader is made on every open, so a repeated open drops the old
                            // loader without calling reset on it.
                            mediaQuery = new GalleryLoader(sessionId, sessionCallback);

                            storageReady = AppPermissions.hasStorageAccess(App.appContext);
                            if (storageReady) {
                                cachedFiles = mediaQuery.queryMediaIds();
                            }

                            // Registered again on each open; finishSession removes it.
                            App.addStateListener(refreshTask);

                            // The empty-payload broadcast lets local receivers learn that a
                            // gallery session opened.
                            LocalBroadcast.getInstance(App.appContext).sendBroadcast(new Intent(StringDecoder.decode(-1102557504240272904L)));
                            // The open is acknowledged with subtype 1 before the storage status
                            // (subtype 16) goes out, so the peer gets the acknowledgement first.
                            sendPacket(new PacketInfo(false, (byte) 21, (byte) 1, null));
                            sendStorageStatus(false);
                            // Starts the clock that showIdleNotification reads when the session
                            // later closes.
                            lastActivityTime = System.currentTimeMillis();
                            break;
                        }
                        case 2:{
                            // A close from the peer goes through the same path as a local close,
                            // using the closeByTarget reason, so the peer also receives a
                            // subtype-2 packet back.
                            onCloseEvent(new ConnectionMessage(NSDTransferTask.CloseReason.closeByTarget.value));
                            break;
                        }
                        case 5: {
                            handleSetMode(packetInfo);
                            break;
                        }
                        case 7: {
                            handleMediaQuery(packetInfo);
                            break;
                        }
                        case 14: {
                            handleCopyRequest(packetInfo);
                            break;
                        }
                        case 9: {
                            handleViewMedia(packetInfo);
                            break;
                        }
                        case 17: {
                            handlePendingUpdate(packetInfo);
                            break;
                        }
                        case 19: {
                            handleFileInfoRequest(packetInfo);
                            break;
                        }
                    }
                    break;
                }
            }
        }
        catch (Exception e) {
            // Handler failures that escape their own catch blocks, for example from
            // validateRequest calling finishSession, end up here and close the session.
            Logger2.logException(this.tag, StringDecoder.decode(-1102557637384259080L), e);
            ConnectionMessage connectionMessage = new ConnectionMessage(CommonUtils.appendErrorMessage(-1102557727578572296L,
                    new StringBuilder(), e));
            finishSession(connectionMessage);
        }
    }
    @Override
    public final void sendPacket(PacketInfo packetInfo) {
        try {
            switch (packetInfo.funType) {
                case 21: {
                    callback.onPacketReceived(packetInfo);
                    break;
                }
            }
        }
        catch (Exception e) {
            Logger2.logException(this.tag, StringDecoder.decode(-1102557349621450248L), e);
            ConnectionMessage connectionMessage = new ConnectionMessage(CommonUtils.appendErrorMessage(-1102557426930861576L,
                    new StringBuilder(), e));
            finishSession(connectionMessage);
        }
    }

    /**
     * Checks a request's payload by subtype and sets responseType to the matching reply subtype
     * (5→6, 7→8, 9→10, 14→15, 17→18, 19→20). errorCode 2 marks an out-of-range or empty value, 3
     * marks a missing item or a state conflict, and 1 marks an exception such as a missing JSON
     * key. The finally block sends any error reply, and codes 1 and 2 also end the session.
     * Example: subtype 7 with width 0 gives sendError(8, 2, …) followed by finishSession.
     */
    public final ValidationResult validateRequest(byte funSubType, JSONObject jsonObject) {
        ValidationResult validationResult = new ValidationResult();
        try {
            String query;
            switch (funSubType) {
                case 5: {
                    validationResult.responseType = 6;
                    // getInt throws when the key is absent, so a missing mode becomes error code
                    // 1, not 2.
                    int mode = jsonObject.getInt(StringDecoder.decode(-1102565441339835912L));
                    if (mode < 0 || mode > 1) {
                        validationResult.valid = false;
                        validationResult.errorCode = 2;
                        validationResult.message = StringDecoder.decode(-1102565484289508872L) + mode +
                                StringDecoder.decode(-1102565621728462344L);
                        break;
                    }

                    // The optional item type must be 0 or 1, and 1 is refused with code 3, so only
                    // 0 gets through to handleSetMode.
                    if (jsonObject.has(StringDecoder.decode(-1102565763462383112L))) {
                        int itemType = jsonObject.getInt(StringDecoder.decode(-1102565784937219592L));
                        if (itemType < 0 || itemType > 1) {
                            validationResult.valid = false;
                            validationResult.errorCode = 2;
                            validationResult.message = StringDecoder.decode(-1102565806412056072L) + itemType +
                                    StringDecoder.decode(-1102565922376173064L);
                            break;
                        }
                        if (itemType == 1) {
                            validationResult.valid = false;
                            validationResult.errorCode = 3;
                            validationResult.message = StringDecoder.decode(-1102566064110093832L);
                            break;
                        }
                    }

                    // An out-of-range sort order sets the error, and the case then ends at the
                    // break that follows.
                    if (jsonObject.has(StringDecoder.decode(-1102566248793687560L))) {
                        int orderSort = jsonObject.getInt(StringDecoder.decode(-1102566274563491336L));
                        if (orderSort < 0 || orderSort > 1) {
                            validationResult.valid = false;
                            validationResult.errorCode = 2;
                            validationResult.message = StringDecoder.decode(-1102566300333295112L) + orderSort +
                                    StringDecoder.decode(-1102566420592379400L);
                        }
                    }
                    break;
                }
                case 7: {
                    validationResult.responseType = 8;
                    // All three keys are read before any check, so a missing key throws and ends
                    // as code 1 before the empty-query or size checks run.
                    query = jsonObject.getString(StringDecoder.decode(-1102566562326300168L));
                    int width = jsonObject.getInt(StringDecoder.decode(-1102566613865907720L));
                    int height = jsonObject.getInt(StringDecoder.decode(-1102566639635711496L));

                    if (TextUtils.isEmpty(query)) {
                        validationResult.valid = false;
                        validationResult.errorCode = 2;
                        validationResult.message = StringDecoder.decode(-1102566669700482568L) + query +
                                StringDecoder.decode(-1102566815729370632L);
                        break;
                    }
                    if (width <= 0) {
                        validationResult.valid = false;
                        validationResult.errorCode = 2;
                        validationResult.message = StringDecoder.decode(-1102566957463291400L) + width +
                                StringDecoder.decode(-1102567077722375688L);
                        break;
                    }
                    if (height <= 0) {
                        validationResult.valid = false;
                        validationResult.errorCode = 2;
                        validationResult.message = StringDecoder.decode(-1102567219456296456L) + height +
                                StringDecoder.decode(-1102567344010348040L);
                        break;
                    }

                    // The optional item type is only range-checked here; either 0 or 1 passes.
                    if (jsonObject.has(StringDecoder.decode(-1102567485744268808L))) {
                        int itemType = jsonObject.getInt(StringDecoder.decode(-1102567520104007176L));
                        if (itemType < 0 || itemType > 1) {
                            validationResult.valid = false;
                            validationResult.errorCode = 2;
                            validationResult.message = StringDecoder.decode(-1102567554463745544L) + itemType +
                                    StringDecoder.decode(-1102567683312764424L);
                            break;
                        }
                    }

                    // A URI the loader cannot resolve gets code 3, so the peer gets an error reply
                    // but the session stays open.
                    GalleryFileInfo galleryFileInfo = mediaQuery.queryFileInfo(Uri.parse(query));
                    if (galleryFileInfo == null) {
                        validationResult.valid = false;
                        validationResult.errorCode = 3;
                        validationResult.message = StringDecoder.decode(-1102567825046685192L) + query +
                                StringDecoder.decode(-1102567910946031112L);
                    }
                    break;
                }
                case 14: {
                    validationResult.responseType = 15;
                    JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(-1102568108514526728L));

                    // An empty list is malformed (code 2) and ends the session.
                    if (jsonArray.length() <= 0) {
                        validationResult.valid = false;
                        validationResult.errorCode = 2;
                        validationResult.message = StringDecoder.decode(-1102568164349101576L);
                        break;
                    }

                    // Every URI is looked up so that the error lists all missing items, not just
                    // the first. Example: for ["a","b","c"] with only "b" unresolved, the message
                    // contains ["b"] and the code is 3.
                    JSONArray noExistFileArray = new JSONArray();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        GalleryFileInfo info = mediaQuery.queryFileInfo(Uri.parse(jsonArray.getString(i)));
                        if (info == null) {
                            validationResult.valid = false;
                            noExistFileArray.put(jsonArray.getString(i));
                        }
                    }
                    if (!validationResult.valid) {
                        validationResult.errorCode = 3;
                        validationResult.message = StringDecoder.decode(-1102568439227008520L) + noExistFileArray +
                                StringDecoder.decode(-1102568525126354440L);
                    }
                    break;
                }
                case 9: {
                    validationResult.responseType = 10;
                    JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(-1102568722694850056L));

                    // The same empty-list and per-URI checks as the copy request, but the reply
                    // subtype is 10.
                    if (jsonArray.length() <= 0) {
                        validationResult.valid = false;
                        validationResult.errorCode = 2;
                        validationResult.message = StringDecoder.decode(-1102568778529424904L);
                        break;
                    }

                    JSONArray noExistFileArray = new JSONArray();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        GalleryFileInfo info = mediaQuery.queryFileInfo(Uri.parse(jsonArray.getString(i)));
                        if (info == null) {
                            validationResult.valid = false;
                            noExistFileArray.put(jsonArray.getString(i));
                        }
                    }

                    if (!validationResult.valid) {
                        validationResult.errorCode = 3;
                        validationResult.message = StringDecoder.decode(-1102569053407331848L) + noExistFileArray +
                                StringDecoder.decode(-1102569139306677768L);
                    }
                    break;
                }
                case 17: {
                    validationResult.responseType = 18;
                    // Status 0 adds a URL, 1 withdraws it and 2 asks for a download link. These
                    // checks enforce the order: adding a URL that is already pending, or
                    // withdrawing or serving one that is not pending, returns code 3. Example:
                    // status 2 for a URL never added with status 0 is refused.
                    String imageUrl = jsonObject.getString(StringDecoder.decode(-1102569336875173384L));
                    int status = jsonObject.getInt(StringDecoder.decode(-1102569388414780936L));

                    if (TextUtils.isEmpty(imageUrl)) {
                        validationResult.valid = false;
                        validationResult.errorCode = 2;
                        validationResult.message = StringDecoder.decode(-1102569431364453896L) + imageUrl +
                                StringDecoder.decode(-1102569577393341960L);
                        break;
                    }
                    if (status < 0 || status > 2) {
                        validationResult.valid = false;
                        validationResult.errorCode = 2;
                        validationResult.message = StringDecoder.decode(-1102569719127262728L) + status +
                                StringDecoder.decode(-1102569856566216200L);
                        break;
                    }

                    if (status == 0 && pendingPaths.contains(imageUrl)) {
                        validationResult.valid = false;
                        validationResult.errorCode = 3;
                        validationResult.message = StringDecoder.decode(-1102569998300136968L) + imageUrl +
                                StringDecoder.decode(-1102570152918959624L);
                        break;
                    }

                    if (status == 1 && !pendingPaths.contains(imageUrl)) {
                        validationResult.valid = false;
                        validationResult.errorCode = 3;
                        validationResult.message = StringDecoder.decode(-1102570333307586056L) + imageUrl +
                                StringDecoder.decode(-1102570444976735752L);
                        break;
                    }

                    if (status == 2 && !pendingPaths.contains(imageUrl)) {
                        validationResult.valid = false;
                        validationResult.errorCode = 3;
                        validationResult.message = StringDecoder.decode(-1102570642545231368L) + imageUrl +
                                StringDecoder.decode(-1102570754214381064L);
                    }
                    break;
                }
                case 19: {
                    validationResult.responseType = 20;
                    // An empty query ends the session (code 2); a query the loader cannot resolve
                    // only returns code 3.
                    query = jsonObject.getString(StringDecoder.decode(-1102570951782876680L));
                    if (TextUtils.isEmpty(query)) {
                        validationResult.valid = false;
                        validationResult.errorCode = 2;
                        validationResult.message = StringDecoder.decode(-1102571003322484232L) + query +
                                StringDecoder.decode(-1102571149351372296L);
                        break;
                    }

                    GalleryFileInfo galleryFileInfo = mediaQuery.queryFileInfo(Uri.parse(query));
                    if (galleryFileInfo == null) {
                        validationResult.valid = false;
                        validationResult.errorCode = 3;
                        validationResult.message = StringDecoder.decode(-1102571291085293064L) + query +
                                StringDecoder.decode(-1102571376984638984L);
                    }
                    break;
                }
            }
        }
        catch (Exception e) {
            // The exception text becomes the error message, and code 1 makes the finally block
            // close the session.
            Logger2.logException(this.tag, StringDecoder.decode(-1102571707697120776L), e);
            validationResult.valid = false;
            validationResult.errorCode = 1;
            validationResult.message = e.getMessage();
        }
        finally {
            // A failed check is reported to the peer; codes 1 and 2 also end the session
            if (!validationResult.valid) {
                // responseType is set first in each case, before any JSON access, so for the
                // handled subtypes even an exception is reported under the right reply subtype.
                sendError(validationResult.responseType, validationResult.errorCode, validationResult.message);
                if (validationResult.errorCode == 1 || validationResult.errorCode == 2) {
                    finishSession(new ConnectionMessage(StringDecoder.decode(-1102571836546139656L) +
                            validationResult.message));
                }
            }
        }
        // Callers act on the request only when valid is set; the error reply has already been
        // sent.
        return validationResult;
    }
    /**
     * Logs the closing code and message, then resets the loader, clears pending URLs, stops the
     * content server, removes the state listener and releases the receiver and thread. A failure
     * in any of these steps is logged and skips the steps after it. The callback is still told,
     * because that call sits outside the try.
     */
    public final void finishSession(ConnectionMessage connectionMessage) {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(-1102564891584022024L));
        CommonUtils.appendValue(connectionMessage.code, -1102565007548139016L, builder);
        StringBuilderUtils.appendAndLog(builder, (String) connectionMessage.message, this.tag);
        Logger2.logDebug(this.tag, StringDecoder.decode(-1102565076267615752L));
        try {
            // mediaQuery is null when the peer never sent an open packet.
            if (mediaQuery != null) {
                mediaQuery.reset();
            }
            if (!pendingPaths.isEmpty()) {
                pendingPaths.clear();
            }

            if (socketServer != null) {
                try {
                    // stop() closes the server socket and every open connection, then waits
                    // for the accept thread.
                    socketServer.stop();
                } catch (Exception e) {
                    Logger2.logException(this.tag, "Could not stop all connections", e);
                }
                // Cleared even when stop throws, so later sendServerInfo calls only warn and a
                // second finishSession skips the stop.
                socketServer = null;
            }

            App.removeStateListener(refreshTask);
            releaseResources();
        }
        catch (Exception e) {
            Logger2.logException(this.tag, StringDecoder.decode(-1102565144987092488L), e);
        }
        if (callback != null) {
            // The owner learns of the close through the same ConnectionMessage used for logging,
            // with its code and message unchanged.
            callback.onMessageReceived(connectionMessage);
        }
    }

    /**
     * Answers subtype 19 with subtype 20, carrying the URL, result code 0, and the orientation and
     * media format of the file. Unlike the other handlers, a failure here sends no error reply and
     * only ends the session.
     */
    public final void handleFileInfoRequest(PacketInfo receivedData) {
        try {
            JSONObject jsonObject = new JSONObject(new String(receivedData.data, StandardCharsets.UTF_8));
            StringDecoder.decode(-1102558483492816392L);
            jsonObject.toString();
            FileWriter logWriter = Logger2.logWriter;

            ValidationResult validationResult = validateRequest(receivedData.funSubType, jsonObject);
            if (validationResult.valid) {
                JSONObject response = new JSONObject();
                String imageUrl = jsonObject.getString(StringDecoder.decode(-1102558603751900680L));
                StringDecoder.decode(-1102558655291508232L);
                // validateRequest has just resolved the same URL, so this second lookup is
                // expected to be non-null.
                GalleryFileInfo galleryFileInfo = mediaQuery.queryFileInfo(Uri.parse(imageUrl));
                response.put(StringDecoder.decode(-1102558805615363592L), imageUrl);
                response.put(StringDecoder.decode(-1102558857154971144L), 0);
                response.put(StringDecoder.decode(-1102558887219742216L), galleryFileInfo.orientation);
                response.put(StringDecoder.decode(-1102558925874447880L), galleryFileInfo.mediaFormat);

                byte[] dataBytes = response.toString().getBytes(StandardCharsets.UTF_8);
                sendPacket(new PacketInfo(false, (byte)21, (byte)20, dataBytes));
            }
        }
        catch (Exception e) {
            Logger2.logException(this.tag, StringDecoder.decode(-1102558973119088136L), e);
            finishSession(new ConnectionMessage(CommonUtils.appendErrorMessage(-1102559101968107016L, new StringBuilder(), e)));
        }
    }
    /**
     * Acknowledges the copy request (subtype 15, code 0) before any work, then sorts the requested
     * URIs. Those whose MIME type matches either of two decoded types are converted into a file in
     * private app storage and mapped from URI to file path. Everything else, including failed
     * conversions, is sent as the original URI. Both groups then go to startFileTransfer with the
     * peer's target path.
     */
    public final void handleCopyRequest(PacketInfo receivedData) {
        try {
            JSONObject jsonObject = new JSONObject(new String(receivedData.data, StandardCharsets.UTF_8));
            Logger2.logDebug(this.tag, StringDecoder.decode(-1102562404797957640L) + jsonObject);

            ValidationResult validationResult = validateRequest(receivedData.funSubType, jsonObject);
            if (validationResult.valid) {
                JSONObject response = new JSONObject();
                // Because the acknowledgement goes out first, a later conversion or transfer
                // failure does not withdraw it.
                response.put(StringDecoder.decode(-1102562533646976520L), 0);
                byte[] dataBytes = response.toString().getBytes(StandardCharsets.UTF_8);
                sendPacket(new PacketInfo(false, (byte) 21, (byte) 15, dataBytes));

                ArrayList uriArrays = new ArrayList();
                HashMap dataMap = new HashMap();

                JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(-1102562563711747592L));
                for (int i = 0; i < jsonArray.length(); i++) {
                    Uri uri = Uri.parse(jsonArray.getString(i));
                    // ContentResolver.getType returns null for an unknown type, and such URIs are
                    // sent unconverted.
                    String fileType = App.appContext.getContentResolver().getType(uri);

                    if (fileType != null && (fileType.equalsIgnoreCase(StringDecoder.decode(-1102562619546322440L)) ||
                        fileType.equalsIgnoreCase(StringDecoder.decode(-1102562666790962696L)))) {

                        ContextWrapper contextWrapper = new ContextWrapper(App.appContext);
                        // Context.getDir adds an "app_" prefix to the name, so this is a private
                        // directory named after the files directory, not the files directory
                        // itself.
                        File directory = contextWrapper.getDir(App.appContext.getFilesDir().getName(), Context.MODE_PRIVATE);
                        String directoryPath = directory.toString();

                        // The display name is reduced to its last path segment without its
                        // extension. Example: "photos/IMG_1.heic" becomes "IMG_1".
                        String fileName = FileTransferHelper.getDisplayName(uri);
                        if (fileName != null) {
                            fileName = new File(fileName).getName();
                            int dotIndex = fileName.lastIndexOf('.');
                            if (dotIndex >= 0) {
                                fileName = fileName.substring(0, dotIndex);
                            }
                        }

                        String cacheFilePath = directoryPath + StringDecoder.decode(-1102562714035602952L) +
                                fileName + StringDecoder.decode(-1102562722625537544L);
                        // The conversion is attempted only when the built path resolves inside the
                        // directory; a path that escapes it, or a failed save, falls back to
                        // sending the original URI.
                        if (isInsideDirectory(directory, cacheFilePath) && AppUtils.saveBitmapToFile(uri, cacheFilePath)) {
                            dataMap.put(uri, cacheFilePath);
                        }
                        else {
                            uriArrays.add(uri);
                        }
                    }
                    else {
                        uriArrays.add(uri);
                    }
                }

                startFileTransfer(uriArrays, dataMap, jsonObject.getString(StringDecoder.decode(-1102562744100374024L)));
            }
        }
        catch (Exception e) {
            // The error reply uses subtype 15 with code 1, the same reply subtype as the earlier
            // acknowledgement, and the session then ends.
            sendError((byte) 15, (byte) 1, CommonUtils.appendStringResource(-1102562765575210504L,
                    this.tag, e));
            finishSession(new ConnectionMessage(CommonUtils.appendErrorMessage(-1102562903014163976L, new StringBuilder(), e)));
        }
    }
    /**
     * Compares canonical paths, so "." and ".." segments and symbolic links are resolved first.
     * The separator is appended so that a sibling such as "/x/app_files2" does not match the base
     * "/x/app_files". Any IOException counts as outside.
     */
    private static boolean isInsideDirectory(File directory, String path) {
        try {
            String basePath = directory.getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }
    /**
     * Mode 0 loads the file list with a sort order (default 0) and a type string; mode 1 resets
     * the loader. The type is read with getString, so a payload without it throws, sends error 6
     * with code 1 and ends the session.
     */
    public final void handleSetMode(PacketInfo packetData) {
        try {
            JSONObject jsonObject = new JSONObject(new String(packetData.data, StandardCharsets.UTF_8));
            Logger2.logDebug(this.tag, StringDecoder.decode(-1102560772710385160L) + jsonObject);

            ValidationResult validationResult = validateRequest(packetData.funSubType, jsonObject);
            if (validationResult.valid) {
                String type = jsonObject.getString(StringDecoder.decode(-1102560884379534856L));
                int mode = jsonObject.getInt(StringDecoder.decode(-1102560914444305928L));

                if (mode == 0) {
                    int orderSort = jsonObject.optInt(StringDecoder.decode(-1102560957393978888L), 0);
                    mediaQuery.loadFiles(orderSort, type);
                }
                else if (mode == 1) {
                    mediaQuery.reset();
                }
            }
        }
        catch (Exception e) {
            sendError((byte) 6, (byte) 1, CommonUtils.appendStringResource(-1102560983163782664L,
                    this.tag, e));
            finishSession(new ConnectionMessage(CommonUtils.appendErrorMessage(-1102561103422866952L, new StringBuilder(), e)));
        }
    }
    /**
     * Rebuilds each requested item as a standard MediaStore content URI from the loader's id, then
     * opens them all in a single viewer activity, in request order.
     */
    public final void handleViewMedia(PacketInfo packetData) {
        try {
            JSONObject jsonObject = new JSONObject(new String(packetData.data, StandardCharsets.UTF_8));
            Logger2.logDebug(this.tag, StringDecoder.decode(-1102563040453117448L) + jsonObject);

            ValidationResult validationResult = validateRequest(packetData.funSubType, jsonObject);
            if (validationResult.valid) {
                JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(-1102563160712201736L));

                Uri[] uriArray = new Uri[jsonArray.length()];
                for (int i = 0; i < jsonArray.length(); i++) {
                    // validateRequest has already resolved every URI in this list, so fileInfo is
                    // expected to be non-null.
                    GalleryFileInfo fileInfo = mediaQuery.queryFileInfo(Uri.parse(jsonArray.getString(i)));
                    Uri uri;
                    // mime type 2 is a video, everything else is opened as an image
                    if (fileInfo.mimeType == 2) {
                        uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                fileInfo.id);
                    }
                    else {
                        uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                fileInfo.id);
                    }
                    uriArray[i] = uri;
                }

                launchMediaViewer(uriArray);
            }
        }
        catch (Exception e) {
            sendError((byte) 10, (byte) 1, CommonUtils.appendStringResource(-1102563216546776584L,
                    this.tag, e));
            finishSession(new ConnectionMessage(CommonUtils.appendErrorMessage(-1102563345395795464L, new StringBuilder(), e)));
        }
    }
    /**
     * Reads the URL, the status and a Base64 server URL, then hands them to updatePendingPath. The
     * server URL is required for every status, so a missing or badly formed Base64 value throws,
     * sends error 18 with code 1 and ends the session.
     */
    public final void handlePendingUpdate(PacketInfo packetData) {
        try {
            JSONObject jsonObject = new JSONObject(new String(packetData.data, StandardCharsets.UTF_8));
            StringDecoder.decode(-1102559230817125896L);
            jsonObject.toString();
            FileWriter logWriter = Logger2.logWriter;

            ValidationResult validationResult = validateRequest(packetData.funSubType, jsonObject);
            if (validationResult.valid) {
                String imageUrl = jsonObject.getString(StringDecoder.decode(-1102559363961112072L));
                int status = jsonObject.getInt(StringDecoder.decode(-1102559415500719624L));
                String serverUrl = jsonObject.getString(StringDecoder.decode(-1102559458450392584L));

                byte[] base64Bytes = Base64.getDecoder().decode(serverUrl);
                // new String(byte[]) decodes with the platform default charset, which is UTF-8 on
                // Android.
                serverUrl = new String(base64Bytes);

                StringDecoder.decode(-1102559505695032840L);
                StringDecoder.decode(-1102559668903790088L);
                PacketRouter packetRouter = PacketRouter.instance;
                StringDecoder.decode(-1102366361015731720L);
                switch (status) {
                    case 0: {
                        StringDecoder.decode(-1102366365310699016L);
                        break;
                    }
                    case 1: {
                        StringDecoder.decode(-1102366386785535496L);
                        break;
                    }
                    case 2: {
                        StringDecoder.decode(-1102366412555339272L);
                        break;
                    }
                }

                // Validation above has already checked that the status fits the current contents
                // of pendingPaths.
                updatePendingPath(status, imageUrl, serverUrl);
            }
        }
        catch (Exception e) {
            sendError((byte) 18, (byte) 1, CommonUtils.appendStringResource(-1102559729033332232L,
                    this.tag, e));
            ConnectionMessage result = new ConnectionMessage(CommonUtils.appendErrorMessage(-1102559870767253000L,
                    new StringBuilder(), e));
            finishSession(result);
        }
    }
    /**
     * Builds a Base64 thumbnail at the requested size and rotation and replies with subtype 8.
     * Rotation is optional and defaults to 0. When the loader returns null, the peer gets error
     * code 3 and the session stays open. Example: a 200×200 request for a file whose thumbnail
     * cannot be made yields sendError(8, 3, …).
     */
    public final void handleMediaQuery(PacketInfo packetData) {
        try {
            JSONObject jsonObject = new JSONObject(new String(packetData.data, StandardCharsets.UTF_8));
            Logger2.logDebug(this.tag, StringDecoder.decode(-1102561223681951240L) + jsonObject);

            ValidationResult validationResult = validateRequest(packetData.funSubType, jsonObject);
            if (validationResult.valid) {
                JSONObject response = new JSONObject();
                int rotation = jsonObject.has(StringDecoder.decode(-1102561356825937416L)) ?
                        jsonObject.getInt(StringDecoder.decode(-1102561391185675784L)) : 0;
                String safeUri = jsonObject.getString(StringDecoder.decode(-1102561425545414152L));
                int width = jsonObject.getInt(StringDecoder.decode(-1102561477085021704L));
                int height = jsonObject.getInt(StringDecoder.decode(-1102561502854825480L));

                String thumbnailBase64 = mediaQuery.createThumbnailBase64(width, height, rotation, safeUri);
                if (thumbnailBase64 != null) {
                    response.put(StringDecoder.decode(-1102561532919596552L), 0);
                    response.put(StringDecoder.decode(-1102561562984367624L), safeUri);
                    response.put(StringDecoder.decode(-1102561614523975176L), rotation);
                    response.put(StringDecoder.decode(-1102561648883713544L), width);
                    response.put(StringDecoder.decode(-1102561674653517320L), height);
                    response.put(StringDecoder.decode(-1102561704718288392L), thumbnailBase64);
                    byte[] responseBytes = response.toString().getBytes(StandardCharsets.UTF_8);
                    sendPacket(new PacketInfo(false, (byte)21, (byte)8, responseBytes));
                }
                else {
                    Logger2.logDebug(this.tag, StringDecoder.decode(-1102561751962928648L));
                    sendError((byte) 8, (byte) 3, StringDecoder.decode(-1102561971006260744L) +
                            safeUri + StringDecoder.decode(-1102562056905606664L));
                }
            }
        }
        catch (Exception e) {
            sendError((byte) 8, (byte) 1, CommonUtils.appendStringResource(-1102562121330116104L,
                    this.tag, e));
            finishSession(new ConnectionMessage(CommonUtils.appendErrorMessage(-1102562263064036872L, new StringBuilder(), e)));
        }
    }

    /**
     * Applies a validated status change: 0 adds the URL, 1 removes it, and 2 asks sendServerInfo
     * to publish a link. Every status then gets a subtype-18 acknowledgement with code 0. For
     * status 2 the peer therefore receives the subtype-17 link before this acknowledgement.
     * Failures are only logged and do not end the session.
     */
    public final void updatePendingPath(int status, String imageUrl, String serverUrl) {
        try {
            switch (status) {
                case 0: {
                    pendingPaths.add(imageUrl);
                    break;
                }
                case 1: {
                    // ArrayList.remove(Object) removes the first match, which is enough because
                    // validation keeps each URL in the list at most once.
                    pendingPaths.remove(imageUrl);
                    break;
                }
                case 2: {
                    sendServerInfo(imageUrl, serverUrl);
                    break;
                }
            }

            // The acknowledgement is sent even when sendServerInfo only logged a warning because
            // no server was running.
            JSONObject response = new JSONObject();
            response.put(StringDecoder.decode(-1102560012501173768L), 0);
            response.put(StringDecoder.decode(-1102560042565944840L), imageUrl);
            response.put(StringDecoder.decode(-1102560094105552392L), status);
            byte[] responseBytes = response.toString().getBytes(StandardCharsets.UTF_8);
            sendPacket(new PacketInfo(false, (byte) 21, (byte)18, responseBytes));
        }
        catch (Exception e) {
            Logger2.logException(this.tag, StringDecoder.decode(-1102560137055225352L), e);
        }
    }
    /**
     * Sends an error reply under reply subtype cmd; the payload carries subCmd as the error code
     * together with the message. A failure to build or send it is only logged, so callers go on to
     * their own finishSession.
     */
    public final void sendError(byte cmd, byte subCmd, String errorMessage) {
        try {
            JSONObject errorJson = new JSONObject();
            errorJson.put(StringDecoder.decode(-1102563474244814344L), subCmd);
            errorJson.put(StringDecoder.decode(-1102563504309585416L), errorMessage);
            byte[] errorBytes = errorJson.toString().getBytes(StandardCharsets.UTF_8);
            sendPacket(new PacketInfo(false, (byte) 21, cmd, errorBytes));
        }
        catch (Exception e) {
            Logger2.logException(this.tag, StringDecoder.decode(-1102563560144160264L), e);
        }
    }
    /**
     * Reports one of three access levels in subtype 16. Full storage access sends 1 with the
     * refresh flag, media permissions alone send 2, and neither sends 0. Storage access is checked
     * first, so it wins when both are granted, and only that case carries the flag.
     */
    public final void sendStorageStatus(boolean forceRefresh) {
        CommonUtils.appendBoolLog(-1102557817772885512L, new StringBuilder(), forceRefresh, this.tag);
        try {
            boolean mediaAccess = AppPermissions.hasPermissions(App.appContext, AppPermissions.MEDIA_PERMISSIONS);
            boolean storageAccess = AppPermissions.hasStorageAccess(App.appContext);
            JSONObject statusObject = new JSONObject();

            if (storageAccess) {
                statusObject.put(StringDecoder.decode(-1102557993866544648L), 1);
                statusObject.put(StringDecoder.decode(-1102558062586021384L), forceRefresh);
            }
            else if (mediaAccess) {
                statusObject.put(StringDecoder.decode(-1102558114125628936L), 2);
            }
            else {
                statusObject.put(StringDecoder.decode(-1102558182845105672L), 0);
            }

            byte[] statusBytes = statusObject.toString().getBytes(StandardCharsets.UTF_8);
            sendPacket(new PacketInfo(false, (byte)21, (byte)16, statusBytes));
        }
        catch (Exception e) {
            Logger2.logException(this.tag, StringDecoder.decode(-1102558251564582408L), e);
            ConnectionMessage connectionMessage = new ConnectionMessage(CommonUtils.appendErrorMessage(-1102558367528699400L,
                    new StringBuilder(), e));
            finishSession(connectionMessage);
        }
    }
    /**
     * Builds a FileTransferSessionInfo from the unconverted URIs and the converted-file map, marks
     * it as coming from the gallery, and sets the target path only when the path is non-empty. It
     * then finds the transfer task whose sessionMap holds a decoded key and sends the session info
     * to the peer's file-transfer port. Failures are logged and never end the gallery session.
     */
    public final void startFileTransfer(ArrayList uriArrays, HashMap dataMap, String targetPath) {
        TargetDeviceInfo deviceInfo = this.targetDevice;

        StringBuilder builder = new StringBuilder().append(StringDecoder.decode(-1102563938101282312L)).append(uriArrays.size())
                .append(StringDecoder.decode(-1102564015410693640L)).append(dataMap.size());
        StringBuilderUtils.appendDecodedAndLog(-1102564088425137672L, builder, targetPath, this.tag);
        try {
            // toArray(new Uri[0]) gives a correctly typed array, so the cast to Uri[] succeeds.
            ArrayList selectedItems = FileTransferHelper.buildSelectedItems((Uri[]) uriArrays.toArray(new Uri[0]), dataMap);

            ArrayList fileInfos = new ArrayList();
            FileTransferHelper.addFileInfos(fileInfos, selectedItems);

            FileTransferSessionInfo sessionInfo = new FileTransferSessionInfo();
            FileTransferHelper.setFilesInfo(sessionInfo, fileInfos);
            sessionInfo.fileSelectFromWhere = FileTransferSessionInfo.FileTransferFromWhere.Gallery.value;
            if (!TextUtils.isEmpty(targetPath)) {
                sessionInfo.targetPath = targetPath;
            }

            ConnectionManager connectionManager = ConnectionManager.getInstance(App.appContext);
            String taskKey = StringDecoder.decode(-1102564200094287368L);
            NSDTransferTask nsdTask = null;
            try {
                // The scan stops at the first matching task; an exception during the scan is
                // logged and treated the same as no match.
                Iterator iterator = connectionManager.tasks.entrySet().iterator();
                while (iterator.hasNext()) {
                    NSDTransferTask task = (NSDTransferTask) ((Map.Entry) iterator.next()).getValue();
                    if (task.sessionMap.containsKey(taskKey)) {
                        nsdTask = task;
                        break;
                    }
                }
            } catch (Exception e1) {
                Logger2.logException(StringDecoder.decode(-1102838742993782280L), StringDecoder.decode(-1102838790238422536L), e1);
            }

            if (nsdTask != null) {
                // When the task has no connection info, nothing is sent and nothing is logged.
                ConnectionInfo connectionInfo = nsdTask.getConnectionInfo();

                if (connectionInfo != null) {
                    // The address comes from the socket already connected to the peer, so the
                    // transfer goes to the same host.
                    String ipAddress = connectionInfo.socket.getInetAddress().getHostAddress();
                    // parseInt throws on a non-numeric port, and the outer catch logs it.
                    int port = Integer.parseInt(nsdTask.targetInfo.fileTransferPort);

                    NsdServiceInfo serviceInfo = new NsdServiceInfo();
                    // InetAddress.getByName with a literal IP address only parses it and does no
                    // name lookup.
                    serviceInfo.setHost(InetAddress.getByName(ipAddress));
                    serviceInfo.setPort(port);
                    // The service name, type and platform attributes describe the target device
                    // taken from targetDevice.
                    serviceInfo.setServiceName(deviceInfo.deviceName);
                    serviceInfo.setServiceType(StringDecoder.decode(-1102564234454025736L));
                    serviceInfo.setAttribute(StringDecoder.decode(-1102564337533240840L), String.valueOf(deviceInfo.deviceType));
                    serviceInfo.setAttribute(StringDecoder.decode(-1102564354713110024L), String.valueOf(deviceInfo.devicePlatform));

                    FileTransferHelper.sendSessionInfo(serviceInfo, sessionInfo);
                }
            }
            else {
                Logger2.logWarning(this.tag, StringDecoder.decode(-1102564371892979208L));
            }
        }
        catch (Exception e) {
            Logger2.logException(this.tag, StringDecoder.decode(-1102564595231278600L), e);
        }
    }
    /**
     * Publishes a download link for a pending item. The decoded server URL is added to the content
     * server's sharedUris, and a link is built from the server's listening port and that URL, then
     * encoded. The link is sent with the image URL and status 2 as subtype 17. With no server,
     * only a warning is logged and the peer gets no link.
     */
    public final void sendServerInfo(String imageUrl, String serverUrl) {
        if (this.socketServer != null) {
            try {
                JSONObject response = new JSONObject();
                response.put(StringDecoder.decode(-1102560270199211528L), imageUrl);
                response.put(StringDecoder.decode(-1102560321738819080L), 2);
                int port = this.socketServer.getListeningPort();
                // The URL is added to sharedUris before the link is built and sent to the peer.
                this.socketServer.sharedUris.add(serverUrl);

                String encodedUrl = FileUtils.encodeUrl(FileUtils.getContentProviderUrl(port, serverUrl));
                response.put(StringDecoder.decode(-1102560364688492040L), encodedUrl);

                byte[] responseBytes = response.toString().getBytes(StandardCharsets.UTF_8);
                sendPacket(new PacketInfo(false, (byte)21, (byte)17, responseBytes));
            }
            catch (Exception e) {
                Logger2.logException(this.tag, StringDecoder.decode(-1102560411933132296L), e);
            }
        }
        else {
            Logger2.logWarning(this.tag, StringDecoder.decode(-1102560549372085768L));
        }
    }
    /**
     * Shows a notification only when four conditions hold together: an open stamp exists, at least
     * 600 seconds have passed since it, at least 2,592,000 seconds have passed since the stored
     * last-notification time, and a launch intent is available. Example: a session open for 15
     * minutes, with the last notification 40 days ago, qualifies.
     */
    public final void showIdleNotification() {
        Logger2.logDebug(this.tag, StringDecoder.decode(-1102565252361274888L));
        boolean intent = AppUtils.hasLaunchIntent();
        // Measured from the open stamp, which only the open packet sets, so this is the time since
        // the session opened.
        long idleSince = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - lastActivityTime);
        if (lastActivityTime != 0 && idleSince >= 600
                && TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - PrefsHelper.getLastNotificationTime(App.appContext)) >= 2592000
                && intent) {
            String msg = App.appContext.getString(R.string.glidex_4_1_26);
            Intent launchIntent = new Intent(App.appContext, HomeActivity2.class);
            launchIntent.putExtra(StringDecoder.decode(-1102565316785784328L), true);
            TargetDeviceInfo deviceInfo = this.targetDevice;
            if (null != deviceInfo) {
                launchIntent.putExtra(StringDecoder.decode(-1102565389800228360L), deviceInfo.transferChannelType);
            }
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Fixed id 1010, so a later notification replaces an earlier one that is still
            // showing.
            NotificationUtils.showBigTextNotification(App.appContext, 1010,
                    App.appContext.getString(R.string.glidex_12_1_3), msg, null, launchIntent);
            // Clearing the stamp limits this to one notification per open.
            lastActivityTime = 0;
        }
    }
    /**
     * Unregisters the receiver and quits the handler thread, setting both fields to null so that a
     * repeat call skips them. The loader is released outside the try, so it runs even when the
     * earlier steps throw.
     */
    public final void releaseResources() {
        try {
            Logger2.logMessage(this.tag, StringDecoder.decode(-1102557070448576008L));
            if (mediaReceiver != null) {
                LocalBroadcast.getInstance(App.appContext).unregisterReceiver(mediaReceiver);
                mediaReceiver = null;
            }
            if (handlerThread != null) {
                // quit stops the looper and discards messages that have not yet run; the interrupt
                // that follows affects only a thread still blocked.
                handlerThread.quit();
                handlerThread.interrupt();
                handlerThread = null;
            }
        }
        catch (Exception e) {
            Logger2.logException(this.tag, StringDecoder.decode(-1102557190707660296L), e);
        }
        // mediaQuery is not set to null here; it keeps its reference until the next open replaces
        // it.
        if (mediaQuery != null) {
            mediaQuery.releaseResources();
        }
    }
}
