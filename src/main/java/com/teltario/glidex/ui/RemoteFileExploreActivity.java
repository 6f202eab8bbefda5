/*
 * Browses folders on a remote device and keeps its browse state in a StateHolder of
 * MutableLiveData fields, which onCreate observes and the other methods update. A listing starts
 * in requestFolderList, which tags a BrowseState with a fresh UUID and hands it to the
 * FileTransferManager. Results come back through onNavigateResult and onThumbnailResult, because
 * onCreate adds the activity to the static RelayClient and ListenerRegistry lists and onDestroy
 * removes it. Selection mode keeps row positions as decimal strings in state.items and mirrors
 * them in each CachedImageEntry's loaded flag. Back presses first leave selection mode, then step
 * up the path, then close the screen.
 */
package com.teltario.glidex.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Guideline;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.manager.UdtManager;
import com.teltario.glidex.remoteaccess.RemoteFileAccessFixedGridView;
import com.teltario.glidex.utils.Constants.NSDDeviceType;
import com.teltario.glidex.utils.Constants.NSDPlatformType;
import com.teltario.glidex.utils.interfacemanager.NavigateCallbackInterface;
import com.teltario.glidex.utils.interfacemanager.ThumbnailCallbackInterface;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import unnamed.ProxyHolder;
import unnamed.Logger2;
import unnamed.RelayClient;
import unnamed.AppConfig;
import unnamed.RemoteFileQueueObserver;
import unnamed.StateHolder;
import unnamed.CommonUtils;
import unnamed.ListenerRegistry;
import unnamed.BrowseState;
import unnamed.ServerRequestLog;
import unnamed.UiUpdateRunnable;
import unnamed.AddClickListener;
import unnamed.NavigationClickListener;
import unnamed.MenuListener;
import unnamed.ItemLongClickListener;
import unnamed.ItemClickListener;
import unnamed.ListAdapter;
import unnamed.GridAdapter;
import unnamed.TaskRunner;
import unnamed.CallbackHub;
import unnamed.ActivityReceiver;
import unnamed.WorkerThread;
import unnamed.CachedImageEntry;
import unnamed.AppUtils;
import unnamed.LogUploader;
import unnamed.PendingDownload;
import unnamed.LocalBroadcast;
import unnamed.ActivityBinding;
import unnamed.StringDecoder;
import unnamed.LogDispatcher;
import unnamed.FileTransferManager;
import unnamed.ReportHelper;
import unnamed.MutableLiveData;
import unnamed.StringBuilderUtils;
import unnamed.AnalyticsUtils;

public class RemoteFileExploreActivity extends FullStatusBarActivity implements NavigateCallbackInterface, ThumbnailCallbackInterface {
    public final StateHolder state;
    /**
     * 1073741824 bytes is 2^30, one GiB. checkFileSize compares with a strict greater-than, so a
     * file of exactly this size is accepted.
     */
    public final Long maxFileSize = 1073741824L;
    /**
     * Holds CachedImageEntry rows addressed by their list position. toggleSelection,
     * restoreSelection and onBackPressed index it directly, and onThumbnailResult matches its
     * entries by title. It is emptied by clearState and onDestroy.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Cleared in onDestroy together with the grid adapter.
     */
    public final ArrayList gridItems = new ArrayList();
    public RemoteFileAccessFixedGridView folderGridView;
    public TextView emptyHintView;
    public Button addButton;
    public ListAdapter listAdapter;
    public GridAdapter gridAdapter;

    public AppConfig eventLogger;
    /**
     * Compared with decoded strings in onThumbnailResult and onBackPressed, and split into
     * segments to find the parent path when back is pressed.
     */
    public String currentPath = StringDecoder.decode(-1101527081456420360L);
    public ActivityReceiver receiver;
    public ActivityReceiver localReceiver;
    public LogUploader accessManager;
    public FileTransferManager requestManager;
    public ListView pathListView;
    public PendingDownload pendingTask;
    /**
     * Replaced by a new random UUID on each requestFolderList call, so it reflects only the latest
     * listing request.
     */
    public String requestId;
    /**
     * The value 8 equals View.GONE. clearState resets it to this value.
     */
    public int hintVisibility;
    public int scrollPosition;
    public int scrollOffset;
    /**
     * Set to true when requestFolderList sends a request.
     */
    public boolean loading;
    public static final int initialValue = 0;
    public String rootPath;
    public MaterialToolbar toolbar;
    /**
     * The listeners are built in the constructor with a reference to this activity. onCreate
     * attaches them to the toolbar and to the list and grid views.
     */
    public final MenuListener menuListener;
    public final ItemClickListener itemClickListener;

