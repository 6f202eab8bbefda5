/*
 * One TimerTask class serves many scheduled jobs: the int type picks a branch of run(), and target
 * is cast to the object that branch works on, so a type paired with the wrong target fails with a
 * ClassCastException when the task runs. The branches post UI refreshes through a Handler or
 * runOnUiThread, prune a cache of seen services and notify its listener, write a packet to a
 * socket, forward download progress, log analytics modes and touch counts, cancel a notification
 * or Bluetooth discovery, and poll an HTTP endpoint for upload progress. The two upload pollers
 * follow one pattern. Each builds its address from AppConstants, reads a byte count, turns it into
 * a percent, and gives up after more than 15 failed polls in a row.
 */
package unnamed;

import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.teltario.glidex.App;
import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.transfer.SearchServiceInfo;
import com.teltario.glidex.ui.camera.SharedCamActivity;
import com.teltario.glidex.ui.camera.ShowUiRunnable;
import com.teltario.glidex.ui.extendedmonitor.CustomFabActionHandler;
import com.teltario.glidex.ui.nearbtchannel.CommunicationActivity;
import com.teltario.glidex.utils.Constants.RdpOperateMode;
import com.teltario.glidex.utils.Constants.TargetDeviceStatus;

import java.io.BufferedReader;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentSkipListMap;

public final class DispatchTimerTask extends TimerTask {
    /**
     * Branch selector for run(): 0 to 14 pick a named case, and every other value, negatives
     * included, runs the default upload poll.
     */
    public final int type;
    /**
     * Object the chosen branch casts and acts on; its class must match what that type's branch
     * expects.
     */
    public final Object target;

