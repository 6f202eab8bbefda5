/*
 * Holds the app's process-wide shared state as public static fields that other code reads and
 * assigns directly; with no methods, nothing here guards or checks a value. Fields are set once,
 * in declaration order, when the class is first used: many strings come from StringDecoder.decode
 * calls, packageLabel from AppUtils.getShortDeviceCode, and the two Build flags from the running
 * device. Collection fields are final references whose contents stay mutable. Only concurrentMapA,
 * concurrentMapB and transferTasks are concurrent maps; the other collections, like the plain
 * counters and flags, need outside locking when several threads touch them.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Declared abstract so it cannot be instantiated directly; every member is static.
 */
public abstract class AppConstants {

    /**
     * The fields down to statusText have no initializer, so each starts as null rather than the
     * empty string the session block gives its texts; read them with a null check.
     */
    public static String constantStringR;
    public static String sessionToken;
    /**
     * Starts null, unlike stateHolderB and streamingSession, which each get a new BrowseState when
     * the class loads.
     */
    public static BrowseState configState;
    public static String versionText;
    public static String queryText;
    public static String titleText;
    public static String prefixValue;
    public static String domainName;
    public static int retryCount;
    public static String channelName;
    public static String zoneId;
    public static String optionName;
    public static String cookieName;
    public static String networkLabel;
    public static String extraData;
    public static String statusText;
    /**
     * Each string like this is produced once, during class initialization, by its own
     * StringDecoder.decode call; the field is not final, so any code may later replace the value
     * for the whole process.
     */
    public static String constantStringA = StringDecoder.decode(-1101934192816473608L);
    public static String constantStringB = StringDecoder.decode(-1101934197111440904L);
    public static String constantStringC = StringDecoder.decode(-1101934201406408200L);
    public static String constantStringD = StringDecoder.decode(-1101934205701375496L);
    /**
     * Final and computed by AppUtils.getShortDeviceCode inside the static initializer, so it is
     * fixed for the life of the process; an exception from that call makes the first access to the
     * class fail with ExceptionInInitializerError and later ones with NoClassDefFoundError.
     */
    public static final String packageLabel = AppUtils.getShortDeviceCode();
    public static String constantStringF = StringDecoder.decode(-1101934209996342792L);
    public static String constantStringG = StringDecoder.decode(-1101934214291310088L);
    public static String constantStringH = StringDecoder.decode(-1101934218586277384L);
    public static String constantStringI = StringDecoder.decode(-1101934222881244680L);
    public static String constantStringJ = StringDecoder.decode(-1101934227176211976L);
    public static String constantStringK = StringDecoder.decode(-1101934231471179272L);
    public static String constantStringL = StringDecoder.decode(-1101934235766146568L);
    public static String constantStringM = StringDecoder.decode(-1101934240061113864L);
    public static String constantStringN = StringDecoder.decode(-1101934244356081160L);
    public static String constantStringO = StringDecoder.decode(-1101934248651048456L);
    public static String constantStringP = StringDecoder.decode(-1101934252946015752L);
    public static String constantStringQ = StringDecoder.decode(-1101934257240983048L);
    public static String constantStringR2 = StringDecoder.decode(-1101934261535950344L);
    public static String constantStringS = StringDecoder.decode(-1101934265830917640L);
    /**
     * Plain ints with no volatile or lock: an increment such as pendingCount++ is a separate read
     * and write, so callers updating these from two threads must synchronize or updates can
     * overwrite each other.
     */
    public static int pendingCount;
    public static int failureCount;
    public static String baseUrl = StringDecoder.decode(-1101934270125884936L);
    /**
     * Raw type, so it accepts any element and readers must cast what they take out.
     */
    public static final LinkedList pendingTasks = new LinkedList();
    public static boolean debugEnabled = false;
    public static boolean verboseLogging = false;
    public static boolean trackingEnabled = false;
    public static String constantStringD2 = StringDecoder.decode(-1101934274420852232L);
    public static String constantStringE2 =
            StringDecoder.decode(-1101934278715819528L);
    public static String constantStringF2 = StringDecoder.decode(-1101934283010786824L);
    public static String constantStringG2 =
            StringDecoder.decode(-1101934287305754120L);
    public static String constantStringH2 = StringDecoder.decode(-1101934291600721416L);
    public static boolean flagI = false;
    public static boolean flagJ = false;
    public static String constantStringK2 = StringDecoder.decode(-1101934295895688712L);
    public static String constantStringL2 =
            StringDecoder.decode(-1101934300190656008L);
    public static String constantStringM2 =
            StringDecoder.decode(-1101934304485623304L);
    /**
     * A compile-time constant: Java copies the value 200 into each class that reads it, so a
     * change here reaches those classes only when they are recompiled too.
     */
    public static final int maxBufferSize = 200;
    public static boolean flagU = false;
    public static int levelV = 0;
    public static String labelW = StringDecoder.decode(-1101934308780590600L);
    public static int levelX = 0;
    public static String labelY =
            StringDecoder.decode(-1101934313075557896L);
    public static int levelZ = 0;
    public static int levelA0 = 0;
    public static int levelB0 = 0;
    public static int levelE0 = 0;
    public static String labelF0 =
            StringDecoder.decode(-1101934317370525192L);
    public static int levelG0 = 0;
    public static String labelH0 = StringDecoder.decode(-1101934321665492488L);
    public static int levelI0 = 0;
    public static boolean flagJ0 = false;
    public static String labelK0 = StringDecoder.decode(-1101934325960459784L);
    /**
     * Final but set from a method call, so it is not a compile-time constant; readers get the
     * value produced at class initialization, and it cannot be reassigned.
     */
    public static final String labelL0 =
             StringDecoder.decode(-1101934330255427080L);
    public static String labelM0 =
            StringDecoder.decode(-1101934347435296264L);
    public static String labelO0 =
             StringDecoder.decode(-1101934351730263560L);
    public static String labelP0 =
             StringDecoder.decode(-1101934356025230856L);
    /**
     * These two flags start true, unlike the other flags given a literal here, which start false.
     */
    public static boolean flagR0 = true;
    public static boolean flagS0 = true;

