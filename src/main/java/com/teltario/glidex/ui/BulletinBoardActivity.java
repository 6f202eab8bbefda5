/*
 * Shows the announcement list: onCreate builds the screen, starts a worker thread, registers a
 * local receiver for three actions, then either starts a request through bulletinRepository or
 * shows the no-network view. parseBulletins takes the announcement JSON, filters entries by group,
 * app version and flags, and builds one detached row view per qualifying sub-entry. It fills each
 * row through addElements and records unread keys in preferences. The rows are sorted and posted
 * to the UI thread, followed by one ShowStateRunnable that picks the view to show. showContent,
 * showEmptyState and showNoInternet each make exactly one of the three layouts visible.
 */
package com.teltario.glidex.ui;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.utils.Constants;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.AppFlags;
import unnamed.BundleSendThread;
import unnamed.CommonUtils;
import unnamed.ServerRequestLog;
import unnamed.ExpandClickListener;
import unnamed.AnnouncementItem;
import unnamed.GroupState;
import unnamed.LocalBroadcast;
import unnamed.Logger2;
import unnamed.LogUploader;
import unnamed.MenuClickListener;
import unnamed.NavigationClickListener;
import unnamed.PrefsHelper;
import unnamed.ReceiverDispatcher;
import unnamed.ReconnectClickListener;
import unnamed.RefreshListener;
import unnamed.ShowStateRunnable;
import unnamed.StatusEvent;
import unnamed.StringDecoder;
import unnamed.TaskRunnable;
import unnamed.UrlClickListener;
import unnamed.VariableComparator;
import unnamed.LogUtil;

/**
 * The worker thread started in onCreate lives until onDestroy, and the local receiver is
 * registered for that same span.
 */
public class BulletinBoardActivity extends FullStatusBarActivity {

    /**
     * Shared instance from LogUploader.getInstance; onCreate uses canSendNow to decide whether to
     * request announcements at all.
     */
    public LogUploader bulletinRepository;

    public LinearLayout dynamicLayout;        // 公告清單畫面
    public LinearLayout noInformationLayout;  // 無資訊畫面
    public LinearLayout noInternetLayout;     // 顯示沒網畫面

    //下拉更新資訊訊息
    public SwipeRefreshLayout refreshLayout;

    public MenuItem allReadItem;

    /**
     * Copied from GroupState once, when the activity is constructed, so a later change to
     * GroupState.targetGroup does not reach this instance; both the request branch in onCreate and
     * the group filters in parseBulletins read it.
     */
    public String targetGroup = GroupState.targetGroup;

    /** The country the list is for: the stored code, or the device's when none is stored. */
    public String countryCode;

    /**
     * Started in onCreate and stopped with quitSafely in onDestroy; workerHandler is bound to its
     * looper, so work posted there runs off the UI thread.
     */
    public HandlerThread workerThread = null;

    /**
     * General working handler
     */
    public Handler workerHandler = null;

    /**
     * Rebuilt by every parseBulletins call: cleared first, then given one key per row added. Rows
     * from the same announcement share a category, so a key can appear more than once.
     */
    public final ArrayList<String> announcementKeys = new ArrayList<>();

    /**
     * Starts true and parseBulletins only ever sets it to false, whenever it finds a row whose key
     * is unread or not yet stored.
     */
    public boolean allRead = true;

    public AppConfig appConfig;

    /**
     * Registered with LocalBroadcast in onCreate and unregistered in onDestroy; the 13 is passed
     * to ReceiverDispatcher to select its behaviour.
     */
    public final ReceiverDispatcher refreshReceiver = new ReceiverDispatcher(this, 13);