    public final ItemLongClickListener itemLongClickListener;

    /**
     * Every MutableLiveData in the StateHolder is created and given a starting value before the
     * holder is stored, so the observers that onCreate attaches find values already set.
     * state.third starts as an empty LinkedList, state.fourth as an empty ArrayList, the fifth and
     * sixth values as FALSE, and the seventh and eighth as 0. Selection mode starts off: flagE and
     * flagG are false and state.count is zero.
     */
    public RemoteFileExploreActivity() {
        final StateHolder state = new StateHolder();
        final String s = StringDecoder.decode(-1102914020885579272L);
        final MutableLiveData first = state.first = new MutableLiveData();
        final MutableLiveData second = state.second = new MutableLiveData();
        final MutableLiveData third = state.third = new MutableLiveData();
        final MutableLiveData fourth = state.fourth = new MutableLiveData();
        final ArrayList selected = state.items = new ArrayList();
        final MutableLiveData fifth = state.fifth = new MutableLiveData();
        final MutableLiveData sixth = state.sixth = new MutableLiveData();
        final MutableLiveData seventh = state.seventh = new MutableLiveData();
        final MutableLiveData eighth = state.eighth = new MutableLiveData();
        second.setValue(CommonUtils.logInfoAndGet(-1102914076720154120L, -1102914132554728968L, s));
        first.setValue(StringDecoder.decode(-1102914136849696264L));
        third.setValue(new LinkedList());
        fourth.setValue(new ArrayList());
        state.flagE = false;
        state.flagG = false;
        selected.clear();
        state.count = 0;
        fifth.setValue(Boolean.FALSE);
        sixth.setValue(Boolean.FALSE);
        seventh.setValue(0);
        eighth.setValue(0);
        this.state = state;
        this.pendingTask = null;
        this.requestId = StringDecoder.decode(-1101527085751387656L);
        this.hintVisibility = 8;
        this.scrollPosition = 0;
        this.scrollOffset = 0;
        this.loading = false;
        this.rootPath = StringDecoder.decode(-1101527090046354952L);
        this.menuListener = new MenuListener(this);
        this.itemClickListener = new ItemClickListener(this, 2);
        this.itemLongClickListener = new ItemLongClickListener(this);
    }

    static {
        StringDecoder.decode(-1101537088730220040L);
    }

