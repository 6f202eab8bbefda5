package unnamed;

public final class ToolbarWrapper extends ToolbarCallbackBase {
    public final androidx.appcompat.widget.c toolbar;

    public ToolbarWrapper(androidx.appcompat.widget.c toolbar) {
        super();
        this.toolbar = toolbar;
    }
}
