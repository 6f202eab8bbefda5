/*
 * Reacts to a switch or checkbox toggle by dispatching on the type given at construction, which
 * also fixes what the target must be. Type 0 stores the NSD switch state in preferences, starts or
 * stops the connection manager, and locks the switch after a real change. Type 1 sets a dialog
 * button's enabled state to the opposite of the toggle. Type 2 syncs a privacy activity's agree
 * button. Any other type makes a plain button follow the toggle.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.Button;
import android.widget.CompoundButton;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.ui.PrivacyPolicyActivity;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int type;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean enabled) {
        // The target is cast inside each branch, so a mismatched type and target pair fails with
        // ClassCastException on the first toggle.
        switch (type) {
            case 0:
                switch (compoundButton.getId()) {
                    // Only the NSD switch id is handled; in type 0 a toggle from any other view
                    // does nothing.
                    case R.id.switch_nsd_controller:
                        // Handle NSD settings
                        String tag = StringDecoder.decode(-1101256309538211336L);
                        LogHelper.appendFlagAndLog(-1101256412617426440L, new StringBuilder(), enabled, tag);

                        // Get previous state
                        boolean old = PrefsHelper.readBooleanDefaultTrue(App.appContext, StringDecoder.decode(-1101256751919842824L));

                        // Save new state in preferences
                        Context appContext = App.appContext;
                        String nsdKey = StringDecoder.decode(-1101256751919842824L);
                        String savedTag = StringDecoder.decode(-1102340501017642504L);
                        StringBuilder logBuilder = new StringBuilder();
                        TextHelper.appendDecodedText(-1102340548262282760L, logBuilder, nsdKey);
                        LogHelper.logFlag(-1102340659931432456L, logBuilder, enabled, savedTag);

                        SharedPreferences preferences = appContext.getSharedPreferences(StringDecoder.decode(-1102337103698511368L), 0);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean(nsdKey, enabled);
                        // apply commits to disk asynchronously, but later reads through these
                        // preferences see the new value at once.
                        editor.apply();

                        // Start or stop the service
                        if (enabled) {
                            // Start or stop runs on every toggle, even when the stored value did
                            // not change.
                            ConnectionManager.getInstance(App.appContext).start();
                        } else {
                            ConnectionManager.getInstance(App.appContext).stop();
                        }

                        // Only if the value was changed
                        if (old != enabled) {
                            // Only a real change locks the switch. The task built from this
                            // listener with code 24 is posted after 1500 ms on a Handler bound to
                            // the current thread's looper.
                            GeneralSettingsFragment fragment = (GeneralSettingsFragment) target;
                            fragment.nsdSwitch.setEnabled(false);

                            // Re-enable later through a delayed task
                            new Handler().postDelayed(new TaskRunner2(this, 24), 1500);
                        }
                        break;
                }
                break;
            case 1:
                // Inverse of the toggle: checking disables the button and unchecking enables it.
                Button targetButton = (Button) ((AlertDialogShower) target).button;
                targetButton.setEnabled(!enabled);
                break;
            case 2:
                PrivacyPolicyActivity activity = (PrivacyPolicyActivity) target;
                // Stays 0 when there is no intent or the extra is absent.
                int usageType = 0;
                if (activity.getIntent() != null) {
                    usageType = activity.getIntent().getIntExtra(StringDecoder.decode(-1101444377566168584L), 0);
                }
                String logTag = StringDecoder.decode(-1101444450580612616L);
                StringBuilder messageBuilder = new StringBuilder();
                TextHelper.appendNumberAndDecoded(usageType, -1101444545069893128L, messageBuilder);
                TextHelper.appendDecodedFlag(-1101444703983683080L, messageBuilder, enabled);
                Logger2.logMessage(logTag, messageBuilder
                        .append(StringDecoder.decode(-1101444764113225224L))
                        .append(compoundButton.toString())
                        .toString());

                // The agree button follows the age checkbox whenever the extra or the activity's
                // page mode is 2. For example, extra 0 with page mode 2 still updates it. The
                // toggled value itself only goes to the log.
                if (2 == usageType || activity.pageMode == 2) {
                    activity.agreeButton.setEnabled(activity.ageCheckBox.isChecked());
                }
                break;
            default:
                String tag2 = StringDecoder.decode(-1101551833352947208L);
                LogHelper.appendFlagAndLog(-1101552000856671752L,
                        new StringBuilder()
                                .append(StringDecoder.decode(-1101551902072423944L))
                                .append(compoundButton.toString()),
                        enabled, tag2);

                // With a null target the branch only logs; otherwise the button's enabled state
                // mirrors the toggle.
                if (target != null) {
                    Button defaultButton = (Button) target;
                    defaultButton.setEnabled(enabled);
                }
                break;
        }
    }

    public SwitchCheckListener(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }
}
