/*
 * Any click, on whatever view, calls AppPermissions.requestPermission with true.
 */
package unnamed;

import android.view.View;

public final class DefaultClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        AppPermissions.requestPermission(true);
    }
}
