/*
 * Shows the transfer history as an expandable list grouped by session, with an edit mode for
 * deleting sessions and filters by device name and send/receive type. onCreate wires the views,
 * opens HistoryDatabase, loads records through loadRecords (which posts a ListUpdateRunnable to
 * the UI thread), seeds the device filter map and then sets up the empty view. The filter state
 * lives in checkedStates and typeFilters: loadRecords reads both to build its query, and
 * updateFilterDot reads both to show or hide the dot. Deletion takes the adapter's selected
 * session ids, removes their rows and map entries, and posts a UI refresh. A local broadcast
 * receiver is registered in onCreate and removed in onDestroy.
 */
package com.teltario.glidex.ui.receivehistory;

import android.content.IntentFilter;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.FullStatusBarActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import unnamed.Logger2;
import unnamed.ReceiveHistoryAdapter;
import unnamed.StringDecoder;
import unnamed.ListUpdateRunnable;
import unnamed.OnClickHandler;
import unnamed.SelectAllClickListener;
import unnamed.HistoryChildClickListener;
import unnamed.UiRefreshRunnable;
import unnamed.ReceiverDispatcher;
import unnamed.NavigationClickListener;
import unnamed.LocalBroadcast;
import unnamed.BackPressedCallback;
import unnamed.HistoryDatabase;
import unnamed.StringBuilderUtils;

public class FileTransferHistoryActivity extends FullStatusBarActivity {

    public ExpandableListView historyListView;
    public HistoryDatabase dbHelper;
    public ReceiveHistoryAdapter historyAdapter;
    /**
     * Maps each session id to that session's records, in insertion order. deleteSelected removes
     * entries by session id, and updateEmptyView treats an empty map as having no history.
     */
    public LinkedHashMap<Long, List<HistoryFileInfo>> sessionGroups = new LinkedHashMap<>();
    /**
     * Holds the session ids picked for deletion. deleteSelected takes them from the adapter and
     * resets both lists once the deletes are done.
     */
    public ArrayList<Long> selectedIds = new ArrayList<>();
    public Button editButton;
    public ConstraintLayout filterLayout;
    /**
     * Maps each device name to whether it is ticked in the filter. refreshCheckedStates rebuilds
     * the keys from the database, and the filter query uses only the names mapped to true.
     */
    public LinkedHashMap<String, Boolean> checkedStates = new LinkedHashMap<>();
    public static final int DEFAULT_MODE = 0;
    public LinearLayout buttonsBlock;
    public MaterialCheckBox totalCheckBox;
    /**
     * Direction filter: loadRecords and the filter sheet read key 0 as receive and key 1 as send.
     * Both start false, which means no direction filter.
     */
    public LinkedHashMap<Integer, Boolean> typeFilters = new LinkedHashMap<>(Map.of(0, false, 1, false));
    public ImageView filterNoticeDot;
    public HistoryFileInfo currentFileInfo;

    /**
     * Replaced by the intent extra when one is present. One particular value swaps the toolbar
     * navigation icon for a close icon.
     */
    public String launchSource = StringDecoder.decode(-1101467072173360648L);
    /**
     * Registered in onCreate for two broadcast actions and unregistered in onDestroy. Because the
     * field is final, both calls use the same instance, which unregistering requires.
     */
    public final ReceiverDispatcher transferReceiver = new ReceiverDispatcher(this,22);
    public final ClickListener clickListener = new ClickListener(this);
    public final OnClickHandler onClickHandler = new OnClickHandler(this);
    public final FilterDoneHandler filterDoneListener = new FilterDoneHandler(this);

