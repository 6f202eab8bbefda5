/*
 * Lets the user pick files and send them as a transfer session to another device. onViewCreated
 * builds the list view and fills the shared selectedFiles list from the fragment arguments, which
 * hold either a JSON string of URIs or a bundled Intent; later picks come from the document picker
 * through onActivityResult. addFiles loads the files on a background thread, and refreshFileList
 * copies the selection into sessionInfo before refreshUi and updateProgress redraw the list and
 * its totals. For sending, startDiscovery searches the network through NSD, sendSession builds a
 * service record from targetDevice, and updateTargetStatus and connectTimer track the attempt.
 * onDestroyView unregisters the broadcast receiver and stops discovery.
 */
package com.teltario.glidex.ui.filetransfer;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.filetransfer.FileTransferInfo;
import com.teltario.glidex.filetransfer.FileTransferSessionInfo;
import com.teltario.glidex.transfer.SearchServiceInfo;
import com.teltario.glidex.utils.Constants;
import com.teltario.glidex.utils.Constants.CloudTransferHintType;
import com.teltario.glidex.utils.Constants.TargetDeviceStatus;

import java.io.FileWriter;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.CallHelpers;
import unnamed.ConnectionManager;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import unnamed.BackgroundTask;
import unnamed.ServerRequestLog;
import unnamed.DispatchTask;
import unnamed.FileSelection;
import unnamed.FileTransferHelper;
import unnamed.FragmentTask;
import unnamed.LogUploader;
import unnamed.LocalBroadcasts;
import unnamed.Logger;
import unnamed.ServiceLauncher;
import unnamed.ServiceState;
import unnamed.StringDecoder;
import unnamed.TextHelpers;
import unnamed.PacketRouter;
import unnamed.ServiceDiscoveryListener;
import unnamed.TypeNames;

/**
 * Keeps its selection and connection state in public fields; the click listener, broadcast
 * receiver, item listener, service callback and posted tasks are each built with this instance.
 */
public class FileListFragment extends Fragment
{

    /**
     * Built in onViewCreated and null before that, so addFiles, which resets it first, must not
     * run before the view exists.
     */
    public FileListAdapter fileListAdapter;
    /**
     * Bound to the main looper, so updateProgress can post its result to the UI thread from
     * whichever thread calls it.
     */
    public final Handler mainHandler;
    /**
     * Set only when the fragment has arguments; onViewCreated reads its network flag only after
     * returning early when there are none.
     */
    public LogUploader fileTransferHelper;
    public View rootView;
    public View sendButton;
    /**
     * Sum of fileSize over the session's files, reset to zero at the start of each updateProgress
     * so a failed pass leaves it at zero.
     */
    public long totalFileSize;
    /**
     * Copy of getArguments() taken in onViewCreated; null when the fragment was started without
     * arguments.
     */
    public Bundle arguments;
    public final FileListClickListener clickListener;
    public final FileListReceiver broadcastReceiver;
    /**
     * The same list instance is handed to the adapter, so clearing or filling it here is what the
     * list shows; isFileNameAbsent iterates it while holding the fragment's lock.
     */
    public final ArrayList selectedFiles = new ArrayList();
    /**
     * Replaced as a whole by resetSession; refreshFileList and prepareSuperQrCodeSend fill it from
     * selectedFiles.
     */
    public FileTransferSessionInfo sessionInfo;
    /**
     * These four start at the constructor's defaults and are overwritten from the arguments in
     * onViewCreated; deviceType and platformType also travel to the target as service attributes
     * in sendSession.
     */
    public String deviceName;
    public int deviceType;
    public int platformType;
    public boolean autoStart;
    /** Request code of the file picker started by openFilePicker. */
    public static final int pickFileRequestCode = 110;
    public static int staticFlag;
    public ConnectionManager transferManager;
    /** Normal: files are sent through the next page; SuperQrCode: sent straight to targetDevice. */
    public PageMode pageMode = PageMode.Normal;
    /**
     * Moved to CONNECT_FAILED by updateTargetStatus whenever the target fails, does not respond or
     * refuses.
     */
    public SuperQrCodeState superQrCodeState = SuperQrCodeState.INIT;
    public TargetDeviceInfo targetDevice;
    /**
     * While this is Connecting, canRetryConnect returns false.
     */
    public TargetDeviceStatus targetStatus = TargetDeviceStatus.None;
    public SearchServiceInfo searchServiceInfo;
    /** Address the target reported for the transfer; empty means its QR code address is used. */
    public String receivedIp;
    /** Bind code kept for connecting again; empty means the target is searched for again. */
    public String pendingConnectInfo;
    /** Fires when the target has not answered in time (ConnectionTimeoutTask). */
    public Timer connectTimer;
    /**
     * Non-null only between startDiscovery and stopDiscovery; stopDiscovery uses the null check to
     * know whether a search is running.
     */
    public ServiceDiscoveryListener discoveryListener;
    public View fileEmptyHint;
    public CloudTransferHintType hintType = CloudTransferHintType.None;
    // shown instead of the list (contentLayout) while no file is selected
    public View emptyView;
    public View contentLayout;
    /**
     * Set only through setHasItems, which also enables or disables the send button to match.
     */
    public boolean hasItems;

