package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public final class OverflowMenuPopup extends androidx.appcompat.view.menu.h {
    public final androidx.appcompat.widget.c actionPresenter;

    public OverflowMenuPopup(androidx.appcompat.widget.c presenter, Context context, MenuBuilder menu, View view) {
        // Opens with the overflow menu style attribute and aligns to the END edge, which mirrors
        // in right-to-left layouts.
        super(context, menu, view, true, AppCompatAttr.actionOverflowMenuStyle, 0);
        this.actionPresenter = presenter;
        this.f = Gravity.END;
        e(presenter.r0);
    }

    @Override
    public final void d() {
        androidx.appcompat.widget.c presenter = this.actionPresenter;
        MenuBuilder menu = presenter.c;
        // A null menu is skipped, but n0 is still cleared before the superclass method runs.
        if (menu != null) {
            menu.c(true);
        }
        presenter.n0 = null;
        super.d();
    }
}
