package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * One open level of a cascading menu: the menu shown in it.
 */
public final class MenuPopupController {
    public MenuBuilder menu;
}
