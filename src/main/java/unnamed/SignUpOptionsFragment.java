/*
 * Builds the sign-up option list: onCreateView inflates a layout, fills each option button's icon
 * and label, and sets its visibility from the static LoginActivity.isLoggedIn flag,
 * AppAccountManager.isLoggedIn() and a CN system-build check. The host must be a LoginActivity;
 * onCreate sets its toolbar title and listens for one local broadcast action until onDestroy. Most
 * lifecycle callbacks only log, and onConfigurationChanged reapplies the layout guideline
 * positions.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.ui.LoginActivity;

/**
 * Sign-up screen listing the registration options. Which buttons are shown depends on
 * LoginActivity.isLoggedIn, AppAccountManager.isLoggedIn() and the CN SKU check. It registers a
 * local broadcast receiver in B and unregisters it in D.
 */
public class SignUpOptionsFragment extends androidx.fragment.app.Fragment {

    public LogUploader userRepository;

    /**
     * Host activity, cast in onCreate and used for the toolbar title.
     */
    public LoginActivity activity;
    /**
     * Each listener is built once per fragment and attached again on every onCreateView, so
     * rebuilding the view needs no new listener.
     */
    public final EmailRegisterClickListener emailClickListener = new EmailRegisterClickListener(this);
    public final PhoneRegisterClickListener phoneClickListener = new PhoneRegisterClickListener(this);
    /**
     * The same receiver object must go to registerReceiver in onCreate and unregisterReceiver in
     * onDestroy; the 26 is passed through as is.
     */
    public final ActionReceiver loginReceiver = new ActionReceiver(this, 26);

