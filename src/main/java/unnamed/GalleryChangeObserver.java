/*
 * Reacts to content-change notifications in one of three ways, chosen by the mode given at
 * construction, with owner holding the object that mode acts on. Mode 0 requeries the cursor held
 * by a CursorState. Mode 1 turns insert, update and delete flags for a URI into gallery events for
 * a GalleryLoader. Mode 2 posts a reload task to a ConnectionManager's handler. Any other mode,
 * and any overload a mode does not handle, falls through to ContentObserver's own behaviour.
 */
package unnamed;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import com.teltario.glidex.gallery.GalleryFileInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GalleryChangeObserver extends ContentObserver {
    /**
     * Selects the branch taken in each callback and fixes which type owner must have (0
     * CursorState, 1 GalleryLoader, 2 ConnectionManager), since the casts depend on it.
     */
    public final int mode;
    public final Object owner;

    /**
     * Always uses mode 0. The no-argument Handler binds to the calling thread's Looper, so this
     * must be built on a thread that has one, and notifications are delivered there.
     */
    public GalleryChangeObserver(CursorState state) {
        super(new Handler());
        this.mode = 0;
        this.owner = state;
    }

    @Override
    public void onChange(boolean selfChange) {
        switch (this.mode) {
            case 0:
                CursorState state = (CursorState) this.owner;
                // With auto-requery off, changes are ignored and mDataValid is left as it was.
                if (!state.mAutoRequery) {
                    return;
                }
                Cursor cursor = state.mCursor;
                // A missing or closed cursor is skipped without touching mDataValid.
                if (cursor == null || cursor.isClosed()) {
                } else {
                    // The result of requery marks whether the cursor's data can still be used.
                    state.mDataValid = cursor.requery();
                    return;
                }
                return;
            // Mode 1 does its work in the URI-aware overload, so here it only defers to the base
            // class.
            case 1:
            default:
                super.onChange(selfChange);
                return;
            case 2:
                super.onChange(selfChange);
                String fmt = StringDecoder.decode(-1102798937236882952L);
                StringBuilder debugBuilder = new StringBuilder();
                CommonUtils.appendBooleanField(-1102798984481523208L, debugBuilder, selfChange, fmt);
                try {
                    // The cast sits inside the try, so an owner of the wrong type is logged rather
                    // than thrown out of the callback.
                    ConnectionManager sync = (ConnectionManager) this.owner;
                    ReloadTask reloadTask = new ReloadTask(sync, 3);
                    Handler handler = sync.handler;
                    // Without a handler the reload is dropped.
                    if (handler != null) {
                        handler.post(reloadTask);
                    }
                } catch (Exception ex) {
                    Logger2.logException(StringDecoder.decode(-1102799190639953416L), StringDecoder.decode(-1102799237884593672L), ex);
                    return;
                }
                return;
        }
    }

    public GalleryChangeObserver(Object obj, Handler handler, int i) {
        super(handler);
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public boolean deliverSelfNotifications() {
        // Mode 0 asks to receive self-change notifications as well; other modes keep the base
        // class answer.
        switch (this.mode) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public void onChange(boolean z, Uri uri, int i) {
        // Only mode 1 reads the URI and flags. For other modes the base class forwards the call to
        // the older onChange overloads, which is how modes 0 and 2 are reached when the framework
        // calls this one.
        switch (this.mode) {
            case 1:
                super.onChange(z, uri, i);
                GalleryLoader galleryLoader = (GalleryLoader) this.owner;
                // Notifications arriving while loading is false are dropped entirely.
                if (galleryLoader.loading) {
                    // Flags: 4 = NOTIFY_INSERT, 8 = NOTIFY_UPDATE, 16 = NOTIFY_DELETE.
                    if ((i & 4) != 0) {
                        GalleryFileInfo galleryFileInfoQueryFileInfo2 = galleryLoader.queryFileInfo(uri);
                        if (galleryFileInfoQueryFileInfo2 != null) {
                            try {
                                // A file still being written is parked in pendingFiles, keyed by
                                // its fileUri, and is reported once an update shows it finished.
                                if (galleryFileInfoQueryFileInfo2.isPending) {
                                    galleryLoader.pendingFiles.put(galleryFileInfoQueryFileInfo2.fileUri, galleryFileInfoQueryFileInfo2);
                                } else if (!galleryLoader.initialLoadDone) {
                                    galleryFileInfoQueryFileInfo2.notifyType = 11;
                                    galleryLoader.notifyQueue.add(galleryFileInfoQueryFileInfo2);
                                } else {
                                    // After the initial load, the event goes straight to the
                                    // callback as a one-element array of the file's JSON next to
                                    // currentTag.
                                    JSONArray jsonArr5 = new JSONArray();
                                    jsonArr5.put(galleryLoader.toJson(galleryFileInfoQueryFileInfo2));
                                    JSONObject params5 = new JSONObject();
                                    params5.put(StringDecoder.decode(-1102542695193036296L), galleryLoader.currentTag);
                                    params5.put(StringDecoder.decode(-1102542725257807368L), jsonArr5);
                                    com.teltario.glidex.gallery.GalleryManager.GalleryTaskCallback taskCallback5 = galleryLoader.taskCallback;
                                    // With no callback registered, the event is dropped and
                                    // nothing is queued.
                                    if (taskCallback5 != null) {
                                        taskCallback5.onGalleryResult((byte) 11, params5);
                                    }
                                }
                            } catch (Exception e3) {
                                Logger2.logException(galleryLoader.logTag, StringDecoder.decode(-1102542772502447624L), e3);
                            }
                        }
                    } else if ((i & 8) != 0) {
                        GalleryFileInfo galleryFileInfoQueryFileInfo = galleryLoader.queryFileInfo(uri);
                        // Updates for files that can't be queried or are still pending are
                        // ignored.
                        if (galleryFileInfoQueryFileInfo != null && !galleryFileInfoQueryFileInfo.isPending) {
                            try {
                                // A trashed file is reported as type 12, like a delete, and after
                                // the initial load only its URI is sent rather than its JSON.
                                if (galleryFileInfoQueryFileInfo.isTrashed) {
                                    if (!galleryLoader.initialLoadDone) {
                                        galleryFileInfoQueryFileInfo.notifyType = 12;
                                        galleryLoader.notifyQueue.add(galleryFileInfoQueryFileInfo);
                                    } else {
                                        JSONArray jsonArr3 = new JSONArray();
                                        jsonArr3.put(uri);
                                        JSONObject params3 = new JSONObject();
                                        params3.put(StringDecoder.decode(-1102542940006172168L), galleryLoader.currentTag);
                                        params3.put(StringDecoder.decode(-1102542970070943240L), jsonArr3);
                                        com.teltario.glidex.gallery.GalleryManager.GalleryTaskCallback taskCallback3 = galleryLoader.taskCallback;
                                        if (taskCallback3 != null) {
                                            taskCallback3.onGalleryResult((byte) 12, params3);
                                        }
                                    }
                                } else if (galleryLoader.pendingFiles.containsKey(uri)) {
                                    // If the parked entry is not marked pending, this update
                                    // produces no event.
                                    if (((GalleryFileInfo) galleryLoader.pendingFiles.get(uri)).isPending && !galleryFileInfoQueryFileInfo.isPending) {
                                        if (!galleryLoader.initialLoadDone) {
                                            galleryFileInfoQueryFileInfo.notifyType = 11;
                                            galleryLoader.notifyQueue.add(galleryFileInfoQueryFileInfo);
                                            galleryLoader.pendingFiles.remove(uri);
                                        } else {
                                            JSONArray jsonArr2 = new JSONArray();
                                            jsonArr2.put(galleryLoader.toJson(galleryFileInfoQueryFileInfo));
                                            JSONObject params2 = new JSONObject();
                                            params2.put(StringDecoder.decode(-1102543025905518088L), galleryLoader.currentTag);
                                            params2.put(StringDecoder.decode(-1102543055970289160L), jsonArr2);
                                            com.teltario.glidex.gallery.GalleryManager.GalleryTaskCallback taskCallback2 = galleryLoader.taskCallback;
                                            if (taskCallback2 != null) {
                                                taskCallback2.onGalleryResult((byte) 11, params2);
                                                // Removal follows only a successful hand-off, so
                                                // with no callback the entry stays parked and the
                                                // next update tries this branch again.
                                                galleryLoader.pendingFiles.remove(uri);
                                            }
                                        }
                                    }
                                } else if (!galleryLoader.initialLoadDone) {
                                    galleryFileInfoQueryFileInfo.notifyType = 13;
                                    galleryLoader.notifyQueue.add(galleryFileInfoQueryFileInfo);
                                } else {
                                    JSONArray jsonArr = new JSONArray();
                                    jsonArr.put(galleryLoader.toJson(galleryFileInfoQueryFileInfo));
                                    JSONObject params = new JSONObject();
                                    params.put(StringDecoder.decode(-1102543103214929416L), galleryLoader.currentTag);
                                    params.put(StringDecoder.decode(-1102543133279700488L), jsonArr);
                                    com.teltario.glidex.gallery.GalleryManager.GalleryTaskCallback taskCallback = galleryLoader.taskCallback;
                                    if (taskCallback != null) {
                                        taskCallback.onGalleryResult((byte) 13, params);
                                    }
                                }
                            } catch (Exception e) {
                                Logger2.logException(galleryLoader.logTag, StringDecoder.decode(-1102543180524340744L), e);
                            }
                        }
                    } else if ((i & 16) != 0) {
                        try {
                            JSONArray jsonArr4 = new JSONArray();
                            jsonArr4.put(uri);
                            JSONObject params4 = new JSONObject();
                            params4.put(StringDecoder.decode(-1102543348028065288L), jsonArr4);
                            com.teltario.glidex.gallery.GalleryManager.GalleryTaskCallback taskCallback4 = galleryLoader.taskCallback;
                            if (taskCallback4 != null) {
                                taskCallback4.onGalleryResult((byte) 12, params4);
                            }
                        } catch (JSONException e2) {
                            Logger2.logException(galleryLoader.logTag, StringDecoder.decode(-1102543403862640136L), e2);
                        }
                    }
                }
                return;
            default:
                super.onChange(z, uri, i);
                return;
        }
    }
}
