package unnamed;

public final class ToolbarWrapper extends ToolbarCallbackBase {
    public final androidx.appcompat.view.menu.BaseMenuPresenter toolbar;

    public ToolbarWrapper(androidx.appcompat.view.menu.BaseMenuPresenter toolbar) {
        super();
        this.toolbar = toolbar;
    }
}
