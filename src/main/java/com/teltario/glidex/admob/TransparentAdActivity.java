/*
 * Reads a position and a mirror flag from its intent, chooses the mirror or default ad key, and
 * either has AdMobManager show the loaded ad or asks it to request one. For mirror requests it
 * also sends an analytics event named from SessionFlags.enabled and whether an ad was ready. A
 * receiver registered in onCreate and unregistered in onDestroy finishes the activity and removes
 * its task when either of two broadcast actions arrives. A missing position finishes it
 * immediately.
 */
package com.teltario.glidex.admob;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import unnamed.AppConfig;
import unnamed.BaseActivity;
import unnamed.StringDecoder;
import unnamed.SessionFlags;
import unnamed.Logger;
import unnamed.RewardedAdHandle;

public class TransparentAdActivity extends BaseActivity {
    static {
        StringDecoder.decode(-42654211232528L);
    }

    /**
     * Set in onCreate from the application context and used for the state check, show and request.
     */
    public AdMobManager adManager;
    public TransparentAdCloseReceiver receiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.info(StringDecoder.decode(-40128770462480L), StringDecoder.decode(-40223259742992L));

        final IntentFilter filter;

        Logger.debug(StringDecoder.decode(-41872527184656L), StringDecoder.decode(-41967016465168L));
        receiver = new TransparentAdCloseReceiver();
        filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(-42078685614864L));
        filter.addAction(StringDecoder.decode(-42155995026192L));
        // Registered before the extras are read, so even the early finish path is covered by the
        // unregister in onDestroy.
        registerReceiver(receiver, filter);

        adManager = AdMobManager.getInstance(this.getApplicationContext());

        try {
            int position = getIntent().getIntExtra(StringDecoder.decode(-40261914448656L), -1);
            boolean isMirror = getIntent().getBooleanExtra(StringDecoder.decode(-40330633925392L), false);
            // Example: an intent without the mirror extra gives false, so the default key is used.
            String adKey = isMirror? AdMobManager.mirrorAdKey: AdMobManager.defaultAdKey;

            if(position != -1) {
                // Captured once and reused for the analytics event below, so the event reflects
                // readiness before showAd or requestAd ran.
                int ready = adManager.getState(adKey);

                if (ready == AdMobManager.RewardedAdState.LoadSuccess.type) {
                    RewardedAdHandle ad = adManager.getAd(adKey);
                    adManager.showAd(position, this, ad, adKey);
                } else {
                    Logger.debug(StringDecoder.decode(-40407943336720L), StringDecoder.decode(-40502432617232L) + ready);
                    // When no ad is ready, only a request is made for the same position and the
                    // activity stays open.
                    adManager.requestAd(position, adKey);
                }

                if(isMirror) {
                    String prefix;

                    if (SessionFlags.enabled) {
                        prefix = "mirror" + StringDecoder.decode(-40764425622288L);
                    } else {
                        prefix = "mirror" + StringDecoder.decode(-40807375295248L);
                    }

                    // Example: a mirror request with SessionFlags enabled and a ready ad sends the
                    // enabled prefix followed by the success suffix.
                    String event = ready == AdMobManager.RewardedAdState.LoadSuccess.type?
                            prefix+StringDecoder.decode(-40863209870096L):
                            prefix+StringDecoder.decode(-40876094771984L);
                    AppConfig t = AppConfig.getInstance(this.getApplicationContext());
                    t.sendEvent(7010,
                            event, 3, 70103, 1);
                }
            } else {
                Logger.warn(StringDecoder.decode(-40888979673872L), StringDecoder.decode(-40983468954384L));
                finish();
            }
        } catch (Exception e) {
            // Exceptions are only logged, so after a failure here the activity stays open until a
            // close broadcast arrives or it is otherwise finished.
            Logger.exception(StringDecoder.decode(-41309886468880L), StringDecoder.decode(-41404375749392L), e);
        }
    }

    @Override
    public void onDestroy() {
        Logger.info(StringDecoder.decode(-41735088231184L), StringDecoder.decode(-41829577511696L));
        Logger.debug(StringDecoder.decode(-42263369208592L), StringDecoder.decode(-42357858489104L));

        // Unregister failures are logged rather than rethrown, so super.onDestroy still runs.
        try {
            if (receiver != null) {
                unregisterReceiver(receiver);
                receiver = null;
            }
        } catch (Exception e) {
            Logger.exception(StringDecoder.decode(-42439462867728L), StringDecoder.decode(-42533952148240L), e);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.info(StringDecoder.decode(-41601944245008L), StringDecoder.decode(-41696433525520L));
    }

    /**
     * We need to receive some broadcast intents while transparent ad running.
     */
    public class TransparentAdCloseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            try {
                if (intent == null) {
                    Logger.error(StringDecoder.decode(-38449438249744L), StringDecoder.decode(-38543927530256L));
                    return;
                }

                String action = intent.getAction();

                if (action == null) {
                    Logger.error(StringDecoder.decode(-38780150731536L), StringDecoder.decode(-38874640012048L));
                    return;
                }

                // Both accepted actions close the activity the same way; any other action is
                // ignored.
                if (action.equals(StringDecoder.decode(-39110863213328L))) {
                    Logger.debug(StringDecoder.decode(-39295546807056L), StringDecoder.decode(-39390036087568L));
                    finishAndRemoveTask(); // Exit & remove from the recents list.
                    finish();
                } else if (action.equals(StringDecoder.decode(-39188172624656L))) {
                    Logger.debug(StringDecoder.decode(-39561834779408L), StringDecoder.decode(-39656324059920L));
                    finishAndRemoveTask(); // Exit & remove from the recents list.
                    finish();
                }
            } catch (Exception e) {
                Logger.exception(StringDecoder.decode(-39858187522832L), StringDecoder.decode(-39952676803344L), e);
            }
        }
    }
}
