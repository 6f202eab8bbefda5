/*
 * Shows a full-screen placeholder rewarded ad with a countdown that starts on each resume and is
 * canceled on each pause. onCreate inflates the layout, registers a receiver that closes the
 * activity on a broadcast, and reads the ad index from the intent, finishing at once if it is
 * absent. While countdownFinished is false, back presses are swallowed and the close button stays
 * in its layout state. On destroy, if an index was given, it broadcasts the outcome, then
 * unregisters the receiver and clears AdMobManager's fakeAdShowing flag.
 */
package com.teltario.glidex.admob;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.FullStatusBarActivity;

import unnamed.AdCountDownTimer;
import unnamed.StringDecoder;
import unnamed.Logger;

public class FakeRewardedAdActivity extends FullStatusBarActivity {

    static {
        StringDecoder.decode(-38350654001936L);
    }

    /**
     * Passed to AdCountDownTimer from onResume together with a 1000 ms interval.
     */
    public long countdownMillis = 10000; //ad display 10 sec
    /**
     * Replaced on every resume and canceled on pause, so a stale countdown never keeps running
     * once the activity loses focus.
     */
    public CountDownTimer timer = null;
    /**
     * Holds -1 when the intent has no index, which both finishes the activity in onCreate and
     * suppresses every result broadcast in onDestroy.
     */
    public int adIndex;

    // UI Components
    public TextView countdownText;
    public ImageView closeButton;
    public Button ctaButton;
    /**
     * Read by initViews, onBackPressed and onDestroy to choose the close UI, back handling and
     * which result broadcasts are sent.
     */
    public boolean countdownFinished = false;
    public FakeAdCloseReceiver receiver;

