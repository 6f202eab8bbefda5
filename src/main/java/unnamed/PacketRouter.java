/*
 * PacketRouter turns packets into calls: incoming ones go to one of two static EventCallback slots
 * chosen by funType, and outgoing ones go either over a BluetoothHolder or through a shared
 * ConnectionManager that checks named channels before dispatching. It also holds a screen wake
 * lock for the app and offers many static helpers that turn numeric codes into readable strings
 * for the log. The callback slots and transferManager are static, so every instance and every
 * static caller shares them. registerCallback fills the slots that dispatchPacket reads.
 * initialize sets transferManager, so it must run before routePacket can dispatch anything.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.teltario.glidex.App;
import com.teltario.glidex.common.EventCallback;
import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.filetransfer.FileTransferSessionInfo;
import com.teltario.glidex.utils.Constants;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One instance owns the context, the executor, the wake lock and the Bluetooth listener. The
 * routing and naming members are static and need no instance.
 */
final public class PacketRouter {

	public static PacketRouter instance = null;

	// The decoded value is not used; the call only runs once when the class loads.
	static {
		StringDecoder.decode(-1102369874298979848L);
	}
	
	/**
	 * Created in the constructor as a single-thread executor, so any tasks given to it run one at
	 * a time, in the order they were submitted, on threads made by threadFactory.
	 */
	public ExecutorService executor = null;
	public final Context context;
	/**
	 * The factory that makes the executor's threads. Its delegate is set to null in the
	 * constructor before the executor is built.
	 */
	public final NamedThreadFactory threadFactory;
	
	/**
	 * Receives funType 4 packets in dispatchPacket. It is set by registerCallback(4, ...). A null
	 * value means those packets are only logged.
	 */
	public static EventCallback primaryCallback = null;
	/**
	 * Receives funType 5 and 20 packets in dispatchPacket. registerCallback can fill it only
	 * through funType 5.
	 */
	public static EventCallback secondaryCallback = null;
	/**
	 * Stays null until initialize stores the shared ConnectionManager. stopTransfer checks for
	 * null, but routePacket does not, so routing before initialize throws a NullPointerException
	 * that routePacket's catch logs.
	 */
	public static ConnectionManager transferManager = null;
	
	
	/**
	 * The lock most recently created by acquireWakeLock. Each acquire replaces it, so at most one
	 * lock made by this router is held at a time.
	 */
	public android.os.PowerManager.WakeLock wakeLock = null;
	/**
	 * Built with this router and the number 5. initialize passes it to the BluetoothHolder as its
	 * callback, so Bluetooth events reach this router's hub.
	 */
	final public CallbackHub listener = new CallbackHub(this, 5);

	/**
	 * Only stores state and builds the thread factory and executor. No task is submitted here, and
	 * nothing is routed until initialize runs.
	 */
	public PacketRouter(Context context) {
		this.context = context;
		NamedThreadFactory factory = new NamedThreadFactory();
		factory.delegate = null;
		threadFactory = factory;
		executor = Executors.newSingleThreadExecutor(threadFactory);
	}
	
	/**
	 * Takes the router as a parameter because the method is static. It turns the screen on at full
	 * brightness and keeps it on until releaseWakeLock is called, since acquire() is called with
	 * no timeout. Any failure, such as a null PowerManager, is logged and not thrown.
	 */
	public static void acquireWakeLock(PacketRouter self) {
		String tag = StringDecoder.decode(-1102353970035082760L);
		String op = StringDecoder.decode(-1102354051639461384L);
		Logger2.logInfo(tag, op);
		
		try {
			// getSystemService(Class) is the typed lookup, so no string service name is needed.
			android.os.PowerManager pm = (android.os.PowerManager)self.context.getSystemService(android.os.PowerManager.class);
			// The old lock is released before its reference is overwritten. Otherwise a lock would
			// stay held with no field left to release it.
			if (self.wakeLock != null && self.wakeLock.isHeld()) {
            	self.wakeLock.release();
            }
			// ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired, and
			// SCREEN_BRIGHT_WAKE_LOCK keeps it at full brightness.
			self.wakeLock = pm.newWakeLock(
					android.os.PowerManager.ACQUIRE_CAUSES_WAKEUP | android.os.PowerManager.SCREEN_BRIGHT_WAKE_LOCK,
                    StringDecoder.decode(-1102354197668349448L));
			// With reference counting off, one release() undoes any number of acquire() calls, so
			// a single releaseWakeLock is always enough.
			self.wakeLock.setReferenceCounted(false);
			self.wakeLock.acquire();	
		} catch (Exception e) {
			// The tag and op are reassigned so that the error entry is logged under its own
			// strings and not the info strings above.
			tag = StringDecoder.decode(-1102354287862662664L);
			op = StringDecoder.decode(-1102354369467041288L);
			Logger2.logException(tag, op, e);
		}		
	}
	
	/**
	 * Does nothing beyond logging if no lock was ever created or the lock is already released, so
	 * repeated calls are harmless.
	 */
	public static void releaseWakeLock(PacketRouter self) {
		String tag = StringDecoder.decode(-1102354528380831240L);
		String op = StringDecoder.decode(-1102354609985209864L);
		Logger2.logInfo(tag, op);
		
		if (self.wakeLock != null && self.wakeLock.isHeld()) {
        	self.wakeLock.release();
        }
	}
	
