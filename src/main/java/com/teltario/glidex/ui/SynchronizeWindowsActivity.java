/*
 * Shows Windows and Mac buttons, each opening a URI taken from a string resource. An OK button
 * finishes the screen and, when PrefsHelper reports the app's first launch, opens the home
 * activity first. The link row is hidden when AppUtils.isCnSku() returns true.
 */
package com.teltario.glidex.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.teltario.glidex.App;
import com.teltario.glidex.R;

import unnamed.Logger2;
import unnamed.SynchronizeLinkSpan;
import unnamed.CommonUtils;
import unnamed.StringDecoder;
import unnamed.AppUtils;
import unnamed.PrefsHelper;

public class SynchronizeWindowsActivity extends FullStatusBarActivity implements View.OnClickListener {

    static {
        StringDecoder.decode(-1101558632286176776L);
        StringDecoder.decode(-1101558748250293768L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.logMessage(StringDecoder.decode(-1101557133342590472L), StringDecoder.decode(-1101557249306707464L));
        setContentView(R.layout.activity_synchronize_windows);
        // The styled link text is built here but not attached to any view.
        SpannableString ssb = new SpannableString(StringDecoder.decode(-1101557287961413128L));
        // Both spans cover the text from position 0 up to the length of another decoded string, so
        // only that prefix gets the link behaviour and the blue colour.
        ssb.setSpan(new SynchronizeLinkSpan(this), 0, StringDecoder.decode(-1101557502709777928L).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(getColor(R.color.url_text_blue)), 0,
                StringDecoder.decode(-1101557717458142728L).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((ImageButton)findViewById(R.id.sync_windows_btn)).setOnClickListener(this);
        ((ImageButton)findViewById(R.id.sync_mac_btn)).setOnClickListener(this);
        findViewById(R.id.sync_windows_btn_ok).setOnClickListener(this);
        // isCnSku decides whether the link row is shown. The buttons are set up either way.
        if(AppUtils.isCnSku()){
            ((LinearLayout)findViewById(R.id.sync_windows_link)).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.sync_windows_btn_ok:
                // The first-launch flag is read from preferences and logged. Only when it is true
                // is the home activity opened before this screen closes.
                boolean firstTimeOpen = PrefsHelper.isFirstTimeOpenApp(App.appContext);
                String message = StringDecoder.decode(-1101557932206507528L);
                CommonUtils.appendLogLine(-1101558048170624520L, new StringBuilder(), firstTimeOpen, message);
                if(firstTimeOpen){
                    AppUtils.openHomeActivity(getApplicationContext());
                }
                // finish runs whether or not the home activity was opened.
                finish();
                break;
            case R.id.sync_windows_btn:
                Logger2.logDebug(StringDecoder.decode(-1101558202789447176L), StringDecoder.decode(-1101558318753564168L));
                // Each platform button opens its own string resource as a URI. This screen stays
                // open afterwards.
                AppUtils.openUriIntent(getString(R.string.glidex_0_2_1));
                break;
            case R.id.sync_mac_btn:
                Logger2.logDebug(StringDecoder.decode(-1101558426127746568L), StringDecoder.decode(-1101558542091863560L));
                AppUtils.openUriIntent(getString(R.string.glidex_0_2_2));
                break;
        }
    }
}
