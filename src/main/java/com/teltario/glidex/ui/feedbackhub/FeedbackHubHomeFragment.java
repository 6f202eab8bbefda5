/*
 * Shows the feedback hub's home page: feature and problem entries plus a report button, all
 * sharing one FeedbackHomeClickListener. onCreate registers a BackStackListener with the
 * activity's back dispatcher, bound to this fragment's lifecycle. onCreateView inflates the
 * layout, fills in the report text and wires the listeners.
 */
package com.teltario.glidex.ui.feedbackhub;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.teltario.glidex.R;

import unnamed.AppAccountManager;
import unnamed.AppUtils;
import unnamed.FeedbackHomeClickListener;
import unnamed.Logger2;
import unnamed.StringDecoder;
import unnamed.BackStackListener;

public class FeedbackHubHomeFragment extends Fragment {
    /**
     * Created with the field, so the same instance is attached to the feature, problem and report
     * views.
     */
    public final FeedbackHomeClickListener clickListener = new FeedbackHomeClickListener(this);

    static {
        StringDecoder.decode(-1103367384748443144L);
    }

    @Override
    public final void onDestroy() {
        Logger2.logMessage(StringDecoder.decode(-1103367238719555080L), StringDecoder.decode(-1103367341798770184L));
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.logMessage(StringDecoder.decode(-1103367096985634312L), StringDecoder.decode(-1103367200064849416L));
        BackStackListener fragmentCallback = new BackStackListener(this, 0);
        // Passing the fragment as LifecycleOwner ties the callback to this fragment: it is active
        // only while the fragment is started and is removed when it is destroyed.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this, fragmentCallback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger2.logMessage(StringDecoder.decode(-1103366882237269512L), StringDecoder.decode(-1103366985316484616L));
        View view = inflater.inflate(R.layout.fragment_feedback_hub_home, container, false);
        LinearLayout llFeature = view.findViewById(R.id.layout_feature);
        llFeature.setOnClickListener(clickListener);
        LinearLayout llProblem = view.findViewById(R.id.layout_problem);
        llProblem.setOnClickListener(clickListener);
        Button tvReport = view.findViewById(R.id.txv_report);
        String linkedStr = getString(R.string.glidex_4_2_1);
        // The region wording depends on AppAccountManager.isSpecialRegion().
        String region = getString(AppAccountManager.isSpecialRegion() ? R.string.glidex_10_1_2 : R.string.glidex_10_1_1);
        // Replaces one placeholder in the report text with the region wording chosen above.
        tvReport.setText(AppUtils.replaceAll(linkedStr, new String[]{StringDecoder.decode(-1103367041151059464L)}, new String[]{region}));
        tvReport.setOnClickListener(clickListener);
        return view;
    }
}
