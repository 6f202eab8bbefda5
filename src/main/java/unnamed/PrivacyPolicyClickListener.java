/*
 * Click listener that calls the activity's agreement handler with true. Any exception from it is
 * caught and logged, so it never propagates out of the click dispatch.
 */
package unnamed;

import android.view.View;

import com.teltario.glidex.ui.PrivacyPolicyActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final PrivacyPolicyActivity activity;

    public PrivacyPolicyClickListener(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            PrivacyPolicyActivity.handleAgreement(activity, true);
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101445038991132168L), StringDecoder.decode(-1101445133480412680L), e);
        }
    }
}