    static {
        StringDecoder.decode(-1103236551454672392L);
        StringDecoder.decode(-1103236645943952904L);
        StringDecoder.decode(-1103236860692317704L);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Logger2.logMessage(StringDecoder.decode(-1103232174882997768L), StringDecoder.decode(-1103232269372278280L));
        AppUtils.overridePageTransition(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger2.logMessage(StringDecoder.decode(-1103231169860650504L), StringDecoder.decode(-1103231264349931016L));

        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_bulletin_board);
        bulletinRepository = LogUploader.getInstance(getApplicationContext());
        dynamicLayout = findViewById(R.id.dynamicLinearLayout);
        noInformationLayout = findViewById(R.id.noInformationLayout);
        noInternetLayout = findViewById(R.id.noInternetLayout);

        MaterialToolbar topAppBar = findViewById(R.id.topAppBar);
        allReadItem = topAppBar.getMenu().findItem(R.id.item_allRead);
        topAppBar.setNavigationOnClickListener(new NavigationClickListener(this));
        Drawable drawable = getDrawable(R.drawable.ico_more_vertical);
        topAppBar.setOverflowIcon(drawable);

        topAppBar.setOnMenuItemClickListener(new MenuClickListener(this));

        Button retryBtn = findViewById(R.id.btn_reconnect);
        retryBtn.setOnClickListener(new ReconnectClickListener(this));

        // The looper exists only after start(), so the Handler must be created after this call.
        workerThread = new HandlerThread(StringDecoder.decode(-1103231303004636680L));
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());

