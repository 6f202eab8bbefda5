/*
 * Runs the email or phone sign-up screen inside LoginActivity. onAttach gets the LogUploader,
 * sends a login log when nobody is logged in, and registers two receivers on LocalBroadcast for
 * one action. onDetach unregisters both receivers and clears them. onCreate binds the host
 * activity and sets its toolbar title. onCreateView inflates the form, sets up the user-id field
 * from LoginActivity's static flags, wires the buttons and adds the birthdate/country and policy
 * child fragments once. onConfigurationChanged reapplies the left and right guideline percents
 * from resources.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Guideline;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.ui.LoginActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONObject;

public class SignUpEmailFragment extends androidx.fragment.app.Fragment {
    /**
     * Set in onCreate only when getActivity() is non-null.
     */
    public LoginActivity activity;
    public EditText confirmPwdEdit;
    public TextInputLayout confirmPasswordLayout;
    public TextInputLayout passwordLayout;
    public ReceiverDispatcher receiver;
    public EditText emailEdit;
    public EditText pwdEdit;
    public JSONObject json;
    public LogUploader logUploader;
    public TextInputLayout userIdLayout;
    /**
     * Created once per fragment instance and attached to register_btn on each onCreateView.
     */
    public final RegisterClickListener clickListener = new RegisterClickListener(this);
    public ReceiverDispatcher fallbackReceiver;
    public static final int DEFAULT_FLAG = 0;

    static {
        StringDecoder.decode(-1103331543246358024L);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.logUploader = LogUploader.getInstance(App.context);
        // The login log is sent only when nobody is logged in and AccountSessionState.current is still
        // null.
        if (!LoginActivity.isLoggedIn && AccountSessionState.current == null) {
            this.logUploader.sendLoginLog();
        }
        // Both receivers below are registered for this single action, so each broadcast of it
        // reaches both.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(-1103328270481278472L));
        // A new receiver is built on every attach; onDetach unregisters it and sets the field to
        // null.
        this.receiver = new ReceiverDispatcher(getActivity());
        LocalBroadcast.getInstance(context).registerReceiver(this.receiver, intentFilter);
        // The field is null on first attach and again after onDetach, so each attach in practice
        // registers a fresh instance; the check only stops replacing one that is still set.
        if (this.fallbackReceiver == null) {
            this.fallbackReceiver = new ReceiverDispatcher(this, 19);
        }
        LocalBroadcast.getInstance(context).registerReceiver(this.fallbackReceiver, intentFilter);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Logger2.logMessage(StringDecoder.decode(-1103328450869904904L), StringDecoder.decode(-1103328536769250824L));
        if (getActivity() != null) {
            // The result of requireActivity() is cast to LoginActivity, so this fragment can only be hosted by
            // that activity.
            this.activity = (LoginActivity) requireActivity();
        }
        this.activity.updateToolbarTitle(StringDecoder.decode(-1103328575423956488L));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // With a null root the inflated view gets no layout params from a parent here; the
        // fragment manager adds the returned view to its container.
        View inflate = layoutInflater.inflate(R.layout.layout_sign_up_email, null);
        this.userIdLayout = (TextInputLayout) inflate.findViewById(R.id.user_id_layout);
        this.emailEdit = (EditText) inflate.findViewById(R.id.email_edit);
        // The user-id field mode follows LoginActivity.skipBackHandling: input type 3 is
        // InputType.TYPE_CLASS_PHONE with a prefix chosen by isLoggedIn, while 1 | 32 = 33 is
        // TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_EMAIL_ADDRESS and no prefix.
        if (LoginActivity.skipBackHandling) {
            this.userIdLayout.setHint(R.string.glidex_1_1_104);
            this.emailEdit.setInputType(3);
            this.userIdLayout.setPrefixText(StringDecoder.decode(LoginActivity.isLoggedIn ? -1103328214646703624L : -1103328240416507400L));
        } else {
            this.userIdLayout.setHint(R.string.glidex_1_1_27);
            this.emailEdit.setInputType(1 | 32);
            this.userIdLayout.setPrefixText(null);
        }
        this.passwordLayout = (TextInputLayout) inflate.findViewById(R.id.layout_sign_up_password);
        this.pwdEdit = (EditText) inflate.findViewById(R.id.pwd_edit);
        this.confirmPasswordLayout = (TextInputLayout) inflate.findViewById(R.id.layout_sign_up_confirm_password);
        this.confirmPwdEdit = (EditText) inflate.findViewById(R.id.confirm_pwd_edit);
        ((Button) inflate.findViewById(R.id.register_btn)).setOnClickListener(this.clickListener);
        ((Button) inflate.findViewById(R.id.have_id_txv)).setOnClickListener(new HaveIdClickListener(this));
        androidx.fragment.app.FragmentManager manager = getChildFragmentManager();
        // getClass() throws NullPointerException if getChildFragmentManager() returned null, before any transaction is
        // built.
        manager.getClass();
        // Children are added only when the birthdate container has no fragment yet; after
        // recreation the child manager restores them and this branch is skipped, so no duplicates
        // appear.
        if (manager.findFragmentById(R.id.birthdate_country_fragment) == null) {
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
            BirthdateCountryFragment birthdateCountryFragment = new BirthdateCountryFragment();
            PrivacyPolicyFragment privacyPolicyFragment = new PrivacyPolicyFragment();
            transaction.add(R.id.birthdate_country_fragment, birthdateCountryFragment, null);
            transaction.add(R.id.policy_edms_fragment, privacyPolicyFragment, null);
            // commitAllowingStateLoss does not throw after state has been saved, but the additions
            // may then be lost on restore.
            transaction.commitAllowingStateLoss();
        }
        // 8 is View.GONE. The birthdate/country container is hidden for logged-in users, although
        // its fragment is still present above.
        if (LoginActivity.isLoggedIn) {
            ((FrameLayout) inflate.findViewById(R.id.birthdate_country_fragment)).setVisibility(8);
        }
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDetach() {
        super.onDetach();
        // Each receiver is unregistered and set to null, so a later onAttach registers fresh ones
        // and the null checks stop a second onDetach from unregistering twice.
        if (this.receiver != null) {
            LocalBroadcast.getInstance(App.context).unregisterReceiver(this.receiver);
            this.receiver = null;
        }
        if (this.fallbackReceiver != null) {
            LocalBroadcast.getInstance(App.context).unregisterReceiver(this.fallbackReceiver);
            this.fallbackReceiver = null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onConfigurationChanged(Configuration configuration) {
        Logger2.logMessage(StringDecoder.decode(-1103328661323302408L), StringDecoder.decode(-1103328747222648328L) + configuration);
        super.onConfigurationChanged(configuration);
        try {
            View view = getView();
            // No view exists before creation or after destruction, so nothing is updated then.
            if (view == null) {
                return;
            }
            Guideline guideline = (Guideline) view.findViewById(R.id.GuidelineLeft);
            TypedValue typedValue = new TypedValue();
            // The dimen is re-read after the change so that resource qualifiers for the new
            // configuration take effect; resolveRefs true follows references, and getFloat expects
            // a float-typed value.
            getResources().getValue(R.dimen.guideline_left_size, typedValue, true);
            guideline.setGuidelinePercent(typedValue.getFloat());
            Guideline guideline2 = (Guideline) getView().findViewById(R.id.GuidelineRight);
            TypedValue typedValue2 = new TypedValue();
            getResources().getValue(R.dimen.guideline_right_size, typedValue2, true);
            guideline2.setGuidelinePercent(typedValue2.getFloat());
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1103328901841470984L), StringDecoder.decode(-1103328987740816904L), e);
        }
    }
}
