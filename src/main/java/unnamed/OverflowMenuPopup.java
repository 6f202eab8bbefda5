/*
 * Shows an overflow menu as a popup anchored to a view and aligned to its end edge. When the popup
 * is dismissed, it closes the presenter's menu c if there is one and clears the presenter's n0
 * before the base class finishes.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

public final class OverflowMenuPopup extends MenuPopupHelper {
    public final OverflowMenuPresenter actionPresenter;

    public OverflowMenuPopup(OverflowMenuPresenter presenter, Context context, MenuBuilder menu, View view) {
        super(context, menu, view, true, androidx.appcompat.R.attr.actionOverflowMenuStyle, 0);
        this.actionPresenter = presenter;
        setGravity(Gravity.END);
        setPresenterCallback(presenter.r0);
    }

    @Override
    protected final void onDismiss() {
        OverflowMenuPresenter presenter = this.actionPresenter;
        MenuBuilder menu = presenter.c;
        if (menu != null) {
            // Passing true to MenuBuilder.close closes all open menus, not only this one.
            menu.close(true);
        }
        presenter.n0 = null;
        super.onDismiss();
    }
}
