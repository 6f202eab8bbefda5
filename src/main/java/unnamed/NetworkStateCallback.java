/*
 * Reacts to connectivity changes reported by Android's ConnectivityManager. onAvailable logs the
 * new network and arms the available flag. The next validated onCapabilitiesChanged then does one
 * round of work: it marks the owner connected, re-queries the STUN address if needed, runs a
 * one-time update check, and logs and counts network interfaces. It also reads every row of a
 * local SQLCipher table and starts a sync with those rows. onLost undoes the connection state and
 * broadcasts the loss. describeTransport turns capabilities into a label for the logs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.TransportInfo;
import android.os.Build;
import android.text.TextUtils;

import com.teltario.glidex.App;
import com.teltario.glidex.common.Preference.PrefKey;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Set by onAvailable and cleared after the first validated capability change or on loss. Its
     * job is to run the post-connect work once per connection, not on every later capability
     * update.
     */
    public boolean available = false;
    /**
     * Receives the connection state flag, and its appContext is used to get the update checker and
     * the config.
     */
    public final LogUploader owner;

    public NetworkStateCallback(LogUploader logUploader) {
        this.owner = logUploader;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        // The capabilities can be null if the network has already gone away, which is why both the
        // API 29 TransportInfo read and describeTransport handle null.
        ConnectivityManager connectivityManager = (ConnectivityManager) App.appContext.getSystemService(ConnectivityManager.class);
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
        TransportInfo transportInfo = null;
        if (Build.VERSION.SDK_INT >= 29 && networkCapabilities != null) {
            transportInfo = networkCapabilities.getTransportInfo();
        }
        String describeTransport = describeTransport(networkCapabilities);
        // The log line joins the network, the app's foreground state, the transport label and the
        // transport info between fixed text pieces.
        Logger2.logMessage(StringDecoder.decode(-1102647213222184456L), StringDecoder.decode(-1102647273351726600L) + network + StringDecoder.decode(-1102647436560483848L) + App.inForeground + StringDecoder.decode(-1102647548229633544L) + describeTransport + StringDecoder.decode(-1102647638423946760L) + transportInfo);
        this.available = true;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        // 16: NET_CAPABILITY_VALIDATED
        if (!networkCapabilities.hasCapability(16) || !this.available) {
            // Validation alone is not enough. Without a preceding onAvailable, repeated capability
            // updates for the same network return here and do nothing.
            return;
        }
        TransportInfo transportInfo = null;
        if (Build.VERSION.SDK_INT >= 29) {
            transportInfo = networkCapabilities.getTransportInfo();
        }
        String describeTransport = describeTransport(networkCapabilities);
        Logger2.logInfo(StringDecoder.decode(-1102648415813027336L), StringDecoder.decode(-1102648475942569480L) + App.inForeground + StringDecoder.decode(-1102648853899691528L) + describeTransport + StringDecoder.decode(-1102648944094004744L) + transportInfo);
        LogUploader logUploader = this.owner;
        logUploader.isNetworkConnected = true;
        // Cleared at once, so further capability updates on this connection skip all the work
        // below.
        this.available = false;

        // Re-query the STUN address once the last query is over a day old
        long now = System.currentTimeMillis();
        int prefsState = PrefsHelper.state;
        Context context = App.appContext;
        com.teltario.glidex.common.Preference.PrefKey lastQueryKey = com.teltario.glidex.common.Preference.PrefKey.LastTimeQueryStunAddress;
        // 86400000 ms is 24 × 60 × 60 × 1000, one day. A missing stored time reads as 0, so a
        // fresh install always starts the service.
        if (now - context.getSharedPreferences(StringDecoder.decode(-1102336785870931464L), 0).getLong(lastQueryKey.name(), 0L) > 86400000L) {
            FileTransferManager.getInstance(App.appContext).startService();
        } else if (TextUtils.isEmpty(AppConstants.stunAddress)) {
            // When the query is recent but no address is cached in memory, the stored address is
            // used, read with a fixed default value.
            String stunAddress = BaseTask.getString(App.appContext, com.teltario.glidex.common.Preference.PrefKey.StunAddress.name(), StringDecoder.decode(-1102346054410356232L));
            // A stored value containing the fixed marker text is not cached and triggers a new
            // query instead. Any other value becomes the in-memory STUN address.
            if (stunAddress.contains(StringDecoder.decode(-1102649021403416072L))) {
                FileTransferManager.getInstance(App.appContext).startService();
            } else {
                AppConstants.stunAddress = stunAddress;
            }
        }

        AppUpdateChecker updateChecker = AppUpdateChecker.getInstance(logUploader.appContext);
        // getClass() is a null check on the returned instance.
        updateChecker.getClass();
        Logger2.logMessage(StringDecoder.decode(-1102757383428294152L), StringDecoder.decode(-1102757443557836296L) + updateChecker.checked);
        // The flag is set before the check starts, so later validated connections on the same
        // instance skip checkForceUpdate.
        if (!updateChecker.checked) {
            updateChecker.checked = true;
            updateChecker.checkForceUpdate(null);
        }

        // Collect every interface that has addresses and count the non-virtual ones
        ThreadLocal threadLocal = AppUtils.threadLocal;
        StringBuilder interfaceInfo = new StringBuilder();
        int interfaceCount = 0;
        try {
            // Enumerates every interface the JVM sees, including ones that are down.
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            interfaceCount = 0;
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                // Interfaces with no addresses are neither logged nor counted.
                if (!inetAddresses.hasMoreElements()) {
                    continue;
                }
                interfaceInfo.append(StringDecoder.decode(-1101666779562690056L));
                interfaceInfo.append(StringDecoder.decode(-1101666912706676232L));
                interfaceInfo.append(networkInterface.getDisplayName());
                interfaceInfo.append(StringDecoder.decode(-1101666972836218376L));
                while (inetAddresses.hasMoreElements()) {
                    InetAddress address = inetAddresses.nextElement();
                    interfaceInfo.append(StringDecoder.decode(-1101666981426152968L));
                    interfaceInfo.append(StringDecoder.decode(-1101667002900989448L));
                    // Each address is logged twice, as its raw byte array and as its textual host
                    // address.
                    interfaceInfo.append(Arrays.toString(address.getAddress()));
                    interfaceInfo.append(StringDecoder.decode(-1101667045850662408L));
                    interfaceInfo.append(StringDecoder.decode(-1101667054440597000L));
                    interfaceInfo.append(address.getHostAddress());
                    interfaceInfo.append(StringDecoder.decode(-1101667114570139144L));
                }
                // Only non-virtual interfaces count. For example, wlan0 and rmnet0 with addresses
                // plus dummy0 with none give a count of 2.
                if (!networkInterface.isVirtual()) {
                    interfaceCount++;
                }
                interfaceInfo.append(StringDecoder.decode(-1101667123160073736L));
            }
        } catch (Exception e) {
            // On failure the count keeps the interfaces tallied before the exception, and the
            // partial text is still logged below.
            Logger2.logError(StringDecoder.decode(-1101667256304059912L), StringDecoder.decode(-1101667320728569352L), e);
        }
        String countTag = StringDecoder.decode(-1101667406627915272L);
        StringBuilder countMessage = new StringBuilder();
        StringHelper.appendDecoded(interfaceCount, -1101667471052424712L, countMessage);
        Logger2.logInfo(countTag, countMessage.append(StringDecoder.decode(-1101667556951770632L)).append((Object) interfaceInfo).toString());
        // Publishes the count, and onLost resets it to 0.
        AppConstants.pendingCount = interfaceCount;

        long recheckTime = System.currentTimeMillis();
        Context recheckContext = App.appContext;
        com.teltario.glidex.common.Preference.PrefKey recheckKey = com.teltario.glidex.common.Preference.PrefKey.LastTimeQueryStunAddress;
        // Same day-old test as above, read again from the same preference after the interface
        // scan.
        if (recheckTime - recheckContext.getSharedPreferences(StringDecoder.decode(-1102336785870931464L), 0).getLong(recheckKey.name(), 0L) > 86400000L) {
            FileTransferManager.getInstance(App.appContext).startService();
        } else if (TextUtils.isEmpty(AppConstants.stunAddress)) {
            String stunAddress = BaseTask.getString(App.appContext, com.teltario.glidex.common.Preference.PrefKey.StunAddress.name(), StringDecoder.decode(-1102346054410356232L));
            if (stunAddress.contains(StringDecoder.decode(-1102649029993350664L))) {
                FileTransferManager.getInstance(App.appContext).startService();
            } else {
                AppConstants.stunAddress = stunAddress;
            }
        }

        AppConfig appConfig = AppConfig.getInstance(logUploader.appContext);
        appConfig.getClass();
        Logger2.logInfo(StringDecoder.decode(-1102316062653728264L), StringDecoder.decode(-1102316139963139592L));
        ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
        // With no open database no rows are read, the list stays empty, and the sync below is
        // skipped.
        SQLiteDatabase database = AppConfig.contextHelper.database;
        if (database == null) {
            arrayList = new ArrayList<>();
        } else {
            arrayList = new ArrayList<>();
            // Each row becomes a map of 14 entries, each keyed by a fixed name and holding that
            // row's value from a named column.
            Cursor cursor = database.rawQuery(StringDecoder.decode(-1102301515599496712L), null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put(StringDecoder.decode(-1102301610088777224L), cursor.getString(cursor.getColumnIndex(StringDecoder.decode(-1102301622973679112L))));
                    hashMap.put(StringDecoder.decode(-1102301640153548296L), cursor.getString(cursor.getColumnIndex(StringDecoder.decode(-1102301674513286664L))));
                    hashMap.put(StringDecoder.decode(-1102301708873025032L), cursor.getString(cursor.getColumnIndex(StringDecoder.decode(-1102301747527730696L))));
                    hashMap.put(StringDecoder.decode(-1102301786182436360L), cursor.getString(cursor.getColumnIndex(StringDecoder.decode(-1102301816247207432L))));
                    hashMap.put(StringDecoder.decode(-1102301867786814984L), cursor.getString(cursor.getColumnIndex(StringDecoder.decode(-1102301889261651464L))));
                    hashMap.put(StringDecoder.decode(-1102301910736487944L), cursor.getString(cursor.getColumnIndex(StringDecoder.decode(-1102301936506291720L))));
                    hashMap.put(StringDecoder.decode(-1102301962276095496L), cursor.getString(cursor.getColumnIndex(StringDecoder.decode(-1102302009520735752L))));
                    hashMap.put(StringDecoder.decode(-1102302056765376008L), cursor.getString(cursor.getColumnIndex(StringDecoder.decode(-1102302108304983560L))));
                    hashMap.put(StringDecoder.decode(-1102302159844591112L), cursor.getString(cursor.getColumnIndex(StringDecoder.decode(-1102302237154002440L))));
                    hashMap.put(StringDecoder.decode(-1102302314463413768L), cursor.getString(cursor.getColumnIndex(StringDecoder.decode(-1102302357413086728L))));
                    hashMap.put(StringDecoder.decode(-1102302400362759688L), cursor.getString(cursor.getColumnIndex(StringDecoder.decode(-1102302439017465352L))));
                    hashMap.put(StringDecoder.decode(-1102302477672171016L), cursor.getString(cursor.getColumnIndex(StringDecoder.decode(-1102302550686615048L))));
                    hashMap.put(StringDecoder.decode(-1102302623701059080L), cursor.getString(cursor.getColumnIndex(StringDecoder.decode(-1102302658060797448L))));
                    hashMap.put(StringDecoder.decode(-1102302692420535816L), cursor.getString(cursor.getColumnIndex(StringDecoder.decode(-1102302713895372296L))));
                    arrayList.add(hashMap);
                } while (cursor.moveToNext());
            }
            // Closing the cursor releases it once all rows have been copied into the maps.
            cursor.close();
        }
        if (arrayList.size() > 0) {
            SQLiteDatabase databaseForDelete = AppConfig.contextHelper.database;
            if (databaseForDelete != null) {
                // A null where clause deletes every row. This happens before the checks below, so
                // after this point the read rows exist only in arrayList.
                databaseForDelete.delete(StringDecoder.decode(-1102301300851131912L), null, null);
            }
            // A sync goes ahead if the build is not a CN SKU or network access was granted, and
            // then only if the special-vendor flag is off. Each of the other two outcomes only
            // logs a message.
            if (!AppUtils.isCnSku() || PrefsHelper.isAccessNetworkGranted()) {
                if (!AppConstants.isSpecialVendor) {
                    // The sync runs on its own thread with the copied rows, so this callback
                    // returns without waiting for it.
                    new SyncTask(appConfig, arrayList).start();
                    return;
                } else {
                    Logger2.logInfo(StringDecoder.decode(-1102316586639738376L), StringDecoder.decode(-1102316663949149704L));
                    return;
                }
            } else {
                Logger2.logInfo(StringDecoder.decode(-1102316234452420104L), StringDecoder.decode(-1102316311761831432L));
                return;
            }
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        super.onLost(network);
        ConnectivityManager connectivityManager = (ConnectivityManager) App.appContext.getSystemService(ConnectivityManager.class);
        // Capabilities may already be null for a lost network, and the code below handles that.
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
        TransportInfo transportInfo = null;
        if (Build.VERSION.SDK_INT >= 29 && networkCapabilities != null) {
            transportInfo = networkCapabilities.getTransportInfo();
        }
        String describeTransport = describeTransport(networkCapabilities);
        Logger2.logMessage(StringDecoder.decode(-1102647771567932936L), StringDecoder.decode(-1102647831697475080L) + network + StringDecoder.decode(-1102647973431395848L) + App.inForeground + StringDecoder.decode(-1102648085100545544L) + describeTransport + StringDecoder.decode(-1102648175294858760L) + transportInfo);
        // The following steps reset the connection state that onCapabilitiesChanged set: the
        // connected flag, the armed flag and the interface count. They also clear the pending
        // list.
        this.owner.isNetworkConnected = false;
        this.available = false;
        AppConstants.pendingCount = 0;
        AppUtils.clearPendingList();
        // Local broadcast with a fixed action, so listeners inside the app learn the network was
        // lost.
        LocalBroadcast.getInstance(App.appContext).sendBroadcast(new Intent(StringDecoder.decode(-1102648252604270088L)));
    }

    /**
     * Returns a fixed label for null, and otherwise the label of the first transport found in the
     * order Android's TRANSPORT constants 0 to 6, then 8 and 9, with 7 not checked. For example, a
     * VPN over Wi-Fi carries transports 1 and 4 and gets the Wi-Fi label. Anything else gets a
     * fallback label.
     */
    public static String describeTransport(NetworkCapabilities networkCapabilities) {
        if (networkCapabilities == null) {
            return StringDecoder.decode(-1102649038583285256L);
        }
        if (networkCapabilities.hasTransport(0)) {
            return StringDecoder.decode(-1102649145957467656L);
        }
        if (networkCapabilities.hasTransport(1)) {
            return StringDecoder.decode(-1102649227561846280L);
        }
        if (networkCapabilities.hasTransport(2)) {
            return StringDecoder.decode(-1102649291986355720L);
        }
        if (networkCapabilities.hasTransport(3)) {
            return StringDecoder.decode(-1102649377885701640L);
        }
        if (networkCapabilities.hasTransport(4)) {
            return StringDecoder.decode(-1102649459490080264L);
        }
        if (networkCapabilities.hasTransport(5)) {
            return StringDecoder.decode(-1102649519619622408L);
        }
        if (networkCapabilities.hasTransport(6)) {
            return StringDecoder.decode(-1102649609813935624L);
        }
        if (networkCapabilities.hasTransport(8)) {
            return StringDecoder.decode(-1102649682828379656L);
        }
        if (networkCapabilities.hasTransport(9)) {
            return StringDecoder.decode(-1102649742957921800L);
        }
        return StringDecoder.decode(-1102649815972365832L);
    }
}
