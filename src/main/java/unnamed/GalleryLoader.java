package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Size;

import com.teltario.glidex.App;
import com.teltario.glidex.gallery.GalleryFileInfo;
import com.teltario.glidex.gallery.GalleryManager.GalleryTaskCallback;
import com.teltario.glidex.screenmirroring.TransparentBGActivity;

import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists MediaStore files for a caller, streams them as JSON through taskCallback, and keeps a
 * content observer on contentUri. loading and initialLoadDone decide when queued change
 * notifications in notifyQueue may be sent.
 */
public final class GalleryLoader {
    public String logTag;
    public final String selectionClause;
    public final String[] selectionArgs;
    public String currentTag;
    public final Uri contentUri;
    public final ConcurrentHashMap<Uri, GalleryFileInfo> pendingFiles;
    public final LinkedList<GalleryFileInfo> notifyQueue;
    public boolean initialLoadDone;
    public boolean loading;
    public GalleryChangeObserver mediaObserver;
    public HandlerThread workerThread = null;
    public GalleryTaskCallback taskCallback;

    /**
     * Registers no observer and sets no callback, so loadFiles on this instance logs a warning and
     * returns without querying.
     */
    public GalleryLoader() {
        this.logTag = StringDecoder.decode(-1102543571366364680L);
        this.selectionClause = StringDecoder.decode(-1102543635790874120L);
        this.selectionArgs = new String[]{
                StringDecoder.decode(-1102544052402701832L),
                StringDecoder.decode(-1102544060992636424L),
                StringDecoder.decode(-1102544095352374792L)
        };
        this.contentUri = MediaStore.Files.getContentUri(StringDecoder.decode(-1102544129712113160L));
        this.pendingFiles = new ConcurrentHashMap<>();
        this.notifyQueue = new LinkedList<>();
        this.initialLoadDone = true;
        this.loading = false;
    }

    public GalleryLoader(String tag, CallbackRouter callback) {
        this.logTag = StringDecoder.decode(-1102544168366818824L);
        this.selectionClause = StringDecoder.decode(-1102544232791328264L);
        this.selectionArgs = new String[]{
                StringDecoder.decode(-1102544649403155976L),
                StringDecoder.decode(-1102544657993090568L),
                StringDecoder.decode(-1102544692352828936L)
        };
        this.contentUri = MediaStore.Files.getContentUri(StringDecoder.decode(-1102544726712567304L));
        this.pendingFiles = new ConcurrentHashMap<>();
        this.notifyQueue = new LinkedList<>();
        this.initialLoadDone = true;
        this.loading = false;

        logTag = StringBuilderUtils.appendTextAndBuild(-1102544765367272968L, new StringBuilder(), tag);
        Logger2.logMessage(logTag, StringDecoder.decode(-1102544838381717000L));
        this.taskCallback = callback;
        Logger2.logMessage(logTag, StringDecoder.decode(-1102544924281062920L));
        // Always true for a new instance; the check only guards against a second observer and
        // worker thread.
        if (this.mediaObserver == null) {
            this.workerThread = new HandlerThread(StringBuilderUtils.appendTextAndBuild(-1102545057425049096L, StringBuilderUtils.builderOf(logTag), tag));
            this.workerThread.start();
            // Observer callbacks run on this dedicated worker looper, not on the thread that built
            // the loader.
            Handler workerHandler = new Handler(this.workerThread.getLooper());
            this.mediaObserver = new GalleryChangeObserver(this, workerHandler, 1);
            // notifyForDescendants is true so changes to individual item URIs under contentUri are
            // reported too.
            App.appContext.getContentResolver().registerContentObserver(this.contentUri, true, this.mediaObserver);
        }
    }

    /** Stops watching the media store and ends the observer's worker thread. */
    public final void releaseResources() {
        if (this.mediaObserver != null) {
            App.appContext.getContentResolver().unregisterContentObserver(this.mediaObserver);
            this.mediaObserver = null;
        }
        if (this.workerThread != null) {
            this.workerThread.quitSafely();
            this.workerThread = null;
        }
    }