	/**
	 * Maps codes 0 to 11 to fixed names. Any other value comes back as its decimal text, so 42
	 * gives "42" and -1 gives "-1". op starts as the tag string, which is returned only if a
	 * lookup throws before op is reassigned.
	 */
	public static String getFunTypeName(int value) {
		String tag = StringDecoder.decode(-1102366623008736776L);
		String op = tag;
		
		try {
			switch (value) {
			case 0: op = StringDecoder.decode(-1102366627303704072L); break;
			case 1: op = StringDecoder.decode(-1102366648778540552L); break;
			case 2: op = StringDecoder.decode(-1102366670253377032L); break;
	        case 3: op = StringDecoder.decode(-1102366687433246216L); break;
	        case 4: op = StringDecoder.decode(-1102366743267821064L); break;
	        case 5: op = StringDecoder.decode(-1102366769037624840L); break;
	        case 6: op = StringDecoder.decode(-1102366811987297800L); break;
	        case 7: op = StringDecoder.decode(-1102366829167166984L); break;
	        case 8: op = StringDecoder.decode(-1102366876411807240L); break;
	        case 9: op = StringDecoder.decode(-1102366889296709128L); break;
	        case 10: op = StringDecoder.decode(-1102366919361480200L); break;
	        case 11: op = StringDecoder.decode(-1102366975196055048L); break;
	        // Codes 12 to 21, which describeFunction knows, fall here and print as plain numbers.
	        default: op = Integer.toString(value);
				break;
			}
		} catch (Exception e) {
			Logger2.logException(StringDecoder.decode(-1102367005260826120L), StringDecoder.decode(-1102367086865204744L), e);
		}
		
		return op;
	}
	
	/**
	 * Same pattern as getFunTypeName, but for status codes 0 to 7. Any other value, negative ones
	 * included, comes back as its decimal text.
	 */
	public static String getStatusName(int value) {
		String tag = StringDecoder.decode(-1102368834916894216L);
		String op = tag;
		
		try {
			switch (value) {
			case 0: op = StringDecoder.decode(-1102368839211861512L); break;
			case 1: op = StringDecoder.decode(-1102368860686697992L); break;
			case 2: op = StringDecoder.decode(-1102368882161534472L); break;
			case 3: op = StringDecoder.decode(-1102368907931338248L); break;
			case 4: op = StringDecoder.decode(-1102368929406174728L); break;
			case 5: op = StringDecoder.decode(-1102368955175978504L); break;
			case 6: op = StringDecoder.decode(-1102369036780357128L); break;
			case 7: op = StringDecoder.decode(-1102369122679703048L); break;
			default: op = Integer.toString(value);
				break;
			}
		} catch (Exception e) {
			Logger2.logException(StringDecoder.decode(-1102369144154539528L), StringDecoder.decode(-1102369225758918152L), e);
		}
		
		return op;
	}

	/**
	 * Compares the value against each NSDConnectionType code in turn, and the first match wins. If
	 * two constants shared a code, the earlier branch would hide the later one. Unmatched values
	 * come back as decimal text.
	 */
	public static String getConnectionTypeName(int value) {
		String tag = StringDecoder.decode(-1102367207124289032L);
		String op = tag;
		
		try {
			if (Constants.NSDConnectionType.Unknown.getType() == value) {
				op = StringDecoder.decode(-1102367211419256328L);
			} else if (Constants.NSDConnectionType.mDNS.getType() == value) {
				op = StringDecoder.decode(-1102367245778994696L);
			} else if (Constants.NSDConnectionType.USB.getType() == value) {
				op = StringDecoder.decode(-1102367267253831176L);	
			} else if (Constants.NSDConnectionType.BT.getType() == value) {
				op = StringDecoder.decode(-1102367284433700360L);	
			} else {
				op = Integer.toString(value);
			}
		} catch (Exception e) {
			Logger2.logException(StringDecoder.decode(-1102367297318602248L), StringDecoder.decode(-1102367378922980872L), e);
		}
		
		return op;
	}
	
	/**
	 * Same first-match chain as getConnectionTypeName, run against the NSDPlatformType codes.
	 */
	public static String getPlatformTypeName(int value) {
		String tag = StringDecoder.decode(-1102367799829775880L);
		String op = tag;
		
		try {
			if (Constants.NSDPlatformType.None.getType() == value) {
				op = StringDecoder.decode(-1102367804124743176L);
			} else if (Constants.NSDPlatformType.Windows.getType() == value) {
				op = StringDecoder.decode(-1102367825599579656L);
			} else if (Constants.NSDPlatformType.Android.getType() == value) {
				op = StringDecoder.decode(-1102367859959318024L);
			} else if (Constants.NSDPlatformType.iOS.getType() == value) {
				op = StringDecoder.decode(-1102367894319056392L);
			} else {
				op = Integer.toString(value);
			}
		} catch (Exception e) {
			Logger2.logException(StringDecoder.decode(-1102367911498925576L), StringDecoder.decode(-1102367993103304200L), e);
		}
		
		return op;
	}
	
