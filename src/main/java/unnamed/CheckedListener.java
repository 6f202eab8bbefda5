package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.widget.CompoundButton;

import com.teltario.glidex.App;
import com.teltario.glidex.common.Preference;

/**
 * The general settings switches. Kind 0 is the notification switch, which opens the app's system
 * notification settings; kind 1 stores the extender full-screen choice; kinds 2 and 3 store the
 * two debug flags of the debug section.
 */
public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public CheckedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (kind) {
            case 0: {
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, App.appContext.getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.appContext.startActivity(intent);
                return;
            }
            case 1:
                BaseTask.setBooleanPref(App.appContext, Preference.PrefKey.ExtenderFullScreen, checked);
                return;
            case 2:
                App.appContext.getSharedPreferences(StringDecoder.decode(-1101261725491971592L), 0)
                        .edit().putBoolean(StringDecoder.decode(-1101261777031579144L), checked).apply();
                return;
            default:
                App.appContext.getSharedPreferences(StringDecoder.decode(-1101261850046023176L), 0)
                        .edit().putBoolean(StringDecoder.decode(-1101261901585630728L), checked).apply();
                return;
        }
    }
}
