package unnamed;

import android.content.Context;

/**
 * The terms link of the feedback hub's consent text; it leads to the same policy page as
 * PrivacyLinkSpan.
 */
public final class TermsLinkSpan extends PrivacyLinkSpan {
    public TermsLinkSpan(Context context) {
        super(context);
    }
}
