package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teltario.glidex.ui.LogInOutFragment;

/**
 * Keeps the sign-in pages inside the sign-in screen's WebView and writes their loading to the
 * log; a page that fails to load is reported on the screen's notice.
 */
public final class SignInWebViewClient extends WebViewClient {
    public final LogInOutFragment fragment;
    public final int kind;

    public SignInWebViewClient(LogInOutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Logger2.logDebug("SignInWebViewClient", "page started");
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Logger2.logDebug("SignInWebViewClient", "page finished");
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            Logger2.logWarning("SignInWebViewClient", "load failed " + error.getErrorCode());
            if (fragment.isAdded()) {
                fragment.showNoticeDialog();
            }
        }
    }
}
