/*
 * Answers Android permission and system-state questions for the app and, where asked, routes the
 * user to grant what is missing: a runtime request, a PermissionManagerActivity launch, a
 * notification, a settings screen or a dialog. Permission groups are static arrays fixed at class
 * load by SDK level, and every group check goes through hasPermissions. Composite checks such as
 * checkOverlayPermissions, isProjectionSessionReady and hasAllPermissions combine those group
 * checks with overlay, write-settings, location-service and screen-projection state. The
 * projection state is held in App.logger, and the access-control state in AppConstants and
 * AccessControlService. Most methods log their result through FlagLog or LogBuilder before
 * returning.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.media.projection.MediaProjectionConfig;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.notificationcenter.NotificationCenterService;
import com.teltario.glidex.screenmirroring.AccessControlService;
import com.teltario.glidex.screenmirroring.TransparentBGActivity;
import com.teltario.glidex.ui.DialogCallback;
import com.teltario.glidex.ui.FullStatusBarActivity;
import com.teltario.glidex.ui.PermissionManagerActivity;
import com.teltario.glidex.ui.component.DialogStruct;

public abstract class AppPermissions {
    static {
        // Runs once when the class is first initialized, before any field below is read; the
        // decoded value is discarded.
        StringDecoder.decode(-1102902110941267464L);
    }

    /**
     * Permission groups follow; each is built once at class load, so the SDK branch is fixed for
     * the life of the process.
     */
    public static final String[] SESSION_PERMISSIONS =              new String[]{StringDecoder.decode(-1102902188250678792L)};
    public static final String[] INITIAL_PERMISSIONS =              new String[]{StringDecoder.decode(-1102902299919828488L)};
    /**
     * Two entries below SDK 33 and an empty array from 33 on, where hasPermissions of an empty
     * array is true, so capture then needs no runtime grant.
     */
    public static final String[] CAPTURE_PERMISSIONS =              Build.VERSION.SDK_INT < 33 ? new String[]{StringDecoder.decode(-1102902437358781960L), StringDecoder.decode(-1102902613452441096L)} : new String[0];
    /**
     * Two entries on either side of SDK 33, but a different pair from 33 on.
     */
    public static final String[] OVERLAY_PERMISSIONS =              Build.VERSION.SDK_INT < 33 ? new String[]{StringDecoder.decode(-1102902793841067528L), StringDecoder.decode(-1102902969934726664L)} : new String[]{StringDecoder.decode(-1102903150323353096L), StringDecoder.decode(-1102903309237143048L)};

    /** Read access to the pictures and videos the gallery shares. */
    public static final String[] MEDIA_PERMISSIONS =                Build.VERSION.SDK_INT < 33 ? new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE} : new String[]{android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO};
    /**
     * Two entries regardless of SDK level; callers also require the location service to be on,
     * except hasAllPermissions.
     */
    public static final String[] LOCATION_PERMISSIONS =             new String[]{StringDecoder.decode(-1102903463855965704L), StringDecoder.decode(-1102903644244592136L)};
    /**
     * Four entries below SDK 33 and two from 33 on; also the fallback for hasFileManagerAccess and
     * requestAllFilesAccess below SDK 30.
     */
    public static final String[] STORAGE_PERMISSIONS =              Build.VERSION.SDK_INT < 33 ? new String[]{StringDecoder.decode(-1102903816043283976L), StringDecoder.decode(-1102903992136943112L), StringDecoder.decode(-1102904172525569544L), StringDecoder.decode(-1102904352914195976L)} : new String[]{StringDecoder.decode(-1102904524712887816L), StringDecoder.decode(-1102904705101514248L)};
    /**
     * Three entries below SDK 33 and four from 33 on; hasAccessPermissions ignores this group
     * entirely below SDK 31.
     */
    public static final String[] ACCESS_PERMISSIONS =               Build.VERSION.SDK_INT < 33 ? new String[]{StringDecoder.decode(-1102904876900206088L), StringDecoder.decode(-1102905022929094152L), StringDecoder.decode(-1102905190432818696L)} : new String[]{StringDecoder.decode(-1102905349346608648L), StringDecoder.decode(-1102905495375496712L), StringDecoder.decode(-1102905662879221256L), StringDecoder.decode(-1102905821793011208L)};

    /**
     * Four entries below SDK 33 and two from 33 on; read by hasDeviceControlPermissions and
     * hasPermission(Context).
     */
    public static final String[] DEVICE_PERMISSIONS =               Build.VERSION.SDK_INT < 33 ? new String[]{StringDecoder.decode(-1102905989296735752L), StringDecoder.decode(-1102906165390394888L), StringDecoder.decode(-1102906345779021320L), StringDecoder.decode(-1102906457448171016L)} : new String[]{StringDecoder.decode(-1102906594887124488L), StringDecoder.decode(-1102906706556274184L)};
    public static final String[] FALLBACK_PERMISSIONS =             new String[]{StringDecoder.decode(-1102906843995227656L)};

    /** Battery charge in percent, read from the BatteryManager service. */
    public static int getBatteryLevel() {
        // Uses the process-wide App.context, so no caller context is needed; the service is cast
        // without a null check.
        android.os.BatteryManager manager = (android.os.BatteryManager) App.context.getSystemService(Context.BATTERY_SERVICE);
        return manager.getIntProperty(android.os.BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    /** True while charging or full, read from the sticky battery-changed broadcast. */
    public static boolean isCharging(Context context) {
        // Registering a null receiver only returns the last sticky battery broadcast, so nothing
        // has to be unregistered.
        Intent battery = context.registerReceiver(null, new android.content.IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // A missing broadcast or missing extra becomes -1, which matches neither state below and
        // yields false.
        int status = battery == null ? -1 : battery.getIntExtra(android.os.BatteryManager.EXTRA_STATUS, -1);
        return status == android.os.BatteryManager.BATTERY_STATUS_CHARGING || status == android.os.BatteryManager.BATTERY_STATUS_FULL;
    }

    /**
     * Returns true only when the capture group is already granted; a missing grant starts an
     * asynchronous request and returns false, so the caller must handle the outcome later in the
     * activity's permission-result callback.
     */
    public static boolean requestCapturePermissions(Activity activity) {
        Logger.debug(StringDecoder.decode(-1102888336981149192L), StringDecoder.decode(-1102888414290560520L).concat("true"));

        boolean granted = false;
        try {
            String[] rs = AppPermissions.CAPTURE_PERMISSIONS;
            if (hasPermissions(activity, rs)) {
                Logger.debug(StringDecoder.decode(-1102888659103696392L), StringDecoder.decode(-1102888736413107720L));
                granted = true;
            } else {
                // Request code 107 is shared with requestAllFilesAccess below SDK 30, so a result
                // handler sees both requests under the same code.
                PermissionRequester.requestPermissions(activity, rs, 107);
            }
        } catch (Exception e) {
            Logger.logException(StringDecoder.decode(-1102888981226243592L), StringDecoder.decode(-1102889058535654920L), e);
        }
        String tag = StringDecoder.decode(-1102889221744412168L);
        // The result is logged even when the request path threw, in which case granted stays
        // false.
        FlagLog.logFlag(-1102889299053823496L, new StringBuilder(), granted, tag);

        return granted;
    }

    /**
     * @return 모든 위치 권한 허용 아닐 시 허용하도록 유도 후 권한 설정 상태 반환
     */
    public static boolean checkLocationPermission(boolean request) {
        String tag = StringDecoder.decode(-1102892881056548360L);
        // The request flag is logged before anything is checked, so the log shows intent even when
        // the check later fails.
        FlagLog.logFlag(-1102892958365959688L, new StringBuilder(), request, tag);

        // Both the permission group and the system location switch must hold; for example, granted
        // permissions with location turned off give false.
        boolean flag = hasPermissions(App.appContext, LOCATION_PERMISSIONS) && isLocationEnabled();

        if (!flag && request) {
            Intent permissionManagerIntent = new Intent(App.appContext, PermissionManagerActivity.class);
            permissionManagerIntent.putExtra(StringDecoder.decode(-1102893198884128264L), StringDecoder.decode(-1102893241833801224L));
            // NEW_TASK is required because the launch uses the application context rather than an
            // activity.
            permissionManagerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.appContext.startActivity(permissionManagerIntent);
        }

        return flag;
    }

    /**
     * @return 모든 저장 권한 허용 아닐 시 허용하도록 유도 후 권한 설정 상태 반환
     */
    public static boolean checkStoragePermission(boolean request) {
        boolean flag = false;

        try {
            // flag is assigned before any launch or notification, so an exception thrown later
            // still returns the real permission state.
            flag = hasPermissions(App.appContext, STORAGE_PERMISSIONS);

            if (!flag && request) {
                // In the foreground the permission screen opens directly; in the background the
                // user gets a notification instead, because the screen is not launched from there.
                if (App.inForeground) {
                    Intent permissionManagerIntent = new Intent(App.appContext, PermissionManagerActivity.class);
                    permissionManagerIntent.putExtra(StringDecoder.decode(-1102889475147482632L), StringDecoder.decode(-1102889518097155592L));
                    permissionManagerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.appContext.startActivity(permissionManagerIntent);
                } else {
                    String rs = App.appContext.getString(R.string.glidex_15_34_40);
                    // Replaces one placeholder in the localized text with the device-name setting
                    // before the text is posted.
                    String message = AppUtils.replaceAll(rs, new String[]{StringDecoder.decode(-1102889677010945544L)}, new String[]{AppUtils.getDeviceNameSetting()});

                    String title = App.appContext.getString(R.string.glidex_17_35_01);

                    String functionName = StringDecoder.decode(-1102889724255585800L);
                    Intent intent = new Intent(App.appContext, PermissionManagerActivity.class);
                    intent.putExtra(StringDecoder.decode(-1102898185341158920L), functionName);
                    // Notification id 753951 is fixed, so repeated calls replace one notification
                    // rather than stacking several; its intent carries the function name for
                    // PermissionManagerActivity.
                    NotificationUtils.showBigTextNotification(App.appContext, 753951, App.appContext.getString(R.string.glidex_12_1_2), message, title, intent);
                }
            }
        } catch (Exception e) {
            Logger.logException(StringDecoder.decode(-1102889883169375752L), StringDecoder.decode(-1102889960478787080L), e);
        }

        String tag = StringDecoder.decode(-1102890119392577032L);
        StringBuilder builder = new StringBuilder();
        // The log records the computed flag first and then the request argument.
        LogBuilder.appendFlag(-1102890196701988360L, builder, flag);
        FlagLog.logFlag(-1102890368500680200L, builder, request, tag);

        return flag;
    }

    /**
     * @return 권한 설정 상태
     */
    public static boolean checkOverlayPermissions() {
        boolean flag = false;

        try {
            // Either the overlay group or the SDK 34 alternative grant is enough, but overlay
            // drawing must be allowed in every case; an exception leaves false.
            flag = (hasPermissions(App.appContext, OVERLAY_PERMISSIONS) || hasAlternativeCapturePermission(App.appContext)) && Settings.canDrawOverlays(App.appContext);
        } catch (Exception e) {
            Logger.logException(StringDecoder.decode(-1102890995565905416L), StringDecoder.decode(-1102891072875316744L), e);
        }

        String tag = StringDecoder.decode(-1102891214609237512L);
        StringBuilder builder = new StringBuilder();
        LogBuilder.appendFlag(-1102891291918648840L, builder, flag);
        // Always logs false as the second value, since this method takes no request argument.
        FlagLog.logFlag(-1102891446537471496L, builder, false, tag);

        return flag;
    }

    /**
     * @return 위치 권한 및 위치 서비스 설정 상태 반환
     */
    public static boolean hasLocationPermission() {
        // Same test as checkLocationPermission but with no logging and no launch.
        boolean flag = hasPermissions(App.appContext, LOCATION_PERMISSIONS) && isLocationEnabled();
        return flag;
    }

    /**
     * @return SDK 31 미만이면 true, 아니면 접근 권한 설정 상태 반환
     */
    public static boolean hasAccessPermissions(Context context) {
        // Short-circuits below SDK 31, so the access group is never consulted there.
        boolean flag = Build.VERSION.SDK_INT < 31 || hasPermissions(context, ACCESS_PERMISSIONS);
        return flag;
    }

    /**
     * Unlike the other request paths, this one has no try block, and it launches
     * PermissionManagerActivity on every call while the service is not enabled; an exception from
     * startActivity reaches the caller.
     */
    public static boolean checkNotificationCenterAccess(Context context) {
        Logger.debug(StringDecoder.decode(-1102893405042558472L), StringDecoder.decode(-1102893482351969800L).concat("true"));

        boolean granted = isNotificationCenterServiceEnabled(context);

        if (!granted) {
            Intent intent = new Intent(context, PermissionManagerActivity.class);
            intent.putExtra(StringDecoder.decode(-1102893718575171080L), StringDecoder.decode(-1102893761524844040L));
            // The caller's context may not be an activity, hence NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        return granted;
    }

    /**
     * @return 주어진 권한 중 하나라도 허용되지 않은 것 있을 시 false 반환
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        // Stops at the first denial; any other result from ColorResources.checkSelfPermission
        // counts as granted, and an empty array returns true.
        for (String permission : permissions) {
            if (ColorResources.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Ready means overlay drawing is allowed, a successful projection result is held and access
     * control is available; each test is skipped once an earlier one fails.
     */
    public static boolean isProjectionSessionReady(Context context, String popupTypeName) {
        String tag = StringDecoder.decode(-1102894830971700744L);
        StringBuilder builder = new StringBuilder();
        LogBuilder.appendFlag(-1102894908281112072L, builder, false);
        // popupTypeName only labels the log entry and does not affect the result.
        LogBuilder.appendAndLog(-1102895157389215240L, builder, popupTypeName, tag);

        boolean flag = Settings.canDrawOverlays(context) && hasProjectionResult() && isAccessControlAvailable();

        String resultTag = StringDecoder.decode(-1102896076512216584L);
        FlagLog.logFlag(-1102896153821627912L, new StringBuilder(), flag, resultTag);

        return flag;
    }

    /**
     * Three checks must all pass, in order: overlay drawing, the device group and write-settings;
     * canWrite is consulted only after the first two succeed.
     */
    public static boolean hasDeviceControlPermissions(Context context) {
        Logger.debug(StringDecoder.decode(-1102899100169192968L), StringDecoder.decode(-1102899177478604296L));

        boolean granted = false;
        try {
            // 예외 발생 시 그때까지의 결과가 그대로 유지됨
            granted = Settings.canDrawOverlays(context);
            if (granted && !hasPermissions(context, DEVICE_PERMISSIONS)) {
                granted = false;
            }
            if (granted) {
                granted = Settings.System.canWrite(context);
            }

        } catch (Exception e) {
            Logger.logException(StringDecoder.decode(-1102899284852786696L), StringDecoder.decode(-1102899362162198024L), e);
        }

        String tag = StringDecoder.decode(-1102899508191086088L);
        FlagLog.logFlag(-1102899585500497416L, new StringBuilder(), granted, tag);

        return granted;
    }

    /**
     * On SDK 33 and later the capture group is empty, so this reduces to the overlay check alone.
     */
    public static boolean hasOverlayAndCapturePermissions(Context context, String popupTypeName) {

        String tag = StringDecoder.decode(-1102896871081166344L);
        StringBuilder builder = new StringBuilder();
        LogBuilder.appendFlag(-1102896948390577672L, builder, false);
        // popupTypeName is used only for logging here.
        LogBuilder.appendAndLog(-1102897154549007880L, builder, popupTypeName, tag);

        boolean granted = false;
        try {
            if (Settings.canDrawOverlays(context) && hasPermissions(context, CAPTURE_PERMISSIONS)) {
                granted = true;
            }
        } catch (Exception e) {
            Logger.logException(StringDecoder.decode(-1102897755844429320L), StringDecoder.decode(-1102897833153840648L), e);
        }
        String resultTag = StringDecoder.decode(-1102897962002859528L);
        FlagLog.logFlag(-1102898039312270856L, new StringBuilder(), granted, resultTag);

        return granted;
    }

    public static boolean isDebugLogEnabled() {
        // The grant is checked against the calling process or the app itself and logged even when
        // the constant below turns debug logging off.
        boolean granted = App.appContext.checkCallingOrSelfPermission(StringDecoder.decode(-1102887834469975560L)) == PackageManager.PERMISSION_GRANTED;
        String tag = StringDecoder.decode(-1102888006268667400L);
        FlagLog.logFlag(-1102888083578078728L, new StringBuilder(), granted, tag);
        // Both the build-time flag and the grant are needed; for example, a granted permission
        // with debugEnabled false gives false.
        return MediaStorageConstants.debugEnabled && granted;
    }

    /**
     * @return SDK 34 이상에서 앞의 두 권한이 모두 허용되지 않았고 세 번째 권한만 허용된 경우 true 반환
     */
    public static boolean hasAlternativeCapturePermission(Context context) {
        // Below SDK 34 this always returns false, so callers fall back on the other checks.
        if (Build.VERSION.SDK_INT < 34) {
            Logger.debug(StringDecoder.decode(-1102891571091523080L), StringDecoder.decode(-1102891648400934408L));
            return false;
        }

        boolean flag = false;
        // When both of the first two checks pass, the method returns false even if the third is
        // also granted.
        if (ColorResources.checkSelfPermission(context, StringDecoder.decode(-1102891850264397320L)) == PackageManager.PERMISSION_GRANTED && ColorResources.checkSelfPermission(context, StringDecoder.decode(-1102892009178187272L)) == PackageManager.PERMISSION_GRANTED) {
            Logger.debug(StringDecoder.decode(-1102892163797009928L), StringDecoder.decode(-1102892241106421256L));
            return false;
        } else if (ColorResources.checkSelfPermission(context, StringDecoder.decode(-1102892395725243912L)) == PackageManager.PERMISSION_GRANTED) {
            flag = true;
            Logger.debug(StringDecoder.decode(-1102892614768576008L), StringDecoder.decode(-1102892692077987336L));
        }
        return flag;
    }

    /**
     * Every string and the mode are packed into one Bundle and handed over under a single extra;
     * TransparentBGActivity must read them from that bundle.
     */
    public static void startTransparentActivity(int mode, String first, String second, String third) {
        Intent intent = new Intent(App.appContext, TransparentBGActivity.class);

        Bundle data = new Bundle();
        data.putInt(StringDecoder.decode(-1102900723666830856L), mode);
        // Both booleans are always true, and the fourth key always gets the same decoded value,
        // whatever the arguments are.
        data.putBoolean(StringDecoder.decode(-1102900818156111368L), true);
        data.putBoolean(StringDecoder.decode(-1102900895465522696L), true);
        data.putString(StringDecoder.decode(-1102901007134672392L), StringDecoder.decode(-1102901075854149128L));
        data.putString(StringDecoder.decode(-1102901191818266120L), first);
        data.putString(StringDecoder.decode(-1102901269127677448L), second);
        // third is stored under two different keys, so either key gives the receiver the same
        // value.
        data.putString(StringDecoder.decode(-1102901342142121480L), third);
        data.putString(StringDecoder.decode(-1102901376501859848L), third);

        intent.putExtra(StringDecoder.decode(-1102901419451532808L), data);

        // Needed because the launch uses the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.appContext.startActivity(intent);
    }

    /**
     * @return NotificationCenterService 활성화 시 4, 아니면 0
     */
    public static int getNotificationCenterFlag() {
        int result = 0;

        try {
            // An exception here, such as the settings read failing, leaves result at 0.
            if (isNotificationCenterServiceEnabled(App.appContext)) {
                result = 4;
            }
        } catch (Exception e) {
            Logger.logException(StringDecoder.decode(-1102900289875133960L), StringDecoder.decode(-1102900367184545288L), e);
        }

        String tag = StringDecoder.decode(-1102900504623498760L);
        // The numeric result is logged, not a boolean flag.
        LogBuilder.logValue(-1102900581932910088L, new StringBuilder(), result, tag);

        return result;
    }

    /** Whether the storage permissions are all granted. */
    public static boolean hasStorageAccess(Context context) {
        return hasPermissions(context, STORAGE_PERMISSIONS);
    }

    /** Whether the app may record audio, which a virtual device's audio capture needs. */
    public static boolean isAudioAllowed() {
        // Checks through Context directly rather than ColorResources and compares for GRANTED,
        // unlike hasPermissions, which compares for DENIED.
        return App.appContext.checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Empty below SDK 33, so hasPermissions reports notifications as granted there.
     */
    public static final String[] notificationPermissions = Build.VERSION.SDK_INT >= 33
            ? new String[]{android.Manifest.permission.POST_NOTIFICATIONS} : new String[0];
    public static final String[] cameraPermissions = new String[]{android.Manifest.permission.CAMERA};
    public static final String[] microphonePermissions = new String[]{android.Manifest.permission.RECORD_AUDIO};
    /**
     * Chooses by SDK level exactly as MEDIA_PERMISSIONS does.
     */
    public static final String[] galleryPermissions = Build.VERSION.SDK_INT < 33
            ? new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}
            : new String[]{android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO};

    /**
     * Uses the application context, so it can be called without a caller context.
     */
    public static boolean isGalleryGranted() {
        return hasPermissions(App.appContext, galleryPermissions);
    }

    /** The device (Bluetooth) permissions. */
    public static boolean hasPermission(Context context) {
        // A thin alias for the device group, reused by hasAllPermissions.
        return hasPermissions(context, DEVICE_PERMISSIONS);
    }

    /** Every runtime permission the device link needs: device, access and location. */
    public static boolean hasAllPermissions(Context context) {
        // Unlike hasLocationPermission, this checks only the location grants and not whether the
        // location service is on; below SDK 31 the access part is always true.
        return hasPermission(context) && hasAccessPermissions(context) && hasPermissions(context, LOCATION_PERMISSIONS);
    }

    /**
     * Wraps one permission in an array so the single and group checks share the same denial rule.
     */
    public static boolean hasPermission(Context context, String permission) {
        return hasPermissions(context, new String[]{permission});
    }

    /** The "modify system settings" grant; the permission named is that one. */
    public static boolean hasSettingPermission(Context context, String permission) {
        // The result comes only from Settings.System.canWrite for this package.
        return Settings.System.canWrite(context);
    }

    /** All-files access from SDK 30 on, the storage permissions below it. */
    public static boolean hasFileManagerAccess(Context context) {
        // From SDK 30 the all-files-access state replaces the storage group entirely.
        if (Build.VERSION.SDK_INT >= 30) {
            return android.os.Environment.isExternalStorageManager();
        }
        return hasPermissions(context, STORAGE_PERMISSIONS);
    }

    public static void requestAllFilesAccess(Activity activity) {
        // The settings screen is addressed to this package through a package: URI, so it opens on
        // the app's own toggle; its outcome is not returned to the caller.
        if (Build.VERSION.SDK_INT >= 30) {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    android.net.Uri.fromParts("package", activity.getPackageName(), null)));
        } else {
            PermissionRequester.requestPermissions(activity, STORAGE_PERMISSIONS, 107);
        }
    }

    /**
     * Reports whether accessibility is on system-wide, not whether any particular service of this
     * app is enabled.
     */
    public static boolean isAccessibilityEnabled() {
        boolean enabled = ((AccessibilityManager) App.appContext.getSystemService(AccessibilityManager.class)).isEnabled();
        String tag = StringDecoder.decode(-1102894611928368648L);
        FlagLog.logFlag(-1102894689237779976L, new StringBuilder(), enabled, tag);
        return enabled;
    }

    public static boolean isLocationEnabled() {
        boolean enabled;

        try {
            // Any failure, including a null manager, is caught and reported as disabled.
            LocationManager locationManager = (LocationManager) App.appContext.getSystemService(LocationManager.class);
            enabled = locationManager.isLocationEnabled();
        } catch (Exception e) {
            Logger.logException(StringDecoder.decode(-1102900062241867272L), StringDecoder.decode(-1102900139551278600L), e);
            enabled = false;
        }

        return enabled;
    }

    /**
     * Either the constant flag or a live AccessControlService instance is enough.
     */
    public static boolean isAccessControlAvailable() {
        ThreadLocal cache = AppUtils.cipherCache;
        return AppConstants.accessControlEnabled || AccessControlService.instance != null;
    }

    public static boolean isNotificationCenterServiceEnabled(Context context) {
        boolean granted = false;
        try {
            // The setting holds a delimited list of enabled components; a null or empty value
            // skips the scan and leaves false.
            String enabledServices = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(-1102893920438633992L));

            if (!TextUtils.isEmpty(enabledServices)) {
                String[] services = enabledServices.split(StringDecoder.decode(-1102894053582620168L));
                for (String service : services) {
                    // Matches by substring on the fully qualified class name, so an entry that
                    // carries a package prefix before the class still counts.
                    if (service.contains(NotificationCenterService.class.getName())) {
                        granted = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Logger.logException(StringDecoder.decode(-1102894062172554760L), StringDecoder.decode(-1102894139481966088L), e);
        }
        String tag = StringDecoder.decode(-1102894311280657928L);
        // Uses printFlag rather than logFlag, unlike the other checks.
        FlagLog.printFlag(-1102894388590069256L, new StringBuilder(), granted, tag);

        return granted;
    }

    public static boolean hasProjectionResult() {
        ConnectionMessage result = App.logger;
        // App.logger is read once into a local, so all three conditions test the same object; for
        // example, a result held with RESULT_CANCELED gives false.
        return result != null && result.data != null && result.resultCode == Activity.RESULT_OK;
    }

    /**
     * The bundle is logged through string concatenation, so its toString output appears in the
     * log.
     */
    public static void sendResultBroadcast(Bundle connectionUtilsBundle) {
        Logger.logMessage(StringDecoder.decode(-1102901647084799496L), StringDecoder.decode(-1102901724394210824L) + connectionUtilsBundle);

        Intent intent = new Intent(StringDecoder.decode(-1102901896192902664L));
        intent.putExtra(StringDecoder.decode(-1102902007862052360L), connectionUtilsBundle);
        // Sent as an ordinary broadcast from the application context; any receiver registered for
        // the action gets the bundle under one extra.
        App.appContext.sendBroadcast(intent);
    }

    public static void requestScreenCapture(Activity activity) {
        Logger.logMessage(StringDecoder.decode(-1102896338505221640L), StringDecoder.decode(-1102896415814632968L));
        // An existing successful result is reused; no new consent prompt is shown.
        if (hasProjectionResult()) {
            return;
        }

        try {
            MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) activity.getSystemService(MediaProjectionManager.class);
            if (mediaProjectionManager != null) {
                if (Build.VERSION.SDK_INT >= 34) {
                    // From SDK 34 the intent is built with a default-display configuration; below
                    // that the plain intent is used.
                    activity.startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(MediaProjectionConfig.createConfigForDefaultDisplay()), 100);
                } else {
                    // Request code 100; the consent result arrives later in the activity's
                    // onActivityResult, which has to store it where hasProjectionResult reads it.
                    activity.startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), 100);
                }
            }
        } catch (Exception e) {
            Logger.logException(StringDecoder.decode(-1102896621973063176L), StringDecoder.decode(-1102896699282474504L), e);
        }
    }

    public static void showConfirmDialog(Activity activity, String title, String fileDescription, DialogCallback extraObject) {
        // A finishing activity gets no dialog, so the callback is never invoked in that case.
        if (activity.isFinishing()) {
            return;
        }

        DialogStruct struct = new DialogStruct();
        String functionName = StringDecoder.decode(-1102901531120682504L);
        struct.functionName = functionName;
        struct.title = title;
        struct.fileDescription = fileDescription;
        struct.positiveBtnTxt = App.appContext.getString(R.string.glidex_7_1_42);
        struct.negativeBtnTxt = App.appContext.getString(R.string.glidex_7_1_43);
        struct.extraObject = extraObject; // 이벤트 콜백

        // The helper instance is not kept; the struct carries the callback that reports the user's
        // choice.
        new AlertDialogShower(activity, struct);
    }

    /**
     * The type selects the body text and icon; the title and both buttons are the same for every
     * type.
     */
    public static AlertDialogShower createPermissionDialog(FullStatusBarActivity activity, int permissionType, DialogCallback extraObject) {
        String tag = StringDecoder.decode(-1102899744414287368L);
        LogBuilder.logValue(-1102899821723698696L, new StringBuilder(), permissionType, tag);

        String title = null;
        int iconDrawableResourceId = 0;
        // Types 2 and 6 share the same text and icon; any other value leaves the text null and the
        // icon id 0. For example, type 4 gives the microphone text and icon.
        switch (permissionType) {
            case 1:
                title = activity.getString(R.string.glidex_6_1_9);
                iconDrawableResourceId = R.drawable.asus_thumbnail_camera;
                break;
            case 2:
            case 6:
                title = activity.getString(R.string.glidex_17_35_04);
                iconDrawableResourceId = R.drawable.asus_thumbnail_file;
                break;
            case 3:
                title = activity.getString(R.string.glidex_6_2_1);
                iconDrawableResourceId = R.drawable.linktomyasus_thumbnail_bluetooth;
                break;
            case 4:
                title = activity.getString(R.string.glidex_18_44_11);
                iconDrawableResourceId = R.drawable.linktomyasus_thumbnail_mic;
                break;
            case 5:
                title = activity.getString(R.string.glidex_15_34_70);
                iconDrawableResourceId = R.drawable.asus_thumbnail_location;
                break;
        }

        DialogStruct struct = new DialogStruct();
        struct.title = activity.getString(R.string.glidex_6_1_16);
        String functionName = StringDecoder.decode(-1102899946277750280L);
        struct.functionName = functionName;
        // The per-type text goes in the description field, while the title stays generic.
        struct.fileDescription = title;
        struct.negativeBtnTxt = activity.getString(R.string.anywhere_15_27_112);
        struct.positiveBtnTxt = activity.getString(R.string.glidex_6_1_17);
        struct.iconResourceId = iconDrawableResourceId;
        struct.extraObject = extraObject;

        // The helper is returned, unlike showConfirmDialog, so the caller can keep a reference to
        // it.
        return new AlertDialogShower(activity, struct);
    }
}
