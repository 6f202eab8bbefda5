/*
 * Clickable text span that opens the URL held in a string resource and draws its text in a color
 * resource.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.teltario.glidex.R;

public final class HelpLinkSpan extends ClickableSpan {
    public final ContextHolder contextHolder;

    public HelpLinkSpan(ContextHolder holder) {
        this.contextHolder = holder;
    }

    @Override
    public void onClick(View v) {
        Context ctx = this.contextHolder.context;
        // Only an Activity context can open the link; with any other context the click does
        // nothing.
        if(ctx instanceof Activity) {
            AppUtils.openUrl(((Activity)ctx), ctx.getString(R.string.glidex_0_1_9));
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // super is not called, so the only style change is the color and no underline is drawn.
        textPaint.setColor(this.contextHolder.context.getResources().getColor(R.color.blue_60_blue_40, null));
    }
}
