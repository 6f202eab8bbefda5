/*
 * Drives a DrawerArrowDrawable from DrawerLayout callbacks. Slide offsets move the arrow's
 * progress, while the opened and closed events pin it to 1 or 0 and switch the action bar
 * description between the close and open strings. The activity's toggle delegate supplies the
 * themed context for the drawable and receives the description updates.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.NavDrawerActivity;

public class NavDrawerToggle implements DrawerLayout.DrawerListener {
    public final int openDescRes;
    public final int closeDescRes;
    public final DrawerArrowDrawable arrowDrawable;
    public final DrawerLayout drawerLayout;
    public final ActionBarDrawerToggle.Delegate toggleDelegate;
    public boolean toggleActive = false;

    public NavDrawerToggle(NavDrawerActivity activity, DrawerLayout drawer) {
        // The delegate has to be fetched first, because the drawable below is built from its
        // themed context.
        this.toggleDelegate = activity.getDrawerToggleDelegate();
        this.drawerLayout = drawer;

        this.openDescRes = R.string.navigation_drawer_open;
        this.closeDescRes = R.string.navigation_drawer_close;
        this.arrowDrawable = new DrawerArrowDrawable(toggleDelegate.getActionBarThemedContext());

        toggleDelegate.getThemeUpIndicator();
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        // Clamps the offset into 0..1, e.g. 1.2 becomes 1 and -0.1 becomes 0, so the drawable gets
        // no out-of-range progress and the end checks in setArrowProgress can match exactly.
        float arrowGap = Math.min(1, Math.max(0, slideOffset));
        setArrowProgress(arrowGap);
    }

    // Mirrors the arrow at the fully open and fully closed ends, then applies the progress.
    public final void setArrowProgress(float arrowGap) {
        DrawerArrowDrawable arrow = this.arrowDrawable;
        // Between the ends the mirror flag keeps whatever was last set, so the arrow holds its
        // orientation until progress reaches exactly 0 or 1.
        if (arrowGap == 1) {
            arrow.setVerticalMirror(true);
        } else if (arrowGap == 0) {
            arrow.setVerticalMirror(false);
        }
        arrow.setProgress(arrowGap);
    }

    // Fully open: arrow at the end, the up button describes closing.
    @Override
    public void onDrawerOpened(View drawerView) {
        setArrowProgress(1);
        toggleDelegate.setActionBarDescription(closeDescRes);
    }

    // Fully closed: arrow at the start, the up button describes opening.
    @Override
    public void onDrawerClosed(View drawerView) {
        setArrowProgress(0);
        toggleDelegate.setActionBarDescription(openDescRes);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