    /**
     * Initializes all the views and their properties - countdown text, close button, and CTA button.
     */
    public final void initViews() {
        // Runs on create and after every configuration change, so the fields and click listeners
        // are always bound to the views of the most recently inflated layout.
        Logger.debug(StringDecoder.decode(-38208920081168L), StringDecoder.decode(-38307704328976L));

        // Initialize countdown text
        countdownText =  findViewById(R.id.text_countdown);

        // Initialize close button
        closeButton =  findViewById(R.id.btn_close_ad);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                Logger.debug(StringDecoder.decode(-33158038541072L), StringDecoder.decode(-33256822788880L));

                // Finishing leads to onDestroy, which reports the result from the current
                // countdownFinished value.
                finish();
            }
        });

        // Initialize CTA button.
        ctaButton =  findViewById(R.id.ad_call_to_action);

        ctaButton.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                Logger.debug(StringDecoder.decode(-33355607036688L), StringDecoder.decode(-33454391284496L));

                // The store link comes from a string resource and opens through an intent with the
                // decoded action, leaving this activity on the back stack.
                Uri googlePlayUrl = Uri.parse(getString(R.string.glidex_0_1_15));

                Intent intent = new Intent(StringDecoder.decode(-33535995663120L), googlePlayUrl);
                startActivity(intent);
            }
        });

        // Needed because re-inflation in onConfigurationChanged discards earlier visibility
        // changes, so the finished state is reapplied to the new views.
        if (countdownFinished) {
            countdownText.setVisibility(View.GONE);
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        Logger.info(StringDecoder.decode(-37770833416976L), StringDecoder.decode(-37869617664784L) + countdownFinished);

        // Nothing is called when the countdown is still running, so the back press is dropped
        // entirely.
        if (countdownFinished) {
            getOnBackPressedDispatcher().onBackPressed(); // Back is only handled once the countdown has finished.
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.info(StringDecoder.decode(-35507385651984L), StringDecoder.decode(-35606169899792L));

        // The layout is re-inflated in place instead of recreating the activity, so the timer,
        // receiver and adIndex survive; initViews must follow to rebind the new views.
        setContentView(R.layout.activity_fake_reward);
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.info(StringDecoder.decode(-35022054347536L), StringDecoder.decode(-35120838595344L));

        setContentView(R.layout.activity_fake_reward);
        final IntentFilter intentFilter;

        Logger.debug(StringDecoder.decode(-35704954147600L), StringDecoder.decode(-35803738395408L));
        receiver = new FakeAdCloseReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(-35915407545104L));
        // Paired with the unregister in onDestroy, which also runs when onCreate finishes early
        // for a missing index.
        registerReceiver(receiver, intentFilter);

        initViews();

        adIndex = getIntent().getIntExtra(StringDecoder.decode(-35159493301008L), -1);

        // Example: an intent without the extra yields -1, so the activity finishes immediately and
        // onDestroy skips both result broadcasts.
        if(adIndex == -1) {
            Logger.warn(StringDecoder.decode(-35228212777744L), StringDecoder.decode(-35326997025552L));
            finish();
        }
    }

    @Override
    public void onDestroy() {
        Logger.info(StringDecoder.decode(-36946199696144L), StringDecoder.decode(-37044983943952L) +
                countdownFinished + StringDecoder.decode(-37302681981712L) + adIndex);

        // Example: closed after 4 s with index 2, two broadcasts go out, one carrying 2 and false,
        // then one carrying false; closed after the countdown, only the second goes out, carrying
        // true.
        if(adIndex != -1) {
            if (!countdownFinished) {
                Intent intent = new Intent(StringDecoder.decode(-37388581327632L));
                intent.putExtra(StringDecoder.decode(-37461595771664L), adIndex);
                intent.putExtra(StringDecoder.decode(-37530315248400L), false);
                sendBroadcast(intent);
            }

            Intent intent = new Intent(StringDecoder.decode(-37611919627024L));
            intent.putExtra(StringDecoder.decode(-37689229038352L), countdownFinished);
            sendBroadcast(intent);
        }

        Logger.debug(StringDecoder.decode(-36022781727504L), StringDecoder.decode(-36121565975312L));
        // Failures are logged rather than rethrown, so the flag reset and super.onDestroy still
        // run.
        try {
            if (receiver != null) {
                unregisterReceiver(receiver);
                receiver = null;
            }
        } catch (Exception e) {
            Logger.exception(StringDecoder.decode(-36203170353936L), StringDecoder.decode(-36301954601744L), e);
        }

        AdMobManager.getInstance(getApplicationContext()).fakeAdShowing = false;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.info(StringDecoder.decode(-36422213686032L), StringDecoder.decode(-36520997933840L));

        // In case this activity is paused while counting down, we need to make sure no countdown is supposed to run.
        if (timer != null) {
            Logger.debug(StringDecoder.decode(-36555357672208L), StringDecoder.decode(-36654141920016L));
            timer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.info(StringDecoder.decode(-36808760742672L), StringDecoder.decode(-36907544990480L));

        // We start the countdown when this activity is in focus to the user.
        Logger.debug(StringDecoder.decode(-37998466683664L), StringDecoder.decode(-38097250931472L));

        // Every resume restarts from the full countdownMillis, so time already counted before a
        // pause is lost.
        if (timer != null) {
            timer.cancel();
        }

        timer = new AdCountDownTimer(this, countdownMillis,1000);
        timer.start();
        // Records the fake ad type in the shared manager each time this activity regains focus.
        AdMobManager.getInstance(this.getApplicationContext()).currentAdType = AdMobManager.AdType.FakeAd.type;
    }

    /**
     * Finishes this activity when the registered broadcast arrives.
     */
    public class FakeAdCloseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // A null intent or null action is logged and ignored; only the one matching action
            // closes the activity and removes its task, and any exception is logged.
            try {
                if (intent == null) {
                    Logger.error(StringDecoder.decode(-33651959780112L), StringDecoder.decode(-33750744027920L));
                    return;
                }

                String action = intent.getAction();

                if(action == null) {
                    Logger.error(StringDecoder.decode(-33991262196496L), StringDecoder.decode(-34090046444304L));
                    return;
                }

                if (action.equals(StringDecoder.decode(-34330564612880L))) {
                    Logger.debug(StringDecoder.decode(-34437938795280L), StringDecoder.decode(-34536723043088L));
                    finishAndRemoveTask();
                    finish();
                }
            } catch (Exception e) {
                Logger.exception(StringDecoder.decode(-34742881473296L), StringDecoder.decode(-34841665721104L), e);
            }
        }
    }
}
