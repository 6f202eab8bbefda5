/*
 * Clickable text span that opens its stored URL through AppUtils.openUrl when tapped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public final class LinkClickableSpan extends ClickableSpan {
    public final Context context;
    public final String linkUrl;

    public LinkClickableSpan(final Context context, final String url) {
        this.context = context;
        this.linkUrl = url;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The context is cast to Activity, so a span built with any other Context throws
        // ClassCastException on click.
        AppUtils.openUrl((Activity) this.context, this.linkUrl);
    }
}
