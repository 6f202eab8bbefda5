package unnamed;

import android.os.IInterface;

/**
 * Callback the cross-device system service holds to report its events back to the app.
 */
public interface CrossDeviceListener extends IInterface {
}
