/*
 * Shows a list of target devices for one file transfer, in send or receive mode as chosen by the
 * fragment arguments. onCreate reads the mode-specific arguments, obtains the service singletons
 * and registers two broadcast receivers. It also takes its device maps by reference from an
 * activity-scoped DeviceListViewModel, and the adapter built in onCreateView displays them.
 * onResume runs showBlockingHint first and, only when no hint blocks, starts the device search
 * through callbackRouter and asks for a bind code via requestCloudTransfer. Map changes are
 * announced as messages on uiHandler, whose main looper moves their handling to the UI thread, and
 * onDestroy undoes the registrations, cancels the timers and releases the video player.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.media3.ui.PlayerView;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.common.Preference;
import com.teltario.glidex.filetransfer.FileTransferSessionInfo;
import com.teltario.glidex.ui.filetransfer.SendActivity;
import com.teltario.glidex.utils.Constants;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.concurrent.ConcurrentSkipListMap;

public class DeviceListFragment extends androidx.fragment.app.Fragment {
	/**
	 * Replaced in onCreate from the arguments. Comparisons against the decoded send and receive
	 * constants then choose the branch in requestCloudTransfer, updateDeviceStatus and the title
	 * update.
	 */
	public String mode = StringDecoder.decode(-1101152203825923592L);
	public String sendKey = StringDecoder.decode(-1101152212415858184L);
	public String receiveKey = StringDecoder.decode(-1101152216710825480L);

	public static final int DEFAULT_FLAGS = 0;
	private static final int MSG_DEVICE_LIST_UPDATE = 1122; // 裝置列表更新訊息，用來通知 Handler 處理裝置列表變更
	private static final int MSG_DEVICE_STATUS_UPDATE = 7788; // 裝置狀態更新訊息，用來通知 Handler 處理裝置狀態變更

	/**
	 * Request codes checked in onActivityResult. Either one returning RESULT_OK reruns
	 * showBlockingHint and, if nothing blocks, reconnects and requests a bind code.
	 */
	private static final int REQ_CODE_LOCATION = 112;
	private static final int REQ_CODE_UPGRADE = 113;

	static {
		StringDecoder.decode(-1101163525359715848L);
	}

	/**
	 * onResume sets this back to null whenever no blocking hint applies.
	 */
	public Message pendingMessage = null;

	/**
	 * Each timer is cancelled and nulled by its own cancel method, so a repeated cancel only logs.
	 * onDestroy cancels both.
	 */
	public Timer discoveryTimer = null;
	public Timer refreshTimer = null;
	/**
	 * Timers keyed by string: cancelTimer(key) cancels and removes one entry, and onDestroy hands
	 * every entry to a TimerCanceller. As a sorted concurrent map, it needs comparable keys and
	 * tolerates access from timer threads.
	 */
	public final ConcurrentSkipListMap timers = new ConcurrentSkipListMap();
	public View deviceHintRow;
	public ViewGroup deviceListContainer;

	public boolean hintShown = false;
	public ContextThemeWrapper themedContext;
	public View searchingAnimation;
	public ConnectionManager transferManager;
	public SearchCacheHolder deviceConnector;
	public LogUploader relay;
	public FileTransferManager cloudService;
	public FileTransferSessionInfo sessionInfo;
	public String targetId;
	public boolean bindRequested = false;
	/**
	 * True from the moment requestCloudTransfer sends a request until resetSendState clears it.
	 * While it is true, no further request is sent, showBlockingHint shows Refreshing and
	 * getTransferStatus reports gettingBindCode.
	 */
	public boolean bindCodeRequested = false;
	/**
	 * requestCloudTransfer returns at once while this is non-empty. getTransferStatus reports
	 * getBindCodeFailed when it is empty and no request is pending.
	 */
	public String bindCode = StringDecoder.decode(-1101152208120890888L);
	public DeviceListAdapter deviceAdapter; // 裝置列表配接器
	/** The view model that keeps the device maps across configuration changes. */
	public DeviceListViewModel deviceManager;
	/**
	 * These maps are the view model's own instances, assigned in onCreate, so clearing or filling
	 * them here changes what the view model keeps. deviceMap and statusMap also back the adapter.
	 * All of them stay null when onCreate returns early.
	 */
	public LinkedHashMap deviceMap;
	public LinkedHashMap<String, DeviceState> statusMap;
	public ConcurrentSkipListMap peerMap;
	public ConcurrentSkipListMap pendingMap;
	public ConcurrentSkipListMap deviceIndexMap;
	public ConcurrentSkipListMap sessionMap;
	public Bundle arguments;
	/**
	 * Set only in send mode. showBlockingHint blocks with UploadUpperLimit when this exceeds
	 * 1073741824 (2^30).
	 */
	public long uploadSize = 0;
	/**
	 * Built by showSearchAnimation, paused in onPause, resumed in onResume, and released and
	 * cleared in onDestroy.
	 */
	public androidx.media3.exoplayer.ExoPlayer player;
	public final CallbackHub callbackHub = new CallbackHub(this, 7);
	public final ItemClickListener itemClickListener = new ItemClickListener(this, 1);
	/**
	 * Bound to the main looper, so messages 1122, 1123 and 7788 are handled on the UI thread
	 * whichever thread sends them.
	 */
	public final Handler uiHandler = new Handler(Looper.getMainLooper(), new CallbackDispatcher(this, 2));
	public final CallbackRouter callbackRouter = new CallbackRouter(this);
	/**
	 * transferReceiver is registered on the application context and localReceiver through
	 * LocalBroadcast. onCreate registers both only after a valid mode, which is also when
	 * transferManager is set, so onDestroy uses transferManager != null to decide whether to
	 * unregister them.
	 */
	public final TransferReceiver transferReceiver = new TransferReceiver(this, 0);
	public final TransferReceiver localReceiver = new TransferReceiver(this, 1);

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger2.logMessage(StringDecoder.decode(-1101152221005792776L), StringDecoder.decode(-1101152302610171400L));

		// 從 fragment 的 arguments 欄位取出傳入參數，將其指派為實例變數 arguments
		arguments = getArguments();

		// 檢查 arguments 是否為 null，如果為 null 表示沒有收到初始化資料
		if (arguments == null) {
			// 紀錄警告日誌，表示找不到 arguments
			Logger2.logWarning(StringDecoder.decode(-1101153728539313672L), StringDecoder.decode(-1101153810143692296L));
			// 直接 return，結束 onCreate，因為沒有資料可以初始化
			return;
		}

		// 從 arguments 取得模式字串，不存在時使用預設值
		mode = arguments.getString(StringDecoder.decode(-1101206397723264520L),
				StringDecoder.decode(-1101154024892057096L));

		// 判斷目前模式是否為 SEND
		if (StringDecoder.decode(-1101206436377970184L).equals(mode)) {
			// In send mode, the session info is parsed from a JSON string argument. uploadSize
			// falls back to 0 when its key is missing, in which case the size check in
			// showBlockingHint never fires.
			sessionInfo = FileTransferSessionInfo
					.fromJsonString(arguments.getString(StringDecoder.decode(-1101206492212545032L)));
			uploadSize = arguments.getLong(StringDecoder.decode(-1101154140856174088L));
			Logger2.logMessage(StringDecoder.decode(-1101154209575650824L),
					StringDecoder.decode(-1101154291180029448L) + uploadSize);
		}
		// 如果不是 SEND 模式，就判斷是否為 RECEIVE 模式
		else if (StringDecoder.decode(-1101154394259244552L).equals(mode)) {
			// 從 arguments 中取出目標裝置 ID
			targetId = arguments.getString(StringDecoder.decode(-1101154445798852104L));
			Logger2.logMessage(StringDecoder.decode(-1101154462978721288L),
					StringDecoder.decode(-1101154544583099912L) + targetId);
		}
		// 若 mode 不是 SEND 也不是 RECEIVE，代表參數錯誤
		else {
			// 紀錄警告日誌，表示收到未知模式
			Logger2.logWarning(StringDecoder.decode(-1101154596122707464L),
					StringDecoder.decode(-1101154677727086088L) + mode + StringDecoder.decode(-1101154802281137672L));
			// 直接 return，結束 onCreate
			return;
		}

		// Initialize service instances
		relay = LogUploader.getInstance(App.appContext);
		// Reached only in send or receive mode. Missing arguments or an unknown mode return
		// earlier and leave these services null, which makes onResume and onDestroy skip their
		// work.
		cloudService = FileTransferManager.getInstance(App.appContext);
		transferManager = ConnectionManager.getInstance(App.appContext);
		deviceConnector = SearchCacheHolder.getInstance(App.appContext);

		// 註冊廣播接收器 TransferReceiver
		String sysBrocastAction = StringDecoder.decode(-1101154879590549000L);
		IntentFilter systemFilter = new IntentFilter(sysBrocastAction);
		// RECEIVER_EXPORTED lets broadcasts sent from outside the app reach transferReceiver.
		App.appContext.registerReceiver(transferReceiver, systemFilter, Context.RECEIVER_EXPORTED);

		// 建立 IntentFilter，準備註冊本地廣播接收器TransferReceiver
		IntentFilter localReceiverFilter = new IntentFilter();
		// These three actions reach localReceiver only through LocalBroadcast.
		localReceiverFilter.addAction(StringDecoder.decode(-1101155081454011912L));
		localReceiverFilter.addAction(StringDecoder.decode(-1101155291907409416L));
		localReceiverFilter.addAction(StringDecoder.decode(-1101155480885970440L));

		// 註冊本地廣播接收器TransferReceiver，讓它開始監聽上面的 IntentFilter 所設定的廣播事件
		LocalBroadcast.getInstance(App.appContext).registerReceiver(localReceiver, localReceiverFilter);

		// 取得（或建立）DeviceListViewModel 實例
		androidx.fragment.app.FragmentActivity activity = requireActivity();

		// 從 Activity 取得 ViewModelStore，用來存放和管理 ViewModel
		ViewModelStore store = activity.getViewModelStore();

		ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
		CreationExtras defaults = activity.getDefaultViewModelCreationExtras();
		// The provider uses the activity's store, so every instance of this fragment inside the
		// same activity receives the same DeviceListViewModel and its maps.
		ViewModelProvider provider = new ViewModelProvider(store, factory, defaults);

		// 實際取得（或建立）ViewModel 實例
		DeviceListViewModel vm = provider.get(DeviceListViewModel.class);

		// 把 vm 的參照，指派給 Fragment 的實例變數
		this.deviceMap = vm.deviceMap;
		this.statusMap = vm.statusMap;
		this.peerMap = vm.peerMap;
		this.pendingMap = vm.pendingMap;
		this.deviceIndexMap = vm.deviceIndexMap;
		this.sessionMap = vm.sessionMap;
		this.deviceManager = vm;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The same themed wrapper feeds the adapter, the layout inflater and the toolbar's menu
		// inflater, so all of them pick up Theme_DeviceListFragment.
		themedContext = new ContextThemeWrapper(requireContext(), R.style.Theme_DeviceListFragment);

		// Read with mode 0 (private) and defaulting to false. onResume later overwrites the
		// adapter's hideDisabled with transferManager.isTransferring().
		boolean hideDisabled = App.appContext.getSharedPreferences(StringDecoder.decode(-1101152341264877064L), 0)
				.getBoolean(StringDecoder.decode(-1101152392804484616L), false);

		this.deviceAdapter = new DeviceListAdapter(themedContext, this.deviceMap, this.statusMap, hideDisabled,
				this.callbackHub);

		return inflater.cloneInContext(themedContext).inflate(R.layout.fragment_device_list, container, false);
	}

	@Override
	public final void onDestroy() {
		Logger2.logMessage(StringDecoder.decode(-1101152568898143752L), StringDecoder.decode(-1101152650502522376L));

		if (transferManager != null) {
			// Drops the callbackRouter reference that onResume gave to the manager.
			transferManager.listener = null;
			transferManager.setMode(mode);
			transferManager.sendEvent(8, mode);
			deviceConnector.release();
			App.appContext.unregisterReceiver(transferReceiver);
			LocalBroadcast.getInstance(App.appContext).unregisterReceiver(localReceiver);
		}
		Logger2.logInfo(StringDecoder.decode(-1101158470183208456L), StringDecoder.decode(-1101158551787587080L));

		// Every entry in timers is passed to a TimerCanceller, and then the refresh and discovery
		// timers are cancelled. All of this runs even when onCreate returned early.
		TimerCanceller timerTask = new TimerCanceller(4);
		timers.forEach(timerTask);
		cancelRefreshTimer();
		cancelDiscoveryTimer();

		if (player != null) {
			player.release();
		}
		player = null;

		super.onDestroy();
	}

	@Override
	public final void onPause() {
		super.onPause();
		Logger2.logMessage(StringDecoder.decode(-1101152452934026760L), StringDecoder.decode(-1101152534538405384L));

		// States 3 and 2 are Media3's STATE_READY and STATE_BUFFERING. The player is paused only
		// when it is in one of them, set to play when ready, and actually playing.
		if (player != null && (player.getPlaybackState() == 3 || player.getPlaybackState() == 2) && player.getPlayWhenReady() && player.isPlaying()) {
			player.pause();
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		Logger2.logMessage(StringDecoder.decode(-1101152693452195336L), StringDecoder.decode(-1101152775056573960L));

		// A null manager means onCreate returned early, so there is nothing to attach or connect.
		if (transferManager == null) {
			return;
		}

		this.deviceAdapter.hideDisabled = transferManager.isTransferring();

		// The hint check runs before any connection. Its result decides below whether the search
		// and the bind-code request start.
		boolean hint = this.showBlockingHint();
		notifyDeviceListChanged();

		ConnectionManager manager = this.transferManager;
		CallbackRouter listener = this.callbackRouter;
		manager.listener = listener;
		String mode = this.mode;
		if (listener != null) {
			// The manager's current devices go to the router at once, rather than waiting for the
			// manager's next callback.
			listener.onDeviceListUpdated(mode, manager.currentDevices);
		}

		this.transferManager.attach(mode);

		if (!hint) {
			this.pendingMessage = null;
			this.deviceConnector.connect(mode, this.callbackRouter);
			this.requestCloudTransfer();
		}

		// Counterpart of onPause: a ready player that is not playing is restarted.
		if (player != null && player.getPlaybackState() == 3 && !player.isPlaying()) {
			player.play();
		}
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		String tag = CommonUtils.logDebugAndGet(-1101155725699106312L, -1101152955445200392L,
				CommonUtils.logDebugAndGet(-1101152895315658248L, -1101155644094727688L,
						StringDecoder.decode(-1101152813711279624L)));
		Logger2.logInfo(tag, StringDecoder.decode(-1101153037049579016L));

		if (this.getActivity() == null) {
			Logger2.logWarning(StringDecoder.decode(-1101153079999251976L),
					StringDecoder.decode(-1101153161603630600L));
		} else {
			// Only a send-mode fragment hosted by SendActivity updates the title.
			if (StringDecoder.decode(-1101153311927485960L).equals(this.mode) && this.getActivity() instanceof SendActivity) {
				((SendActivity) this.requireActivity()).updateTitle(StringDecoder.decode(-1101153367762060808L));
			}

			View toolbarView = this.getActivity().findViewById(R.id.top_app_bar);

			MaterialToolbar toolbar = (MaterialToolbar) toolbarView;

			Menu menu = toolbar.getMenu();

			// With the overflow icon removed, the menu is cleared and refilled, and each item gets
			// showAsAction 2 (SHOW_AS_ACTION_ALWAYS). Every item therefore appears as an action
			// button.
			toolbar.setOverflowIcon(null);

			menu.clear();

			// Inflate the menu if present
			final MenuInflater inflater = new MenuInflater(themedContext);
			inflater.inflate(R.menu.menu_device_list, menu);

			for (int i = 0; i < menu.size(); i++) {
				menu.getItem(i).setShowAsAction(2);
			}
			toolbar.setOnMenuItemClickListener(new CallbackAdapter2(this, 13));
		}

		// showHint and showBlockingHint check these cached views for null, so hints requested
		// before this point only log a warning.
		this.deviceHintRow = view.findViewById(R.id.device_list_hint_row);
		this.deviceListContainer = (ViewGroup) view.findViewById(R.id.device_list_container);
		this.searchingAnimation = view.findViewById(R.id.device_searching_animation);
		ListView listView = (ListView) view.findViewById(R.id.lsv_main);

		listView.setOnItemClickListener(this.itemClickListener);
		listView.setNestedScrollingEnabled(true);
		listView.setAdapter(this.deviceAdapter);
		listView.setOnScrollListener(new ScrollStateListener(this, 0));

		TextInputEditText input = (TextInputEditText) view.findViewById(R.id.searchEditText);
		input.addTextChangedListener(new ModeTextWatcher(this, 0));

		Logger2.logMessage(StringDecoder.decode(-1101155772943746568L),
				StringDecoder.decode(-1101155854548125192L));

		Button button = (Button) view.findViewById(R.id.device_list_complete);
		button.setOnClickListener(new CloseActivityListener(this));

		// Message 1123 is posted only while attached and isDetached() is false. Otherwise only a warning is
		// logged.
		if (this.getActivity() == null) {
			Logger2.logWarning(StringDecoder.decode(-1101162279819200008L),
					StringDecoder.decode(-1101162361423578632L));
		} else if (isDetached()) {
			Logger2.logWarning(StringDecoder.decode(-1101162606236714504L),
					StringDecoder.decode(-1101162687841093128L));
		} else {
			Logger2.logMessage(StringDecoder.decode(-1101162949834098184L),
					StringDecoder.decode(-1101163031438476808L));
			Message message = new Message();
			message.what = 1123;
			this.uiHandler.sendMessage(message);
		}
	}

	/**
	 * Example: with bindCode empty and bindCodeRequested false, the Refreshing hint is shown, a
	 * mode-specific bundle goes to cloudService and the flag is set. A second call before
	 * resetSendState only shows the hint again. Once bindCode is non-empty, the method does
	 * nothing.
	 */
	public final void requestCloudTransfer() {
		String logArg = StringDecoder.decode(-1101157478045763080L) + bindCode
				+ StringDecoder.decode(-1101157645549487624L) + bindCodeRequested;
		Logger2.logMessage(StringDecoder.decode(-1101157396441384456L), logArg);

		if (!TextUtils.isEmpty(bindCode)) {
			return;
		}
		showHint(Constants.CloudTransferHintType.Refreshing);

		if (bindCodeRequested) {
			return;
		}
		Bundle bundle;

		if (StringDecoder.decode(-1101157761513604616L).equals(mode)) {
			// The send bundle carries the session info and the current status code from
			// getTransferStatus. The receive bundle below carries the status and targetId.
			bundle = FileTransferHelper.createSessionBundle(sessionInfo, false, getTransferStatus());
			cloudService.sendBundle(StringDecoder.decode(-1101157817348179464L),
					StringDecoder.decode(-1101157873182754312L), bundle);

		} else if (StringDecoder.decode(-1101157877477721608L).equals(mode)) {
			String destId = targetId;
			bundle = FileTransferHelper.createStatusBundle(getTransferStatus(), destId);
			cloudService.sendBundle(StringDecoder.decode(-1101157929017329160L),
					StringDecoder.decode(-1101157980556936712L), bundle);
		}
		// The flag is set only after the bundle is built, so the status code inside the bundle is
		// never gettingBindCode because of this request.
		bindCodeRequested = true;

	}

	/** Whether the transfer manager still runs a transfer task. */
	public final boolean hasActiveSession() {
		return transferManager.hasActiveTasks();
	}

	/** The send side is idle again: a new bind code may be requested and its refresh stops. */
	public final void resetSendState() {
		bindCodeRequested = false;
		cancelRefreshTimer();
	}

	/** The receive side is idle again: the bind code's expiry timer stops. */
	public final void resetReceiveState() {
		cancelDiscoveryTimer();
	}

	/** Redraws the rows from the current maps; called on the main thread. */
	public final void refreshList() {
		deviceAdapter.notifyDataSetChanged();
	}

	public final void cancelRefreshTimer() {
		String tag = StringDecoder.decode(-1101159445140784648L);
		String message = StringDecoder.decode(-1101159526745163272L);
		Logger2.logMessage(tag, message);

		Timer timer = this.refreshTimer;
		if (timer != null) {
			timer.cancel();
			this.refreshTimer = null;
		}
	}

	public final void cancelTimer(String key) {
		String logArg = StringDecoder.decode(-1101158306974451208L) + key;
		Logger2.logInfo(StringDecoder.decode(-1101158225370072584L), logArg);

		// An unknown key only logs. A found timer is cancelled and removed.
		Object timeout = this.timers.get(key);
		if (timeout != null) {
			Timer timer = (Timer) timeout;
			timer.cancel();
			this.timers.remove(key);
		}
	}

	public final void cancelDiscoveryTimer() {
		String tag = StringDecoder.decode(-1101158981284316680L);
		String message = StringDecoder.decode(-1101159062888695304L);
		Logger2.logMessage(tag, message);

		if (this.discoveryTimer != null) {
			this.discoveryTimer.cancel();
			this.discoveryTimer = null;
		}

	}

	public final int getTransferStatus() {
		// The checks run in a fixed order, and the first failing one sets the code; available
		// remains only when all pass. Example: Bluetooth on, permission granted, relay ready, no
		// transfer running, no large file, no pending request and an empty bindCode give
		// getBindCodeFailed. showBlockingHint tests the same conditions in the same order.
		int status = Constants.CloudTransferStatus.available.type;
		if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
			status = Constants.CloudTransferStatus.noTurnOnBt.type;
		} else if (!AppPermissions.hasLocationPermission()) {
			status = Constants.CloudTransferStatus.noLocationPermission.type;
		} else if (!this.relay.canSendNow()) {
			status = Constants.CloudTransferStatus.noRelay.type;
		} else if (ConnectionManager.getInstance(App.appContext).isTransferring()) {
			status = Constants.CloudTransferStatus.transferSenderExceed.type;
		} else if (this.isTrafficLimitReached()) {
			status = Constants.CloudTransferStatus.uploadUpperLimit.type;
		} else if (this.bindCodeRequested) {
			status = Constants.CloudTransferStatus.gettingBindCode.type;
		} else if (this.bindCode.isEmpty()) {
			status = Constants.CloudTransferStatus.getBindCodeFailed.type;
		}
		return status;
	}

	public final boolean isTrafficLimitReached() {
		Boolean limitReached;
		// Only a SendActivity host can report a limit, through isLargeFile. Any other host gives
		// false.
		if (this.getActivity() instanceof SendActivity) {
			limitReached = ((SendActivity) this.requireActivity()).isLargeFile();
		} else {
			limitReached = false;
		}
		return limitReached.booleanValue();
	}

	// 檢查是否有需要先提示使用者的狀況；有則顯示提示並回傳 true
	public final boolean showBlockingHint() {
		boolean isBlocked = false;
		// Conditions are tested in order, and the first match shows its hint and blocks. The order
		// is: size above 2^30, a stored TargetProtocolVersion above 20, then the getTransferStatus
		// checks up to a pending bind-code request.
		if (this.uploadSize > 1073741824L) {
			this.showHint(Constants.CloudTransferHintType.UploadUpperLimit);
			isBlocked = true;
		} else {
			Context context = App.appContext;
			String prefName = StringDecoder.decode(-1102336734331323912L);
			SharedPreferences prefs = context.getSharedPreferences(prefName, 0);
			String key = Preference.PrefKey.TargetProtocolVersion.name();
			// A missing key reads as 0, so a version that was never stored does not block.
			int version = prefs.getInt(key, 0);
			if (version > 20) {
				this.showHint(Constants.CloudTransferHintType.Upgrade);
				isBlocked = true;
			} else if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
				this.showHint(Constants.CloudTransferHintType.EnableBluetooth);
				isBlocked = true;
			} else if (!AppPermissions.hasLocationPermission()) {
				this.showHint(Constants.CloudTransferHintType.Permission);
				isBlocked = true;
			} else if (!this.relay.canSendNow()) {
				this.showHint(Constants.CloudTransferHintType.NoInternet);
				isBlocked = true;
			} else if (transferManager.isTransferring()) {
				showHint(Constants.CloudTransferHintType.Occupied);
				isBlocked = true;
			} else if (isTrafficLimitReached()) {
				showHint(Constants.CloudTransferHintType.DataTrafficLimit);
				isBlocked = true;
			} else if (bindCodeRequested) {
				showHint(Constants.CloudTransferHintType.Refreshing);
				isBlocked = true;
			}
		}

		// When nothing blocks, the view update is posted to the UI thread only if the fragment is
		// attached and both cached views exist. Otherwise it only logs, and the return value is
		// false either way.
		if (!isBlocked) {
			if (getActivity() == null) {
				Logger2.logWarning(StringDecoder.decode(-1101160991329011208L), StringDecoder.decode(-1101161072933389832L));
			} else if (isDetached()) {
				Logger2.logWarning(StringDecoder.decode(-1101161279091820040L), StringDecoder.decode(-1101161360696198664L));
			} else if (deviceHintRow == null || deviceListContainer == null) {
				Logger2.logWarning(StringDecoder.decode(-1101161584034498056L), StringDecoder.decode(-1101161665638876680L));
			} else {
				Logger2.logMessage(StringDecoder.decode(-1101161906157045256L), StringDecoder.decode(-1101161987761423880L));
				requireActivity().runOnUiThread(new TaskRunner2(this, 11));
			}
		}
		return isBlocked;
	}

	/**
	 * The view change is posted with runOnUiThread. None, a detached fragment, isDetached() being true, or a
	 * missing hint row each only log.
	 */
	public final void showHint(Constants.CloudTransferHintType type) {
		if (this.getActivity() == null) {
			Logger2.logWarning(StringDecoder.decode(-1101159694248887816L), StringDecoder.decode(-1101159775853266440L));
		} else if (isDetached()) {
			Logger2.logWarning(StringDecoder.decode(-1101159969126794760L), StringDecoder.decode(-1101160050731173384L));
		} else if (this.deviceHintRow == null) {
			Logger2.logWarning(StringDecoder.decode(-1101160261184570888L), StringDecoder.decode(-1101160342788949512L));
		} else {
			if (type == Constants.CloudTransferHintType.None) {
				Logger2.logWarning(StringDecoder.decode(-1101160570422216200L),
						StringDecoder.decode(-1101160652026594824L));
			} else {
				String tag = StringDecoder.decode(-1101160810940384776L);
				StringBuilder text = new StringBuilder(StringDecoder.decode(-1101160892544763400L));
				String typeName = type.name();
				String message = text.append(typeName).toString();
				Logger2.logInfo(tag, message);
				androidx.fragment.app.FragmentActivity activity = this.requireActivity();
				// The hint type goes to the posted task, which runs on the UI thread.
				BackgroundTask task = new BackgroundTask(this, 17, type, false);

				activity.runOnUiThread(task);
			}
		}
	}

	/** Empties the shown device list (the hint bar's reload) and has the adapter redrawn. */
	public final void clearDevices() {
		this.deviceMap.clear();
		this.statusMap.clear();
		notifyDeviceListChanged();
	}

	public final void notifyDeviceListChanged() {
		// Usable from any thread: the message goes to uiHandler and is handled on the main thread.
		Message message = new Message();
		message.what = MSG_DEVICE_LIST_UPDATE;
		this.uiHandler.sendMessage(message);
	}

	public final void notifyDeviceStatus(String deviceKey, Constants.TargetDeviceStatus status) {
		Message message = new Message();
		message.what = MSG_DEVICE_STATUS_UPDATE;
		// The key and the new status travel together as a Pair in obj, with what set to 7788.
		message.obj = new Pair<>(deviceKey, status);
		this.uiHandler.sendMessage(message);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {

		String logTag = StringDecoder.decode(-1101153449366439432L);
		StringBuilder arg = new StringBuilder();
		arg.append(StringDecoder.decode(-1101153530970818056L));
		arg.append(requestCode);
		arg.append(StringDecoder.decode(-1101153664114804232L));
		arg.append(resultCode);
		String logArg = arg.toString();
		Logger2.logMessage(logTag, logArg);

		CallbackRouter listener = this.callbackRouter;

		// Both request codes are handled the same way. Any other code, or a non-OK result, goes to
		// the superclass.
		if (requestCode == REQ_CODE_UPGRADE && resultCode == Activity.RESULT_OK) {
			if (showBlockingHint()) {
				return;
			}
			deviceConnector.connect(mode, listener);
			requestCloudTransfer();
			return;
		}
		if (requestCode == REQ_CODE_LOCATION && resultCode == Activity.RESULT_OK) {
			if (showBlockingHint()) {
				return;
			}
			deviceConnector.connect(mode, listener);
			requestCloudTransfer();
			return;
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	public static void updateDeviceStatus(DeviceListFragment fragment, String addrKey,
			Constants.TargetDeviceStatus newStatus) {
		DeviceState state = new DeviceState();

		// An existing non-null entry is updated in place; an absent key or a null value gets a new
		// DeviceState. Example: the first update for a key stores a fresh state with only the
		// status set, plus the session id in send mode.
		if (fragment.statusMap.containsKey(addrKey)) {
			if (fragment.statusMap.get(addrKey) != null) {
				state = (DeviceState) fragment.statusMap.get(addrKey);
			}
		}
		state.status = newStatus;

		// In send mode, the state also records the current session id from sessionInfo.
		if (StringDecoder.decode(-1101163134517691912L).equals(fragment.mode)) {
			state.sessionId = fragment.sessionInfo.sessionId;
		}
		fragment.statusMap.put(addrKey, state);
		// The list refresh is posted even when the status did not change.
		fragment.notifyDeviceListChanged();
	}

	public static void showSearchAnimation(DeviceListFragment fragment) {
		Logger2.logMessage(StringDecoder.decode(-1101162052185933320L),
				StringDecoder.decode(-1101162133790311944L));

		ImageView imageView = (ImageView) fragment.searchingAnimation.findViewById(R.id.image);
		PlayerView playerView = (PlayerView) fragment.searchingAnimation.findViewById(R.id.video_player_view);

		// The still image is shown together with the container while the looping video loads. The
		// image view is handed to PlayerViewListener below.
		imageView.setImageResource(R.drawable.img_search_wifi);
		imageView.setVisibility(View.VISIBLE);
		fragment.searchingAnimation.setVisibility(View.VISIBLE);

		// 設定影片播放器
		fragment.player = new PlayerBuilder(App.appContext).build();

		playerView.setPlayer(fragment.player);
		playerView.setUseController(false);

		// The URI joins a decoded prefix, the package name, a decoded separator and the raw
		// resource id of R.raw.share.
		Uri videoUri = Uri.parse(StringDecoder.decode(-1101162185329919496L)
				+ App.appContext.getPackageName() + StringDecoder.decode(-1101162271229265416L) + R.raw.share);
		MediaItemBuilder builder = new MediaItemBuilder();
		builder.uri = videoUri;
		androidx.media3.common.MediaItem mediaItem = builder.build();
		fragment.player.setMediaItem(mediaItem);

		fragment.player.addListener(new PlayerViewListener(fragment, imageView));

		// Repeat mode 1 is Media3's REPEAT_MODE_ONE, so the single clip loops. playWhenReady is
		// set before prepare so playback starts as soon as the player is ready.
		fragment.player.setRepeatMode(1);
		fragment.player.setPlayWhenReady(true);
		fragment.player.prepare();
	}
}