	/**
	 * Same first-match chain, run against the NSDDeviceType codes. An unmatched value such as 7
	 * returns "7".
	 */
	public static String getDeviceTypeName(int value) {
		String tag = StringDecoder.decode(-1102367512066967048L);
		String op = tag;
		
		try {
			if (Constants.NSDDeviceType.None.getType() == value) {
				op = StringDecoder.decode(-1102367516361934344L);
			} else if (Constants.NSDDeviceType.Mobile.getType() == value) {
				op = StringDecoder.decode(-1102367537836770824L);
			} else if (Constants.NSDDeviceType.Pad.getType() == value) {
				op = StringDecoder.decode(-1102367567901541896L);	
			} else if (Constants.NSDDeviceType.Laptop.getType() == value) {
				op = StringDecoder.decode(-1102367585081411080L);	
			} else {
				op = Integer.toString(value);
			}
		} catch (Exception e) {
			Logger2.logException(StringDecoder.decode(-1102367615146182152L), StringDecoder.decode(-1102367696750560776L), e);
		}
		
		return op;
	}
	
	/**
	 * Compares against the value field of each FileTransferFromWhere constant, in six branches.
	 * Anything else comes back as decimal text.
	 */
	public static String getFromWhereName(int value) {
		String tag = StringDecoder.decode(-1102369333133100552L);
		String op = tag;
		
		try {
			if (FileTransferSessionInfo.FileTransferFromWhere.None.value == value) {
				op = StringDecoder.decode(-1102369337428067848L);
			} else if (FileTransferSessionInfo.FileTransferFromWhere.SendActivity.value == value) {
				op = StringDecoder.decode(-1102369358902904328L);
			} else if (FileTransferSessionInfo.FileTransferFromWhere.ShareFile.value == value) {
				op = StringDecoder.decode(-1102369414737479176L);	
			} else if (FileTransferSessionInfo.FileTransferFromWhere.SharedCam.value == value) {
				op = StringDecoder.decode(-1102369457687152136L);	
			} else if (FileTransferSessionInfo.FileTransferFromWhere.SharedCam_Normal.value == value) {
				op = StringDecoder.decode(-1102369500636825096L);	
			} else if(FileTransferSessionInfo.FileTransferFromWhere.BindCodeByUser.value == value) {
				op = StringDecoder.decode(-1102369573651269128L);	
			}
			else {
				op = Integer.toString(value);
			}
		} catch (Exception e) {
			Logger2.logException(StringDecoder.decode(-1102369638075778568L), StringDecoder.decode(-1102369719680157192L), e);
		}
		
		return op;
	}	
	
