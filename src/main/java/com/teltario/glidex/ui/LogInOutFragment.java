/*
 * Hosts the sign-in screen: a WebView that loads a login page, a server-switch button, an optional
 * QR button and a one-time system account chooser. onAttach looks up two singletons and registers
 * a local broadcast receiver, which onDetach unregisters. onCreateView configures the WebView and
 * calls loadSignInPage. That method either fetches a URL holding two random ids when the static
 * LoginActivity.isLoggedIn is set, or POSTs form fields with a language picked from
 * AppConstants.countryCode. On the first onResume an accounts-capable device may open the account
 * chooser, whose result feeds getAuthToken. On every other path the notice dialog guarded by
 * AccountSessionState.noticeShown is tried.
 */
package com.teltario.glidex.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.ui.component.DialogStruct;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import unnamed.Logger2;
import unnamed.LogInClickListener;
import unnamed.SignInWebViewClient;
import unnamed.ServerSwitchListener;
import unnamed.ServerRequestLog;
import unnamed.AppConstants;
import unnamed.StringDecoder;
import unnamed.AppUtils;
import unnamed.ActionReceiver;
import unnamed.LogUploader;
import unnamed.AccountSessionState;
import unnamed.LocalBroadcast;
import unnamed.AppAccountManager;
import unnamed.DialogView;
import unnamed.AccountCallback;
import unnamed.StringBuilderUtils;
import unnamed.AccountHelper;

public class LogInOutFragment extends Fragment {
    /**
     * Fixed at 0 by the static initializer below.
     */
    public static final int DEFAULT_RESULT;

    static {
        DEFAULT_RESULT = 0;
        // The decoded string is discarded; the call runs only for any effect it has inside
        // StringDecoder.
        StringDecoder.decode(-1101360655768667656L);
    }

    /**
     * Set on the first onResume whether or not the chooser actually opens, so each fragment
     * instance offers the chooser at most once.
     */
    public boolean accountChooserShown = false;
    /**
     * Assigned in onAttach; loadSignInPage reads canSend() and isNetworkConnected from it, so it
     * must not run before attach.
     */
    public LogUploader loginConfig;
    public AppAccountManager regionHelper;
    /**
     * The same instance registered in onAttach must be passed to unregister in onDetach, hence it
     * is kept in a field.
     */
    public ActionReceiver broadcastReceiver;
    public boolean unusedFlag = false;
    /**
     * Null until onCreateView; loadSignInPage dereferences it, so that method requires the view to
     * exist.
     */
    public WebView webView;
    /**
     * Null until onCreateView, and updateServerSwitchText writes to it, so that method has the
     * same precondition.
     */
    public Button serverSwitchButton;
    public final ServerSwitchListener serverSwitchListener;
    /**
     * Filled in onCreate by casting the host activity; onCreate then uses it at once, so the host
     * must be a LoginActivity.
     */
    public LoginActivity loginActivity;

