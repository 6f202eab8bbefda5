package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * The overflow state of an action menu, as the task that opens the overflow popup (BackgroundTask
 * type 3) reads and writes it. appcompat keeps the same state in a class that is not public, so it
 * stands here under the member names the task uses: c the menu, H the menu view the popup is
 * anchored to, n0 the overflow popup while it shows, p0 the open task still waiting to run, r0 the
 * callback that the overflow popup hands its menu events to.
 */
public class OverflowMenuPresenter {
    public MenuBuilder c;
    public Object H;
    public MenuPopupHelper n0;
    public Runnable p0;
    public MenuPresenter.Callback r0;
}