	/**
	 * Does a two-level lookup. The outer switch picks a group name for funType, and the inner
	 * switch replaces it with a more specific name when funSubType is known. An unknown subtype
	 * keeps the group name, and an unknown funType keeps the initial tag string. The subtype
	 * number is then appended in every case. For example, (4, 3) gives the case-4/3 name plus the
	 * wrapped "3", while (4, 50) gives the case-4 group name plus the wrapped "50".
	 */
	public static String describeFunction(byte funType, byte funSubType) {
		String tag = StringDecoder.decode(-1102357272864933384L);
		String op = tag;
		
		try {
			switch (funType) {
			// Java bytes are signed, so these cases match the wire bytes 0xC8 and 0xC9. Likewise
			// 44, 99 and 100 match 0x2C, 0x63 and 0x64.
			case -56:
				op = StringDecoder.decode(-1102361980149089800L);
				switch (funSubType) {
					case 0: op = StringDecoder.decode(-1102362018803795464L); break;
					case 1: op = StringDecoder.decode(-1102362040278631944L); break;
					case 2: op = StringDecoder.decode(-1102362083228304904L); break;
				}
				break;
			case -55:
				op = StringDecoder.decode(-1102364574309336584L);
				switch (funSubType) {
					case 0: op = StringDecoder.decode(-1102364608669074952L); break;
					case 1: op = StringDecoder.decode(-1102364630143911432L); break;
					case 2: op = StringDecoder.decode(-1102364694568420872L); break;
					case 3: op = StringDecoder.decode(-1102364784762734088L); break;
					case 4: op = StringDecoder.decode(-1102364853482210824L); break;
				}
				break;
			case 44:
				op = StringDecoder.decode(-1102362126177977864L);
				switch (funSubType) {
					case 0: op = StringDecoder.decode(-1102362177717585416L); break;
					case 1: op = StringDecoder.decode(-1102362199192421896L); break;
					case 2: op = StringDecoder.decode(-1102362267911898632L); break;
					case 3: op = StringDecoder.decode(-1102362310861571592L); break;
				}
				break;
			case 99:
				op = StringDecoder.decode(-1102361679501379080L);
				switch (funSubType) {
					case 0: op = StringDecoder.decode(-1102361735335953928L); break;
					case 1: op = StringDecoder.decode(-1102361756810790408L); break;
				}
				break;
			case 100:
				op = StringDecoder.decode(-1102361791170528776L);
				switch (funSubType) {
					case 0: op = StringDecoder.decode(-1102361816940332552L); break;
					case 1: op = StringDecoder.decode(-1102361838415169032L); break;
					case 2: op = StringDecoder.decode(-1102361885659809288L); break;
					case 3: op = StringDecoder.decode(-1102361928609482248L); break;
				}
				break;
			// funType 0 has no subtype table, so its name never varies. The subtype is still
			// appended below.
			case 0:
				op = StringDecoder.decode(-1102357277159900680L);
				break;
			case 1: 
				op = StringDecoder.decode(-1102357298634737160L);
				switch (funSubType) {
					case 0:
						op = StringDecoder.decode(-1102357345879377416L); break;
					case 1:
						op = StringDecoder.decode(-1102357367354213896L); break;
					case 2:
						op = StringDecoder.decode(-1102357470433429000L); break;
				}
				break;
	        case 2:
	        	op = StringDecoder.decode(-1102357590692513288L);
	        	switch (funSubType) {
					case 0:
						op = StringDecoder.decode(-1102357646527088136L); break;
					case 1:
						op = StringDecoder.decode(-1102357668001924616L); break;
					case 2:
						op = StringDecoder.decode(-1102357728131466760L); break;
					case 3:
						op = StringDecoder.decode(-1102357818325779976L); break;
				}
				break;
	        case 3:
	        	op = StringDecoder.decode(-1102357904225125896L);
	        	switch (funSubType) {
				case 0:
					op = StringDecoder.decode(-1102357972944602632L); break;
				case 1:
					op = StringDecoder.decode(-1102357994419439112L); break;
				case 2:
					op = StringDecoder.decode(-1102358028779177480L); break;
				}
				break;
	        case 4:
	        	op = StringDecoder.decode(-1102358067433883144L);
	        	switch (funSubType) {
					case 0:  op = StringDecoder.decode(-1102358136153359880L); break;
					case 1:  op = StringDecoder.decode(-1102358157628196360L); break;
					case 2:  op = StringDecoder.decode(-1102358183398000136L); break;
					case 3:  op = StringDecoder.decode(-1102358204872836616L); break;
					case 4:  op = StringDecoder.decode(-1102358247822509576L); break;
					case 5:  op = StringDecoder.decode(-1102358350901724680L); break;
					case 6:  op = StringDecoder.decode(-1102358411031266824L); break;
					case 7:  op = StringDecoder.decode(-1102358445391005192L); break;
					case 8:  op = StringDecoder.decode(-1102358496930612744L); break;
					case 9:  op = StringDecoder.decode(-1102358552765187592L); break;
					case 10: op = StringDecoder.decode(-1102358621484664328L); break;
					case 11: op = StringDecoder.decode(-1102358655844402696L); break;
				}
				break;
	        case 5:
	        	op = StringDecoder.decode(-1102358724563879432L);
	        	switch (funSubType) {
					case 0: op = StringDecoder.decode(-1102358793283356168L); break;
					case 1: op = StringDecoder.decode(-1102358814758192648L); break;
					case 2: op = StringDecoder.decode(-1102358844822963720L); break;
					case 3: op = StringDecoder.decode(-1102358879182702088L); break;
					case 4: op = StringDecoder.decode(-1102358982261917192L); break;
					case 5: op = StringDecoder.decode(-1102359050981393928L); break;
					case 6: op = StringDecoder.decode(-1102359085341132296L); break;
					case 7: op = StringDecoder.decode(-1102359136880739848L); break;
					case 8: op = StringDecoder.decode(-1102359192715314696L); break;
				}
				break;
	        case 6:
	        	op = StringDecoder.decode(-1102359244254922248L);
	        	switch(funSubType) {
					case 0: op = StringDecoder.decode(-1102359287204595208L); break;
					case 1: op = StringDecoder.decode(-1102359308679431688L); break;
					case 2: op = StringDecoder.decode(-1102359334449235464L); break;
					case 3: op = StringDecoder.decode(-1102359394578777608L); break;
					default : break;
	        	}
	            break;
	        case 7:
	        	op = StringDecoder.decode(-1102359411758646792L);
				switch (funSubType) {
					case 0: op = StringDecoder.decode(-1102359437528450568L); break;
					case 1: op = StringDecoder.decode(-1102359459003287048L); break;
					case 2: op = StringDecoder.decode(-1102359484773090824L); break;
					case 3: op = StringDecoder.decode(-1102359506247927304L); break;
					case 4: op = StringDecoder.decode(-1102359574967404040L); break;
					case 5: op = StringDecoder.decode(-1102359630801978888L); break;
					case 6: op = StringDecoder.decode(-1102359690931521032L); break;
					case 7: op = StringDecoder.decode(-1102359716701324808L); break;
					case 8: op = StringDecoder.decode(-1102359746766095880L); break;
				}
				break;
	        case 8:
	        	op = StringDecoder.decode(-1102359781125834248L);
				switch (funSubType) {
					case 0: op = StringDecoder.decode(-1102359836960409096L); break;
					case 1: op = StringDecoder.decode(-1102359858435245576L); break;
					case 2: op = StringDecoder.decode(-1102359927154722312L); break;
					case 3: op = StringDecoder.decode(-1102359965809427976L); break;
					case 4: op = StringDecoder.decode(-1102360060298708488L); break;
					case 5: op = StringDecoder.decode(-1102360163377923592L); break;
					case 6: op = StringDecoder.decode(-1102360253572236808L); break;
					case 7: op = StringDecoder.decode(-1102360279342040584L); break;
				}
	            break;
	        case 9:
	        	op = StringDecoder.decode(-1102360309406811656L);
				switch (funSubType) {
					case 0: op = StringDecoder.decode(-1102360360946419208L); break;
					case 1: op = StringDecoder.decode(-1102360382421255688L); break;
				}
				break;
	        case 10:
	        	op = StringDecoder.decode(-1102360468320601608L);
				switch (funSubType) {
					// Subtype 99 sits outside the 0 to 6 run, so its case is listed first. Order
					// does not affect a switch.
					case 99: op = StringDecoder.decode(-1102360803328050696L); break;
					case 0:  op = StringDecoder.decode(-1102360511270274568L); break;
					case 1:  op = StringDecoder.decode(-1102360532745111048L); break;
					case 2:  op = StringDecoder.decode(-1102360558514914824L); break;
					case 3:  op = StringDecoder.decode(-1102360579989751304L); break;
					case 4:  op = StringDecoder.decode(-1102360648709228040L); break;
					case 5:  op = StringDecoder.decode(-1102360713133737480L); break;
					case 6:  op = StringDecoder.decode(-1102360760378377736L); break;
				}
				break;
	        case 11:
	        	op = StringDecoder.decode(-1102360854867658248L);
				switch (funSubType) {
					case 0: op = StringDecoder.decode(-1102360914997200392L); break;
					case 1: op = StringDecoder.decode(-1102360936472036872L); break;
					case 2: op = StringDecoder.decode(-1102360996601579016L); break;
					case 3: op = StringDecoder.decode(-1102361043846219272L); break;
					case 4: op = StringDecoder.decode(-1102361112565696008L); break;
					case 5: op = StringDecoder.decode(-1102361185580140040L); break;
				}
	            break;
	        case 12:
	        	op = StringDecoder.decode(-1102361237119747592L);
				switch (funSubType) {
					case 0: op = StringDecoder.decode(-1102361292954322440L); break;
					case 1: op = StringDecoder.decode(-1102361314429158920L); break;
					case 2: op = StringDecoder.decode(-1102361404623472136L); break;
				}
				break;
	        case 13:
	        	op = StringDecoder.decode(-1102361533472491016L);
				switch (funSubType) {
					case 0: op = StringDecoder.decode(-1102361567832229384L); break;
					case 1: op = StringDecoder.decode(-1102361589307065864L); break;
				}
				break;
	        case 14:
	        	op = StringDecoder.decode(-1102362375286081032L);
				switch (funSubType) {
					case 0: op = StringDecoder.decode(-1102362456890459656L); break;
					case 1: op = StringDecoder.decode(-1102362478365296136L); break;
					case 2: op = StringDecoder.decode(-1102362499840132616L); break;
					case 3: op = StringDecoder.decode(-1102362551379740168L); break;
				}
				break;
	        case 15:
	        	op = StringDecoder.decode(-1102362607214315016L);
				switch (funSubType) {
					case 0: op = StringDecoder.decode(-1102362645869020680L); break;
					case 1: op = StringDecoder.decode(-1102362667343857160L); break;
					case 2: op = StringDecoder.decode(-1102362693113660936L); break;
				}
				break;
	        case 16:
	        	op = StringDecoder.decode(-1102362748948235784L);
				switch (funSubType) {
					case 0:  op = StringDecoder.decode(-1102362804782810632L); break;
					case 1:  op = StringDecoder.decode(-1102362826257647112L); break;
					case 2:  op = StringDecoder.decode(-1102362852027450888L); break;
					case 3:  op = StringDecoder.decode(-1102362873502287368L); break;
					case 4:  op = StringDecoder.decode(-1102362916451960328L); break;
					case 5:  op = StringDecoder.decode(-1102363019531175432L); break;
					case 6:  op = StringDecoder.decode(-1102363079660717576L); break;
					case 7:  op = StringDecoder.decode(-1102363114020455944L); break;
					case 8:  op = StringDecoder.decode(-1102363165560063496L); break;
					case 9:  op = StringDecoder.decode(-1102363221394638344L); break;
					case 10: op = StringDecoder.decode(-1102363290114115080L); break;
					case 11: op = StringDecoder.decode(-1102363324473853448L); break;
					case 12: op = StringDecoder.decode(-1102363393193330184L); break;
					case 13: op = StringDecoder.decode(-1102363423258101256L); break;
					case 14: op = StringDecoder.decode(-1102363453322872328L); break;
				}
				break;
	        case 17:
	        	op = StringDecoder.decode(-1102363479092676104L);
				switch (funSubType) {
					case 0: op = StringDecoder.decode(-1102363513452414472L); break;
					case 1: op = StringDecoder.decode(-1102363534927250952L); break;
					case 2: op = StringDecoder.decode(-1102363560697054728L); break;
					case 3: op = StringDecoder.decode(-1102363582171891208L); break;
					case 4: op = StringDecoder.decode(-1102363638006466056L); break;
					case 5: op = StringDecoder.decode(-1102363698136008200L); break;
				}
				break;
	        case 18:
	        	op = StringDecoder.decode(-1102363732495746568L);
				switch (funSubType) {
					case 0: op = StringDecoder.decode(-1102363792625288712L); break;
					case 1: op = StringDecoder.decode(-1102363814100125192L); break;
				}
				break;
	        case 19:
	        	op = StringDecoder.decode(-1102363848459863560L);
				switch (funSubType) {
					case 0: op = StringDecoder.decode(-1102363904294438408L); break;
					case 1: op = StringDecoder.decode(-1102363925769274888L); break;
					case 2: op = StringDecoder.decode(-1102363951539078664L); break;
					case 3: op = StringDecoder.decode(-1102363973013915144L); break;
					case 4: op = StringDecoder.decode(-1102364003078686216L); break;
					case 5: op = StringDecoder.decode(-1102364037438424584L); break;
					case 6: op = StringDecoder.decode(-1102364084683064840L); break;
				}
				break;
	        case 20:
	        	op = StringDecoder.decode(-1102364127632737800L);
				switch (funSubType) {
					case 0: op = StringDecoder.decode(-1102364187762279944L); break;
					case 1: op = StringDecoder.decode(-1102364209237116424L); break;
					case 2: op = StringDecoder.decode(-1102364239301887496L); break;
					case 3: op = StringDecoder.decode(-1102364273661625864L); break;
					case 4: op = StringDecoder.decode(-1102364325201233416L); break;
					case 5: op = StringDecoder.decode(-1102364393920710152L); break;
					case 6: op = StringDecoder.decode(-1102364449755285000L); break;
					case 7: op = StringDecoder.decode(-1102364484115023368L); break;
					case 8: op = StringDecoder.decode(-1102364518474761736L); break;
					case 9: op = StringDecoder.decode(-1102364548539532808L); break;
				}
				break;
	        case 21:
	        	op = StringDecoder.decode(-1102364926496654856L);
				switch (funSubType) {
					case 0:  op = StringDecoder.decode(-1102364960856393224L); break;
					case 1:  op = StringDecoder.decode(-1102364982331229704L); break;
					case 2:  op = StringDecoder.decode(-1102365008101033480L); break;
					case 3:  op = StringDecoder.decode(-1102365029575869960L); break;
					case 4:  op = StringDecoder.decode(-1102365055345673736L); break;
					case 5:  op = StringDecoder.decode(-1102365085410444808L); break;
					case 6:  op = StringDecoder.decode(-1102365136950052360L); break;
					case 7:  op = StringDecoder.decode(-1102365192784627208L); break;
					case 8:  op = StringDecoder.decode(-1102365265799071240L); break;
					case 9:  op = StringDecoder.decode(-1102365343108482568L); break;
					case 10: op = StringDecoder.decode(-1102365403238024712L); break;
					case 11: op = StringDecoder.decode(-1102365467662534152L); break;
					case 12: op = StringDecoder.decode(-1102365519202141704L); break;
					case 13: op = StringDecoder.decode(-1102365579331683848L); break;
					case 14: op = StringDecoder.decode(-1102365639461225992L); break;
					case 15: op = StringDecoder.decode(-1102365708180702728L); break;
					case 16: op = StringDecoder.decode(-1102365781195146760L); break;
					case 17: op = StringDecoder.decode(-1102365815554885128L); break;
					case 18: op = StringDecoder.decode(-1102365888569329160L); break;
					case 19: op = StringDecoder.decode(-1102365965878740488L); break;
					case 20: op = StringDecoder.decode(-1102366026008282632L); break;
					case 21: op = StringDecoder.decode(-1102366090432792072L); break;
				}
	            break;
	            
	        default:	
	        	break;
	        }
	       	// This runs for every funType that reaches it, including unknown ones. The (int) cast
	       	// prints the signed value, so a subtype byte of 0xFF shows as -1.
	       	op += StringDecoder.decode(-1102366146267366920L) + (int)funSubType + StringDecoder.decode(-1102366154857301512L);
		} catch (Exception e) {
			Logger2.logException(StringDecoder.decode(-1102366163447236104L), StringDecoder.decode(-1102366245051614728L), e);
		}
		
		return op;
	}	
	
