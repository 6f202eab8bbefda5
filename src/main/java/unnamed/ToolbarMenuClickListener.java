package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.appcompat.view.menu.ActionMenuItem;

/**
 * Turns a view click into a menu item selection sent through the toolbar's window callback. The
 * menu item is built once, here.
 */
public final class ToolbarMenuClickListener implements View.OnClickListener {
    public final androidx.appcompat.widget.ToolbarWidgetWrapper toolbar;
    public final ActionMenuItem menuItem;

    public ToolbarMenuClickListener(androidx.appcompat.widget.ToolbarWidgetWrapper toolbar) {
        this.toolbar = toolbar;
        Context context = toolbar.getContext();
        // The title is captured now, so later title changes do not reach the menu item.
        CharSequence title = (CharSequence) HiddenMembers.get(toolbar, androidx.appcompat.widget.ToolbarWidgetWrapper.class, "mTitle");
        // The constructor sets the item's state: numeric and alphabetic modifiers 4096, no icon
        // tint list or mode, flags 16, the context and the title; group, id and orders stay 0.
        ActionMenuItem newItem = new ActionMenuItem(context, 0, 0, 0, 0, title);

        this.menuItem = newItem;
    }

    @Override
    public void onClick(View v) {
        androidx.appcompat.widget.ToolbarWidgetWrapper tb = this.toolbar;
        Window.Callback callback = (Window.Callback) HiddenMembers.get(tb, androidx.appcompat.widget.ToolbarWidgetWrapper.class, "mWindowCallback");
        // The click is ignored until a callback exists and the menu has been prepared.
        if (callback != null && (Boolean) HiddenMembers.get(tb, androidx.appcompat.widget.ToolbarWidgetWrapper.class, "mMenuPrepared")) {
            callback.onMenuItemSelected(0, this.menuItem);
        }
    }
}
