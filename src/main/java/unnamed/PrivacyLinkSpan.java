package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.teltario.glidex.R;

/**
 * The privacy policy link inside a consent text: opens the policy page in the browser and draws
 * in the app's link colour. It is made for a screen (a Context) or for a fragment, whose context is
 * read when the link is clicked.
 */
public class PrivacyLinkSpan extends ClickableSpan {
    public final Context context;
    public final Fragment fragment;

    public PrivacyLinkSpan(Context context) {
        this.context = context;
        this.fragment = null;
    }

    public PrivacyLinkSpan(Fragment fragment) {
        this.context = null;
        this.fragment = fragment;
    }

    public final Context host() {
        return context != null ? context : fragment.requireContext();
    }

    @Override
    public void onClick(@NonNull View widget) {
        Context ctx = host();
        AppUtils.openUrl(ctx, ctx.getString(R.string.glidex_0_1_21));
    }

    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setColor(host().getResources().getColor(R.color.blue_60_blue_40, null));
    }
}