	/**
	 * Returns a name followed by the wrapped hex code. Unlike getFunTypeName, an unknown funType
	 * gets a fixed fallback name here and not its number.
	 */
	public static String describeFunTypeHex(byte funType)  {
		String tag = StringDecoder.decode(-1102355696611935752L);
		String op = tag;
		
		try {
			switch (funType) {
			case -56: op = StringDecoder.decode(-1102356482590950920L); break;
			case -55: op = StringDecoder.decode(-1102356521245656584L); break;
			case 44:  op = StringDecoder.decode(-1102356555605394952L); break;
			case 99:  op = StringDecoder.decode(-1102356400986572296L); break;
			case 100: op = StringDecoder.decode(-1102356456821147144L); break;
			case 0:   op = StringDecoder.decode(-1102355700906903048L); break;
			case 1:   op = StringDecoder.decode(-1102355859820693000L); break;
			case 2:   op = StringDecoder.decode(-1102355907065333256L); break;
			case 3:   op = StringDecoder.decode(-1102355962899908104L); break;
			case 4:   op = StringDecoder.decode(-1102355722381739528L); break;
			case 5:   op = StringDecoder.decode(-1102355791101216264L); break;
			case 6:   op = StringDecoder.decode(-1102356031619384840L); break;
			case 7:   op = StringDecoder.decode(-1102356074569057800L); break;
			case 8:   op = StringDecoder.decode(-1102356100338861576L); break;
			case 9:   op = StringDecoder.decode(-1102356156173436424L); break;
			case 10:  op = StringDecoder.decode(-1102356207713043976L); break;
			case 11:  op = StringDecoder.decode(-1102356250662716936L); break;
			case 12:  op = StringDecoder.decode(-1102356310792259080L); break;
			case 13:  op = StringDecoder.decode(-1102356366626833928L); break;
			case 14:  op = StringDecoder.decode(-1102356607145002504L); break;
			case 15:  op = StringDecoder.decode(-1102356688749381128L); break;
			case 16:  op = StringDecoder.decode(-1102356727404086792L); break;
			case 17:  op = StringDecoder.decode(-1102356783238661640L); break;
			case 18:  op = StringDecoder.decode(-1102356817598400008L); break;
			case 19:  op = StringDecoder.decode(-1102356877727942152L); break;
			case 20:  op = StringDecoder.decode(-1102356933562517000L); break;
			case 21:  op = StringDecoder.decode(-1102356993692059144L); break;
			default: op = StringDecoder.decode(-1102357028051797512L);	 break;
			}
			// funType & 0xFF turns the signed byte into 0 to 255, so -56 prints as "c8" and not
			// "ffffffc8". toHexString gives lowercase without leading zeros, so 4 prints as "4".
			// Because this return is inside the try, the return below is reached only after an
			// exception, and it gives op without the hex part.
			return op + StringDecoder.decode(-1102357062411535880L) + Integer.toHexString(funType & 0xFF) + StringDecoder.decode(-1102357079591405064L);
		} catch (Exception e) {
			Logger2.logException(StringDecoder.decode(-1102357088181339656L), StringDecoder.decode(-1102357169785718280L), e);
		}

		return op;
	}
	
