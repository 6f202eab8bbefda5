package unnamed;

import android.view.View;

/** The marketing (EDM) box of the sign-up consent: records whether it is ticked. */
public final class EdmsBoxClickListener implements View.OnClickListener {
    public final PrivacyPolicyFragment fragment;

    public EdmsBoxClickListener(PrivacyPolicyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AccountSessionState.edmsAccepted = fragment.edmsBox.isChecked();
    }
}
