/*
 * Immutable holder that pairs a view with x and y coordinates and a network monitor, all set once
 * in the constructor.
 */
package unnamed;

import android.view.View;

public final class ViewPosition {
    public final View view;
    public final NetworkMonitor anchor;
    public final float posX;
    public final float posY;

    public ViewPosition(View view, float posX, float posY, NetworkMonitor anchor) {
        this.view = view;
        this.posX = posX;
        this.posY = posY;
        this.anchor = anchor;
    }

}