	public static String getEdgeTypeName(int value) {
		String tag = StringDecoder.decode(-1102368126247290376L);
		String op = tag;
		
		try {
			if (Constants.EdgeType.None.type == value) {
				op = StringDecoder.decode(-1102368130542257672L);
			} else if (Constants.EdgeType.Left.type == value) {
				op = StringDecoder.decode(-1102368152017094152L);
			} else if (Constants.EdgeType.Right.type == value) {
				op = StringDecoder.decode(-1102368173491930632L);	
			} else if (Constants.EdgeType.Up.type == value) {
				op = StringDecoder.decode(-1102368199261734408L);	
			} else if (Constants.EdgeType.Down.type == value) {
				op = StringDecoder.decode(-1102368212146636296L);	
			} else {
				op = Integer.toString(value);
			}
		} catch (Exception e) {
			Logger2.logException(StringDecoder.decode(-1102368233621472776L), StringDecoder.decode(-1102368315225851400L), e);
		}
		
		return op;
	}
	
	/**
	 * A fixed whitelist. funType 4 allows subtypes 1 to 7, funType 5 allows 1, 2 and 5 to 8,
	 * funType 8 allows 1 to 5, funTypes 6 and 15 allow 1 and 2, funType 20 allows 1, 2 and 6 to 9,
	 * and funType 21 allows any subtype. Every other funType gives false. For example, (5, 3) is
	 * false, (21, -1) is true, and subtype 0 is false everywhere except under 21.
	 */
	public static boolean isSupportedSubType(byte funType, byte funSubType) {
		boolean isSupported = false;
		if (funType == 4) {
			if (funSubType == 1 || funSubType == 2 || funSubType == 4 || funSubType == 5
					|| funSubType == 6 || funSubType == 7 || funSubType == 3) {
				isSupported = true;
			}
		} else if (funType == 5) {
			if (funSubType == 1 || funSubType == 2 || funSubType == 5 || funSubType == 6
					|| funSubType == 7 || funSubType == 8) {
				isSupported = true;
			}
		} else if (funType == 8) {
			if (funSubType == 1 || funSubType == 2 || funSubType == 3 || funSubType == 4
					|| funSubType == 5) {
				isSupported = true;
			}
		} else if (funType == 6) {
			if (funSubType == 1 || funSubType == 2) {
				isSupported = true;
			}
		} else if (funType == 15) {
			if (funSubType == 1 || funSubType == 2) {
				isSupported = true;
			}
		} else if (funType == 20) {
			if (funSubType == 1 || funSubType == 2 || funSubType == 6 || funSubType == 7
					|| funSubType == 8 || funSubType == 9) {
				isSupported = true;
			}
		} else if (funType == 21) {
			isSupported = true;
		}
		
		return isSupported;
	}

