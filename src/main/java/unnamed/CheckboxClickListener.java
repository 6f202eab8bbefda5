package unnamed;

import android.view.View;

/** The privacy policy box of the sign-up consent: records whether it is ticked. */
public final class CheckboxClickListener implements View.OnClickListener {
    public final PrivacyPolicyFragment fragment;

    public CheckboxClickListener(PrivacyPolicyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AccountSessionState.privacyPolicyAccepted = fragment.privacyPolicyBox.isChecked();
    }
}
