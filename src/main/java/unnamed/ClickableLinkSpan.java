/*
 * Styles and handles taps on a link inside spanned text. The span reads its Context from the
 * shared holder in two places: when drawing, to tint the text with a color resource, and when
 * clicked, to open a URL taken from a string resource.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.teltario.glidex.R;

public final class ClickableLinkSpan extends ClickableSpan {
    public final ContextHolder host;

    public ClickableLinkSpan(ContextHolder host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        Context context = host.context;
        // Opening the URL needs an Activity, so a click with any other kind of Context does
        // nothing.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            String url = context.getString(R.string.glidex_16_5_11);
            AppUtils.openUrl(activity, url);
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Context context = host.context;
        Resources resources = context.getResources();
        Resources.Theme theme = null;
        int resId = R.color.blue_60_blue_40;
        // A null theme means the color resource is resolved without any theme attributes.
        int color = resources.getColor(resId, theme);
        textPaint.setColor(color);
    }
}