	/**
	 * Because of the null check, calling this before initialize only writes the log line. Any
	 * exception from stop() is logged and not thrown.
	 */
	public static void stopTransfer() {
		String tag = StringDecoder.decode(-1102352999372473864L);
		String op = StringDecoder.decode(-1102353080976852488L);
		Logger2.logInfo(tag, op);
		
		try {
			if (transferManager != null) {
				transferManager.stop();		
			}
		} catch (Exception e) {
			tag = StringDecoder.decode(-1102353115336590856L);
			op = StringDecoder.decode(-1102353196940969480L);
			Logger2.logException(tag, op, e);
		}
	}
	
	/**
	 * The log line is built before the try, so a null data throws out of this method and is not
	 * caught. Only funTypes 4, 5 and 20 reach a callback. Others are logged and dropped, and so is
	 * a matched type whose slot is empty. An exception thrown by a callback is caught and logged,
	 * so it never reaches the caller.
	 */
	public static void dispatchPacket(PacketInfo data) {
		String tag = StringDecoder.decode(-1102353497588680200L);
		String op = StringDecoder.decode(-1102353579193058824L) + describeFunTypeHex(data.funType) + StringDecoder.decode(-1102353703747110408L) + describeFunction(data.funType, data.funSubType);
		Logger2.logInfo(tag, op);
		
		try {
			switch (data.funType)
            {
				case 4:
					if (PacketRouter.primaryCallback != null)
		               	 PacketRouter.primaryCallback.onPacketEvent(data);
		                break;
		                	   
				// Case 5 falls through into 20, so both types go to the same secondary slot.
				case 5: 
				case 20:
					if (PacketRouter.secondaryCallback != null)
		               	 PacketRouter.secondaryCallback.onPacketEvent(data);
		                break;
            }	
		} catch (Exception e) {
			tag = StringDecoder.decode(-1102353768171619848L);
			op = StringDecoder.decode(-1102353849775998472L);
			Logger2.logException(tag, op, e);
		}
	}
	
