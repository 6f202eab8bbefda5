package unnamed;

import android.content.Context;

/** A link inside the privacy statement of the policy screen; it leads to the policy page like PrivacyLinkSpan. */
public final class PrivacyLinkListener2 extends PrivacyLinkSpan {
    public PrivacyLinkListener2(Context context) {
        super(context);
    }
}
