/*
 * Handles a click by logging the activity's page mode and age-confirmation flag, then calling
 * handleAgreement with false. An exception from that call is logged and swallowed, so the click
 * never passes an error up.
 */
package unnamed;

import android.view.View;

import com.teltario.glidex.ui.PrivacyPolicyActivity;

public final class PrivacyDisagreeClickListener implements View.OnClickListener {

    public final PrivacyPolicyActivity activity;

    public PrivacyDisagreeClickListener(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String tag = StringDecoder.decode(-1101445266624398856L);
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(-1101445361113679368L));
        PrivacyPolicyActivity activity = this.activity;
        CommonUtils.appendIntAndRes(activity.pageMode, -1101445541502305800L, sb);
        boolean z = activity.ageConfirmed;
        Logger2.logDebug(tag, sb.append(z).toString());

        try {
            PrivacyPolicyActivity.handleAgreement(activity, false);
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101445614516749832L), StringDecoder.decode(-1101445709006030344L), e);
        }
    }
}