	/**
	 * Each slot holds one callback, so registering again replaces the previous one, and passing
	 * null clears it. funTypes other than 4 and 5 are silently ignored, including 20, even though
	 * dispatchPacket sends 20 to the slot filled by 5.
	 */
	public static void registerCallback(byte funType, EventCallback callback) {
		try {
			switch (funType) {
				case 4: PacketRouter.primaryCallback = callback; break;
				case 5: PacketRouter.secondaryCallback = callback; break;
			}					
		} catch (Exception e) {
			String tag = StringDecoder.decode(-1102353269955413512L);
			String op = StringDecoder.decode(-1102353351559792136L);
			Logger2.logException(tag, op, e);
		}
	}
	
	/**
	 * The Bluetooth path returns first, so those packets are neither recorded nor checked against
	 * any channel. All other packets are recorded and then dispatched by the first branch that
	 * matches, so the order of branches decides which channel wins. Packets that match no branch
	 * are recorded but go nowhere. Failures, such as a null transferManager before initialize, are
	 * logged and not thrown.
	 */
	public static void routePacket(PacketInfo data) {
		try {
			if (data.useBtChannel) {
				// Uses the app-wide App.appContext, because this static method has no router
				// instance and so no instance context.
				BluetoothHolder.forContext(App.appContext).sendPacket(data);
				return;
			}
			// Recording happens before any channel check, so even packets that are dispatched
			// nowhere are recorded.
			transferManager.record(data);

			if (data.funType == 4 && transferManager.isEnabled(StringDecoder.decode(-1102354734539261448L))) {
				transferManager.dispatch(StringDecoder.decode(-1102354764604032520L), data);
				return;
			} else if (data.funType == 5 && transferManager.isEnabled(StringDecoder.decode(-1102354794668803592L))) {
				transferManager.dispatch(StringDecoder.decode(-1102354833323509256L), data);
				return;
			} else if (data.funType == 7 && transferManager.isEnabled(StringDecoder.decode(-1102354871978214920L))) {
				transferManager.dispatch(StringDecoder.decode(-1102354897748018696L), data);
				return;
			} else if (data.funType == 6 && transferManager.isEnabled(StringDecoder.decode(-1102354923517822472L))) {
				transferManager.dispatch(StringDecoder.decode(-1102354962172528136L), data);
				return;
			} else if (data.funType == 15 && transferManager.isEnabled(StringDecoder.decode(-1102355000827233800L))) {
				transferManager.dispatch(StringDecoder.decode(-1102355039481939464L), data);
				return;
			} else if (data.funType == 44) {
				transferManager.dispatch(StringDecoder.decode(-1102355078136645128L), data);
				return;
			} else if (data.funType == 10) {
				transferManager.dispatch(StringDecoder.decode(-1102355133971219976L), data);
				return;
			} else if (data.funType == 17) {
				transferManager.dispatch(StringDecoder.decode(-1102355176920892936L), data);
				return;
			} else if (data.funType == 19 && transferManager.isEnabled(StringDecoder.decode(-1102355211280631304L))) {
				transferManager.dispatch(StringDecoder.decode(-1102355267115206152L), data);
				return;
			} else if (((data.funType == 20) || (data.funType == 6) || (data.funType == 19))
					&& transferManager.isEnabled(StringDecoder.decode(-1102355322949781000L))) {
				transferManager.dispatch(StringDecoder.decode(-1102355340129650184L), data);
				return;
			} else if (((data.funType == 16) || (data.funType == 19))
					&& transferManager.isEnabled(StringDecoder.decode(-1102355357309519368L))) {
				transferManager.dispatch(StringDecoder.decode(-1102355413144094216L), data);
				return;
			} else if (data.funType == 21 && transferManager.isEnabled(StringDecoder.decode(-1102355468978669064L))) {
				transferManager.dispatch(StringDecoder.decode(-1102355503338407432L), data);
				return;
			}
		} catch (Exception e) {
			String tag = StringDecoder.decode(-1102355537698145800L);
			String op = StringDecoder.decode(-1102355619302524424L);
			Logger2.logException(tag, op, e);
		}
	}		

	/**
	 * The steps must run in this order. The ConnectionManager is stored and initialized first,
	 * then the Bluetooth callback is attached, the P2P manager is obtained, and last the broadcast
	 * is sent. Any exception skips every later step, so if init() throws, Bluetooth gets no
	 * callback and no broadcast goes out. transferManager is static, so the last router to call
	 * this sets it for everyone.
	 */
	public final void initialize() {
		Context app = this.context;
		String tag = StringDecoder.decode(-1102352552695875080L);
		String op = StringDecoder.decode(-1102352634300253704L);
		Logger2.logInfo(tag, op);

		try {
			transferManager = ConnectionManager.getInstance(app);
			transferManager.init();
			
			BluetoothHolder bt = BluetoothHolder.forContext(app);
			bt.callback = this.listener;


			// The returned value is discarded, so only the effects of the call matter here.
			P2pConnectionManager.getInstance();

			// This comes last in the try, so the broadcast goes out only when every setup step
			// above has completed without an exception.
			Intent broadcastIntent = new Intent(StringDecoder.decode(-1102352668659992072L));
			LocalBroadcast.getInstance(App.appContext).send(broadcastIntent);
			
		} catch (Exception e) {
			tag = StringDecoder.decode(-1102352844753651208L);
			op = StringDecoder.decode(-1102352926358029832L);
			Logger2.logException(tag, op, e);
		}
	}
}
