/*
 * Runs one of many unrelated jobs on whatever thread, handler or executor it is posted to, chosen
 * by taskId in run. Kinds 0 to 28 each have a branch, and any other value takes the default
 * branch. The untyped fields target and payload are cast to the types each branch expects, so a
 * caller must pair each kind with matching objects; otherwise the cast throws ClassCastException,
 * which only some branches catch. The jobs cover camera overlay and preview setup, rebuilding a
 * remote file listing with breadcrumbs, handling local broadcast intents, HTTP calls for connect,
 * version and config checks, TCP, Wi-Fi Direct and Bluetooth socket setup, and chaining work
 * futures. Each instance keeps only its own three fields.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.NetworkInfo;
import android.net.nsd.NsdServiceInfo;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.SpecialEffectsController;
import androidx.work.ForegroundInfo;
import androidx.work.Worker;
import androidx.work.impl.constraints.WorkConstraintsTrackerKt;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.coordinator.CoordinatorBackgroundService;
import com.teltario.glidex.manager.CheckForceUpdateCallback;
import com.teltario.glidex.notificationcenter.NotificationCenterService;
import com.teltario.glidex.transfer.NSDChannelRaceCallback;
import com.teltario.glidex.transfer.NSDTransferTask;
import com.teltario.glidex.transfer.WebSocketChannelCallback;
import com.teltario.glidex.ui.NavDrawerActivity;
import com.teltario.glidex.ui.QRCodeTransparentBGActivity;
import com.teltario.glidex.ui.RemoteFileExploreActivity;
import com.teltario.glidex.ui.camera.CameraConstraintLayout;
import com.teltario.glidex.utils.Constants.MediaSourceResultType;
import com.teltario.glidex.utils.Constants.NSDDeviceType;
import com.teltario.glidex.utils.Constants.NSDPlatformType;
import com.teltario.glidex.wifidirect.WifiDirectResultEnum.Result;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import kotlinx.coroutines.Job;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

/**
 * Every private helper below is reached only from the switch in run. No helper keeps state of its
 * own between calls, so everything a job needs comes from taskId, target and payload.
 */
public final class TaskRunner implements Runnable {

    /**
     * Chooses the branch in run and never changes, so a different kind needs a new TaskRunner.
     * connectWifiDirectSocket builds one with kind 22 for each retry.
     */
    public final int taskId;
    /**
     * The object the job acts on, cast per kind: for example a CameraConstraintLayout for kind 9,
     * a RemoteFileExploreActivity for kind 11, and a P2pConnectionManager for kinds 22 and 23.
     */
    public final Object target;
    /**
     * The job's input, also cast per kind: an Intent for broadcast kinds such as 1, 2, 4 and 23, a
     * ServerSocket for kind 21, a WifiP2pInfo for kind 22, and a request map for the default
     * branch.
     */
    public final Object payload;
    /** Where ReloadTask kind 22 hands this runner's work (wrapped in ReedSolomonHandler kind 14). */
    public java.util.concurrent.Executor executor;