    public LogInOutFragment() {
        // Created once per fragment with a back reference, so the button listener can reach this
        // fragment's state.
        this.serverSwitchListener = new ServerSwitchListener(this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Logger2.logMessage(StringDecoder.decode(-1101355162505496072L), StringDecoder.decode(-1101355235519940104L));
        // Both singletons are obtained from App.appContext rather than the attach context, so they
        // do not hold the activity.
        this.loginConfig = LogUploader.getInstance(App.appContext);
        this.regionHelper = AppAccountManager.getInstance(App.appContext);
        IntentFilter intentFilter = new IntentFilter();
        // The helper receives the filter itself together with two keys, and the next two lines add
        // two further actions to the same filter.
        StringBuilderUtils.addAction(-1101355274174645768L, intentFilter, -1101355454563272200L);
        intentFilter.addAction(StringDecoder.decode(-1101355574822356488L));
        intentFilter.addAction(StringDecoder.decode(-1101355768095884808L));
        this.broadcastReceiver = new ActionReceiver(this, 1);
        // Registered against the attach context's LocalBroadcast instance; onDetach unregisters
        // this same receiver object via App.appContext.
        LocalBroadcast.getInstance(context).registerReceiver(this.broadcastReceiver, intentFilter);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.logMessage(StringDecoder.decode(-1101356158937908744L), StringDecoder.decode(-1101356231952352776L));
        // requireActivity() throws when detached, so the null check runs first; the cast throws
        // ClassCastException unless the host is a LoginActivity.
        if (getActivity() != null) {
            this.loginActivity = (LoginActivity) requireActivity();
        }
        // Relies on loginActivity having been set by the branch above.
        this.loginActivity.updateToolbarTitle(StringDecoder.decode(-1101356270607058440L));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger2.logMessage(StringDecoder.decode(-1101355033656477192L), StringDecoder.decode(-1101355106670921224L));
        View rootView = inflater.inflate(R.layout.layout_signin, container, false);

        this.serverSwitchButton = rootView.findViewById(R.id.tv_server_switch);
        this.serverSwitchButton.setOnClickListener(this.serverSwitchListener);
        // Must follow the findViewById above, because the method writes text into
        // serverSwitchButton.
        updateServerSwitchText();

        Button qrCodeButton = rootView.findViewById(R.id.image_login_qrcode);
        // The QR button is optional in the layout, so a missing view just means no listener is
        // attached.
        if (qrCodeButton != null) {
            qrCodeButton.setOnClickListener(new LogInClickListener(this));
        }

        Logger2.logInfo(StringDecoder.decode(-1101358005773846024L), StringDecoder.decode(-1101358078788290056L));
        this.webView = rootView.findViewById(R.id.webView);
        // Colour 0 is fully transparent, letting the layout behind the WebView show through until
        // the page paints.
        this.webView.setBackgroundColor(0);

        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        // An HTTPS page will not load any HTTP subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        String userAgent = System.getProperty(StringDecoder.decode(-1101358130327897608L));
        // Replaces the WebView's default user agent with the value of a JVM system property.
        settings.setUserAgentString(userAgent);

        CookieManager.getInstance().setAcceptCookie(true);
        // Third-party cookies are enabled per WebView, so this has to name the instance configured
        // here.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView, true);

        // The client receives this fragment and a mode value of 0 in its constructor and handles
        // page navigation for the sign-in flow.
        WebViewClient client = new SignInWebViewClient(this, 0);
        this.webView.setWebViewClient(client);
        this.webView.setWebChromeClient(new WebChromeClient());

        // Called last so the settings, cookie policy and clients above already apply to the first
        // request.
        loadSignInPage();
        return rootView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        Logger2.logMessage(StringDecoder.decode(-1101355896944903688L), StringDecoder.decode(-1101355969959347720L));
        // Any exception from unregistering is logged and swallowed so detach still completes.
        try {
            LocalBroadcast.getInstance(App.appContext).unregisterReceiver(this.broadcastReceiver);
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101356008614053384L), StringDecoder.decode(-1101356081628497416L), e);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs the chooser flag before it is changed below.
        Logger2.logMessage(StringDecoder.decode(-1101356343621502472L), StringDecoder.decode(-1101356416635946504L) + this.accountChooserShown);
        if (!this.accountChooserShown) {
            // Set before the checks, so a later resume skips the chooser even when the device
            // check or the account lookup fails.
            this.accountChooserShown = true;
            if (AppUtils.isTabletSupported()) {
                AccountHelper accountHelper = AccountHelper.getInstance();
                Context context = App.appContext;
                // Calling getClass() throws NullPointerException if getInstance() returned null,
                // before AccountManager is touched.
                accountHelper.getClass();
                // Opens the chooser only when at least one account of the decoded type exists;
                // with zero accounts control falls to the notice.
                if (AccountManager.get(context).getAccountsByType(StringDecoder.decode(-1102738730385327624L)).length > 0) {
                    Intent chooseIntent = AccountManager.newChooseAccountIntent(null, null, new String[]{StringDecoder.decode(-1101356579844703752L)}, null, null, null, null);
                    // Request code 119 is the one onActivityResult matches; returning here defers
                    // the notice to that callback's cancel branch.
                    startActivityForResult(chooseIntent, 119);
                    return;
                }
            }
        }
        // Reached on later resumes, on devices failing the isTabletSupported check, or when no
        // matching account exists.
        showNoticeDialog();
    }