    public final void reset() {
        Logger2.logInfo(this.logTag, StringDecoder.decode(-1102545512691582472L));
        // loadFiles checks loading before each row, so clearing it ends a running listing at the
        // next row and also blocks the later flushPending call.
        this.loading = false;
        this.pendingFiles.clear();
        this.notifyQueue.clear();
    }

    public final void requestDelete(TransparentBGActivity activity, List<Uri> uris) {
        Logger2.logInfo(this.logTag, StringDecoder.decode(-1102551534235731464L) + uris.size() + StringDecoder.decode(-1102551590070306312L));
        try {
            // The system shows its own confirmation, and nothing is deleted unless the user
            // agrees. The result reaches the activity with request code 117. Failures are only
            // logged, so the caller gets no signal.
            activity.startIntentSenderForResult(MediaStore.createDeleteRequest(App.appContext.getContentResolver(), uris).getIntentSender(), 117, null, 0, 0, 0);
        } catch (Exception e) {
            Logger2.logException(this.logTag, StringDecoder.decode(-1102551620135077384L), e);
        }
    }

    public final JSONObject toJson(GalleryFileInfo fileInfo) {
        // Both dates use the device locale and default time zone, so the same item can produce
        // different strings on different devices.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(-1102548763981825544L), Locale.getDefault());
        String createdDateStr = sdf.format(new Date(fileInfo.createdDate));
        String modifiedDateStr = sdf.format(new Date(fileInfo.modifiedDate));
        JSONObject jsonEntity = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonAlbum = new JSONObject();

        try {
            // org.json drops a key whose value is null, so a null album name or id leaves that key
            // out rather than writing null.
            jsonAlbum.put(StringDecoder.decode(-1102548849881171464L), fileInfo.albumID);
            jsonAlbum.put(StringDecoder.decode(-1102548862766073352L), fileInfo.albumName);
            jsonArray.put(jsonAlbum);
            jsonEntity.put(StringDecoder.decode(-1102548884240909832L), fileInfo.fileUri);
            // This is the 0/1/2 category set by readFileInfo, not the provider's MIME string; the
            // resolved string in mediaFormat is not written here.
            jsonEntity.put(StringDecoder.decode(-1102548897125811720L), fileInfo.mimeType);
            jsonEntity.put(StringDecoder.decode(-1102548918600648200L), fileInfo.fileName);
            jsonEntity.put(StringDecoder.decode(-1102548940075484680L), createdDateStr);
            jsonEntity.put(StringDecoder.decode(-1102548991615092232L), modifiedDateStr);
            jsonEntity.put(StringDecoder.decode(-1102549047449667080L), jsonArray);
            jsonEntity.put(StringDecoder.decode(-1102549077514438152L), fileInfo.duration);
            jsonEntity.put(StringDecoder.decode(-1102549116169143816L), fileInfo.size);
            jsonEntity.put(StringDecoder.decode(-1102549137643980296L), fileInfo.width);
            jsonEntity.put(StringDecoder.decode(-1102549163413784072L), fileInfo.height);
            return jsonEntity;
        } catch (Exception e) {
            Logger2.logException(this.logTag, StringDecoder.decode(-1102549193478555144L), e);
            // A put that throws leaves the keys written so far, and that partial object is still
            // returned.
            return jsonEntity;
        }
    }