        Logger2.logInfo(StringDecoder.decode(-1103232329501820424L), StringDecoder.decode(-1103232423991100936L));
        // A failed registration is only logged, so the screen still opens, just without reacting
        // to those three broadcasts.
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringDecoder.decode(-1103232497005544968L));
            intentFilter.addAction(StringDecoder.decode(-1103232651624367624L));
            intentFilter.addAction(StringDecoder.decode(-1103232866372732424L));
            LocalBroadcast.getInstance(this).registerReceiver(refreshReceiver, intentFilter);
        } catch (Exception exception) {
            Logger2.logException(StringDecoder.decode(-1103233042466391560L), StringDecoder.decode(-1103233136955672072L), exception);
        }

        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new RefreshListener(this));

        // When canSendNow is false, nothing is requested and the no-network view is shown right
        // away, with pull-to-refresh disabled.
        if (bulletinRepository.canSendNow()) {
            // An empty group goes down the branch that calls sendNotice with
            // StatusEvent.ANNOUNCEMENT; a non-empty group only shows the dialog and calls
            // setUploadEnabled(false).
            if (TextUtils.isEmpty(targetGroup)) {
                ServerRequestLog.showDialog(this, bulletinRepository.isNetworkConnected, StringDecoder.decode(-1103231552112739848L), StringDecoder.decode(-1103231646602020360L));
                bulletinRepository.sendNotice(StatusEvent.ANNOUNCEMENT);
            } else {
                ServerRequestLog.showDialog(this, bulletinRepository.isNetworkConnected, StringDecoder.decode(-1103231788335941128L), StringDecoder.decode(-1103231882825221640L));
                bulletinRepository.setUploadEnabled(false);
            }
        } else {
            showNoInternet();
        }

        // Fetched after the request has been started, so any code that runs before onCreate
        // returns sees appConfig as null.
        appConfig = AppConfig.getInstance(getApplicationContext());
    }

    @Override
    public final void onDestroy() {
        Logger2.logInfo(CommonUtils.logDebugAndGet(-1103232131933324808L, -1103233248624821768L, StringDecoder.decode(-1103232037444044296L)),
                StringDecoder.decode(-1103233343114102280L));
        // Unregistering happens before super.onDestroy, and any exception is logged so that
        // teardown still reaches the thread shutdown and super.
        if (refreshReceiver != null) {
            try {
                LocalBroadcast.getInstance(this).unregisterReceiver(refreshReceiver);
            } catch (Exception exception) {
                Logger2.logException(StringDecoder.decode(-1103233424718480904L), StringDecoder.decode(-1103233519207761416L), exception);
            }
        }
        if (workerThread != null) {
            // quitSafely lets messages that are already due finish, then ends the looper; work
            // posted after this point is dropped.
            workerThread.quitSafely();
        }
        super.onDestroy();
    }

    /**
     * Static so runnables can call it with the activity they hold. It leaves allReadItem as it is,
     * unlike the other two states, which hide it.
     */
    public static void showContent(BulletinBoardActivity activity) {
        activity.dynamicLayout.setVisibility(android.view.View.VISIBLE);
        activity.noInformationLayout.setVisibility(android.view.View.GONE);
        activity.noInternetLayout.setVisibility(android.view.View.GONE);
        activity.refreshLayout.setEnabled(true);
    }

    /**
     * Keeps pull-to-refresh enabled so the user can retry from the empty view; showNoInternet, by
     * contrast, disables it.
     */
    public static void showEmptyState(BulletinBoardActivity activity) {
        activity.dynamicLayout.setVisibility(android.view.View.GONE);
        activity.noInformationLayout.setVisibility(android.view.View.VISIBLE);
        activity.noInternetLayout.setVisibility(android.view.View.GONE);
        activity.allReadItem.setVisible(false);
        activity.refreshLayout.setEnabled(true);
    }

    /**
     * 解析公告 JSON 並建立公告清單
     *
     * @param activity
     * @param data     公告 JSON
     */
    public static void parseBulletins(final BulletinBoardActivity activity, String data) {
        // The list is cleared below only after the JSON parses and the announcement array and
        // preferences are read. A failure before that point leaves the previous keys in place.
        ArrayList<String> announcement = activity.announcementKeys;
        String logTag = StringDecoder.decode(-1103233639466845704L);
        LogUtil.logWithBuilder(-1103233733956126216L, new StringBuilder(), data, logTag);
        try {

            //顯示需要用到的view
            ArrayList<AnnouncementItem> elementArrayList = new ArrayList<AnnouncementItem>();

            // Any JSON error from here onward aborts the whole parse. Rows built so far are
            // discarded, while keys already added and preference writes remain.
            JSONObject jsonObject = new JSONObject(data);
            JSONArray announcementList = jsonObject.getJSONArray(StringDecoder.decode(-1103233849920243208L));

            SharedPreferences preferences = activity.getSharedPreferences(StringDecoder.decode(-1102345036503107080L), MODE_PRIVATE);
            announcement.clear();
            // Counts rows, not announcements: one announcement with three qualifying sub-entries
            // adds 3.
            int validEntryCount = 0;

            //-----------------------------------------------------------------------------
            // 讀取公告列表
            //-----------------------------------------------------------------------------
            for (int i = 0; i < announcementList.length(); ++i) {
                JSONObject announcementElement = announcementList.getJSONObject(i);

                // 判斷是否是該群組
                JSONObject target = announcementElement.optJSONObject(StringDecoder.decode(-1103234000244098568L));

                // The target type must match one of three decoded values; an entry with any other
                // value is skipped entirely.
                String strItem = target.getString(StringDecoder.decode(-1103234060373640712L));

                if (strItem.equals(StringDecoder.decode(-1103234133388084744L))
                        || strItem.equals(StringDecoder.decode(-1103234180632725000L))
                        || strItem.equals(StringDecoder.decode(-1103234214992463368L))) {

                    // Entries admitted by the type check are shown by default; the two branches
                    // below can narrow this to a listed set of groups or exclude listed groups.
                    boolean needAdd = true;
                    // Inclusion list: the entry stays hidden unless targetGroup equals one of the
                    // array's items. A missing array therefore hides the entry for every group.
                    if (strItem.equals(StringDecoder.decode(-1103234249352201736L))) {
                        // 只顯示給名單內的群組
                        needAdd = false;
                        JSONArray teamstarget = target.optJSONArray(StringDecoder.decode(-1103234283711940104L));

                        if (teamstarget != null) {
                            for (int x = 0; x < teamstarget.length(); ++x) {
                                if (activity.targetGroup.equals(teamstarget.get(x))) {
                                    needAdd = true;
                                    break;
                                }
                            }
                        }
                    } else if (strItem.equals(StringDecoder.decode(-1103234318071678472L))) {
                        // 名單內的群組不顯示
                        JSONArray teamstarget = target.optJSONArray(StringDecoder.decode(-1103234352431416840L));

                        if (teamstarget != null) {
                            for (int x = 0; x < teamstarget.length(); ++x) {
                                if (activity.targetGroup.equals(teamstarget.get(x))) {
                                    needAdd = false;
                                    break;
                                }
                            }
                        }
                    }

                    // Below this point, every failed condition skips only the current announcement
                    // and moves on to the next one.
                    if (!needAdd) {
                        continue;
                    }

                    // One decoded category type is always skipped; the value is also used further
                    // down to pick the row icon.
                    String categoryType = announcementElement.getString(StringDecoder.decode(-1103234386791155208L));
                    if (categoryType.equals(StringDecoder.decode(-1103234425445860872L))) {
                        continue;
                    }

                    boolean forceUpdate = false;
                    JSONObject objectRelate = announcementElement.optJSONObject(StringDecoder.decode(-1103234446920697352L));

                    // The related object's field must equal the decoded value, ignoring case, or
                    // the announcement is skipped.
                    if (!objectRelate.getString(StringDecoder.decode(-1103234511345206792L)).equalsIgnoreCase(StringDecoder.decode(-1103234562884814344L))) {
                        continue;
                    }

                    // The first update entry whose either field matches supplies updateVer and
                    // sets forceUpdate. Later entries are not examined after that match.
                    JSONArray updatelist = objectRelate.optJSONArray(StringDecoder.decode(-1103234592949585416L));
                    String updateVer = StringDecoder.decode(-1103234678848931336L);
                    if (updatelist != null) {
                        for (int y = 0; y < updatelist.length(); ++y) {
                            JSONObject firstObject = updatelist.getJSONObject(y);
                            if (firstObject.getString(StringDecoder.decode(-1103234700323767816L)).equalsIgnoreCase(StringDecoder.decode(-1103234738978473480L)) ||
                                    firstObject.getString(StringDecoder.decode(-1103234773338211848L)).equalsIgnoreCase(StringDecoder.decode(-1103234811992917512L))) {
                                updateVer = firstObject.getString(StringDecoder.decode(-1103234859237557768L));
                                forceUpdate = true;
                                break;
                            }
                        }
                    }

                    //不在該版號不顯示
                    if (!forceUpdate || !AppUtils.isVersionNewer(AppUtils.getAppVersion(), updateVer)) {
                        // Reached when no update entry matched, or when AppUtils.isVersionNewer
                        // returns false for the installed version against updateVer.
                        continue;
                    }

                    // Entries whose field matches this decoded value are shown only while
                    // AppFlags.enabled is true.
                    if (objectRelate.getString(StringDecoder.decode(-1103234936546969096L)).equalsIgnoreCase(StringDecoder.decode(-1103234970906707464L)) && (!AppFlags.enabled)) {
                        continue;
                    }

                    JSONArray subList = announcementElement.optJSONArray(StringDecoder.decode(-1103234992381543944L));

                    // Each sub-entry becomes its own row, but a sub-entry that fails a check uses
                    // break, not continue. For example, if sub-entry 1 of 3 has no text element,
                    // row 0 is kept and rows 1 and 2 are never built.
                    for (int j = 0; j < subList.length(); j++) {
                        JSONObject subElement = subList.getJSONObject(j);
                        JSONArray illustrations = subElement.optJSONArray(StringDecoder.decode(-1103235043921151496L));

                        //避免沒有資料而報錯
                        if (illustrations == null || illustrations.length() == 0) {
                            break;
                        }

                        // A sub-entry qualifies only if at least one of its illustrations has the
                        // text type; image or link elements on their own do not count.
                        boolean containsText = false;
                        for (int illusNum = 0; illusNum < illustrations.length(); illusNum++) {
                            JSONObject illusElement = illustrations.getJSONObject(illusNum);

                            if (illusElement.getString(StringDecoder.decode(-1103235095460759048L)).equals(Constants.AnnouncementElementType.ElementTypeText.getType())) {
                                containsText = true;
                                break;
                            }
                        }

                        // 遇到不符合的元件就停止處理此公告
                        if (subElement.getString(StringDecoder.decode(-1103235147000366600L)).equals(StringDecoder.decode(-1103235172770170376L))
                                || subElement.getString(StringDecoder.decode(-1103235194245006856L)).equals(StringDecoder.decode(-1103235232899712520L))
                                || (!containsText)) {
                            break;
                        }

                        // The date and category are read from the parent announcement, so every
                        // row of one announcement shows the same date and shares one read key.
                        String dateTimeString = announcementElement.getString(StringDecoder.decode(-1103235254374549000L));
                        DateTime dateTime = new DateTime(dateTimeString);
                        // Converts milliseconds to whole seconds, truncating: 90_500 ms becomes
                        // 90. This value is what the rows are sorted by.
                        Long timeStamp = dateTime.getMillis() / 1000L;
                        String formattedDate = dateTime.toString(StringDecoder.decode(-1103235297324221960L));

                        String announcementCategory = announcementElement.getString(StringDecoder.decode(-1103235344568862216L));

                        //建立再顯示畫面的每個元件 (公告分類列)
                        final String key = StringDecoder.decode(-1103235387518535176L) + announcementCategory;
                        // The key is the decoded prefix followed by the category. The same string
                        // is used for the read state in preferences and is passed to
                        // ExpandClickListener.
                        announcement.add(key);

                        // Inflated with a null parent, so the row is built detached and is
                        // attached later on the UI thread by TaskRunnable.
                        View view = activity.getLayoutInflater().inflate(R.layout.layout_bulletin_board_list, null);

                        //顯示icon的依類別
                        ImageView imageView = view.findViewById(R.id.iconImageView);

                        if (categoryType.equals(Constants.AnnouncementCategoryType.CategoryTypeServerMaintenance.getType())) {
                            imageView.setImageResource(R.drawable.img_backend_maintenance);
                        } else if (categoryType.equals(Constants.AnnouncementCategoryType.CategoryTypeFeatureWithdrawal.getType())) {
                            imageView.setImageResource(R.drawable.img_function_withdrawal);
                        } else if (categoryType.equals(Constants.AnnouncementCategoryType.CategoryTypeServiceChange.getType())) {
                            imageView.setImageResource(R.drawable.img_pp);
                        } else if (categoryType.equals(Constants.AnnouncementCategoryType.CategoryTypeMktPromotion.getType())) {
                            imageView.setImageResource(R.drawable.img_promotion);
                        } else if (categoryType.equals(Constants.AnnouncementCategoryType.CategoryTypeProductPromotion.getType())) {
                            imageView.setImageResource(R.drawable.img_revision);
                        } else {
                            imageView.setImageResource(R.drawable.img_other);
                        }

                        //條列式的公告標題
                        TextView titleTextView = view.findViewById(R.id.titleTextView);
                        titleTextView.setText(subElement.getString(StringDecoder.decode(-1103235499187684872L)));

                        //公告的副標題
                        TextView subTitleTextView = view.findViewById(R.id.subtitleTextView);
                        subTitleTextView.setText(subElement.getString(StringDecoder.decode(-1103235524957488648L)));

                        //公告資訊日期
                        TextView dateTextView = view.findViewById(R.id.dateTextView);
                        dateTextView.setText(formattedDate);

                        //展開收折的icon
                        ImageView expandIconImageView = view.findViewById(R.id.expandIconImageView);

                        //如果是已讀
                        View isReadView = view.findViewById(R.id.isReadView);
                        // A stored key means the row has been seen before: a true value hides the
                        // unread marker, and false leaves it visible and clears allRead.
                        if (preferences.contains(key)) {
                            boolean isRead = PrefsHelper.readBoolean(activity.getApplicationContext(), key);
                            if (isRead) {
                                isReadView.setVisibility(View.INVISIBLE);
                            } else {
                                // 如果有未讀的就將allRead設定為false
                                activity.allRead = false;
                            }
                        } else {
                            // 如果有未讀的就將allRead設定為false
                            // 沒有找到key表示還沒讀過
                            PrefsHelper.saveBoolean(activity.getApplicationContext(), key, false);
                            // A key seen for the first time is stored as false, so the next parse
                            // takes the contains branch and reads it.
                            activity.allRead = false;
                        }

                        //展開收折的block
                        LinearLayout expandBlock = view.findViewById(R.id.expandBlock);

                        LinearLayout elementBlock = view.findViewById(R.id.elementBlock);
                        ConstraintLayout upperBlock = view.findViewById(R.id.upperBlock);
                        // The click listener receives the key, category and the row's views, so
                        // expanding a row can update its read state and marker.
                        upperBlock.setOnClickListener(new ExpandClickListener(activity, key, expandBlock, expandIconImageView,
                                isReadView, announcementCategory, upperBlock));

                        //增加閱讀元件 (傳入的是每個元件的illustrations)
                        activity.addElements(elementBlock, illustrations, announcementCategory);

                        // Holds the seconds timestamp and the detached row; VariableComparator(3)
                        // orders these items before they are posted.
                        AnnouncementItem elementItem = new AnnouncementItem();
                        //設定時間
                        elementItem.time = timeStamp;
                        //設定每個元件的內容 (公告列表)
                        elementItem.cardView = view;
                        elementArrayList.add(elementItem);
                        ++validEntryCount;
                    }
                }
            }
            //如果沒有公告，顯示沒公告畫面
            if (validEntryCount > 0) {

                //-----------------------------------------------------------------------------
                // 渲染UI
                //-----------------------------------------------------------------------------

                //排序公告
                elementArrayList.sort(new VariableComparator(3));

                //在主畫面產生公告清單
                for (int i = 0; i < elementArrayList.size(); i++) {
                    //增加公告清單(每個狀態列)
                    activity.runOnUiThread(new TaskRunnable(activity, elementArrayList, i, 2, false));
                }

                //顯示內容
                activity.runOnUiThread(new ShowStateRunnable(activity, 0));
            } else {

                //顯示沒公告畫面
                activity.runOnUiThread(new ShowStateRunnable(activity, 1));
            }
        } catch (Exception e) {
            // Posting state 2 from the catch block ensures a failed parse still leaves the screen
            // in a defined state.
            Logger2.logException(StringDecoder.decode(-1103235563612194312L), StringDecoder.decode(-1103235658101474824L), e);

            activity.runOnUiThread(new ShowStateRunnable(activity, 2));
        }
    }

    /**
     * 增加元件內容
     *
     * @param elementBlock         單一公告塊
     * @param illustrations        公告的元件清單
     * @param announcementCategory 傳給按鈕點擊處理
     */
    public final void addElements(LinearLayout elementBlock, JSONArray illustrations,
                                  String announcementCategory) {
        // Any exception stops the remaining illustrations, but views already added to elementBlock
        // stay.
        try {
            //根據不同的type來顯示(text、image、url)
            for (int index = 0; index < illustrations.length(); index++) {
                JSONObject illustration = illustrations.getJSONObject(index);
                String type = illustration.getString(StringDecoder.decode(-1103235722525984264L));

                //條列式內容
                if (type.equals(Constants.AnnouncementElementType.ElementTypeText.getType())) {
                    // A text element whose content equals the decoded value adds no view at all.
                    if (!illustration.getString(StringDecoder.decode(-1103235774065591816L)).equals(StringDecoder.decode(-1103235795540428296L))) {
                        TextView textView = new TextView(getApplicationContext());
                        LinearLayout.LayoutParams linearLayoutParam = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        );
                        // Margins are converted by dpToPx, so they keep the same physical size on
                        // every screen density.
                        linearLayoutParam.setMargins(dpToPx(8), dpToPx(4), dpToPx(8), dpToPx(4)); // 以dp轉換px
                        textView.setLayoutParams(linearLayoutParam);
                        textView.setText(illustration.getString(StringDecoder.decode(-1103235817015264776L)));
                        textView.setTextColor(getResources().getColor(R.color.gray_70_gray_40));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        elementBlock.addView(textView);
                    }
                } else
                    //處理條列式是圖片
                    if (type.equals(Constants.AnnouncementElementType.ElementTypeImage.getType())) {

                        String imageUrl = illustration.getString(StringDecoder.decode(-1103235838490101256L));

                        //確定不是空的
                        if (!imageUrl.equals(StringDecoder.decode(-1103235877144806920L))) {
                            ImageView imageView = new ImageView(getApplicationContext());
                            LinearLayout.LayoutParams linearLayoutParam = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            );
                            linearLayoutParam.setMargins(dpToPx(8), dpToPx(4), dpToPx(8), dpToPx(4));
                            linearLayoutParam.gravity = Gravity.CENTER;
                            imageView.setLayoutParams(linearLayoutParam);
                            imageView.setAdjustViewBounds(true);
                            // The view is added hidden before the load starts, which fixes its
                            // position among the other elements even if the image arrives later.
                            imageView.setVisibility(View.GONE);
                            elementBlock.addView(imageView);

                            // The URL, the target view and 0 are handed to a BundleSendThread,
                            // which is started immediately; this method does not wait for it.
                            BundleSendThread metricsService =
                                    new BundleSendThread(this, imageUrl, imageView, 0);
                            metricsService.start();
                        }
                    } else

                        //條列是按鈕
                        if (type.equals(Constants.AnnouncementElementType.ElementTypeUrl.getType())) {
                            String url = illustration.getString(StringDecoder.decode(-1103235898619643400L));
                            //確定不是空的
                            if (!url.equals(StringDecoder.decode(-1103235915799512584L))) {
                                // The style is applied both through the themed context and as the
                                // default style argument, and the height is fixed at 40 dp.
                                Button button = new Button(new ContextThemeWrapper(App.appContext, R.style.text_btn_style), null, R.style.text_btn_style);
                                LinearLayout.LayoutParams linearLayoutParam = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        dpToPx(40)
                                );
                                linearLayoutParam.setMargins(dpToPx(8), dpToPx(4), dpToPx(8), dpToPx(4));
                                linearLayoutParam.gravity = Gravity.CENTER;
                                button.setLayoutParams(linearLayoutParam);
                                button.setText(illustration.getString(StringDecoder.decode(-1103235937274349064L)));
                                button.setGravity(Gravity.CENTER);
                                button.setPadding(dpToPx(12), dpToPx(10), dpToPx(12), dpToPx(10));
                                button.setOnClickListener(new UrlClickListener(this, url, announcementCategory));
                                elementBlock.addView(button);
                            }
                        } else {
                            // An element of an unknown type is logged and skipped; the loop
                            // continues with the next illustration.
                            Logger2.logInfo(StringDecoder.decode(-1103235980224022024L), StringDecoder.decode(-1103236074713302536L));
                        }
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1103236341001274888L), StringDecoder.decode(-1103236435490555400L), e);
        }
    }

    /**
     * Uses densityDpi over the 160 dpi baseline with integer division, which truncates: 8 dp at
     * 420 dpi gives 3360 / 160 = 21 px.
     */
    public final int dpToPx(int dp) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int px = dp * displayMetrics.densityDpi / 160;
        return px;
    }

    /**
     * An instance method, called directly from onCreate; the other two state methods are static
     * helpers.
     */
    public final void showNoInternet() {
        dynamicLayout.setVisibility(android.view.View.GONE);
        noInformationLayout.setVisibility(android.view.View.GONE);
        noInternetLayout.setVisibility(android.view.View.VISIBLE);
        allReadItem.setVisible(false);
        // Disabling the refresh gesture here leaves the reconnect button as the only retry control
        // on this view.
        refreshLayout.setEnabled(false);
    }

}