    static {
        // Runs once when the class is loaded; the decoded value is discarded.
        StringDecoder.decode(-1101550798265828872L);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Each lifecycle callback logs a decoded tag and message pair through Logger2.
        Logger2.logMessage(StringDecoder.decode(-1101549578495116808L), StringDecoder.decode(-1101549672984397320L));
        Context applicationContext = requireActivity().getApplicationContext();

        userRepository = LogUploader.getInstance(applicationContext);
        // The returned instance is not kept.
        AppAccountManager.getInstance(applicationContext);


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.logMessage(StringDecoder.decode(-1101549033034270216L), StringDecoder.decode(-1101549127523550728L));

        if (getActivity() != null) {
            // The cast throws ClassCastException unless the host is a LoginActivity.
            activity = (LoginActivity) requireActivity();
        }
        activity.updateToolbarTitle(StringDecoder.decode(-1101549166178256392L));
        LocalBroadcast broadcast = LocalBroadcast.getInstance(App.appContext);

        // Registered on App.appContext's LocalBroadcast in onCreate rather than onCreateView, so
        // the receiver stays active while the view is destroyed and rebuilt, until onDestroy.
        IntentFilter intentFilter = new IntentFilter(StringDecoder.decode(-1101549260667536904L));
        broadcast.registerReceiver(loginReceiver,intentFilter);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger2.logMessage(StringDecoder.decode(-1101547851918263816L), StringDecoder.decode(-1101547946407544328L));
        // Inflated without attaching; the fragment adds the returned root to container itself.
        View rootView = inflater.inflate(R.layout.layout_sign_up_options, container, false);

        // True only on a CN SKU that is also a system app; it hides the Microsoft button and skips
        // the weixin button.
        final boolean cnSKU = AppUtils.isCnSku() && AppUtils.isSystemApp();

        {
            // Each option is an included ViewGroup with children R.id.icon and R.id.text, looked
            // up inside that group so the repeated ids resolve to this button's own children.
            final ViewGroup registerButton = rootView.findViewById(R.id.email_register_btn);

            final ImageView icon = registerButton.findViewById(R.id.icon);

            icon.setImageResource(R.drawable.ico_login_email);

            final TextView text = registerButton.findViewById(R.id.text);

            text.setText(R.string.glidex_1_1_20);

            registerButton.setOnClickListener(emailClickListener);

            // Both branches of the ternary give VISIBLE, so the email button shows in either login
            // state.
            registerButton.setVisibility(LoginActivity.isLoggedIn ? View.VISIBLE : View.VISIBLE);
        }

        // This block runs only when LoginActivity is not logged in but AppAccountManager is.
        // Otherwise the phone button keeps its layout visibility and gets no click listener.
        if (!LoginActivity.isLoggedIn && AppAccountManager.isLoggedIn()) {
            final ViewGroup registerButton = rootView.findViewById(R.id.opt_register_btn);

            final ImageView icon = registerButton.findViewById(R.id.icon);

            icon.setImageResource(R.drawable.ico_login_phone);

            final TextView text = registerButton.findViewById(R.id.text);

            text.setText(R.string.glidex_1_6_1);

            registerButton.setOnClickListener(phoneClickListener);

            // Inside this block isLoggedIn is false, so this resolves to VISIBLE.
            registerButton.setVisibility(LoginActivity.isLoggedIn ? View.GONE : View.VISIBLE);
        }

        {
            final ViewGroup registerButton = rootView.findViewById(R.id.google_register_btn);

            final ImageView icon = registerButton.findViewById(R.id.icon);

            icon.setImageResource(R.drawable.ico_login_google);

            final TextView text = registerButton.findViewById(R.id.text);

            // Each third-party label fills the shared glidex_1_1_18 template through
            // AppUtils.replaceAll, with one-element arrays holding a decoded token and the
            // provider name string.
            text.setText(AppUtils.replaceAll(getString(R.string.glidex_1_1_18), new String[]{StringDecoder.decode(-1101548066666628616L)}, new String[]{getString(R.string.glidex_7_1_59)}));

            // The google, fb and apple buttons share this rule: hidden once
            // LoginActivity.isLoggedIn is set, shown otherwise.
            registerButton.setVisibility(LoginActivity.isLoggedIn ? View.GONE : View.VISIBLE);

        }
        {
            final ViewGroup registerButton = rootView.findViewById(R.id.fb_register_btn);

            final ImageView icon = registerButton.findViewById(R.id.icon);

            icon.setImageResource(R.drawable.ico_login_facebook);

            final TextView text = registerButton.findViewById(R.id.text);

            text.setText(AppUtils.replaceAll(getString(R.string.glidex_1_1_18), new String[]{StringDecoder.decode(-1101548195515647496L)}, new String[]{getString(R.string.glidex_7_1_81)}));

            registerButton.setVisibility(LoginActivity.isLoggedIn ? View.GONE : View.VISIBLE);

        }
        {
            final ViewGroup registerButton = rootView.findViewById(R.id.line_register_btn);

            final ImageView icon = registerButton.findViewById(R.id.icon);

            icon.setImageResource(R.drawable.ico_login_line);

            final TextView text = registerButton.findViewById(R.id.text);

            text.setText(AppUtils.replaceAll(getString(R.string.glidex_1_1_18), new String[]{StringDecoder.decode(-1101548324364666376L)}, new String[]{getString(R.string.glidex_7_1_82)}));

            // Uses the phone block's condition instead: shown only when LoginActivity.isLoggedIn
            // is false and AppAccountManager.isLoggedIn() is true, else GONE.
            registerButton.setVisibility(!LoginActivity.isLoggedIn && AppAccountManager.isLoggedIn() ? View.VISIBLE : View.GONE);

        }

        {
            final ViewGroup registerButton = rootView.findViewById(R.id.ms_register_btn);

            final ImageView icon = registerButton.findViewById(R.id.icon);

            icon.setImageResource(R.drawable.ico_login_microsoft);

            final TextView text = registerButton.findViewById(R.id.text);

            text.setText(AppUtils.replaceAll(getString(R.string.glidex_1_1_18), new String[]{StringDecoder.decode(-1101548453213685256L)}, new String[]{getString(R.string.glidex_7_1_84)}));

            // Also hidden on CN system builds: isLoggedIn false with cnSKU true gives GONE, while
            // both false gives VISIBLE.
            registerButton.setVisibility(LoginActivity.isLoggedIn || cnSKU ? View.GONE : View.VISIBLE);

        }

        {
            final ViewGroup registerButton = rootView.findViewById(R.id.apple_register_btn);

            final ImageView icon = registerButton.findViewById(R.id.icon);

            icon.setImageResource(R.drawable.ico_login_apple);

            final TextView text = registerButton.findViewById(R.id.text);

            text.setText(AppUtils.replaceAll(getString(R.string.glidex_1_1_18), new String[]{StringDecoder.decode(-1101548582062704136L)}, new String[]{getString(R.string.glidex_7_1_83)}));

            registerButton.setVisibility(LoginActivity.isLoggedIn ? View.GONE :View.VISIBLE);

        }

        // These buttons are set only when LoginActivity.isLoggedIn is true and otherwise keep
        // their layout visibility. Example: isLoggedIn true and cnSKU false shows email, qq, weibo
        // and weixin, turns google, fb, ms, apple and line GONE, and skips the phone block.
        if (LoginActivity.isLoggedIn) {
            {
                final ViewGroup registerButton = rootView.findViewById(R.id.qq_register_btn);
                final ImageView icon = registerButton.findViewById(R.id.icon);
                icon.setImageResource(R.drawable.ico_login_qq);
                final TextView text = registerButton.findViewById(R.id.text);
                text.setText(AppUtils.replaceAll(getString(R.string.glidex_1_1_18), new String[]{StringDecoder.decode(-1101548710911723016L)}, new String[]{getString(R.string.glidex_1_1_13)}));
                registerButton.setVisibility(View.VISIBLE);
            }

            {
                final ViewGroup registerButton = rootView.findViewById(R.id.weibo_register_btn);
                final ImageView icon = registerButton.findViewById(R.id.icon);
                icon.setImageResource(R.drawable.ico_login_weibo);
                final TextView text = registerButton.findViewById(R.id.text);
                text.setText(AppUtils.replaceAll(getString(R.string.glidex_1_1_18), new String[]{StringDecoder.decode(-1101548839760741896L)}, new String[]{getString(R.string.glidex_1_1_14)}));
                registerButton.setVisibility(View.VISIBLE);
            }

            // The weixin button also needs a non-CN build; on a CN system build it keeps its
            // layout visibility.
            if (!cnSKU) {
                {
                    final ViewGroup registerButton = rootView.findViewById(R.id.weixin_register_btn);
                    final ImageView icon = registerButton.findViewById(R.id.icon);
                    icon.setImageResource(R.drawable.ico_login_wechat);
                    final TextView text = registerButton.findViewById(R.id.text);
                    text.setText(AppUtils.replaceAll(getString(R.string.glidex_1_1_18), new String[]{StringDecoder.decode(-1101548968609760776L)}, new String[]{getString(R.string.glidex_1_1_12)}));
                    registerButton.setVisibility(View.VISIBLE);
                }

            }
        }

        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Undoes the onCreate registration with the same receiver object, so each register call
        // has one matching unregister.
        LocalBroadcast.getInstance(App.appContext).unregisterReceiver(loginReceiver);
        Logger2.logMessage(StringDecoder.decode(-1101549441056163336L), StringDecoder.decode(-1101549535545443848L));
    }