    // Starts a new listing request for the given folder and remembers its id.
    public static void requestFolderList(final RemoteFileExploreActivity remoteFileExploreActivity, final String path) {
        final String s = StringDecoder.decode(-1101530654869210632L);
        StringBuilderUtils.appendLogLine(-1101530766538360328L, new StringBuilder(), path, s);
        ((List) remoteFileExploreActivity.state.fourth.getValue()).clear();
        final FileTransferManager manager = remoteFileExploreActivity.requestManager;
        final BrowseState browseState = new BrowseState();
        // The same UUID is stored on the activity as requestId and on the request as its key. Each
        // call overwrites the previous id.
        final String id = remoteFileExploreActivity.requestId = UUID.randomUUID().toString();
        browseState.directoryPath = path;
        browseState.key = id;
        remoteFileExploreActivity.loading = true;
        browseState.offset = 0;
        final String tag = StringDecoder.decode(-1101530908272281096L);
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(-1101531019941430792L));
        StringBuilderUtils.appendValueAndDecoded(sb, browseState.key, -1101531127315613192L);
        Logger2.logDebug(tag, sb.append(browseState.directoryPath).toString());
        // Hands the request over only after the path, key and zero offset are set and loading is
        // true.
        manager.handleRequest(browseState);
    }

    /**
     * Flips the loaded flag of the entry at position n and copies it to the row's check box.
     * updateSelection then adds or removes the string form of n in state.items. For n = 3 with the
     * flag off, the flag becomes true, the box is checked, and "3" is added if the box is visible.
     * If the box is hidden, the flag still flips but state.items does not change. The loop that
     * follows only logs each stored index.
     */
    public static void toggleSelection(final RemoteFileExploreActivity remoteFileExploreActivity, final View view, final int n) {
        final CheckBox checkBox = view.findViewById(R.id.file_list_check_click);
        final ArrayList mediaItems = remoteFileExploreActivity.items;
        final int index = n;
        final boolean loaded = ((CachedImageEntry) mediaItems.get(index)).loaded;
        ((CachedImageEntry) mediaItems.get(index)).loaded = !loaded;
        checkBox.setChecked(((CachedImageEntry) mediaItems.get(index)).loaded);
        remoteFileExploreActivity.updateSelection(checkBox, n);
        final Iterator<Object> iterator = remoteFileExploreActivity.state.items.iterator();
        while (iterator.hasNext()) {
            final String string = (String) iterator.next();
            final String s = StringDecoder.decode(-1101531883229857288L);
            StringBuilderUtils.appendLogLine(-1101531994899006984L, new StringBuilder(), string, s);
        }
    }

    // Marks every stored selected index as selected again in the item list.
    public static void restoreSelection(final RemoteFileExploreActivity remoteFileExploreActivity) {
        final StateHolder state = remoteFileExploreActivity.state;
        // Each stored string is parsed back to an int and used as a position in items. The entries
        // must still be present at those positions: a position past the end throws
        // IndexOutOfBoundsException, and a non-numeric string throws NumberFormatException.
        for (int i = 0; i < state.items.size(); ++i) {
            ((CachedImageEntry) remoteFileExploreActivity.items.get(Integer.parseInt((String) state.items.get(i)))).loaded = true;
        }
    }

    /**
     * Leaves selection mode and forgets the listing. It clears both flags and the stored indices,
     * posts false to the fifth and sixth values, empties items, and resets the hint visibility to
     * GONE and the scroll position to zero.
     */
    public final void clearState() {
        this.state.flagG = false;
        this.state.flagE = false;
        this.state.items.clear();
        this.state.sixth.postValue(false);
        this.state.fifth.postValue(false);
        this.items.clear();
        this.hintVisibility = 8;
        this.scrollPosition = 0;
        this.scrollOffset = 0;
    }

    /**
     * Acts only when the check box is visible, since 0 is View.VISIBLE. A checked box adds the
     * index only if it is not already stored, and an unchecked box removes it only if present, so
     * no index is stored twice. Checking row 5 twice leaves a single "5".
     */
    public final void updateSelection(final CheckBox checkBox, final int n) {
        if (checkBox.getVisibility() == 0) {
            if (checkBox.isChecked() && !this.state.items.contains(Integer.toString(n))) {
                this.state.items.add(Integer.toString(n));
            } else if (!checkBox.isChecked() && this.state.items.contains(Integer.toString(n))) {
                this.state.items.remove(Integer.toString(n));
            }
            Logger2.logDebug(StringDecoder.decode(-1101532755108218376L), StringDecoder.decode(-1101532866777368072L) + this.state.items.size());
        }
    }

    /**
     * Each list element is a HashMap holding thumbnail bytes under one key and a name under
     * another. Elements without bytes are skipped.
     */
    @Override
    public final void onThumbnailResult(final ArrayList list, final BrowseState browseState) {
        final String decode = StringDecoder.decode(-1101535254779184648L);
        final String decode2 = StringDecoder.decode(-1101535366448334344L);
        final StringBuilder sb = new StringBuilder();
        Logger2.logDebug(decode, sb.append(decode2).append(list.size()).toString());

        for (int i = 0; i < list.size(); ++i) {
            final byte[] array = (byte[]) ((HashMap) list.get(i)).get(StringDecoder.decode(-1101535551131928072L));
            if (array != null) {
                Bitmap bitmap;

                try {
                    bitmap = BitmapFactory.decodeByteArray(array, 0, array.length);
                } catch (final OutOfMemoryError outOfMemoryError) {
                    Logger2.logException(StringDecoder.decode(-1101535576901731848L), StringDecoder.decode(-1101535688570881544L), outOfMemoryError);
                    bitmap = null;
                }


                // decodeByteArray also returns null for bytes it cannot decode, which leads to the
                // verbose log in the else branch.
                if (bitmap != null) {

                    // Every entry whose title equals the received name is updated, not just the
                    // first one.
                    for (int j = 0; j < this.items.size(); ++j) {
                        if (((CachedImageEntry) this.items.get(j)).title.equals(((HashMap) list.get(i)).get(StringDecoder.decode(-1101535864664540680L)))) {
                            final CachedImageEntry entry = (CachedImageEntry) this.items.get(j);
                            // A bitmap is stored only on an entry that has none yet, so the first
                            // thumbnail received for a title is kept. A redraw is still posted for
                            // each matching entry.
                            if (entry.bitmap == null) {
                                entry.bitmap = bitmap;
                            }
                            // Mode 1 of the UiUpdateRunnable is used only when currentPath equals
                            // the decoded string; any other path uses mode 0.
                            if (!this.currentPath.equals(StringDecoder.decode(-1101535924794082824L))) {
                                this.runOnUiThread(new UiUpdateRunnable(this, 0));
                            } else {
                                this.runOnUiThread(new UiUpdateRunnable(this, 1));
                            }
                        }
                    }
                } else {
                    Logger2.logVerbose(StringDecoder.decode(-1101535972038723080L), StringDecoder.decode(-1101536083707872776L));
                }
            }
        }
    }

    @Override
    public final void onNavigateResult(final Bundle bundle) {
        // A missing or null map ends the call with a long toast (1 is Toast.LENGTH_LONG), a
        // warning log and a server event. Otherwise the map is handed to a TaskRunner on the UI
        // thread, because this callback is delivered from outside the activity.
        final HashMap hashMap = (HashMap) bundle.getSerializable(StringDecoder.decode(-1101527416463869448L));
        if (hashMap == null) {
            Toast.makeText(this.getApplicationContext(), this.getResources().getString(R.string.glidex_15_18_21), 1).show();
            Logger2.logWarning(StringDecoder.decode(-1101527455118575112L), StringDecoder.decode(-1101527566787724808L));
            ServerRequestLog.logEvent(StringDecoder.decode(-1101527764356220424L), StringDecoder.decode(-1101527876025370120L));
            return;
        }
        Logger2.logDebug(StringDecoder.decode(-1101527944744846856L), StringDecoder.decode(-1101528056413996552L) + this.currentPath);
        this.runOnUiThread(new TaskRunner(11, this, hashMap));
    }

    // Returns true when the file exceeds the size limit; reports it unless silent is set.
    public static boolean checkFileSize(final RemoteFileExploreActivity remoteFileExploreActivity, final Uri uri, final boolean silent) {
        // The limit is exclusive. For example, 1,073,741,825 bytes returns true, while
        // 1,073,741,824 bytes returns false. When silent is false, the report is sent as a local
        // broadcast with one string extra, not shown directly.
        if (AppUtils.getFileSizeFromUri(remoteFileExploreActivity.getApplicationContext(), uri) > remoteFileExploreActivity.maxFileSize) {
            if (!silent) {
                Logger2.logMessage(StringDecoder.decode(-1101534533224678920L), StringDecoder.decode(-1101534644893828616L));
                final Intent intent = new Intent(StringDecoder.decode(-1101534863937160712L));
                intent.putExtra(StringDecoder.decode(-1101535014261016072L), StringDecoder.decode(-1101535074390558216L));
                LocalBroadcast.getInstance(remoteFileExploreActivity.getApplicationContext()).sendBroadcast(intent);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onActivityResult(final int n, final int n2, final Intent intent) {
        super.onActivityResult(n, n2, intent);
        final String s = StringDecoder.decode(-1101534223987033608L);
        final StringBuilder sb = new StringBuilder();
        StringBuilderUtils.appendInt(n, -1101534335656183304L, sb);
        StringBuilderUtils.appendIntLog(-1101534468800169480L, sb, n2, s);
        // Only request code 110 with RESULT_OK (-1) and a non-null Intent starts a WorkerThread
        // that carries the returned Intent. Every other result is only logged.
        if (n == 110 && n2 == -1 && intent != null) {
            new WorkerThread(6, this, intent).start();
            return;
        }
    }

    @Override
    public final void onBackPressed() {
        // First stage: in selection mode, back only leaves the mode. It clears the loaded flag on
        // every row, redraws the list, clears the stored indices and posts false to the sixth
        // value. listAdapter must already be set at this point.
        if (this.state.flagE) {
            this.state.flagG = false;
            this.state.flagE = false;
            for (int i = 0; i < this.items.size(); ++i) {
                ((CachedImageEntry) this.items.get(i)).loaded = false;
            }
            this.listAdapter.notifyDataSetChanged();
            this.state.items.clear();
            this.state.sixth.postValue(false);
            return;
        }
        // Second stage: a null path, or the path equal to the decoded string, lets the activity
        // close through the default back handling.
        if (this.currentPath == null || this.currentPath.equals(StringDecoder.decode(-1101532128042993160L))) {
            Logger2.logDebug(StringDecoder.decode(-1101532175287633416L), StringDecoder.decode(-1101532286956783112L));
            super.onBackPressed();
            return;
        }
        final String[] split = this.currentPath.split(StringDecoder.decode(-1101532424395736584L));
        final int length = split.length;
        // When the segment count equals state.count, the label is set to a fixed decoded value
        // instead of a computed parent path.
        if (length == this.state.count) {
            this.state.setLabel(StringDecoder.decode(-1101532437280638472L));
            return;
        }
        // Rebuilds the parent path by keeping the first segment and every middle segment, each
        // followed by the separator, and dropping the last one. Segments a, b and c give "a" + sep
        // + "b" + sep, so the result keeps a trailing separator.
        final StringBuilder sb = new StringBuilder(split[0] + StringDecoder.decode(-1101532484525278728L));
        for (int j = 1; j < length - 1; ++j) {
            sb.append(split[j]);
            sb.append(StringDecoder.decode(-1101532493115213320L));
        }
        this.state.setLabel(sb.toString());
        Logger2.logDebug(StringDecoder.decode(-1101532501705147912L), StringDecoder.decode(-1101532613374297608L) + sb.toString());
    }

    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        // Reads the two guideline percentages again from dimension resources so the values for the
        // new configuration replace those set at inflation. Both resources must hold float values,
        // since getFloat reads them as floats.
        super.onConfigurationChanged(configuration);
        Logger2.logDebug(StringDecoder.decode(-1101530444415813128L), StringDecoder.decode(-1101530556084962824L));
        final Guideline guideline = this.findViewById(R.id.gl_content_start);
        final TypedValue typedValue = new TypedValue();
        this.getResources().getValue(R.dimen.guideline_left_size, typedValue, true);
        guideline.setGuidelinePercent(typedValue.getFloat());
        final Guideline guideline2 = this.findViewById(R.id.gl_content_end);
        final TypedValue typedValue2 = new TypedValue();
        this.getResources().getValue(R.dimen.guideline_right_size, typedValue2, true);
        guideline2.setGuidelinePercent(typedValue2.getFloat());
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_file_explore);
        Logger2.logMessage(StringDecoder.decode(-1101529314839414280L), StringDecoder.decode(-1101529426508563976L));
        // The activity adds itself to static callback lists here, and onDestroy removes it from
        // the same lists.
        RelayClient.navigateCallbacks.add(this);
        ListenerRegistry.listeners.add(this);
        RelayClient.thumbnailCallbacks.add(this);
        // Each observer is bound to this activity as lifecycle owner. The eighth value has no
        // observer here.
        this.state.first.observe(this, new CallbackHub(this, 16));
        this.state.third.observe(this, new RemoteFileQueueObserver(this));
        this.state.fourth.observe(this, new ProxyHolder(this, 15));
        this.state.fifth.observe(this, new LogDispatcher(this, 16));
        this.state.sixth.observe(this, new ReportHelper(this, 15));
        this.state.seventh.observe(this, new ActivityBinding(this, 17));
        this.accessManager = LogUploader.getInstance(this.getApplicationContext());
        this.requestManager = FileTransferManager.getInstance(this.getApplicationContext());
        this.eventLogger = AppConfig.getInstance(this.getApplicationContext());
        this.emptyHintView = this.findViewById(R.id.asus_folder_empty_hint);
        this.pathListView = this.findViewById(R.id.file_path_list_view);
        final ItemClickListener itemClickListener = this.itemClickListener;
        // The same click listener serves the path list and the folder grid. Only the list gets the
        // long-click listener.
        this.pathListView.setOnItemClickListener(itemClickListener);
        this.pathListView.setOnItemLongClickListener(this.itemLongClickListener);
        this.folderGridView = (RemoteFileAccessFixedGridView) this.findViewById(R.id.file_path_folder_grid_view);
        this.folderGridView.setOnItemClickListener(itemClickListener);
        (this.addButton = (Button) this.findViewById(R.id.remote_add_btn)).setOnClickListener(new AddClickListener(this));
        (this.toolbar = (MaterialToolbar) this.findViewById(R.id.remote_file_explore_toolbar)).setNavigationOnClickListener(new NavigationClickListener(this));
        this.toolbar.setOnMenuItemClickListener(this.menuListener);
        final IntentFilter intentFilter = new IntentFilter();
        StringBuilderUtils.addDecodedActions(-1101529465163269640L, intentFilter, -1101529632666994184L);
        intentFilter.addAction(StringDecoder.decode(-1101529770105947656L));
        intentFilter.addAction(StringDecoder.decode(-1101529920429803016L));
        this.localReceiver = new ActivityReceiver(this, 1);
        // The first receiver is registered with the app-local broadcaster for the actions added
        // above. onDestroy unregisters it.
        LocalBroadcast.getInstance(this.getApplicationContext()).registerReceiver(this.localReceiver, intentFilter);
        final IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction(StringDecoder.decode(-1101530083638560264L));
        intentFilter2.addAction(StringDecoder.decode(-1101530242552350216L));
        this.receiver = new ActivityReceiver(this, 0);
        final ActivityReceiver activityReceiver = this.receiver;
        // The second receiver is registered with the system using flag 2, which is
        // Context.RECEIVER_EXPORTED.
        this.registerReceiver(activityReceiver, intentFilter2, 2);
        final String analyticsEvent = AnalyticsUtils.analyticsEvent;
        String s;
        // Builds the analytics text: the suffix depends on UdtManager.instance.enabled, and the
        // platform type and device type are appended after it. The device type is Pad when the
        // isTablet resource is true and Mobile otherwise.
        if (UdtManager.instance.enabled) {
            s = CommonUtils.appendAndGet(-1101530401466140168L, StringBuilderUtils.toBuilder(analyticsEvent));
        } else {
            s = CommonUtils.appendAndGet(-1101530414351042056L, StringBuilderUtils.toBuilder(analyticsEvent));
        }
        final int type = com.teltario.glidex.utils.Constants.NSDPlatformType.Android.getType();
        final int deviceType = (App.appContext.getResources().getBoolean(R.bool.isTablet) ? com.teltario.glidex.utils.Constants.NSDDeviceType.Pad
                : com.teltario.glidex.utils.Constants.NSDDeviceType.Mobile).getType();
        final StringBuilder sb = StringBuilderUtils.toBuilder(s);
        StringBuilderUtils.appendInt(type, -1101530427235943944L, sb);
        final String s2 = StringBuilderUtils.appendIntField(deviceType, -1101530435825878536L, sb);
        this.eventLogger.startWorker(AnalyticsUtils.workerId, 9701001, -1, s2);
    }

    @Override
    public final void onDestroy() {
        // Each receiver is unregistered in its own try block, so a failure on the first one still
        // lets the second one be released. The finally blocks null both fields whether or not
        // unregistering succeeds.
        super.onDestroy();
        Logger2.logMessage(StringDecoder.decode(-1101533648461415944L), StringDecoder.decode(-1101533760130565640L));
        try {
            if (this.localReceiver != null) {
                LocalBroadcast.getInstance(this.getApplicationContext()).unregisterReceiver(this.localReceiver);
            }
        } catch (final Exception ex) {
            Logger2.logException(StringDecoder.decode(-1101533803080238600L), StringDecoder.decode(-1101533914749388296L), ex);
        } finally {
            this.localReceiver = null;
        }
        try {
            if (this.receiver != null) {
                this.unregisterReceiver(this.receiver);
            }
        } catch (final Exception ex2) {
            Logger2.logException(StringDecoder.decode(-1101534013533636104L), StringDecoder.decode(-1101534125202785800L), ex2);
        } finally {
            this.receiver = null;
        }
        // Detaches the adapters and empties their backing lists.
        if (this.pathListView != null) {
            this.pathListView.setAdapter(null);
            this.listAdapter = null;
            this.items.clear();
        }
        if (this.folderGridView != null) {
            this.folderGridView.setAdapter(null);
            this.gridAdapter = null;
            this.gridItems.clear();
        }
        // Removes the activity from the static callback lists that onCreate added it to. While it
        // stays in them, those lists keep a reference to it and keep delivering navigation and
        // thumbnail results.
        RelayClient.navigateCallbacks.remove(this);
        RelayClient.thumbnailCallbacks.remove(this);
        ListenerRegistry.listeners.remove(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Logs a server event each time the screen pauses. onResume only writes a log message.
        ServerRequestLog.logEvent(CommonUtils.logDebugAndGet(-1101533468072789512L, -1101533502432527880L, StringDecoder.decode(-1101533356403639816L)), StringDecoder.decode(-1101533614101677576L));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger2.logMessage(StringDecoder.decode(-1101533206079784456L), StringDecoder.decode(-1101533317748934152L));
    }
}
