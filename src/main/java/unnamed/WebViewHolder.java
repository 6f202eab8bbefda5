package unnamed;

import android.webkit.WebView;

/** A web view and the address it is to show. */
public class WebViewHolder {
    public WebView webView;
    public String url;

    public WebViewHolder(WebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }
}