    /**
     * LinkedHashMap iterates in insertion order, and putting an existing key again keeps its first
     * position; the raw type places no check on key or value types.
     */
    public static final LinkedHashMap cacheMapA = new LinkedHashMap();
    /**
     * Not final, so code may swap in another BrowseState; anyone still holding the old reference
     * will not see the replacement.
     */
    public static BrowseState stateHolderB = new BrowseState();
    public static final LinkedHashMap<String, BrowseState> cacheMapB = new LinkedHashMap<>();
    public static final LinkedHashMap cacheMapC = new LinkedHashMap();
    /**
     * ConcurrentHashMap allows reads and writes from several threads without an outside lock, but
     * it throws NullPointerException on a null key or value, which the HashMap and LinkedHashMap
     * fields accept.
     */
    public static final ConcurrentHashMap concurrentMapA = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap concurrentMapB = new ConcurrentHashMap<>();
    public static int countA = 0;
    public static int countB = 0;
    /**
     * Also a compile-time constant, copied into readers like maxBufferSize.
     */
    public static final int defaultDpi = 96;
    public static final LinkedHashMap cacheMapD = new LinkedHashMap();
    public static final LinkedHashMap cacheMapE = new LinkedHashMap();
    public static int countC = 0;
    public static boolean flagI0 = false;
    public static long timestampJ0 = 0L;
    public static String labelK0b = StringDecoder.decode(-1101934360320198152L);
    // API level 30 or newer
    public static final boolean isAndroidR = Build.VERSION.SDK_INT >= 30;
    /**
     * Computed once at class initialization by a case-insensitive match of Build.MANUFACTURER
     * against a string from StringDecoder.decode; being final, it does not change for the rest of
     * the process.
     */
    public static final boolean isSpecialVendor =
            Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode(-1101934364615165448L));

    // <editor-fold desc="Session, account and connection state">

    // Texts start empty (callers test isEmpty without a null check), flags false, numbers 0.
    public static String countryCode = "";
    public static String accountId = "";
    public static String appKey = "";
    public static String packageName = "";
    public static int uploadCount;
    public static int downloadCount;
    public static String localToken = "";
    /**
     * HashMap gives no iteration order, and putting an existing key replaces its BrowseState, so
     * each key maps to at most one state.
     */
    public static final HashMap<String, BrowseState> activeSet = new HashMap<>();
    public static boolean connecting;
    public static String channelId = "";
    public static String deviceToken = "";
    public static String localMethod = "";
    public static String deviceOption = "";
    public static String encodedDeviceId = "";
    public static String localAddress = "";
    public static final HashMap<String, BrowseState> pendingSet = new HashMap<>();
    public static String avatarUrl = "";
    public static String deviceId = "";
    public static int localPort;
    public static String payloadText = "";
    public static String country = "";
    public static String serverUrl = "";
    public static String stunAddress = "";
    public static String accountName = "";
    public static boolean appStreamingSupported;
    /**
     * A BrowseState with no initializer, so it stays null until assigned, whereas streamingSession
     * below starts with an object.
     */
    public static BrowseState currentStream;
    public static String deviceModel = "";
    public static boolean keepCoordinatorAlive;
    public static boolean linked;
    public static String publicAddress = "";
    public static int publicPort;
    public static boolean rdpAvailable;
    public static String sessionId = "";
    public static String storedToken = "";
    public static String symbolicName = "";
    public static String userId = "";
    public static String accountToken = "";
    public static String authToken = "";
    public static boolean btPaired;
    public static int connectionLevel;
    public static String headerToken = "";
    /**
     * A long, not an int, so it can hold values past Integer.MAX_VALUE; it starts at 0 like the
     * other numbers.
     */
    public static long imsVersionCode;
    public static boolean isAvailableVersion;
    public static String loginUserId = "";
    public static String signalingCode = "";
    public static String signalingId = "";
    public static BrowseState streamingSession = new BrowseState();
    public static String systemVersion = "";
    public static String ticket = "";
    public static String accountEmail = "";
    public static String activeUserId = "";
    public static String agreeEvent = "";
    public static boolean appStreamingEnabled;
    public static String bindCode = "";
    public static String cachedCountry = "";
    public static String connectedDeviceName = "";
    public static boolean connectionActive;
    public static String customerId = "";
    public static String deviceKey = "";
    public static String deviceName = "";
    public static String displayName = "";
    public static String email = "";
    public static boolean hasStoredToken;
    public static boolean imsServiceConnected;
    public static boolean imsServiceEnabled;
    public static String imsVersionName = "";
    public static boolean isConnected;
    public static String linkToken = "";
    public static String loginName = "";
    public static String loginToken = "";
    public static String peerDeviceId = "";
    public static boolean peerReachable;
    public static String primaryServer = "";
    public static String remoteAddress = "";
    public static int remotePort;
    public static final HashMap thumbnailTasks = new HashMap();
    public static String tipKey = "";
    /**
     * The one concurrent map in this block; the other collections here are plain HashMap and
     * ArrayList instances that need outside locking across threads.
     */
    public static final ConcurrentHashMap transferTasks = new ConcurrentHashMap();
    public static boolean uploadMode;
    public static String urlPath = "";
    public static boolean accessControlEnabled;
    public static String accessToken = "";
    public static String accountAvatar = "";
    public static String accountCountry = "";
    public static String accountCredential = "";
    public static String accountPhoto = "";
    public static String accountSecret = "";
    public static String accountServer = "";
    public static String accountType = "";
    /**
     * ArrayList keeps insertion order and allows duplicates and nulls; as a raw type, readers must
     * cast its elements.
     */
    public static final ArrayList activeFileList = new ArrayList();
    public static String appId = "";
    public static String appName = "";
    public static final HashMap browseStateMap = new HashMap();
    public static String btDeviceName = "";
    public static String cachedLoginType = "";
    public static String channelKey = "";
    public static boolean communicationConnected;
    public static String communicationDeviceName = "";
    public static String connectionLabel = "";
    public static int connectionMode;
    public static String currentUserId = "";
    public static String debugEmail = "";
    public static String defaultEmailText = "";
    public static boolean dropDisabled;
    public static String editProfileKey = "";
    public static String externalUrl = "";
    public static boolean extraOptionEnabled;
    public static boolean extraServiceEnabled;
    public static String fallbackLabel = "";
    public static int fallbackLevel;
    public static String fallbackServer = "";
    public static String hostAddress = "";
    public static boolean isAppStreamingSupported;
    public static boolean isP2pSupported;
    public static boolean isPlatformSupported;
    public static boolean isReady;
    public static boolean isStarted;
    public static String localInfo = "";
    public static String loginUserName = "";
    public static boolean needsRefresh;
    public static boolean needsResync;
    public static String noticeStatus = "";
    public static String pairToken = "";
    public static boolean pairingEnabled;
    public static String peerLabel = "";
    public static int peerLevel;
    public static final ArrayList pendingFileList = new ArrayList();
    public static String pendingStreamingTarget = "";
    public static String protocolVersion = "";
    public static boolean rdpReady;
    public static String refreshToken = "";
    public static String relayLabel = "";
    public static int relayLevel;
    public static String rememberedDeviceToken = "";
    public static boolean remoteAccessConnected;
    public static String remoteDeviceName = "";
    public static String rootPath = "";
    public static String secondaryAccount = "";
    public static String serverName = "";
    public static boolean sessionActive;
    public static int signalCode;
    public static int signalState;
    public static int signalStep;
    public static int signalingFlags;
    public static int signalingType;
    public static int signalingVersion;
    public static String statusToken = "";
    public static boolean streamingActive;
    public static final HashMap streamsById = new HashMap();
    public static boolean syncCompleted;
    public static String tokenExpiry = "";
    public static final HashMap transferInfoMap = new HashMap();
    public static final HashMap transferMap = new HashMap();
    public static boolean uploadAllowed;
    public static String urlSuffix = "";
    public static String userEmail = "";
    public static String userName = "";
    public static String webSocketParam = "";

    // </editor-fold>
}
