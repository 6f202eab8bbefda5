/*
 * Manages companion-device association and virtual devices through a single instance created on
 * first use. Construction checks a system feature and a permission and logs the results. When
 * AppConstants.isAvailableVersion and the feature both hold, it removes every existing association
 * of this app and sets displayState to 0. isReady checks the permission again and combines it with
 * those flags. associate starts a self-managed association whose result arrives in
 * AssociationCallback. For a virtual device, listenActivities attaches a RunningAppManager,
 * createDisplay builds a portrait display and createKeyboard binds a keyboard to a display.
 */
package unnamed;

import android.app.Activity;
import android.companion.AssociationInfo;
import android.companion.AssociationRequest;
import android.companion.CompanionDeviceManager;
import android.companion.WifiDeviceFilter;
import android.companion.virtual.VirtualDeviceManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.hardware.display.VirtualDisplay;
import android.hardware.display.VirtualDisplayConfig;
import android.hardware.input.VirtualKeyboard;
import android.hardware.input.VirtualKeyboardConfig;
import android.util.DisplayMetrics;

import com.teltario.glidex.App;
import com.teltario.glidex.R;

import java.util.List;

public final class VirtualDeviceHelper {
    // <editor-fold desc="Fields">

    public static VirtualDeviceHelper VIRTUAL_DEVICE_HELPER_INSTANCE;

    public int displayState = 0;
    public final Context appContext;
    public CompanionDeviceManager companionDeviceManager;
    public boolean isFeatureSupported = false;

    // </editor-fold>

    static {
        // Decodes four values when the class loads and discards the results.
        StringDecoder.decode(-1102933842159650312L);
        StringDecoder.decode(-1102933949533832712L);
        StringDecoder.decode(-1102934044023113224L);
        StringDecoder.decode(-1102934202936903176L);
    }

    public VirtualDeviceHelper() {
        Logger2.logMessage(StringDecoder.decode(-1102926270132307464L), StringDecoder.decode(-1102926377506489864L));
        // Uses the application context, so the instance holds no Activity.
        appContext = App.appContext;

        try {
            // Any exception in this block is caught below, so isFeatureSupported stays false if
            // the feature lookup itself fails.
            isFeatureSupported = appContext.getPackageManager().hasSystemFeature(StringDecoder.decode(-1102926407571260936L));
            int permissionState = App.appContext.checkCallingOrSelfPermission(StringDecoder.decode(-1102926579369952776L));
            Logger2.logMessage(StringDecoder.decode(-1102926832773023240L), StringDecoder.decode(-1102926940147205640L) + isFeatureSupported + StringDecoder.decode(-1102927068996224520L) + AppConstants.isAvailableVersion + StringDecoder.decode(-1102927184960341512L) + (permissionState == PackageManager.PERMISSION_GRANTED) + StringDecoder.decode(-1102927300924458504L) + AppPermissions.isAudioAllowed());

            // companionDeviceManager is assigned only in this branch. When the branch is skipped
            // the field stays null, and the call on it in associate throws, which that method's
            // catch logs.
            if (AppConstants.isAvailableVersion && isFeatureSupported) {
                companionDeviceManager = appContext.getSystemService(CompanionDeviceManager.class);
                // Drop every association left over from earlier sessions
                List<AssociationInfo> associations = companionDeviceManager.getMyAssociations();
                // Disassociating every returned id means each run starts with none of this app's
                // associations from earlier sessions.
                for (AssociationInfo associationInfo : associations) {
                    int associationId = associationInfo.getId();
                    companionDeviceManager.disassociate(associationId);
                }

                // The list is fetched again after the removals, and the message is logged whenever
                // that list is not null.
                List<AssociationInfo> associationInfos = companionDeviceManager.getMyAssociations();
                if (associationInfos != null) {
                    Logger2.logMessage(StringDecoder.decode(-1102928159917917704L), StringDecoder.decode(-1102928267292100104L));
                }

                displayState = 0;
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102927412593608200L), StringDecoder.decode(-1102927519967790600L), e);
        }
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; later calls return the
     * stored one.
     */
    public static synchronized VirtualDeviceHelper getInstance() {
        if (VIRTUAL_DEVICE_HELPER_INSTANCE == null) {
            VIRTUAL_DEVICE_HELPER_INSTANCE = new VirtualDeviceHelper();
        }
        return VIRTUAL_DEVICE_HELPER_INSTANCE;
    }

    // <editor-fold desc="Tool methods">