    public DispatchTimerTask(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    // Asks the server how many bytes it has received and reports the upload progress.
    private void queryUploadProgress() {
        // Type 12 only: the target must be a UdtFileUploadTask, whose retryCount, timer and
        // transfer fields this poll reads and updates.
        UdtFileUploadTask task = (UdtFileUploadTask)this.target;
        HttpURLConnection connection = null;
        try {
            StringBuilder builder = new StringBuilder();
            // The base part, AppConstants.titleText, can be replaced by the default branch on a
            // 308 reply, so later polls here go to the new base too.
            String path = AppConstants.urlPath;
            String base = AppConstants.titleText + StringDecoder.decode(-1102514588927051272L);
            String address = base + path + StringDecoder.decode(-1102514623286789640L);
            String headerValue = StringDecoder.decode(-1102514679121364488L) + AppConstants.extraData;
            connection = (HttpURLConnection)(new URL(address)).openConnection();
            connection.setRequestMethod(StringDecoder.decode(-1102514713481102856L));
            connection.setRequestProperty(StringDecoder.decode(-1102514730660972040L), headerValue);
            connection.setRequestProperty(StringDecoder.decode(-1102514790790514184L), task.fileUri);
            connection.setRequestProperty(StringDecoder.decode(-1102514829445219848L), task.fileName);
            connection.setRequestProperty(StringDecoder.decode(-1102514868099925512L), task.transfer.filePath);
            connection.setRequestProperty(StringDecoder.decode(-1102514906754631176L), AppConstants.constantStringD2);
            // 30 s limits; a timeout raises SocketTimeoutException, which the first catch counts
            // as one retry rather than a failure.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestProperty(StringDecoder.decode(-1102514945409336840L), StringDecoder.decode(-1102515001243911688L));
            // getResponseCode sends the request and waits for the reply; the later calls reuse the
            // same status.
            Logger2.logDebug(task.tag,
                    StringDecoder.decode(-1102515091438224904L) + connection.getResponseCode() + StringDecoder.decode(-1102515224582211080L)
                    + connection.getResponseMessage());
            if (connection.getResponseCode() == 200) {
                // A good reply resets the counter, so the limit of 15 counts only failures in a
                // row.
                task.retryCount = 0;
                InputStream inputStream = connection.getInputStream();
                InputStreamReader streamReader = new InputStreamReader(inputStream);
                BufferedReader reader = new BufferedReader(streamReader);

                // Every line is joined with no separator, so the body must hold just one decimal
                // byte count.
                while(true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }

                    builder.append(line);
                }

                reader.close();
                String response = builder.toString();
                // A body that is not a number makes Long.valueOf throw NumberFormatException,
                // which the generic catch turns into status -1.
                task.transfer.uploadedBytes = Long.valueOf(response);
                // Example: body "512" with totalSize 1024 gives 50.0 and updateStatus(50); 341 of
                // 1024 gives 33.3, cut to 33 by the int cast.
                double percent = Double.parseDouble(response) / task.transfer.totalSize * 100.0D;
                StringDecoder.decode(-1102515293301687816L);
                StringDecoder.decode(-1102515392085935624L);
                long totalBytes = task.transfer.totalSize;
                StringDecoder.decode(-1102515456510445064L);
                FileWriter logWriter = Logger2.logWriter;
                task.transferredBytes = Long.parseLong(response);
                // Only an exact 100.0 is reported as 99, not 100, and cancels the timer so no
                // further polls run.
                if (percent == 100.0D) {
                    task.updateStatus(99);
                    task.timer.cancel();
                    return;
                }
                task.updateStatus((int)percent);
                return;
            }

            // A non-200 reply counts as one failure; up to 15 are only logged, and the next timer
            // tick tries again.
            ++task.retryCount;
            Logger2.logInfo(task.tag, StringDecoder.decode(-1102515520934954504L) + task.retryCount);
            // On the 16th failure in a row the timer stops and the counter is reset. The exception
            // thrown below lands in the generic catch, which sets status -1.
            if (task.retryCount > 15) {
                Logger2.logError(task.tag, StringDecoder.decode(-1102515654078940680L));
                task.timer.cancel();
                task.retryCount = 0;
                String message = StringDecoder.decode(-1102515761453123080L) + connection.getResponseCode() + StringDecoder.decode(-1102515963316585992L)
                        + connection.getResponseMessage();
                throw new Exception(message);
            }
        } catch (SocketTimeoutException e) {
            ++task.retryCount;
            Logger2.logInfo(task.tag, StringDecoder.decode(-1102516014856193544L) + task.retryCount);
            if (task.retryCount > 15) {
                Logger2.logError(task.tag, StringDecoder.decode(-1102516199539787272L));
                task.timer.cancel();
                task.retryCount = 0;
                task.updateStatus(-1);
            }
        } catch (Exception e) {
            Logger2.logException(task.tag, StringDecoder.decode(-1102516306913969672L), e);
            task.updateStatus(-1);
        } finally {
            // Runs on every path, the early returns included, so each poll closes its connection.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public final void run() {
        switch(this.type) {
            case 0: {
                VirtualDeviceHolder connection = (VirtualDeviceHolder)this.target;
                try {
                    // cancel() only stops future runs of this TimerTask; this run still goes on
                    // and posts the message below.
                    if (connection.timer == null) {
                        cancel();
                    }
                    if (connection.handler != null) {
                        Message message = new Message();
                        message.what = 1;
                        // Pending what=1 messages are dropped first, so ticks less than 500 ms
                        // apart leave one message due 500 ms after the latest tick.
                        connection.handler.removeMessages(1);
                        connection.handler.sendMessageDelayed(message, 500L);
                    }
                } catch (Exception e) {
                    Logger2.logException(StringDecoder.decode(-1102621125590828552L), StringDecoder.decode(-1102621207195207176L), e);
                }
                return;
            }
            case 1: {
                SearchCache cache = ((SearchCacheHolder)this.target).searchCache;
                String tag = cache.tag;
                long now = System.currentTimeMillis();
                ArrayList<String> expired = new ArrayList<>();
                ConcurrentSkipListMap services = cache.services;

                // Collect services that have not been seen for more than 10 seconds
                for (Map.Entry entry : (Set<Map.Entry>) services.entrySet()) {
                    // Example: a service last seen 12 s ago gives 12000 > 10000 and is removed;
                    // one seen exactly 10 s ago stays. Removal waits until the scan ends.
                    if (now - ((SearchServiceInfo)entry.getValue()).bleServiceInfo.lastSeenTime > 10000L) {
                        expired.add((String)entry.getKey());
                    }
                }

                for (String key : expired) {
                    services.remove(key);
                }

                if (cache.listener != null) {
                    // The two calls swap their arguments to compare the pruned map with the last
                    // snapshot both ways; each name they return is logged.
                    HashSet added = AppUtils.keyDifference(services, cache.previousServices);
                    HashSet removed = AppUtils.keyDifference(cache.previousServices, services);
                    for (String name : (HashSet<String>) added) {
                        LogHelper.logDecoded(-1102283111664633352L, new StringBuilder(), name, tag);
                    }

                    for (String name : (HashSet<String>) removed) {
                        LogHelper.logDecoded(-1102283257693521416L, new StringBuilder(), name, tag);
                    }

                    cache.listener.onServiceUpdated(cache.searchType, services);
                    // A new map is copied, so later changes to services don't alter the snapshot
                    // the next run compares against.
                    cache.previousServices = new ConcurrentSkipListMap(services);
                } else {
                    // With no listener the snapshot stays as it was, so the next diff with a
                    // listener covers every change since the last notified run.
                    Logger2.logInfo(tag, StringDecoder.decode(-1102283412312344072L));
                }
                return;
            }
            case 2: {
                ConnectionInfo info = (ConnectionInfo)this.target;

                try {
                    // A null socket makes the task cancel itself, so no further packets are tried.
                    if (info.socket == null) {
                        cancel();
                        return;
                    }
                    info.sendPacket(new PacketInfo(false, (byte)-56, (byte)2, null));
                    // Flushing pushes out any bytes of the packet still held in the stream's
                    // buffer.
                    info.outputStream.flush();
                } catch (Exception e) {
                    Logger2.logException(info.tag, StringDecoder.decode(-1103076001282180616L), e);
                }
                return;
            }
            case 3:
                Logger2.logInfo(StringDecoder.decode(-1101393091361687048L), StringDecoder.decode(-1101393185850967560L));
                ServerRequestLog.log(StringDecoder.decode(-1101393314699986440L), StringDecoder.decode(-1101393409189266952L));
                ((CommunicationActivity)this.target).runOnUiThread(new TaskRunner2(this, 8));
                return;
            case 4: {
                DeviceListFragment fragment = (DeviceListFragment)this.target;
                // A null or empty key sends nothing; otherwise the key is reported upper-cased.
                if (!TextUtils.isEmpty(fragment.sendKey)) {
                    fragment.notifyDeviceStatus(fragment.sendKey.toUpperCase(), com.teltario.glidex.utils.Constants.TargetDeviceStatus.BleCheckInternet);
                }
                return;
            }
            case 5: {
                HttpDownloadTask task = (HttpDownloadTask)this.target;
                int progress = task.progress;
                // A progress of 0 is not forwarded, so nothing is reported until the first nonzero
                // value.
                if (progress != 0) {
                    task.notifyProgress(progress);
                }
                return;
            }
            case 6: {
                String mode = AnalyticsUtils.modeCursor;
                int operateMode = ((CustomFabActionHandler)this.target).activity.operateMode;
                // Cursor is the default label, so an operate mode that matches none of the three
                // also logs as cursor.
                if (operateMode != com.teltario.glidex.utils.Constants.RdpOperateMode.Cursor.type) {
                    if (operateMode == com.teltario.glidex.utils.Constants.RdpOperateMode.TouchDirectly.type) {
                        mode = AnalyticsUtils.modeTouchDirectly;
                    } else if (operateMode == com.teltario.glidex.utils.Constants.RdpOperateMode.TouchZoomInClient.type) {
                        mode = AnalyticsUtils.modeTouchZoom;
                    }
                }

                AppConfig.getInstance(App.context).startWorker(AnalyticsUtils.operateModeEvent, 9701001, -1, mode);
                return;
            }
            case 7: {
                String tag = StringDecoder.decode(-1102430184229750280L);
                StringBuilder builder = new StringBuilder();
                builder.append(StringDecoder.decode(-1102430291603932680L));
                TouchSender sender = (TouchSender)this.target;
                CommonUtils.appendIntAndRes(sender.unusedFlagA, -1102430390388180488L, builder);
                Logger2.logMessage(tag, builder.append(TouchSender.counter).toString());
                // Run in run: if unusedFlagB starts at 0, the sixth run posts the stats. It is
                // then set to 0 and raised to 1, so each later post comes every fifth run.
                if (sender.unusedFlagB >= 5) {
                    int flag = sender.unusedFlagA;
                    int count = TouchSender.counter;
                    (new Handler(Looper.getMainLooper())).post(new TouchStatsRunnable(this, flag, count));
                    sender.unusedFlagB = 0;
                }

                // Both counts are cleared on every run, so each log line and posted stat covers
                // one timer interval only.
                sender.unusedFlagA = 0;
                TouchSender.counter = 0;
                ++sender.unusedFlagB;
                return;
            }
            case 8: {
                String tag = StringDecoder.decode(-1102797867790026248L);
                String prefix = StringDecoder.decode(-1102797915034666504L);
                // For this type the target is a plain String, logged and passed on as status 4.
                String value = (String)this.target;
                Logger2.logDebug(tag, prefix + value);
                CommonStatusUtils.updateStatus(4, value);
                return;
            }
            case 9: {
                NotificationTask task = (NotificationTask)this.target;
                Logger2.logInfo(task.tag, StringDecoder.decode(-1102877397699446280L) + task.notificationId + StringDecoder.decode(-1102877638217614856L));
                // The notification is cancelled only when the service lookup returns a manager.
                NotificationManager manager = (NotificationManager)App.context.getSystemService(NotificationManager.class);
                if (manager != null) {
                    manager.cancel(task.notificationId);
                }

                try {
                    // Runs in order: disconnect, send the message, finish; an exception in one
                    // step skips the later ones and is only logged.
                    task.disconnect();
                    task.sendMessage(new ConnectionMessage(StringDecoder.decode(-1102877779951535624L) + task.notificationId + StringDecoder.decode(-1102878020469704200L)));
                    task.finish();
                } catch (Exception e) {
                    Logger2.logException(task.tag, StringDecoder.decode(-1102878106369050120L), e);
                }
                return;
            }
            case 10: {
                Logger2.logInfo(StringDecoder.decode(-1102760170862069256L), StringDecoder.decode(-1102760230991611400L));
                BluetoothAdapter adapter = ((BluetoothHolder)this.target).adapter;
                // A null adapter skips the call, leaving only the log line.
                if (adapter != null) {
                    adapter.cancelDiscovery();
                }
                return;
            }
            case 11: {
                DownloadTask task = (DownloadTask)this.target;
                int progress = task.progress;
                if (progress != 0) {
                    // Same rule as type 5: a progress of 0 is not passed on.
                    task.updateState(progress);
                }
                return;
            }
            case 12:
                this.queryUploadProgress();
                return;
            case 13:
                ((SharedCamActivity)((ShowUiRunnable)this.target).holder.activity).runOnUiThread(new ReloadTask(this, 10));
                return;
            case 14:
                ((SharedCamActivity)this.target).runOnUiThread(new ReloadTask(this, 12));
                return;
            default: {
                // Works like queryUploadProgress with other request headers, a total taken from
                // fileSize, handling for a 308 reply, and errorCount not reset when it gives up.
                FileUploadTask task = (FileUploadTask)this.target;
                HttpURLConnection connection = null;
                try {
                    StringBuilder builder = new StringBuilder();
                    String path = AppConstants.urlPath;
                    String base = AppConstants.titleText + StringDecoder.decode(-1102531777386169864L);
                    String address = base + path + StringDecoder.decode(-1102531811745908232L);
                    String headerValue = StringDecoder.decode(-1102531867580483080L) + AppConstants.extraData;
                    URL url = new URL(address);
                    connection = (HttpURLConnection)url.openConnection();
                    connection.setRequestMethod(StringDecoder.decode(-1102531901940221448L));
                    connection.setRequestProperty(StringDecoder.decode(-1102531919120090632L), headerValue);
                    connection.setRequestProperty(StringDecoder.decode(-1102531979249632776L), task.clientId);
                    connection.setRequestProperty(StringDecoder.decode(-1102532017904338440L), task.authToken);
                    connection.setRequestProperty(StringDecoder.decode(-1102532056559044104L), task.transfer.filePath);
                    connection.setRequestProperty(StringDecoder.decode(-1102532095213749768L), AppConstants.constantStringD2);
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(30000);
                    connection.setDoInput(true);
                    connection.setDoOutput(true);
                    connection.setUseCaches(false);
                    connection.setRequestProperty(StringDecoder.decode(-1102532133868455432L), StringDecoder.decode(-1102532189703030280L));
                    // Unlike the type 12 poll, this log line also records the full URL.
                    Logger2.logDebug(task.logTag,
                            StringDecoder.decode(-1102532279897343496L) + url + StringDecoder.decode(-1102532344321852936L)
                            + connection.getResponseCode() + StringDecoder.decode(-1102532434516166152L)
                            + connection.getResponseMessage());
                    if (connection.getResponseCode() == 200) {
                        task.errorCount = 0;
                        InputStream inputStream = connection.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

                        while(true) {
                            String line = reader.readLine();
                            if (line == null) {
                                break;
                            }

                            builder.append(line);
                        }

                        reader.close();
                        String response = builder.toString();
                        task.transfer.uploadedBytes = Long.valueOf(response);
                        // Example: "2048" uploaded of a fileSize of 4096 gives 50.0, so
                        // updateState(50).
                        double percent = Double.parseDouble(response) / task.transfer.fileSize * 100.0D;
                        if (percent == 100.0D) {
                            task.updateState(99);
                            task.timer.cancel();
                            return;
                        }
                        task.updateState((int)percent);
                        return;
                    }

                    // The server moved: take over the new base address and stop this run
                    if (connection.getResponseCode() == 308) {
                        // The header named here carries the new base. When it is non-empty it
                        // replaces AppConstants.titleText for every later request built from it,
                        // and this task stops with -1 instead of retrying.
                        String redirectBase = connection.getHeaderField(StringDecoder.decode(-1102532503235642888L));
                        String otherHeader = connection.getHeaderField(StringDecoder.decode(-1102532580545054216L));
                        Logger2.logInfo(task.logTag,
                                StringDecoder.decode(-1102532619199759880L) + redirectBase + StringDecoder.decode(-1102532752343746056L)
                                + otherHeader);
                        if (redirectBase != null && !redirectBase.isEmpty()) {
                            AppConstants.titleText = redirectBase;
                            Logger2.logError(task.logTag, StringDecoder.decode(-1102532808178320904L) + redirectBase + StringDecoder.decode(-1102532906962568712L));
                            task.timer.cancel();
                            task.updateState(-1);
                            return;
                        }
                    }

                    // A 308 with a missing or empty header reaches this point and counts as an
                    // ordinary failure.
                    ++task.errorCount;
                    Logger2.logInfo(task.logTag, StringDecoder.decode(-1102533010041783816L) + task.errorCount);
                    if (task.errorCount > 15) {
                        Logger2.logError(task.logTag, StringDecoder.decode(-1102533143185769992L));
                        task.timer.cancel();
                        // The timer is cancelled but errorCount keeps its value; the generic catch
                        // then reports -1.
                        throw new Exception(StringDecoder.decode(-1102533250559952392L) + connection.getResponseCode()
                                + StringDecoder.decode(-1102533439538513416L) + connection.getResponseMessage());
                    }
                } catch (SocketTimeoutException e) {
                    ++task.errorCount;
                    Logger2.logInfo(task.logTag, StringDecoder.decode(-1102533491078120968L) + task.errorCount);
                    if (task.errorCount > 15) {
                        Logger2.logError(task.logTag, StringDecoder.decode(-1102533675761714696L));
                        task.timer.cancel();
                        task.updateState(-1);
                    }
                } catch (Exception e) {
                    Logger2.logException(task.logTag, StringDecoder.decode(-1102533783135897096L), e);
                    task.updateState(-1);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                return;
            }
        }

    }
}
