package unnamed;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.NavDrawerActivity;

/**
 * Drives an arrow drawable from the drawer's slide offset.
 */
public abstract class NavDrawerToggle implements DrawerLayout.DrawerListener {
    public final int openDescRes;
    public final int closeDescRes;
    public final ArrowIndicatorDrawable arrowDrawable;
    public final DrawerLayout drawerLayout;
    public final ActionBarDrawerToggle.Delegate toggleDelegate;
    public boolean toggleActive = false;

    public NavDrawerToggle(NavDrawerActivity activity, DrawerLayout drawer) {
        this.toggleDelegate = activity.getDrawerToggleDelegate();
        this.drawerLayout = drawer;

        this.openDescRes = R.string.navigation_drawer_open;
        this.closeDescRes = R.string.navigation_drawer_close;
        this.arrowDrawable = new ArrowIndicatorDrawable(toggleDelegate.a());

        toggleDelegate.h();
    }

    @Override
    public final void a(float slideOffset) {
        // Clamps the offset to 0..1, so an overshoot such as 1.05 becomes exactly 1 and meets the
        // end checks below.
        float arrowGap = Math.min(1, Math.max(0, slideOffset));
        setArrowProgress(arrowGap);
    }

    // Mirrors the arrow at the fully open and fully closed ends, then applies the progress.
    public final void setArrowProgress(float arrowGap) {
        ArrowIndicatorDrawable arrow = this.arrowDrawable;
        // Mirroring changes only at an exact end, and invalidateSelf runs only when the flag
        // changes. Values in between keep the last end's mirroring.
        if (arrowGap == 1) {
            if (!arrow.mirrored) {
                arrow.mirrored = true;
                arrow.invalidateSelf();
            }
        } else if (arrowGap == 0 && arrow.mirrored) {
            arrow.mirrored = false;
            arrow.invalidateSelf();
        }
        arrow.setProgress(arrowGap);
    }
}