    public static VirtualKeyboard createKeyboard(VirtualDeviceManager.VirtualDevice virtualDevice, VirtualDisplay virtualDisplay) {
        // Vendor id 5 and product id 10 are fixed values; the device name, language tag and layout
        // type come from decoded strings.
        int vendorId = 5;
        int productId = 10;
        String deviceName = StringDecoder.decode(-1102930174257579528L);
        String langTag = StringDecoder.decode(-1102930268746860040L);
        String layoutType = StringDecoder.decode(-1102930315991500296L);

        // The keyboard is tied to the display id of virtualDisplay, so its input goes to that
        // display.
        VirtualKeyboardConfig virtualKeyConfigBuild = new VirtualKeyboardConfig
                .Builder()
                .setVendorId(vendorId)
                .setProductId(productId)
                .setInputDeviceName(deviceName)
                .setAssociatedDisplayId(virtualDisplay.getDisplay().getDisplayId())
                .setLanguageTag(langTag)
                .setLayoutType(layoutType)
                .build();

        return virtualDevice.createVirtualKeyboard(virtualKeyConfigBuild);
    }

    // </editor-fold>

    public final boolean isReady() {
        // The permission is checked on every call, while the feature flag is the one cached at
        // construction.
        int state = App.appContext.checkCallingOrSelfPermission(StringDecoder.decode(-1102927661701711368L));
        // All four conditions must hold; for example, a granted permission with a displayState
        // other than 0 still gives false.
        boolean result = AppConstants.isAvailableVersion && isFeatureSupported && displayState == 0 && state == PackageManager.PERMISSION_GRANTED;
        String tag = StringDecoder.decode(-1102927915104781832L);
        CommonUtils.appendBoolAndLog(-1102928022478964232L, new StringBuilder(), result, tag);

        return result;
    }

    /**
     * Start pairing process, it's async
     */
    public final void associate(Activity activity) {
        Logger2.logInfo(StringDecoder.decode(-1102928533580072456L), StringDecoder.decode(-1102928640954254856L) + activity);

        try {
            WifiDeviceFilter wifiFilter = new WifiDeviceFilter.Builder().build();
            // AppAccountManager.isSpecialRegion() decides which string resource supplies the
            // display name.
            String appName = appContext.getString(AppAccountManager.isSpecialRegion() ? R.string.glidex_10_1_2 : R.string.glidex_10_1_1);
            AssociationRequest associationRequest = new AssociationRequest.Builder().addDeviceFilter(wifiFilter).setDeviceProfile(StringDecoder.decode(-1102928778393208328L)).setDisplayName(appName).setSelfManaged(true).build();
            // The null Handler makes the callbacks run on the main thread. The request is
            // self-managed and uses a Wi-Fi filter built with no criteria.
            companionDeviceManager.associate(associationRequest, new AssociationCallback(this, activity), null);

        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102928984551638536L), StringDecoder.decode(-1102929091925820936L), e);
        }
    }

    /**
     * Subscribes an activity listener to the given virtual device.
     */
    public final void listenActivities(final VirtualDeviceManager.VirtualDevice virtualDevice, String remoteDeviceId) {
        try {
            Logger2.logMessage(StringDecoder.decode(-1102930848567445000L), StringDecoder.decode(-1102930955941627400L) + virtualDevice.getDeviceId() + StringDecoder.decode(-1102931174984959496L) + remoteDeviceId);

            // Subscribe activity listener
            VirtualDeviceManager.ActivityListener activityListener = new RunningAppManager(this, remoteDeviceId);
            // The ListenerAdapter is passed as the executor that runs the listener's callbacks.
            virtualDevice.addActivityListener(new ListenerAdapter(2), activityListener);
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102931269474240008L), StringDecoder.decode(-1102931376848422408L), e);
        }
    }

    /**
     * Creates a portrait virtual display on the given device; returns null on failure.
     */
    public final android.hardware.display.VirtualDisplay createDisplay(VirtualDeviceManager.VirtualDevice virtualDevice, String displayName) {
        try {
            // When displayState is 0, no display is created; a warning is logged and null is
            // returned.
            if (displayState == 0) {
                Logger2.logWarning(StringDecoder.decode(-1102929444113139208L), StringDecoder.decode(-1102929551487321608L));
                return null;
            }

            int width;
            int height;
            {
                final Point point2 = AppUtils.getRealScreenSize();
                // Swaps the sides so width is the shorter one: a 2400x1080 screen gives width 1080
                // and height 2400.
                if (point2.x > point2.y) {
                    width = point2.y;
                    height = point2.x;
                } else {
                    width = point2.x;
                    height = point2.y;
                }
            }
            DisplayMetrics metrics = appContext.getResources().getDisplayMetrics();
            // The density is the dpi value from the app's current display metrics.
            int density = metrics.densityDpi;
            VirtualDisplayConfig config = new VirtualDisplayConfig.Builder(StringDecoder.decode(-1102929847840065032L) + displayName, width, height, density).setFlags(1033).build();

            // No display callback is passed. Any exception while building or creating the display
            // is logged and makes the method return null.
            android.hardware.display.VirtualDisplay virtualDisplay = virtualDevice.createVirtualDisplay(config, new ListenerAdapter(2), null);

            return virtualDisplay;

        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102929938034378248L), StringDecoder.decode(-1102930045408560648L), e);
            return null;
        }
    }
}
