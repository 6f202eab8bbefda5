package unnamed;

import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.communicate.CommunicateNSDListener;
import com.teltario.glidex.screenmirroring.TransparentBGActivity;
import com.teltario.glidex.transfer.NSDTransferCallback;
import com.teltario.glidex.transfer.NSDTransferTask;
import com.teltario.glidex.transfer.TaskCallbackAdapter;
import com.teltario.glidex.ui.CalibrateMouseActivity;
import com.teltario.glidex.ui.HomeActivity2;
import com.teltario.glidex.utils.Constants;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class UnifyTransferSession extends TransferSessionBase {
    public final ClipboardWatcher clipboardWatcher;
    public HandlerThread handlerThread = null;
    public Handler workHandler = null;
    public Handler mainHandler = null;
    public ActionReceiver receiver;
    /**
     * 0 means no connection is being timed. A connect packet sets it and showRatingReminder clears
     * it.
     */
    public long connectedTime = 0;

    /**
     * Null while no overlay is tracked. removeOverlayView clears it.
     */
    public View overlayView = null;
    public int edgeType = Constants.EdgeType.None.type;

    static {
        StringDecoder.decode(-1102866269439182344L);
        StringDecoder.decode(-1102866393993233928L);
        StringDecoder.decode(-1102866497072449032L);
        StringDecoder.decode(-1102866595856696840L);
    }

    public UnifyTransferSession(TaskCallbackAdapter callbackAdapter, CommunicateNSDListener communicateNSDListener, String str) {
        super(StringDecoder.decode(-1102856837691000328L), callbackAdapter, communicateNSDListener, str);
        Logger.d(this.tag, StringDecoder.decode(-1102856893525575176L));
        // The fields start null, so these checks always pass here. finishSession releases both the
        // thread and the receiver.
        if (this.handlerThread == null) {
            this.handlerThread = new HandlerThread(TextConcat.build(-1102857005194724872L, StringBuilderUtils.builderOf(this.tag)));
            this.handlerThread.start();
            this.workHandler = new Handler(this.handlerThread.getLooper());
        }
        if (this.mainHandler == null) {
            this.mainHandler = new Handler(Looper.getMainLooper());
        }
        if (this.receiver == null) {
            this.receiver = new ActionReceiver(this, 11);
            IntentFilter intentFilter = new IntentFilter();
            StringBuilderUtils.addActions(-1102857142633678344L, intentFilter, -1102857267187729928L);
            // Flag 2 is Context.RECEIVER_EXPORTED. The receiver stays registered until
            // finishSession unregisters it.
            App.appContext.registerReceiver(this.receiver, intentFilter, 2);
        }
        this.clipboardWatcher = ClipboardWatcher.getInstance();
    }

    public static void onNotificationAction(UnifyTransferSession session, int id, TargetDeviceInfo targetDeviceInfo) {
        StringBuilder sb = new StringBuilder();
        StringBuilderUtils.appendInt(id, -1102858066051646984L, sb);
        sb.append(StringDecoder.decode(-1102858267915109896L));
        sb.append(targetDeviceInfo.deviceName);
        Logger.i(session.tag, sb.toString());

        // 1099 is the id of the connection notification
        if (id == 1099) {
            // This reason is one of the two that can show the rating reminder. Any other
            // notification id is only logged.
            session.closeSession(new ConnectionMessage(NSDTransferTask.CloseReason.stopUnifyAndRemoveNotification.value));
        }
    }

    public static void sendScreenSize(UnifyTransferSession session) {
        try {
            Point point = AppUtils.getRealScreenSize();
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(-1102858353814455816L), point.x);
            jSONObject.put(StringDecoder.decode(-1102858422533932552L), point.y);
            byte[] bytes = jSONObject.toString().getBytes(StandardCharsets.UTF_8);
            // Subtype 8 carries the full physical screen size in pixels. Errors are logged and the
            // session stays up.
            session.sendPacket(new PacketInfo(false, (byte) 7, (byte) 8, bytes));
            Logger.i(session.tag, StringDecoder.decode(-1102858491253409288L) + bytes);
        } catch (Exception e) {
            Logger.e(session.tag, StringDecoder.decode(-1102858645872231944L), e);
        }
    }

    @Override
    public final synchronized void closeSession(ConnectionMessage message) {
        Logger.i(this.tag, StringDecoder.decode(-1102865084028208648L) + (String) message.obj);
        try {
            PacketInfo packetInfo = new PacketInfo(false, (byte) 7, (byte) 2, null);
            packetInfo.targetDeviceInfo = this.targetDeviceInfo;
            // This writes the reason into the shared targetDeviceInfo object, so every holder of
            // it sees the new closeReason. If targetDeviceInfo is null, the exception is caught
            // below and finishSession does not run.
            packetInfo.targetDeviceInfo.closeReason = (String) message.obj;
            // The close packet (type 7, subtype 2) leaves through the callback, the same path
            // sendPacket uses, before any local teardown.
            this.callback.onPacketReceived(packetInfo);
            this.clipboardWatcher.clearCache();
            // Only these two reasons can lead to the rating reminder. Every other close reason
            // skips it.
            if (NSDTransferTask.CloseReason.closeByTarget.value.equals((String) message.obj) || NSDTransferTask.CloseReason.stopUnifyAndRemoveNotification.value.equals((String) message.obj)) {
                showRatingReminder();
            }
            removeOverlayView();
            finishSession(new ConnectionMessage(StringDecoder.decode(-1102865187107423752L) + (String) message.obj));
        } catch (Exception e) {
            Logger.e(this.tag, StringDecoder.decode(-1102865234352064008L), e);
        }
    }

    @Override
    public final void onConnectStateChanged(boolean z) {
        Logger.i(this.tag, StringDecoder.decode(-1102857658029753864L) + z);
        Intent intent = new Intent(StatusBroadcast.ACTION);
        if (z) {
            intent.putExtra(StatusBroadcast.ACTION, StringDecoder.decode(-1102857799763674632L));
        } else {
            // On disconnect, the overlay is removed before the status broadcast goes out.
            removeOverlayView();
            intent.putExtra(StatusBroadcast.ACTION, StringDecoder.decode(-1102857932907660808L));
        }
        LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent);
    }
    
    @Override
    public final void onPacketReceived(PacketInfo packetInfo) {
        TargetDeviceInfo targetDeviceInfo = this.targetDeviceInfo;
        String str = this.sessionId;

        try {
        	// Only function type 7 is handled. Packets of any other type are dropped without
        	// reaching the listener.
        	if (packetInfo.funType == 7) {
        		byte b2 = packetInfo.funSubType;
        		if (b2 == 1 || b2 == 2) {
        			// Connect and close packets are tagged with this session's device before they
        			// reach the listener.
        			packetInfo.targetDeviceInfo = targetDeviceInfo;
        			if (b2 == 1) {
        				Intent intent = new Intent(StringDecoder.decode(-1102858920750138888L));
        				intent.putExtra(StringDecoder.decode(-1102859053894125064L), targetDeviceInfo);
        				LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent);
        				showConnectedNotification(true, true);
        				Intent intent2 = new Intent(StatusBroadcast.ACTION);
        				intent2.putExtra(StatusBroadcast.ACTION, StringDecoder.decode(-1102859161268307464L));
        				LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent2);
        				Intent intent3 = new Intent(DragDropManager.action);
        				intent3.putExtra(DragDropManager.action, StringDecoder.decode(-1102859294412293640L));
        				intent3.putExtra(StringDecoder.decode(-1102859418966345224L), str);
        				LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent3);
        				// Marks the start of the connection. showRatingReminder reads it to
        				// require at least 10 minutes.
        				this.connectedTime = System.currentTimeMillis();
        			} else if (b2 == 2) {
        				// The session is closed before the listener sees this packet, so the
        				// listener receives the close only after teardown.
        				closeSession(new ConnectionMessage(NSDTransferTask.CloseReason.closeByTarget.value));
        			}
        		}
        		// Every type 7 packet reaches the listener, connect and close included, before the
        		// subtype handlers below.
        		this.listener.onPacketReceived(packetInfo);
        		byte b3 = packetInfo.funSubType;
        		if (b3 == 5) {
        			handleRemoteCommand(packetInfo.data);
        		} else if (b3 == 8) {
        			Intent intent4 = new Intent(StringDecoder.decode(-1102859461916018184L));
        			intent4.putExtra(StringDecoder.decode(-1102859556405298696L), packetInfo.data);
        			intent4.putExtra(StringDecoder.decode(-1102859607944906248L), str);
        			intent4.putExtra(StringDecoder.decode(-1102859650894579208L), StringDecoder.decode(-1102859685254317576L));
        			LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent4);
        		} else if (b3 == 3) {
        			dispatchIncomingJson(packetInfo.data);
        		}
        	}
        } catch (Exception e2) {
            // Any failure here ends the whole session. The remote-command and input handlers catch
            // and log their own errors, so their failures do not end it.
            Logger.e(this.tag, StringDecoder.decode(-1102859711024121352L), e2);
            finishSession(new ConnectionMessage(TextConcat.buildWithError(-1102859796923467272L, new StringBuilder(), e2)));
        }
    }

    @Override
    public final void sendPacket(PacketInfo packetInfo) {
        try {
            // Outgoing packets leave through the callback. A failed send ends the session rather
            // than dropping only this packet.
            this.callback.onPacketReceived(packetInfo);
        } catch (Exception e) {
            Logger.e(this.tag, StringDecoder.decode(-1102858774721250824L), e);
            finishSession(new ConnectionMessage(TextConcat.buildWithError(-1102858847735694856L, new StringBuilder(), e)));
        }
    }

    public final void handleRemoteCommand(byte[] bArr) {
        try {
            JSONObject jSONObject = new JSONObject(new String(bArr, StandardCharsets.UTF_8));
            // getDefaultAdapter returns null on a device without Bluetooth. The isEnabled call
            // below then throws and the whole command is dropped.
            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(-1102862592947176968L));
            sb.append(jSONObject.toString());
            sb.append(StringDecoder.decode(-1102862683141490184L));
            sb.append(defaultAdapter.isEnabled());
            Logger.i(this.tag, sb.toString());
            if (App.appContext != null) {
                boolean z = false;
                // A missing key counts as false. A present value that is not a boolean throws and
                // aborts every action of this command.
                if (jSONObject.has(StringDecoder.decode(-1102862824875410952L)) && jSONObject.getBoolean(StringDecoder.decode(-1102862872120051208L))) {
                    z = true;
                }
                boolean z2 = false;
                if (jSONObject.has(StringDecoder.decode(-1102862919364691464L)) && jSONObject.getBoolean(StringDecoder.decode(-1102863005264037384L))) {
                    z2 = true;
                }
                boolean z3 = false;
                if (jSONObject.has(StringDecoder.decode(-1102863091163383304L)) && jSONObject.getBoolean(StringDecoder.decode(-1102863177062729224L))) {
                    z3 = true;
                }
                boolean z4 = false;
                if (jSONObject.has(StringDecoder.decode(-1102863262962075144L)) && jSONObject.getBoolean(StringDecoder.decode(-1102863353156388360L))) {
                    z4 = true;
                }
                boolean has = jSONObject.has(StringDecoder.decode(-1102863443350701576L));
                NSDTransferCallback iNSDTransferCallback = this.callback;
                // Replies are sent before any screen opens, so the sender gets the adapter state
                // even when a prompt follows.
                if (z) {
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put(StringDecoder.decode(-1102863529250047496L), defaultAdapter.isEnabled());
                    jSONObject2.put(StringDecoder.decode(-1102863597969524232L), BluetoothAdapter.getDefaultAdapter().getName());
                    byte[] bytes = jSONObject2.toString().getBytes(StandardCharsets.UTF_8);
                    Logger.i(this.tag, StringDecoder.decode(-1102863675278935560L) + jSONObject2);
                    iNSDTransferCallback.onPacketReceived(new PacketInfo(false, (byte) 7, (byte) 5, bytes));
                }
                // The bonded-device reply is sent only when the nested object holds the expected
                // key. Otherwise no reply is sent.
                if (z3) {
                    JSONObject jSONObject3 = jSONObject.getJSONObject(StringDecoder.decode(-1102863808422921736L));
                    if (jSONObject3.has(StringDecoder.decode(-1102863877142398472L))) {
                        byte[] buildBondedDevicesJson = AppUtils.buildBondedDevicesJson(jSONObject3.getString(StringDecoder.decode(-1102863902912202248L)));
                        iNSDTransferCallback.onPacketReceived(new PacketInfo(false, (byte) 7, (byte) 5, buildBondedDevicesJson));
                    }
                }
                // At most one of the following branches runs, in this order of priority. A
                // Bluetooth status request opens the prompt screen only while the adapter is off.
                if ((z && !defaultAdapter.isEnabled()) || z2) {
                    // Blocks the thread that is handling the packet for 500 ms before the screen
                    // opens.
                    Thread.sleep(500);
                    Intent intent = new Intent(App.appContext, TransparentBGActivity.class);
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is required to start an activity
                    // from the application context.
                    intent.addFlags(268435456);
                    intent.putExtra(StringDecoder.decode(-1102863928682006024L), z);
                    intent.putExtra(StringDecoder.decode(-1102863975926646280L), z2);
                    App.appContext.startActivity(intent);
                } else if (z4) {
                    Intent intent2 = new Intent(StringDecoder.decode(-1102864061825992200L));
                    intent2.addFlags(268435456);
                    intent2.setComponent(new ComponentName(StringDecoder.decode(-1102864177790109192L), StringDecoder.decode(-1102864267984422408L)));
                    App.appContext.startActivity(intent2);
                } else if (has) {
                    // Only values 1 to 4 act. Any other value is ignored, and a non-integer value
                    // throws.
                    int i2 = jSONObject.getInt(StringDecoder.decode(-1102864431193179656L));
                    if (i2 == 1) {
                        Intent intent3 = new Intent(App.appContext, CalibrateMouseActivity.class);
                        intent3.addFlags(268435456);
                        App.appContext.startActivity(intent3);
                    } else if (i2 == 2) {
                        App.appContext.sendBroadcast(new Intent(StringDecoder.decode(-1102864517092525576L)));
                    } else if (i2 == 3) {
                        App.appContext.sendBroadcast(new Intent(StringDecoder.decode(-1102864676006315528L)));
                    } else if (i2 == 4) {
                        App.appContext.sendBroadcast(new Intent(StringDecoder.decode(-1102864830625138184L)));
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(this.tag, StringDecoder.decode(-1102864989538928136L), e);
        }
    }

    /**
     * Teardown runs in a fixed order. First come the status broadcasts, then a pause when one
     * screen is in front, then release of the receiver and thread. The connection notification is
     * cancelled next, and the callback is told last.
     */
    public final void finishSession(ConnectionMessage message) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(-1102865341726246408L));
        TextConcat.appendPair(message.what, -1102865457690363400L, sb);
        sb.append((String) message.obj);
        Logger.d(this.tag, sb.toString());
        Logger.d(this.tag, StringDecoder.decode(-1102865522114872840L));
        Intent intent = new Intent(StatusBroadcast.ACTION);
        intent.putExtra(StatusBroadcast.ACTION, StringDecoder.decode(-1102865590834349576L));
        LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent);
        Intent intent2 = new Intent(DragDropManager.action);
        intent2.putExtra(DragDropManager.action, StringDecoder.decode(-1102865723978335752L));
        intent2.putExtra(StringDecoder.decode(-1102865848532387336L), this.sessionId);
        LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent2);
        Intent intent3 = new Intent(StringDecoder.decode(-1102865891482060296L));
        LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent3);
        AppUtils.sendRefreshBroadcast(App.appContext);
        try {
            String top = AppUtils.getTopActivityName(App.appContext);
            Logger.d(StringDecoder.decode(-1101649870276445704L), StringDecoder.decode(-1101649934700955144L) + top);
            boolean equals = StringDecoder.decode(-1101650153744287240L).equals(top);
            App.appContext.sendBroadcast(new Intent(StringDecoder.decode(-1101650398557423112L)));
            // The 500 ms pause follows the broadcast and happens only when the named activity is
            // on top.
            if (equals) {
                Thread.sleep(500);
            }
        } catch (Exception e) {
            Logger.e(StringDecoder.decode(-1101650544586311176L), StringDecoder.decode(-1101650609010820616L), e);
        }
        Logger.d(this.tag, StringDecoder.decode(-1102857456166290952L));
        try {
            // The fields are nulled after release, so a repeated finish skips unregistering. A
            // second unregisterReceiver call would throw IllegalArgumentException.
            if (this.receiver != null) {
                App.appContext.unregisterReceiver(this.receiver);
                this.receiver = null;
            }
            if (this.handlerThread != null) {
                this.handlerThread.quit();
                this.handlerThread = null;
            }
        } catch (Exception e2) {
            Logger.e(this.tag, StringDecoder.decode(-1102857537770669576L), e2);
        }
        NotificationManager notificationManager = (NotificationManager) App.appContext.getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            // This is the same id 1099 used by showConnectedNotification. The rating reminder uses
            // 1010 and is left in place.
            notificationManager.cancel(1099);
        }
        // Last step, so the owner hears of the end only after the receiver, thread and
        // notification are gone.
        if (this.callback != null) {
            this.callback.onMessageReceived(message);
        }
    }

    // Reports the screen edge the cursor has reached, once per edge change.
    public final void updateEdgeState(int x, int y) {
        try {
            Point point = AppUtils.getRealScreenSize();
            int i = Constants.EdgeType.None.type;
            // Matches are exact and x is tested first. A corner such as (1080, 0) reports Right,
            // never Up, and any point past an edge reports None.
            if (x == point.x) {
                i = Constants.EdgeType.Right.type;
            } else if (x == 0) {
                i = Constants.EdgeType.Left.type;
            } else if (y == point.y) {
                i = Constants.EdgeType.Down.type;
            } else if (y == 0) {
                i = Constants.EdgeType.Up.type;
            }
            // The second test never changes the result. If the stored type is None and the new one
            // is None too, nothing is sent, so a packet goes out only when the edge changes. For
            // example, on a 1080x2400 screen, x=1080 sends Right and further points at x=1080 send
            // nothing. Then x=500 resets the state to None, and x=1080 sends Right again.
            if ((this.edgeType != i) || (this.edgeType == Constants.EdgeType.None.type)) {
                this.edgeType = i;
                if (this.edgeType != Constants.EdgeType.None.type) {
                    Logger.i(this.tag, StringDecoder.decode(-1102860982334440968L) + PacketRouter.getEdgeTypeName(i));
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put(StringDecoder.decode(-1102861111183459848L), i);
                    byte[] bytes = jSONObject.toString().getBytes(StandardCharsets.UTF_8);
                    PacketRouter.routePacket(new PacketInfo(false, (byte) 7, (byte) 8, bytes));
                }
            }
        } catch (Exception e) {
            Logger.e(this.tag, StringDecoder.decode(-1102861132658296328L), e);
        }
    }

    public final void handleCursorEvent(JSONObject jSONObject) {
        try {
            // Only events of type 2 are used, and only the first array element. An empty array
            // throws and is logged.
            if (jSONObject.getInt(StringDecoder.decode(-1102860423988692488L)) == 2) {
                JSONObject jSONObject3 = jSONObject.getJSONArray(StringDecoder.decode(-1102860445463528968L)).getJSONObject(0);
                // All three keys must be present, though only two are read.
                if (jSONObject3.has(StringDecoder.decode(-1102860479823267336L)) && jSONObject3.has(StringDecoder.decode(-1102860488413201928L)) && jSONObject3.has(StringDecoder.decode(-1102860497003136520L))) {
                    int i = jSONObject3.getInt(StringDecoder.decode(-1102860527067907592L));
                    int i2 = jSONObject3.getInt(StringDecoder.decode(-1102860535657842184L));
                    Intent intent = new Intent(StringDecoder.decode(-1102860544247776776L));
                    intent.putExtra(StringDecoder.decode(-1102860668801828360L), StringDecoder.decode(-1102860793355879944L));
                    intent.putExtra(StringDecoder.decode(-1102860870665291272L), i);
                    intent.putExtra(StringDecoder.decode(-1102860879255225864L), i2);
                    // The broadcast runs on the main thread and is dropped when no main handler
                    // exists. The edge check still runs on this thread either way.
                    MainThreadBroadcast broadcast = new MainThreadBroadcast(this, intent);
                    if (this.mainHandler != null) {
                        this.mainHandler.post(broadcast);
                    }
                    updateEdgeState(i, i2);
                }
            }
        } catch (Exception e) {
            Logger.e(this.tag, StringDecoder.decode(-1102860887845160456L), e);
        }
    }

    public final void removeOverlayView() {
        if (this.overlayView != null) {
            // A null window token means the view is not attached, and removing it then would
            // throw. The field is cleared in both cases.
            if (this.overlayView.getWindowToken() != null) {
                ((WindowManager) App.appContext.getSystemService(WindowManager.class)).removeView(this.overlayView);
            }
            this.overlayView = null;
        }
    }

    public final void dispatchIncomingJson(byte[] bArr) {
        try {
            boolean connected = ConnectionManager.getInstance(App.appContext).isConnected();
            ThreadLocal threadCache = AppUtils.threadCache;
            // Local injection takes priority over the connected route. Cursor tracking runs only
            // when the input is delivered by one of these two routes.
            if (FeatureFlags.canInjectInput) {
                JSONObject jSONObject = new JSONObject(new String(bArr, StandardCharsets.UTF_8));
                jSONObject.put(StringDecoder.decode(-1102859882822813192L), 0);
                InputInjector.getInstance().dispatchCommand(jSONObject.toString());
                handleCursorEvent(jSONObject);
            } else if (connected) {
                JSONObject jSONObject2 = new JSONObject(new String(bArr, StandardCharsets.UTF_8));
                jSONObject2.put(StringDecoder.decode(-1102859925772486152L), 0);
                // Forwarded as type 44, subtype 1 through PacketRouter, not through this session.
                PacketRouter.routePacket(new PacketInfo(false, (byte) 44, (byte) 1, jSONObject2.toString().getBytes(StandardCharsets.UTF_8)));
                handleCursorEvent(jSONObject2);
            } else {
                // With no way to deliver the input, the sender gets a type 100, subtype 3 reply
                // carrying the original JSON with a false flag added.
                Logger.w(this.tag, StringDecoder.decode(-1102859968722159112L));
                JSONObject jSONObject3 = new JSONObject(new String(bArr, StandardCharsets.UTF_8));
                jSONObject3.put(StringDecoder.decode(-1102860260779935240L), false);
                sendPacket(new PacketInfo(false, (byte) 100, (byte) 3, jSONObject3.toString().getBytes(StandardCharsets.UTF_8)));
            }
        } catch (Exception e) {
            Logger.e(this.tag, StringDecoder.decode(-1102860295139673608L), e);
        }
    }

    // Shows a reminder notification after a session of at least 10 minutes,
    // at most once every 30 days.
    public final void showRatingReminder() {
        Logger.d(this.tag, StringDecoder.decode(-1102866071870686728L));
        boolean hasLaunchIntent = AppUtils.hasLaunchIntent();
        // A connectedTime of 0 means no connect packet has arrived since the last reminder. 600 s
        // is 10 minutes, and 2592000 s is 30 days (30 x 86400). The last prompt time is read here
        // but not written.
        if (this.connectedTime != 0 && TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - this.connectedTime) >= 600 && TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - PrefsHelper.getLastRateDialogTime(App.appContext)) >= 2592000 && hasLaunchIntent) {
            String string = App.appContext.getString(R.string.glidex_4_1_26);
            Intent intent = new Intent(App.appContext, HomeActivity2.class);
            intent.putExtra(StringDecoder.decode(-1102866136295196168L), true);
            TargetDeviceInfo targetDeviceInfo = this.targetDeviceInfo;
            if (targetDeviceInfo != null) {
                intent.putExtra(StringDecoder.decode(-1102866217899574792L), targetDeviceInfo.transferChannelType);
            }
            // 67108864 is FLAG_ACTIVITY_CLEAR_TOP.
            intent.addFlags(67108864);
            NotificationUtils.showBigTextNotification(App.appContext, 1010, App.appContext.getString(R.string.glidex_12_1_3), string, null, intent);
            // Reset so the reminder shows at most once per connection.
            this.connectedTime = 0;
        }
    }

    /**
     * When z is true, the notification action carries the intent built below, with id 1099 and the
     * device. Otherwise the action opens the home screen. A null targetDeviceInfo throws at
     * deviceName, and then no notification is shown.
     */
    public final void showConnectedNotification(boolean z, boolean z2) {
        TargetDeviceInfo targetDeviceInfo = this.targetDeviceInfo;
        try {
            Logger.d(this.tag, StringDecoder.decode(-1102861231442544136L) + z + StringDecoder.decode(-1102861407536203272L) + z2);
            Intent intent = new Intent(StringDecoder.decode(-1102861506320451080L));
            intent.putExtra(StringDecoder.decode(-1102861630874502664L), StringDecoder.decode(-1102861755428554248L));
            // onNotificationAction closes the session only for id 1099, the id of this
            // notification.
            intent.putExtra(StringDecoder.decode(-1102861858507769352L), 1099);
            intent.putExtra(StringDecoder.decode(-1102861952997049864L), targetDeviceInfo);
            String replaceAll = AppUtils.replaceAll(App.appContext.getString(R.string.glidex_6_2_8), new String[]{StringDecoder.decode(-1102862060371232264L), StringDecoder.decode(-1102862154860512776L)}, new String[]{App.appContext.getString(R.string.glidex_5_3_1), targetDeviceInfo.deviceName});
            String replaceAll2 = AppUtils.replaceAll(App.appContext.getString(R.string.glidex_6_3_1), new String[]{StringDecoder.decode(-1102862202105153032L)}, new String[]{targetDeviceInfo.deviceName});
            String replaceAll3 = AppUtils.replaceAll(App.appContext.getString(R.string.glidex_6_3_2), new String[]{StringDecoder.decode(-1102862249349793288L)}, new String[]{App.appContext.getString(R.string.glidex_5_3_1)});
            Intent intent2 = new Intent(App.appContext, HomeActivity2.class);
            intent2.putExtra(StringDecoder.decode(-1102862343839073800L), targetDeviceInfo);
            intent2.addFlags(67108864);
            if (z) {
                NotificationUtils.showActionNotification(App.appContext, 1099, replaceAll, replaceAll2, App.appContext.getString(R.string.glidex_5_3_1), intent, replaceAll3, null, z2);
            } else {
                NotificationUtils.showActionNotification(App.appContext, 1099, replaceAll, replaceAll2, App.appContext.getString(R.string.glidex_5_3_1), null, StringDecoder.decode(-1102862451213256200L), intent2, z2);
            }
        } catch (Exception e2) {
            Logger.e(this.tag, StringDecoder.decode(-1102862455508223496L), e2);
        }
    }

}
