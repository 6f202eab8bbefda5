/*
 * Hosts the send flow in a single fragment container whose content navigateTo swaps according to a
 * route string, pushing each screen onto the back stack. onCreate passes the launching intent's
 * extras, such as the picked-files bundle and bind code, to the first route. That route is the
 * same one navigateTo treats as the file list. The extras bundle is shared state: navigateTo and
 * onNewIntent replace it, connect adds session info to it, and clearArgs removes keys from it.
 * onResume acts on pendingAction once, by going to a route, refreshing the bind-code screen, or
 * going back, and then resets it.
 */
package com.teltario.glidex.ui.filetransfer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.filetransfer.FileTransferSessionInfo;
import com.teltario.glidex.ui.FullStatusBarActivity;
import com.google.android.material.appbar.MaterialToolbar;

import okhttp3.OkHttpClient;

import unnamed.ActivityBinding;
import unnamed.ConnectingFragment;
import unnamed.DeepLinkHandler;
import unnamed.DeviceChooserDialog;
import unnamed.DeviceListFragment;
import unnamed.FileTransferManager;
import unnamed.HistoryFragment;
import unnamed.Logger2;
import unnamed.RelayClient;
import unnamed.ScannerClickListener;
import unnamed.SendToolbarBackListener;
import unnamed.StringBuilderUtils;
import unnamed.StringDecoder;
import unnamed.TaskThread;

public class SendActivity extends FullStatusBarActivity {
    /**
     * Read and then reset at the end of onResume. An empty value means there is nothing to do.
     */
    public String pendingAction;
    /**
     * Set by navigateTo, then overwritten in onResume with the tag of the fragment currently in
     * the container.
     */
    public String currentRoute;
    /**
     * Used as the arguments bundle for the file-list, device-list and bind-code fragments.
     */
    public Bundle extras;
    public androidx.fragment.app.FragmentManager fragmentManager;
    public MaterialToolbar toolbar;
    /**
     * -1 marks the size as unknown. With that value isLargeFile returns false and onCreate takes
     * its normal start-up branch.
     */
    public long fileSize = -1L;

    static {
        StringDecoder.decode(-1101225699306292744L);
    }

    // 1 GiB
    public final boolean isLargeFile() {
        return this.fileSize > 1073741824L;
    }

    /**
     * If the file-list fragment exists and holds session info, that info is saved into extras as
     * JSON, creating the bundle when it is null, so it travels with the later navigation. The QR
     * scan is then started with a callback that carries the same string.
     */
    public final void connect(String str) {
        Logger2.logDebug(StringDecoder.decode(-1101225213974988296L), StringDecoder.decode(-1101225269809563144L));
        androidx.fragment.app.Fragment current = this.fragmentManager.findFragmentByTag(StringDecoder.decode(-1101225347118974472L));
        if (current != null) {
            FileTransferSessionInfo sessionInfo = ((FileListFragment) current).sessionInfo;
            if (sessionInfo == null) {
                Logger2.logDebug(StringDecoder.decode(-1101225420133418504L), StringDecoder.decode(-1101225475967993352L));
            } else {
                if (this.extras == null) {
                    this.extras = new Bundle();
                }
                this.extras.putString(StringDecoder.decode(-1101225643471717896L), FileTransferSessionInfo.getJsonString(sessionInfo));
            }
        }
        DeepLinkHandler.getInstance().startQrScan(this, str, new SendBindCodeCallback(this, str));
    }

    /** Gives up sending: the send screen closes. */
    public final void cancelSend() {
        finish();
    }

    /**
     * Drops two keys from the shared extras. When no bundle exists it only logs a warning.
     */
    public final void clearArgs() {
        Bundle bundle = this.extras;
        if (bundle == null) {
            Logger2.logWarning(StringDecoder.decode(-1101224848902768136L), StringDecoder.decode(-1101224904737342984L));
            return;
        }
        bundle.remove(StringDecoder.decode(-1101225123780675080L));
        this.extras.remove(StringDecoder.decode(-1101225166730348040L));
    }

    /**
     * Takes a View visibility constant; every call in this activity passes 8, which is View.GONE.
     */
    public final void setScannerVisible(int i) {
        Logger2.logDebug(StringDecoder.decode(-1101224329211725320L), StringDecoder.decode(-1101224385046300168L));
        findViewById(R.id.icon_scanner).setVisibility(i);
    }