    static
    {
        StringDecoder.decode(-1126485277944186L);
    }

    /**
     * The layout id passed to super lets Fragment inflate the view itself, so the view arrives
     * ready in onViewCreated; the listener and receiver are created once here and reused for every
     * view.
     */
    public FileListFragment()
    {
        super(R.layout.fragment_file_list);
        mainHandler = new Handler(Looper.getMainLooper());
        sessionInfo = new FileTransferSessionInfo();
        deviceName = StringDecoder.decode(-1120197445822842L);
        deviceType = Constants.NSDDeviceType.None.getType();
        platformType = Constants.NSDPlatformType.None.getType();
        autoStart = false;
        clickListener = new FileListClickListener(this);
        broadcastReceiver = new FileListReceiver(this);
    }

    // True when files are selected and none of them carries the given name.
    public static boolean isFileNameAbsent(FileListFragment fileListFragment)
    {
        // The result stays false for an empty list, for a match and when iteration throws; the
        // exception is logged and not rethrown.
        boolean flag;
        synchronized(fileListFragment)
        {
            flag = false;
            try
            {
                if(!fileListFragment.selectedFiles.isEmpty())
                {
                    Iterator iterator = fileListFragment.selectedFiles.iterator();
                    do
                    {
                        if(!iterator.hasNext())
                        {
                            flag = true;
                            break;
                        }
                    } while(!((FileTransferInfo)iterator.next()).fileName.equals(StringDecoder.decode(-1125055053834618L)));
                }
            }
            catch(Exception exception)
            {
                Logger.error(StringDecoder.decode(-1125072233703802L), StringDecoder.decode(-1125145248147834L), exception);
            }
        }
        return flag;
    }

