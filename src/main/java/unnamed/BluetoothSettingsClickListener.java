package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * Opens the system Bluetooth settings.
 */
public final class BluetoothSettingsClickListener implements View.OnClickListener {
    public final Object owner;

    public BluetoothSettingsClickListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
    }
}
