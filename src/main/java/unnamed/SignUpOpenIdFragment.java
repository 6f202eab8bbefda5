/*
 * Drives the OpenID sign-up screen hosted by LoginActivity. onAttach copies provider, token and
 * email from AppAccountManager's statics, logs them, fetches LogUploader and AppAccountManager
 * through getInstance, may send a login log and registers a local network receiver. onCreate sets
 * the toolbar title and registers signUpReceiver. onCreateView fills the email, switches between
 * the email and phone fields on LoginActivity.isLoggedIn, and adds the birthdate and privacy child
 * fragments when absent. Each receiver is unregistered at the matching teardown step, and
 * configuration changes reload the guideline positions from resources.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.ui.LoginActivity;
import com.google.android.material.textfield.TextInputLayout;

public class SignUpOpenIdFragment extends androidx.fragment.app.Fragment {

    public static final int INITIAL_STATE;

    public LoginActivity loginActivity;
    public LogUploader accountManager;
    public AppAccountManager settings;
    public ReceiverDispatcher networkReceiver;
    public TextInputLayout cnPhoneLayout;
    public EditText cnPhoneEdit;
    /**
     * A replaces these defaults from AppAccountManager before the view is built. openIdName is not
     * reassigned here.
     */
    public String openIdProvider = StringDecoder.decode(-1101410181036557832L);
    public String openIdToken = StringDecoder.decode(-1101410185331525128L);
    public String openIdEmail = StringDecoder.decode(-1101410189626492424L);
    public String openIdName = StringDecoder.decode(-1101410193921459720L);

    public final RegisterClickListener registerClickListener = new RegisterClickListener(this);
    /**
     * Registered in onCreate and unregistered in onDestroy, so it stays registered while the view
     * is destroyed and recreated.
     */
    public final ActionReceiver signUpReceiver = new ActionReceiver(this, 16);

    static {
        INITIAL_STATE = 0;
        StringDecoder.decode(-1101412427304453640L);
    }

    @Override
    public final void onAttach(Context ctx) {
        super.onAttach(ctx);
        // These are read on every attach, so they reflect AppAccountManager at that moment, not at
        // construction.
        this.openIdProvider = AppAccountManager.channel;
        this.openIdToken = AppAccountManager.appKey;
        this.openIdEmail = AppAccountManager.appId;

        // Builds one log line from a decoded prefix and the three values just copied.
        String tag = StringDecoder.decode(-1101410344245315080L);
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(-1101410434439628296L));
        StringBuilderUtils.appendWithDecodedSuffix(builder, this.openIdProvider, -1101410533223876104L);
        StringBuilderUtils.appendWithDecodedSuffix(builder, this.openIdToken, -1101410571878581768L);
        Logger2.logMessage(tag, builder.append(this.openIdEmail).toString());

        // Both are fetched on every attach from the application context, not from the attaching
        // context.
        accountManager = LogUploader.getInstance(App.appContext);
        settings = AppAccountManager.getInstance(App.appContext);

        // The login log is sent only when the user is not logged in and no session exists yet.
        if (!LoginActivity.isLoggedIn) {
            if (AccountSessionState.currentSession == null) {
                accountManager.sendLoginLog();
            }
        }

        // The null check stops a re-attach from registering a second receiver; onDetach resets the
        // field to null, so each attach after a detach registers a fresh one.
        if (networkReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecoder.decode(-1101410619123222024L));
            // The receiver wraps the host activity obtained at this attach.
            networkReceiver = new ReceiverDispatcher(getActivity());
            LocalBroadcast.getInstance(App.appContext).registerReceiver(networkReceiver, filter);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger2.logMessage(
                StringDecoder.decode(-1101411104454526472L),
                StringDecoder.decode(-1101411194648839688L));

        // loginActivity is assigned only when getActivity() is non-null, and the next line relies on it
        // being set.
        if (getActivity() != null) {
            loginActivity = (LoginActivity) requireActivity();
        }

        loginActivity.updateToolbarTitle(StringDecoder.decode(-1101411233303545352L));

        // The action filter is built from a decoded string each time the fragment is created.
        LocalBroadcast.getInstance(App.appContext)
                .registerReceiver(
                        signUpReceiver,
                        new IntentFilter(StringDecoder.decode(-1101411323497858568L)));
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Logger2.logMessage(
                StringDecoder.decode(-1101410198216427016L),
                StringDecoder.decode(-1101410288410740232L));

        View view = inflater.inflate(R.layout.layout_sign_up_openid, container, false);
        TextView openIdEmailTxv = view.findViewById(R.id.open_id_email_txv);
        // A null or empty email falls back to AppConstants.defaultEmailText.
        openIdEmailTxv.setText(
                TextUtils.isEmpty(openIdEmail) ? AppConstants.defaultEmailText : openIdEmail);

        cnPhoneLayout = view.findViewById(R.id.open_id_cn_phone_layout);
        cnPhoneEdit = view.findViewById(R.id.open_id_cn_phone_edit);
        // Logged-in users see the phone input instead of the email line.
        if (LoginActivity.isLoggedIn) {
            openIdEmailTxv.setVisibility(View.GONE);
            cnPhoneLayout.setVisibility(View.VISIBLE);
        } else {
            openIdEmailTxv.setVisibility(View.VISIBLE);
            cnPhoneLayout.setVisibility(View.GONE);
        }

        ((Button) view.findViewById(R.id.register_btn)).setOnClickListener(registerClickListener);
        ((Button) view.findViewById(R.id.have_id_txv)).setOnClickListener(new HaveIdClickListener(this));

        androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
        // This throws NullPointerException if getChildFragmentManager() returned null, before any transaction is built.
        fragmentManager.getClass();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Both fragments are created on every call but added only if their container holds none.
        BirthdateCountryFragment birthdateCountryFragment = new BirthdateCountryFragment();
        PrivacyPolicyFragment privacyPolicyFragment = new PrivacyPolicyFragment();
        // After recreation the child manager already holds restored fragments, and this check
        // stops a second copy being added to the same container.
        if (fragmentManager.findFragmentById(R.id.birthdate_country_fragment) == null) {
            fragmentTransaction.add(R.id.birthdate_country_fragment, birthdateCountryFragment, null);
        }
        if (fragmentManager.findFragmentById(R.id.policy_edms_fragment) == null) {
            fragmentTransaction.add(R.id.policy_edms_fragment, privacyPolicyFragment, null);
        }
        // commitAllowingStateLoss does not throw when state has already been saved, but then this
        // transaction may not be restored later.
        fragmentTransaction.commitAllowingStateLoss();

        // The birthdate and country child is still present above; for logged-in users only its
        // container is hidden.
        if (LoginActivity.isLoggedIn) {
            FrameLayout birthdateCountryView =
                    view.findViewById(R.id.birthdate_country_fragment);
            birthdateCountryView.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        LocalBroadcast.getInstance(App.appContext).unregisterReceiver(signUpReceiver);
        Logger2.logMessage(
                StringDecoder.decode(-1101411503886485000L),
                StringDecoder.decode(-1101411594080798216L));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        Logger2.logMessage(
                StringDecoder.decode(-1101410799511848456L),
                StringDecoder.decode(-1101410889706161672L));
        // The finally block clears the field even when unregistering throws.
        if (networkReceiver != null) {
            try {
                LocalBroadcast.getInstance(App.appContext).unregisterReceiver(networkReceiver);
            } catch (Exception e) {
                Logger2.logException(
                        StringDecoder.decode(-1101410936950801928L),
                        StringDecoder.decode(-1101411027145115144L),
                        e);
            } finally {
                networkReceiver = null;
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // The log line includes the new configuration's string form.
        Logger2.logMessage(
                StringDecoder.decode(-1101411637030471176L),
                StringDecoder.decode(-1101411727224784392L) + newConfig);
        super.onConfigurationChanged(newConfig);
        try {
            View view = getView();
            // Without a view there are no guidelines to move, so nothing is updated.
            if (view == null) return;
            Guideline glLeft = view.findViewById(R.id.GuidelineLeft);
            TypedValue outValue = new TypedValue();
            // The dimension is read as a raw TypedValue with references resolved, and getFloat
            // yields the guideline percent for the current configuration.
            getResources().getValue(R.dimen.guideline_left_size, outValue, true);
            glLeft.setGuidelinePercent(outValue.getFloat());
            // getView() is called again here and returns the same view checked above while the
            // fragment still holds it.
            Guideline glRight = getView().findViewById(R.id.GuidelineRight);
            outValue = new TypedValue();
            getResources().getValue(R.dimen.guideline_right_size, outValue, true);
            glRight.setGuidelinePercent(outValue.getFloat());
        } catch (Exception e) {
            // Any failure while moving the guidelines, such as a missing guideline view, is logged
            // and not rethrown.
            Logger2.logException(
                    StringDecoder.decode(-1101411881843607048L),
                    StringDecoder.decode(-1101411972037920264L),
                    e);
        }
    }
}