    /**
     * Shows at most one notice, and none once AccountSessionState.noticeShown is set. When neither branch
     * matches, the flag stays clear and a later call checks again.
     */
    public final void showNoticeDialog() {
        if (!AccountSessionState.noticeShown) {
            // Each branch below compares this value against a different decoded string.
            String appName = AppConstants.constantStringS;
            // First case: appName matches and the region is not special. The second case needs the
            // opposite isSpecialRegion() result, so a single call shows at most one dialog.
            if (appName.equals(StringDecoder.decode(-1101357039406204424L)) && !AppAccountManager.isSpecialRegion()) {
                DialogStruct dialog = new DialogStruct();
                dialog.functionName = StringDecoder.decode(-1101357052291106312L);
                dialog.title = AppUtils.replaceAll(getString(R.string.glidex_1_3_1), new String[]{StringDecoder.decode(-1101357138190452232L)}, new String[]{getString(R.string.glidex_1_1_97)});
                // Within this branch isSpecialRegion() was false, so, if it still returns false,
                // the ternaries pick glidex_10_1_2 and glidex_1_1_97 for the two placeholders.
                dialog.fileDescription = AppUtils.replaceAll(getString(R.string.glidex_1_3_3), new String[]{
                    StringDecoder.decode(-1101357211204896264L),
                    StringDecoder.decode(-1101357267039471112L)
                }, new String[]{
                    getString(AppAccountManager.isSpecialRegion() ? R.string.glidex_10_1_1 : R.string.glidex_10_1_2),
                    getString(!AppAccountManager.isSpecialRegion() ? R.string.glidex_1_1_97 : R.string.glidex_1_1_98)
                });
                dialog.imageResourceId = R.drawable.img_notice_global;
                dialog.negativeBtnTxt = getString(R.string.glidex_1_1_47);
                dialog.positiveBtnTxt = getString(R.string.glidex_1_1_54);
                DialogView topImageDialog = new DialogView(requireActivity(), dialog);
                topImageDialog.show();
                // Set only after show(), so a failure while building the dialog leaves the flag
                // clear for another attempt.
                AccountSessionState.noticeShown = true;
                return;
            }
            // Second case: appName differs from the compared string and the region is special.
            if (!appName.equals(StringDecoder.decode(-1101357340053915144L)) && AppAccountManager.isSpecialRegion()) {
                DialogStruct dialog = new DialogStruct();
                dialog.functionName = StringDecoder.decode(-1101357352938817032L);
                dialog.title = AppUtils.replaceAll(getString(R.string.glidex_1_3_1), new String[]{StringDecoder.decode(-1101357438838162952L)}, new String[]{getString(R.string.glidex_1_1_98)});
                // Four placeholders are passed with four replacement strings, in the same order in
                // both arrays.
                dialog.fileDescription = AppUtils.replaceAll(getString(R.string.glidex_1_4_4), new String[]{
                    StringDecoder.decode(-1101357511852606984L),
                    StringDecoder.decode(-1101357567687181832L),
                    StringDecoder.decode(-1101357640701625864L),
                    StringDecoder.decode(-1101357700831168008L)
                }, new String[]{
                    getString(R.string.glidex_10_1_2),
                    getString(R.string.glidex_1_1_97),
                    getString(R.string.glidex_10_1_1),
                    getString(R.string.glidex_1_1_98)
                });
                dialog.imageResourceId = R.drawable.img_notice_global;
                dialog.negativeBtnTxt = getString(R.string.glidex_1_1_47);
                dialog.positiveBtnTxt = getString(R.string.glidex_1_1_54);
                DialogView topImageDialog = new DialogView(requireActivity(), dialog);
                topImageDialog.show();
                // Marks the notice as shown for the whole process, since the flag is static on
                // AccountSessionState.
                AccountSessionState.noticeShown = true;
            }
        }
    }