    /**
     * Argument order is kind, target, payload.
     */
    public TaskRunner(int taskId, Object target, Object payload) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Takes the same three values in payload, kind, target order. flag is neither stored nor read,
     * so both constructors build identical runners.
     */
    public TaskRunner(Object payload, int taskId, Object target, boolean flag) {
        this.payload = payload;
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Kind 9. Places the overlay's transparent hole over the grid view. The grid's drawing rect is
     * mapped into the overlay's coordinates, moved in by a small margin, stored in holePoints and
     * holeRect, and then redrawn. offsetDescendantRectToMyCoords throws IllegalArgumentException
     * when the grid is not inside cameraLayout, and nothing here catches it.
     */
    private final void updateHighlightRect() {
        View grid = (View) this.payload;
        CameraConstraintLayout cameraLayout = (CameraConstraintLayout) this.target;
        
        Rect drawRect = new Rect();
        int[] offsets = new int[2];
        
        grid.getDrawingRect(drawRect);
        cameraLayout.offsetDescendantRectToMyCoords(grid, drawRect);
        
        offsets[0] = drawRect.left;
        offsets[1] = drawRect.top;

        // Measured sizes stay 0 until the grid has been laid out, so this must run after layout.
        // With 0, the right and bottom edges end up left of and above the top-left corner.
        int width = grid.getMeasuredWidth();
        int height = grid.getMeasuredHeight();

        android.content.res.Resources res = App.appContext.getResources();
        android.util.DisplayMetrics dm = res.getDisplayMetrics();
        float density = 1.5f * dm.density; // 1.5dp in pixels

        // inset is twice the margin, so the hole shrinks by one margin on each side. Example at
        // display density 2.0: the margin is 3 px and the inset 6 px. A 300 x 200 grid at (100,
        // 50) then gives left 103, top 53, right 103 + 294 = 397 and bottom 53 + 194 = 247.
        float inset = 2.0f * density;
        float[] points = { offsets[0] + density, offsets[1] + density };

        // holePoints keeps the float corner. holeRect is derived from it with int casts, which
        // truncate toward zero.
        cameraLayout.holePoints[0] = points[0];            
        cameraLayout.holePoints[1] = points[1];

        // holeRect is changed in place, not replaced, so the layout's own rect object carries the
        // new bounds. invalidate then schedules a redraw that uses them.
        Rect border = cameraLayout.holeRect;
        border.left   = (int) cameraLayout.holePoints[0];
        border.right  = (int) (cameraLayout.holePoints[0] + (width - inset));
        border.top    = (int) cameraLayout.holePoints[1];
        border.bottom = (int) (cameraLayout.holePoints[1] + (height - inset));

        cameraLayout.invalidate();
    }

    /**
     * Kind 10. Binds a preview and an image analyzer for the back camera to the activity's
     * lifecycle. The payload future must yield the ProcessCameraProvider, and get waits if it has
     * not completed yet. A failed future, a rejected config or a missing back camera all throw
     * into the catch, which only logs. In that case nothing is bound, though cameraProvider may
     * already have been assigned.
     */
    private final void startCameraPreview() {
        QRCodeTransparentBGActivity activity = (QRCodeTransparentBGActivity) this.target;

        try {
            ListenableFutureWrapper future = (ListenableFutureWrapper) this.payload;
            activity.cameraProvider = (ProcessCameraProvider) future.get();
            
            // The preview starts from the builder's default options. validateConfig checks the
            // output options before any use case is built, and a rejection lands in the catch
            // below.
            Preview.Builder builder = new Preview.Builder();
            PreviewConfig cameraConfig = new PreviewConfig(OptionsBundle.from(builder.getMutableConfig()));
            ImageOutputConfig.validateConfig(cameraConfig);

            // Preview's constructor is package-private in the served CameraX; its public builder
            // builds the same use case from the same config, with the default surface executor.
            Preview preview = Preview.Builder.fromConfig(cameraConfig).build();
            
            PreviewView previewView = (PreviewView) activity.binding.previewView;
            preview.setSurfaceProvider(previewView.getSurfaceProvider());

            // Backpressure strategy 0 is ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST. Frames that
            // arrive while the analyzer is busy are dropped, and only the newest is handed over.
            MutableOptionsBundle analyzerOptions = MutableOptionsBundle.create();
            analyzerOptions.insertOption(ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, 0);

            // Requests the highest resolution the camera offers for the analysis stream, with no
            // fallback rule beyond that strategy.
            ResolutionSelector.Builder resolutionBuilder = new ResolutionSelector.Builder();
            resolutionBuilder.setResolutionStrategy(ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY);
            ResolutionSelector size = resolutionBuilder.build();
            analyzerOptions.insertOption(ImageOutputConfig.OPTION_RESOLUTION_SELECTOR, size);
            ImageAnalysisConfig analysisConfig = new ImageAnalysisConfig(OptionsBundle.from(analyzerOptions));
            ImageOutputConfig.validateConfig(analysisConfig);

            // ImageAnalysis's constructor is package-private too: built through its public builder.
            ImageAnalysis analyzer = ImageAnalysis.Builder.fromConfig(analysisConfig).build();
            
            // Frames are delivered on the activity's executor to an ImageAnalyzer wrapping a
            // ReportHelper built from this runner and the number 14.
            ReportHelper reportHelper = new ReportHelper(this, 14);
            ImageAnalyzer wrappedAnalyzer = new ImageAnalyzer(reportHelper);
            analyzer.setAnalyzer(activity.executor, wrappedAnalyzer);

            CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
            // unbindAll drops whatever an earlier run bound on this provider, so repeated runs
            // leave exactly this preview and analyzer attached to the activity.
            activity.cameraProvider.unbindAll();
            activity.cameraProvider.bindToLifecycle(activity, cameraSelector, preview, analyzer);
            
        } catch (Exception e) {
            String tag = StringDecoder.decode(-1101454195861407240L);
            String message = StringDecoder.decode(-1101454316120491528L);
            Logger2.logException(tag, message, e);
        }
    }

    /**
     * Kind 11. Applies one file-list response to the explorer in two phases. Under the activity's
     * lock it checks the response's request id, appends entries and counters, and shows either the
     * root grid or the folder list. Then, even when the id did not match, it rebuilds the
     * breadcrumb row, toolbar title, add button and menu items for currentPath. It calls LiveData
     * setValue, so it must run on the main thread.
     */
    private final void updateFileExplorer() {
        RemoteFileExploreActivity activity = (RemoteFileExploreActivity) this.target;
        HashMap responseData = (HashMap) this.payload;

        // a response for another request skips the list update but still refreshes the breadcrumbs
        updateList: {
            // The lock keeps two responses from interleaving their appends to items and their
            // counter updates.
            synchronized (activity) {
                LinearLayout gridLayout = (LinearLayout) activity.findViewById(R.id.grid_view_layout);
                
                // This default id stays in place when the response carries no id value. Such a
                // response only matches if requestId equals this default.
                String incomingRequestId = StringDecoder.decode(-1101528189557982728L);
                
                Object idObj = responseData.get(StringDecoder.decode(-1101528193852950024L));
                if (idObj != null) {
                    incomingRequestId = responseData.get(StringDecoder.decode(-1101528241097590280L)).toString();
                }
                
                // There are three outcomes. A matching id while loading is the first page: loading
                // ends and clearState runs before appending. A matching id after loading continues
                // the same listing and appends to what is there. Any other id is logged and the
                // listing step is skipped. Example: a requestId of "r2" and a response for "r1"
                // break out, and only the breadcrumbs below are rebuilt.
                if (activity.loading && activity.requestId.equals(incomingRequestId)) {
                    activity.loading = false;
                    activity.clearState();
                } else if (!activity.requestId.equals(incomingRequestId)) {
                    String fmt1 = StringDecoder.decode(-1101528288342230536L);
                    String fmt2 = StringDecoder.decode(-1101528400011380232L);
                    fmt2 += activity.requestId;
                    fmt2 += StringDecoder.decode(-1101528593284908552L);
                    fmt2 += incomingRequestId;
                    Logger2.logMessage(fmt1, fmt2);
                    break updateList;
                }

                // 2. 內容解析
                if (Integer.parseInt(responseData.get(StringDecoder.decode(-1101528657709417992L)).toString()) != 0) {
                    activity.hintVisibility = 8;
                    
                    // names, urls and isDirArray are parallel arrays indexed by k. names sets the
                    // loop length, so the other two must be at least as long.
                    String[] names = (String[]) responseData.get(StringDecoder.decode(-1101528696364123656L));
                    String[] urls  = (String[]) responseData.get(StringDecoder.decode(-1101528735018829320L));
                    
                    boolean[] isDirArray = (boolean[]) responseData.get(StringDecoder.decode(-1101528808033273352L));
                    
                    Long[] longSizes = (Long[]) responseData.get(StringDecoder.decode(-1101528876752750088L));                
                    // Sizes are optional. With no sizes array, or an empty one, every entry gets
                    // one constant size text and none is checked against maxFileSize. When sizes
                    // are present, the array must be at least as long as names.
                    String[] stringSizes = new String[0];
                    if (longSizes != null && longSizes.length > 0) {
                        stringSizes = new String[longSizes.length];
                        for (int k = 0; k < longSizes.length; k++) {
                            stringSizes[k] = Long.toString(longSizes[k]);
                        }
                    }

                    // Two counters accumulate across pages: scrollPosition counts folders, and
                    // scrollOffset counts entries larger than maxFileSize. Example with
                    // maxFileSize 1000: a folder, a 5000-byte file and a 10-byte file add 1 to
                    // each counter. A folder that comes with a size can add to scrollOffset as
                    // well.
                    for (int k = 0; k < names.length; k++) {
                        boolean isDir = isDirArray[k];
                        
                        if (isDir) {
                            activity.scrollPosition++;
                        }
                        
                        if (stringSizes.length == 0) {
                            activity.items.add(new CachedImageEntry(names[k], urls[k], 
                                StringDecoder.decode(-1101528915407455752L), isDir));
                        } else {
                            activity.items.add(new CachedImageEntry(names[k], urls[k], 
                                stringSizes[k], isDir));
                            
                            if (Long.parseLong(stringSizes[k]) > activity.maxFileSize) {
                                activity.scrollOffset++;
                            }
                        }
                    }
                    
                    // Publishes both counters through LiveData. setValue has to be called on the
                    // main thread.
                    activity.state.seventh.setValue(activity.scrollPosition);
                    activity.state.eighth.setValue(activity.scrollOffset);
                } else {
                    activity.hintVisibility = 0;
                }

                // 3. 渲染與清理
                activity.emptyHintView.setVisibility(activity.hintVisibility);

                // At the root the listing is shown as a grid. gridItems is refilled from all of
                // items, a fresh GridAdapter is attached each time, and the folder list is hidden.
                String rootPath = StringDecoder.decode(-1101528919702423048L);
                String currentPath = activity.currentPath;
                if (currentPath.equals(rootPath)) {
                    
                    activity.gridItems.clear();
                    
                    ArrayList source = activity.items;
                    for (Object o : source) {
                        activity.gridItems.add((CachedImageEntry) o);
                    }
                    
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    GridAdapter adapter = new GridAdapter();
                    adapter.inflater = inflater;
                    adapter.items = activity.gridItems;
                    
                    activity.gridAdapter = adapter;
                    activity.folderGridView.setAdapter(adapter);
                    
                    gridLayout.setVisibility(0);
                    activity.pathListView.setVisibility(8);
                } else {
                    // Switch visibility
                    
                    String stateLast = (String) activity.state.first.getValue();
                    // True when the path shown last equals currentPath, which means another page
                    // of the same folder. In that case the existing listAdapter is only notified.
                    // A changed path with a matching id gets a new ListAdapter over items instead.
                    boolean stateChanged = stateLast.equals(activity.currentPath);
                    
                    if (!stateChanged && activity.requestId.equals(incomingRequestId)) {
                        // Replace adapter
                        ArrayList source = activity.items;
                        
                        ListAdapter newAdapter = new ListAdapter(activity, activity, source);
                        activity.listAdapter = newAdapter;
                        activity.pathListView.setAdapter(newAdapter);
                    } else {
                        activity.listAdapter.notifyDataSetChanged();
                    }
                    
                    activity.pathListView.setVisibility(0);
                    gridLayout.setVisibility(8);
                }

                // 4. Sync UI (LiveData)
                activity.state.first.setValue(activity.currentPath);
            }
        }
        
        // 5. 更新 Path Breadcrumbs
        RemoteFileExploreActivity explorer = (RemoteFileExploreActivity) target;
        // Everything from here runs outside the lock, whether or not the response matched.
        String path = explorer.currentPath;
        
        StateHolder explorerState = explorer.state;
        
        String logFormat = StringDecoder.decode(-1101528966947063304L);
        LogUtil.logStep(-1101529078616213000L, 
                    new StringBuilder(), path, logFormat);
        
        LinearLayout targetLayout = explorer.findViewById(R.id.file_structure_layout);
        // The crumb row is cleared and rebuilt from scratch on every call.
        targetLayout.removeAllViews();

        TextView deviceNameView = explorer.findViewById(R.id.file_explore_deviceName);
        
        // At the root, count is reset to 0 and a single hidden crumb tagged 0 is added. The
        // toolbar shows the root title, and the device name view gets a label in front of the
        // session token.
        if (path.equals(StringDecoder.decode(-1101529237530002952L))) {
            explorerState.count = 0;
            
            TextView pathView = new TextView(explorer);
            pathView.setTag(Integer.valueOf(0)); 
            
            String rootTitle = explorer.getResources().getString(R.string.glidex_15_18_9);
            pathView.setText(rootTitle);
            
            int colorId = R.color.gray_100_gray_10;
            int themeColor = explorer.getResources().getColor(colorId, null);
            pathView.setTextColor(themeColor);
            
            pathView.setTextSize(2, 14.0f); // (TypedValue.COMPLEX_UNIT_SP, 14.0f)
            pathView.setVisibility(8); // Root hidden
            
            targetLayout.addView(pathView);
            
            explorer.toolbar.setTitle(rootTitle);
            
            String labelY = explorer.getString(R.string.glidex_2_1_63);
            deviceNameView.setText(labelY + AppConstants.sessionToken);
        } else {
            
            deviceNameView.setText(AppConstants.sessionToken);
            
            // String.split takes a regular expression and drops trailing empty strings. The number
            // of crumbs is therefore the number of segments that remain.
            String delimiter = StringDecoder.decode(-1101529284774643208L);
            String[] segments = path.split(delimiter);
            
            // Crumbs start at count - 1, and k indexes segments, so count must be at least 1 on
            // this branch. Example: count 2 and a four-segment path add crumbs for indexes 1, 2
            // and 3. The first is plain, the others get the prefix, and the toolbar title becomes
            // segment 3.
            int currentLen = explorerState.count - 1;
            int maxDepth = segments.length;
            int k = currentLen;
            
            while (k < maxDepth) {
                TextView crumb = new TextView(explorer);
                crumb.setId(R.id.file_structure_txv);
                // The tag records the segment index on the view, so whatever handles a touch can
                // read back which level was pressed.
                crumb.setTag(Integer.valueOf(k));
                
                if (k == currentLen) {
                    crumb.setText(segments[k]);
                } else {
                    String prefix = StringDecoder.decode(-1101529297659545096L);
                    crumb.setText(prefix + segments[k]);
                }
                
                if (k == maxDepth - 1) {
                    explorer.toolbar.setTitle(segments[k]);
                }
                
                targetLayout.addView(crumb);
                
                int colID = R.color.gray_100_gray_10;
                int col = explorer.getResources().getColor(colID, null);
                
                crumb.setTextColor(col);
                crumb.setTextSize(2, 14.0f);
                
                // Each crumb gets its own touch listener, which holds the explorer, the crumb
                // itself, the depth and the full segment array.
                PathClickListener listener = new PathClickListener(
                    explorer, crumb, maxDepth, segments);
                crumb.setOnTouchListener(listener);
                
                k++;
            }
        }        
        
        String currentPath = ((RemoteFileExploreActivity) this.target).currentPath;
        
        // The add button is hidden on one constant path only. It is shown on every other path,
        // including when currentPath is null.
        if (currentPath != null && currentPath.equals(StringDecoder.decode(-1101509364716324360L))) {
            ((RemoteFileExploreActivity) this.target).addButton.setVisibility(8);
        } else {
            ((RemoteFileExploreActivity) this.target).addButton.setVisibility(0);
        }
        
        // The download, more and streaming menu items are hidden on every refresh, whatever the
        // listing holds.
        CommonUtils.setMenuItemVisible(((RemoteFileExploreActivity) this.target).toolbar, R.id.download, false);
        CommonUtils.setMenuItemVisible(((RemoteFileExploreActivity) this.target).toolbar, R.id.more, false);
        ((RemoteFileExploreActivity) this.target).toolbar.getMenu().findItem(R.id.streaming).setVisible(false);
        
        String enterEventTag = StringDecoder.decode(-1101509411960964616L);
        String handleFileListStr = StringDecoder.decode(-1101509523630114312L);
        ServerRequestLog.logEvent(enterEventTag, handleFileListStr);
    }

    /**
     * Kind 14. Sends one HTTP request whose JSON body holds target as a string under one key, with
     * an auth header made of a constant prefix plus payload. Whatever happens, the finally block
     * broadcasts responseIntent locally. Its result extra is 1 for status 200, 0 for any other
     * status whose error body parses, and absent when an exception is thrown.
     */
    private final void sendConnectRequest() {
        Intent responseIntent = new Intent(StringDecoder.decode(-1101736624320857608L));
        
        // Every outcome carries the code 1012 under this key, so receivers get the reply even when
        // no result extra was added.
        responseIntent.putExtra(StringDecoder.decode(-1101736804709484040L), 1012);

        HttpURLConnection conn = null;
        try {
            URL url = new URL(StringDecoder.decode(-1101736821889353224L));
            Logger2.logDebug(StringDecoder.decode(-1101737070997456392L), StringDecoder.decode(-1101737126832031240L));
            
            HttpURLConnection httpConnAlias = (HttpURLConnection) url.openConnection();
            conn = httpConnAlias;
            
            String valuePrefix = StringDecoder.decode(-1101737599278433800L);
            // payload must be a String. A ClassCastException here is caught below, and the
            // broadcast still goes out.
            String fullValue = valuePrefix + (String) this.payload;
            conn.setRequestProperty(StringDecoder.decode(-1101737539148891656L), fullValue);
            
            String headerValue = StringDecoder.decode(-1101737680882812424L);
            conn.setRequestProperty(StringDecoder.decode(-1101737633638172168L), headerValue);
            
            String method = StringDecoder.decode(-1101737818321765896L);
            conn.setRequestMethod(method);
            
            String prop7 = StringDecoder.decode(-1101737839796602376L);
            String val6 = StringDecoder.decode(-1101737895631177224L);
            conn.setRequestProperty(prop7, val6);
            
            // Connecting and reading each give up after 30 s. A timeout throws into the catch, and
            // the broadcast goes out without a result extra.
            int timeout = 30000;
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            
            JSONObject reqBody = new JSONObject();
            String key4 = StringDecoder.decode(-1101738033070130696L);
            reqBody.put(key4, (String) this.target);
            
            // All headers, the method and the timeouts are set before the body is written, because
            // HttpURLConnection rejects such changes once it has connected.
            AppUtils.writeJsonBody(conn, reqBody);

            String msg2 = StringDecoder.decode(-1101738058839934472L);
            String msg3 = StringDecoder.decode(-1101738114674509320L);
            // getResponseCode sends the request if needed and waits for the status. Later calls
            // return the same status without another request.
            msg3 += conn.getResponseCode();
            String msg4 = StringDecoder.decode(-1101738320832939528L);
            msg3 += msg4;
            msg3 += conn.getResponseMessage();
            Logger2.logDebug(msg2, msg3);
            
            int respCodeTarget = 200;            
            // Only 200 counts as success. Any other status, including other 2xx codes, reads the
            // error stream instead.
            if (conn.getResponseCode() == respCodeTarget) {
                String inputStr = AppUtils.readStreamToString(conn.getInputStream());
                JSONObject jsonResponse = new JSONObject(inputStr);
                
                String k1 = StringDecoder.decode(-1101738389552416264L);
                String resultValue = jsonResponse.getString(k1);
                
                k1 = StringDecoder.decode(-1101738419617187336L);
                String resultDetail = jsonResponse.getString(k1);
                
                String logTag = StringDecoder.decode(-1101738453976925704L);
                String logFmt = StringDecoder.decode(-1101738509811500552L);
                logFmt += resultValue;
                logFmt += StringDecoder.decode(-1101738801869276680L);
                logFmt += resultDetail;
                Logger2.logDebug(logTag, logFmt);
                
                String intentKey1 = StringDecoder.decode(-1101738853408884232L);
                responseIntent.putExtra(intentKey1, 1);
            } else {
                // The error body must be JSON with both fields. Otherwise a JSONException skips
                // the 0 flag, and the intent goes out with no result extra.
                String inputStr = AppUtils.readStreamToString(conn.getErrorStream());
                JSONObject jsonError = new JSONObject(inputStr);
                
                String logTag = StringDecoder.decode(-1101738900653524488L);
                String msgPrefix = StringDecoder.decode(-1101738956488099336L);
                Logger2.logDebug(logTag, msgPrefix + jsonError);
                
                String errorField = jsonError.getString(StringDecoder.decode(-1101739020912608776L));
                String errorDetail = jsonError.getString(StringDecoder.decode(-1101739050977379848L));
                
                String errTag = StringDecoder.decode(-1101739085337118216L);
                String errPrefix = StringDecoder.decode(-1101739141171693064L);
                errPrefix += errorField;
                String errSeparator = StringDecoder.decode(-1101739446114371080L);
                errPrefix += errSeparator;
                errPrefix += errorDetail;
                Logger2.logMessage(errTag, errPrefix);
                
                String errFlagKey = StringDecoder.decode(-1101739497653978632L);
                responseIntent.putExtra(errFlagKey, 0);
            }
            
        } catch (Exception ex) {
            String excTag = StringDecoder.decode(-1101739544898618888L);
            String excMsg = StringDecoder.decode(-1101739600733193736L);
            Logger2.logException(excTag, excMsg, ex);
        } finally {
            // The connection is closed before listeners hear the outcome. The broadcast runs even
            // when parsing or logging threw.
            if (conn != null) {
                conn.disconnect();
            }
            LocalBroadcast.getInstance(App.appContext).sendBroadcast(responseIntent);
        }
    }

    /**
     * Kind 15. Runs target, then in finally asks the TaskQueueExecutor in payload to start its
     * next queued task under its lock. The queue keeps moving even when the command throws, and
     * the exception still propagates after scheduleNext.
     */
    private final void runThenRelease() {
        try {
            Runnable command = (Runnable) this.target;
            command.run();
        } finally {
            TaskQueueExecutor controller = (TaskQueueExecutor) this.payload;
            synchronized (controller.lock) {
                controller.scheduleNext();
            }
        }
    }

    /**
     * Kind 17. Looks up the work spec for the request id in payload. If the spec has constraints,
     * it records the spec and starts a Job that listens to the constraints tracker on the task
     * executor's dispatcher, with the session as listener. Unknown ids and specs without
     * constraints are ignored.
     */
    private final void enqueueWorkConstraints() {
        WorkSession session = (WorkSession) this.target;
        String requestId = (String) this.payload;
        WorkRegistry processor = session.processor;
        
        WorkSpec spec;
        // The spec is read under the registry's lock, and that lock is released before the session
        // lock is taken. This method never holds both at once.
        Object lockAlias = processor.lock;
        synchronized (lockAlias) {
            WorkRecord record = processor.getWorker(requestId);
            WorkSpec specCandidate = null;
            
            if (record != null) {
                specCandidate = record.workSpec;
            }
            
            spec = specCandidate;
        }
            
        if (spec != null && spec.hasConstraints()) {
            // Registry update
            synchronized (session.lock) {
                // trackedSpecs and jobs use the same key, so tracking the same spec again replaces
                // both map entries.
                session.trackedSpecs.put(StringDecoder.workSpecKey(spec), spec);
                
                // Tracker logic
                WorkSession contextSession = session;
                Job tracker = WorkConstraintsTrackerKt.listen(
                    session.constraintsTracker, 
                    spec, 
                    session.taskExecutor.getTaskCoroutineDispatcher(), 
                    contextSession
                );
                session.jobs.put(StringDecoder.workSpecKey(spec), tracker);
            }
        }
    }

    /**
     * Kind 18. Acts only on intents whose action equals NotificationController.actionKey, and
     * reads the extra stored under that same key. One value refreshes both the notification and
     * the status; another refreshes the notification only. Either does nothing while
     * AppConstants.connectionActive is true, and any other value is only logged.
     */
    private final void handleNotificationIntent() {
        NotificationController controller = (NotificationController) this.target;
        Intent intent = (Intent) this.payload;

        try {
            String action = intent.getAction();
            String key = NotificationController.actionKey;

            if (key.equals(action)) {
                String constraint = intent.getStringExtra(key);
                
                StringBuilder sb = new StringBuilder();
                String appendTag = StringDecoder.decode(-1102742883618702856L);
                sb.append(appendTag);
                sb.append(action);
                sb.append(StringDecoder.decode(-1102743016762689032L));
                sb.append(constraint);
                String s = sb.toString();
                
                Logger2.logDebug(StringDecoder.decode(-1102742827784128008L), s);

                String firstState = StringDecoder.decode(-1102743081187198472L);
                if (firstState.equals(constraint)) {
                    if (!AppConstants.connectionActive) {
                        NotificationController.refreshNotification(controller);
                        NotificationController.refreshStatus(controller);
                    }
                } else {
                    String secondState = StringDecoder.decode(-1102743214331184648L);
                    if (secondState.equals(constraint)) {
                        if (!AppConstants.connectionActive) {
                            NotificationController.refreshNotification(controller);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Logger2.logException(StringDecoder.decode(-1102743347475170824L), StringDecoder.decode(-1102743403309745672L), ex);
        }
    }

    /**
     * Kind 19. Decides whether an update is required. When update checking is enabled, it fetches
     * a version text over HTTP with basic auth and joins four parts of its first token into
     * latestVersion. It then compares major and minor numbers with currentVersion and hands the
     * result to the callback in payload. Depending on the install check below, that happens either
     * directly or through a listener on the update info task.
     */
    private final void checkForceUpdate() {
        CheckForceUpdateCallback callback = (CheckForceUpdateCallback) this.payload;
        Logger2.logDebug(StringDecoder.decode(-1102746091959272968L), StringDecoder.decode(-1102746152088815112L));
        AppUpdateChecker updateChecker = (AppUpdateChecker) this.target;

        // latestVersion is reset before every check, so a failed fetch leaves the default rather
        // than a value from an earlier run.
        updateChecker.latestVersion = StringDecoder.decode(-1102746306707637768L);
        boolean isUpdateNeeded = updateChecker.updateSettings.enabled;

        if (!isUpdateNeeded) {
            Logger2.logMessage(StringDecoder.decode(-1102746311002605064L), StringDecoder.decode(-1102746371132147208L));
        } else {
            
            OkHttpClient httpClient = RelayClient.httpClient;
            String defaultResponse = StringDecoder.decode(-1101857733808670216L);
            String apiResponse = defaultResponse;
            
            try {
                StringBuilder accumulator = new StringBuilder();
                StringDecoder.decode(-1101857738103637512L);
                
                // The base URL depends on AppAccountManager.isSpecialRegion. The same path is
                // appended to either host.
                boolean useAltHost = AppAccountManager.isSpecialRegion();
                String baseUrl = useAltHost ? StringDecoder.decode(-1101857742398604808L)
                        : StringDecoder.decode(-1101857948557035016L);
                
                String versionReq1 = StringDecoder.decode(-1101858141830563336L);
                String requestUrl = baseUrl.concat(versionReq1);
                
                String credentials = StringDecoder.decode(-1101858330809124360L);
                String authPrefix = StringDecoder.decode(-1101858515492718088L);
                // getBytes with no charset uses the platform default, which is UTF-8 on Android,
                // before Base64 encoding.
                byte[] bytes = credentials.getBytes();
                Base64.Encoder encoder = Base64.getEncoder();
                byte[] encoded = encoder.encode(bytes);
                String postfix = new String(encoded);
                
                final String basicAuthHeader = authPrefix.concat(postfix);
                
                URL getUrl = new URL(requestUrl);
                HttpURLConnection urlConn = (HttpURLConnection) getUrl.openConnection();
                
                String headerKey = StringDecoder.decode(-1101858545557489160L);
                urlConn.setRequestProperty(headerKey, basicAuthHeader);
                
                String method = StringDecoder.decode(-1101858605687031304L);
                urlConn.setRequestMethod(method);
                
                // Both timeouts are 10 s. A timeout throws SocketTimeoutException, a subclass of
                // InterruptedIOException, so the first catch logs it as a warning and apiResponse
                // keeps its default.
                urlConn.setReadTimeout(10000);
                urlConn.setConnectTimeout(10000);
                
                String logTag = StringDecoder.decode(-1101858622866900488L);
                String logMsg = StringDecoder.decode(-1101858678701475336L);
                logMsg += urlConn.getResponseCode();
                logMsg += StringDecoder.decode(-1101858871975003656L);
                logMsg += urlConn.getResponseMessage();
                Logger2.logDebug(logTag, logMsg);
                
                int statusCode = urlConn.getResponseCode();
                int expectedCode = 200;                
                if (statusCode == expectedCode) {
                    InputStream stream = urlConn.getInputStream();
                    InputStreamReader streamReader = new InputStreamReader(stream);
                    BufferedReader bufferReader = new BufferedReader(streamReader);
                    
                    // Lines are joined with no separator, so a multi-line body becomes one string.
                    while (true) {
                        String currentLine = bufferReader.readLine();
                        if (currentLine == null) {
                            break;
                        }
                        accumulator.append(currentLine);
                    }
                    
                    bufferReader.close();
                    apiResponse = accumulator.toString();
                    
                    String fmtTag = StringDecoder.decode(-1101858940694480392L);
                    String fmtStr = StringDecoder.decode(-1101858996529055240L);
                    fmtStr += apiResponse;
                    Logger2.logDebug(fmtTag, fmtStr);
                } else {
                    String warnTag = StringDecoder.decode(-1101859065248531976L);                    
                    String warnMsg = StringDecoder.decode(-1101859121083106824L);
                    warnMsg += urlConn.getResponseCode();
                    Logger2.logWarning(warnTag, warnMsg);
                }
                
            } catch (InterruptedIOException tEx) {
                String timeoutTag = StringDecoder.decode(-1101859322946569736L);
                String timeoutErr = StringDecoder.decode(-1101859378781144584L);
                timeoutErr += tEx.getMessage();
                Logger2.logWarning(timeoutTag, timeoutErr);
            } catch (Exception exc) {
                String errTag = StringDecoder.decode(-1101859529104999944L);
                String errMsg = StringDecoder.decode(-1101859584939574792L);
                Logger2.logException(errTag, errMsg, exc);
            }
            
            // TextUtils.isEmpty is true for both null and "". An empty body therefore leaves
            // latestVersion at the default set above.
            if (TextUtils.isEmpty(apiResponse)) {
                Logger2.logMessage(StringDecoder.decode(-1102746517161035272L), StringDecoder.decode(-1102746577290577416L));
            } else {
                String tokenStr1 = StringDecoder.decode(-1102746822103713288L);
                // Only the text before the first match of the first separator is kept, then split
                // again; both splits take regular expressions. Fewer than four parts leaves
                // latestVersion unchanged. Example: parts a, b, c, d, e become a, separator, b,
                // separator, c, separator, d, and e is dropped.
                String[] parts = apiResponse.split(tokenStr1);                
                tokenStr1 = StringDecoder.decode(-1102746830693647880L);
                parts = parts[0].split(tokenStr1);
                
                int length = parts.length;
                if (length < 4) {
                    Logger2.logMessage(StringDecoder.decode(-1102746843578549768L), StringDecoder.decode(-1102746903708091912L));
                } else {
                    StringBuilder verBuilder = new StringBuilder();
                    LogUtil.appendDecoded(verBuilder, parts[0], -1102747114161489416L);
                    LogUtil.appendDecoded(verBuilder, parts[1], -1102747122751424008L);
                    LogUtil.appendDecoded(verBuilder, parts[2], -1102747131341358600L);
                    verBuilder.append(parts[3]);
                    
                    String finalVer = verBuilder.toString();
                    updateChecker.latestVersion = finalVer;
                }
            }
            
            boolean isVersionEmpty = TextUtils.isEmpty(updateChecker.latestVersion);
            if (isVersionEmpty) {
                Logger2.logMessage(StringDecoder.decode(-1102747139931293192L), StringDecoder.decode(-1102747200060835336L));
            }
        }
        
        // 准备数据与比较最新版本号 (Data preparation and version comparison)
        boolean forceUpdateFlag = false;
        String localVer = updateChecker.currentVersion;
        
        try {
            boolean localEmpty = TextUtils.isEmpty(localVer);
            boolean remoteEmpty = TextUtils.isEmpty(updateChecker.latestVersion);
            
            if (!localEmpty && !remoteEmpty) {
                Logger2.logDebug(StringDecoder.decode(-1102750447056111112L), 
                    StringDecoder.decode(-1102750507185653256L) + localVer + StringDecoder.decode(-1102750704754148872L) + updateChecker.latestVersion);
                
                String sep = StringDecoder.decode(-1102750816423298568L);
                String[] clientParts = localVer.split(sep);
                sep = StringDecoder.decode(-1102750829308200456L);
                String[] serverParts = updateChecker.latestVersion.split(sep);
                
                // Only major and minor are compared. A higher server major forces an update. Equal
                // majors force it only when the client's minor is lower, and a higher client major
                // never does. Examples: client 3.4 against server 3.5 gives true, 4.0 against 3.9
                // gives false, and 2.9 against 3.0 gives true. A missing minor or a non-numeric
                // part throws, and the catch sets false.
                int clientMaj = Integer.parseInt(clientParts[0]);
                int serverMaj = Integer.parseInt(serverParts[0]);
                
                // 最新版本比本地的主版本号大，则需要更新
                if (clientMaj >= serverMaj) {
                    // Parses the same majors again. Reaching this point means the client major is
                    // at least the server's, so this test separates equal majors from a greater
                    // one.
                    int clientMajAgain = Integer.parseInt(clientParts[0]);
                    int serverMajAgain = Integer.parseInt(serverParts[0]);
                    
                    if (clientMajAgain != serverMajAgain) {
                        forceUpdateFlag = false;
                    } else {
                        int clientVerInt = Integer.parseInt(clientParts[1]);
                        int serverVerInt = Integer.parseInt(serverParts[1]);
                        
                        // 最新版本比本地的次版本号大，则需要更新
                        forceUpdateFlag = clientVerInt < serverVerInt;
                    }
                } else {
                    forceUpdateFlag = true;
                }
            } else {
                forceUpdateFlag = false;
            }
        } catch (Exception compEx) {
            String compTag = StringDecoder.decode(-1102750842193102344L);
            String compMsg = StringDecoder.decode(-1102750902322644488L);
            Exception selectedEx = compEx;
            Logger2.logException(compTag, compMsg, selectedEx);
            
            forceUpdateFlag = false;
        }
        
        // Whether the APK is already downloaded is only logged and passed on to the callback or
        // listener.
        boolean hasUpdateSetter = updateChecker.isApkDownloaded();
        String outTag = StringDecoder.decode(-1102747453463905800L);
        
        StringBuilder formatOut = new StringBuilder();
        LogUtil.appendFlag(-1102747513593447944L, formatOut, forceUpdateFlag);
        CommonUtils.appendFlagAndLog(-1102747689687107080L, formatOut, hasUpdateSetter, outTag);
        
        // 是否為當前頁面
        String targetActivityName = StringDecoder.decode(-1102747749816649224L);
        // True when the top activity's name equals one constant name. equals is called on the
        // constant, so a null name gives false.
        boolean isTopActivity = targetActivityName.equals(AppUtils.getTopActivityName(updateChecker.context));
        boolean terminateFlag = forceUpdateFlag;
        
        // When isInstalledFromPlayStore and isAppEnabled both return true, a required update
        // clears pendingInfo and leaves the answer to an UpdateInfoListener on appUpdateInfoTask,
        // which receives this runner. notifyCallback is not called here in that case. A
        // non-required update reports false directly, and other installs report the computed flag
        // directly.
        if (AppUtils.isInstalledFromPlayStore() && AppUtils.isAppEnabled()) {
            if (terminateFlag) {
                updateChecker.pendingInfo = null;
                updateChecker.appUpdateInfoTask.addOnSuccessListener(new UpdateInfoListener(this, isTopActivity, hasUpdateSetter));
            } else {
                Logger2.logDebug(
                    StringDecoder.decode(-1102747900140504584L), 
                    StringDecoder.decode(-1102747960270046728L));
                
                AppUpdateChecker.notifyCallback(updateChecker, callback, isTopActivity, false, hasUpdateSetter);
            }
        } else {
            AppUpdateChecker.notifyCallback(updateChecker, callback, isTopActivity, terminateFlag, hasUpdateSetter);
        }
    }

    /**
     * Kind 21. Waits up to 10 s for one incoming connection on the server socket in payload and
     * files the accepted socket as a channel of the transfer task. The server socket is closed on
     * every path, while the accepted client socket stays open inside its new channel. If accept
     * fails or times out, the callback finishes both the local and the USB TCP attempts.
     */
    private final void acceptServerSocket() {
        ServerSocket server = (ServerSocket) this.payload;
        NSDChannelRaceCallback callback = (NSDChannelRaceCallback) this.target;
        NSDTransferTask task = callback.task;

        accept: {
            try {
                try {
                    int timeout = 10000;
                    server.setSoTimeout(timeout);
                    
                    Socket client = server.accept();
                    
                    String connectedMsg = StringDecoder.decode(-1103184135673792008L);
                    String fmt = connectedMsg + client.getRemoteSocketAddress();
                    String id = task.tag;
                    Logger2.logDebug(id, fmt);
                    
                    java.net.InetAddress clientAddr = client.getInetAddress();
                    // A loopback peer is wrapped as channel type 2 and added to usbTcpInfo's list.
                    // Any other peer becomes type 1 in localTcpInfo's list. Both channels share
                    // task.transferInfo.
                    boolean isLocal = clientAddr.isLoopbackAddress();
                    if (isLocal) {
                        NSDTransferTask task1 = callback.task;
                        SocketReader pairTask = new ConnectionInfo(2, task1.peerId, task1.peerName, client, task1.channelCallback, callback);
                        pairTask.transferInfo = task.transferInfo;
                        List list = (List) pairTask.transferInfo.usbTcpInfo.socketChannelV2List;
                        list.add(pairTask);
                    } else {
                        NSDTransferTask task1 = callback.task;
                        SocketReader pairTask = new ConnectionInfo(1, task1.peerId, task1.peerName, client, task1.channelCallback, callback);
                        pairTask.transferInfo = task.transferInfo;
                        List list = (List) pairTask.transferInfo.localTcpInfo.socketChannelV2List;
                        list.add(pairTask);
                    }
                    
                } catch (Exception acceptEx) {
                    // Any Exception ends both TCP paths, including the SocketTimeoutException
                    // after 10 s. The labelled break then leads to the close at the end.
                    Logger2.logException(task.tag, StringDecoder.decode(-1103184599530259976L), acceptEx);
                    
                    callback.finishLocalTcp();
                    callback.finishUsbTcp();
                    break accept;
                }
            } catch (Throwable t) {
                // The outer catch covers throwables the inner one lets through, such as Errors.
                // The server socket is still closed before they are rethrown.
                try {
                    server.close();
                } catch (Exception closeEx) {
                    Logger2.logException(task.tag, StringDecoder.decode(-1103184960307512840L), closeEx);
                }
                throw t;
            }
            // On success the socket is closed here and the method returns, skipping the close
            // after the label.
            try {
                server.close();
            } catch (Exception closeEx) {
                Logger2.logException(task.tag, StringDecoder.decode(-1103184376191960584L), closeEx);
            }
            return;
        }
        // Reached only through the labelled break on the failure path.
        try {
            server.close();
        } catch (Exception closeEx) {
            Logger2.logException(task.tag, StringDecoder.decode(-1103184736969213448L), closeEx);
        }
    }

    /**
     * Kind 22. Opens a TCP socket to the group owner's address on the target device's port, with a
     * 1 s connect timeout. On success, if a status callback is set, it marks the manager
     * connected, stores the socket, reports Success and posts a message to the main thread. On any
     * exception it starts a new thread running another kind-22 runner while retryCount is below
     * 10. After that it reports TCPConnectingFailed.
     */
    private final void connectWifiDirectSocket() {
        WifiP2pInfo p2pInfo = (WifiP2pInfo) this.payload;
        P2pConnectionManager manager = (P2pConnectionManager) this.target;
        
        try {
            String logTag = manager.tag;
            String hostInfoMsg = StringDecoder.decode(-1101942550822831624L);
            WifiP2pInfo nodeCopy = p2pInfo;
            String portSep = StringDecoder.decode(-1101942705441654280L);
            int listenPort = manager.targetDevice.wifiDirectInfo.port;
            
            StringBuilder fmtBuilder = new StringBuilder();
            fmtBuilder.append(hostInfoMsg);
            fmtBuilder.append(nodeCopy);
            fmtBuilder.append(portSep);
            fmtBuilder.append(listenPort);
            
            String connectTarget = fmtBuilder.toString();
            Logger2.logDebug(logTag, connectTarget);
            
            // A null groupOwnerAddress throws NullPointerException, which is handled as a failed
            // attempt and retried.
            String groupHost = p2pInfo.groupOwnerAddress.getHostAddress();
            int port = manager.targetDevice.wifiDirectInfo.port;
            InetSocketAddress targetSocketAddr = new InetSocketAddress(groupHost, port);
            
            Socket wsSocket = new Socket();
            int timeoutMs = 1000;
            wsSocket.connect(targetSocketAddr, timeoutMs);
            
            String successMsg = StringDecoder.decode(-1101942744096359944L);
            Logger2.logInfo(manager.tag, successMsg);
            
            // With no statusCallback, the method ends after a successful connect without reporting
            // or retrying.
            boolean isWsAlive = wsSocket.isConnected();
            if (isWsAlive) {
                SocketReader activeReader = manager.statusCallback;
                if (activeReader != null) {
                    manager.connected = true;
                    
                    if (activeReader != null) {
                        activeReader.transferInfo.wifiDirectSocket = wsSocket;
                        
                        WebSocketChannelCallback wsLink = activeReader.channelCallback;
                        if (wsLink != null) {
                            int successEnum = Result.Success.getNumericType();
                            wsLink.onProgress(successEnum);
                        }
                    }
                    
                    String relayMsg = StringDecoder.decode(-1101956019840271880L);
                    AppUtils.postToMainThread(relayMsg);
                    return;
                }
            }
            
        } catch (Exception connEx) {
            String errTag = manager.tag;
            String errMsg = StringDecoder.decode(-1101942894420215304L);
            Logger2.logException(errTag, errMsg, connEx);
            
            // Retries have no delay beyond the connect attempt itself. Example: starting from
            // retryCount 0, ten failures raise it to 10 over ten retries. The eleventh failure
            // then sees 10, logs the count and reports TCPConnectingFailed.
            int currRetry = manager.retryCount;
            int maxRetry = 10;
            if (currRetry < maxRetry) {
                manager.retryCount++;
                // Each retry runs on its own new thread, and the current thread ends right after
                // starting it.
                Thread thr = new Thread(new TaskRunner(22, manager, p2pInfo));
                thr.start();
            } else {
                String retryTag = manager.tag;
                String retryFmt = StringDecoder.decode(-1101953112147412488L);
                int tries = manager.retryCount;
                
                StringBuilder retryBuilder = new StringBuilder();
                retryBuilder.append(retryFmt);
                retryBuilder.append(tries);
                String retryStr = retryBuilder.toString();
                Logger2.logDebug(retryTag, retryStr);
                
                int connectFailEnum = Result.TCPConnectingFailed.getNumericType();
                manager.reportResult(connectFailEnum);
            }
        }
    }

    /**
     * Kind 23. Handles four Wi-Fi Direct broadcast actions, each of which returns after its
     * branch. A peer list change requests peers, and a connection change requests connection info
     * once. A state change can release the manager, and a session change releases it unless a
     * local startup or a session is active. Other actions do nothing, and exceptions are logged.
     */
    private final void handleWifiP2pBroadcast() {
        P2pConnectionManager manager = (P2pConnectionManager) this.target;
        Intent p2pIntent = (Intent) this.payload;
        
        try {
            String action = p2pIntent.getAction();
            
            String peersAction = StringDecoder.decode(-1101944994659223048L);
            if (peersAction.equals(action)) {
                String logSession = manager.tag;
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(-1101945144983078408L));
                sb.append(manager.peerConnected);
                sb.append(StringDecoder.decode(-1101945488580462088L));
                sb.append(manager.discoveryStarted);
                String fmt = sb.toString();
                Logger2.logInfo(logSession, fmt);
                
                // Peers are requested only while no peer is connected, discovery has been started
                // and the WifiP2pManager exists.
                if (!manager.peerConnected) {
                    WifiP2pManager p2pInstance = manager.manager;
                    if (p2pInstance != null && manager.discoveryStarted) {
                        WifiP2pManager.Channel channel = manager.channel;
                        WifiP2pManager.PeerListListener peerListener = manager.peersListener;
                        p2pInstance.requestPeers(channel, peerListener);
                    }
                }
                return;
            }
            
            String connectionAction = StringDecoder.decode(-1101945548710004232L);
            if (connectionAction.equals(action)) {
                // A missing NetworkInfo extra makes isConnected throw NullPointerException, which
                // the outer catch logs.
                NetworkInfo wifiNetwork = (NetworkInfo) p2pIntent.getParcelableExtra(StringDecoder.decode(-1101945741983532552L));
                
                String infoTag = manager.tag;
                String infoMsg = StringDecoder.decode(-1101945793523140104L);
                infoMsg += wifiNetwork.isConnected();
                String infoSep = StringDecoder.decode(-1101946137120523784L);
                infoMsg += infoSep;
                infoMsg += manager.connectRequested;
                Logger2.logInfo(infoTag, infoMsg);
                
                if (wifiNetwork.isConnected()) {
                    WifiP2pManager p2pInstance2 = manager.manager;
                    // connectRequested is set before the request, so later connection broadcasts
                    // do not ask again. Nothing in this method clears it.
                    if (p2pInstance2 != null && !manager.connectRequested) {
                        manager.connectRequested = true;
                        WifiP2pManager.Channel channel2 = manager.channel;
                        WifiP2pManager.ConnectionInfoListener infoListener = manager.stateListener;
                        p2pInstance2.requestConnectionInfo(channel2, infoListener);
                        return;
                    }
                }
                return;
            }
            
            String stateAction = StringDecoder.decode(-1101946274559477256L);
            if (stateAction.equals(action)) {
                String stateExtra = StringDecoder.decode(-1101946403408496136L);
                String stateStr = p2pIntent.getStringExtra(stateExtra);
                
                // matchesState decides, from the state extra, whether the manager is released with
                // a constant reason.
                boolean isP2p = P2pConnectionManager.matchesState(stateStr);
                
                String stateOutTag = manager.tag;
                String stateOutMsg = StringDecoder.decode(-1101946437768234504L);
                stateOutMsg += stateStr;
                String stateOutSep = StringDecoder.decode(-1101946691171304968L);
                stateOutMsg += stateOutSep;
                stateOutMsg += isP2p;
                Logger2.logInfo(stateOutTag, stateOutMsg);
                
                if (isP2p) {
                    String reason = StringDecoder.decode(-1101946759890781704L);
                    manager.release(reason);
                }
                return;
            }
            
            String sessionAction = StringDecoder.decode(-1101946961754244616L);
            if (sessionAction.equals(action)) {
                ConnectionManager cMgr = ConnectionManager.getInstance(App.appContext);
                
                String stateKey = StringDecoder.decode(-1102824951853794824L);
                JSONObject placeholderRefs = new JSONObject();
                // checkState is given an empty JSONObject along with the key.
                boolean localStartupUnready = cMgr.checkState(stateKey, placeholderRefs);
                
                ConnectionManager tunnelMngr = ConnectionManager.getInstance(App.appContext);
                
                String tokenKey = StringDecoder.decode(-1101947142142871048L);
                boolean sessionActive = tunnelMngr.isSessionActive(tokenKey);
                
                String diagCls = manager.tag;
                String trackFmt = StringDecoder.decode(-1101947197977445896L);
                trackFmt += localStartupUnready;
                String trackSep = StringDecoder.decode(-1101947554459731464L);
                trackFmt += trackSep;
                trackFmt += sessionActive;
                Logger2.logInfo(diagCls, trackFmt);
                
                // Release happens only when both checks are false. A connection that is starting
                // up, or a live session, keeps the manager.
                if (!localStartupUnready && !sessionActive) {
                    String reasonTag = StringDecoder.decode(-1101947666128881160L);
                    manager.release(reasonTag);
                }
                return;
            }
        } catch (Exception broadcastEx) {
            String excTag = manager.tag;
            String excMsg = StringDecoder.decode(-1101948065560839688L);
            Logger2.logException(excTag, excMsg, broadcastEx);
        }
    }

    /**
     * Kind 24. Completes state.future by setting the worker's foreground information. It returns
     * at once if that future was cancelled, then waits on the payload future for the
     * ForegroundInfo. A null result fails with IllegalStateException; otherwise state.future
     * follows the future returned by setForegroundAsync. Any Throwable becomes the future's
     * failure, including the ExecutionException from a failed get.
     */
    private final void runWorkerForeground() {
        WorkerState state = (WorkerState) this.target;
        SettableFuture resultHelper = state.future;
        
        // Checking cancellation first avoids blocking on get for a result that can no longer be
        // set.
        if (resultHelper.isCancelled()) {
            return;
        }
        
        try {
            SettableFuture futureTask = (SettableFuture) this.payload;
            ForegroundInfo foregroundData = (ForegroundInfo) futureTask.get();
            
            if (foregroundData == null) {
                String workerId = state.workSpec.workerClassName;
                StringBuilder err = new StringBuilder();
                String errMsg = "Worker was marked important (";
                err.append(errMsg);
                err.append(workerId);
                err.append(") but did not provide ForegroundInfo");
                
                String fullMessage = err.toString();
                throw new IllegalStateException(fullMessage);
            }
            
            DelayPolicy.getInstance();
            
            WorkerState current = state;
            SettableFuture finalFuture = current.future;
            
            androidx.work.ForegroundUpdater wrapper = current.foregroundUpdater;
            Context appContext = current.context;
            UUID requestUuid = current.worker.getId();
            
            // The updater runs the update on its own task executor and completes the future it
            // returns.
            finalFuture.setFuture(wrapper.setForegroundAsync(appContext, requestUuid, foregroundData));
            
        } catch (Throwable t) {
            state.future.setException(t);
        }
    }

    /**
     * Kind 25. Fails the SettableFuture in payload with IllegalStateException. Throwing and
     * catching in place sends that error, and any ClassCastException from the cast, into the same
     * setException call.
     */
    private final void failExpeditedWork() {
        try {
            Worker w = (Worker) this.target;
            
            String errStr = "Expedited WorkRequests require a Worker to provide an implementation for \n `getForegroundInfo()`";
            throw new IllegalStateException(errStr);
        } catch (Throwable t) {
            SettableFuture target = (SettableFuture) this.payload;
            target.setException(t);
        }
    }

    /**
     * Kind 26. Starts the worker only after the payload future completes without error; get blocks
     * until then. A failure or cancellation there throws into the catch and fails resultFuture. If
     * resultFuture was already cancelled, nothing runs; otherwise resultFuture follows the future
     * from startWork.
     */
    private final void completeWorkRequest() {
        WorkRecord record = (WorkRecord) this.target;
        SettableFuture future = record.resultFuture;

        if (future.isCancelled()) {
            return;
        }

        try {
            ListenableFuture workFuture = (ListenableFuture) this.payload;
            workFuture.get();
            DelayPolicy.getInstance();
            
            WorkRecord context = (WorkRecord) this.target;
            SettableFuture resultFuture = context.resultFuture;
            resultFuture.setFuture(context.worker.startWork());
        } catch (Throwable e) {
            SettableFuture resultFuture = ((WorkRecord) this.target).resultFuture;
            resultFuture.setException(e);
        }
    }

    /**
     * Kind 27. Handles a page-load timeout for the auth dialog, and acts only when the timed-out
     * URL in payload equals the dialog's current retryUrl. It then reports error 9002, with a
     * constant message and the retry URL, to the listener and dismisses the dialog. A timeout for
     * any other URL is only logged. payload must not be null, since equals is called on it.
     */
    private final void onAuthTimeout() {
        QqAuthDialog dialog = (QqAuthDialog) this.target;
        String timeoutTarget = (String) this.payload;
        
        StringBuilder logicBuilder = new StringBuilder();
        logicBuilder.append("-->timeoutUrl: ");
        logicBuilder.append(timeoutTarget);
        logicBuilder.append(" | mRetryUrl: ");
        logicBuilder.append(dialog.retryUrl);
        
        String finalLog = logicBuilder.toString();
        LogDispatcher.logVerbose("openSDK_LOG.AuthDialog", finalLog);
        
        String comp = dialog.retryUrl;
        boolean valid = timeoutTarget.equals(comp);
        if (valid) {
            int errCode = 9002;
            String timeoutTextStr = "\u8bf7\u6c42\u9875\u9762\u8d85\u65f6\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01";
            String retryUrl2 = dialog.retryUrl;
            PaintSpec myError = new PaintSpec(errCode, timeoutTextStr, retryUrl2);
            
            dialog.listener.onError(myError);
            dialog.dismiss();
        }
    }

    /**
     * Kind 28. Adds the record in payload to pendingRecords before anything else, so a record
     * reported while offline stays queued. A flush is tried only when the network is available,
     * and an exception from it is logged.
     */
    private final void reportAtta() {
        AttaHolder holder = (AttaHolder) this.target;
        List requestQueue = holder.pendingRecords;
        AttaRecord record = (AttaRecord) this.payload;
        
        requestQueue.add(record);
        
        Context localCtx = CodecStringBuilder.appContext;
        Context queryCtx = localCtx == null ? null : localCtx;
        boolean isOnline = OpenUtils.isNetworkAvailable(queryCtx);
        
        if (!isOnline) {
            LogDispatcher.logVerbose("AttaReporter", "attaReport net disconnect, " + record);
        } else {
            try {
                AttaHolder.flush(holder);
            } catch (Exception e) {
                LogDispatcher.logErrorWithThrowable("AttaReporter", "Exception", e);
            }
        }
    }

    /**
     * The only entry point. Branches with inline bodies handle the loader, intent, toast,
     * Bluetooth, consumer, dispatcher, operation-list and report kinds; the rest hand off to the
     * private helpers above.
     */
    @Override
    public final void run() {
        switch (this.taskId) {
            // Kind 0. Delivers a finished load to its TaskLoader. A cancelled task, or one that is
            // no longer the loader's current task, only clears cancellingTask and starts the
            // pending task, and only if it was the task being cancelled. The current task's result
            // reaches the listener unless the loader is abandoned, in which case it is dropped.
            // status becomes FINISHED on every path.
            case 0: {
                LoadTask task = (LoadTask) this.target;
                Object result = this.payload;
                if (task.cancelled.get()) {
                    TaskLoader loader = task.loader;
                    if (loader.cancellingTask == task) {
                        SystemClock.uptimeMillis();
                        loader.cancellingTask = null;
                        loader.executePendingTask();
                    }
                } else {
                    TaskLoader loader = task.loader;
                    if (loader.currentTask != task) {
                        if (loader.cancellingTask == task) {
                            SystemClock.uptimeMillis();
                            loader.cancellingTask = null;
                            loader.executePendingTask();
                        }
                    } else if (!loader.abandoned) {
                        SystemClock.uptimeMillis();
                        loader.currentTask = null;
                        LoadCompleteListener listener = loader.listener;
                        if (listener != null) {
                            listener.onLoadComplete(result);
                        }
                    }
                }
                task.status = AsyncTask.Status.FINISHED;
                return;
            }
            // Kind 1. Matches the action by hash code and then by equals, giving index 0 or 1, or
            // -1 for any other action, which does nothing. Events act only when their source id
            // equals handler.sourceId; events for other sources are just logged.
            case 1: {
                Intent intent = (Intent) this.payload;
                MediaSourceHandler handler = (MediaSourceHandler) this.target;
                try {
                    String action = intent.getAction();
                    int hashCode = action.hashCode();
                    int actionIndex;
                    if (hashCode != -2051978710) {
                        if (hashCode == 1077712995 && action.equals(StringDecoder.decode(-1102975937134118408L))) {
                            actionIndex = 0;
                        } else {
                            actionIndex = -1;
                        }
                    } else if (action.equals(StringDecoder.decode(-1102976096047908360L))) {
                        actionIndex = 1;
                    } else {
                        actionIndex = -1;
                    }
                    if (actionIndex != 0) {
                        // Index 1 sends the two values as a UTF-8 JSON packet over
                        // handler.channel.
                        if (actionIndex == 1) {
                            String sourceId = intent.getStringExtra(StringDecoder.decode(-1102976809012479496L));
                            String firstValue = intent.getStringExtra(StringDecoder.decode(-1102976890616858120L));
                            String secondValue = intent.getStringExtra(StringDecoder.decode(-1102976924976596488L));
                            Logger2.logInfo(handler.tag,
                                    StringDecoder.decode(-1102976976516204040L) + sourceId + StringDecoder.decode(-1102977320113587720L)
                                    + firstValue + StringDecoder.decode(-1102977371653195272L) + secondValue);
                            if (handler.sourceId.equals(sourceId)) {
                                JSONObject object = new JSONObject();
                                object.put(StringDecoder.decode(-1102977440372672008L), firstValue);
                                object.put(StringDecoder.decode(-1102977474732410376L), secondValue);
                                byte[] bytes = object.toString().getBytes(StandardCharsets.UTF_8);
                                PacketInfo info = new PacketInfo(false, (byte) 16, (byte) 10, bytes);
                                handler.channel.send(info);
                            }
                        }
                    } else {
                        // Index 0 broadcasts command 5 with the source id and the AppClose result
                        // type.
                        String sourceId = intent.getStringExtra(StringDecoder.decode(-1102976259256665608L));
                        Logger2.logInfo(handler.tag, StringDecoder.decode(-1102976340861044232L) + sourceId);
                        if (handler.sourceId.equals(sourceId)) {
                            String actionName = CoordinatorBackgroundService.ACTION_COMMAND;
                            Intent resultIntent = new Intent(actionName);
                            resultIntent.putExtra(actionName, 5);
                            resultIntent.putExtra(StringDecoder.decode(-1102976680163460616L), sourceId);
                            resultIntent.putExtra(StringDecoder.decode(-1102976761767839240L),
                                    com.teltario.glidex.utils.Constants.MediaSourceResultType.AppClose.type);
                            LocalBroadcast.getInstance(App.appContext).sendBroadcast(resultIntent);
                        }
                    }
                } catch (Exception e) {
                    Logger2.logException(handler.tag, StringDecoder.decode(-1102977526272017928L), e);
                }
                return;
            }
            // Kind 2. Handles three actions. The first, compared ignoring case, sends a packet
            // with no body. The second applies an account result. The third updates, removes or
            // adds a service for one matching target. A null action is only logged, and all
            // exceptions are caught and logged.
            case 2: {
                Intent intent = (Intent) this.payload;
                ConnectionManager manager = (ConnectionManager) this.target;
                try {
                    String action = intent.getAction();
                    if (action == null) {
                        Logger2.logMessage(StringDecoder.decode(-1102815408436463112L), StringDecoder.decode(-1102815455681103368L));
                    } else {
                        Logger2.logDebug(StringDecoder.decode(-1102815618889860616L), StringDecoder.decode(-1102815666134500872L).concat(action));
                        if (StringDecoder.decode(-1102815867997963784L).equalsIgnoreCase(action)) {
                            PacketInfo pktInfo = new PacketInfo(false, (byte) 3, (byte) 1, null);
                            manager.sendPacket(StringDecoder.decode(-1102815992552015368L), pktInfo);
                        } else if (StringDecoder.decode(-1102816009731884552L).equals(action)) {
                            Bundle extras = intent.getExtras();
                            boolean flagExt = extras.getBoolean(StringDecoder.decode(-1102816220185282056L), false);
                            String payloadStr = extras.getString(StringDecoder.decode(-1102816297494693384L));
                            Bundle requestData = extras.getBundle(StringDecoder.decode(-1102816331854431752L));
                            Bundle resultData = extras.getBundle(StringDecoder.decode(-1102816379099072008L));
                            Logger2.logDebug(StringDecoder.decode(-1102816464998417928L),
                                    StringDecoder.decode(-1102816512243058184L) + resultData + StringDecoder.decode(-1102816855840441864L) + requestData
                                    + StringDecoder.decode(-1102816920264951304L) + payloadStr);
                            // With the flag set, the account is updated only when a result bundle
                            // exists and payloadStr is non-empty. One payloadStr value is swapped
                            // for another before updateAccount.
                            if (flagExt) {
                                if (resultData != null && !TextUtils.isEmpty(payloadStr)) {
                                    manager.updateAccount(StringDecoder.decode(-1102816971804558856L).equals(payloadStr)
                                            ? StringDecoder.decode(-1102817023344166408L)
                                            : payloadStr, resultData, requestData);
                                    // The operation falls back to a constant when the result lacks
                                    // it, and Bundle.getLong returns 0 for a missing id. The
                                    // record-update broadcast goes out only for a non-empty
                                    // operation.
                                    String opAction;
                                    if (resultData.containsKey(StringDecoder.decode(-1102817079178741256L))) {
                                        opAction = resultData.getString(StringDecoder.decode(-1102817139308283400L));
                                    } else {
                                        opAction = StringDecoder.decode(-1102817199437825544L);
                                    }
                                    long idArg = resultData.getLong(StringDecoder.decode(-1102817203732792840L));
                                    if (!TextUtils.isEmpty(opAction)) {
                                        String inputArgKey = StringDecoder.decode(-1102817319696909832L);
                                        Intent recordUpdateIntent = new Intent(inputArgKey);
                                        recordUpdateIntent.putExtra(StringDecoder.decode(-1102817470020765192L), opAction);
                                        recordUpdateIntent.putExtra(StringDecoder.decode(-1102817538740241928L), idArg);
                                        LocalBroadcast.getInstance(App.appContext).sendBroadcast(recordUpdateIntent);
                                    }
                                }
                            } else if (requestData == null && StringDecoder.decode(-1102817611754685960L).equals(payloadStr)) {
                                NotificationUtils.showTransferPrompt(StringDecoder.decode(-1102817667589260808L),
                                        App.appContext.getString(R.string.glidex_15_20_146),
                                        App.appContext.getString(R.string.glidex_3_1_83));
                            }
                        } else if (StringDecoder.decode(-1102817723423835656L).equals(action)) {
                            Bundle targetBundle = intent.getExtras();
                            String targetMatch = targetBundle.getString(StringDecoder.decode(-1102817873747691016L));
                            if (StringDecoder.decode(-1102817908107429384L).equals(targetMatch)) {
                                // The three keys are checked in order, and the first one present
                                // wins. A bundle holding both an update key and a remove key is
                                // only updated.
                                if (targetBundle.containsKey(StringDecoder.decode(-1102817925287298568L))) {
                                    manager.updateAccount(targetMatch, targetBundle.getBundle(StringDecoder.decode(-1102818011186644488L)), null);
                                } else if (targetBundle.containsKey(StringDecoder.decode(-1102818097085990408L))) {
                                    manager.removeAccount(targetMatch);
                                } else if (targetBundle.containsKey(StringDecoder.decode(-1102818122855794184L))) {
                                    Bundle opSession = new Bundle();
                                    opSession.putString(StringDecoder.decode(-1102818170100434440L), targetMatch);
                                    int nsdPortVal = targetBundle.getInt(StringDecoder.decode(-1102818204460172808L));
                                    NsdServiceInfo nsdInfo = new NsdServiceInfo();
                                    // getByName resolves AppConstants.hostAddress. A failure
                                    // throws UnknownHostException, which the catch logs, and no
                                    // service is added.
                                    nsdInfo.setHost(InetAddress.getByName(AppConstants.hostAddress));
                                    nsdInfo.setPort(nsdPortVal);
                                    nsdInfo.setServiceName(AppConstants.sessionToken);
                                    nsdInfo.setServiceType(StringDecoder.decode(-1102818251704813064L));
                                    nsdInfo.setAttribute(StringDecoder.decode(-1102818316129322504L),
                                            String.valueOf(com.teltario.glidex.utils.Constants.NSDDeviceType.Laptop.getType()));
                                    nsdInfo.setAttribute(StringDecoder.decode(-1102818333309191688L),
                                            String.valueOf(com.teltario.glidex.utils.Constants.NSDPlatformType.Windows.getType()));
                                    opSession.putParcelable(StringDecoder.decode(-1102818350489060872L), nsdInfo);
                                    manager.addService(opSession);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger2.logException(StringDecoder.decode(-1102818440683374088L), StringDecoder.decode(-1102818487928014344L), e);
                }
                return;
            }
            // Kind 3. Shows a short toast (length 0 is Toast.LENGTH_SHORT) of the peer name
            // followed by payload. This needs a thread with a Looper, and it is skipped when the
            // task has no context.
            case 3: {
                NSDTransferTask task = (NSDTransferTask) this.target;
                Context context = task.context;
                if (context != null) {
                    Toast.makeText(context, task.peerName + (String) this.payload, 0).show();
                }
                return;
            }
            // Kind 4. A null intent or action logs a warning and stops. Two actions are matched by
            // hash code and then equals. Index 1 refreshes the handler. Index 0 reads a type extra
            // that either reports a connect result or posts a DeviceEventTask to the handler's
            // Handler. Other types, or a missing Handler, do nothing.
            case 4: {
                Intent intent = (Intent) this.payload;
                DeviceEventHandler eventHandler = (DeviceEventHandler) this.target;
                try {
                    if (intent == null) {
                        Logger2.logWarning(eventHandler.tag, StringDecoder.decode(-1102854784696632840L));
                        return;
                    }
                    String action = intent.getAction();
                    if (action == null) {
                        Logger2.logWarning(eventHandler.tag, StringDecoder.decode(-1102855003739964936L));
                        return;
                    }
                    Logger2.logInfo(eventHandler.tag, StringDecoder.decode(-1102855222783297032L).concat(action));
                    int hashCode = action.hashCode();
                    int actionIndex;
                    if (hashCode != 158859398) {
                        if (hashCode == 1511382022 && action.equals(StringDecoder.decode(-1102855334452446728L))) {
                            actionIndex = 0;
                        } else {
                            actionIndex = -1;
                        }
                    } else if (action.equals(StringDecoder.decode(-1102855459006498312L))) {
                        actionIndex = 1;
                    } else {
                        actionIndex = -1;
                    }
                    if (actionIndex != 0) {
                        if (actionIndex != 1) {
                            return;
                        }
                        DeviceEventHandler.handleRefresh(eventHandler);
                        return;
                    }
                    String stringExtra = intent.getStringExtra(StringDecoder.decode(-1102855647985059336L));
                    if (StringDecoder.decode(-1102855772539110920L).equals(stringExtra)) {
                        Logger2.logInfo(eventHandler.tag, StringDecoder.decode(-1102855875618326024L)
                                + ConnectionManager.getInstance(App.appContext).isSessionActive(StringDecoder.decode(-1102856193445905928L)));
                        // The result code falls back to 1099 when the intent has no code extra.
                        // The device info is null when its extra is missing.
                        DeviceEventHandler.handleConnectResult(eventHandler,
                                intent.getIntExtra(StringDecoder.decode(-1102856249280480776L), 1099),
                                (TargetDeviceInfo) intent.getSerializableExtra(StringDecoder.decode(-1102856343769761288L)));
                        return;
                    }
                    if (StringDecoder.decode(-1102856451143943688L).equals(stringExtra)) {
                        Logger2.logInfo(eventHandler.tag, StringDecoder.decode(-1102856549928191496L));
                        DeviceEventTask eventTask = new DeviceEventTask(eventHandler, intent);
                        Handler handler = eventHandler.handler;
                        if (handler != null) {
                            handler.post(eventTask);
                            return;
                        }
                    }
                } catch (Exception e) {
                    Logger2.logException(eventHandler.tag, StringDecoder.decode(-1102856726021850632L), e);
                }
                return;
            }
            // Kind 5. Needs both an action and extras; otherwise it only logs. For the one matched
            // action, compared ignoring case, it calls onAccountResult on the target activity only
            // when both boolean extras are true. Each flag defaults to false, and the message
            // defaults to a constant text.
            case 5: {
                Intent intent = (Intent) this.payload;
                try {
                    String action = intent.getAction();
                    Bundle extras = intent.getExtras();
                    if (action != null && extras != null) {
                        Logger2.logDebug(StringDecoder.decode(-1101372544238142984L), StringDecoder.decode(-1101372621547554312L).concat(action));
                        if (StringDecoder.decode(-1101372737511671304L).equalsIgnoreCase(action)) {
                            boolean firstFlag = extras.getBoolean(StringDecoder.decode(-1101372892130493960L), false);
                            boolean secondFlag = extras.getBoolean(StringDecoder.decode(-1101372969439905288L), false);
                            String message = extras.getString(StringDecoder.decode(-1101373068224153096L),
                                    StringDecoder.decode(-1101373124058727944L));
                            StringDecoder.decode(-1101373128353695240L);
                            StringDecoder.decode(-1101373205663106568L);
                            StringDecoder.decode(-1101373261497681416L);
                            StringDecoder.decode(-1101373377461798408L);
                            if (firstFlag && secondFlag) {
                                NavDrawerActivity.onAccountResult((NavDrawerActivity) this.target, message);
                            }
                        }
                    } else {
                        Logger2.logMessage(StringDecoder.decode(-1101372230705530376L), StringDecoder.decode(-1101372308014941704L));
                    }
                } catch (Exception e) {
                    Logger2.logException(StringDecoder.decode(-1101373454771209736L), StringDecoder.decode(-1101373532080621064L), e);
                }
                return;
            }
            // Kind 6. Opens an RFCOMM connection to the device in payload, unless this thread is
            // interrupted or the adapter is off. connect blocks until it succeeds or throws. On
            // success the socket is wrapped in a BluetoothSession under a new id and stored in
            // connector.sessions; a failure is only logged.
            case 6: {
                BluetoothDevice device = (BluetoothDevice) this.payload;
                BluetoothConnector connector = (BluetoothConnector) this.target;
                if (!Thread.currentThread().isInterrupted() && connector.adapter.isEnabled()) {
                    try {
                        Logger2.logInfo(StringDecoder.decode(-1102765019880146440L),
                                StringDecoder.decode(-1102765080009688584L) + device.getName() + StringDecoder.decode(-1102765256103347720L)
                                + device.getAddress());
                        // The insecure variant does not require an authenticated link key for the
                        // connection.
                        BluetoothSocket socket = device.createInsecureRfcommSocketToServiceRecord(AppUuids.serviceUuid);
                        socket.connect();
                        // The id is the first 8 hex characters of a random UUID, for example
                        // "3f2a9c1d". A repeated id would replace the earlier session in the map.
                        String sessionId = UUID.randomUUID().toString().substring(0, 8);
                        SessionListener listener = connector.listener;
                        String sessionLabel = StringDecoder.decode(-1102765307642955272L);
                        EventCallback callback = connector.callback;
                        BluetoothSession session = new BluetoothSession(socket, sessionId, listener, sessionLabel, callback);
                        session.dataHandler = connector.dataHandler;
                        connector.sessions.put(sessionId, session);
                    } catch (Exception e) {
                        Logger2.logException(StringDecoder.decode(-1102765350592628232L), StringDecoder.decode(-1102765410722170376L), e);
                    }
                }
                return;
            }
            // Kind 7. Passes the intent to the service only when its action equals the service's
            // action name, ignoring case. Other actions are logged and dropped.
            case 7: {
                Intent intent = (Intent) this.payload;
                try {
                    String action = intent.getAction();
                    Logger2.logInfo(StringDecoder.decode(-1102773072943826440L), StringDecoder.decode(-1102773184612976136L) + action);
                    if (NotificationCenterService.actionName.equalsIgnoreCase(action)) {
                        NotificationCenterService.handleIntent((NotificationCenterService) this.target, intent);
                    }
                } catch (Exception e) {
                    Logger2.logException(StringDecoder.decode(-1102773300577093128L), StringDecoder.decode(-1102773412246242824L), e);
                }
                return;
            }
            // Kind 8. Handles two actions. The first can update handler.source from the intent and
            // then routes the value by source. The second passes its value to
            // dispatchScannerEvent. Other actions are only logged.
            case 8: {
                Intent intent = (Intent) this.payload;
                DeepLinkHandler handler = (DeepLinkHandler) this.target;
                try {
                    String action = intent.getAction();
                    Logger2.logInfo(StringDecoder.decode(-1102674713897780744L), StringDecoder.decode(-1102674774027322888L) + action);
                    if (StringDecoder.decode(-1101455772114404872L).equals(action)) {
                        String modeExtra = intent.getStringExtra(StringDecoder.decode(-1102674993070654984L));
                        // source keeps its previous value when the extra is missing or empty.
                        if (!TextUtils.isEmpty(modeExtra)) {
                            handler.source = modeExtra;
                        }
                        String value = intent.getStringExtra(StringDecoder.decode(-1101455875193619976L));
                        Logger2.logInfo(StringDecoder.decode(-1102675156279412232L), StringDecoder.decode(-1102675216408954376L) + value);
                        if (handler.source.equals(StringDecoder.decode(-1102675461222090248L))) {
                            DeepLinkHandler.dispatchLinkResult(handler, value);
                        } else {
                            // Two source values go to dispatchBindCode. Every source other than
                            // those and the one above goes to handleDeepLink.
                            if (!handler.source.equals(StringDecoder.decode(-1102675512761697800L))
                                    && !handler.source.equals(StringDecoder.decode(-1102675551416403464L))) {
                                DeepLinkHandler.handleDeepLink(handler, value);
                                return;
                            }
                            DeepLinkHandler.dispatchBindCode(handler, value);
                        }
                    } else if (StringDecoder.decode(-1102675598661043720L).equals(action)) {
                        String value = intent.getStringExtra(StringDecoder.decode(-1102675714625160712L));
                        Logger2.logInfo(StringDecoder.decode(-1102675766164768264L), StringDecoder.decode(-1102675826294310408L) + value);
                        DeepLinkHandler.dispatchScannerEvent(handler, value);
                    }
                } catch (Exception e) {
                    Logger2.logException(StringDecoder.decode(-1102676079697380872L), StringDecoder.decode(-1102676139826923016L), e);
                }
                return;
            }
            case 9:
                this.updateHighlightRect();
                return;
            case 10:
                this.startCameraPreview();
                return;
            case 11:
                this.updateFileExplorer();
                return;
            // Kind 12 passes payload to the Consumer in target, on the current thread.
            case 12:
                ((androidx.core.util.Consumer) this.target).accept(this.payload);
                return;
            // Kind 13 hands the request in payload to the dispatcher in target.
            case 13:
                ((RequestDispatcher) this.target).dispatch((DispatchRequest) this.payload);
                return;
            case 14:
                this.sendConnectRequest();
                return;
            case 15:
                this.runThenRelease();
                return;
            // Kind 16. Removes the operation from both the pending and the running list.
            // ArrayList.remove takes out the first equal element and does nothing when the element
            // is absent.
            case 16: {
                OperationLists controller = (OperationLists) this.target;
                ArrayList pending = controller.pendingOperations;
                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.payload;
                pending.remove(operation);
                controller.runningOperations.remove(operation);
                return;
            }
            case 17:
                this.enqueueWorkConstraints();
                return;
            case 18:
                this.handleNotificationIntent();
                return;
            case 19:
                this.checkForceUpdate();
                return;
            // Kind 20. Encodes the session's entries and extras, calls ensureActive on the app
            // record, and sends the name and both encoded strings through the sender in payload.
            // Any exception propagates out of run.
            case 20: {
                DefaultReportSender sender = (DefaultReportSender) this.payload;
                ReportSession session = (ReportSession) this.target;
                String encodedEntries = OpenUtils.encodeEntries(session.entries);
                String encodedExtras = OpenUtils.encodeExtras(session.extras);
                AppRecord app = session.app;
                app.ensureActive();
                sender.send(app.name, encodedEntries, encodedExtras);
                return;
            }
            case 21:
                this.acceptServerSocket();
                return;
            case 22:
                this.connectWifiDirectSocket();
                return;
            case 23:
                this.handleWifiP2pBroadcast();
                return;
            case 24:
                this.runWorkerForeground();
                return;
            case 25:
                this.failExpeditedWork();
                return;
            case 26:
                this.completeWorkRequest();
                return;
            case 27:
                this.onAuthTimeout();
                return;
            case 28:
                this.reportAtta();
                return;
            // Any taskId not listed, including negative values, fetches a remote policy config
            // with payload as the request parameters and applies the parsed JSON to the holder.
            // payload must be a HashMap. A failure is logged, and updateState returns to 0 after
            // both success and failure.
            default: {
                OpenConfigHolder holder = (OpenConfigHolder) this.target;
                try {
                    OpenHttpResponse response = OpenHttpClient.getInstance()
                            .request("https://cgi.connect.qq.com/qqconnectopen/openapi/policy_conf", (HashMap) this.payload);
                    String body = response.body();
                    LogDispatcher.logInfo("openSDK_LOG.OpenConfig", "update: get config statusCode " + response.statusCode());
                    OpenConfigHolder.applyConfig(holder, OpenUtils.parseJson(body));
                } catch (Exception e) {
                    LogDispatcher.logErrorWithThrowable("openSDK_LOG.OpenConfig", "get config error ", e);
                }
                holder.updateState = 0;
                return;
            }
        }
    }
}
