package unnamed;

import android.view.View;

/** The cloud privacy policy box of the sign-up consent: records whether it is ticked. */
public final class CloudPrivacyBoxClickListener implements View.OnClickListener {
    public final PrivacyPolicyFragment fragment;

    public CloudPrivacyBoxClickListener(PrivacyPolicyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AccountSessionState.cloudPrivacyPolicyAccepted = fragment.cloudPrivacyPolicyBox.isChecked();
    }
}