    @Override
    public final void onDetach() {
        Logger2.logMessage(StringDecoder.decode(-1101549711639102984L), StringDecoder.decode(-1101549806128383496L));
        if (LoginActivity.isLoggedIn) {

        } else {

        }

        super.onDetach();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger2.logMessage(StringDecoder.decode(-1101549844783089160L), StringDecoder.decode(-1101549939272369672L));
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // The new configuration's string form is appended to the decoded message.
        Logger2.logMessage(StringDecoder.decode(-1101550321524459016L), StringDecoder.decode(-1101550416013739528L) + newConfig);
        super.onConfigurationChanged(newConfig);

        try {

            // Returns early while getView() is null, so the guidelines are updated only once it is set.
            if (getView() == null) {
                return;
            }

            // Guideline percents are reread from dimen resources, which resolve against the
            // updated configuration, so configuration-specific values take effect without
            // recreating the view.
            Guideline guidelineLeft = getView().findViewById(R.id.GuidelineLeft);
            TypedValue typedValue;
            typedValue = new TypedValue();
            // resolveRefs is true, so a dimen pointing at another resource is followed to its
            // final value before getFloat reads it; each read uses a fresh TypedValue.
            getResources().getValue(R.dimen.guideline_left_size, typedValue, true);
            guidelineLeft.setGuidelinePercent(typedValue.getFloat());

            Guideline guidelineRight = getView().findViewById(R.id.GuidelineRight);
            typedValue = new TypedValue();
            getResources().getValue(R.dimen.guideline_right_size, typedValue, true);
            guidelineRight.setGuidelinePercent(typedValue.getFloat());

        } catch (Exception e) {
            // Any failure, such as a guideline id missing from the view, is logged and swallowed
            // so the configuration change goes on.
            Logger2.logException(StringDecoder.decode(-1101550570632562184L), StringDecoder.decode(-1101550665121842696L), e);
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String tag = StringDecoder.decode(-1101549977927075336L);
        StringBuilder builder = new StringBuilder();
        // Each number is written into the shared builder with a raw label key before the decoded
        // separator and data are appended.
        LogFormatter.appendValue(requestCode, -1101550072416355848L, builder);
        LogFormatter.appendValue(resultCode, -1101550209855309320L, builder);
        Logger2.logMessage(tag, builder.append(StringDecoder.decode(-1101550278574786056L)).append(data).toString());

    }
}
