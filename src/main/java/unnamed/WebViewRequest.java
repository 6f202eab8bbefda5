package unnamed;

/** A request to load a page into a web view; its target is the WebViewHolder (run by ReloadTask kind 26). */
public class WebViewRequest {
    public final Object target;

    public WebViewRequest(WebViewHolder target) {
        this.target = target;
    }
}