    /**
     * Switches on hashCode and then confirms with equals, so a hash collision cannot select the
     * wrong case. A value of 65535 means no match. Match 0 and match 1 each get their own title,
     * while match 2 and any unmatched string share one title.
     */
    public final void updateTitle(String str) {
        char c;
        Logger2.logMessage(StringDecoder.decode(-1101223869650224648L), StringDecoder.decode(-1101223925484799496L).concat(str));
        switch (str.hashCode()) {
            case -735335222:
                if (str.equals(StringDecoder.decode(-1101224256197281288L))) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case 545865062:
                if (str.equals(StringDecoder.decode(-1101224148823098888L))) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 1975340144:
                if (str.equals(StringDecoder.decode(-1101224054333818376L))) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        if (c != 0) {
            if (c != 1) {
                if (c == 2) {
                    this.toolbar.setTitle(R.string.sync_15_10_3);
                    return;
                } else {
                    this.toolbar.setTitle(R.string.sync_15_10_3);
                    return;
                }
            }
            this.toolbar.setTitle(R.string.glidex_15_20_385);
            return;
        }
        this.toolbar.setTitle(R.string.glidex_15_20_389);
    }

    /**
     * Hides the scanner icon and records the route and arguments before choosing the screen, so
     * even an unknown route updates currentRoute and extras.
     */
    public final void navigateTo(String str, Bundle bundle) {
        char c;
        String tag = StringDecoder.decode(-1101222039994156552L);
        StringBuilderUtils.logDecodedWithText(-1101222095828731400L, new StringBuilder(), str, tag);
        setScannerVisible(8);
        this.currentRoute = str;
        this.extras = bundle;
        switch (str.hashCode()) {
            case -1533274446:
                if (str.equals(StringDecoder.decode(-1101222529620428296L))) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case -343972323:
                if (str.equals(StringDecoder.decode(-1101220888942921224L))) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case 545865062:
                if (str.equals(StringDecoder.decode(-1101222718598989320L))) {
                    c = 5;
                    break;
                }
                c = 65535;
                break;
            case 896565056:
                if (str.equals(StringDecoder.decode(-1101222306282128904L))) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case -247040836:
                if (str.equals(StringDecoder.decode(-1101207067738162696L))) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case 1975340144:
                if (str.equals(StringDecoder.decode(-1101222624109708808L))) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        // popBackStack(null, 1) uses POP_BACK_STACK_INCLUSIVE and clears every entry. The file
        // list therefore becomes the only entry, and one back press from it empties the stack and
        // finishes the activity.
        if (c == 0) {
            FragmentManager manager = this.fragmentManager;
            manager.popBackStack(null, 1);
            androidx.fragment.app.FragmentTransaction aVar = this.fragmentManager.beginTransaction();
            aVar.replace(R.id.fragment_container, FileListFragment.class, this.extras, StringDecoder.decode(-1101222825973171720L));
            // Reordering lets the fragment manager combine the pop and the replace into one
            // transition.
            aVar.setReorderingAllowed(true);
            aVar.addToBackStack(StringDecoder.decode(-1101222898987615752L));
            aVar.commit();
        } else if (c == 1) {
            // Opens a dialog on top without touching the container or the back stack, although
            // currentRoute still holds this route.
            new DeviceChooserDialog().show(this.fragmentManager, StringDecoder.decode(-1101222972002059784L));
        } else if (c == 2) {
            androidx.fragment.app.FragmentTransaction aVar2 = this.fragmentManager.beginTransaction();
            aVar2.replace(R.id.fragment_container, DeviceListFragment.class, this.extras, StringDecoder.decode(-1101223113735980552L));
            aVar2.setReorderingAllowed(true);
            aVar2.addToBackStack(StringDecoder.decode(-1101223195340359176L));
            aVar2.commit();
        } else if (c == 3) {
            androidx.fragment.app.FragmentTransaction aVar3 = this.fragmentManager.beginTransaction();
            // The connecting and history screens are created with null arguments, so they do not
            // see extras.
            aVar3.replace(R.id.fragment_container, ConnectingFragment.class, null, StringDecoder.decode(-1101223276944737800L));
            aVar3.setReorderingAllowed(true);
            aVar3.addToBackStack(StringDecoder.decode(-1101223371434018312L));
            aVar3.commit();
        } else if (c == 4) {
            androidx.fragment.app.FragmentTransaction aVar4 = this.fragmentManager.beginTransaction();
            aVar4.replace(R.id.fragment_container, BindCodeInputFragment.class, this.extras, StringDecoder.decode(-1101223465923298824L));
            aVar4.setReorderingAllowed(true);
            aVar4.addToBackStack(StringDecoder.decode(-1101223560412579336L));
            aVar4.commit();
        } else if (c == 5) {
            androidx.fragment.app.FragmentTransaction aVar5 = this.fragmentManager.beginTransaction();
            aVar5.replace(R.id.fragment_container, HistoryFragment.class, null, StringDecoder.decode(-1101223654901859848L));
            aVar5.setReorderingAllowed(true);
            aVar5.addToBackStack(StringDecoder.decode(-1101223762276042248L));
            aVar5.commit();
        }
    }

    @Override
    public final void onBackPressed() {
        Logger2.logMessage(StringDecoder.decode(-1101221743641413128L), StringDecoder.decode(-1101221799475987976L));
        setScannerVisible(8);
        // The scanner is hidden before super handles back. When fragmentManager.getBackStackEntryCount() then returns
        // 0, the activity finishes itself.
        super.onBackPressed();
        if (this.fragmentManager.getBackStackEntryCount() == 0) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Logger2.logMessage(StringDecoder.decode(-1101220794453640712L), StringDecoder.decode(-1101220850288215560L));
        setContentView(R.layout.activity_send);
        Logger2.logMessage(StringDecoder.decode(-1101221859605530120L), StringDecoder.decode(-1101221915440104968L));
        this.fragmentManager = getSupportFragmentManager();
        // May be null when the launching intent has no extras; connect and clearArgs handle a null
        // bundle.
        this.extras = getIntent().getExtras();
        // Nothing shown assigns fileSize, so on a new instance the else branch runs. The task
        // thread starts only when manager.config.canSend() is true.
        if (this.fileSize != -1L) {
            Logger2.logWarning(StringDecoder.decode(-1101224492420482568L), StringDecoder.decode(-1101224548255057416L) + this.fileSize + StringDecoder.decode(-1101224659924207112L));
        } else {
            Logger2.logMessage(StringDecoder.decode(-1101224737233618440L), StringDecoder.decode(-1101224793068193288L));
            FileTransferManager manager = FileTransferManager.getInstance(App.appContext);
            // The callback wraps this activity and is run on a new TaskThread, so the work it
            // starts does not block onCreate.
            ActivityBinding callback = new ActivityBinding(this, 18);
            Logger2.logMessage(StringDecoder.decode(-1102735410375607816L), StringDecoder.decode(-1102735496274953736L));
            if (manager.config.canSend()) {
                OkHttpClient client = RelayClient.httpClient;
                Logger2.logDebug(StringDecoder.decode(-1101892802216642056L), StringDecoder.decode(-1101892858051216904L));
                new TaskThread(callback, 8).start();
            }
        }
        Logger2.logMessage(StringDecoder.decode(-1101221936914941448L), StringDecoder.decode(-1101221992749516296L));
        // updateTitle dereferences toolbar, so this must run before any title change can happen.
        this.toolbar = (MaterialToolbar) findViewById(R.id.top_app_bar);
        this.toolbar.setNavigationOnClickListener(new SendToolbarBackListener(this));
        findViewById(R.id.icon_scanner).setOnClickListener(new ScannerClickListener(this));
        // Uses the same route constant as the file-list case in navigateTo, so the first screen is
        // pushed as the single root entry.
        navigateTo(StringDecoder.decode(-1101220888942921224L), this.extras);
    }

    @Override
    public final void onDestroy() {
        Logger2.logMessage(StringDecoder.decode(-1101221464468538888L), StringDecoder.decode(-1101221520303113736L));
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger2.logMessage(StringDecoder.decode(-1101221563252786696L), StringDecoder.decode(-1101221619087361544L));
        // The extras are read again after setIntent so the navigation below receives the new
        // intent's data, not the old bundle.
        setIntent(intent);
        this.extras = getIntent().getExtras();
        navigateTo(StringDecoder.decode(-1101221670626969096L), this.extras);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-read from the visible fragment because back presses change the container without
        // going through navigateTo.
        this.currentRoute = this.fragmentManager.findFragmentById(R.id.fragment_container).getTag();
        String tag = StringDecoder.decode(-1101220961957365256L);
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(-1101221017791940104L));
        StringBuilderUtils.appendTextAndDecoded(builder, this.pendingAction, -1101221125166122504L);
        StringBuilderUtils.appendTextAndLog(builder, this.currentRoute, tag);
        // Returning here leaves pendingAction unchanged.
        if (TextUtils.isEmpty(this.pendingAction) || TextUtils.isEmpty(this.currentRoute)) {
            return;
        }
        // If the bind-code screen is already showing, it is given the current extras and restores
        // its digits in place, avoiding a second copy on the back stack. Otherwise the app
        // navigates to it.
        if (this.pendingAction.equals(StringDecoder.decode(-1101221198180566536L))) {
            if (this.currentRoute.equals(this.pendingAction)) {
                androidx.fragment.app.Fragment current = this.fragmentManager.findFragmentByTag(StringDecoder.decode(-1101221292669847048L));
                if (current instanceof BindCodeInputFragment) {
                    BindCodeInputFragment bindCodeInputFragment = (BindCodeInputFragment) current;
                    bindCodeInputFragment.savedArguments = this.extras;
                    bindCodeInputFragment.restoreDigits();
                }
            } else {
                navigateTo(this.pendingAction, this.extras);
            }
        } else if (this.pendingAction.equals(StringDecoder.decode(-1101221387159127560L)) && !this.currentRoute.equals(this.pendingAction)) {
            onBackPressed();
        }
        // Reset so the action runs once, not on every later resume.
        this.pendingAction = StringDecoder.decode(-1101221460173571592L);
    }
}
