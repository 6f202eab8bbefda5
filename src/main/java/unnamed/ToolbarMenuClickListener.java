package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * Turns a view click into a menu item selection sent through the toolbar's window callback. The
 * menu item is built once, here.
 */
public final class ToolbarMenuClickListener implements View.OnClickListener {
    public final androidx.appcompat.widget.ToolbarWidgetWrapper toolbar;
    public final NavMenuItem menuItem;

    public ToolbarMenuClickListener(androidx.appcompat.widget.ToolbarWidgetWrapper toolbar) {
        this.toolbar = toolbar;
        Context context = toolbar.mToolbar.getContext();
        // The title is captured now, so later title changes do not reach the menu item.
        CharSequence title = toolbar.mTitle;
        NavMenuItem newItem = new NavMenuItem();

        newItem.numericModifiers = 4096;
        newItem.alphabeticModifiers = 4096;
        newItem.iconTintList = null;
        newItem.iconTintMode = null;
        newItem.hasIconTint = false;
        newItem.hasIconTintMode = false;
        newItem.flags = 16;
        newItem.context = context;
        newItem.title = title;

        this.menuItem = newItem;
    }

    @Override
    public void onClick(View v) {
        androidx.appcompat.widget.ToolbarWidgetWrapper tb = this.toolbar;
        Window.Callback callback = tb.mWindowCallback;
        // The click is ignored until a callback exists and the menu has been prepared.
        if (callback != null && tb.mMenuPrepared) {
            callback.onMenuItemSelected(0, this.menuItem);
        }
    }
}
