package unnamed;

import android.content.Context;

/** A link inside the privacy statement of the policy screen; it leads to the policy page like PrivacyLinkSpan. */
public final class PrivacyLinkListener extends PrivacyLinkSpan {
    public PrivacyLinkListener(Context context) {
        super(context);
    }
}