    /**
     * Each array element yields a FileSelection from its int field and its URI string. Any parse
     * failure is logged and ends the loop, so the caller gets the entries parsed before the bad
     * one, or an empty list.
     */
    public static ArrayList parseFileUris(String s)
    {
        ArrayList arrayList = new ArrayList();
        try
        {
            JSONArray jsonarray = new JSONObject(s).getJSONArray(StringDecoder.decode(-1124286254688634L));
            for(int i = 0; i < jsonarray.length(); i++)
            {
                arrayList.add(new FileSelection(jsonarray.getJSONObject(i).getInt(StringDecoder.decode(-1124329204361594L)),
                        Uri.parse(jsonarray.getJSONObject(i).getString(StringDecoder.decode(-1124367859067258L)))));
                Logger.debug(StringDecoder.decode(-1124385038936442L),
                        StringDecoder.decode(-1124458053380474L) + i + StringDecoder.decode(-1124561132595578L)
                        + jsonarray.getJSONObject(i).getInt(StringDecoder.decode(-1124616967170426L)) + StringDecoder.decode(-1124655621876090L)
                        + Uri.parse(jsonarray.getJSONObject(i).getString(StringDecoder.decode(-1124689981614458L))));
            }
        }
        catch(Exception exception)
        {
            Logger.error(StringDecoder.decode(-1124707161483642L), StringDecoder.decode(-1124780175927674L), exception);
        }
        return arrayList;
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        Logger.info(StringDecoder.decode(-1120201740790138L), StringDecoder.decode(-1120274755234170L));
        // The connection manager is a shared instance, taken once here for discovery, binding and
        // sending.
        transferManager = ConnectionManager.getInstance(App.appContext);
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        Logger.info(TextHelpers.joinText(-1120631237519738L, -1122460893587834L, StringDecoder.decode(-1120558223075706L)),
                StringDecoder.decode(-1122533908031866L));
        // Unregistered together with stopping discovery so neither the receiver nor the NSD
        // listener keeps reaching this fragment after its view is gone.
        LocalBroadcasts.getInstance(App.context).unregister(broadcastReceiver);
        stopDiscovery();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        Logger.info(StringDecoder.decode(-1120446553926010L), StringDecoder.decode(-1120519568370042L));
        // Starts the background service on every resume in which it is not already running.
        if(!ServiceState.isRunning(App.context))
            ServiceLauncher.start(App.context);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        Logger.info(StringDecoder.decode(-1120313409939834L), StringDecoder.decode(-1120386424383866L));
        arguments = getArguments();
        // Without arguments, no helper is fetched and no receiver is registered; the view is still
        // built, and the method then returns before reading any file data.
        if(arguments == null)
        {
            Logger.warn(StringDecoder.decode(-1121185288300922L), StringDecoder.decode(-1121258302744954L));
        } else
        {
            Logger.info(StringDecoder.decode(-1121434396404090L), StringDecoder.decode(-1121507410848122L));
            fileTransferHelper = LogUploader.getInstance(App.context);
            Logger.info(StringDecoder.decode(-1122044281760122L), StringDecoder.decode(-1122117296204154L));
            IntentFilter intentfilter = new IntentFilter();
            // The filter gets three actions, two through the helper and one directly, before the
            // receiver is registered with the local broadcast manager.
            CallHelpers.addTwoActions(-1101167223326557704L, intentfilter, -1101167339290674696L);
            intentfilter.addAction(StringDecoder.decode(-1101167455254791688L));
            LocalBroadcasts.getInstance(App.context).register(broadcastReceiver, intentfilter);
        }
        ArrayList files = selectedFiles;
        if(view == null)
        {
            Logger.warn(StringDecoder.decode(-1121528885684602L), StringDecoder.decode(-1121601900128634L));
        } else
        {
            boolean flag = hasHintText();
            String s18 = StringDecoder.decode(-1121790878689658L);
            TextHelpers.appendFlagAndLog(-1121863893133690L, new StringBuilder(), flag, s18);
            ((SendActivity)requireActivity()).updateTitle(StringDecoder.decode(-1121971267316090L));
            rootView = view;
            sendButton = view.findViewById(R.id.btn_send);
            fileEmptyHint = view.findViewById(R.id.file_list_hint_row);
            View view3 = view.findViewById(R.id.btn_add_file);
            FileListClickListener listener = clickListener;
            view3.setOnClickListener(listener);
            sendButton.setOnClickListener(listener);
            // When the arguments carry a hint string, the hint row's description is replaced with
            // a fixed string resource.
            if(flag)
            {
                View view1 = (ViewGroup)view.findViewById(R.id.file_list_hint_row);
                TextView textview = (TextView)view1.findViewById(R.id.hint_description);
                textview.setText(R.string.glidex_16_2_39);
            }
            RecyclerView recyclerview = (RecyclerView)view.findViewById(R.id.recycler_view_send);
            emptyView = view.findViewById(R.id.file_list_empty);
            contentLayout = recyclerview;
            StaggeredGridLayoutManager staggeredgridlayoutmanager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            fileListAdapter = new FileListAdapter((unnamed.BaseActivity) getActivity(), files, new FileListItemEventListener(this));
            // The adapter is reset before it is attached to the recycler view.
            fileListAdapter.reset();
            recyclerview.setAdapter(fileListAdapter);
            recyclerview.setLayoutManager(staggeredgridlayoutmanager);
            DividerItemDecoration decoration = new DividerItemDecoration(App.context, staggeredgridlayoutmanager.getOrientation());
            Drawable drawable = ContextCompat.getDrawable(App.context, R.drawable.list_divider);
            if(drawable != null)
            {
                decoration.setDrawable(drawable);
                recyclerview.addItemDecoration(decoration);
            } else
            {
                // A missing divider drawable is treated as a fatal setup error instead of leaving
                // the list without dividers.
                throw new IllegalArgumentException("Drawable cannot be null.");
            }
        }
        if(arguments == null)
            return;
        // The source code defaults to 1, which leaves fileSelectFromWhere unchanged; 3 marks the
        // shared camera and 2 its normal variant.
        int i = arguments.getInt(StringDecoder.decode(-1122654167116154L), 1);
        if(i == 3)
        {
            sessionInfo.fileSelectFromWhere = FileTransferSessionInfo.FileTransferFromWhere.SharedCam.value;
        } else if(i == 2)
        {
            sessionInfo.fileSelectFromWhere = FileTransferSessionInfo.FileTransferFromWhere.SharedCam_Normal.value;
        }
        deviceName = arguments.getString(StringDecoder.decode(-1122714296658298L));
        deviceType = arguments.getInt(StringDecoder.decode(-1122787311102330L), Constants.NSDDeviceType.None.getType());
        platformType = arguments.getInt(StringDecoder.decode(-1122898980252026L), Constants.NSDPlatformType.None.getType());
        autoStart = arguments.getBoolean(StringDecoder.decode(-1123027829270906L));
        String s29 = StringDecoder.decode(-1123118023584122L);
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(-1123191038028154L));
        builder.append(PacketRouter.getFromWhereName(sessionInfo.fileSelectFromWhere));
        builder.append(StringDecoder.decode(-1123358541752698L));
        CallHelpers.appendWithText(builder, deviceName, -1123448736065914L);
        Logger.debug(s29, builder.append(TypeNames.deviceTypeName(deviceType)).append(StringDecoder.decode(-1123538930379130L))
                .append(TypeNames.platformTypeName(platformType)).append(StringDecoder.decode(-1123646304561530L))
                .append(autoStart).toString());
        // An empty list means this is the first view for this instance, so files are read from the
        // arguments; when the view is recreated with files already selected, only the totals are
        // refreshed.
        if(files.size() == 0)
        {
            ServerRequestLog.logEvent(requireActivity(), fileTransferHelper.isNetworkConnected, StringDecoder.decode(-1123757973711226L), StringDecoder.decode(-1123830988155258L));
            try
            {
                String s46 = arguments.getString(StringDecoder.decode(-1123912592533882L));
                Bundle bundle = arguments.getBundle("EXTRA_BUNDLE");
                ArrayList list;
                // A JSON string takes priority and marks the source as a shared file; otherwise a
                // bundled Intent is read and, if no source was set yet, marked as coming from the
                // send screen.
                if(s46 != null)
                {
                    sessionInfo.fileSelectFromWhere = FileTransferSessionInfo.FileTransferFromWhere.ShareFile.value;
                    list = parseFileUris(s46);
                } else if(bundle != null)
                {
                    FileTransferSessionInfo info = sessionInfo;
                    if(info.fileSelectFromWhere == FileTransferSessionInfo.FileTransferFromWhere.None.value)
                        info.fileSelectFromWhere = FileTransferSessionInfo.FileTransferFromWhere.SendActivity.value;
                    Parcelable parcelable = bundle.getParcelable("EXTRA_PARCEL");
                    // A parcel that is missing or is not an Intent gives an empty list.
                    list = parcelable instanceof Intent ? FileTransferHelper.getSelectedItems((Intent)parcelable) : new ArrayList();
                } else
                {
                    list = new ArrayList();
                }
                // addFiles is called even with an empty list, which still resets the adapter.
                addFiles(list);
            }
            catch(Exception exception2)
            {
                Logger.error(StringDecoder.decode(-1124092981160314L), StringDecoder.decode(-1124165995604346L), exception2);
            }
        } else
        {
            updateProgress();
        }
    }

    public final void resetSession()
    {
        Logger.info(StringDecoder.decode(-1126352133958010L), StringDecoder.decode(-1126425148402042L));
        // A new session object replaces the old one instead of being cleared field by field.
        sessionInfo = new FileTransferSessionInfo();
        selectedFiles.clear();
        refreshUi();
        updateProgress();
    }

    public final void addFiles(ArrayList files)
    {
        Logger.debug(
                StringDecoder.decode(-1124887550110074L),
                StringDecoder.decode(-1124960564554106L) + files.size());
        // The adapter is reset on the calling thread before the loading task starts.
        fileListAdapter.reset();
        // files are loaded off the main thread
        new Thread(new BackgroundTask(23, files, this)).start();
    }

    /**
     * Static so that helper classes holding only a fragment reference can update both fields
     * together.
     */
    public static void setHasItems(FileListFragment fileListFragment, boolean hasItems)
    {
        fileListFragment.hasItems = hasItems;
        // The send button is usable only while files are selected.
        if(fileListFragment.sendButton != null)
            fileListFragment.sendButton.setEnabled(hasItems);
    }

    public final boolean hasHintText()
    {
        // Missing arguments or an empty or missing hint string count as no hint.
        return arguments != null && !TextUtils.isEmpty(arguments.getString(StringDecoder.decode(-1126309184285050L)));
    }

    /**
     * Adds up fileSize over sessionInfo.filesInfo and posts the total with the file count to the
     * main thread. For two files of 100 and 250 the total is 350; the count comes from numOfFiles,
     * not from the array length.
     */
    public final void updateProgress()
    {
        StringDecoder.decode(-1125806673111418L);
        StringDecoder.decode(-1125879687555450L);
        FileWriter filewriter = Logger.writer;
        long l = 0L;
        totalFileSize = 0L;
        try
        {
            FileTransferSessionInfo info = sessionInfo;
            int i = 0;
            // A null session gives a count and total of zero; a session without filesInfo gives a
            // total of zero but keeps its numOfFiles count.
            if(info != null)
            {
                FileTransferInfo[] filesInfo = info.filesInfo;
                if(filesInfo != null)
                {
                    int length = filesInfo.length;
                    for(; i < length; i++)
                    {
                        // Summed in a long, so large totals do not wrap at the int limit.
                        l += filesInfo[i].fileSize;
                    }
                }
                i = sessionInfo.numOfFiles;
            }
            StringDecoder.decode(-1125944112064890L);
            StringDecoder.decode(-1126017126508922L);
            FileWriter filewriter2 = Logger.writer;
            totalFileSize = l;
            mainHandler.post(new DispatchTask(i, 3, this));
        }
        catch(Exception exception)
        {
            Logger.error(StringDecoder.decode(-1126154565462394L), StringDecoder.decode(-1126227579906426L), exception);
        }
    }

    public final void refreshUi()
    {
        // Nothing is posted when getActivity() returns null or isDetached() is set; otherwise the refresh runs on
        // requireActivity()'s UI thread.
        if(getActivity() == null)
        {
            Logger.warn(StringDecoder.decode(-1125231147493754L), StringDecoder.decode(-1125304161937786L));
            return;
        }
        if(isDetached())
        {
            Logger.warn(StringDecoder.decode(-1125510320367994L), StringDecoder.decode(-1125583334812026L));
            return;
        }
        requireActivity().runOnUiThread(new FragmentTask(this, 17));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        String s = StringDecoder.decode(-1120691367061882L);
        StringBuilder builder = new StringBuilder();
        CallHelpers.appendTextAndInt(-1120764381505914L, builder, requestCode);
        CallHelpers.appendTextIntAndLog(-1120897525492090L, builder, resultCode, s);
        // 110 is the file picker request, -1 a successful result
        if(requestCode == 110 && resultCode == -1)
        {
            ServerRequestLog.logEvent(requireActivity(), fileTransferHelper.isNetworkConnected, StringDecoder.decode(-1120961950001530L), StringDecoder.decode(-1121034964445562L));
            ArrayList list = FileTransferHelper.getSelectedItems(intent);
            // A picker result with no items is ignored and leaves the current list as it is.
            if(list.size() > 0)
                addFiles(list);
        } else
        {
            // Any other request or result code is passed to the Fragment default handling.
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    // Sets the session from the selected files, then shows the list and its totals again.
    public final void refreshFileList()
    {
        FileTransferHelper.setFilesInfo(sessionInfo, selectedFiles);
        refreshUi();
        updateProgress();
    }

    /**
     * Opens the system document picker for any MIME type with multiple selection allowed; the
     * picked items come back to onActivityResult under request code 110.
     */
    public final void openFilePicker()
    {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, pickFileRequestCode);
    }

    // Sending is possible once the target's transfer port is known.
    public final boolean isTargetReady()
    {
        // False both when no target is set and when its port string is null or empty.
        return targetDevice != null && !TextUtils.isEmpty(targetDevice.fileTransferPort);
    }

    // A new connection attempt is allowed unless one is running.
    public final boolean canRetryConnect()
    {
        return targetStatus != TargetDeviceStatus.Connecting;
    }

    // The session is built from the current selection and an earlier timeout is dropped.
    public final void prepareSuperQrCodeSend()
    {
        FileTransferHelper.setFilesInfo(sessionInfo, selectedFiles);
        cancelWaiting();
    }

    /**
     * Cancels the pending timeout task and clears the field, so a second call does nothing.
     */
    public final void cancelWaiting()
    {
        if(connectTimer != null)
        {
            connectTimer.cancel();
            connectTimer = null;
        }
    }

    // Searches the network for the target's file transfer service; results reach
    // FileListServiceCallback.
    public final void startDiscovery()
    {
        // Any earlier search is stopped first, so at most one discovery listener is active at a
        // time.
        stopDiscovery();
        String serviceType = StringDecoder.decode(-1101172604920579592L);
        transferManager.init();
        // The callback is installed before discovery starts so that no result can arrive before
        // the fragment is listening.
        transferManager.serviceInfoCallback = new FileListServiceCallback(this);
        discoveryListener = new ServiceDiscoveryListener(transferManager, serviceType);
        transferManager.nsdManager.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, discoveryListener);
    }

    public final void stopDiscovery()
    {
        if(discoveryListener != null)
        {
            // The listener is cleared after stopping so that a later call does not try to stop the
            // same listener again.
            transferManager.nsdManager.stopServiceDiscovery(discoveryListener);
            discoveryListener = null;
        }
    }

    // Connects again with the kept bind code.
    public final void connectWithInfo()
    {
        // The status becomes Connecting before the bind request is made, which blocks
        // canRetryConnect during the attempt.
        updateTargetStatus(this, TargetDeviceStatus.Connecting);
        transferManager.bindDevice(pendingConnectInfo, StringDecoder.decode(-1101172338632607240L));
    }

    // Sends the session to the target at its QR code address.
    public final void startTransfer()
    {
        // Throws if targetDevice is null; sendToTarget calls it only after isTargetReady has
        // checked this.
        sendSession(targetDevice.qrcodeIp);
    }

    // Sends the session to the address the target reported.
    public final void startTransferToAddress()
    {
        sendSession(receivedIp);
    }

    /**
     * Builds the target's service record by hand instead of waiting for discovery and passes it
     * with the session to the transfer helper. A null target, an address that cannot be resolved
     * or a port string that is not a number ends in the catch block, which marks the connection as
     * failed.
     */
    public final void sendSession(String ip)
    {
        try
        {
            NsdServiceInfo serviceInfo = new NsdServiceInfo();
            // InetAddress.getByName parses a literal IP address directly and resolves a host name
            // through DNS.
            serviceInfo.setHost(InetAddress.getByName(ip));
            serviceInfo.setPort(Integer.parseInt(targetDevice.fileTransferPort));
            serviceInfo.setServiceName(targetDevice.deviceName);
            serviceInfo.setServiceType(StringDecoder.decode(-1101172604920579592L));
            // The attributes carry this device's own type and platform so the receiving side can
            // identify the sender.
            serviceInfo.setAttribute(StringDecoder.decode(-1101172707999794696L), String.valueOf(deviceType));
            serviceInfo.setAttribute(StringDecoder.decode(-1101172725179663880L), String.valueOf(platformType));
            FileTransferHelper.sendSessionInfo(serviceInfo, sessionInfo);
            // Connecting is set only after the session has been handed over without an exception.
            updateTargetStatus(this, TargetDeviceStatus.Connecting);
        }
        catch(Exception exception)
        {
            Logger.error("FileListFragment", "sending the session failed", exception);
            updateTargetStatus(this, TargetDeviceStatus.ConnectionFailed);
        }
    }

    // Sends once the target is ready, to the reported address when there is one.
    public static void sendToTarget(FileListFragment fragment)
    {
        if(!fragment.isTargetReady())
        {
            // When the target is not ready, the current status is logged and nothing is sent.
            ServerRequestLog.log(StringDecoder.decode(-1101182620784313864L), StringDecoder.decode(-1101182693798757896L) + fragment.targetStatus.name());
            return;
        }
        // A null or empty reported address falls back to the QR code address.
        if(TextUtils.isEmpty(fragment.receivedIp))
            fragment.startTransfer();
        else
            fragment.startTransferToAddress();
    }

    // Records the target's status; a failed or refused connection ends the wait and lets the send
    // button try again.
    public static void updateTargetStatus(FileListFragment fragment, TargetDeviceStatus status)
    {
        fragment.targetStatus = status;
        // Other statuses, such as Connecting, are only recorded, leaving the timer and
        // superQrCodeState as they are.
        if(status == TargetDeviceStatus.ConnectionFailed || status == TargetDeviceStatus.NoResponse
                || status == TargetDeviceStatus.IntroNotResponded || status == TargetDeviceStatus.Refused)
        {
            fragment.cancelWaiting();
            fragment.superQrCodeState = SuperQrCodeState.CONNECT_FAILED;
        }
    }

    /**
     * Selects whether files go through the next page or straight to the target found through a QR
     * code.
     */
    public enum PageMode { Normal, SuperQrCode }

    /** Progress of a send to a target found through a super QR code. */
    public enum SuperQrCodeState { INIT, INFO_SENT, INFO_RECEIVED, SEND_BUTTON_CLICKED, CONNECT_FAILED }

    /**
     * Marker type with no methods of its own.
     */
    public interface OnItemEventListener {}
}