    public final String getParentDirectory(final String fileId) {
        // Returned unchanged when no row matches, the path is empty or has no slash, or the query
        // fails.
        String parentDir = StringDecoder.decode(-1102550967300048392L);
        ContentResolver contentResolver = App.appContext.getContentResolver();
        String[] fileInfoCols = new String[]{StringDecoder.decode(-1102550971595015688L)};
        String selection = StringDecoder.decode(-1102550997364819464L);
        String[] selectionArgs = new String[]{fileId};

        try {
            Cursor cursor = contentResolver.query(this.contentUri, fileInfoCols, selection, selectionArgs, (String) null);
            if (cursor != null) {
                try {
                    while(cursor.moveToNext()){
                        String fullPath = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(-1102551057494361608L)));
                        if (!TextUtils.isEmpty(fullPath)) {
                            // 47 is '/'. The slash is kept, so a path ending in "DCIM/a.jpg"
                            // yields a value ending in "DCIM/". Only the first row with a slash is
                            // used.
                            int lastSlashIndex = fullPath.lastIndexOf(47);
                            if (lastSlashIndex != -1) {
                                parentDir = fullPath.substring(0, lastSlashIndex + 1);
                                break;
                            }
                        }
                    }
                } catch (Throwable t) {
                    // Closes the cursor before rethrowing; the outer catch then logs and falls
                    // back to the default.
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        t.addSuppressed(closeError);
                    }
                    throw t;
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            Logger2.logException(this.logTag, StringDecoder.decode(-1102551083264165384L), e);
        }

