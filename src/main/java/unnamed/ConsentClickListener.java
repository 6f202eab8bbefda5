/*
 * Handles a click by comparing the owning DeviceListFragment's mode with two decoded values: one
 * grants app permissions, the other revokes them, and any other mode does nothing.
 */
package unnamed;

import android.view.View;

public final class ConsentClickListener implements View.OnClickListener {

    public final BackgroundTask holder;

    public ConsentClickListener(BackgroundTask holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // holder.owner must be a DeviceListFragment, or the cast throws ClassCastException.
        if (StringDecoder.decode(-1101152036322199048L).equals(((DeviceListFragment) holder.owner).mode)) {

            AppPermissions.grant(true);

        } else if (StringDecoder.decode(-1101152092156773896L).equals(((DeviceListFragment) holder.owner).mode)) {

            AppPermissions.revoke(true);

        }
    }
}
