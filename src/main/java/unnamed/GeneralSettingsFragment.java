/*
 * Builds the general settings screen. The layout is inflated from the constructor's layout id, the
 * rows forward clicks to the hosting activity, and the switches are seeded from shared
 * preferences. onCreateView registers serviceReceiver on the application context and onDestroyView
 * unregisters it, so the two calls must stay paired. rootView is set in onCreateView and read by
 * updateHints, which onResume calls each time to refresh the warning hints. debugEnabled is read
 * on each view creation and decides whether the debug switches show their stored values or have
 * those values reset to false.
 */
package unnamed;

import android.content.IntentFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.common.Preference.PrefKey;
import com.teltario.glidex.screenmirroring.AccessControlService;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class GeneralSettingsFragment extends androidx.fragment.app.Fragment {

    public static final int DEFAULT_MODE;
    /**
     * False until onCreateView reads the stored flag; it controls the debug layout's visibility
     * and whether the debug flags are kept or cleared.
     */
    public boolean debugEnabled = false;
    public SwitchMaterial nsdSwitch;
    public View rootView;

    static {
        DEFAULT_MODE = 0;
        StringDecoder.decode(-1101262751989155336L);
        StringDecoder.decode(-1101262855068370440L);
        StringDecoder.decode(-1101262928082814472L);
    }

    public GeneralSettingsFragment() {
        // Fragment's own onCreateView inflates this layout, which is why onCreateView below calls
        // super instead of inflating.
        super(R.layout.layout_general_settings);
    }

    public final SwitchCheckListener nsdCheckedListener = new SwitchCheckListener(this, 0);
    /**
     * One receiver instance per fragment, so the object registered in onCreateView is the same one
     * onDestroyView unregisters.
     */
    public final ReceiverDispatcher serviceReceiver = new ReceiverDispatcher(this, 27);

    @Override
    public final android.view.View onCreateView(
            android.view.LayoutInflater paramLayoutInflater,
            android.view.ViewGroup paramViewGroup,
            android.os.Bundle paramBundle) {

        String tag = StringDecoder.decode(-1101258560101074440L);
        Logger2.logDebug(tag, StringDecoder.decode(-1101258663180289544L));

        // Must run before any findViewById below and before updateHints, since both read rootView.
        this.rootView = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
        // The rows' clicks are handled by the hosting settings screen.
        View.OnClickListener rowListener = (View.OnClickListener) requireActivity();
        // All five rows share one listener, the activity itself.
        rootView.findViewById(R.id.rowNotificationSettings).setOnClickListener(rowListener);
        rootView.findViewById(R.id.rowServiceSettings).setOnClickListener(rowListener);
        rootView.findViewById(R.id.rowFavoriteSettings).setOnClickListener(rowListener);
        rootView.findViewById(R.id.rowAccessibilitySettings).setOnClickListener(rowListener);
        rootView.findViewById(R.id.rowDeveloperSettings).setOnClickListener(rowListener);

        Logger2.logDebug(StringDecoder.decode(-1101259023957542408L), StringDecoder.decode(-1101259127036757512L));

        IntentFilter localIntentFilter = new IntentFilter();
        StringBuilderUtils.addActions(-1101259148511593992L, localIntentFilter, -1101259350375056904L);
        localIntentFilter.addAction(StringDecoder.decode(-1101259535058650632L));
        // Registered on the application context rather than the fragment, so it stays registered
        // until onDestroyView removes it.
        App.appContext.registerReceiver(serviceReceiver, localIntentFilter);

        // Defaults to false when the preference is absent, which keeps the debug section hidden.
        this.debugEnabled = App.appContext
                .getSharedPreferences(StringDecoder.decode(-1101259792756688392L), 0)
                .getBoolean(StringDecoder.decode(-1101259844296295944L), false);

        Logger2.logDebug(CommonUtils.logInfoAndGet(-1101260007505053192L, -1101260175008777736L, StringDecoder.decode(-1101259904425838088L)),
                StringDecoder.decode(-1101260278087992840L));

        this.nsdSwitch = rootView.findViewById(R.id.switch_nsd_controller);
        nsdSwitch.setOnCheckedChangeListener(nsdCheckedListener);

        Logger2.logDebug(StringDecoder.decode(-1101260359692371464L), StringDecoder.decode(-1101260462771586568L));

        if (nsdSwitch != null) {
            boolean nsdEnabled = PrefsHelper.readBooleanDefaultTrue(App.appContext, StringDecoder.decode(-1101256751919842824L));
            String tag2 = StringDecoder.decode(-1101260638865245704L);
            CommonUtils.appendBoolAndLog(-1101260741944460808L, new StringBuilder(), nsdEnabled, tag2);
            // The listener is already attached, so this call fires nsdCheckedListener whenever the
            // stored value differs from the switch's current state.
            this.nsdSwitch.setChecked(nsdEnabled);
        }

        // A failure reading these preferences or finding the debug views is logged and skipped, so
        // the rest of the screen is still set up.
        try {
            boolean featuresEnabled = App.appContext
                    .getSharedPreferences(StringDecoder.decode(-1101261725491971592L), 0)
                    .getBoolean(StringDecoder.decode(-1101261777031579144L), false);

            boolean debugEnabledFlag = App.appContext
                    .getSharedPreferences(StringDecoder.decode(-1101261850046023176L), 0)
                    .getBoolean(StringDecoder.decode(-1101261901585630728L), false);

            Logger2.logDebug(StringDecoder.decode(-1101261214390863368L),
                    StringDecoder.decode(-1101261317470078472L)
                    + this.debugEnabled
                    + StringDecoder.decode(-1101261463498966536L)
                    + featuresEnabled
                    + StringDecoder.decode(-1101261579463083528L)
                    + debugEnabledFlag);

            LinearLayout debugLayout = rootView.findViewById(R.id.layout_debug_setting);
            debugLayout.setVisibility(this.debugEnabled ? View.VISIBLE : View.GONE);

            SwitchCompat devSwitch = rootView.findViewById(R.id.switch_feature_debug_ui);
            SwitchCompat glideSwitch = rootView.findViewById(R.id.asus_member_centre_debug_switch);

            if (devSwitch != null && glideSwitch != null) {
                // Listeners are attached before setChecked, so seeding the switches below can
                // trigger them.
                devSwitch.setOnCheckedChangeListener(new CheckedListener(2));
                glideSwitch.setOnCheckedChangeListener(new CheckedListener(3));

                if (this.debugEnabled) {
                    devSwitch.setChecked(featuresEnabled);
                    glideSwitch.setChecked(debugEnabledFlag);
                } else {
                    App.appContext
                            .getSharedPreferences(StringDecoder.decode(-1101261725491971592L), 0)
                            .edit()
                            .putBoolean(StringDecoder.decode(-1101261777031579144L), false)
                            .apply();

                    App.appContext
                            .getSharedPreferences(StringDecoder.decode(-1101261850046023176L), 0)
                            .edit()
                            .putBoolean(StringDecoder.decode(-1101261901585630728L), false)
                            .apply();
                }
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101262008959813128L),
                    StringDecoder.decode(-1101262112039028232L), e);
        }

        TextView descriptionTextView = rootView.findViewById(R.id.descriptionFavoriteSettings);

        // Joins two strings with a separator into one description.
        StringBuilder sb = new StringBuilder(getString(R.string.glidex_17_1_52));
        sb.append(StringDecoder.decode(-1101260054749693448L));
        sb.append(getString(R.string.glidex_17_1_53));

        descriptionTextView.setText(sb);

        SwitchCompat notificationSwitch = (SwitchCompat) this.rootView.findViewById(R.id.switch_notification_controller);

        if (notificationSwitch != null) {
            boolean appInForeground = App.inForeground;
            PrefsHelper.logMessage(StringDecoder.decode(-1101260063339628040L));
            // Set before its listener is attached, so forcing it on does not fire
            // CheckedListener(0).
            notificationSwitch.setChecked(true);
            notificationSwitch.setOnCheckedChangeListener(new CheckedListener(0));
        }

        Logger2.logDebug(StringDecoder.decode(-1101262425571640840L), StringDecoder.decode(-1101262528650855944L));

        TextView serviceSettingsTextView = (TextView) this.rootView.findViewById(R.id.descriptionServiceSettings);
        // The two placeholders are filled with region-dependent strings: glidex_10_1_2 and
        // glidex_1_1_97 when isSpecialRegion is true, otherwise glidex_10_1_1 and glidex_1_1_98.
        serviceSettingsTextView.setText(AppUtils.replaceAll(getString(R.string.glidex_5_1_14),
                new String[]{StringDecoder.decode(-1101262644614972936L), StringDecoder.decode(-1101262700449547784L)},
                new String[]{getString(AppAccountManager.isSpecialRegion() ? R.string.glidex_10_1_2 : R.string.glidex_10_1_1),
                        getString(AppAccountManager.isSpecialRegion() ? R.string.glidex_1_1_97 : R.string.glidex_1_1_98)}));

        SwitchCompat extenderSwitch = rootView.findViewById(R.id.switch_extender_fullscreen);
        if (extenderSwitch != null) {
            // Passes true as the fallback and applies the stored value before the listener is
            // attached, so it does not fire CheckedListener(1).
            extenderSwitch.setChecked(
                    BaseTask.getBooleanPref(App.appContext, com.teltario.glidex.common.Preference.PrefKey.ExtenderFullScreen, true)
            );
            extenderSwitch.setOnCheckedChangeListener(new CheckedListener(1));
        }

        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        Logger2.logMessage(StringDecoder.decode(-1101258719014864392L), StringDecoder.decode(-1101258822094079496L));
        // Undoes the registration from onCreateView; Context.unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        App.appContext.unregisterReceiver(this.serviceReceiver);
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger2.logMessage(StringDecoder.decode(-1101258882223621640L), StringDecoder.decode(-1101258985302836744L));
        // Runs on every resume, so the hints track notification, ADB and accessibility state that
        // may have changed while the screen was paused.
        updateHints();
    }

    /**
     * Shows each hint only when its setting needs attention; it reads rootView, so it must not run
     * before onCreateView has set it.
     */
    public final void updateHints() {

        Logger2.logDebug(StringDecoder.decode(-1101262210823276040L), StringDecoder.decode(-1101262313902491144L));

        TextView hintView = (TextView) this.rootView.findViewById(R.id.hintNotificationSettings);
        hintView.setVisibility(!AppUtils.isNotificationSetupOk(App.appContext) ? View.VISIBLE : View.GONE);

        boolean adbEnabled = AppUtils.isAdbEnabled(App.appContext);
        hintView = (TextView) this.rootView.findViewById(R.id.hintDeveloperSettings);
        hintView.setVisibility(!adbEnabled ? View.VISIBLE : View.GONE);

        boolean accessibilityAllowed = AppPermissions.isAccessibilityEnabled();
        hintView = (TextView) this.rootView.findViewById(R.id.hintAccessibilitySettings);

        // Three cases: accessibility off shows glidex_5_2_3; accessibility on but
        // AccessControlService not connected shows glidex_5_2_4; otherwise the hint hides.
        if (!accessibilityAllowed) {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText(R.string.glidex_5_2_3);
        } else if (!AccessControlService.connected) {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText(R.string.glidex_5_2_4);
        } else {
            hintView.setVisibility(View.GONE);
        }
    }
}