        return parentDir;
    }

    public final GalleryFileInfo readFileInfo(Cursor cursor) {
        int fileId = cursor.getInt(cursor.getColumnIndexOrThrow(StringDecoder.decode(-1102547174843926024L)));
        String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(-1102547192023795208L)));
        String fileName = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(-1102547234973468168L)));
        // The store holds these in seconds; multiplying gives milliseconds for Date, e.g. 5
        // becomes 5000.
        long createdDate = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode(-1102547295103010312L))) * 1000L;

        long modifiedDate = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode(-1102547342347650568L))) * 1000L;

        String albumName = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(-1102547402477192712L)));
        String albumId = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(-1102547488376538632L)));
        long duration = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode(-1102547531326211592L)));
        int isTrashed = cursor.getInt(cursor.getColumnIndexOrThrow(StringDecoder.decode(-1102547569980917256L)));
        int isPending = cursor.getInt(cursor.getColumnIndexOrThrow(StringDecoder.decode(-1102547617225557512L)));
        long size = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode(-1102547664470197768L)));
        int width = cursor.getInt(cursor.getColumnIndexOrThrow(StringDecoder.decode(-1102547690240001544L)));
        int height = cursor.getInt(cursor.getColumnIndexOrThrow(StringDecoder.decode(-1102547716009805320L)));
        int orientation = cursor.getInt(cursor.getColumnIndexOrThrow(StringDecoder.decode(-1102547746074576392L)));
        byte conflicMime;
        // The MIME column must be non-null here. Checks run in order, so a string matching both
        // substrings becomes category 1.
        if (mimeType.contains(StringDecoder.decode(-1102547797614183944L))) {
            conflicMime = 1;
        } else if (mimeType.contains(StringDecoder.decode(-1102547823383987720L))) {
            conflicMime = 2;
        } else {
            conflicMime = 0;
        }

        GalleryFileInfo fileInfo = new GalleryFileInfo();
        fileInfo.id = fileId;
        // Built from contentUri and the row id, so the result always points into this loader's
        // collection whatever URI the cursor came from.
        fileInfo.fileUri = Uri.withAppendedPath(this.contentUri, String.valueOf(fileId));
        fileInfo.fileName = fileName;
        fileInfo.mimeType = conflicMime;
        fileInfo.createdDate = createdDate;
        fileInfo.modifiedDate = modifiedDate;
        fileInfo.duration = duration;
        fileInfo.albumName = albumName;
        fileInfo.albumID = albumId;
        // Only an exact 1 counts as set.
        fileInfo.isPending = isPending == 1;
        fileInfo.isTrashed = isTrashed == 1;
        fileInfo.size = size;
        fileInfo.width = width;
        fileInfo.height = height;
        fileInfo.orientation = orientation;
        // Kept for category 0, and for videos whose track scan fails or finds no matching track.
        String resolvedMime = StringDecoder.decode(-1102547849153791496L);
        if (fileInfo.mimeType == 1) {
            resolvedMime = mimeType;
        } else if (fileInfo.mimeType == 2) {
            Uri videoUri = fileInfo.fileUri;
            MediaFormat videoFormat = null;
            MediaExtractor extractor = null;

            try {
                // Opens each video's content to read its tracks, so loadFiles pays one media open
                // per video row.
                extractor = new MediaExtractor();
                extractor.setDataSource(App.appContext, videoUri, null);
                int mediaCount = extractor.getTrackCount();

                for (int i = 0; i < mediaCount; ++i) {
                    MediaFormat format = extractor.getTrackFormat(i);
                    String trackMime = format.getString(StringDecoder.decode(-1102551319487366664L));
                    // The first track whose MIME matches the prefix wins; later tracks are
                    // ignored.
                    if (trackMime.startsWith(StringDecoder.decode(-1102551340962203144L))) {
                        videoFormat = format;
                        break;
                    }
                }
            } catch (Exception e) {
                Logger2.logException(this.logTag, StringDecoder.decode(-1102551371026974216L), e);
            } finally {
                if (extractor != null) {
                    // Released in finally so the extractor is freed even when setDataSource
                    // throws.
                    extractor.release();
                }

            }

            if (videoFormat != null) {
                resolvedMime = videoFormat.getString(StringDecoder.decode(-1102547853448758792L));
            }
        }

        fileInfo.mediaFormat = resolvedMime;
        StringDecoder.decode(-1102547874923595272L);
        Objects.toString(fileInfo.fileUri);
        StringDecoder.decode(-1102547973707843080L);
        StringDecoder.decode(-1102548012362548744L);
        StringDecoder.decode(-1102548068197123592L);
        StringDecoder.decode(-1102548136916600328L);
        StringDecoder.decode(-1102548209931044360L);
        StringDecoder.decode(-1102548265765619208L);
        StringDecoder.decode(-1102548325895161352L);
        StringDecoder.decode(-1102548377434768904L);
        StringDecoder.decode(-1102548437564311048L);
        StringDecoder.decode(-1102548497693853192L);
        StringDecoder.decode(-1102548536348558856L);
        StringDecoder.decode(-1102548579298231816L);
        StringDecoder.decode(-1102548626542872072L);
        StringDecoder.decode(-1102548695262348808L);
        FileWriter logWriter = Logger2.logWriter;
        return fileInfo;
    }

    public final String createThumbnailBase64(int width, int height, int thumbCode, String uriStr) {
        StringBuilder logBuilder = new StringBuilder();
        StringBuilderUtils.appendText(-1102549292262802952L, logBuilder, uriStr);
        StringBuilderUtils.appendInt(width, -1102549451176592904L, logBuilder);
        StringBuilderUtils.appendInt(height, -1102549494126265864L, logBuilder);
        logBuilder.append(StringDecoder.decode(-1102549541370906120L)).append(thumbCode);
        Logger2.logInfo(this.logTag, logBuilder.toString());
        String base64 = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Bitmap bitmap = null;
        try {
            Uri uri = Uri.parse(uriStr);
            // Code 0 asks the provider for a thumbnail at width x height. Code 1 decodes the full
            // image and ignores width and height. Any other code, or a non-image item under code
            // 1, returns null.
            if (thumbCode == 0) {
                Size size = new Size(width, height);
                bitmap = App.appContext.getContentResolver().loadThumbnail(uri, size, null);
            } else if (thumbCode == 1) {
                // A URI with no row gives null here; the dereference below throws and the catch
                // returns null.
                GalleryFileInfo fileInfo = this.queryFileInfo(uri);
                if (fileInfo.mimeType == 1) {
                    InputStream inputStream = App.appContext.getContentResolver().openInputStream(uri);
                    if (inputStream == null) {
                        Logger2.logMessage(this.logTag,
                                StringDecoder.decode(-1102549631565219336L));
                    } else {
                        bitmap = BitmapFactory.decodeStream(inputStream);
                        if (fileInfo.orientation != 0 && bitmap != null) {
                            Matrix matrix = new Matrix();
                            // orientation is in degrees; e.g. 90 swaps the output width and
                            // height.
                            matrix.postRotate((float) fileInfo.orientation);
                            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                                    matrix, true);
                        }
                        inputStream.close();
                    }
                }
            }

            if (bitmap != null) {
                // Quality 100 keeps all decoded detail, so output for full-size images can be
                // large.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] byteArray = baos.toByteArray();
                // Flag 0 is Base64.DEFAULT, which wraps lines with newlines; receivers must accept
                // that.
                base64 = Base64.encodeToString(byteArray, 0);
            }
            baos.close();
        } catch (Exception e) {
            Logger2.logException(this.logTag, StringDecoder.decode(-1102549880673322504L), e);
        } finally {
            // The encoded string holds its own copy of the data, so the bitmap is no longer needed
            // once encoding ends.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }

        }
        return base64;
    }

    public final GalleryFileInfo queryFileInfo(Uri mediaUri) {
        String selection = StringDecoder.decode(-1102551177753445896L);
        GalleryFileInfo fileInfo = null;
        // Null projection returns all columns, which readFileInfo needs since it looks up each
        // column by name and throws if one is absent.
        Cursor cursor = App.appContext.getContentResolver().query(mediaUri, null, selection, null, null);
        if (cursor != null) {
            // With several rows the last one wins; with none the result is null.
            while(cursor.moveToNext()){
                fileInfo = this.readFileInfo(cursor);
            }
            cursor.close();
        }
        return fileInfo;
    }

    public final ArrayList<Long> queryMediaIds(){
        ArrayList<Long> ids= new ArrayList<>();
        String[] projection = new String[] { StringDecoder.decode(-1102545568526157320L) };
        ContentResolver resolver= App.appContext.getContentResolver();
        // Same selection as loadFiles, so the ids match the rows a listing would stream, without
        // its ordering.
        Cursor cursor = resolver.query(this.contentUri, projection, this.selectionClause, this.selectionArgs, null);
        if(cursor != null) {
            int idColIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(-1102545585706026504L));

            while(cursor.moveToNext()) {
                ids.add(cursor.getLong(idColIndex));
            }
            cursor.close();
        }
        return ids;
    }

    public final void loadFiles( final int sortOrder, final String tag){

        try{
            Logger2.logMessage(this.logTag, StringDecoder.decode(-1102545602885895688L) + tag + StringDecoder.decode(-1102545727439947272L) + "0" + StringDecoder.decode(-1102545783274522120L) + sortOrder);
            GalleryTaskCallback callback = this.taskCallback;
            if (callback == null) {
                Logger2.logWarning(this.logTag, StringDecoder.decode(-1102545843404064264L));
                return;
            }

            // Set before any query so a change notification arriving during the listing is queued
            // rather than sent ahead of it.
            this.currentTag = tag;
            this.loading = true;
            this.initialLoadDone = false;
            String bundleQuerySelection = StringDecoder.decode(-1102550026702210568L);
            String[] excludedMimeTypes =
                    new String[]{StringDecoder.decode(-1102550529213384200L), StringDecoder.decode(-1102550537803318792L), StringDecoder.decode(-1102550546393253384L), StringDecoder.decode(-1102550580752991752L)};
            // Only the row count of this query is used; it is subtracted from the announced total,
            // e.g. 500 main rows and 20 matches announce 480.
            Cursor bundleCount = App.appContext.getContentResolver().query(this.contentUri, null, bundleQuerySelection, excludedMimeTypes, null);
            int excludeCount;
            if (bundleCount != null) {
                excludeCount = bundleCount.getCount();
                bundleCount.close();
            } else {
                excludeCount = 0;
            }

            String sortColumn = StringDecoder.decode(-1102546062447396360L);
            String sortBy;
            // 0 and 1 add a direction suffix; any other value sorts by the column alone, leaving
            // direction to the provider.
            if (sortOrder == 0) {
                sortBy = sortColumn.concat(StringDecoder.decode(-1102546109692036616L));
            } else if (sortOrder == 1) {
                sortBy = sortColumn.concat(StringDecoder.decode(-1102546131166873096L));
            } else {
                sortBy = sortColumn;
            }

            Cursor cursor = App.appContext.getContentResolver().query(this.contentUri, null, this.selectionClause, this.selectionArgs, sortBy);
            if (cursor != null) {
                Logger2.logInfo(this.logTag, StringDecoder.decode(-1102546156936676872L) + cursor.getCount() + StringDecoder.decode(-1102546333030336008L) + excludeCount);
                JSONObject startJson = new JSONObject();
                startJson.put(StringDecoder.decode(-1102546406044780040L), 0);
                startJson.put(StringDecoder.decode(-1102546436109551112L), tag);
                startJson.put(StringDecoder.decode(-1102546466174322184L), 0);
                startJson.put(StringDecoder.decode(-1102546487649158664L), sortOrder);
                startJson.put(StringDecoder.decode(-1102546530598831624L), cursor.getCount() - excludeCount);
                // Message 6 announces the listing and always precedes the type 11 batches.
                callback.onGalleryResult((byte)6, startJson);
                JSONArray mediaJsonArray = new JSONArray();

                while(cursor.moveToNext()) {
                    // Lets reset stop a listing between rows.
                    if (!this.loading) {
                        Logger2.logMessage(this.logTag,
                                StringDecoder.decode(-1102546556368635400L));
                        break;
                    }

                    GalleryFileInfo fileInfo = this.readFileInfo(cursor);
                    // Pending rows are kept in pendingFiles and not sent in batches, so fewer
                    // items than announced can arrive.
                    if (fileInfo.isPending) {
                        this.pendingFiles.put(fileInfo.fileUri, fileInfo);
                    } else {
                        JSONObject mediaJson = this.toJson(fileInfo);
                        mediaJsonArray.put(mediaJson);
                        // Send the files in batches of 2000, plus whatever is left at the end
                        if (mediaJsonArray.length() == 2000 || cursor.isLast()) {
                            Logger2.logInfo(this.logTag, StringDecoder.decode(-1102546788296869384L) + mediaJsonArray.length() + StringDecoder.decode(-1102546955800593928L) + cursor.isLast());
                            JSONObject mediaJsonObj = new JSONObject();
                            mediaJsonObj.put(StringDecoder.decode(-1102547028815037960L), mediaJsonArray);
                            callback.onGalleryResult((byte)11,
                                    mediaJsonObj);
                            mediaJsonArray = new JSONArray();
                        }
                    }
                }
                cursor.close();
                // Also reached after an early stop, since the break still falls through to here.
                this.initialLoadDone = true;
            }

            // Notifications that piled up during the listing are sent only after it finished and
            // only if no reset happened in between.
            if (this.initialLoadDone && !this.notifyQueue.isEmpty() && this.loading) {
                this.flushPending();
            }
        } catch (Exception e) {
            // Any error ends the listing; it is logged and not reported through the callback.
            Logger2.logException(this.logTag, StringDecoder.decode(-1102547076059678216L), e);
        }

    }

    /**
     * Sends each queued item as its own message, typed by its notifyType, with a one-element array
     * under the current tag.
     */
    public final void flushPending() {
        try {
            Logger2.logInfo(this.logTag, StringDecoder.decode(-1102550615112730120L) + this.notifyQueue.size());
            while(true) {
                if (this.notifyQueue.isEmpty()) {
                    break;
                }
                GalleryFileInfo fileInfo = this.notifyQueue.poll();
                JSONArray mediaArray = new JSONArray();
                JSONObject mediaJson = this.toJson(fileInfo);
                mediaArray.put(mediaJson);
                JSONObject payload = new JSONObject();
                payload.put(StringDecoder.decode(-1102550748256716296L), this.currentTag);
                payload.put(StringDecoder.decode(-1102550778321487368L), mediaArray);
                this.taskCallback.onGalleryResult(fileInfo.notifyType, payload);
                // poll already took the head; this also removes a later entry equal to it, so an
                // item queued twice is sent once.
                this.notifyQueue.remove(fileInfo);
            }
        } catch (Exception e) {
            // An error stops the loop and leaves the remaining items queued.
            Logger2.logException(this.logTag, StringDecoder.decode(-1102550825566127624L), e);
        }

    }
}
