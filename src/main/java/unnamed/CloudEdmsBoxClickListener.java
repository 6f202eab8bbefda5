package unnamed;

import android.view.View;

/** The cloud marketing (EDM) box of the sign-up consent: records whether it is ticked. */
public final class CloudEdmsBoxClickListener implements View.OnClickListener {
    public final PrivacyPolicyFragment fragment;

    public CloudEdmsBoxClickListener(PrivacyPolicyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AccountSessionState.cloudEdmsAccepted = fragment.cloudEdmsBox.isChecked();
    }
}