    static {
        StringDecoder.decode(-1101471014953338376L);
        StringDecoder.decode(-1101471135212422664L);
        StringDecoder.decode(-1101471212521833992L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.info(StringDecoder.decode(-1101467128007935496L), StringDecoder.decode(-1101467248267019784L));

        setContentView(R.layout.activity_receive_history);
        // Passing the activity as lifecycle owner ties this back callback to the activity's
        // lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 1));
        MaterialToolbar materialTopAppBar = findViewById(R.id.receive_topAppBar);
        materialTopAppBar.setNavigationOnClickListener(new NavigationClickListener(this));

        // The extra is optional; without it, launchSource keeps its default value.
        if (getIntent().hasExtra(StringDecoder.decode(-1101288981354432008L))) {
            launchSource = getIntent().getStringExtra(StringDecoder.decode(-1101288981354432008L));
            if(StringDecoder.decode(-1101289024304104968L).equals(launchSource)){
                materialTopAppBar.setNavigationIcon(R.drawable.ico_close);
            }
        }

        historyListView = findViewById(R.id.expandableList);
        filterNoticeDot = findViewById(R.id.filter_notice_dot);

        // Initialize database helper and load records
        dbHelper = new HistoryDatabase(this);
        // Runs before refreshCheckedStates and updateEmptyView. onCreate is on the UI thread, so
        // runOnUiThread executes the posted ListUpdateRunnable at once, and its work is finished
        // before the next lines run.
        loadRecords(StringDecoder.decode(-1101467394295907848L));
        // Passing true discards any earlier ticks, so every device name starts unticked on a fresh
        // launch.
        refreshCheckedStates(true);

        //Total Checkbox
        buttonsBlock = findViewById(R.id.layout_buttons_block);
        totalCheckBox = findViewById(R.id.history_total_checkbox);
        totalCheckBox.setOnClickListener(new SelectAllClickListener(this));

        filterLayout = findViewById(R.id.filter_layout);
        filterLayout.setOnClickListener(clickListener);

        editButton = findViewById(R.id.edit_btn);
        editButton.setOnClickListener(clickListener);

        // Must come after editButton and filterLayout are assigned above, because updateEmptyView
        // changes both and would fail on null views.
        updateEmptyView(StringDecoder.decode(-1101467415770744328L));

        Button cancelButton = findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(clickListener);

        Button clearBtn = findViewById(R.id.clear_btn);
        clearBtn.setOnClickListener(clickListener);

        historyListView.setOnChildClickListener(new HistoryChildClickListener(this));

        Logger2.debug(StringDecoder.decode(-1101467832382572040L), StringDecoder.decode(-1101467952641656328L));
        // If registration fails, the error is logged and the screen still opens; it just does not
        // receive these two broadcasts.
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringDecoder.decode(-1101468064310806024L));
            intentFilter.addAction(StringDecoder.decode(-1101468141620217352L));
            LocalBroadcast.getInstance(getApplicationContext()).registerReceiver(transferReceiver, intentFilter);
        } catch (Exception e) {
            Logger2.error(StringDecoder.decode(-1101468322008843784L), StringDecoder.decode(-1101468442267928072L), e);
        }
    }

    @Override
    public final void onDestroy() {
        Logger2.info(StringDecoder.decode(-1101467450130482696L), StringDecoder.decode(-1101467570389566984L));
        Logger2.debug(StringDecoder.decode(-1101468592591783432L), StringDecoder.decode(-1101468712850867720L));
        if( null != transferReceiver ) {
            try {
                // Removing the receiver here pairs with the registration in onCreate. A failure is
                // only logged, so destruction still continues.
                LocalBroadcast.getInstance(getApplicationContext()).unregisterReceiver(transferReceiver);
            } catch (Exception e) {
                Logger2.error(StringDecoder.decode(-1101468833109952008L), StringDecoder.decode(-1101468953369036296L), e);
            }
        }
        super.onDestroy();
    }

    /**
     * Splits records into consecutive runs that share a session id, keyed by that id in the order
     * the runs appear. A run closes when the next record has a different id or the list ends.
     * Example: ids [5,5,7] give {5:[r0,r1], 7:[r2]}. Equal ids must be adjacent: [5,7,5] gives
     * {5:[r2], 7:[r1]}, where the second run replaces the first under key 5 but keeps key 5's
     * original position. Empty input gives an empty map.
     */
    public static LinkedHashMap<Long, List<HistoryFileInfo>> groupBySession(FileTransferHistoryActivity activity, ArrayList<HistoryFileInfo> records) {
        LinkedHashMap<Long, List<HistoryFileInfo>> groupedMap = new LinkedHashMap<>();
        List<HistoryFileInfo> subList = new ArrayList<>();
        for(int i=0;i<records.size();i++){
            subList.add(records.get(i));
            if(i==records.size()-1) {
                //last object
                groupedMap.put(records.get(i).getSessionId(), subList);
                subList = new ArrayList<>();
            }
            else if(records.get(i).getSessionId() != records.get(i+1).getSessionId()) {
                //group all objects which has the same sessionId into List<FileInfo>, then put the list into the linkedHashMap
                groupedMap.put(records.get(i).getSessionId(), subList);
                subList = new ArrayList<>();
            }
        }
        return groupedMap;
    }

    public static void setClearButtonEnabled(FileTransferHistoryActivity activity, boolean isEnabled) {
        Button clearButton = activity.findViewById(R.id.clear_btn);
        clearButton.setEnabled(isEnabled);
    }

    /**
     * Deletes every session whose id is selected in the adapter. For each id it issues one
     * database delete, with the id appended to the where clause, and removes that id from
     * sessionGroups. If the database is null, the rows stay but the map entry is still removed.
     * The UI refresh is posted even when nothing was selected. An exception is logged and skips
     * both the remaining deletes and the refresh.
     */
    public static void deleteSelected(FileTransferHistoryActivity activity) {
        Logger2.debug(StringDecoder.decode(-1101469112282826248L), StringDecoder.decode(-1101469232541910536L) + activity.sessionGroups.size()
                + StringDecoder.decode(-1101469395750667784L) + activity.selectedIds.size());
        try {
            // The adapter's list is the source of truth; the activity's own list is replaced by it
            // here.
            activity.selectedIds = activity.historyAdapter.selectedIds;
            if(activity.selectedIds.size() != 0) {
                // The adapter gets a fresh empty list before the loop, so its selection is cleared
                // while the old list is still being iterated.
                activity.historyAdapter.selectedIds = new ArrayList<>();
                for(long id:activity.selectedIds){
                    SQLiteDatabase database = activity.dbHelper.database;
                    if(null != database) {
                        String whereClause = StringDecoder.decode(-1101477496058988040L) + id;
                        database.delete(StringDecoder.decode(-1101477556188530184L), whereClause, null);
                    }
                    activity.sessionGroups.remove(id);
                }
                activity.selectedIds = new ArrayList<>();
            }

            activity.runOnUiThread(new UiRefreshRunnable(activity, 0));
        } catch (Exception e) {
            Logger2.error(StringDecoder.decode(-1101469511714784776L), StringDecoder.decode(-1101469631973869064L), e);
        }
    }

    /**
     * Flips selectionMode rather than setting it, so this leaves edit mode only when selection
     * mode is on at the time of the call. It also drops the adapter's selection, shows the edit
     * button and filter again, and hides the delete buttons and the select-all box.
     */
    public static void exitEditMode(FileTransferHistoryActivity activity) {
        activity.historyAdapter.selectedIds = new ArrayList<>();
        activity.historyAdapter.selectionMode = !activity.historyAdapter.selectionMode;
        activity.historyAdapter.notifyDataSetChanged();
        activity.editButton.setVisibility(View.VISIBLE);
        activity.buttonsBlock.setVisibility(View.GONE);
        activity.totalCheckBox.setVisibility(View.GONE);
        // Unchecked here so the select-all box does not show as checked the next time edit mode
        // opens.
        activity.totalCheckBox.setChecked(false);
        activity.filterLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the dot when any device or either direction is ticked. INVISIBLE rather than GONE
     * keeps the dot's space, so the layout does not shift.
     */
    public static void updateFilterDot(FileTransferHistoryActivity activity) {
        int dotVisibility = View.INVISIBLE;
        if(activity.checkedStates.containsValue(true) || activity.typeFilters.containsValue(true)) {
            dotVisibility = View.VISIBLE;
        }
        activity.filterNoticeDot.setVisibility(dotVisibility);
    }

    /**
     * Reloads the list the way onCreate does, keeping the device filters that are still present.
     */
    public static void refreshHistory(FileTransferHistoryActivity activity) {
        activity.loadRecords(StringDecoder.decode(-1101467394295907848L));
        // Passing false keeps the ticks for names still in the database and drops names the query
        // no longer returns.
        activity.refreshCheckedStates(false);
    }

    /**
     * Rebuilds checkedStates from the device names the database query returns, in query order.
     * With clearAll, every name maps to false; otherwise a name keeps its previous value, or gets
     * false if it is new. Example: {A:true, B:true} with query names [B, C] and clearAll false
     * gives {B:true, C:false}. With a null database, the map ends up empty.
     */
    public final void refreshCheckedStates(boolean clearAll) {
        ArrayList<String> names = new ArrayList<>();
        if(null != dbHelper.database) {
            names = new ArrayList<>();
            Cursor cursor = dbHelper.database.rawQuery(StringDecoder.decode(-1101479742326883848L), null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    names.add(cursor.getString(
                            cursor.getColumnIndex(StringDecoder.decode(-1101480107399104008L))));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        // The new state is built in a temporary map and copied in with clear and putAll, so
        // checkedStates stays the same instance and anything holding it sees the new contents.
        LinkedHashMap<String, Boolean> temp = new LinkedHashMap<>();
        for (String key : names) {
            if(clearAll) {
                temp.put(key, false);
            } else {
                temp.put(key, checkedStates.getOrDefault(key, false));
            }
        }
        checkedStates.clear();
        checkedStates.putAll(temp);
    }

    /**
     * Dispatches on cmd. Two commands load every record and post it with modes 0 and 1; a third
     * applies the filters and posts with mode 2; any other cmd only logs. Every loaded list
     * reaches the UI through a ListUpdateRunnable run on the UI thread.
     */
    public final void loadRecords(String cmd) {
        Logger2.debug(StringDecoder.decode(-1101470203204519432L), StringDecoder.decode(-1101470323463603720L).concat(cmd));
        if(StringDecoder.decode(-1101470430837786120L).equals(cmd)) {
            ArrayList<HistoryFileInfo> allrecords = dbHelper.getAllRecords();
            runOnUiThread(new ListUpdateRunnable(this, allrecords, 0));
        }
        else if(StringDecoder.decode(-1101470452312622600L).equals(cmd)) {
            ArrayList<HistoryFileInfo> allrecords = dbHelper.getAllRecords();
            runOnUiThread(new ListUpdateRunnable(this, allrecords, 1));
        }
        else if(StringDecoder.decode(-1101470469492491784L).equals(cmd)) {
            SQLiteDatabase database = dbHelper.database;
            ArrayList<HistoryFileInfo> allrecords = new ArrayList<>();
            if(null != database) {
                ArrayList<String> selectedNames = new ArrayList<>();
                for (Map.Entry<String, Boolean> entry : checkedStates.entrySet()) {
                    if (Boolean.TRUE.equals(entry.getValue())) {
                        selectedNames.add(entry.getKey());
                    }
                }
                // A missing or null entry counts as not selected. Example: with only send ticked,
                // sendSelected is 1 and receiveSelected is 0, so filterByType is true and 1
                // becomes the type argument. With both ticked, both are 1 and no type clause is
                // added.
                int sendSelected = Boolean.TRUE.equals(typeFilters.get(1)) ? 1 : 0;
                int receiveSelected = Boolean.TRUE.equals(typeFilters.get(0)) ? 1 : 0;
                boolean noDeviceSelected = selectedNames.isEmpty();
                // The type only narrows the query when exactly one of the two is selected
                boolean filterByType = sendSelected != receiveSelected;
                // With no device ticked and both or neither direction ticked, nothing narrows the
                // query, so the full record list is used.
                if(noDeviceSelected && !filterByType) {
                    allrecords = dbHelper.getAllRecords();
                } else {
                    // Clauses and their arguments are appended in the same order, device names
                    // first and then the type, so the bind arguments line up with their fragments
                    // in the joined query.
                    ArrayList<String> queryParts = new ArrayList<>();
                    ArrayList<String> selectionArgs = new ArrayList<>();
                    if(!noDeviceSelected) {
                        // Repeats the decoded fragment once per selected name and joins the copies
                        // with the decoded separator. For three names the fragment appears three
                        // times, and three names are added to selectionArgs.
                        String repeated = String.join(StringDecoder.decode(-1101480189003482632L),
                                Collections.nCopies(selectedNames.size(), StringDecoder.decode(-1101480197593417224L)));
                        StringBuilder builder = new StringBuilder();
                        StringBuilderUtils.appendDecoded(-1101480206183351816L, builder, repeated);
                        queryParts.add(builder.append(StringDecoder.decode(-1101480309262566920L)).toString());
                        selectionArgs.addAll(selectedNames);
                    }
                    if(filterByType) {
                        queryParts.add(StringDecoder.decode(-1101480317852501512L));
                        // Only the send flag is passed. Since exactly one direction is ticked
                        // here, it is 1 for send and 0 for receive, which tells the two apart.
                        selectionArgs.add(String.valueOf(sendSelected));
                    }
                    // The statement is assembled from a decoded prefix, the clauses joined with a
                    // decoded separator, and decoded trailing parts. The filter values go in as
                    // bind arguments, not into the string.
                    Cursor cursor = database.rawQuery(StringDecoder.decode(-1101480412341782024L)
                            + String.join(StringDecoder.decode(-1101480558370670088L), queryParts)
                            + StringDecoder.decode(-1101480584140473864L)
                            + StringDecoder.decode(-1101480631385114120L)
                            + StringDecoder.decode(-1101480695809623560L),
                            selectionArgs.toArray(new String[0]));
                    // Each row is read by column name into a HistoryFileInfo, in the constructor's
                    // argument order. An empty result leaves allrecords empty.
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            long sessionId = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(-1101480721579427336L)));
                            String fileName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(-1101480768824067592L)));
                            String filePath = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(-1101480811773740552L)));
                            long fileSize = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(-1101480854723413512L)));
                            long timestampInMillis = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(-1101480897673086472L)));
                            String targetDeviceName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(-1101480962097595912L)));
                            int targetDeviceType = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(-1101481043701974536L)));
                            int sendReceiveType = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(-1101481125306353160L)));
                            String transferStatus = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(-1101481202615764488L)));
                            int failReason = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(-1101481292810077704L)));
                            int fileFromFunType = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(-1101481344349685256L)));
                            allrecords.add(new HistoryFileInfo(sessionId, fileName, filePath, fileSize, timestampInMillis,
                                    targetDeviceName, targetDeviceType, sendReceiveType, transferStatus, failReason, fileFromFunType));
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                }
            }
            Logger2.debug(StringDecoder.decode(-1101470516737132040L), StringDecoder.decode(-1101470636996216328L)
                    + allrecords.size() + StringDecoder.decode(-1101470821679810056L) + checkedStates.size() );

            // Posted even when the database is null; in that case the list is empty.
            runOnUiThread(new ListUpdateRunnable(this, allrecords, 2));
        }
    }

    /**
     * Shows either the list or the empty layout, depending on whether sessionGroups holds any
     * session. When it is empty, the edit button is disabled, the filter is enabled only for one
     * mode value, and a separate check on mode picks the message text. When it is not empty, both
     * controls are enabled. The edit button and filter are made visible in both cases.
     */
    public final void updateEmptyView(String mode) {
        LinearLayout emptyLayout = findViewById(R.id.linear_layout_empty);
        TextView emptyText = findViewById(R.id.txv_empty);
        editButton.setVisibility(View.VISIBLE);
        filterLayout.setVisibility(View.VISIBLE);
        if(sessionGroups.isEmpty()) {
            editButton.setEnabled(false);
            filterLayout.setEnabled(StringDecoder.decode(-1101470954823796232L).equals(mode));
            historyListView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            if(StringDecoder.decode(-1101470984888567304L).equals(mode)) {
                emptyText.setText(R.string.glidex_17_1_86);
            } else {
                emptyText.setText(R.string.glidex_17_1_85);
            }
        }
        else {
            editButton.setEnabled(true);
            filterLayout.setEnabled(true);
            historyListView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Re-lays out the clear and cancel buttons by orientation. In landscape they sit side by side
     * with width 0 and equal weights, so each takes half the row; otherwise they stack at full
     * width.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger2.info(StringDecoder.decode(-1101467613339239944L), StringDecoder.decode(-1101467733598324232L));
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            buttonsBlock.setOrientation(LinearLayout.HORIZONTAL);
            Button clearButton = findViewById(R.id.clear_btn);
            Button cancelButton = findViewById(R.id.cancel_btn);

            // clear 버튼의 레이아웃 파라미터 설정
            LinearLayout.LayoutParams clearParams = new LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1.0f  // weight = 1.0
            );

            // cancel 버튼의 레이아웃 파라미터 설정
            LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1.0f  // weight = 1.0
            );

            // 버튼 간 여백 설정
            clearParams.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.xxhdpi_6dp));
            // The clear button's end margin plus the cancel button's start margin make up the gap
            // between them.
            cancelParams.setMarginStart(getResources().getDimensionPixelSize(R.dimen.xxhdpi_6dp));

            // 버튼들에 레이아웃 파라미터 적용
            clearButton.setLayoutParams(clearParams);
            cancelButton.setLayoutParams(cancelParams);
        }
        else {
            buttonsBlock.setOrientation(LinearLayout.VERTICAL);
            Button clearButton = findViewById(R.id.clear_btn);
            Button cancelButton = findViewById(R.id.cancel_btn);

            // clear 버튼의 레이아웃 파라미터 설정
            LinearLayout.LayoutParams clearParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            // cancel 버튼의 레이아웃 파라미터 설정
            LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            // 버튼 간 여백 설정
            clearParams.topMargin = getResources().getDimensionPixelSize(R.dimen.xxhdpi_2dp);
            // In portrait each button gets its own top margin instead, which spaces them
            // vertically.
            cancelParams.topMargin = getResources().getDimensionPixelSize(R.dimen.xxhdpi_12dp);

            // 버튼들에 레이아웃 파라미터 적용
            clearButton.setLayoutParams(clearParams);
            cancelButton.setLayoutParams(cancelParams);
        }
    }
}
