/*
 * Shows a consent screen with four checkboxes and two policy texts. Each time the view is created,
 * the four acceptance flags in AccountSessionState are reset to false and each box gets its own
 * listener built with this fragment. When LoginActivity.isLoggedIn is set, the age-check row is
 * shown and the cloud privacy, EDMS and cloud EDMS rows are hidden. Both texts come from string
 * resources, with a placeholder swapped for link text and that range given a PrivacyLinkSpan.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.LoginActivity;

public class PrivacyPolicyFragment extends androidx.fragment.app.Fragment {


    public CheckBox privacyPolicyBox, cloudPrivacyPolicyBox,
            edmsBox, cloudEdmsBox;

    /**
     * Fragments need a public no-argument constructor, since the framework uses it to recreate
     * them; the decode result here is discarded.
     */
    public PrivacyPolicyFragment() {
        StringDecoder.decode(-1101442930162189832L);
    }


    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                        @Nullable ViewGroup container,
                        @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; the container is passed only for layout parameters.
        View rootView = inflater.inflate(R.layout.layout_policy_edms, container, false);

        // initialize to false on every visit
        AccountSessionState.privacyPolicyAccepted = false;
        AccountSessionState.cloudPrivacyPolicyAccepted = false;
        AccountSessionState.edmsAccepted = false;
        AccountSessionState.cloudEdmsAccepted =false;

        // checkboxes
        privacyPolicyBox = rootView.findViewById(R.id.asus_privacy_policy_cbx);
        privacyPolicyBox.setChecked(false);
        privacyPolicyBox.setOnClickListener(new CheckboxClickListener(this));

        cloudPrivacyPolicyBox = rootView.findViewById(R.id.asus_cloud_privacy_policy_cbx);
        cloudPrivacyPolicyBox.setChecked(false);
        cloudPrivacyPolicyBox.setOnClickListener(new CloudPrivacyBoxClickListener(this));

        // Unlike the two boxes above, the EDMS boxes are not unchecked here, though their flags
        // were reset to false.
        edmsBox = rootView.findViewById(R.id.asus_edms_cbx);
        edmsBox.setOnClickListener(new EdmsBoxClickListener(this));

        cloudEdmsBox = rootView.findViewById(R.id.asus_cloud_edms_cbx);
        cloudEdmsBox.setOnClickListener(new CloudEdmsBoxClickListener(this));


        // The flags of the rows hidden here stay false from the reset above.
        if (LoginActivity.isLoggedIn) {
            LinearLayout ageChek =rootView.findViewById(R.id.row_age_check);
            LinearLayout cloudPp = rootView.findViewById(R.id.row_asus_cloud_privacy_policy);
            LinearLayout edms = rootView.findViewById(R.id.row_edms);
            LinearLayout cloudEdms = rootView.findViewById(R.id.row_cloud_edms);
            ageChek.setVisibility(View.VISIBLE);
            cloudPp.setVisibility(View.GONE);
            edms.setVisibility(View.GONE);
            cloudEdms.setVisibility(View.GONE);
        }

        String privacyPolicyText = getString(R.string.glidex_1_1_22);
        String cloudPrivacyPolicyText = getString(R.string.glidex_1_1_23);
        String privacyPolicyLink = getString(R.string.glidex_1_1_24);
        // the placeholder is replaced by the link text, and that range becomes clickable
        int privacyPolicyIndex =
                privacyPolicyText.indexOf(StringDecoder.decode(-1101443011766568456L));

        // The index comes from the text before replacement, so the resource must contain the
        // placeholder: if indexOf returns -1, setSpan gets a negative start and throws. For
        // example, a placeholder at index 12 and a 14-character link give a span from 12 to 26.
        SpannableString ss = new SpannableString(AppUtils.replaceAll(privacyPolicyText,
                new String[]{StringDecoder.decode(-1101443046126306824L)}, new String[]{privacyPolicyLink}));
        ss.setSpan(new PrivacyLinkSpan(this),
                privacyPolicyIndex,
                privacyPolicyIndex + privacyPolicyLink.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView privacyPolicyTxt = rootView.findViewById(R.id.asus_privacy_policy_text);
        privacyPolicyTxt.setText(ss);
        // A transparent highlight keeps a colored background from showing on tap, and
        // LinkMovementMethod lets clickable spans in the text receive touches.
        privacyPolicyTxt.setHighlightColor(Color.TRANSPARENT);
        privacyPolicyTxt.setMovementMethod(LinkMovementMethod.getInstance());
        // for description
        privacyPolicyBox.setContentDescription(ss);


        // Same steps for the cloud text, reusing privacyPolicyLink as the link text and a
        // PrivacyLinkSpan as its span.
        int cloudPrivacyPolicyIndex =
                cloudPrivacyPolicyText.indexOf(
                        StringDecoder.decode(-1101443080486045192L));

        SpannableString ss3 = new SpannableString(
                AppUtils.replaceAll(cloudPrivacyPolicyText,
                        new String[]{StringDecoder.decode(-1101443114845783560L)}, new String[]{privacyPolicyLink}));
        ss3.setSpan(new PrivacyLinkSpan(this),
                cloudPrivacyPolicyIndex,
                cloudPrivacyPolicyIndex + privacyPolicyLink.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView cloudPrivacyPolicyTxt = rootView.findViewById(R.id.asus_cloud_privacy_policy_text);
        cloudPrivacyPolicyTxt.setText(ss3);
        cloudPrivacyPolicyTxt.setHighlightColor(Color.TRANSPARENT);
        cloudPrivacyPolicyTxt.setMovementMethod(LinkMovementMethod.getInstance());
        // for description
        cloudPrivacyPolicyBox.setContentDescription(ss3);

        return rootView;
    }
}