    public final void loadSignInPage() {
        // When canSend() is false nothing is loaded and the WebView stays empty.
        if (this.loginConfig.canSend()) {
            Context context = requireActivity();
            boolean isConnected = this.loginConfig.isNetworkConnected;
            // Logs the connectivity flag and the logged-in state before choosing the request type.
            ServerRequestLog.logEvent(context, isConnected, 
                StringDecoder.decode(-1101358452450444808L), 
                StringDecoder.decode(-1101358525464888840L) + LoginActivity.isLoggedIn);

            String url;
            if (LoginActivity.isLoggedIn) {
                // UUID.toString() has the 8-4-4-4-12 hex form, so substring(0, 8) yields the first
                // group, e.g. "3f2a9c1e" from "3f2a9c1e-7b0d-…".
                String uuid1 = UUID.randomUUID().toString().substring(0, 8);
                String uuid2 = UUID.randomUUID().toString().substring(0, 8);
                StringBuilder urlBuilder = new StringBuilder();
                // The URL is assembled from two decoded pieces with each random id placed after
                // one of them, then loaded with a plain GET.
                StringBuilderUtils.appendText(-1101358692968613384L, urlBuilder, uuid1);
                url = StringBuilderUtils.buildText(-1101359779595339272L, urlBuilder, uuid2);
                this.webView.loadUrl(url);
            } else {
                // Not-logged-in path: the page is fetched with a POST of form fields instead of a
                // GET.
                String postUrl = StringDecoder.decode(-1101359813955077640L);
                Map<String, String> params = new HashMap<>();
                String langKey = StringDecoder.decode(-1101359968573900296L);
                // Default language, kept when the region matches none of the cases below.
                String lang = StringDecoder.decode(-1101652417192052232L);
                String region = AppConstants.countryCode;
                // Switching on hashCode and then calling equals means two different strings that
                // share a hash never match the wrong case. If the hash matches but equals fails,
                // lang keeps its default. A null countryCode would throw here.
                switch (region.hashCode()) {
                    case 2128:
                        if (region.equals(StringDecoder.decode(-1101652649120286216L))) {
                            lang = StringDecoder.decode(-1101653035667342856L);
                        }
                        break;
                    case 2167:
                        if (region.equals(StringDecoder.decode(-1101652468731659784L))) {
                            lang = StringDecoder.decode(-1101652855278716424L);
                        }
                        break;
                    case 2177:
                        if (region.equals(StringDecoder.decode(-1101652533156169224L))) {
                            lang = StringDecoder.decode(-1101652919703225864L);
                        }
                        break;
                    case 2183:
                        if (region.equals(StringDecoder.decode(-1101652481616561672L))) {
                            lang = StringDecoder.decode(-1101652868163618312L);
                        }
                        break;
                    case 2222:
                        if (region.equals(StringDecoder.decode(-1101652713544795656L))) {
                            lang = StringDecoder.decode(-1101653100091852296L);
                        }
                        break;
                    case 2243:
                        if (region.equals(StringDecoder.decode(-1101652507386365448L))) {
                            lang = StringDecoder.decode(-1101652893933422088L);
                        }
                        break;
                    case 2252:
                        if (region.equals(StringDecoder.decode(-1101652520271267336L))) {
                            lang = StringDecoder.decode(-1101652906818323976L);
                        }
                        break;
                    case 2283:
                        if (region.equals(StringDecoder.decode(-1101652790854206984L))) {
                            lang = StringDecoder.decode(-1101653190286165512L);
                        }
                        break;
                    case 2317:
                        if (region.equals(StringDecoder.decode(-1101652558925973000L))) {
                            lang = StringDecoder.decode(-1101652945473029640L);
                        }
                        break;
                    case 2331:
                        if (region.equals(StringDecoder.decode(-1101652571810874888L))) {
                            lang = StringDecoder.decode(-1101652958357931528L);
                        }
                        break;
                    case 2339:
                        if (region.equals(StringDecoder.decode(-1101652546041071112L))) {
                            lang = StringDecoder.decode(-1101652932588127752L);
                        }
                        break;
                    case 2347:
                        if (region.equals(StringDecoder.decode(-1101652584695776776L))) {
                            lang = StringDecoder.decode(-1101652971242833416L);
                        }
                        break;
                    case 2374:
                        if (region.equals(StringDecoder.decode(-1101652597580678664L))) {
                            lang = StringDecoder.decode(-1101652984127735304L);
                        }
                        break;
                    case 2407:
                        if (region.equals(StringDecoder.decode(-1101652610465580552L))) {
                            lang = StringDecoder.decode(-1101652997012637192L);
                        }
                        break;
                    case 2494:
                        if (region.equals(StringDecoder.decode(-1101652494501463560L))) {
                            lang = StringDecoder.decode(-1101652881048520200L);
                        }
                        break;
                    case 2497:
                        if (region.equals(StringDecoder.decode(-1101652623350482440L))) {
                            lang = StringDecoder.decode(-1101653009897539080L);
                        }
                        break;
                    case 2556:
                        if (region.equals(StringDecoder.decode(-1101652636235384328L))) {
                            lang = StringDecoder.decode(-1101653022782440968L);
                        }
                        break;
                    case 2564:
                        if (region.equals(StringDecoder.decode(-1101652662005188104L))) {
                            lang = StringDecoder.decode(-1101653048552244744L);
                        }
                        break;
                    case 2621:
                        if (region.equals(StringDecoder.decode(-1101652674890089992L))) {
                            lang = StringDecoder.decode(-1101653061437146632L);
                        }
                        break;
                    case 2627:
                        if (region.equals(StringDecoder.decode(-1101652687774991880L))) {
                            lang = StringDecoder.decode(-1101653074322048520L);
                        }
                        break;
                    case 2638:
                        if (region.equals(StringDecoder.decode(-1101652455846757896L))) {
                            lang = StringDecoder.decode(-1101652829508912648L);
                        }
                        break;
                    case 2642:
                        if (region.equals(StringDecoder.decode(-1101652726429697544L))) {
                            lang = StringDecoder.decode(-1101653112976754184L);
                        }
                        break;
                    case 2648:
                        if (region.equals(StringDecoder.decode(-1101652700659893768L))) {
                            lang = StringDecoder.decode(-1101653087206950408L);
                        }
                        break;
                    case 2676:
                        if (region.equals(StringDecoder.decode(-1101652739314599432L))) {
                            lang = StringDecoder.decode(-1101653125861656072L);
                        }
                        break;
                    case 2686:
                        if (region.equals(StringDecoder.decode(-1101652752199501320L))) {
                            lang = StringDecoder.decode(-1101653138746557960L);
                        }
                        break;
                    case 2691:
                        if (region.equals(StringDecoder.decode(-1101652442961856008L))) {
                            lang = StringDecoder.decode(-1101652816624010760L);
                        }
                        break;
                    case 2700:
                        if (region.equals(StringDecoder.decode(-1101652765084403208L))) {
                            lang = StringDecoder.decode(-1101653151631459848L);
                        }
                        break;
                    case 2718:
                        if (region.equals(StringDecoder.decode(-1101652430076954120L))) {
                            lang = StringDecoder.decode(-1101652803739108872L);
                        }
                        break;
                    case 2744:
                        if (region.equals(StringDecoder.decode(-1101652777969305096L))) {
                            lang = StringDecoder.decode(-1101653177401263624L);
                        }
                        break;
                    default:
                        break;
                }
                // The language goes under the decoded key read before the switch.
                params.put(langKey, lang);
                // Two fixed key/value pairs are added next to the language entry.
                params.put(StringDecoder.decode(-1101359990048736776L), StringDecoder.decode(-1101360015818540552L));
                params.put(StringDecoder.decode(-1101360063063180808L), StringDecoder.decode(-1101360106012853768L));

                // The separator goes only between entries, so three entries give k=v, sep, k=v,
                // sep, k=v. HashMap iteration order is unspecified, so the field order in the body
                // can vary.
                StringBuilder postBuilder = new StringBuilder();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (postBuilder.length() > 0) {
                        postBuilder.append(StringDecoder.decode(-1101360441020302856L));
                    }
                    postBuilder.append(entry.getKey()).append(StringDecoder.decode(-1101360449610237448L)).append(entry.getValue());
                }
                // getBytes() uses the platform default charset, which is UTF-8 on Android.
                byte[] postData = postBuilder.toString().getBytes();
                // postUrl sends these bytes as the body of a POST to the decoded URL.
                this.webView.postUrl(postUrl, postData);
            }
        }
    }

    public final void updateServerSwitchText() {
        String template = StringDecoder.decode(-1101358177572537864L);
        Logger2.logInfo(template, StringDecoder.decode(-1101358250586981896L) + LoginActivity.isLoggedIn);
        // The placeholder in glidex_1_1_10 becomes glidex_10_1_1 when LoginActivity.isLoggedIn is
        // set and glidex_10_1_2 otherwise, so the label follows that static flag.
        String switchText = AppUtils.replaceAll(getString(R.string.glidex_1_1_10), new String[]{StringDecoder.decode(-1101358400910837256L)}, new String[]{getString(LoginActivity.isLoggedIn ? R.string.glidex_10_1_1 : R.string.glidex_10_1_2)});
        this.serverSwitchButton.setText(switchText);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // Only logs the new configuration; the fragment itself does nothing extra on configuration
        // changes.
        Logger2.logMessage(StringDecoder.decode(-1101357778140579336L), StringDecoder.decode(-1101357851155023368L) + configuration);
        super.onConfigurationChanged(configuration);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the account-chooser request started in onResume is handled; any other code is
        // ignored after the super call.
        if (requestCode == 119) {
            // -1 is Activity.RESULT_OK; a cancel or a missing Intent drops to the notice branch
            // below.
            if (resultCode == -1 && data != null) {
                AccountHelper accountHelper = AccountHelper.getInstance();
                androidx.fragment.app.FragmentActivity activity = getActivity();
                // Wraps this fragment so the outcome of the token request can come back to it
                // through AccountCallback.
                LogInOutCallback callback = new LogInOutCallback(this);
                accountHelper.getClass();
                String accountName = data.getStringExtra(StringDecoder.decode(-1102738283708728840L));
                String tag = StringDecoder.decode(-1102738335248336392L);
                StringBuilder logBuilder = new StringBuilder();
                // Builds log text from the chosen account name and a tag; the builder is not read
                // again in this method.
                StringBuilderUtils.appendPair(-1102738382492976648L, logBuilder, accountName, tag);
                // An empty or null account name ends the method without a token request and
                // without showing the notice.
                if (!TextUtils.isEmpty(accountName)) {
                    // The activity is passed so AccountManager can show any required prompt. With
                    // a null handler the callback runs on the main thread.
                    AccountManager.get(App.appContext).getAuthToken(
                        new Account(accountName, StringDecoder.decode(-1102738584356439560L)),
                        StringDecoder.decode(-1102738657370883592L),
                        null,
                        activity,
                        new AccountCallback(activity, callback),
                        null
                    );
                }
            } else {
                Logger2.logInfo(StringDecoder.decode(-1101356652859147784L), StringDecoder.decode(-1101356725873591816L));
                // A cancelled chooser still gets the one-time notice, matching the path onResume
                // takes when the chooser is not shown.
                showNoticeDialog();
            }
        }
    }

    /**
     * Single-method callback that reports whether a login succeeded as a boolean.
     */
    public interface SSOCallback {
        void onLoginResult(boolean isLoginSuccess);
    }
}
